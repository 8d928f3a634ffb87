/*
 * Drives an OTP smart card through APDU commands. Most card operations connect through the
 * AbstractCard, select either the OTP applet or the auth applet by an AID obtained from native
 * code, and parse the select response into OTPCardData. They then run a challenge and
 * mutual-authentication exchange, send the operation's own command and disconnect in a finally
 * block. The cryptograms in those commands come from native JNI methods keyed by the license and
 * Context, or, once execute has set an IOTPCardNetworkConnection, from the server through
 * requestApduData with a "|"-joined Base64 payload. execute maps numeric API codes to these
 * operations on a background thread and posts the OTPResultData to the main looper.
 */
package com.veltavio.otp.otpcard;

import android.content.Context;
import android.nfc.TagLostException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.veltavio.otp.otpcard.Data.OTPCardData;
import com.veltavio.otp.otpcard.Data.OTPResultData;
import com.veltavio.otp.otpcard.smartcard.AbstractCard;
import com.veltavio.otp.otpcard.utils.BinaryUtil;
import com.veltavio.otp.otpcard.utils.ContextUtil;
import com.veltavio.otp.otpcard.utils.LogUtil;
import com.veltavio.otp.otpcard.utils.RSAUtils;
import com.veltavio.otp.otpcard.utils.Util;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

public class OTPCore {
	static {
		// Loaded once when the class initialises; every native method below resolves against this
		// library, so a missing library surfaces as a link error on first call.
		System.loadLibrary("OTPCard");
	}
	
	private static final boolean DEBUG = true;

	/**
	 * Reapplied to the card before every transmit, including the follow-up GET RESPONSE, so each
	 * exchange gets its own 1000 ms limit.
	 */
	private static int TRANSCEIVE_TIMEOUT = 1000;						//명령전송 시간제한 시간(ms)
	/**
	 * Length of one OTP time step in seconds; elapsed seconds are divided by it, so 95 seconds
	 * after the base time gives step 3.
	 */
	private static int OTP_RENEWR_TIME = 30;							//OTP Renewal Time(sec)
	private static String TIME_ZONE_GMT = "GMT";						//GMT 시간대
	private static String TIME_ZONE_GMT9 = "GMT+9";						//GMT+9 시간대
	private static String TIME_ZONE_SEOUL = "Asia/Seoul";				//대한민국 시간대
	/**
	 * Largest allowed lead of the server clock over the device clock, in seconds; a lead of 60 or
	 * more makes getOTPTime throw -60.
	 */
	private static int OTP_SERVERTIME_GAP = 1*60;						//서버시간과의 허용 시간차(sec)
	/**
	 * Static, yet assigned by every constructor, so all instances pass the most recently supplied
	 * Context to the native calls.
	 */
	private static Context m_Context = null;

	/**
	 * Overwritten by most operations right after the applet select; getOTPCardData returns
	 * whatever the last such parse produced, or null before any.
	 */
	private OTPCardData m_OTPCardData = null;			//OTP칩의 상태값
	private AbstractCard m_Card = null;
	private String m_License = null;
	/**
	 * Assigned only by execute and kept afterwards; when non-null, every getCryptogramFor* wrapper
	 * that checks it asks the server instead of native code.
	 */
	private	IOTPCardNetworkConnection m_NetworkConnection = null;
	/**
	 * Bound to the main looper so listener callbacks from execute run on the main thread even
	 * though the card work runs on a worker thread.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper());

	/**
	 * Only stores its arguments; no card I/O happens until an operation is called.
	 */
	public OTPCore(String license, Context context, AbstractCard card) {
		m_Context = context;
		m_Card = card;
		m_License = license;
	}
	
	//////////////////////////////////////////////////////////////////////////
	//JNI methods
	//////////////////////////////////////////////////////////////////////////
	private native byte[] getAID(String license, Context context);
	/**
	 * Each native method takes the license string and Context as trailing arguments; the private
	 * wrappers below fill them from the fields so callers pass only operation data.
	 */
	private native byte[] getAuthAID(String license, Context context);
	private native byte[] getCryptogramForMA(byte referencedPrivateKey, byte[] challenge, byte[] pr, String license, Context context);
	private native byte[] getCryptogramForAuth(byte[] data, String license, Context context);
	private native byte[] getCryptogramForChangeReferenceData(byte[] newReferenceData, String license, Context context);
	private native byte[] getCryptogramForGenAuth(byte[] orgCodeData, byte[] timeData, byte[] phonePin, String license, Context context);
	private native byte[] getCryptogramForGenOTP(byte[] oPinData, byte[] orgCodeData, byte[] timeData, byte[] optionalData, byte[] phonePin, String license, Context context);
	private native byte[] getCryptogramForRegister(byte[] data, String license, Context context);
	private native byte[] getCryptogramForRelease(byte[] bServerGenerateOTP, byte[] orgCodeData, byte[] tEpochTimeData, byte[] phonePin, String license, Context context);
	private native byte[] getCryptogramForVerifyPIN(byte[] login, String license, Context context);
	private native byte[] getPhoneID(String license, Context context);
	private native void setKeyCryptogram(byte privateKeyRefer, byte[] challenge, byte[] pr, String license, Context context);
	private native byte[] setAuthKey(byte[] keyData, String license, Context context);
	private native byte[] verifyOTP(byte[] bGeneratedOTP, String license, Context context);
	private native byte[] makeRegisterPhoneData(String license, Context context);

	/**
	 * AID of the OTP applet, used by every OTP-side select; a null result makes cmdSelectApplet
	 * return null and the caller throw its select-failed exception.
	 */
	private byte[] getAID() {
		return getAID(m_License, m_Context);
	}
	
	/**
	 * AID of the auth applet, selected by getAuthModulus, getAuthIssuedState, generateAuth,
	 * generateAuthKey and getAuthOperateAES.
	 */
	private byte[] getAuthAID() {
		return getAuthAID(m_License, m_Context);
	}

	/**
	 * APDU Command 생성을 위해 필요한 데이타를 생성한다.
	 */
	private byte[] getCryptogramForChangeReferenceData(byte[] data)	{
		return getCryptogramForChangeReferenceData(data, m_License, m_Context);
	}

	/**
	 * With a network connection the three fields are Base64-joined by getGAData and sent under the
	 * label "GA"; without one the native method builds the data locally.
	 */
	private byte[] getCryptogramForGenAuth(byte[] orgCodeDataBytes, byte[] timeDataBytes, byte[] phonePin) {
		byte[] result = null;
		if (m_NetworkConnection != null) {
			String data = getGAData(orgCodeDataBytes, timeDataBytes, phonePin);
			result = m_NetworkConnection.requestApduData("GA", data);
		}
		else {
			result = getCryptogramForGenAuth(orgCodeDataBytes, timeDataBytes, phonePin, m_License, m_Context);
		}
		return result;
	}
	
	/**
	 * Same routing as the other wrappers: the five fields go to the server under "GO" via
	 * getGOData, or to the native method when no connection is set.
	 */
	private byte[] getCryptogramForGenOTP(byte[] oPinBytes, byte[] orgCodeDataBytes, byte[] timeDataBytes, byte[] optionalData, byte[] phonePin) {
		byte[] result = null;
		if (m_NetworkConnection != null) {
			String goData = getGOData(oPinBytes, orgCodeDataBytes, timeDataBytes, optionalData, phonePin);
			result = m_NetworkConnection.requestApduData("GO", goData);
		}
		else {
			result = getCryptogramForGenOTP(oPinBytes, orgCodeDataBytes, timeDataBytes, optionalData, phonePin, m_License, m_Context);
		}
		return result;
	}
	
	/**
	 * A fresh 8-byte random from createPR feeds each authentication. On the network path
	 * setKeyCryptogram is called with that random before the server request, so native code and
	 * server share it; on the local path one native call returns the cryptogram.
	 */
	private byte[] getCryptogramForMA(byte referencedPrivateKey, byte[] challenge) {
		byte[] result = null;
		byte[] pr = createPR();
		if (m_NetworkConnection != null) {
			setKeyCryptogram(referencedPrivateKey, challenge, pr, m_License, m_Context);
			String data = getMAData(referencedPrivateKey, challenge, pr);
			result = m_NetworkConnection.requestApduData("MA", data);
		}
		else {
			result = getCryptogramForMA(referencedPrivateKey, challenge, pr, m_License, m_Context);
		}
		return result;
	}
	
	/**
	 * 등록하기 위해 필요한 데이타를 생성한다.
	 * @param type	TYPE_CMD_R_PHONE 혹은 TYPE_CMD_R_USERPIN
	 * @param userPin	사용자PIN번호, TYPE_CMD_R_USERPIN의 경우에만 적용됨
	 * @return	등록에 리용될 데이타
	 */
	private byte[] getCryptogramForRegister(byte type, byte[] userPin) throws ChipException {
		byte[] result = null;
		switch(type) {
		case TYPE_CMD_R_PHONE:
			if (m_NetworkConnection != null) {
				String rpData = getRPData();
				if (rpData == null)
					throw new ChipException(-50, "****** No Phone Number");
				result = m_NetworkConnection.requestApduData("RP", rpData);
			}
			else {
				// The local phone path first builds the phone data natively, then passes it
				// through the same native register cryptogram function the user-PIN path uses.
				result = getCryptogramForRegister(makeRegisterPhoneData(m_License, m_Context), m_License, m_Context);
			}
			break;
		case TYPE_CMD_R_USERPIN:
			if (m_NetworkConnection != null) {
				String ruData = getRUData(userPin);
				result = m_NetworkConnection.requestApduData("RU", ruData);
			}
			else {
				result = getCryptogramForRegister(userPin, m_License, m_Context);
			}
			break;
		default:
			break;
		}
		return result;
	}
	
	/**
	 * 등록해제하기 위해 필요한 데이타를 생성한다.
	 */
	private byte[] getCryptogramForRelease(byte[] serverOtpBytes, byte[] orgCodeDataBytes, byte[] timeDataBytes, byte[] phonePin) {
		byte[] result = null;
		if (m_NetworkConnection != null) {
			String reData = getREData(serverOtpBytes, orgCodeDataBytes, timeDataBytes, phonePin);
			result = m_NetworkConnection.requestApduData("RE", reData);
		}
		else {
			result = getCryptogramForRelease(serverOtpBytes, orgCodeDataBytes, timeDataBytes, phonePin, m_License, m_Context);
		}
		return result;
	}
	
	/**
	 * Always native; PIN verification never goes through the network connection.
	 */
	private byte[] getCryptogramForVerifyPIN(byte[] login)	{
		return getCryptogramForVerifyPIN(login, m_License, m_Context);
	}
	
	private byte[] getPhoneID()	{
		return getPhoneID(m_License, m_Context);
	}
	
	/**
	 * Receives the whole card response, status word included, from analysisGenerateOTP and returns
	 * what native code derives from it.
	 */
	private byte[] verifyOTP(byte[] bGeneratedOTP)	{
		return verifyOTP(bGeneratedOTP, m_License, m_Context);
	}
	
	
	//////////////////////////////////////////////////////////////////////////
	
	
	////////////////////////////////
	//Server data create methods
	////////////////////////////////
	private int getOTPTime() {
		// Seconds elapsed from the base time to now by the device clock.
		int nOTPTime = (int)(getCurTime() - getBaseTime());
		return nOTPTime;
	}
	
