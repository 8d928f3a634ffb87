/*
 * Stand-in for the OTP card's native library (libOTPCard, loaded by OTPCore), which can't be had
 * here. The library checks the licence string that every native call receives, and nothing here
 * can validate one, so this stand-in refuses every licence: each native answers as the library
 * does for a refused licence, with no data (null), and setKeyCryptogram does nothing. OTPCore then
 * reports the refusal, e.g. a failed applet select because no AID was given. Registered in
 * src/test/resources/robolectric.properties.
 */
package com.veltavio.otp.otpcard;

import android.content.Context;
import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(OTPCore.class)
public class ShadowOTPCore {
    private static final String TAG = "OTPCard";

    private static byte[] refuse(String call, String license) {
        Log.e(TAG, call + ": licence refused" + (license == null || license.isEmpty() ? " (none given)" : ""));
        return null;
    }

    @Implementation
    protected byte[] getAID(String license, Context context) {
        return refuse("getAID", license);
    }

    @Implementation
    protected byte[] getAuthAID(String license, Context context) {
        return refuse("getAuthAID", license);
    }

    @Implementation
    protected byte[] getCryptogramForMA(byte referencedPrivateKey, byte[] challenge, byte[] pr, String license, Context context) {
        return refuse("getCryptogramForMA", license);
    }

    @Implementation
    protected byte[] getCryptogramForAuth(byte[] data, String license, Context context) {
        return refuse("getCryptogramForAuth", license);
    }

    @Implementation
    protected byte[] getCryptogramForChangeReferenceData(byte[] newReferenceData, String license, Context context) {
        return refuse("getCryptogramForChangeReferenceData", license);
    }

    @Implementation
    protected byte[] getCryptogramForGenAuth(byte[] orgCodeData, byte[] timeData, byte[] phonePin, String license, Context context) {
        return refuse("getCryptogramForGenAuth", license);
    }

    @Implementation
    protected byte[] getCryptogramForGenOTP(byte[] oPinData, byte[] orgCodeData, byte[] timeData, byte[] optionalData, byte[] phonePin, String license, Context context) {
        return refuse("getCryptogramForGenOTP", license);
    }

    @Implementation
    protected byte[] getCryptogramForRegister(byte[] data, String license, Context context) {
        return refuse("getCryptogramForRegister", license);
    }

    @Implementation
    protected byte[] getCryptogramForRelease(byte[] bServerGenerateOTP, byte[] orgCodeData, byte[] tEpochTimeData, byte[] phonePin, String license, Context context) {
        return refuse("getCryptogramForRelease", license);
    }

    @Implementation
    protected byte[] getCryptogramForVerifyPIN(byte[] login, String license, Context context) {
        return refuse("getCryptogramForVerifyPIN", license);
    }

    @Implementation
    protected byte[] getPhoneID(String license, Context context) {
        return refuse("getPhoneID", license);
    }

    @Implementation
    protected void setKeyCryptogram(byte privateKeyRefer, byte[] challenge, byte[] pr, String license, Context context) {
        refuse("setKeyCryptogram", license);
    }

    @Implementation
    protected byte[] setAuthKey(byte[] keyData, String license, Context context) {
        return refuse("setAuthKey", license);
    }

    @Implementation
    protected byte[] verifyOTP(byte[] bGeneratedOTP, String license, Context context) {
        return refuse("verifyOTP", license);
    }

    @Implementation
    protected byte[] makeRegisterPhoneData(String license, Context context) {
        return refuse("makeRegisterPhoneData", license);
    }
}
