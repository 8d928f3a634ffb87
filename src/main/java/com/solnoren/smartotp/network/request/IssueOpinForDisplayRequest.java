/*
 * Builds a POST request for OPIN information that sends otpNumber and vendorCode to its own action
 * path. It carries the same two parameters as IssueOpinRequest and differs only in the path it
 * targets.
 */
package com.solnoren.smartotp.network.request;

import com.android.volley.Request;
import com.solnoren.smartotp.network.ITransactionHandler;
import com.solnoren.smartotp.network.request.base.BaseRequest;
import com.solnoren.smartotp.network.request.base.KBSmartOtpRequest;

/** [Desc] OPIN 정보를 요청한다 */
//<PRE>
//사용 예시 :
//IssueOpinForDisplayRequest request = new IssueOpinForDisplayRequest(otpNumber, vendorCode, serverUrl, transactionListener);
//KBSmartOtpRequestService.getInstance().addRequestQueue(request);
//</PRE>
public class IssueOpinForDisplayRequest extends BaseRequest {
    private final static String REQUEST_OPIN = "/mquics?QAction=713664";

    public IssueOpinForDisplayRequest(  String otpNumber,
                                        String vendorCode,
                                        String serverUrl,
                                        ITransactionHandler transactionListener) {
        super(transactionListener);
        // Any null argument stops construction before the URL is formed, so serverUrl is never
        // concatenated while null.
        if(otpNumber == null || vendorCode == null || serverUrl == null) {
            mKBRequest = null;
            mTransactionHandler = null;
            return;
        }

        String URL = serverUrl + REQUEST_OPIN;
        mKBRequest = new KBSmartOtpRequest(Request.Method.POST, URL, this, this);
        mKBRequest.setTag(transactionListener);
        // otp_no is added first, then vendor_cd, and both values are sent as given, without
        // trimming or format checks.
        mKBRequest.putParam("otp_no", otpNumber);
        mKBRequest.putParam("vendor_cd", vendorCode);
    }

}
