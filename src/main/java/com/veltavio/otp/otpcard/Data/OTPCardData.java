package com.veltavio.otp.otpcard.Data;

import com.veltavio.otp.otpcard.utils.BinaryUtil;
import com.veltavio.otp.otpcard.utils.Util;

import java.io.Serializable;

/**
 * <pre><h3>카드 데이터 클래스</h3></pre>
 *
 */
public class OTPCardData implements Serializable
{

	/**
	 * Kept fixed so serialized instances stay readable after compatible field changes.
	 */
	private static final long serialVersionUID = 4172151431206904042L;

	public static final byte    TYPE_STATE_USERPIN_NO_REGISTERED        = (byte)0x00;
    public static final byte    TYPE_STATE_USERPIN_REGISTERED           = (byte)0x01;
    
    public static final byte    TYPE_STATE_PHONE_NO_REGISTERED          = (byte)0x00;
    public static final byte    TYPE_STATE_PHONE_REGISTERED             = (byte)0x01;

    /**
     * Some applet states share a byte: INITIAL and DS_USABLE are both 0x00, USABLE and DS_INITIAL
     * both 0x01, so getLifeCycle alone cannot tell them apart.
     */
    public static final byte    TYPE_APPLET_STATE_INITIAL               = (byte)0x00;
    public static final byte    TYPE_APPLET_STATE_DS_USABLE             = (byte)0x00;
    public static final byte    TYPE_APPLET_STATE_USABLE                = (byte)0x01;
    public static final byte    TYPE_APPLET_STATE_DS_INITIAL            = (byte)0x01;
    /**
     * The lock checks compare for equality, so each of 0x0F and 0xF0 matches only its exact byte.
     */
    public static final byte    TYPE_APPLET_STATE_USERPIN_LOCKED        = (byte)0x0F;
    public static final byte    TYPE_APPLET_STATE_OPIN_LOCKED           = (byte)0xF0;

	private String      appletVersion;
	private String      otpModuleVersion;
    private String      venderCode;
    private String      serialNumber;
    private String      valid;
    private byte        LifeCycle;  // bit
    private byte        stateUserPIN;   // bit
    private byte        statePhone;

    /**
     * Sizes match the copy lengths in setCardData. The getters return these arrays without
     * copying, so callers share them.
     */
    private byte[]      phoneNumber             = new byte[16];
    private byte[]      RFU                     = new byte[4];

    /**
     * Only setAuthCardData sets this. toString then labels offset 26 as DsKeyEmpty and leaves out
     * the phone fields.
     */
    private boolean     authInfo                = false; // true : Authentication 인증 후 정보일때만 true

    /**
     * 기본 생성자
     *
     */
    public OTPCardData()
    {

    }


	/**
	 * <pre>
	 * 기본 생성자
	 * 
	 * cardData - 카드에서 수신한 데이터
	 * <inputdata>byte[] cardData</inputdata>
	 * <outputdata>none</outputdata>
	 * </pre>
	 *
	 * @param cardData
	 */
	public OTPCardData(byte[] cardData)
	{
		// A null cardData throws NullPointerException at the first read.
		setCardData(cardData);
	}

    /**
     * Applet 버전 정보
     *
     * @return String
     *      Applet 버전 정보
     */
    public String getAppletVersion() {
        return appletVersion;
    }

    /**
     * DS Key Empty 여부 정보 반환
     *
     * @return byte
     *      DS Key Empty 여부 (1Byte) - RFU
     */
    public byte getDsKeyEmpty() {
        // This is the same byte as getStateUserPIN (offset 26). Which meaning applies depends on
        // whether setAuthCardData or setCardData filled it.
        return stateUserPIN;
    }

    /**
     * Applet 상태 정보 (AC 객체 참조) 반환
     *
     * @return byte
     *      Applet 상태 정보 (AC 객체 참조) <br>
     *      {@link #TYPE_APPLET_STATE_INITIAL}                - Applet 사용 가능 <br>
     *      {@link #TYPE_APPLET_STATE_DS_USABLE}              - DS Applet 사용 가능 <br>
     *      {@link #TYPE_APPLET_STATE_USABLE}                 - Applet 사용 가능 <br>
     *      {@link #TYPE_APPLET_STATE_DS_INITIAL}             - DS Alet 사용 가능 <br>
     *      {@link #TYPE_APPLET_STATE_USERPIN_LOCKED}         - USER PIN Locked <br>
     *      {@link #TYPE_APPLET_STATE_OPIN_LOCKED}            - OPIN Locked <br>
     */
    public byte getLifeCycle() {
        return LifeCycle;
    }

    /**
     * OTP Module 버전 정보
     *
     * @return String
     *      OTP Module 버전 정보
     */
    public String getOtpModuleVersion() {
        return otpModuleVersion;
    }

