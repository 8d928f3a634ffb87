package com.solnoren.smartotp.network.request;

import com.android.volley.Request;
import com.solnoren.smartotp.network.ITransactionHandler;
import com.solnoren.smartotp.network.request.base.BaseRequest;
import com.solnoren.smartotp.network.request.base.KBSmartOtpRequest;

/** [Desc] AppSuit 검증 정보를 전송한다 */
//<PRE>
//사용 예시 :
//AppSuitVerifyRequest request = new AppSuitVerifyRequest(verifyObject, serverUrl, transactionListener);
//KBSmartOtpRequestService.getInstance().addRequestQueue(request);
//</PRE>
public class AppSuitVerifyRequest extends BaseRequest {
    private final static String REQUEST_APP_SUIT_VERIFY = "/mquics?QAction=715103";

    /**
     * TransactionManager checks none of these values, so, as in InquiryStoredOtpRequest, the
     * request is always built: a null value is left to Volley, which reports it as an error.
     */
    public AppSuitVerifyRequest(
        String verifyObject,
        String serverUrl,
        ITransactionHandler transactionListener) {
        super(transactionListener);

        String URL = serverUrl + REQUEST_APP_SUIT_VERIFY;
        mKBRequest = new KBSmartOtpRequest(Request.Method.POST, URL, this, this);
        mKBRequest.setTag(transactionListener);
        mKBRequest.putParam("verify_obj", verifyObject);
    }
}
