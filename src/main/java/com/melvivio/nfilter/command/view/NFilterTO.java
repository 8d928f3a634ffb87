/*
 * Carries one keypad entry's data between components: several encrypted and plain string forms,
 * the entered length, a field name, focus and keypad type values, a deleting flag and an error
 * code. Fields are read and written through plain accessors, with defaults of false and 0 for the
 * flag and numbers. getEncData is the only accessor that transforms its value: it URL-encodes
 * encData using a charset name that decodeString rebuilds at runtime.
 */
package com.melvivio.nfilter.command.view;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class NFilterTO {
	private static final byte[] stringTable = {104, -108, 89, 21, 6, -7, -18, 18};
	private String encData;
	private String clientEncData;
	private String aesEncData;
	private String plainData;
	private String dummyData;
	private String plainNormalData;
	private int plainLength;
	private byte[] fieldName;
	private boolean deleting = false;
	private long focus = 0;
	/**
	 * Stays 0 until setKeyPadType is called.
	 */
	private long keyPadType = 0;
	private int errorCode = 0;
	
	public String getAESEncData( ) {
		return this.aesEncData;
	}
	
	public String getClientEncData( ) {
		return this.clientEncData;
	}
	
	public String getDummyData() {
		return this.dummyData;
	}
	
	/**
	 * encData must be set first, since URLEncoder.encode does not accept null. The method returns
	 * null after printing the trace if the charset name is unsupported.
	 */
	public String getEncData( ) {
		try {
			return URLEncoder.encode(this.encData, decodeString().intern());
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public int getErrorCode() {
		return errorCode;
	}
	
	public byte[] getFieldName( ) {
		return this.fieldName;
	}
	
	public long getFocus( ) {
		return this.focus;
	}
	
	public long getKeyPadType() {
		return this.keyPadType;
	}
	
	public String getPlainData( ) {
		return this.plainData;
	}
	
	public int getPlainLength() {
		return this.plainLength;
	}
	
	public String getPlainNormalData() {
		return this.plainNormalData;
	}
	
	public boolean isDeleting( ) {
		return this.deleting;
	}
	
	public void setAESEncData(String aesEncData) {
		this.aesEncData = aesEncData;
	}
	
	public void setClientEncData(String clientEncData) {
		this.clientEncData = clientEncData;
	}
	
	public void setDeleting(boolean deleting) {
		this.deleting  = deleting;
	}
	
	public void setDummyData(String dummyData) {
		this.dummyData = dummyData;
	}
	
	public void setEncData(String enc) {
		this.encData = enc;
	}
	
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	
	public void setFieldName(byte[] fieldName) {
		this.fieldName = fieldName;
	}
	
	public void setFocus(long focus) {
		this.focus = focus;
	}
	
	public void setKeyPadType(long type) {
		this.keyPadType = type;
	}
	
	public void setPlainData(String plain) {
		this.plainData = plain;
	}

	public void setPlainLength(int plainLength) {
		this.plainLength = plainLength;
	}
	
	public void setPlainNormalData(String normalPlain) {
		this.plainNormalData = normalPlain;
	}
	
	/**
	 * Builds 5 bytes: the first is 85, and each later one adds stringTable[e]-7 for e from 4 to 7.
	 * e is incremented before the break check, so the last increment is never used for an
	 * addition.
	 */
	private static String decodeString() {
		@SuppressWarnings("all")
		byte[] encode = stringTable;

		final byte[] data = new byte[5];
		int s = 85;
		int e = 3;

		for(int i = -1; ;) {
			data[++i] = (byte)s;
			e++;
			if(i == 4) break;
			s += encode[e] - 7;
		}

		return new String(data, 0);
	}

}