    /**
     * 단말 등록 여부 판단을 위한 Phone ID 저장 공간 정보 반환
     *
     * @return byte[]
     *      단말 등록 여부 판단을 위한 Phone ID (16Byte)
     */
    public byte[] getPhoneID() {
        return phoneNumber;
    }

    /**
     * RFU 정보 반환
     *
     * @return byte[]
     *      RFU(4Byte)
     */
    public byte[] getRFU() {
        return RFU;
    }

    /**
     * Serial Number 정보 반환
     *
     * @return String
     *      Serial Number
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * 단말 등록 여부 정보 반환
     *
     * @return byte
     *      단말 등록 여부 <br>
     *      {@link #TYPE_STATE_PHONE_NO_REGISTERED}         - 미등록 <br>
     *      {@link #TYPE_STATE_PHONE_REGISTERED}            - 등록 <br>
     */
    public byte getStatePhone() {
        return statePhone;
    }

    /**
     * User PIN 사용 여부 반환
     *
     * @return byte
     *      User PIN 사용 여부 <br>
     *      {@link #TYPE_STATE_USERPIN_NO_REGISTERED}       - 미등록 <br>
     *      {@link #TYPE_STATE_USERPIN_REGISTERED}          - 등록 <br>
     */
    public byte getStateUserPIN() {
        return stateUserPIN;
    }

    /**
     * Vaild 정보 반환
     *
     * @return String
     *      Vaild 정보 (8Byte)
     */
    public String getValid() {
        return valid;
    }

    /**
     * VendorCode 반환
     *
     * @return String
     *      VendorCode (3Byte)
     */
    public String getVenderCode() {
        return venderCode;
    }

    /**
     * Parses the shorter authentication response. It needs at least 27 bytes (offsets 0..26), and
     * shorter input throws ArrayIndexOutOfBoundsException. statePhone, phoneNumber and RFU keep
     * their previous values.
     */
    public void setAuthCardData(byte[] cardData) {
        appletVersion       = BinaryUtil.toHexString(cardData[0]);     //1
        otpModuleVersion    = BinaryUtil.toHexString(cardData[1]);     //1
        // Text fields are decoded with the platform default charset.
        venderCode          = new String(cardData, 2, 3);       //3
        serialNumber        = new String(cardData, 5, 12);      //12 response = 17

        // Offsets run contiguously: 1 + 1 + 3 + 12 = 17 is where valid begins, and 17 + 8 = 25 is
        // LifeCycle.
        valid               = new String(cardData, 17, 8);      //8
        LifeCycle           = cardData[25];                     //1
        stateUserPIN        = cardData[26];
        authInfo            = true;
    }
    /**
     * OTPCardData로 변경하는 Method
     *
     * @param cardData
     *            수신 받은 데이터
     */
    public void setCardData(byte[] cardData) {
        appletVersion       = BinaryUtil.toHexString(cardData[0]);     //1
        otpModuleVersion    = BinaryUtil.toHexString(cardData[1]);     //1
        venderCode          = new String(cardData, 2, 3);       //3
        serialNumber        = new String(cardData, 5, 12);      //12 response = 17

        valid               = new String(cardData, 17, 8);      //8
        LifeCycle           = cardData[25];
        stateUserPIN        = cardData[26];
        statePhone          = cardData[27];
        Util.BYTENCPY(phoneNumber, 0, cardData, 28, 16);
        Util.BYTENCPY(RFU, 0, cardData, 44, 4);
    }



    /**
     * 정보 ToString
     *
     * @return
     */
    public String toString() {
        if (authInfo) {
            return "appletVersion : " + appletVersion + "\n" +
                    "otpModuleVersion : " + otpModuleVersion + "\n" +
                    "venderCode : " + venderCode + "\n" +
                    "serialNumber : " + serialNumber + "\n" +
                    "valid : " + valid + "\n" +
                    "LifeCycle : " + BinaryUtil.toHexString(LifeCycle) + "\n" +
                    "DsKeyEmpty : " + BinaryUtil.toHexString(stateUserPIN);
        } else {
            return "appletVersion : " + appletVersion + "\n" +
                    "otpModuleVersion : " + otpModuleVersion + "\n" +
                    "venderCode : " + venderCode + "\n" +
                    "serialNumber : " + serialNumber + "\n" +
                    "valid : " + valid + "\n" +
                    "LifeCycle : " + BinaryUtil.toHexString(LifeCycle) + "\n" +
                    "stateUserPIN : " + BinaryUtil.toHexString(stateUserPIN) + "\n" +
                    "statePhone : " + BinaryUtil.toHexString(statePhone) + "\n" +
                    "phoneNumber : " + BinaryUtil.toHexString(phoneNumber);
        }
    }
}
