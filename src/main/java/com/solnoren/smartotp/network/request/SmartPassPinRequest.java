package com.solnoren.smartotp.network.request;

import com.android.volley.Request;
import com.solnoren.smartotp.network.ITransactionHandler;
import com.solnoren.smartotp.network.request.base.BaseRequest;
import com.solnoren.smartotp.network.request.base.KBSmartOtpRequest;

/** [Desc] KB 스마트패스 인증번호를 확인한다 */
//<PRE>
//사용 예시 :
//SmartPassPinRequest request = new SmartPassPinRequest(userAuth, userCi, authCd, serverUrl, transactionListener);
//KBSmartOtpRequestService.getInstance().addRequestQueue(request);
//</PRE>
public class SmartPassPinRequest extends BaseRequest {
    private final static String REQUEST_SMART_PASS_PIN = "/mquics?QAction=715302";

    /**
     * TransactionManager checks none of these values, so, as in InquiryStoredOtpRequest, the
     * request is always built: a null value is left to Volley, which reports it as an error.
     */
    public SmartPassPinRequest(
        String userAuth,
        String userCi,
        String authCd,
        String serverUrl,
        ITransactionHandler transactionListener) {
        super(transactionListener);

        String URL = serverUrl + REQUEST_SMART_PASS_PIN;
        mKBRequest = new KBSmartOtpRequest(Request.Method.POST, URL, this, this);
        mKBRequest.setTag(transactionListener);
        mKBRequest.putParam("user_auth", userAuth);
        mKBRequest.putParam("user_ci", userCi);
        mKBRequest.putParam("auth_cd", authCd);
    }
}
