/*
 * Adapts an Android NFC IsoDep tag to the card operations: open and close the tag link, set its
 * timeout, and send command APDUs through transceive. Connect and disconnect return 1 on success
 * and 0 when the tag throws an IOException.
 */
package com.veltavio.otp.otpcard.smartcard;

import android.content.Context;
import android.nfc.tech.IsoDep;

import java.io.IOException;

public class CardIsoDep  extends AbstractCard{

	/* Context */
	private Context m_Context = null;

	/* ISO/DEP */
	private IsoDep mIsoDep = null;

	/* connect, disconnect 메소드 연결시 호출 */
	private boolean mbHandleConnect = true;

	/**
	 * Constructor
	 */
	public CardIsoDep(Context context, IsoDep tagData) {
		m_Context = context;
		mIsoDep = tagData;
	}
	
	public CardIsoDep() {
	}
	
	public CardIsoDep(Context context) {
		m_Context = context;
	}
	
	/**
	 * 핸들
	 */
	private boolean isHandle() {
		return mbHandleConnect;
	}

	public int connect() {
		if (!isHandle()) return 1;

		try {
			mIsoDep.connect();
		} catch (IOException e) {
			e.printStackTrace();
			return 0;
		}

		return 1;
	}

	public int disconnect() {
		if (!isHandle()) return 1;

		try {
			mIsoDep.close();
		} catch (IOException e) {
			e.printStackTrace();
			return 0;
		}

		return 1;
	}

	
	/**
	 * When false, connect and disconnect skip the tag and return 1, and the link is left to be
	 * managed elsewhere.
	 */
	public void setHandleConnect(boolean isHandle) {
		mbHandleConnect = isHandle;
	}

	public void setTimeout(int millis) {
		mIsoDep.setTimeout(millis);
	}
	
	public byte[] transmit(byte[] command) throws IOException {
		return mIsoDep.transceive(command); //COMMAND_APDU send
	}
}
