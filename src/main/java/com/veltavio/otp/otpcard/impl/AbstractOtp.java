package com.veltavio.otp.otpcard.impl;

import android.os.Bundle;

import com.veltavio.otp.otpcard.ChipException;
import com.veltavio.otp.otpcard.Data.OTPCardData;
import com.veltavio.otp.otpcard.IOTPCardListener;
import com.veltavio.otp.otpcard.IOTPCardNetworkConnection;
import com.veltavio.otp.otpcard.OTPCore;
import com.veltavio.otp.otpcard.smartcard.AbstractCard;
import com.veltavio.otp.otpcard.utils.Util;

/**
 * Base for the card front ends. Each operation forwards to m_OtpCore, which a subclass initialize
 * must create first.
 */
public abstract class AbstractOtp extends AbstractCard
{
	/**
	 * Stays null until a subclass initializes. Until then the guarded methods throw ChipException
	 * with code -1.
	 */
	protected OTPCore					m_OtpCore = null;

	/**
	 * <pre>
	 * OTP Card에 명령어 전송
	 * Dynamic: 다른 모듈의 Instruction 전송할 때 사용
	 * </pre>
	 *
	 * @param cmd - 카드에 보낼 API 번호 (카드 EF 코드)
	 * @param data - 카드에 보낼 데이터
	 * @param listener - 카드에서 수신된 값을 받을 콜백함수 포인터
	 * <inputdata>int cmd, Object data, IOTPCardListener listener</inputdata>
	 * <outputdata>boolen</outputdata>
	 */
	public boolean execute(int cmd, Bundle data, IOTPCardListener listener) throws ChipException {
		// Passes no network callback.
		return execute(cmd, data, listener, null);
	}

	/**
	 * <pre>
	 * OTP Card에 명령어 전송
	 * Dynamic: 다른 모듈의 Instruction 전송할 때 사용
	 * </pre>
	 *
	 * @param cmd - 카드에 보낼 API 번호 (카드 EF 코드)
	 * @param data - 카드에 보낼 데이터
	 * @param listener - 카드에서 수신된 값을 받을 콜백함수 포인터
	 * <inputdata>int cmd, Object data, IOTPCardListener listener</inputdata>
	 * <outputdata>boolen</outputdata>
	 */
	public boolean execute(int cmd, Bundle data, IOTPCardListener listener, IOTPCardNetworkConnection networkCallback) throws ChipException
	{
		if (m_OtpCore == null)
			throw new ChipException(-1, "****** OTP Lib Error");

		return m_OtpCore.execute (cmd, data, listener, networkCallback);
	}

	/**
	 * <pre>
	 * OTP 인증번호 생성
	 * 
	 * </pre>
	 *
	 * @param btype - 사용자 Pin No
	 * @param key - 옵션 : 카드 값과 사용자가 입력한 값을 주입시키는 값(예: 전화번호)
	 * <inputdata>String btype, byte[] key</inputdata>
	 * <outputdata>String</outputdata>
	 */
	public String generateAuth(String btype, byte[] key) throws ChipException{
		if (m_OtpCore == null)
			throw new ChipException(-1, "****** OTP Lib Error");
		// Uses 0 for userPhone.
		return m_OtpCore.generateAuthNum(btype, key, 0);
	}

	/**
	 * <pre>
	 * OTP 인증번호 생성
	 *
	 * </pre>
	 *
	 * @param btype - 사용자 Pin No
	 * @param key - 옵션 : 카드 값과 사용자가 입력한 값을 주입시키는 값(예: 전화번호)
	 * <inputdata>String btype, byte[] key</inputdata>
	 * <outputdata>String</outputdata>
	 */
	public String generateAuth(String btype, byte[] key, long userPhone) throws ChipException{
		if (m_OtpCore == null)
			throw new ChipException(-1, "****** OTP Lib Error");
		return m_OtpCore.generateAuthNum(btype, key, userPhone);
	}