	/**
	 * Picks the later of server and device time, within limits. Example: server 30 s ahead gives
	 * gap 30 and the server time is used; 100 s ahead throws -60; behind or equal (including a
	 * servertime of 0) falls back to the device time. The chosen time minus the base time is the
	 * result.
	 */
	private int getOTPTime(long servertime) throws ChipException {
		LogUtil.d("getOTPTime { serverTime[" + servertime + "]");
		long curTime = getCurTime();
		LogUtil.d("getOTPTime - curTime1[" + curTime + "]");
		int gap = (int)(servertime - curTime);
		LogUtil.d("getOTPTime - gap[" + gap + "]");
		// Only a server clock ahead of the device is checked against OTP_SERVERTIME_GAP; any lag
		// is absorbed by switching to the device time.
		if (gap > 0) {
			if (gap >= OTP_SERVERTIME_GAP)
				throw new ChipException(-60, "****** Server Time is Too Fast");
		}
		else {
			//서버시간이 단말기시간보다 늦으면 단말기시간을 리용한다
			servertime = curTime;
		}
		LogUtil.d("getOTPTime - curTime2[" + servertime + "]");
		long baseTime = getBaseTime();
		LogUtil.d("getOTPTime - baseTime[" + baseTime + "]");
		long time = servertime - baseTime;
		LogUtil.d("getOTPTime - time[" + time + "]");
		// A chosen time earlier than the base time would give a negative step count, so it is
		// rejected with -61.
		if (time < 0)
			throw new ChipException(-61, "****** Phone Time is Too Long");
		// The long difference is narrowed to int; callers divide it by OTP_RENEWR_TIME to get a
		// step number.
		return (int)time;
	}
	
	/**
	 * Calendar.getInstance starts from the current instant and set changes only the listed fields,
	 * so milliseconds survive; dividing by 1000 discards them and yields whole epoch seconds of
	 * the fixed base.
	 */
	private long getBaseTime()	{
		Calendar baseTimeCal = Calendar.getInstance(TimeZone.getTimeZone(TIME_ZONE_SEOUL));
		baseTimeCal.set(2015, 0, 1, 0, 0, 0);
		long baseTime = baseTimeCal.getTime().getTime() / 1000;
		return baseTime;
	}
	
