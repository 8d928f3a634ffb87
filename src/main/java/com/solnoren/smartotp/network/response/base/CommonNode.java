/*
 * Holds a nested block of lower-case response keys: status, message and instance ids, error code
 * and message, and error and custom link fields. Jackson fills the fields through their
 * JsonProperty names and skips unknown keys. The class has no logic beyond getters and setters, so
 * a missing key simply leaves its field null.
 */
package com.solnoren.smartotp.network.response.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CommonNode {
    public String getErrCustLinkImgUrl() {
        return mErrCustLinkImgUrl;
    }

    public String getErrCustLinkUrl() {
        return mErrCustLinkUrl;
    }

    public String getErrCustLinktxt() {
        return mErrCustLinktxt;
    }

    public String getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public String getErrorUrl() {
        return mErrorUrl;
    }

    public String getErrorUrlName() {
        return mErrorUrlName;
    }

    public String getInstanceId() {
        return mInstanceId;
    }

    public String getMsgId() {
        return mMsgId;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setErrCustLinkImgUrl(String mErrCustLinkImgUrl) {
        this.mErrCustLinkImgUrl = mErrCustLinkImgUrl;
    }

    public void setErrCustLinkUrl(String mErrCustLinkUrl) {
        this.mErrCustLinkUrl = mErrCustLinkUrl;
    }

    public void setErrCustLinktxt(String mErrCustLinktxt) {
        this.mErrCustLinktxt = mErrCustLinktxt;
    }

    public void setErrorCode(String mErrorCode) {
        this.mErrorCode = mErrorCode;
    }

    public void setErrorMessage(String mErrorMessage) {
        this.mErrorMessage = mErrorMessage;
    }

    public void setErrorUrl(String mErrorUrl) {
        this.mErrorUrl = mErrorUrl;
    }

    public void setInstanceId(String mInstanceId) {
        this.mInstanceId = mInstanceId;
    }

    public void setMsgId(String mMsgId) {
        this.mMsgId = mMsgId;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    /**
     * The JsonProperty on the field, not this setter's name, ties the value to the errorurlname
     * key.
     */
    public void setmErrorUrlName(String mErrorUrlName) {
        this.mErrorUrlName = mErrorUrlName;
    }

    /**
     * Keys are bound exactly as written here, all in lower case, matching the names the server
     * sends.
     */
    @JsonProperty("errcustlinkimgurl")
    String mErrCustLinkImgUrl;

    @JsonProperty("errcustlinkurl")
    String mErrCustLinkUrl;

    @JsonProperty("errcustlinktxt")
    String mErrCustLinktxt;

    @JsonProperty("errorcode")
    String mErrorCode;

    @JsonProperty("errormessage")
    String mErrorMessage;

    @JsonProperty("errorurl")
    String mErrorUrl;

    @JsonProperty("errorurlname")
    String mErrorUrlName;

    @JsonProperty("instanceid")
    String mInstanceId;

    @JsonProperty("msgid")
    String mMsgId;

    @JsonProperty("status")
    String mStatus;
}