	/**
	 * <pre>
	 * OTP 인증번호 암호화 생성
	 * 
	 * </pre>
	 *
	 * @param btype - 사용자 Pin No
	 * @param key - 옵션 : 카드 값과 사용자가 입력한 값을 주입시키는 값(예: 전화번호)
	 * <inputdata>String btype, byte[] key</inputdata>
	 * <outputdata>byte[]</outputdata>
	 */
	public byte[] generateEncryptOTP(String btype, String userPn) throws ChipException{
		// When the caller gives no request number, 32 zero bytes are sent in its place.
		byte[] reqNo = new byte[32];
		Util.MEMSET(reqNo, 0, (byte)0, reqNo.length);

		return generateEncryptOTP(btype, userPn, reqNo, null, null);
	}
	
	/**
	 * <pre>
	 * OTP 인증번호 암호화 생성
	 * 
	 * </pre>
	 *
	 * @param btype - 사용자 Pin No
	 * @param key - 옵션 : 카드 값과 사용자가 입력한 값을 주입시키는 값(예: 전화번호)
	 * <inputdata>String btype, byte[] key</inputdata>
	 * <outputdata>byte[]</outputdata>
	 */
	public byte[] generateEncryptOTP(String btype, String userPn, byte[] reqNo) throws ChipException{
		return generateEncryptOTP(btype, userPn, reqNo, null, null);
	}

	/**
	 * <pre>
	 * OTP 인증번호 암호화 생성
	 * 
	 * </pre>
	 *
	 * @param btype - 사용자 Pin No
	 * @param key - 옵션 : 카드 값과 사용자가 입력한 값을 주입시키는 값(예: 전화번호)
	 * <inputdata>String btype, byte[] key</inputdata>
	 * <outputdata>byte[]</outputdata>
	 */
	public byte[] generateEncryptOTP(String btype, String userPn, byte[] reqNo, byte[] data1) throws ChipException{
		return generateEncryptOTP(btype, userPn, reqNo, data1, null);
	}

	/**
	 * <pre>
	 * OTP 인증번호 암호화 생성
	 * 
	 * </pre>
	 *
	 * @param btype - 사용자 Pin No
	 * @param key - 옵션 : 카드 값과 사용자가 입력한 값을 주입시키는 값(예: 전화번호)
	 * <inputdata>String btype, byte[] key</inputdata>
	 * <outputdata>byte[]</outputdata>
	 */
	public byte[] generateEncryptOTP(String btype, String userPn, byte[] reqNo, byte[] data1, byte[] data2) throws ChipException{
		// userPhone defaults to 0.
		return generateEncryptOTP(btype, userPn, reqNo, data1, data2, 0);
	}

	/**
	 * <pre>
	 * OTP 인증번호 암호화 생성
	 *
	 * </pre>
	 *
	 * @param btype - 사용자 Pin No
	 * @param key - 옵션 : 카드 값과 사용자가 입력한 값을 주입시키는 값(예: 전화번호)
	 * <inputdata>String btype, byte[] key</inputdata>
	 * <outputdata>byte[]</outputdata>
	 */
	public byte[] generateEncryptOTP(String btype, String userPn, byte[] reqNo, byte[] data1, byte[] data2, long userPhone) throws ChipException{
		return m_OtpCore.generateEncryptOTP(btype, userPn, reqNo, data1, data2, userPhone);
	}

	/**
	 * <pre>
	 * OTP 인증번호 생성
	 *
	 * </pre>
	 *
	 * @param btype - 사용자 Pin No
	 * @param key - 옵션 : 카드 값과 사용자가 입력한 값을 주입시키는 값(예: 전화번호)
	 * <inputdata>String btype, byte[] key</inputdata>
	 * <outputdata>String</outputdata>
	 */
	public String generateOTP(String btype, String userPn) throws ChipException{
		// When no request number is given, 32 zero bytes stand in for it.
		byte[] reqNo = new byte[32];
		Util.MEMSET(reqNo, 0, (byte)0, reqNo.length);

		return generateOTP(btype, userPn, reqNo, null, null);
	}
	   /**
	    * <pre>
	    * OTP 인증번호 생성
	    * 
	    * </pre>
	    *
	    * @param btype - 사용자 Pin No
	    * @param key - 옵션 : 카드 값과 사용자가 입력한 값을 주입시키는 값(예: 전화번호)
	    * <inputdata>String btype, byte[] key</inputdata>
	    * <outputdata>String</outputdata>
	    */
	public String generateOTP(String btype, String userPn, String otpSerial, byte[] timeStamp, byte[] ownerID, byte[] userID ,long userPhone) throws ChipException{
		if (m_OtpCore == null)
			throw new ChipException(-1, "****** OTP Lib Error");
		return m_OtpCore.generateOTPNum(btype, userPn, otpSerial, timeStamp, ownerID, userID, userPhone);
	}

