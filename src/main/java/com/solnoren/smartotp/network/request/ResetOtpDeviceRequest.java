/*
 * Builds a POST request that resets a device registration, identified by vendorCode and otpNumber,
 * against a fixed action path on serverUrl.
 */
package com.solnoren.smartotp.network.request;

import com.android.volley.Request;
import com.solnoren.smartotp.network.ITransactionHandler;
import com.solnoren.smartotp.network.request.base.BaseRequest;
import com.solnoren.smartotp.network.request.base.KBSmartOtpRequest;

/** [Desc] 기기등록 초기화를 요청한다 */
//<PRE>
//사용 예시 :
//
//// String otpNumber
//// String vendorCode
//// String serverUrl
//
//ResetOtpDeviceRequest request = new ResetOtpDeviceRequest(otpNumber, vendorCode, serverUrl, transactionListener);
//KBSmartOtpRequestService.getInstance().addRequestQueue(request);
//</PRE>
public class ResetOtpDeviceRequest extends BaseRequest {
    private final static String REQUEST_OTP_RESET = "/mquics?QAction=712105";

    public ResetOtpDeviceRequest( String otpNumber,
                                  String vendorCode,
                                  String serverUrl,
                                  ITransactionHandler transactionListener ) {
        super(transactionListener);

        // A null among the three strings stops construction, with mKBRequest and
        // mTransactionHandler both left null.
        if(otpNumber == null || vendorCode == null || serverUrl == null) {
            mKBRequest = null;
            mTransactionHandler = null;
            return;
        }

        // The action path is joined to serverUrl by concatenation, with no separator added.
        String URL = serverUrl + REQUEST_OTP_RESET;
        mKBRequest = new KBSmartOtpRequest(Request.Method.POST, URL, this, this);
        mKBRequest.setTag(transactionListener);
        // Only two parameters are sent; unlike the registration inquiry, no channel_id, user_id or
        // req_tp keys are added.
        mKBRequest.putParam("vendor_cd", vendorCode);
        mKBRequest.putParam("otp_no", otpNumber);
    }
}
