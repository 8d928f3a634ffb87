/*
 * Volley string request with caching disabled. It attaches the User-Agent and cookie values from
 * TransactionManager to each call and supplies its own map as the request parameters.
 */
package com.solnoren.smartotp.network.request.base;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.solnoren.smartotp.network.TransactionManager;
import com.solnoren.smartotp.utils.SLog;

import java.util.HashMap;
import java.util.Map;

public class KBSmartOtpRequest extends StringRequest {

    private final static String TAG = KBSmartOtpRequest.class.getSimpleName();


    private HashMap<String, String> mParams = new HashMap<>();


    public KBSmartOtpRequest(int method, final String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);

        // Caching is off, so every call reaches the server instead of replaying a stored reply.
        setShouldCache(false);

        SLog.d(TAG, TAG+"::RequestUrl => " + url);
    }


    /**
     * Headers are rebuilt on every call, so cookie changes in TransactionManager apply to later
     * sends. Either header is left out when its value is null or empty, and only header names are
     * logged.
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {

        Map<String, String> headers = new HashMap<>();
        final String userAgent = TransactionManager.USER_AGENT;
        final String cookies = TransactionManager.getCookies();

        if ((userAgent != null) && (userAgent.length() > 0)) {
            headers.put("User-Agent", userAgent);
        }

        if ((cookies != null) && (cookies.length() > 0)) {
            headers.put("Cookie", TransactionManager.getCookies());
        }

        SLog.d(TAG, TAG+"::Header => " + headers.keySet().toString());

        return headers;
    }


    /**
     * Volley sends this map as the form body for POST and PUT requests.
     */
    @Override
    protected Map<String, String> getParams() throws AuthFailureError {

        SLog.d(TAG, TAG+"::Params => " + mParams.toString());

        return mParams;
    }


    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {

        return super.parseNetworkResponse(response);
    }


    public void putParam(String key, String value) {
        mParams.put(key, value);
    }


    /**
     * Replaces the whole map rather than merging, so parameters added earlier with putParam are
     * dropped and later putParam calls write into the caller's map.
     */
    public void putParams(HashMap<String, String> params) {
        mParams = params;
    }
}