	/**
	 * <pre>
	 * OTP 인증번호 생성
	 * 
	 * </pre>
	 *
	 * @param btype - 사용자 Pin No
	 * @param key - 옵션 : 카드 값과 사용자가 입력한 값을 주입시키는 값(예: 전화번호)
	 * <inputdata>String btype, byte[] key</inputdata>
	 * <outputdata>String</outputdata>
	 */
	public String generateOTP(String btype, String userPn, byte[] reqNo) throws ChipException{
		// data1 and data2 are passed as null.
		return generateOTP(btype, userPn, reqNo, null, null);
	}
	
	/**
	 * <pre>
	 * OTP 인증번호 생성
	 * 
	 * </pre>
	 *
	 * @param btype - 사용자 Pin No
	 * @param key - 옵션 : 카드 값과 사용자가 입력한 값을 주입시키는 값(예: 전화번호)
	 * <inputdata>String btype, byte[] key</inputdata>
	 * <outputdata>String</outputdata>
	 */
	public String generateOTP(String btype, String userPn, byte[] reqNo, byte[] data1) throws ChipException{
		return generateOTP(btype, userPn, reqNo, data1, null);
	}

	/**
	 * <pre>
	 * OTP 인증번호 생성
	 * 
	 * </pre>
	 *
	 * @param btype - 사용자 Pin No
	 * @param key - 옵션 : 카드 값과 사용자가 입력한 값을 주입시키는 값(예: 전화번호)
	 * <inputdata>String btype, byte[] key</inputdata>
	 * <outputdata>String</outputdata>
	 */
	public String generateOTP(String btype, String userPn, byte[] reqNo, byte[] data1, byte[] data2) throws ChipException{
		if (m_OtpCore == null)
			throw new ChipException(-1, "****** OTP Lib Error");
		return m_OtpCore.generateOTPNum(btype, userPn, reqNo, data1, data2);
	}

	/**
	 * <pre>
	 * OTP 인증번호 생성
	 *
	 * </pre>
	 *
	 * @param btype - 사용자 Pin No
	 * @param key - 옵션 : 카드 값과 사용자가 입력한 값을 주입시키는 값(예: 전화번호)
	 * <inputdata>String btype, byte[] key</inputdata>
	 * <outputdata>String</outputdata>
	 */
	public String generateOTP(String btype, String userPn, byte[] reqNo, byte[] data1, byte[] data2, long userPhone) throws ChipException{
		if (m_OtpCore == null)
			throw new ChipException(-1, "****** OTP Lib Error");
		return m_OtpCore.generateOTPNum(btype, userPn, reqNo, data1, data2, userPhone);
	}

    /**
     * <pre>
     * 카드 발급 상태 정보 취득
     *  - 카드 정보 확인
     *  - 카드 발급사 정보 확인
     *  - EF_ctrl 데이터 확인
     * </pre>
     *
     * @return 각 데이터에 맞는 데이터를 리턴 성공시 구조체에 값이 들어가며, 실패 시 NULL이 반환됨.
     * <inputdata>Object data</inputdata>
     * <outputdata>data class</outputdata>
     */
	public OTPCardData getAuthIssuedState() throws ChipException{
		if (m_OtpCore == null)
			throw new ChipException(-1, "****** OTP Lib Error");
		return m_OtpCore.getAuthIssuedState();
	}


	/**
     * <pre>
     * OTP Module 에서 사용하는 RSA 공개키 취득
     * </pre>
     *
     * @return RSA Public Key
	 *      Modulus(256Byte) : Little Endian<br>
 	 *      Exponent(4Byte)
	 * @throws ChipException
	 */
	public byte[] getAuthModulus() throws ChipException{
		if (m_OtpCore == null)
			throw new ChipException(-1, "****** OTP Lib Error");
		return m_OtpCore.getAuthModulus();
	}

