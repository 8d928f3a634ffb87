package com.solnoren.smartotp.network.request;

import com.android.volley.Request;
import com.solnoren.smartotp.network.ITransactionHandler;
import com.solnoren.smartotp.network.request.base.BaseRequest;
import com.solnoren.smartotp.network.request.base.KBSmartOtpRequest;

/** [Desc] KB 스마트패스에 SOTP 인증요청을 전송한다 */
//<PRE>
//사용 예시 :
//SmartPassAuthRequest request = new SmartPassAuthRequest(userCi, serverUrl, transactionListener);
//KBSmartOtpRequestService.getInstance().addRequestQueue(request);
//</PRE>
public class SmartPassAuthRequest extends BaseRequest {
    private final static String REQUEST_SMART_PASS_AUTH = "/mquics?QAction=715301";

    /**
     * TransactionManager checks none of these values, so, as in InquiryStoredOtpRequest, the
     * request is always built: a null value is left to Volley, which reports it as an error.
     */
    public SmartPassAuthRequest(
        String userCi,
        String serverUrl,
        ITransactionHandler transactionListener) {
        super(transactionListener);

        String URL = serverUrl + REQUEST_SMART_PASS_AUTH;
        mKBRequest = new KBSmartOtpRequest(Request.Method.POST, URL, this, this);
        mKBRequest.setTag(transactionListener);
        mKBRequest.putParam("user_ci", userCi);
    }
}
