/*
 * Receives the servicedata of a reply describing a device model: Jackson binds model, nick,
 * direction, height, width, coordinates, nfc_bad_mode and antenna_type onto the fields below by
 * their @JsonProperty keys, and a missing key leaves its field null.
 */
package com.solnoren.smartotp.network.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solnoren.smartotp.network.response.base.BaseResponse;

import java.util.ArrayList;

public class InquiryDeviceNfcInfoResponse extends BaseResponse {

    @JsonProperty("model")
    String mModelName;

    @JsonProperty("nick")
    String mNickName;

    @JsonProperty("direction")
    String mCardDirection;

    /**
     * Height and width arrive as strings, so callers must parse them before doing any arithmetic.
     */
    @JsonProperty("height")
    String mHeight;

    @JsonProperty("width")
    String mWidth;

    /**
     * coordinates maps a JSON array; each element is kept as a string, and the list stays null
     * when the key is absent.
     */
    @JsonProperty("coordinates")
    ArrayList<String> mCoordinates;

    @JsonProperty("nfc_bad_mode")
    String mBadMode;

    @JsonProperty("antenna_type")
    String mAntennaType;


    public String getAntennaType() {
        return mAntennaType;
    }

    public String getBadMode() {
        return mBadMode;
    }

    public String getCardDirection() {
        return mCardDirection;
    }

    /**
     * Returns the list itself, so changes made by a caller are seen by this response.
     */
    public ArrayList<String> getCoordinates() {
        return mCoordinates;
    }

    public String getHeight() {
        return mHeight;
    }

    public String getModelName() {
        return mModelName;
    }

    public String getNickName() {
        return mNickName;
    }

    public String getWidth() {
        return mWidth;
    }


    public void setBadMode(String mBadMode) {
        this.mBadMode = mBadMode;
    }

    public void setCardDirection(String mCardDirection) {
        this.mCardDirection = mCardDirection;
    }

    public void setCoordinates(ArrayList<String> mCoordinates) {
        this.mCoordinates = mCoordinates;
    }

    public void setHeight(String mHeight) {
        this.mHeight = mHeight;
    }

    public void setModelName(String mModelName) {
        this.mModelName = mModelName;
    }

    public void setNickName(String mNickName) {
        this.mNickName = mNickName;
    }

    public void setWidth(String mWidth) {
        this.mWidth = mWidth;
    }

    public void setmAntennaType(String mAntennaType) {
        this.mAntennaType = mAntennaType;
    }
}
