/*
 * Builds a POST request that looks up transaction information for the device given by otpNumber
 * and vendorCode, sent to a fixed action path on serverUrl.
 */
package com.solnoren.smartotp.network.request;

import com.android.volley.Request;
import com.solnoren.smartotp.network.ITransactionHandler;
import com.solnoren.smartotp.network.request.base.BaseRequest;
import com.solnoren.smartotp.network.request.base.KBSmartOtpRequest;

/** [Desc] 거래 정보 조회 요청을 한다 */
//<PRE>
//사용 예시 :
//// String otpNumber;
//// String vendorCode;
//// String serverUrl;
//TransactionInfoRequest request = new TransactionInfoRequest(otpNumber, vendorCode, serverUrl, transactionListener);
//KBSmartOtpRequestService.getInstance().addRequestQueue(request);
//</PRE>
public class TransactionInfoRequest extends BaseRequest {
    private final static String REQUEST_TRANSACTION_INFO = "/mquics?QAction=712111";

    public TransactionInfoRequest(  String otpNumber,
                                    String vendorCode,
                                    String serverUrl,
                                    ITransactionHandler transactionListener) {
        super(transactionListener);
        // A null in any input ends construction early, leaving both the request and the handler
        // null.
        if(otpNumber == null || vendorCode == null || serverUrl == null){
            mKBRequest = null;
            mTransactionHandler = null;
            return;
        }
        String URL = serverUrl + REQUEST_TRANSACTION_INFO;
        // This object is passed in both callback positions, after the method and the URL.
        mKBRequest = new KBSmartOtpRequest(Request.Method.POST, URL, this, this);
        mKBRequest.setTag(transactionListener);
        // Only these two keys are sent, with no transaction number among them.
        mKBRequest.putParam("otp_no", otpNumber);
        mKBRequest.putParam("vendor_cd", vendorCode);
    }
}
