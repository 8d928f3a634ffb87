/*
 * Abstracts the server round trip: requestApduData takes one of the two-letter REQ_TYPE codes
 * below with string data and returns the reply as bytes.
 */
package com.veltavio.otp.otpcard;

public interface IOTPCardNetworkConnection {
    public static final String REQ_TYPE_REGISTER_PHONE	= "RP";	
    public static final String REQ_TYPE_RELEASE			= "RE";	
    public static final String REQ_TYPE_MUTUAL_AUTH 	= "MA";	
    public static final String REQ_TYPE_GEN_OTP			= "GO";	
    public static final String REQ_TYPE_GEN_AUTH		= "GA";	
    public static final String REQ_TYPE_REGISTER_USERPIN= "RU";	
    
    public byte[] requestApduData(String reqType, String data);

}
