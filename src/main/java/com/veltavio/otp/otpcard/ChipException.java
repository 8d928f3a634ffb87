/*
 * Carries a failure from card operations: an integer code from the ERR_ constants, a message, the
 * two status bytes taken from the end of a card response, and, for PIN checks, a count of tries
 * left. Each constructor fills those fields and logs them through LogUtil.e. The forms that take
 * no message build one from getErrString, which maps codes to Korean text. getErrMessage appends
 * the status bytes in hex unless they are 0000 or 9000.
 */
package com.veltavio.otp.otpcard;

import com.veltavio.otp.otpcard.utils.BinaryUtil;
import com.veltavio.otp.otpcard.utils.LogUtil;

import java.io.Serializable;

public class ChipException extends Exception implements Serializable {

    private static final long serialVersionUID = 8547853387037956144L;
    
    /**
     * Codes are negative and grouped by tens: -1 to -12 cover library and applet state, the -20s
     * phone registration, the -30s verification and update, the -40s duplicate registration, -50
     * and the -60s phone and time problems, with -888 and -999 outside the groups.
     */
    public static final int ERR_CHIP_LIB_NOT_INITIAL = -1;
    
    public static final int ERR_CHIP_APPLET_STATE_INITIAL = -10;
    
    public static final int ERR_CHIP_APPLET_STATE_USERPIN_LOCKED = -11;	
    
    public static final int ERR_CHIP_APPLET_STATE_OPIN_LOCKED = -12;	
    
    public static final int ERR_CHIP_NOT_REGISTERED_PHONE = -20;
    
    public static final int ERR_CHIP_REGISTERED_ANOTHER_PHONE = -21; 
    
    public static final int ERR_CHIP_TAG_LOST = -888;		
    
    public static final int ERR_CHIP_USERPIN_VERIFY = -30;
    
    public static final int ERR_CHIP_OPIN_VERIFY = -31;
    
    public static final int ERR_CHIP_SOTP_VERIFY = -32;
    
    public static final int ERR_CHIP_USERPIN_UPDATE = -33;

    public static final int ERR_CHIP_ALREADY_REGISTERED_PHONE = -40;  
    
    public static final int ERR_CHIP_ALREADY_REGISTERED_USERPIN = -41;  
    
    public static final int ERR_CHIP_GET_PHONE_NUMBER = -50;  
    
    public static final int ERR_CHIP_SERVER_TIME_FAST = -60; 
    
    public static final int ERR_CHIP_PHONE_TIME_LONG = -61; 
    
    
    public static final int ERR_CHIP_UNKNOWN = -999;		
    
    
    private int errCode;
    private String errMessage;
    
    /**
     * Starts as 00 00, which getErrMessage treats as having no status; the constructors overwrite
     * it only when a response of at least two bytes is given, or with FFFF in one case.
     */
    private byte[] responseCode = new byte[2];
    
    /**
     * -1 means no count was given; only the retry-count constructor sets one, and only in the
     * field that matches its verify code.
     */
    private int upinRetryCount = -1;
    private int opinRetryCount = -1;
    
    /**
     * Without a code, errCode falls back to ERR_CHIP_UNKNOWN and responseCode stays 00 00, so the
     * message gets no hex suffix.
     */
    public ChipException(String err) {
        super(err);
        
        this.errCode = ERR_CHIP_UNKNOWN;
        this.errMessage = err;
        
        
        LogUtil.e("ChipException - errMessage["+err+"]");
    }
    
    
    public ChipException(String err, byte[] res) {
        super(err);
        
        this.errCode = ERR_CHIP_UNKNOWN;
        this.errMessage = err;
        
        // Takes SW1-SW2 from the tail of the response, e.g. {0x01, 0x63, 0xC2} gives 63 C2; a null
        // or one-byte response gives FF FF instead, which getErrMessage will then append.
        if(res != null && res.length >= 2) {
            responseCode[0] = res[res.length -2];
            responseCode[1] = res[res.length -1];
        }else {
            responseCode[0] = (byte)0xFF;
            responseCode[1] = (byte)0xFF;
        }
        
        
        LogUtil.e("ChipException - errMessage["+err+"] res["+BinaryUtil.toHexString(responseCode)+"]");
    }
    
    public ChipException(int errCode, String errMsg) {
        super(errMsg);
        
        this.errCode = errCode;
        this.errMessage = errMsg;
        
        LogUtil.e("ChipException - errCode["+errCode+"] errMessage["+errMsg+"]");
    }
    
    public ChipException(int errCode, String errMsg,byte[] response) {
        super(errMsg);
        this.errCode = errCode;
        this.errMessage = errMsg;
        // Unlike the (String, byte[]) form, a null or short response leaves the status at 00 00
        // rather than FF FF.
        if(response != null && response.length >= 2) {
            responseCode[0] = response[response.length -2];
            responseCode[1] = response[response.length -1];
        }
        LogUtil.e("ChipException - errCode["+errCode+"] errMessage["+errMsg+"] res["+BinaryUtil.toHexString(responseCode)+"]");
    }
    
    /**
     * With no explicit super call, Throwable's getMessage() returns null for this form; the
     * readable text lives only in errMessage.
     */
    public ChipException(int errCode, byte[] response) {
        this.errCode = errCode;
        this.errMessage = getErrString(errCode);
        if(response != null) {
            if(response.length >= 2) {
                responseCode[0] = response[response.length -2];
                responseCode[1] = response[response.length -1];
            }
        }
        LogUtil.e("ChipException - errCode["+errCode+"] res["+BinaryUtil.toHexString(responseCode)+"]");
    }
    
