/*
 * Receives the servicedata of a registration-status query, binding status_cd, phone_no, device_id
 * and reg_dt as plain strings.
 */
package com.solnoren.smartotp.network.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solnoren.smartotp.network.response.base.BaseResponse;

public class InquiryRegisterOtpDeviceResponse extends BaseResponse {

    /**
     * The three codes are two-digit strings, so status checks must compare strings, for example
     * "01".equals(getStatusCode()), not numbers.
     */
    public static final String STATUS_CODE_INIT = "00";
    public static final String STATUS_CODE_REGISTER_READY = "01";
    public static final String STATUS_CODE_COMPLETED = "02";

    @JsonProperty("status_cd")
    String mStatusCode;

    @JsonProperty("phone_no")
    String mPhoneNo;

    @JsonProperty("device_id")
    String mDeviceId;

    /**
     * reg_dt is kept as the raw string the server sends; no date parsing happens here.
     */
    @JsonProperty("reg_dt")
    String mRegisterDate;

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getPhoneNo() {
        return mPhoneNo;
    }

    public String getRegisterDate() {
        return mRegisterDate;
    }

    public String getStatusCode() {
        return mStatusCode;
    }

    public void setDeviceId(String mDeviceId) {
        this.mDeviceId = mDeviceId;
    }

    public void setPhoneNo(String mPhoneNo) {
        this.mPhoneNo = mPhoneNo;
    }

    public void setRegistDate(String mRegisterDate) {
        this.mRegisterDate = mRegisterDate;
    }

    public void setStatusCode(String mStatusCode) {
        this.mStatusCode = mStatusCode;
    }

}
