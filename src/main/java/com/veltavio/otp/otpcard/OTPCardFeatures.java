/*
 * Exposes the library's fixed version string through a static getter.
 */
package com.veltavio.otp.otpcard;

public class OTPCardFeatures {
	
	private static String OTPCARD_VERSION = "1.1.0";

    public static String getOTPCardVersion() {
        return OTPCardFeatures.OTPCARD_VERSION;
    }
}