	/**
	 * The Seoul zone does not change the result, because getTime returns epoch milliseconds
	 * regardless of the calendar's zone.
	 */
	private long getCurTime() {
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(TIME_ZONE_SEOUL));
		long time = calendar.getTime().getTime() / 1000;
		return time;
	}
	
	//////////////////////////////////
	//Server data create methods end
	//////////////////////////////////
	
	//////////////////////////////////
	//APDU Data create methods
	//////////////////////////////////
	private String getREData(byte[] serverOtpBytes, byte[] orgCodeBytes, byte[] timeDataBytes, byte[] phonePinBytes) {
		// Field order is server OTP, org code, time, phone PIN, each Base64 and separated by "|";
		// the server side must read them in this order.
		String result = BinaryUtil.encodeBase64(serverOtpBytes) + "|" + BinaryUtil.encodeBase64(orgCodeBytes) + "|" + BinaryUtil.encodeBase64(timeDataBytes) + "|" + BinaryUtil.encodeBase64(phonePinBytes);
		return result;
	}

	/**
	 * A single Base64 field with no separator.
	 */
	private String getRUData(byte[] userPinBytes) {
		String result = BinaryUtil.encodeBase64(userPinBytes);
		return result;
	}

	/**
	 * Returns null when ContextUtil has no line number or an empty one, which
	 * getCryptogramForRegister turns into error -50.
	 */
	private String getRPData() {
		String result = null;
		
		String lineNumber = ContextUtil.getLineNumber(m_Context);
		if (lineNumber != null && lineNumber.length() >= 1) {
			result = BinaryUtil.encodeBase64(lineNumber.getBytes());
		}
		return result;
	}
	
	/**
	 * Four "|"-separated Base64 fields: line number, the one-byte key reference, the card
	 * challenge and the 8-byte random. Returns null when there is no line number.
	 */
	private String getMAData(byte privateKeyRef, byte[] ucChallengeCodeByte, byte[] random) {
		String result = null;
		byte[] privateKeyRefByte = new byte[]{privateKeyRef};
		String lineNumber = ContextUtil.getLineNumber(m_Context);
		if (lineNumber == null || lineNumber.length() < 1) {
			return null;
		}
		else {
			result = BinaryUtil.encodeBase64(lineNumber.getBytes());
			result += ("|" + BinaryUtil.encodeBase64(privateKeyRefByte));
			result += ("|" + BinaryUtil.encodeBase64(ucChallengeCodeByte));
			result += ("|" + BinaryUtil.encodeBase64(random));
		}
        return result;
    }
	
	/**
	 * Three fields in the order org code, time, phone PIN.
	 */
	private String getGAData(byte[] orgCodeDataBytes, byte[] timeDataBytes, byte[] phonePinBytes) {
		String result = BinaryUtil.encodeBase64(orgCodeDataBytes) + "|" + BinaryUtil.encodeBase64(timeDataBytes) + "|" + BinaryUtil.encodeBase64(phonePinBytes);
		return result;
	}
	
	/**
	 * Four fixed fields; the phone PIN is appended as a fifth only when present, so the server
	 * sees four or five fields.
	 */
	private String getGOData(byte[] oPinBytes, byte[] orgCodeDataBytes, byte[] timeDataBytes, byte[] optionalDataBytes, byte[] phonePinBytes) {
		String result = BinaryUtil.encodeBase64(oPinBytes) + "|" + BinaryUtil.encodeBase64(orgCodeDataBytes) + "|" + BinaryUtil.encodeBase64(timeDataBytes) + "|" + BinaryUtil.encodeBase64(optionalDataBytes);
		if (phonePinBytes != null) {
			result += "|" + BinaryUtil.encodeBase64(phonePinBytes);
		}
		return result;
	}
	//////////////////////////////////
	//APDU Data create methods end
	//////////////////////////////////
	
	///////////////////////////////////
	//APDU Command transceive methods
	///////////////////////////////////
	public byte[] getAuthModulus() throws ChipException {
		byte[] result = null;
		
		try {
			if (cmdConnect() < 0)
				throw new ChipException("****** Card connect failed");
			
			byte[] recvData = cmdSelectApplet(getAuthAID());
			if (!isResponseSuccess(recvData))
				throw new ChipException("****** Select Applet AID_AUTH failed", recvData);
			
			m_OTPCardData = analysisAuthFCI(recvData);
			if (m_OTPCardData.getLifeCycle() == 0)
				throw new ChipException(-10, recvData);
			
			if (m_OTPCardData.getDsKeyEmpty() == 1)
				throw new ChipException(-10, recvData);
			
			//GetKeyData
			byte[] cmdGetKey = makeCommand((byte)0x80, (byte)0x10, (byte)0x00, (byte)0x05, (byte)0x80);
			// Le of 0x80 asks the card for 128 bytes of key data in one response.
			byte[] responseGetKey = cmdTransmit(cmdGetKey);
			if (!isResponseSuccess(responseGetKey))
				throw new ChipException("****** Get Key failed : ", responseGetKey);
			
			// Example: a 130-byte response yields a 128-byte result.
			int len = responseGetKey.length - 2;
			byte[] modulus = new byte[len];
			System.arraycopy(responseGetKey, 0, modulus, 0, len);
			result = modulus;
		}
		catch (TagLostException e) {
			e.printStackTrace();
			// A lost NFC tag anywhere in the session is reported as ChipException -888.
			throw new ChipException(-888, "****** Tag was lost");
		}
		catch(ChipException e) {
			e.printStackTrace();
			// ChipExceptions pass through unchanged so their codes reach the caller; only other
			// exceptions are mapped to -999.
			throw e;
		}
		catch(Exception e) {
			e.printStackTrace();
			throw new ChipException(-999, "****** Unknown exception");
		}
		finally {
			// Disconnect runs on success and failure alike; an exception thrown here replaces any
			// exception already propagating from the try block.
			try {
				if (cmdDisconnect() < 0)
					throw new ChipException("****** Card Disconnect failed");
			}
			catch(Exception e) {
				e.printStackTrace();
				throw new ChipException(-999, "****** Unknown exception");
			}
		}
		
		return result;
	}
	
	/**
	 * Select and parse only: no life-cycle check, no authentication, and m_OTPCardData is left as
	 * it was.
	 */
	public OTPCardData getAuthIssuedState() throws ChipException {
		OTPCardData result = null;
		
		try {
			if (cmdConnect() < 0)
				throw new ChipException("****** Card connect failed");
			
			byte[] recvData = cmdSelectApplet(getAuthAID());
			if (!isResponseSuccess(recvData))
				throw new ChipException("****** Select Applet AID_AUTH failed", recvData);
			result = analysisAuthFCI(recvData);
		}
		catch (TagLostException e) {
			e.printStackTrace();
			throw new ChipException(-888, "****** Tag was lost");
		}
		catch(ChipException e) {
			e.printStackTrace();
			throw e;
		}
		catch(Exception e) {
			e.printStackTrace();
			throw new ChipException(-999, "****** Unknown exception");
		}
		finally {
			try {
				if (cmdDisconnect() < 0)
					throw new ChipException("****** Card Disconnect failed");
			}
			catch(Exception e) {
				e.printStackTrace();
				throw new ChipException(-999, "****** Unknown exception");
			}
		}
		
		return result;
	}
	
	/**
	 * Connect, select the auth applet, create the key if missing, authenticate with key reference
	 * 0x80, then send the generate-auth cryptogram. The response is interpreted by
	 * analysisGenerateOTP, so its result is whatever verifyOTP returns.
	 */
	private byte[] generateAuth(byte[] orgCodeDataBytes, byte[] timeDataBytes, byte[] phonePinBytes) throws ChipException {
		byte[] result = null;
		
		try {
			if (cmdConnect() < 0)
				throw new ChipException("****** Card connect failed");
			
			byte[] recvData = cmdSelectApplet(getAuthAID());
			if (!isResponseSuccess(recvData))
				throw new ChipException("****** Select Applet AID_AUTH failed", recvData);
			
			m_OTPCardData = analysisAuthFCI(recvData);
			if (m_OTPCardData.getLifeCycle() == 0)
				throw new ChipException(-10, recvData);
			
			//키가 비여있으면 먼저 키를 생성한다
			if (m_OTPCardData.getDsKeyEmpty() == 1) {
				// Passing false makes generateAuthKey reuse this open connection instead of
				// opening and closing its own.
				m_OTPCardData = generateAuthKey(false);
				// Rechecked after generation so a card that still reports an empty key fails with
				// -10 rather than going on to authenticate.
				if (m_OTPCardData.getDsKeyEmpty() == 1)
					throw new ChipException(-10, recvData);
			}
			
			//상호인증
			byte[] cmd = makeCommand((byte)0x80, (byte)0x84, (byte)0x00, (byte)0x00, (byte)0x08);
			// Le of 8 requests an 8-byte challenge; the same request opens every authenticated
			// operation in this class.
			byte[] bChallengeCode = cmdTransmit(cmd);
			if (!isResponseSuccess(bChallengeCode))
				throw new ChipException("****** Get Challenge failed", bChallengeCode);
			
			// The challenge is the response without its status word; a response of two bytes or
			// fewer gives null.
			byte[] ucChallengeCodeByte = analysisCRN(bChallengeCode);
			if (ucChallengeCodeByte == null)
				throw new ChipException("****** Get Challenge failed - CR is null");
			
			byte[] bCryptogram = getCryptogramForMA((byte)0x80, ucChallengeCodeByte);
			if (bCryptogram == null)
				throw new ChipException("****** Mutual Authentication failed - input is null");
			
	    	// P2 of the authentication command repeats the key reference passed to
	    	// getCryptogramForMA; the two must agree.
	    	byte[] cmdMA = makeCommand((byte)0x84, (byte)0x82, (byte)0x00, (byte)0x80, bCryptogram);
	    	byte[] bRecvDataMA = cmdTransmit(cmdMA);
	    	if (!isResponseSuccess(bRecvDataMA))
				throw new ChipException("****** Mutual Authentication failed", bRecvDataMA);
	    	
	    	byte[] bRequestForOTP = getCryptogramForGenAuth(orgCodeDataBytes, timeDataBytes, phonePinBytes);
	    	if (bRequestForOTP == null)
	    		throw new ChipException("****** Generate AUTH failed - input is null");
	    	
	    	// The status word is not checked here; analysisGenerateOTP interprets it and throws
	    	// for failures.
	    	byte[] cmdGO = makeCommand((byte)0x84, (byte)0x3A, (byte)0x00, (byte)0x00, bRequestForOTP);
	    	byte[] recvGO = cmdTransmit(cmdGO);
	    	byte[] genOTP = analysisGenerateOTP(recvGO);
	    	result = genOTP;
		}
		catch (TagLostException e) {
			e.printStackTrace();
			throw new ChipException(-888, "****** Tag was lost");
		}
		catch(ChipException e) {
			e.printStackTrace();
			throw e;
		}
		catch(Exception e) {
			e.printStackTrace();
			throw new ChipException(-999, "****** Unknown exception");
		}
		finally {
			try {
				if (cmdDisconnect() < 0)
					throw new ChipException("****** Card Disconnect failed");
			}
			catch(Exception e) {
				e.printStackTrace();
				throw new ChipException(-999, "****** Unknown exception");
			}
		}
		
		return result;
	}
	
	/**
	 * Auth카드의 키를 생성하여 IC칩에 설정한다.
	 * @param connectAndDisconnect	카드 접속 및 접속해제를 이 메소드에서 진행하겠는가?
	 * @return	Auth카드의 카드정보
	 * @throws ChipException
	 */
	public OTPCardData generateAuthKey(boolean connectAndDisconnect) throws ChipException {
		// Creates and loads an RSA key only when the auth applet reports its key as not
		// empty-free. Otherwise it returns the parsed select data without authenticating. With
		// connectAndDisconnect false the caller must already hold an open connection and is
		// responsible for closing it.
		OTPCardData result = null;
		
		try {
			if (connectAndDisconnect) {
				if (cmdConnect() < 0)
					throw new ChipException("****** Card connect failed");
			}
			
			{
				byte[] recvData = cmdSelectApplet(getAuthAID());
				if (!isResponseSuccess(recvData))
					throw new ChipException("****** Select Applet AID_AUTH failed", recvData);
				
				m_OTPCardData = analysisAuthFCI(recvData);
				if (m_OTPCardData.getLifeCycle() == 0)
					throw new ChipException(-10, recvData);
				
				// Any non-zero key-empty flag triggers generation; a zero flag skips straight to
				// returning the current state.
				if (m_OTPCardData.getDsKeyEmpty() != 0) {
					//상호인증
					byte[] cmd = makeCommand((byte)0x80, (byte)0x84, (byte)0x00, (byte)0x00, (byte)0x08);
					byte[] bChallengeCode = cmdTransmit(cmd);
					if (!isResponseSuccess(bChallengeCode))
						throw new ChipException("****** Get Challenge failed", bChallengeCode);
					
					byte[] ucChallengeCodeByte = analysisCRN(bChallengeCode);
					if (ucChallengeCodeByte == null)
						throw new ChipException("****** Get Challenge failed - CR is null");
					
					byte[] bCryptogram = getCryptogramForMA((byte)0x80, ucChallengeCodeByte);
					if (bCryptogram == null)
						throw new ChipException("****** Mutual Authentication failed - input is null");
					
			    	byte[] cmdMA = makeCommand((byte)0x84, (byte)0x82, (byte)0x00, (byte)0x80, bCryptogram);
			    	byte[] bRecvDataMA = cmdTransmit(cmdMA);
			    	if (!isResponseSuccess(bRecvDataMA))
						throw new ChipException("****** Mutual Authentication failed", bRecvDataMA);
			    	
					//키정보 생성,저장
			    	{
						// A 1024-bit RSA pair is generated on the device; only the private key's
						// CRT components and modulus are sent to the card.
						PrivateKey activationPrivateKey = RSAUtils.GenerateRSA(1024).getPrivate();
						
						//p q DP DQ InverseQ Modulus
						byte[] bP = RSAUtils.PrimePByteArrayFromPrivateKey(activationPrivateKey, 1024);
						byte[] bQ = RSAUtils.PrimeQByteArrayFromPrivateKey(activationPrivateKey, 1024);
						byte[] bDP = RSAUtils.PrimeExponentPByteArrayFromPrivateKey(activationPrivateKey, 1024);
						byte[] bDQ = RSAUtils.PrimeExponentQByteArrayFromPrivateKey(activationPrivateKey, 1024);
						byte[] bInverseQ = RSAUtils.CrtCoefficientByteArrayFromPrivateKey(activationPrivateKey, 1024);
						byte[] bModulus = RSAUtils.ModulusByteArrayFromPrivateKey(activationPrivateKey, 1024);
						
						// Key Data Listing to IC Chip
						{
							// Each component is wrapped by native setAuthKey before being sent; a
							// null wrapper result aborts the whole key load.
							byte[] BssetKey = setAuthKey(bP, m_License, m_Context);
							if (BssetKey == null)
								throw new ChipException("****** Set Key failed - input is null");
							
							byte[] cmdSETKEY = makeCommand((byte)0x80, (byte)0x30, (byte)0x00, (byte)0x01, BssetKey);
							byte[] recvSetKey = cmdTransmit(cmdSETKEY);
							if (!isResponseSuccess(recvSetKey))
								throw new ChipException("****** Set Key failed : ", recvSetKey);
						}
						{
							byte[] BssetKey = setAuthKey(bQ, m_License, m_Context);
							if (BssetKey == null)
								throw new ChipException("****** Set Key failed - input is null");
							
							byte[] cmdUBSETKEY = makeCommand((byte)0x80, (byte)0x30, (byte)0x01, (byte)0x01, BssetKey);
							byte[] recvSetKey = cmdTransmit(cmdUBSETKEY);
							if (!isResponseSuccess(recvSetKey))
								throw new ChipException("****** Set Key failed : ", recvSetKey);
						}
						{
							byte[] BssetKey = setAuthKey(bDP, m_License, m_Context);
							if (BssetKey == null)
								throw new ChipException("****** Set Key failed - input is null");
							
							byte[] cmdUBSETKEY = makeCommand((byte)0x80, (byte)0x30, (byte)0x02, (byte)0x01, BssetKey);
							byte[] recvSetKey = cmdTransmit(cmdUBSETKEY);
							if (!isResponseSuccess(recvSetKey))
								throw new ChipException("****** Set Key failed : ", recvSetKey);
						}
						{
							byte[] BssetKey = setAuthKey(bDQ, m_License, m_Context);
							if (BssetKey == null)
								throw new ChipException("****** Set Key failed - input is null");
							
							byte[] cmdUBSETKEY = makeCommand((byte)0x80, (byte)0x30, (byte)0x03, (byte)0x01, BssetKey);
							byte[] recvSetKey = cmdTransmit(cmdUBSETKEY);
							if (!isResponseSuccess(recvSetKey))
								throw new ChipException("****** Set Key failed : ", recvSetKey);
						}
						{
							byte[] BssetKey = setAuthKey(bInverseQ, m_License, m_Context);
							if (BssetKey == null)
								throw new ChipException("****** Set Key failed - input is null");
							
							byte[] cmdUBSETKEY = makeCommand((byte)0x80, (byte)0x30, (byte)0x04, (byte)0x01, BssetKey);
							byte[] recvSetKey = cmdTransmit(cmdUBSETKEY);
							if (!isResponseSuccess(recvSetKey))
								throw new ChipException("****** Set Key failed : ", recvSetKey);
						}
						{
							byte[] BssetKey = setAuthKey(bModulus, m_License, m_Context);
							if (BssetKey == null)
								throw new ChipException("****** Set Key failed - input is null");
							
							byte[] cmdUBSETKEY = makeCommand((byte)0x80, (byte)0x30, (byte)0x05, (byte)0x01, BssetKey);
							byte[] recvSetKey = cmdTransmit(cmdUBSETKEY);
							if (!isResponseSuccess(recvSetKey))
								throw new ChipException("****** Set Key failed : ", recvSetKey);
						}
						
						// Reselecting after the last component makes the returned OTPCardData
						// reflect the card's updated key state rather than the pre-load values.
						recvData = cmdSelectApplet(getAuthAID());
						if (!isResponseSuccess(recvData))
							throw new ChipException("****** Select Applet AID_AUTH failed", recvData);
						result = analysisAuthFCI(recvData);
					}
				}
				else {
					result = m_OTPCardData;
				}
			}
		}
		catch (TagLostException e) {
			e.printStackTrace();
			throw new ChipException(-888, "****** Tag was lost");
		}
		catch(ChipException e) {
			e.printStackTrace();
			throw e;
		}
		catch(Exception e) {
			e.printStackTrace();
			throw new ChipException(-999, "****** Unknown exception");
		}
		finally {
			// Disconnect only when this call opened the connection, so generateAuth's outer
			// session stays open until its own finally block.
			if (connectAndDisconnect) {
				try {
					if (cmdDisconnect() < 0)
						throw new ChipException("****** Card Disconnect failed");
				}
				catch(Exception e) {
					e.printStackTrace();
					throw new ChipException(-999, "****** Unknown exception");
				}
			}
		}
		
		return result;
	}
	
	/**
	 * OTP칩의 발급상태를 얻는다.
	 * @return	OTP칩의 카드정보
	 * @throws ChipException	IC칩에 관한 오유상태정보를 전달한다.
	 */
	public OTPCardData getIssuedState() throws ChipException {
		OTPCardData result = null;
		
		try {
			if (cmdConnect() < 0)
				throw new ChipException("****** Card connect failed");
			
			byte[] recvData = cmdSelectApplet(getAID());
			if (!isResponseSuccess(recvData))
				throw new ChipException("****** Select Applet AID_OTP failed", recvData);
			result = analysisOTPFCI(recvData);
		}
		catch (TagLostException e) {
			e.printStackTrace();
			throw new ChipException(-888, "****** Tag was lost");
		}
		catch(ChipException e) {
			e.printStackTrace();
			throw e;
		}
		catch(Exception e) {
			e.printStackTrace();
			throw new ChipException(-999, "****** Unknown exception");
		}
		finally {
			try {
				if (cmdDisconnect() < 0)
					throw new ChipException("****** Card Disconnect failed");
			}
			catch(Exception e) {
				e.printStackTrace();
				throw new ChipException(-999, "****** Unknown exception");
			}
		}
		return result;
	}
	
	/**
	 * 현재 단말기가 IC칩에 등록된 단말기인지 판정
	 * @return	등록된 단말기이면 true
	 * @throws ChipException	카드통신과 관련한 오유정보가 전달됨
	 */
	public boolean isRegisteredPhoneByCurrentPhone() throws ChipException {
		// Requires the phone-registered state (1), otherwise -20. It then compares the phone ID
		// held by the card with the one native code derives for this device; a missing device ID
		// throws -50.
		boolean result = false;
		
		try {
			if (cmdConnect() < 0)
				throw new ChipException("****** Card connect failed");
			
			byte[] recvData = cmdSelectApplet(getAID());
			if (!isResponseSuccess(recvData))
				throw new ChipException("****** Select Applet AID_OTP failed", recvData);
			m_OTPCardData = analysisOTPFCI(recvData);
			if (m_OTPCardData.getStatePhone() != 1)
				throw new ChipException(-20, recvData);
			
			byte[] phoneIDFromChip = m_OTPCardData.getPhoneID();
			byte[] phoneIDFromDevice = getPhoneID();
			if (phoneIDFromDevice == null)
				throw new ChipException(-50, "****** No Phone Number");
			
			// Arrays.equals gives false when only one side is null and true when both are.
			result = Arrays.equals(phoneIDFromChip, phoneIDFromDevice);
		}
		catch (TagLostException e) {
			e.printStackTrace();
			throw new ChipException(-888, "****** Tag was lost");
		}
		catch(ChipException e) {
			e.printStackTrace();
			throw e;
		}
		catch(Exception e) {
			e.printStackTrace();
			throw new ChipException(-999, "****** Unknown exception");
		}
		finally {
			try {
				if (cmdDisconnect() < 0)
					throw new ChipException("****** Card Disconnect failed");
			}
			catch(Exception e) {
				e.printStackTrace();
				throw new ChipException(-999, "****** Unknown exception");
			}
		}
		
		return result;
	}
	
	/**
	 * Authenticates with key reference 0x80, then reads the log record at record_pos. The record
	 * comes back without its status word.
	 */
	private byte[] getLog(byte record_pos) throws ChipException {
		byte[] result = null;
		
		try {
			if (cmdConnect() < 0)
				throw new ChipException("****** Card connect failed");
			
			byte[] recvData = cmdSelectApplet(getAID());
			if (!isResponseSuccess(recvData))
				throw new ChipException("****** Select Applet AID_OTP failed", recvData);
			m_OTPCardData = analysisOTPFCI(recvData);
			
			byte[] cmd = makeCommand((byte)0x80, (byte)0x84, (byte)0x00, (byte)0x00, (byte)0x08);
			byte[] bChallengeCode = cmdTransmit(cmd);
			if (!isResponseSuccess(bChallengeCode))
				throw new ChipException("****** Get Challenge failed", bChallengeCode);
			
			byte[] ucChallengeCodeByte = analysisCRN(bChallengeCode);
			if (ucChallengeCodeByte == null)
				throw new ChipException("****** Get Challenge failed - CR is null");
			
			byte[] bCryptogram = getCryptogramForMA((byte)0x80, ucChallengeCodeByte);
			if (bCryptogram == null)
				throw new ChipException("****** Mutual Authentication failed - input is null");
			
	    	byte[] cmdMA = makeCommand((byte)0x84, (byte)0x82, (byte)0x00, (byte)0x80, bCryptogram);
	    	byte[] bRecvDataMA = cmdTransmit(cmdMA);
	    	if (!isResponseSuccess(bRecvDataMA))
				throw new ChipException("****** Mutual Authentication failed", bRecvDataMA);
	    	
	    	// P2 selects the record and Le 46 is the fixed record length, matching the 46-byte
	    	// slots in getLogs.
	    	cmd = makeCommand((byte)0x80, (byte)0x3C, (byte)0x00, record_pos, (byte)46);
	    	recvData = cmdTransmit(cmd);
			if (!isResponseSuccess(recvData))
				throw new ChipException("****** GetLog failed", recvData);
			
			byte[] bLogData = analysisGetLog(recvData);
			result = bLogData;
		}
		catch (TagLostException e) {
			e.printStackTrace();
			throw new ChipException(-888, "****** Tag was lost");
		}
		catch(ChipException e) {
			e.printStackTrace();
			throw e;
		}
		catch(Exception e) {
			e.printStackTrace();
			throw new ChipException(-999, "****** Unknown exception");
		}
		finally {
			try {
				if (cmdDisconnect() < 0)
					throw new ChipException("****** Card Disconnect failed");
			}
			catch(Exception e) {
				e.printStackTrace();
				throw new ChipException(-999, "****** Unknown exception");
			}
		}
		
		return result;
	}
	
	/**
	 * 로그자료얻기
	 * @return	로그자료
	 * @throws ChipException
	 */
	public byte[] getLogs() throws ChipException {
		// Reads up to 20 records of 46 bytes in one authenticated session into a 920-byte buffer.
		byte[] result = null;
		byte[] allLogData = new byte[46*20];
		
		try {
			if (cmdConnect() < 0)
				throw new ChipException("****** Card connect failed");
			
			byte[] recvData = cmdSelectApplet(getAID());
			if (!isResponseSuccess(recvData))
				throw new ChipException("****** Select Applet AID_OTP failed", recvData);
			
			m_OTPCardData = analysisOTPFCI(recvData);
			
			byte[] cmd = makeCommand((byte)0x80, (byte)0x84, (byte)0x00, (byte)0x00, (byte)0x08);
			byte[] bChallengeCode = cmdTransmit(cmd);
			if (!isResponseSuccess(bChallengeCode))
				throw new ChipException("****** Get Challenge failed", bChallengeCode);
			
			byte[] ucChallengeCodeByte = analysisCRN(bChallengeCode);
			if (ucChallengeCodeByte == null)
				throw new ChipException("****** Get Challenge failed - CR is null");
			
			byte[] bCryptogram = getCryptogramForMA((byte)0x80, ucChallengeCodeByte);
			if (bCryptogram == null)
				throw new ChipException("****** Mutual Authentication failed - input is null");
			
	    	byte[] cmdMA = makeCommand((byte)0x84, (byte)0x82, (byte)0x00, (byte)0x80, bCryptogram);
	    	byte[] bRecvDataMA = cmdTransmit(cmdMA);
	    	if (!isResponseSuccess(bRecvDataMA))
				throw new ChipException("****** Mutual Authentication failed", bRecvDataMA);
	    	
	    	int pos = 0;
	    	// Record indices 0 to 19 go in P2; one connection and one authentication serve all
	    	// twenty reads.
	    	for (int i = 0; i < 20; ++i) {
	    		cmd = makeCommand((byte)0x80, (byte)0x3C, (byte)0x00, (byte)i, (byte)46);
	    		recvData = cmdTransmit(cmd);
				// A record whose read fails is skipped without an exception, so later records move
				// up and the buffer has no gap for it.
				if (isResponseSuccess(recvData)) {
					byte[] bLogData = analysisGetLog(recvData);
					// pos advances by the count BYTENCPY returns, so each successful record lands
					// right after the previous one.
					pos += Util.BYTENCPY(allLogData, pos, bLogData, 0, 46);
				}
	    	}
	    	
	    	// Returns only the filled part of the buffer; when no record was read the result stays
	    	// null.
	    	if (pos > 0) {
	    		byte[] allLogDataTmp = new byte[pos];
	    		Util.BYTENCPY(allLogDataTmp, 0, allLogData, 0, pos);
	    		result = allLogDataTmp;
	    	}
		}
		catch (TagLostException e) {
			e.printStackTrace();
			throw new ChipException(-888, "****** Tag was lost");
		}
		catch(ChipException e) {
			e.printStackTrace();
			throw e;
		}
		catch(Exception e) {
			e.printStackTrace();
			throw new ChipException(-999, "****** Unknown exception");
		}
		finally {
			try {
				if (cmdDisconnect() < 0)
					throw new ChipException("****** Card Disconnect failed");
			}
			catch(Exception e) {
				e.printStackTrace();
				throw new ChipException(-999, "****** Unknown exception");
			}
		}
		
		return result;
	}
	
	/**
	 * 등록과정을 진행한다.
	 * 
	 * @param type	TYPE_CMD_R_PHONE : 단말기 등록이 실행된다.
	 * 				 TYPE_CMD_R_USERPIN : 사용자PIN번호등록이 실행된다.
	 * @param userPin	사용자PIN번호, TYPE_CMD_R_USERPIN의 경우에만 적용됨
	 * @return	등록결과 true/false
	 * @throws ChipException
	 */
	private boolean registerInfo(byte type, byte[] userPin) throws ChipException {
		try {
			if (cmdConnect() < 0)
				throw new ChipException("****** Card connect failed");
			
			byte[] recvData = cmdSelectApplet(getAID());
			if (!isResponseSuccess(recvData))
				throw new ChipException("****** Select Applet AID_OTP failed", recvData);
			
			m_OTPCardData = analysisOTPFCI(recvData);
			
			byte stPhone = m_OTPCardData.getStatePhone();
			// Only the phone type looks at the phone state; a user-PIN registration is allowed
			// even when a phone is registered.
			if (type == (byte)0x00) {
				if (stPhone == 1)
					throw new ChipException(-40, recvData);
			}
			
			byte stUserPIN = m_OTPCardData.getStateUserPIN();
			if (type == (byte)0x01) {
				if (stUserPIN == 1)
					throw new ChipException(-41, recvData);
			}
			
			//상호인증
			byte[] cmd = makeCommand((byte)0x80, (byte)0x84, (byte)0x00, (byte)0x00, (byte)0x08);
			byte[] bChallengeCode = cmdTransmit(cmd);
			if (!isResponseSuccess(bChallengeCode))
				throw new ChipException("****** Get Challenge failed", bChallengeCode);
			
			byte[] ucChallengeCodeByte = analysisCRN(bChallengeCode);
			if (ucChallengeCodeByte == null)
				throw new ChipException("****** Get Challenge failed - CR is null");
			
			byte[] bCryptogram = getCryptogramForMA((byte)0x80, ucChallengeCodeByte);
			if (bCryptogram == null)
				throw new ChipException("****** Mutual Authentication failed - input is null");
			
	    	byte[] cmdMA = makeCommand((byte)0x84, (byte)0x82, (byte)0x00, (byte)0x80, bCryptogram);
	    	byte[] bRecvDataMA = cmdTransmit(cmdMA);
	    	if (!isResponseSuccess(bRecvDataMA))
				throw new ChipException("****** Mutual Authentication failed", bRecvDataMA);
			
	    	//등록
	    	byte[] md = getCryptogramForRegister(type, userPin);
	    	if (md == null)
	    		throw new ChipException("****** Register failed - input is null");
	    	
	    	cmd = makeCommand((byte)0x84, (byte)0x34, type, (byte)0x00, md);
	    	byte[] recvDataForRegister = cmdTransmit(cmd);
	    	if (!isResponseSuccess(recvDataForRegister))
				throw new ChipException("****** Register failed : ", recvDataForRegister);
		}
		catch (TagLostException e) {
			e.printStackTrace();
			throw new ChipException(-888, "****** Tag was lost");
		}
		catch(ChipException e) {
			e.printStackTrace();
			throw e;
		}
		catch(Exception e) {
			e.printStackTrace();
			throw new ChipException(-999, "****** Unknown exception");
		}
		finally {
			try {
				if (cmdDisconnect() < 0)
					throw new ChipException("****** Card Disconnect failed");
			}
			catch(Exception e) {
				e.printStackTrace();
				throw new ChipException(-999, "****** Unknown exception");
			}
		}
		// Every failure path throws, so a normal return is always true.
		return true;
	}
	
	/**
	 * Authenticates with key reference 0x80, then sends the release cryptogram; analysisRelease
	 * decides the result from the status word.
	 */
	private boolean releaseInfo(byte[] serverOtpBytes, byte[] orgCodeBytes, byte[] timeDataBytes, byte[] phonePinBytes) throws ChipException {
		boolean result = false;
		
		try {
			if (cmdConnect() < 0)
				throw new ChipException("****** Card connect failed");
			
			byte[] recvData = cmdSelectApplet(getAID());
			if (!isResponseSuccess(recvData))
				throw new ChipException("****** Select Applet AID_OTP failed", recvData);
			
			m_OTPCardData = analysisOTPFCI(recvData);
			
			byte[] cmd = makeCommand((byte)0x80, (byte)0x84, (byte)0x00, (byte)0x00, (byte)0x08);
			byte[] bChallengeCode = cmdTransmit(cmd);
			if (!isResponseSuccess(bChallengeCode))
				throw new ChipException("****** Get Challenge failed", bChallengeCode);
			
			byte[] ucChallengeCodeByte = analysisCRN(bChallengeCode);
			if (ucChallengeCodeByte == null)
				throw new ChipException("****** Get Challenge failed - CR is null");
			
			byte[] bCryptogram = getCryptogramForMA((byte)0x80, ucChallengeCodeByte);
			if (bCryptogram == null)
				throw new ChipException("****** Mutual Authentication failed - input is null");
			
	    	byte[] cmdMA = makeCommand((byte)0x84, (byte)0x82, (byte)0x00, (byte)0x80, bCryptogram);
	    	byte[] bRecvDataMA = cmdTransmit(cmdMA);
	    	if (!isResponseSuccess(bRecvDataMA))
				throw new ChipException("****** Mutual Authentication failed", bRecvDataMA);
			
			//단말기등록해제
	    	byte[] bRequestRE = getCryptogramForRelease(serverOtpBytes, orgCodeBytes, timeDataBytes, phonePinBytes);
	    	if (bRequestRE == null)
	    		throw new ChipException("****** Release failed - input is null");
	    	
	    	cmd = makeCommand((byte)0x84, (byte)0x36, (byte)0x00, (byte)0x00, bRequestRE);
	    	byte[] recvDataForRE = cmdTransmit(cmd);
	    	result = analysisRelease(recvDataForRE);
		}
		catch (TagLostException e) {
			e.printStackTrace();
			throw new ChipException(-888, "****** Tag was lost");
		}
		catch(ChipException e) {
			e.printStackTrace();
			throw e;
		}
		catch(Exception e) {
			e.printStackTrace();
			throw new ChipException(-999, "****** Unknown exception");
		}
		finally {
			try {
				if (cmdDisconnect() < 0)
					throw new ChipException("****** Card Disconnect failed");
			}
			catch(Exception e) {
				e.printStackTrace();
				throw new ChipException(-999, "****** Unknown exception");
			}
		}
		
		return result;
	}
	
	private boolean requestIssueSecretInfo() {
		return false;
	}
	
	///////////////////////////////////
	//APDU Command transceive methods end
	///////////////////////////////////
	
	///////////////////////////////////
	//APDU Command construction methods
	///////////////////////////////////
	private byte[] makeCommand(byte cla, byte ins, byte p1, byte p2, byte le) throws IOException {
		// Variant without body: byte 4 carries Le.
		return makeCommand(cla, ins, p1, p2, null, le);
	}
	
	private byte[] makeCommand(byte cla, byte ins, byte p1, byte p2, byte[] data) throws IOException {
		// Variant with body: byte 4 carries the body length; the Le of 0 passed here only matters
		// if the body is empty.
		return makeCommand(cla, ins, p1, p2, data, (byte)0x00);
	}
	
	/**
	 * Builds a 5-byte header plus body. Example: CLA 84, INS 82, P1 00, P2 80 with a 16-byte body
	 * gives a 21-byte array whose fifth byte is 16.
	 */
	private byte[] makeCommand(byte cla, byte ins, byte p1, byte p2, byte[] data, byte le) throws IOException {
		int dataLen = (data == null) ? 0 : data.length;
		byte[] cmd = new byte[dataLen + 5];
		
		cmd[0] = cla;
		cmd[1] = ins;
		cmd[2] = p1;
		cmd[3] = p2;
		// A non-empty body sets byte 4 to its length; otherwise byte 4 carries le, so the two
		// never share one command.
		cmd[4] = (dataLen != 0) ? (byte)dataLen : le;
		
		for (int i = 0; i < dataLen; ++i) {
			cmd[5+i] = data[i];
		}
		return cmd;
	}
	
	///////////////////////////////////
	//APDU Command construction methods end
	///////////////////////////////////
	
	///////////////////////////////////
	//APDU Command analysis methods
	///////////////////////////////////
	
	/**
	 * APDU command실행결과에서 비즈니스 상태값가 정확한가를 판정
	 * @param recvBytes : APDU command실행결과
	 * @return	성공이면 true
	 */
	private boolean isResponseSuccess(byte[] recvBytes)	{
		// A null response counts as failure, which also covers cmdSelectApplet returning null for
		// a missing AID.
		if (recvBytes == null)
			return false;
		
		int receiveDataSize = recvBytes.length;
		// Only the final two bytes are compared with ChipDefinition.RESULT_SUCCESS; data bytes
		// before them are ignored.
		byte[] stateData = new byte[] { recvBytes[receiveDataSize - 2], recvBytes[receiveDataSize - 1] };
		boolean isSuccess = (stateData[0] == ChipDefinition.RESULT_SUCCESS[0] && stateData[1] == ChipDefinition.RESULT_SUCCESS[1]);
		return isSuccess;
	}
	
	/**
	 * Walks the tag structure of the select response and hands the BF0C body to setCardData. The
	 * result stays an empty OTPCardData when no BF0C tag is found.
	 */
	private OTPCardData analysisOTPFCI(byte[] recvBytes) {
		OTPCardData result = new OTPCardData();
		
		int maxPos = recvBytes.length - 2;
		int pos = 0;
		// Stops once three or fewer bytes remain before the status word. Example: a 20-byte
		// response has maxPos 18 and the loop ends when pos reaches 15.
		while (maxPos - pos > 3) {
			TagInfo tagInfo = TagInfo.getTagInfo(recvBytes, pos);

			String tagStr = tagInfo.getTagStr();
			if (tagStr == null)
				break;
			
			// Tags 84, 6F and A5 are passed over explicitly; BF0C is the only tag whose body is
			// used.
			if (!tagStr.equals("84") && !tagStr.equals("6F") && !tagStr.equals("A5")) {
				if (tagStr.equals("BF0C")) {
					result.setCardData(tagInfo.getBody());
				}
			}
			
			// When getHasTag is true the position moves only past getTagGbn, so the walk continues
			// into the tag's nested content. Otherwise it also skips getLen body bytes. The extra
			// one, and a second one when getSkipLen is set, complete the step.
			int nextPos = (tagInfo.getHasTag()) ? tagInfo.getTagGbn() : (tagInfo.getTagGbn() + tagInfo.getLen());
			pos = pos + nextPos + 1;
			if (tagInfo.getSkipLen())
				pos++;
		}
		
		return result;
	}
	
	/**
	 * Same walk as analysisOTPFCI, but the BF0C body goes to setAuthCardData for the auth applet's
	 * layout.
	 */
	private OTPCardData analysisAuthFCI(byte[] recvBytes) {
		OTPCardData result = new OTPCardData();
		
		int maxPos = recvBytes.length - 2;
		int pos = 0;
		while (maxPos - pos > 3) {
			TagInfo tagInfo = TagInfo.getTagInfo(recvBytes, pos);

			String tagStr = tagInfo.getTagStr();
			if (tagStr == null)
				break;
			
			if (!tagStr.equals("84") && !tagStr.equals("6F") && !tagStr.equals("A5")) {
				if (tagStr.equals("BF0C")) {
					result.setAuthCardData(tagInfo.getBody());
				}
			}
			
			int nextPos = (tagInfo.getHasTag()) ? tagInfo.getTagGbn() : (tagInfo.getTagGbn() + tagInfo.getLen());
			pos = pos + nextPos + 1;
			if (tagInfo.getSkipLen())
				pos++;
		}
		
		return result;
	}
	
	/**
	 * Example: a 10-byte response yields an 8-byte challenge; null or two bytes or fewer yields
	 * null, which callers turn into a challenge failure.
	 */
	private byte[] analysisCRN(byte[] recvBytes) {
		byte[] result = null;
		if (recvBytes == null || recvBytes.length <= 2)
			return result;
		
		int rndLen = recvBytes.length - 2;
		result = new byte[rndLen];
		Util.BYTENCPY(result, 0, recvBytes, 0, rndLen);
		return result;
	}
	
	/**
	 * Success passes the full response to verifyOTP. A status starting 0x63 throws -31 when its
	 * low hex digit is non-zero and -12 when it is zero. Any other status, or fewer than two
	 * bytes, also throws.
	 */
	private byte[] analysisGenerateOTP(byte[] recvBytes) throws ChipException {
		byte[] result = null;
		int length = (recvBytes == null) ? 0 : recvBytes.length;
		if (length < 2)
			throw new ChipException(-31, recvBytes);
		
		byte [] retCodeByte = { recvBytes[length-2], recvBytes[length-1]};
		if (retCodeByte[0] == ChipDefinition.RESULT_SUCCESS[0] && retCodeByte[1] == ChipDefinition.RESULT_SUCCESS[1]) {
			result = verifyOTP(recvBytes);
		}
		else if (retCodeByte[0] == (byte)0x63) {
			// Example: status 63 C3 gives hex "C3", substring(1,2) gives "3", so -31 is thrown
			// with 3 as the extra value.
			int lastByte = Integer.parseInt(BinaryUtil.toHexString(retCodeByte[1]).substring(1,2));
			if (lastByte > 0)
				throw new ChipException(-31, recvBytes, lastByte);
			else
				throw new ChipException(-12, recvBytes, lastByte);
		}
		else
			throw new ChipException(-999, recvBytes);
		
		return result;
	}
	
	/**
	 * True only for ChipDefinition.RESULT_SUCCESS. The verify-failure status throws -32 and any
	 * other status throws a generic release failure, so false is never returned.
	 */
	private boolean analysisRelease(byte[] recvBytes) throws ChipException {
		int length = (recvBytes == null) ? 0 : recvBytes.length;
		if (length < 2)
			throw new ChipException("****** Release failed", recvBytes);
		
		byte [] retCodeByte = { recvBytes[length-2], recvBytes[length-1]};
		if (retCodeByte[0] == ChipDefinition.RESULT_SUCCESS[0] && retCodeByte[1] == ChipDefinition.RESULT_SUCCESS[1]) {
			return true;
		}
		else if (retCodeByte[0] == ChipDefinition.RESULT_FAIL_VERIFY[0] && retCodeByte[1] == ChipDefinition.RESULT_FAIL_VERIFY[1])
			throw new ChipException(-32, recvBytes);
		else
			throw new ChipException("****** Release failed", recvBytes);
	}
	
	/**
	 * Strips the status word from a log-record response; null for null or for two bytes or fewer.
	 */
	private byte[] analysisGetLog(byte[] recvBytes) {
		byte[] result = null;
		if (recvBytes == null || recvBytes.length <= 2)
			return result;
		
		int rndLen = recvBytes.length - 2;
		result = new byte[rndLen];
		Util.BYTENCPY(result, 0, recvBytes, 0, rndLen);
		return result;
	}
	///////////////////////////////////
	//APDU Command analysis methods end
	///////////////////////////////////

	///////////////////////////////////
	//Card commands
	///////////////////////////////////
	private int cmdConnect() throws IOException {
		// A negative return means the connection failed; every caller checks for it.
		int result = m_Card.connect();
		return result;
	}
	
	private int cmdDisconnect() throws IOException {
		int result = m_Card.disconnect();
		return result;
	}
	
	/**
	 * Wraps the AID in a select-by-name header (class 00, instruction A4, P1 04, P2 00) with the
	 * AID length as Lc. Example: a 7-byte AID gives a 12-byte command.
	 */
	private byte[] cmdSelectApplet(byte[] aid) throws IOException {
		byte[] result = null;
		// Returns null instead of throwing, so isResponseSuccess treats a missing AID as a failed
		// select.
		if (aid == null) {
			LogUtil.d("cmdSelectApplet - aid is null");
			return result;
		}
		
		LogUtil.d("cmdSelectApplet { aid[" + BinaryUtil.toHexString(aid) + "]");
		
		int aidLen = aid.length;
		byte[] command = new byte[aidLen + 5];
		command[0] = 0x00;
		command[1] = (byte)0xA4;
		command[2] = 0x04;
		command[3] = 0x00;
		command[4] = (byte)aidLen;
		for (int i = 0; i < aidLen; ++i) {
			command[5+i] = aid[i];
		}
		result = cmdTransmit(command);
		return result;
	}
	
	/**
	 * Sends one command, and when the card answers 61xx, fetches the remaining data with GET
	 * RESPONSE and returns that second reply in place of the first.
	 */
	private byte[] cmdTransmit(byte[] command) throws IOException {
		byte[] result = null;
		if (command == null) {
			LogUtil.e("transmit - command is null");
			return result;
		}
		
		Util.DumpPacket("transmit - command", command);
		
		m_Card.setTimeout(TRANSCEIVE_TIMEOUT);
		result = m_Card.transmit(command);
		
		Util.DumpPacket("transmit - response", result);
		
		// Responses shorter than two bytes have no status word to inspect and are returned as they
		// are.
		if (result != null && result.length >= 2) {
			int responseLength = result.length;
			byte[] tempRecvApdu = new byte[] {result[responseLength - 2], result[responseLength - 1]};
			//61xx : 남은 응답자료를 GET RESPONSE로 받는다
			if (tempRecvApdu[0] == (byte) 0x61)
			{
				byte[] tmpcmd = new byte[] {0x00, (byte)0xC0, 0x00, 0x00, 0x00};
				// Le of the follow-up is taken from the second status byte; example: 61 10 leads
				// to 00 C0 00 00 10.
				tmpcmd[4] = tempRecvApdu[1];
				m_Card.setTimeout(TRANSCEIVE_TIMEOUT);
				result = m_Card.transmit(tmpcmd);
				Util.DumpPacket("transmit2 - response", result);
			}
		}
		else
			LogUtil.d("response is null");
		
		return result;
	}
	
	///////////////////////////////////
	//Card commands end
	///////////////////////////////////
	
	///////////////////////////////////
	//OTP commands
	///////////////////////////////////
	
	/**
	 * Auth OTP번호를 얻는다
	 * @param orgCodeValue	기관코드, 5자리수
	 * @param phonePinBytes	추가자료, null이면 32byte의 0으로 채워진다
	 * @param servertime	서버시간(sec)
	 * @return	OTP번호
	 * @throws ChipException
	 */
	public String generateAuthNum(String orgCodeValue, byte[] phonePinBytes, long servertime) throws ChipException {
		String result = null;
		byte[] data = generateAuth(orgCodeValue, phonePinBytes, servertime);
		result = BinaryUtil.toHexString(data);
		return result;
	}
	
	/**
	 * Passes servertime 0, which getOTPTime always treats as behind the device, so the device
	 * clock is used; the isEncrypted flag sets P2 of the OTP command to 1.
	 */
	public byte[] generateEncryptOTP(String oPin, String orgCodeValue, byte[] optionalData, byte[] phonePinBytes, byte[] userPin) throws ChipException {
		byte[] result = null;
		long servertime = 0;
		byte[] data = generateOTP(oPin, orgCodeValue, optionalData, phonePinBytes, true, userPin, servertime);
		result = data;
		return result;
	}
	
	public byte[] generateEncryptOTP(String oPin, String orgCodeValue, byte[] optionalData, byte[] phonePinBytes, byte[] userPin, long servertime) throws ChipException {
		byte[] result = null;
		byte[] data = generateOTP(oPin, orgCodeValue, optionalData, phonePinBytes, true, userPin, servertime);
		result = data;
		return result;
	}
	
	/**
	 * The otpType string is parsed to a byte that chooses the OTP key via P1; unparseable values
	 * fall back to type 0.
	 */
	public String generateOTPNum(String otpType, String oPin, String orgCodeValue, byte[] optionalData, byte[] phonePinBytes, byte[] userPin, long servertime) throws ChipException {
		String result = null;
		byte[] data = generateOTP(otpType, oPin, orgCodeValue, optionalData, phonePinBytes, false, userPin, servertime);
		result = BinaryUtil.toHexString(data);
		return result;
	}
	
	/**
	 * OTP번호를 얻는다.(현재시간 리용)
	 * @param oPin	4자리 HEX 문자렬
	 * @param orgCodeValue	기관코드, 5자리수
	 * @return	OTP번호
	 * @throws ChipException
	 */
	public String generateOTPNum(String oPin, String orgCodeValue, byte[] optionalData, byte[] phonePinBytes, byte[] userPin) throws ChipException {
		// Passes the device time, so getOTPTime sees a gap of zero and uses the device clock.
		String result = null;
		byte[] data = generateOTP(oPin, orgCodeValue, optionalData, phonePinBytes, false, userPin, getCurTime());
		result = BinaryUtil.toHexString(data);
		return result;
	}
	
	public String generateOTPNum(String oPin, String orgCodeValue, byte[] optionalData, byte[] phonePinBytes, byte[] userPin, long servertime) throws ChipException {
		String result = null;
		byte[] data = generateOTP(oPin, orgCodeValue, optionalData, phonePinBytes, false, userPin, servertime);
		result = BinaryUtil.toHexString(data);
		return result;
	}
	
	/**
	 * IC칩로부터 나온 CardData를 얻는다.
	 */
	public OTPCardData getOTPCardData() {
		// No card access; returns the state cached by the last operation that parsed a select
		// response.
		return m_OTPCardData;
	}

	/**
	 * 단말기 등록과정을 진행한다.
	 * 
	 * @return	등록결과 true/false
	 * @throws ChipException
	 */
	public boolean registerPhone() throws ChipException {
		// Registers this device's phone data on the card with P1 TYPE_CMD_R_PHONE.
		return registerInfo(TYPE_CMD_R_PHONE, null);
	}
	
	/**
	 * 사용자PIN번호 등록과정을 진행한다.
	 * 
	 * @param userPin	사용자PIN번호, 최대 16byte
	 * @return 		등록결과 true/false
	 * @throws ChipException
	 */
	public boolean registerUserPIN(byte[] userPin) throws ChipException {
		// Returns false without card access for a null, empty or longer-than-16-byte PIN.
		// Otherwise the PIN is zero-padded to 16 bytes; example: "1234" becomes four ASCII bytes
		// followed by twelve zero bytes.
		boolean result = false;
		
		if (userPin == null || userPin.length <= 0 || userPin.length > 16)
			return result;
		
		byte[] userPinFiled = new byte[16];
		Util.BYTENCPY(userPinFiled, 0, userPin, 0, userPin.length);
		userPin = userPinFiled;	
		result = registerInfo(TYPE_CMD_R_USERPIN, userPin);
		
		return result;
	}
	
	/**
	 * 단말기등록해제를 진행한다.(현재시간 리용)
	 * @param optionalData	서버OTP, 6자리 HEX 문자렬
	 * @param orgCodeValue	기관코드
	 * @param phonePinBytes	추가자료
	 * @return	단말기등록해제결과 true/false
	 * @throws ChipException
	 */
	public boolean release(String optionalData, String orgCodeValue, byte[] phonePinBytes) throws ChipException {
		return release(getCurTime(), optionalData, orgCodeValue, phonePinBytes);
	}
	
	/**
	 * 단말기등록해제를 진행한다.
	 * @param servertime	서버시간(sec)
	 * @param optionalData	서버OTP, 6자리 HEX 문자렬
	 * @param orgCodeValue	기관코드
	 * @param phonePinBytes	추가자료
	 * @return	단말기등록해제결과 true/false
	 * @throws ChipException
	 */
	public boolean release(long servertime, String optionalData, String orgCodeValue, byte[] phonePinBytes) throws ChipException {
		// optionalData must be exactly six hex characters, otherwise false is returned with no
		// card access. The org code and the current 30-second step are encoded before releaseInfo
		// runs the card session.
		boolean result = false;
		if (optionalData == null || optionalData.length() != 6)
			return result;
		
		// Six hex characters become three bytes; example: "0A1B2C" gives 0A 1B 2C.
		byte[] serverOtpBytes = BinaryUtil.parseHexString(optionalData);
		
		// The org code is parsed as a decimal int and written into three bytes; example: "12345"
		// is the value 12345.
		int intOrgCodeDataValue = Integer.parseInt(orgCodeValue);
		byte[] orgCodeDataBytes = new byte[3];
		Util.IntToBytesByBidEndian(orgCodeDataBytes, 0,3, intOrgCodeDataValue);
		
		// Example: 3600 seconds after the base time gives step 120, written into a four-byte
		// field.
		int intTimeValue = getOTPTime(servertime) / OTP_RENEWR_TIME;
		byte[] timeDataBytes = new byte[4];
		Util.IntToBytesByBidEndian(timeDataBytes, 0, 4, intTimeValue);
		
		result = releaseInfo(serverOtpBytes, orgCodeDataBytes, timeDataBytes, phonePinBytes);
		return result;
	}
	
	/**
	 * 사용자PIN변경을 진행한다. 사용자PIN이 등록되여있지 않으면 새 PIN번호를 등록한다.
	 * 
	 * @param orgUserPin	기존PIN번호
	 * @param newUserPin	새 PIN번호(최대 16byte)
	 * @return	PIN변경결과 true/false
	 * @throws ChipException	PIN변경과 관련한 업무처리 및 카드통신과 관련한 오유정보가 전달됨
	 */
	public boolean updateUserPIN(byte[] orgUserPin, byte[] newUserPin) throws ChipException {
		boolean result = false;
		
		try {
			if (cmdConnect() < 0)
				throw new ChipException("****** Card connect failed");
			
			byte[] recvData = cmdSelectApplet(getAID());
			if (!isResponseSuccess(recvData))
				throw new ChipException("****** Select Applet AID_OTP failed", recvData);
			
			m_OTPCardData = analysisOTPFCI(recvData);
			
			byte stUserPIN = m_OTPCardData.getStateUserPIN();
			// Any state other than 1 means no PIN is set yet, so the old PIN is not needed and the
			// result of registerUserPIN is returned directly.
			if (stUserPIN != 1) {
				result = registerUserPIN(newUserPin);
				return result;
			}
			
			byte lifeCycle = m_OTPCardData.getLifeCycle();
			// Life-cycle values -16, 0 and 15 map to errors -12, -10 and -11; any other value lets
			// the update go on.
			if (lifeCycle == -16)
				throw new ChipException(-12, recvData);
			else if (lifeCycle == 0)
				throw new ChipException(-10, recvData);
			else if (lifeCycle == 15)
				throw new ChipException(-11, recvData);
			
			byte stPhone = m_OTPCardData.getStatePhone();
			// Only a card with a registered phone requires this device's phone ID to match; a
			// mismatch throws -21.
			if (stPhone == 1) {
				byte[] phoneIDFromChip = m_OTPCardData.getPhoneID();
				byte[] phoneIDFromDevice = getPhoneID();
				if (phoneIDFromDevice == null)
					throw new ChipException(-50, "****** No Phone Number");
				
				boolean isEqual = Arrays.equals(phoneIDFromChip, phoneIDFromDevice);
				if (!isEqual) {
					throw new ChipException(-21, recvData);
				}
			}
			
			//상호인증
			byte[] cmd = makeCommand((byte)0x80, (byte)0x84, (byte)0x00, (byte)0x00, (byte)0x08);
			byte[] bChallengeCode = cmdTransmit(cmd);
			if (!isResponseSuccess(bChallengeCode))
				throw new ChipException("****** Get Challenge failed", bChallengeCode);
			
			byte[] ucChallengeCodeByte = analysisCRN(bChallengeCode);
			if (ucChallengeCodeByte == null)
				throw new ChipException("****** Get Challenge failed - CR is null");
			
			// 0x81 (TYPE_CMD_MA_KEY_PHONE's value) when a phone is registered, else 0x80
			// (TYPE_CMD_MA_KEY_APP's value); the same byte is reused as P2 of the authentication
			// command.
			byte privateKeyRefer = (stPhone == 1) ? (byte)0x81 : (byte)0x80;
			byte[] bCryptogram = getCryptogramForMA(privateKeyRefer, ucChallengeCodeByte);
			if (bCryptogram == null)
				throw new ChipException("****** Mutual Authentication failed - input is null");
			
	    	byte[] cmdMA = makeCommand((byte)0x84, (byte)0x82, (byte)0x00, privateKeyRefer, bCryptogram);
	    	byte[] bRecvDataMA = cmdTransmit(cmdMA);
	    	if (!isResponseSuccess(bRecvDataMA))
				throw new ChipException("****** Mutual Authentication failed", bRecvDataMA);
	    	{
	    		//UserPIN본인확인
	    		if (orgUserPin == null || orgUserPin.length <= 0)
	    			throw new ChipException("****** Verify PIN failed - userpin is null");
	    		
	    		byte[] bLoginData = getCryptogramForVerifyPIN(orgUserPin);
	    		if (bLoginData == null)
	    			throw new ChipException("****** Verify PIN failed - input is null");
	    		
				byte[] bUserPINCmd = makeCommand((byte)0x84, (byte)0x20, (byte)0x00, (byte)0x00, bLoginData);
				
				byte[] bRecvBytesUserPIN = cmdTransmit(bUserPINCmd);
				if (!isResponseSuccess(bRecvBytesUserPIN)) {
					// A rejected old PIN throws -30 and the new PIN is never sent.
					throw new ChipException(-30, "****** Verify PIN failed : ", bRecvBytesUserPIN);
				}
				else {
					// The new PIN is zero-padded to 16 bytes before the native cryptogram,
					// matching the padding registerUserPIN applies.
					byte[] padding = new byte[16];
					Util.BYTENCPY(padding, 0, newUserPin, 0, newUserPin.length);
					newUserPin = padding;
					byte[] bUserPIN = getCryptogramForChangeReferenceData(newUserPin);
					if (bUserPIN == null)
			    		throw new ChipException("****** Update User PIN failed - input is null");
					
			    	byte[] cmdDataForPIN = makeCommand((byte)0x84, (byte)0x24, (byte)0x00, (byte)0x00, bUserPIN);
			    	byte[] recvDataForPIN = cmdTransmit(cmdDataForPIN);
			    	// A rejected change throws -33, separate from the -30 used for the old-PIN
			    	// check.
			    	if (!isResponseSuccess(recvDataForPIN))
						throw new ChipException(-33, "****** Update UserPin  failed : ", recvDataForPIN);
				}
	    	}
		}
		catch (TagLostException e) {
			e.printStackTrace();
			throw new ChipException(-888, "****** Tag was lost");
		}
		catch(ChipException e) {
			e.printStackTrace();
			throw e;
		}
		catch(Exception e) {
			e.printStackTrace();
			throw new ChipException(-999, "****** Unknown exception");
		}
		finally {
			try {
				if (cmdDisconnect() < 0)
					throw new ChipException("****** Card Disconnect failed");
			}
			catch(Exception e) {
				e.printStackTrace();
				throw new ChipException(-999, "****** Unknown exception");
			}
		}
		return true;
	}
	
	/**
	 * A new SecureRandom for each call yields 8 fresh random bytes per authentication.
	 */
	protected byte[] createPR() {
		SecureRandom originalRandom = new SecureRandom();
		byte[] data = new byte[8];
		originalRandom.nextBytes(data);
		return data;
	}
	
	public boolean execute(final int api, final Bundle bundle, final IOTPCardListener listener, IOTPCardNetworkConnection networkConnection) {
		// Without a listener there is nowhere to deliver the result, so nothing is started and
		// false is returned.
		if (listener == null)
			return false;
		
		// Stored on the instance, so the chosen connection, or null for local crypto, also governs
		// later direct calls to this object.
		m_NetworkConnection = networkConnection;
		Runnable run = new Runnable() {
			public void run() {
				// If a case finishes without setting a result, or the api code is unknown, the
				// listener gets whatever defaults OTPResultData has.
				final OTPResultData resultData = new OTPResultData();
				resultData.setApi(api);
				
				try {
					switch(api) {
					case 10000: {
						OTPCardData cardData = getIssuedState();
						if (cardData != null) {
							resultData.setResult(0);
							resultData.setData(cardData);
						}
						break;
					}
					case 10001: {
						// Unlike the other cases a mismatch is still reported, with result -1 and
						// the cached card data.
						boolean ok = isRegisteredPhoneByCurrentPhone();
						if (ok) {
							resultData.setResult(0);
							resultData.setData(m_OTPCardData);
						}
						else {
							resultData.setResult(-1);
							resultData.setData(m_OTPCardData);
						}
						break;
					}
					case 30000: {
						boolean ok = registerPhone();
						if (ok) {
							resultData.setResult(0);
						}
						break;
					}
					case 30001: {
						// A missing "userPin" entry throws on getBytes and is reported through the
						// catch as result -2.
						String pin = bundle.getString("userPin");
						boolean ok = registerUserPIN(pin.getBytes());
						if (ok) {
							resultData.setResult(0);
						}
						break;
					}
					case 50000: {
						long serverTime = bundle.getLong("serverTime", 0L);
						String serverOtp = bundle.getString("serverOTP");
						String orgCode = bundle.getString("orgCode");
						byte[] optionalData = bundle.getByteArray("Para");
						// Bundle keys: "serverTime" defaults to 0, which makes getOTPTime use the
						// device clock; "Para" carries the phone PIN bytes.
						boolean ok = release(serverTime, serverOtp, orgCode, optionalData);
						if (ok) {
							resultData.setResult(0);
						}
						break;
					}
					case 40000: {
						String oPin = bundle.getString("OPin");
						String orgCode = bundle.getString("orgCode");
						byte[] optionalData = bundle.getByteArray("Para");
						byte[] phonePin = bundle.getByteArray("E_Para");
						byte[] userPin = bundle.getString("userPin").getBytes();
						long serverTime = bundle.getLong("serverTime", 0L);
						// "Para" feeds the optional data and "E_Para" the phone PIN; success
						// requires a six-character hex string, that is, three result bytes.
						String otpData = generateOTPNum(oPin, orgCode, optionalData, phonePin, userPin, serverTime);
						if (otpData != null && otpData.length() == 6) {
							resultData.setResult(0);
							resultData.setData(otpData);
						}
						break;
					}
					case 40001: {
						String oPin = bundle.getString("OPin");
						String orgCode = bundle.getString("orgCode");
						byte[] optionalData = bundle.getByteArray("Para");
						byte[] phonePin = bundle.getByteArray("E_Para");
						byte[] userPin = bundle.getString("userPin").getBytes();
						long serverTime = bundle.getLong("serverTime", 0L);
						// Same bundle keys as 40000, but the raw bytes are returned without a
						// length check.
						byte[] data = generateEncryptOTP(oPin, orgCode, optionalData, phonePin, userPin, serverTime);
						if (data != null) {
							resultData.setResult(0);
							resultData.setData(data);
						}
						break;
					}
					case 70000: {
						OTPCardData cardData = getAuthIssuedState();
						if (cardData != null) {
							resultData.setResult(0);
							resultData.setData(cardData);
						}
						break;
					}
					case 70002: {
						OTPCardData cardData = generateAuthKey(true);
						if (cardData != null) {
							resultData.setResult(0);
							resultData.setData(cardData);
						}
						break;
					}
					case 70003: {
						byte[] data = getAuthModulus();
						if (data != null) {
							resultData.setResult(0);
							resultData.setData(data);
						}
						break;
					}
					case 70001: {
						String orgCode = bundle.getString("orgCode");
						byte[] phonePin = bundle.getByteArray("Para");
						long serverTime = bundle.getLong("serverTime", 0L);
						// For this api "Para" holds the phone PIN and there is no OPin; a
						// six-character hex result counts as success.
						String otpData = generateAuthNum(orgCode, phonePin, serverTime);
						if (otpData != null && otpData.length() == 6) {
							resultData.setResult(0);
							resultData.setData(otpData);
						}
						break;
					}
					case 70004: {
						// "encode" chooses P1 of the auth-applet command, 0 when true and 1 when
						// false.
						boolean encrypt = bundle.getBoolean("encode");
						byte[] userPin = bundle.getByteArray("Para");
						byte[] data = getAuthOperateAES(encrypt, userPin);
						if (data != null) {
							resultData.setResult(0);
							resultData.setData(data);
						}
						break;
					}
					case 60000: {
						byte[] data = getLogs();
						if (data != null) {
							resultData.setResult(0);
							resultData.setData(data);
						}
						break;
					}
					default:
						break;
					}
				}
				catch(Exception e) {
					// Any exception, ChipException included, becomes result -2 with the exception
					// itself as the data, so listeners can read the chip error code from it.
					e.printStackTrace();
					resultData.setResult(-2);
					resultData.setData(e);
				}
				finally {
					// Posted from finally so the listener is called exactly once per accepted
					// request, on the main thread, whether the work succeeded or failed.
					mHandler.post(new Runnable() {
						public void run() {
							listener.onResultAPI(resultData);
						}	
					});
				}
			}
		};
		// Each call starts its own thread and returns true at once; the result arrives only
		// through the listener.
		Thread thread = new Thread(run);
		thread.start();
		return true;
	}

	/**
	 * Authenticates to the auth applet with key reference 0x80 and sends the native-wrapped data
	 * with P1 chosen by encrypt. The status is checked first, then analysisGenerateOTP passes the
	 * response to verifyOTP.
	 */
	public byte[] getAuthOperateAES(boolean encrypt, byte[] data) throws ChipException {
		byte[] result = null;
		
		try {
			if (cmdConnect() < 0)
				throw new ChipException("****** Card connect failed");
			
			byte[] recvData = cmdSelectApplet(getAuthAID());
			if (!isResponseSuccess(recvData))
				throw new ChipException("****** Select Applet AID_AUTH failed", recvData);
			
			m_OTPCardData = analysisAuthFCI(recvData);
			// Only a zero life cycle is rejected here; the key-empty flag is read but does not
			// stop the operation.
			if (m_OTPCardData.getLifeCycle() == 0)
				throw new ChipException(-10, recvData);
			
			m_OTPCardData.getDsKeyEmpty();
			
			//상호인증
			byte[] cmd = makeCommand((byte)0x80, (byte)0x84, (byte)0x00, (byte)0x00, (byte)0x08);
			byte[] bChallengeCode = cmdTransmit(cmd);
			if (!isResponseSuccess(bChallengeCode))
				throw new ChipException("****** Get Challenge failed", bChallengeCode);
			
			byte[] ucChallengeCodeByte = analysisCRN(bChallengeCode);
			if (ucChallengeCodeByte == null)
				throw new ChipException("****** Get Challenge failed - CR is null");
			
			byte[] bCryptogram = getCryptogramForMA((byte)0x80, ucChallengeCodeByte);
			if (bCryptogram == null)
				throw new ChipException("****** Mutual Authentication failed - input is null");
			
	    	byte[] cmdMA = makeCommand((byte)0x84, (byte)0x82, (byte)0x00, (byte)0x80, bCryptogram);
	    	byte[] bRecvDataMA = cmdTransmit(cmdMA);
	    	if (!isResponseSuccess(bRecvDataMA))
				throw new ChipException("****** Mutual Authentication failed", bRecvDataMA);
	    	
	    	byte[] cmmand = getCryptogramForAuth(data, m_License, m_Context);
	    	// The native cryptogram for the data goes in the body; P1 0 encrypts and 1 decrypts.
	    	byte[] cmdGO = makeCommand((byte)0x84, (byte)0x3E, (encrypt ? (byte)0x00 : (byte)0x01), (byte)0x00, cmmand);
	    	byte[] recvGO = cmdTransmit(cmdGO);
	    	if (!isResponseSuccess(recvGO))
				throw new ChipException("****** Get Data failed : ", recvGO);
	    	
	    	byte[] genOTP = analysisGenerateOTP(recvGO);
	    	result = genOTP;
		}
		catch (TagLostException e) {
			e.printStackTrace();
			throw new ChipException(-888, "****** Tag was lost");
		}
		catch(ChipException e) {
			e.printStackTrace();
			throw e;
		}
		catch(Exception e) {
			e.printStackTrace();
			throw new ChipException(-999, "****** Unknown exception");
		}
		finally {
			try {
				if (cmdDisconnect() < 0)
					throw new ChipException("****** Card Disconnect failed");
			}
			catch(Exception e) {
				e.printStackTrace();
				throw new ChipException(-999, "****** Unknown exception");
			}
		}
		
		return result;
	}
	
	/**
	 * Calls getLog twenty times, each with its own connect, authentication and disconnect, copying
	 * 46 bytes from each record into a 920-byte array.
	 */
	public byte[] getLogData() throws ChipException {
		byte[] result = new byte[46*20];
		int pos = 0;
		for (int i = 0; i < 20; ++i) {
			byte[] tmp = getLog((byte)i);
			pos += Util.BYTENCPY(result, pos, tmp, 0, 46);
		}
		return result;
	}
	
	/**
	 * Rejects org codes that are not five characters by returning null. Otherwise it encodes the
	 * org code and the current 30-second step and runs the card session with the phone PIN, or 32
	 * zero bytes when none is given.
	 */
	private byte[] generateAuth(String orgCodeValue, byte[] phonePinBytes, long servertime) throws ChipException {
		LogUtil.d("generateAuth orgCode[" + orgCodeValue + "]");
		byte[] result = null;
		if (orgCodeValue == null || orgCodeValue.length() != 5)
			return result;
		
		if (phonePinBytes == null) {
			phonePinBytes = new byte[32];
			Util.MEMSET(phonePinBytes, 0, (byte)0, phonePinBytes.length);
		}
		
		int intOrgCodeDataValue = Integer.parseInt(orgCodeValue);
		byte[] orgCodeDataBytes = new byte[3];
		Util.IntToBytesByBidEndian(orgCodeDataBytes, 0,3, intOrgCodeDataValue);
		
		int intTimeValue = getOTPTime(servertime) / OTP_RENEWR_TIME;
		byte[] timeDataBytes = new byte[4];
		Util.IntToBytesByBidEndian(timeDataBytes, 0, 4, intTimeValue);

		result = generateAuth(orgCodeDataBytes, timeDataBytes, phonePinBytes);

		return result;
	}
	
	/**
	 * Uses OTP type "0", so P1 of the generate command is 0x00.
	 */
	private byte[] generateOTP(String oPin, String orgCodeValue, byte[] optionalData, byte[] phonePinBytes, boolean isEncrypted, byte[] userPin, long servertime) throws ChipException {
		return generateOTP("0", oPin, orgCodeValue, optionalData, phonePinBytes, isEncrypted, userPin, servertime);
	}
	
	/**
	 * Checks the string inputs and encodes OPin, org code and time step. A null optionalData is
	 * replaced by 32 zero bytes. The encrypted flag becomes the P2 byte.
	 */
	private byte[] generateOTP(String otpType, String oPin, String orgCodeValue, byte[] optionalData, byte[] phonePinBytes, boolean isEncrypted, byte[] userPin, long servertime) throws ChipException {
		LogUtil.d("generateOTP { OPin[" + oPin + "] orgCode[" + orgCodeValue + "]");
		byte[] result = null;

		// OPin must be exactly four characters, meaning two hex bytes; anything else returns null
		// with no card access.
		if (oPin == null || oPin.length() != 4)
			return result;
		
		if (orgCodeValue == null || orgCodeValue.length() != 5)
			return result;
		
		if (optionalData == null) {
			optionalData = new byte[32];
			Util.MEMSET(optionalData, 0, (byte)0, optionalData.length);
		}
		
		// The two OPin bytes are right-aligned in three bytes; example: "1A2B" becomes 00 1A 2B.
		byte[] opinTmp = new byte[3];
		byte[] opinTmp2 = BinaryUtil.parseHexString(oPin);
		opinTmp[0] = 0;
		opinTmp[1] = opinTmp2[0];
		opinTmp[2] = opinTmp2[1];
		
		int intOrgCodeDataValue = Integer.parseInt(orgCodeValue);
		byte[] orgCodeDataBytes = new byte[3];
		Util.IntToBytesByBidEndian(orgCodeDataBytes, 0,3, intOrgCodeDataValue);
		
		int intTimeValue = getOTPTime(servertime) / OTP_RENEWR_TIME;
		byte[] timeDataBytes = new byte[4];
		Util.IntToBytesByBidEndian(timeDataBytes, 0, 4, intTimeValue);
		{
			byte type = 0;
			try {
				// A non-numeric type string leaves type at 0, selecting the default key.
				type = Byte.parseByte(otpType);
			}
			catch(Exception e) {
				
			}
			byte[] data = generateOTP(type, opinTmp, orgCodeDataBytes, timeDataBytes, optionalData, phonePinBytes, isEncrypted?(byte)0x01:(byte)0x00, userPin);
			result = data;
		}
		
		return result;
	}
	
	/**
	 * Fixes the type to 0x00 and forwards all other arguments.
	 */
	private byte[] generateOTP(byte[] oPinBytes, byte[] orgCodeDataBytes, byte[] timeDataBytes, byte[] optionalData, byte[] phonePinBytes, byte iAES256Type, byte[] userPin) throws ChipException {
		return generateOTP((byte)0x00, oPinBytes, orgCodeDataBytes, timeDataBytes, optionalData, phonePinBytes, iAES256Type, userPin);
	}

	/**
	 * Runs the full OTP session. It checks the life cycle and the phone binding, authenticates
	 * with the key for the phone state, verifies the user PIN when the card requires one, and
	 * sends the generate command. The response goes through analysisGenerateOTP.
	 */
	private byte[] generateOTP(byte type, byte[] oPinBytes, byte[] orgCodeDataBytes, byte[] timeDataBytes, byte[] optionalData, byte[] phonePinBytes, byte iAES256Type, byte[] userPin) throws ChipException {
		byte[] result = null;
		byte keyType = (byte)0x00;
		
		// Type 1 selects key 0x01 and every other type 0x00; the key byte becomes P1 of the
		// generate command.
		switch(type) {
		case TYPE_CMD_GO_KEY_OTP_K0:
			break;
		case TYPE_CMD_GO_KEY_OTP_K1:
			keyType = (byte)0x01;
			break;
		default:
			keyType = (byte)0x00;
			break;
		}
		
		try {
			if (cmdConnect() < 0)
				throw new ChipException("****** Card connect failed");
			
			byte[] recvData = cmdSelectApplet(getAID());
			if (!isResponseSuccess(recvData))
				throw new ChipException("****** Select Applet AID_OTP failed", recvData);
			
			m_OTPCardData = analysisOTPFCI(recvData);
			byte lifeCycle = m_OTPCardData.getLifeCycle();
			// Same life-cycle rules as updateUserPIN: -16, 0 and 15 throw -12, -10 and -11.
			if (lifeCycle == -16) {
				throw new ChipException(-12, recvData);
			}
			else if (lifeCycle == 0) {
				throw new ChipException(-10, recvData);
			}
			else if (lifeCycle == 15) {
				throw new ChipException(-11, recvData);
			}
			
			byte stPhone = m_OTPCardData.getStatePhone();
			// A card bound to a phone only generates an OTP for the device whose phone ID matches;
			// a missing device ID throws -50 and a different one throws -21.
			if (stPhone == 1) {
				byte[] phoneIDFromChip = m_OTPCardData.getPhoneID();
				byte[] phoneIDFromDevice = getPhoneID();
				if (phoneIDFromDevice == null)
					throw new ChipException(-50, "****** No Phone Number");
				
				boolean isEqual = Arrays.equals(phoneIDFromChip, phoneIDFromDevice);
				if (!isEqual) {
					throw new ChipException(-21, recvData);
				}
			}
			
			//상호인증
			byte[] cmd = makeCommand((byte)0x80, (byte)0x84, (byte)0x00, (byte)0x00, (byte)0x08);
			byte[] bChallengeCode = cmdTransmit(cmd);
			if (!isResponseSuccess(bChallengeCode))
				throw new ChipException("****** Get Challenge failed", bChallengeCode);
			
			byte[] ucChallengeCodeByte = analysisCRN(bChallengeCode);
			if (ucChallengeCodeByte == null)
				throw new ChipException("****** Get Challenge failed - CR is null");
			
			byte privateKeyRefer = (stPhone == 1) ? (byte)0x81 : (byte)0x80;
			byte[] bCryptogram = getCryptogramForMA(privateKeyRefer, ucChallengeCodeByte);
			if (bCryptogram == null)
				throw new ChipException("****** Mutual Authentication failed - input is null");
			
	    	byte[] cmdMA = makeCommand((byte)0x84, (byte)0x82, (byte)0x00, privateKeyRefer, bCryptogram);
	    	byte[] bRecvDataMA = cmdTransmit(cmdMA);
	    	if (!isResponseSuccess(bRecvDataMA))
				throw new ChipException("****** Mutual Authentication failed", bRecvDataMA);
	    	
	    	//UserPIN본인확인
	    	if (m_OTPCardData.getStateUserPIN() == 1) {
	    		if (userPin == null || userPin.length <= 0)
	    			throw new ChipException(-30, "****** Verify PIN failed - userpin is null");
	    		
	    		byte[] bLoginData = getCryptogramForVerifyPIN(userPin);
	    		if (bLoginData == null)
	    			throw new ChipException(-30, "****** Verify PIN failed - input is null");
	    		
				byte[] bUserPINCmd = makeCommand((byte)0x84, (byte)0x20, (byte)0x00, (byte)0x00, bLoginData);
				
				byte[] bRecvBytesUserPIN = cmdTransmit(bUserPINCmd);
				if (!isResponseSuccess(bRecvBytesUserPIN)) {
					//63Cx : x는 남은 시도회수
					byte remainCount = (bRecvBytesUserPIN[0] == (byte)0x63 && (bRecvBytesUserPIN[1]&(byte)0xf0) == (byte)0xc0) ? (byte)(bRecvBytesUserPIN[1]&0x0f) : 0;
					throw new ChipException(-30, "****** Verify PIN failed : ", bRecvBytesUserPIN, remainCount);
				}
	    	}
	    	
	    	//OTP번호 얻기
	    	byte[] bRequestForOTP = getCryptogramForGenOTP(oPinBytes, orgCodeDataBytes, timeDataBytes, optionalData, phonePinBytes);
	    	if (bRequestForOTP == null)
	    		throw new ChipException("****** Generate OTP failed - input is null");
	    	
	    	// P1 carries the key type and P2 the encryption flag from iAES256Type; the body is the
	    	// cryptogram from the native code or the server.
	    	byte[] cmdGO = makeCommand((byte)0x84, (byte)0x38, keyType, iAES256Type, bRequestForOTP);
	    	byte[] recvGO = cmdTransmit(cmdGO);
	    	byte[] genOTP = analysisGenerateOTP(recvGO);
	    	result = genOTP;
		}
		catch (TagLostException e) {
			e.printStackTrace();
			throw new ChipException(-888, "****** Tag was lost");
		}
		catch(ChipException e) {
			e.printStackTrace();
			throw e;
		}
		catch(Exception e) {
			e.printStackTrace();
			throw new ChipException(-999, "****** Unknown exception");
		}
		finally {
			try {
				if (cmdDisconnect() < 0)
					throw new ChipException("****** Card Disconnect failed");
			}
			catch(Exception e) {
				e.printStackTrace();
				throw new ChipException(-999, "****** Unknown exception");
			}
		}
		
		return result;
	}

	///////////////////////////////////
	//Static constants
	///////////////////////////////////
	private final static byte TYPE_CMD_R_USERPIN = 0x01;
	private final static byte TYPE_CMD_R_PHONE = 0x00;
	/**
	 * Key references for mutual authentication; the methods above write them as the literals 0x80
	 * and 0x81.
	 */
	private final static byte TYPE_CMD_MA_KEY_APP = (byte)0x80;
	private final static byte TYPE_CMD_MA_KEY_PHONE = (byte)0x81;
	
	/**
	 * Type bytes accepted by the switch in generateOTP to pick P1 of the generate command.
	 */
	private final static byte TYPE_CMD_GO_KEY_OTP_K0 = 0x00;
	private final static byte TYPE_CMD_GO_KEY_OTP_K1 = 0x01;
	
	/**
	 * Match the 0x00 and 0x01 P2 values that generateOTP derives from isEncrypted.
	 */
	private final static byte TYPE_CMD_GO_OTP_PLAIN = 0x00;
	private final static byte TYPE_CMD_GO_OTP_ENCRYPT = 0x01;
}
