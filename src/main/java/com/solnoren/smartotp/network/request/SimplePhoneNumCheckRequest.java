package com.solnoren.smartotp.network.request;

import com.android.volley.Request;
import com.solnoren.smartotp.network.ITransactionHandler;
import com.solnoren.smartotp.network.request.base.BaseRequest;
import com.solnoren.smartotp.network.request.base.KBSmartOtpRequest;

/** [Desc] SOTP 서비스에서 사용자 단말의 전화번호를 가져온다 */
//<PRE>
//사용 예시 :
//SimplePhoneNumCheckRequest request = new SimplePhoneNumCheckRequest(userCi, appVer, serverUrl, transactionListener);
//KBSmartOtpRequestService.getInstance().addRequestQueue(request);
//</PRE>
public class SimplePhoneNumCheckRequest extends BaseRequest {
    private final static String REQUEST_SIMPLE_PHONE_NUM_CHECK = "/mquics?QAction=715203";

    /**
     * TransactionManager checks none of these values, so, as in InquiryStoredOtpRequest, the
     * request is always built: a null value is left to Volley, which reports it as an error.
     */
    public SimplePhoneNumCheckRequest(
        String userCi,
        String appVer,
        String serverUrl,
        ITransactionHandler transactionListener) {
        super(transactionListener);

        String URL = serverUrl + REQUEST_SIMPLE_PHONE_NUM_CHECK;
        mKBRequest = new KBSmartOtpRequest(Request.Method.POST, URL, this, this);
        mKBRequest.setTag(transactionListener);
        mKBRequest.putParam("user_ci", userCi);
        mKBRequest.putParam("app_ver", appVer);
    }
}
