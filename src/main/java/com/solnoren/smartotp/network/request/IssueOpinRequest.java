/*
 * Builds a POST request for OPIN information keyed by otpNumber and vendorCode, sent to a fixed
 * action path on serverUrl.
 */
package com.solnoren.smartotp.network.request;

import com.android.volley.Request;
import com.solnoren.smartotp.network.ITransactionHandler;
import com.solnoren.smartotp.network.request.base.BaseRequest;
import com.solnoren.smartotp.network.request.base.KBSmartOtpRequest;

/** [Desc] OPIN 정보를 요청한다 */
//<PRE>
//사용 예시 :
//IssueOpinRequest request = new IssueOpinRequest(otpNumber, vendorCode, serverUrl, transactionListener);
//KBSmartOtpRequestService.getInstance().addRequestQueue(request);
//</PRE>
public class IssueOpinRequest extends BaseRequest {
    /**
     * This constant has the same name as the one in IssueOpinForDisplayRequest but holds a
     * different action path; each is private to its own class.
     */
    private final static String REQUEST_OPIN = "/mquics?QAction=712106";

    public IssueOpinRequest(String otpNumber, String vendorCode, String serverUrl, ITransactionHandler transactionListener) {
        super(transactionListener);
        // A null in any of the three strings returns early, with both the request and the handler
        // set to null.
        if(otpNumber == null || vendorCode == null || serverUrl == null) {
            mKBRequest = null;
            mTransactionHandler = null;
            return;
        }

        String URL = serverUrl + REQUEST_OPIN;
        mKBRequest = new KBSmartOtpRequest(Request.Method.POST, URL, this, this);
        mKBRequest.setTag(transactionListener);
        mKBRequest.putParam("otp_no", otpNumber);
        mKBRequest.putParam("vendor_cd", vendorCode);
    }
}