	/**
     * <pre>
     * AES 암/복호화
     * </pre>
	 * @param bIsEncrypt - 암/호화 여부(True : 암호화, False : 복호화)
	 * @param data - 암/복호화 동작을 수행할 값 (IV(16Byte) + Decrypt(N*16Byte))
     *
	 * @return - Encrypt / Decrypt 데이터(IV(16Byte) + Decrypt(N*16Byte))<br>
	 * @throws ChipException
     * <inputdata>
     * <outputdata>
	 */
	public byte[] getAuthOperateAES(boolean bIsEncrypt, byte[] data) throws ChipException{
		if (m_OtpCore == null)
			throw new ChipException(-1, "****** OTP Lib Error");
		return m_OtpCore.getAuthOperateAES(bIsEncrypt, data);
	}

	/**
     * <pre>
     * 카드 발급 상태 정보 취득
     * </pre>
     *
     * @return 카드 발급 상태 정보
     */
    public OTPCardData getIssuedState() throws ChipException{
		if (m_OtpCore == null)
			throw new ChipException(-1, "****** OTP Lib Error");
		return m_OtpCore.getIssuedState();
    }

	/**
     * <pre>
     * 카드에 저장되어 있는 로그 획득
     * </pre>
     *
     * @return LOG Data(1024Byte)
	 * @throws ChipException
     * <inputdata>
     * <outputdata>
	 */
	public byte[] getLog() throws ChipException{
		if (m_OtpCore == null)
			throw new ChipException(-1, "****** OTP Lib Error");
		return m_OtpCore.getLogs();
	}

	/**
	 * <pre>
	 * OPIN을 PUNCH USERPIN의 LOCK 상태 확인 
	 * </pre>
	 * @return - OPIN, USERPIN의 LOCK 여부
	 */
	public boolean isOPINPINLocked(OTPCardData card)
    {
		// A null card reports unlocked rather than throwing.
		if (card == null)
			return false;
        // Exact match on 0xF0. A LifeCycle combining both lock values (0x0F | 0xF0 = 0xFF) matches
        // neither this check nor isUserPINLocked.
        return (card.getLifeCycle() == OTPCardData.TYPE_APPLET_STATE_OPIN_LOCKED);
    }
	
	/**
	 * <pre>
	 * 현재 단말이 등록된 단말인지 확인
	 * </pre>
	 * @return 현재 단말이 등록된 단말이면 True , 미등록 단말이면 False
	 */
	public boolean isRegisteredPhone(OTPCardData card)
    {
		if (card == null)
			return false;
		// Only 0x01 counts as registered. setAuthCardData does not set statePhone, so for such
		// data this reflects whatever the field already held (0 on a new instance).
		return (card.getStatePhone() == OTPCardData.TYPE_STATE_PHONE_REGISTERED);
    }

	/**
	 * <pre>
	 * 현재 단말이 등록된 단말인지 확인
	 * </pre>
	 * @return 현재 단말이 등록된 단말이면 True , 미등록 단말이면 False
	 */
	public boolean isRegisteredPhoneByCurrentPhone() throws ChipException{
		if (m_OtpCore == null)
			throw new ChipException(-1, "****** OTP Lib Error");
		return m_OtpCore.isRegisteredPhoneByCurrentPhone();
	}

	/**
	 * <pre>
	 * 사용자 PIN 사용 여부 확인
	 * </pre>
	 * @param data OTPCardData
	 * @return - 사용자 PIN의 사용 여부
	 */
	public boolean isRegisteredUserPIN(OTPCardData data)
    {
		if (data == null)
			return false;
		// Only 0x01 counts; any other byte is treated as no PIN registered.
		return (data.getStateUserPIN() == OTPCardData.TYPE_STATE_USERPIN_REGISTERED);
    }
	
