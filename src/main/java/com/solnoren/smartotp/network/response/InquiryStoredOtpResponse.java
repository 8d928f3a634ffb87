/*
 * Receives the servicedata of a stored-code query, binding otp_no to the serial field and otp_pwd
 * to the code field, both plain strings that stay null when their key is missing.
 */
package com.solnoren.smartotp.network.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solnoren.smartotp.network.response.base.BaseResponse;

public class InquiryStoredOtpResponse extends BaseResponse {

    @JsonProperty("otp_no")
    String mOtpSerial;

    @JsonProperty("otp_pwd")
    String mOtp;

    public String getOtp() {
        return mOtp;
    }

    public String getOtpSerial() {
        return mOtpSerial;
    }

    public void setOtp(String mOtp) {
        this.mOtp = mOtp;
    }

    public void setmOtpSerial(String mOtpSerial) {
        this.mOtpSerial = mOtpSerial;
    }
}
