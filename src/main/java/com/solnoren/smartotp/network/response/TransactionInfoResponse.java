/*
 * Receives the servicedata of a transaction-detail reply. Jackson binds hti, trans_no, service_nm,
 * account, total_cnt and total_amt as strings, a flag under a non-ASCII key, and trans_info as a
 * list of label/value pairs held by the nested TransactionInfo class. Totals stay strings, so
 * callers must parse them before summing or formatting.
 */
package com.solnoren.smartotp.network.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solnoren.smartotp.network.response.base.BaseResponse;

import java.util.ArrayList;

public class TransactionInfoResponse extends BaseResponse {

    @JsonProperty("hti")
    String mHti;

    @JsonProperty("trans_no")
    String mTransactionNumber; // -- 이체번호 --

    @JsonProperty("service_nm")
    String mServiceName; // -- 이체구분 --

    @JsonProperty("account")
    String mAccount;

    @JsonProperty("total_cnt")
    String mTotalCount; // -- 총 건수 --

    @JsonProperty("total_amt")
    String mTotalAmount; // -- 총 금액 --

    /**
     * Jackson matches this key exactly, including its non-ASCII characters, so the flag is set
     * only when the server sends the same spelling.
     */
    @JsonProperty("SMART통합인증")
    String mSmartOneFlag;

    /**
     * Each array element becomes one TransactionInfo; the list is null when trans_info is absent
     * and empty when the array is empty.
     */
    @JsonProperty("trans_info")
    ArrayList<TransactionInfo> mTransactionInfoArray;  // -- 거래정보목록 --


    public String getAccount() {
        return mAccount;
    }

    public String getHti() {
        return mHti;
    }

    public String getServiceName() {
        return mServiceName;
    }

    public String getSmartOneFlag() {
        return mSmartOneFlag;
    }

    public String getTotalAmount() {
        return mTotalAmount;
    }

    public String getTotalCount() {
        return mTotalCount;
    }

    public ArrayList<TransactionInfo> getTransactionInfoArray() {
        return mTransactionInfoArray;
    }

    public String getTransactionNumber() {
        return mTransactionNumber;
    }


    public void setAccount(String mAccount) {
        this.mAccount = mAccount;
    }

    public void setHti(String mHti) {
        this.mHti = mHti;
    }

    public void setServiceName(String mServiceName) {
        this.mServiceName = mServiceName;
    }

    public void setSmartOneFlag(String mSmartOneFlag) {
        this.mSmartOneFlag = mSmartOneFlag;
    }

    public void setTotalAmount(String mTotalAmount) {
        this.mTotalAmount = mTotalAmount;
    }

    public void setTotalCount(String mTotalCount) {
        this.mTotalCount = mTotalCount;
    }

    public void setTransactionInfoArray(ArrayList<TransactionInfo> mTransactionInfoArray) {
        this.mTransactionInfoArray = mTransactionInfoArray;
    }

    public void setTransactionNumber(String mTransactionNumber) {
        this.mTransactionNumber = mTransactionNumber;
    }


    /**
     * Static, so Jackson can create elements without an enclosing TransactionInfoResponse
     * instance; each element holds one label with its value, both strings.
     */
    public static class TransactionInfo {
        @JsonProperty("label")
        String mLabel;

        @JsonProperty("value")
        String mValue;

        public String getLabel() {
            return mLabel;
        }

        public String getValue() {
            return mValue;
        }

        public void setLabel(String mLabel) {
            this.mLabel = mLabel;
        }

        public void setValue(String mValue) {
            this.mValue = mValue;
        }
    }

}
