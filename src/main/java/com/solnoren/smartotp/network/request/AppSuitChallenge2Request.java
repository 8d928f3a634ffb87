package com.solnoren.smartotp.network.request;

import com.android.volley.Request;
import com.solnoren.smartotp.network.ITransactionHandler;
import com.solnoren.smartotp.network.request.base.BaseRequest;
import com.solnoren.smartotp.network.request.base.KBSmartOtpRequest;

/** [Desc] 두 번째 AppSuit 챌린지를 요청한다 */
//<PRE>
//사용 예시 :
//AppSuitChallenge2Request request = new AppSuitChallenge2Request(serviceName, serverUrl, transactionListener);
//KBSmartOtpRequestService.getInstance().addRequestQueue(request);
//</PRE>
public class AppSuitChallenge2Request extends BaseRequest {
    private final static String REQUEST_APP_SUIT_CHALLENGE_2 = "/mquics?QAction=715102";

    /**
     * TransactionManager checks none of these values, so, as in InquiryStoredOtpRequest, the
     * request is always built: a null value is left to Volley, which reports it as an error.
     */
    public AppSuitChallenge2Request(
        String serviceName,
        String serverUrl,
        ITransactionHandler transactionListener) {
        super(transactionListener);

        String URL = serverUrl + REQUEST_APP_SUIT_CHALLENGE_2;
        mKBRequest = new KBSmartOtpRequest(Request.Method.POST, URL, this, this);
        mKBRequest.setTag(transactionListener);
        mKBRequest.putParam("service_nm", serviceName);
    }
}
