package com.soltato.dstoolkit.util;

import com.soltato.dstoolkit.exception.DSToolkitException;

import java.io.UnsupportedEncodingException;

/**
 * 바이트 데이터에 대한 Base64 인코딩/디코딩 기능을 제공하는 클래스 
 */
public class Base64 {
	/**
	 * _decode and _encode fill these per-instance fields. Each call overwrites the previous
	 * result.
	 */
	private byte[] errBuff;
	private String strBuff = "";
	private byte[] byteBuff = null;
	
	private native int _decode(String inBase64);
	private native int _encode(byte[] inByte);
	
	private String errBuff2String(){
		try {
			return new String(errBuff, "KSC5601");
		} catch (UnsupportedEncodingException e) {
			return new String(errBuff);
		}
	}	
	
	/**
	 * Base64로 인코딩 된 문자열을 디코딩 하는 함수
	 * @param inData	(String) 디코딩할 문자열
	 * @return	(byte[]) 디코딩 결과를 반환함
	 * @throws DSToolkitException
	 */
	public byte[] decode(String inData) throws DSToolkitException{
		if(inData == null || inData.length() == 0 ){
			throw new DSToolkitException("The data is empty. You must input a value for it.");
		}

		// A positive status means failure. Empty input is rejected above, so the native code never
		// sees it.
		if(_decode(inData) > 0){
			throw new DSToolkitException(errBuff2String());
		}

		return byteBuff;
	}
	
	/**
	 * 바이트 데이터를 Base64 인코딩을 수행하는 함수
	 * @param inData	(byte[]) 인코딩할 바이트 데이터
	 * @return	(String) 수행 결과를 반환함
	 * @throws DSToolkitException
	 */
	public String encode(byte[] inData) throws DSToolkitException{
		if(inData == null || inData.length == 0){
			throw new DSToolkitException("The data is empty. You must input a value for it.");
		}
		
		if(_encode(inData) > 0){
			throw new DSToolkitException(errBuff2String());
		}
		
		return strBuff;
	}
}
