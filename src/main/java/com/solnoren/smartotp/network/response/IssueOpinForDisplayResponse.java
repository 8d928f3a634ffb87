/*
 * Receives the servicedata of an issue reply, binding hti, res_dt and pin as strings. Its field
 * layout and key names match IssueOpinResponse, so the same servicedata JSON maps onto either
 * class.
 */
package com.solnoren.smartotp.network.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solnoren.smartotp.network.response.base.BaseResponse;

public class IssueOpinForDisplayResponse extends BaseResponse {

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
