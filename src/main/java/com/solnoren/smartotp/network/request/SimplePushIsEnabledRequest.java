package com.solnoren.smartotp.network.request;

import com.android.volley.Request;
import com.solnoren.smartotp.network.ITransactionHandler;
import com.solnoren.smartotp.network.request.base.BaseRequest;
import com.solnoren.smartotp.network.request.base.KBSmartOtpRequest;

/** [Desc] KB 스마트패스 푸시 사용 여부를 조회한다 */
//<PRE>
//사용 예시 :
//SimplePushIsEnabledRequest request = new SimplePushIsEnabledRequest(responseJson, serverUrl, transactionListener);
//KBSmartOtpRequestService.getInstance().addRequestQueue(request);
//</PRE>
public class SimplePushIsEnabledRequest extends BaseRequest {
    private final static String REQUEST_SIMPLE_PUSH_IS_ENABLED = "/mquics?QAction=715201";

    /**
     * TransactionManager checks none of these values, so, as in InquiryStoredOtpRequest, the
     * request is always built: a null value is left to Volley, which reports it as an error.
     */
    public SimplePushIsEnabledRequest(
        String responseJson,
        String serverUrl,
        ITransactionHandler transactionListener) {
        super(transactionListener);

        String URL = serverUrl + REQUEST_SIMPLE_PUSH_IS_ENABLED;
        mKBRequest = new KBSmartOtpRequest(Request.Method.POST, URL, this, this);
        mKBRequest.setTag(transactionListener);
        mKBRequest.putParam("response_json", responseJson);
    }
}
