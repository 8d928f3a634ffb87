package com.solnoren.smartotp.network.request;

import com.android.volley.Request;
import com.solnoren.smartotp.network.ITransactionHandler;
import com.solnoren.smartotp.network.request.base.BaseRequest;
import com.solnoren.smartotp.network.request.base.KBSmartOtpRequest;

/** [Desc] 사용자 단말의 전화번호를 검증한다 */
//<PRE>
//사용 예시 :
//SimplePushPhoneVerifyRequest request = new SimplePushPhoneVerifyRequest(userCi, phoneNumber, serverUrl, transactionListener);
//KBSmartOtpRequestService.getInstance().addRequestQueue(request);
//</PRE>
public class SimplePushPhoneVerifyRequest extends BaseRequest {
    private final static String REQUEST_SIMPLE_PUSH_PHONE_VERIFY = "/mquics?QAction=715202";

    /**
     * TransactionManager checks none of these values, so, as in InquiryStoredOtpRequest, the
     * request is always built: a null value is left to Volley, which reports it as an error.
     */
    public SimplePushPhoneVerifyRequest(
        String userCi,
        String phoneNumber,
        String serverUrl,
        ITransactionHandler transactionListener) {
        super(transactionListener);

        String URL = serverUrl + REQUEST_SIMPLE_PUSH_PHONE_VERIFY;
        mKBRequest = new KBSmartOtpRequest(Request.Method.POST, URL, this, this);
        mKBRequest.setTag(transactionListener);
        mKBRequest.putParam("user_ci", userCi);
        mKBRequest.putParam("phone_no", phoneNumber);
    }
}
