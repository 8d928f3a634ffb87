/*
 * Builds a POST call to a caller-given URL carrying a caller-given parameter map, with a single
 * attempt bounded by a fixed timeout; a null URL leaves nothing built.
 */
package com.solnoren.smartotp.network.request;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.solnoren.smartotp.network.ITransactionHandler;
import com.solnoren.smartotp.network.request.base.BaseRequest;
import com.solnoren.smartotp.network.request.base.KBSmartOtpRequest;

import java.util.HashMap;

/**
 * <PRE>
 * FIDO Common을 요청하는 request
 * 사용 예시 :
 * FidoCommonRequest request = new FidoCommonRequest(params, url, transactionListener);
 * KBSmartOtpRequestService.getInstance().addRequestQueue(request);
 * </PRE>
 */
public class FidoCommonRequest extends BaseRequest {



    /**
     * Unlike the other request classes, no path is appended: url is used whole, and params are
     * handed over without checks.
     */
    public FidoCommonRequest(HashMap<String, String> params, String url, ITransactionHandler transactionListener ) {
        super(transactionListener);

        if(url == null) {
            mKBRequest = null;
            mTransactionHandler = null;
            return;
        }

        // The request posts to url exactly as given, and its retry policy is then replaced, so the
        // call makes one attempt of up to 30000 ms; with zero retries the 1.0 backoff multiplier
        // has no effect.
        mKBRequest = new KBSmartOtpRequest(Request.Method.POST, url, this, this);
        // 30초 타임아웃, 재시도 없음
        mKBRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        mKBRequest.setTag(transactionListener);
        // All entries of params are handed over in one call, not added one key at a time as in the
        // other request classes.
        mKBRequest.putParams(params);
    }


}