	/**
	 * <pre>
	 * 사용자 PIN의 LCOK 상태 확인
	 * </pre>
	 * @return 사용자 PIN의 LCOK 여부
	 */
	public boolean isUserPINLocked(OTPCardData data)
    {
		if (data == null)
			return false;
        // Exact match on 0x0F only.
        return (data.getLifeCycle() == OTPCardData.TYPE_APPLET_STATE_USERPIN_LOCKED);
    }
	
    /**
     * <pre>
     * 사용자 등록 처리<br>
     * 1. 단말기 등록 동작 전에 외부에서 클라이언트 등록(USim/UICC:pbkdf2함수를 이용해 OPIN생성,eSE/HCE:RNG사용)<br>
     * 2. SSO 서버로 외부에서 생성된 OPIN을 SSO서버로 전달하여 클라이언트 등록 처리 (eSE/HCE:OPIN을 RSA암호화)<br>
     * ※ 클라이언트 등록이 완료되면 OTP 카드는 사용이 잠김<br>
     * </pre>
     *
     * @return boolean
     *      작업 성공 여부 
     * @throws ChipException
     */
	public boolean registerPhone() throws ChipException{
		if (m_OtpCore == null)
			throw new ChipException(-1, "****** OTP Lib Error");
		return m_OtpCore.registerPhone();
	}

    /**
     * <pre>
     * 사용자 PIN 등록 처리
     * 사용자 PIN 설정 및 변경 : 처음 설정시 이전 비밀번호 0으로 변경 요청
     * </pre>
     *
     * @param newPin new user pin
     * @return boolen 비밀번호 변경 성공 여부
	 * @throws ChipException
     */
	public boolean registerUserPin(byte[] newPin) throws ChipException{
		if (m_OtpCore == null)
			throw new ChipException(-1, "****** OTP Lib Error");
		return m_OtpCore.registerUserPIN(newPin);
	}

	/**
	 * <pre>
	 * Kisa signature
	 * </pre>
	 *
	 * @param userPin - 사용자 PIN
	 * @param ownerID - 타임스탬프 서버 소유자 ID..
	 * @return boolen
	 * @throws ChipException
	 */
	public boolean release(long userPhone, String userPin, String ownerID) throws ChipException{
		// Without reqData, 32 zero bytes are passed.
		byte[] reqData = new byte[32];
		Util.MEMSET(reqData, 0, (byte)0, reqData.length);
		return release(userPhone, userPin, ownerID, reqData);
	}

	/**
	 * <pre>
	 * Kisa signature
	 * </pre>
	 *
	 * @param userPin - 사용자 PIN
	 * @param ownerID - 타임스탬프 서버 소유자 ID..
	 * @param reqData - 카드 값과 사용자가 입력한 값을 주입시키는 값(예: 전화번호)
	 * @return boolen
	 * @throws ChipException
	 */
	public boolean release(String userPin, String ownerID, byte[] reqData) throws ChipException{
		if (m_OtpCore == null)
			throw new ChipException(-1, "****** OTP Lib Error");
		return m_OtpCore.release(userPin, ownerID, reqData);
	}

	/**
	 * <pre>
	 * Kisa signature
	 * </pre>
	 *
	 * @param userPin - 사용자 PIN
	 * @param ownerID - 타임스탬프 서버 소유자 ID..
	 * @param reqData - 카드 값과 사용자가 입력한 값을 주입시키는 값(예: 전화번호)
	 * @return boolen
	 * @throws ChipException
	 */
	public boolean release(long userPhone, String userPin, String ownerID, byte[] reqData) throws ChipException{
		if (m_OtpCore == null)
			throw new ChipException(-1, "****** OTP Lib Error");
		return m_OtpCore.release(userPhone, userPin, ownerID, reqData);
	}

    /**
     * <pre>
     * 사용자 PIN 변경
     * </pre>
     *
     * @param oldPin old user pin
     * @param newPin new user pin
     * @return boolen 비밀번호 변경 성공 여부
	 * @throws ChipException
     */
	public boolean updateUserPin(byte[] oldPin, byte[] newPin) throws ChipException{
		if (m_OtpCore == null)
			throw new ChipException(-1, "****** OTP Lib Error");

		return m_OtpCore.updateUserPIN(oldPin, newPin);
	}
}
