/*
 * Builds a POST request that sends the device model to a fixed action path on the given server;
 * when model is null, nothing is built.
 */
package com.solnoren.smartotp.network.request;

import com.android.volley.Request;
import com.solnoren.smartotp.network.ITransactionHandler;
import com.solnoren.smartotp.network.request.base.BaseRequest;
import com.solnoren.smartotp.network.request.base.KBSmartOtpRequest;

public class InquiryDeviceNfcInfoRequest extends BaseRequest {
    private final static String REQUEST_DEVICE_NFC_INFO = "/mquics?QAction=714765";

    public InquiryDeviceNfcInfoRequest( String model,
                                        String serverUrl,
                                        ITransactionHandler transactionHandler) {
        super(transactionHandler);

        // Only model is checked here; if it is null, both the request and the handler are cleared
        // before returning.
        if(model == null) {
            mKBRequest = null;
            mTransactionHandler = null;
            return;
        }
        // The path is joined to serverUrl by plain concatenation, with no separator added.
        String URL = serverUrl + REQUEST_DEVICE_NFC_INFO;
        mKBRequest = new KBSmartOtpRequest(Request.Method.POST, URL, this, this);
        mKBRequest.setTag(transactionHandler);
        mKBRequest.putParam("model", model);
    }
}
