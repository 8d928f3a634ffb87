/*
 * Abstract base for server responses parsed by a shared Jackson ObjectMapper. The ERR_* keys fill
 * the error fields, and unknown keys are ignored rather than failing the parse. Subclasses are
 * read through fromJson, which returns null instead of throwing. The raw JSON text and the
 * CommonNode carry no JsonProperty name.
 */
package com.solnoren.smartotp.network.response.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.solnoren.smartotp.network.request.base.KBJsonObjectMapper;
import com.solnoren.smartotp.utils.SLog;

import java.io.IOException;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BaseResponse {

    /**
     * Returns null for a null json or valueType, and for any parse, mapping or I/O failure. Both
     * Jackson exceptions are subclasses of IOException, so they must be caught before it, and all
     * three only log. SLog.e drops a null message, so an exception without one leaves no log line.
     */
    public static BaseResponse fromJson(String json, Class<? extends BaseResponse> valueType) {
        BaseResponse result = null;
        if (json != null && valueType != null) {
            try {
                result = (BaseResponse)KBJsonObjectMapper.getInstance().getObjectMapper().readValue(json, valueType);
            } catch (JsonParseException e) {
                SLog.e("BaseResponse", e.getLocalizedMessage());
            } catch (JsonMappingException e) {
                SLog.e("BaseResponse", e.getLocalizedMessage());
            } catch (IOException e) {
                SLog.e("BaseResponse", e.getLocalizedMessage());
            }
        }
        return result;
    }

    public CommonNode getCommonNode() {
        return mCommonNode;
    }

    public String getErrBit() {
        return mErrBit;
    }

    public String getErrCode() {
        return mErrCode;
    }

    public String getErrLinkImgUrl() {
        return mErrLinkImgUrl;
    }

    public String getErrLinkTxt() {
        return mErrLinkTxt;
    }

    public String getErrLinkUrl() {
        return mErrLinkUrl;
    }

    public String getErrMsg() {
        return mErrMsg;
    }

    public String getErrUrl() {
        return mErrUrl;
    }

    public String getJsonString() {
        return mJsonString;
    }

    public void setCommonNode(CommonNode mCommonNode) {
        this.mCommonNode = mCommonNode;
    }

    public void setErrBit(String mErrBit) {
        this.mErrBit = mErrBit;
    }

    public void setErrCode(String mErrCode) {
        this.mErrCode = mErrCode;
    }

    public void setErrLinkImgUrl(String mErrLinkImgUrl) {
        this.mErrLinkImgUrl = mErrLinkImgUrl;
    }

    public void setErrLinkTxt(String mErrLinkTxt) {
        this.mErrLinkTxt = mErrLinkTxt;
    }

    public void setErrLinkUrl(String mErrLinkUrl) {
        this.mErrLinkUrl = mErrLinkUrl;
    }

    public void setErrMsg(String mErrMsg) {
        this.mErrMsg = mErrMsg;
    }

    public void setErrUrl(String mErrUrl) {
        this.mErrUrl = mErrUrl;
    }

    public void setJsonString(String mJsonString) {
        this.mJsonString = mJsonString;
    }

    /**
     * Upper-case keys from the response body; each field stays null when its key is absent.
     */
    @JsonProperty("ERR_BIT")
    String mErrBit;

    @JsonProperty("ERR_CODE")
    String mErrCode;

    @JsonProperty("ERR_MSG")
    String mErrMsg;

    @JsonProperty("ERR_LNKIMGURL")
    String mErrLinkImgUrl;

    @JsonProperty("ERR_LNKTXT")
    String mErrLinkTxt;

    @JsonProperty("ERR_LNKURL")
    String mErrLinkUrl;

    @JsonProperty("ERR_URL")
    String mErrUrl;

    /**
     * Set only through setJsonString and setCommonNode in the code shown.
     */
    String mJsonString;
    CommonNode mCommonNode;
}
