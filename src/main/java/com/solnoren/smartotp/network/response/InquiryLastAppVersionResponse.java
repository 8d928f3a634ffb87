/*
 * Receives the servicedata of a version check: Jackson binds new_version, client_version,
 * update_dstic and msg_txt onto the four string fields. Both versions stay raw strings, so any
 * newer-than comparison is left to the caller, and a key missing from the reply leaves its field
 * null.
 */
package com.solnoren.smartotp.network.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solnoren.smartotp.network.response.base.BaseResponse;

public class InquiryLastAppVersionResponse extends BaseResponse {

    @JsonProperty("new_version")
    String mNewAppVersion;

    @JsonProperty("client_version")
    String mCurrentAppVersion;

    @JsonProperty("update_dstic")
    String mUpdateDescription;

    @JsonProperty("msg_txt")
    String mMessage;


    public String getCurrentAppVersion() {
        return mCurrentAppVersion;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getNewAppVersion() {
        return mNewAppVersion;
    }

    public String getUpdateDescription() {
        return mUpdateDescription;
    }


    public void setCurrentAppVersion(String mCurrentAppVersion) {
        this.mCurrentAppVersion = mCurrentAppVersion;
    }

    public void setmMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public void setmNewAppVersion(String mNewAppVersion) {
        this.mNewAppVersion = mNewAppVersion;
    }

    public void setmUpdateDescription(String mUpdateDescription) {
        this.mUpdateDescription = mUpdateDescription;
    }
}