    public ChipException(int errCode, byte[] response, int retryCount) {
        this.errCode = errCode;
        if(response != null) {
            if(response.length >= 2) {
                responseCode[0] = response[response.length -2];
                responseCode[1] = response[response.length -1];
            }
        }
        
        // Stores the count in the field for the matching verify code; any other code keeps both
        // counts at -1, although the count still appears in the log.
        switch(errCode) {
        case ChipException.ERR_CHIP_USERPIN_VERIFY:
            this.upinRetryCount = retryCount;
            break;
        case ChipException.ERR_CHIP_OPIN_VERIFY:
            this.opinRetryCount = retryCount;
            break;
        }
        
        // The count changes the text only for the two PIN-verify codes, e.g.
        // ERR_CHIP_USERPIN_VERIFY with 2 gives the user-PIN mismatch text ending with 2 tries
        // left.
        this.errMessage = getErrString(errCode,retryCount);
        LogUtil.e("ChipException - errCode["+errCode+"] res["+BinaryUtil.toHexString(responseCode)+"] retryCount["+retryCount+"]");
    }
    
    public ChipException(int errCode, String errMsg, byte[] response, int retryCount) {
        // Delegates for the status bytes and retry counts, then replaces the generated text with
        // the caller's message; as a result one construction writes two log lines.
        this(errCode,response,retryCount);
        this.errMessage = errMsg;
        LogUtil.e("ChipException - errCode["+errCode+"] errMessage["+errMsg+"] res["+BinaryUtil.toHexString(responseCode)+"] retryCount ["+retryCount+"]");
    }
    
    public int getErrCode() {
        return this.errCode;
    }
    
    public String getErrMessage() {
        // The bytes are compared as signed values, and RESULT_SUCCESS uses the same (byte) casts,
        // so 0x90 matches. For example, a stored 6A 82 yields the message followed by the hex of
        // both bytes in parentheses.
        if(responseCode[0]==0 && responseCode[1]==0)
            return this.errMessage;
        else if(responseCode[0]==ChipDefinition.RESULT_SUCCESS[0] && responseCode[1]==ChipDefinition.RESULT_SUCCESS[1])
            return this.errMessage;
        else
            return this.errMessage + " (" + BinaryUtil.toHexString(this.responseCode) + ")";
    }
    
    public String getErrString(int errCode) {
        // Passes a retry count of -1, which only shows up in the text for the two verify codes.
        return getErrString(errCode,-1);
    }
    /**
     * Codes with no case here, including ERR_CHIP_LIB_NOT_INITIAL, ERR_CHIP_TAG_LOST,
     * ERR_CHIP_USERPIN_UPDATE and ERR_CHIP_UNKNOWN, fall through to the generic unknown-error
     * text.
     */
    public String getErrString(int errCode, int retryCount) {
        String retVal = "";
        switch (errCode) {
        case ERR_CHIP_NOT_REGISTERED_PHONE :
                retVal = "휴대폰 등록이 되어 있지 않습니다.";
                break;
        case ERR_CHIP_REGISTERED_ANOTHER_PHONE : 
                retVal = "다른 기기에 등록된 카드입니다.";
                break;
        case ERR_CHIP_APPLET_STATE_INITIAL : 
                retVal = "OTP 생성모듈이 사용상태가 아닙니다.";
                break;
        case ERR_CHIP_APPLET_STATE_USERPIN_LOCKED : 
                retVal = "사용자 PIN이 잠금상태입니다.";
                break;
        case ERR_CHIP_APPLET_STATE_OPIN_LOCKED :
                retVal = "O-PIN이 잠금상태입니다.";
                break;
        case ERR_CHIP_ALREADY_REGISTERED_USERPIN :
                retVal = "이미 사용자 PIN번호가 등록 되어 있습니다.";
                break;
        case ERR_CHIP_ALREADY_REGISTERED_PHONE :
                retVal = "이미 휴대폰 등록이 되어 있습니다.";
                break;
        case ERR_CHIP_GET_PHONE_NUMBER :
                retVal = "휴대폰에서 전화번호를 식별할 수 없습니다.";
                break;
        case ERR_CHIP_SERVER_TIME_FAST :
                retVal = "서버 시간이 너무 빠릅니다.";
                break;
        case ERR_CHIP_PHONE_TIME_LONG :
                retVal = "휴대폰에 설정된 시간이 잘못되었습니다.";
                break;
        case ERR_CHIP_USERPIN_VERIFY :
                retVal = "사용자 PIN이 일치하지 않습니다.("+retryCount+"회 남음)";
                break;
        case ERR_CHIP_OPIN_VERIFY :
                retVal = "O-PIN이 일치하지 않습니다.("+retryCount+"회 남음)";
                break;
        case ERR_CHIP_SOTP_VERIFY : 
                retVal = "서버OTP가 일치하지 않습니다.";
                break;
        default : 		 
                retVal = "알 수 없는 에러가 발생하였습니다.";
                break;
        }
        return retVal;
    }
    /**
     * Stays -1 unless the exception was built with ERR_CHIP_USERPIN_VERIFY and a retry count;
     * getOpinRetryCount behaves the same way for ERR_CHIP_OPIN_VERIFY.
     */
    public int getUpinRetryCount() {
        return this.upinRetryCount;
    }
    
    public int getOpinRetryCount() {
        return this.opinRetryCount;
    }
    
    /**
     * Returns the hex text of the two stored status bytes, including 00 00 or FF FF when no real
     * status was captured.
     */
    public String getResponseCode() {
        return BinaryUtil.toHexString(responseCode);
    }
    
}
