/*
 * Receives the servicedata of an issue reply, binding hti, res_dt and pin to string fields. pin is
 * stored under mOpin, and res_dt stays a raw string with no date parsing.
 */
package com.solnoren.smartotp.network.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solnoren.smartotp.network.response.base.BaseResponse;

public class IssueOpinResponse extends BaseResponse {

    @JsonProperty("hti")
    String mHti;

    @JsonProperty("res_dt")
    String mResDt;

    @JsonProperty("pin")
    String mOpin;

    public String getHti() {
        return mHti;
    }

    public String getOpin() {
        return mOpin;
    }

    public String getResDt() {
        return mResDt;
    }


    public void setHti(String mHti) {
        this.mHti = mHti;
    }

    public void setOpin(String mOpin) {
        this.mOpin = mOpin;
    }

    public void setResDt(String mResDt) {
        this.mResDt = mResDt;
    }

}
