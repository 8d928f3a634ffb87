/*
 * Builds a POST request asking the server for the latest app version, sending a fixed phone_gb
 * value along with appGb, clientVersion and model. All four string inputs must be non-null;
 * otherwise no request is built and the handler is cleared.
 */
package com.solnoren.smartotp.network.request;

import com.android.volley.Request;
import com.solnoren.smartotp.network.ITransactionHandler;
import com.solnoren.smartotp.network.request.base.BaseRequest;
import com.solnoren.smartotp.network.request.base.KBSmartOtpRequest;

/** [Desc] 최신 버전을 조회하는 요청 */
//<PRE>
//사용 예시 :
//InquiryLastAppVersionRequest request = new InquiryLastAppVersionRequest(appGb, clientVersion, model, serverUrl, transactionListener);
//KBSmartOtpRequestService.getInstance().addRequestQueue(request);
//</PRE>
public class InquiryLastAppVersionRequest extends BaseRequest {
    private final static String REQUEST_LAST_APP_VERSION = "/mquics?QAction=712671";

    public InquiryLastAppVersionRequest( String appGb,
                                         String clientVersion,
                                         String model,
                                         String serverUrl,
                                         ITransactionHandler transactionListener) {
        super(transactionListener);

        // If any one of the four is null, construction stops and leaves mKBRequest and
        // mTransactionHandler null.
        if(appGb == null || clientVersion == null || model == null || serverUrl == null) {
            mKBRequest = null;
            mTransactionHandler = null;
            return;
        }
        String URL = serverUrl + REQUEST_LAST_APP_VERSION;
            mKBRequest = new KBSmartOtpRequest(Request.Method.POST, URL, this, this);
        mKBRequest.setTag(transactionListener);
        // phone_gb is a fixed literal, not a caller input, while the remaining three parameters
        // map one-to-one from the arguments.
        mKBRequest.putParam("phone_gb", "2");
        mKBRequest.putParam("app_gb", appGb);
        mKBRequest.putParam("client_version", clientVersion);
        mKBRequest.putParam("model", model);
    }


}
