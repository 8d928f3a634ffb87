/*
 * Holds the byte constants used to read smart-card replies: BER-TLV tags found in a SELECT
 * response, and ISO 7816-4 status words, given either as a lone SW1 byte or as a full two-byte
 * SW1-SW2 pair.
 */
package com.veltavio.otp.otpcard;

public class ChipDefinition {
    
    public static final byte    BYTE_TAG_FCI_TEMPLATE = (byte)0x6F;
    public static final byte    BYTE_TAG_FCI_PROPRIETARY = (byte)0xA5;
    public static final byte    BYTE_TAG_DF_NAME = (byte)0x84;
    
    /**
     * Single SW1 values, checked against the first status byte alone; for 0x6C, 0x63 and 0x61 the
     * second byte carries a count (correct length, retries left, or bytes still to fetch).
     */
    public static final byte    BYTE_CLA_NOT_SUPPORTED = (byte)0x6E;
    public static final byte    BYTE_INS_NOT_SUPPORTED = (byte)0x6D;
    public static final byte    BYTE_UNKNOWN_ERROR = (byte)0x6F;
    public static final byte    BYTE_RESPONSE_LENGTH = (byte)0x6C;
    public static final byte    BYTE_RETRY_COUNT = (byte)0x63;
    public static final byte    BYTE_READ_MORE = (byte)0x61;
    
    /**
     * Two-byte tag, unlike the single-byte tags above, so it is held as an array.
     */
    public static final byte[] BYTE_TAG_OTP_INFO = {
        (byte)0xBF, (byte)0x0C,
    };
    
    /**
     * Full status pairs, matched against the last two bytes of a response, as ChipException does
     * with RESULT_SUCCESS.
     */
    public static final byte[] RESULT_SUCCESS = {
        (byte)0x90, (byte)0x00,
    };
    public static final byte[] RESULT_FAIL_VERIFY = {
        (byte)0x63, (byte)0x00,
    };
    
    public static final byte[] ERROR_LENGTH = {
        (byte)0x67, (byte)0x00,
    };
    public static final byte[] ERROR_NOT_SUPPORTED = {
        (byte)0x6A, (byte)0x81,
    };
    public static final byte[] ERROR_FILE_NOT_FOUND = {
        (byte)0x6A, (byte)0x82,
    };
    public static final byte[] ERROR_RECORD_NOT_FOUND = {
        (byte)0x6A, (byte)0x83,
    };
    public static final byte[] ERROR_P1P2 = {
        (byte)0x6A, (byte)0x86,
    };
    public static final byte[] ERROR_P1P2_LC = {
        (byte)0x6A, (byte)0x87,
    };
    public static final byte[] ERROR_NOT_FOUND_AID = {
        (byte)0x6A, (byte)0x88,
    };
}
