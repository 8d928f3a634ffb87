/*
 * Builds a POST request that registers an OTP device by sending vendorCode, otpNumber and a
 * caller-chosen request type to a fixed action path.
 */
package com.solnoren.smartotp.network.request;

import com.android.volley.Request;
import com.solnoren.smartotp.network.ITransactionHandler;
import com.solnoren.smartotp.network.request.base.BaseRequest;
import com.solnoren.smartotp.network.request.base.KBSmartOtpRequest;

/** [Desc] OTPDevice를 등록한다 */
//<PRE>
//사용 예시 :
//RegisterOtpDeviceRequest request = new RegisterOtpDeviceRequest(otpNumber, vendorCode, otpRequestType, serverUrl, transactionListener);
//KBSmartOtpRequestService.getInstance().addRequestQueue(request);
//</PRE>
public class RegisterOtpDeviceRequest extends BaseRequest {
    private final static String REQUEST_REGISTER_DEVICE = "/mquics?QAction=712103";

    public RegisterOtpDeviceRequest(    String otpNumber,
                                        String vendorCode,
                                        String otpRequestType,
                                        String serverUrl,
                                        ITransactionHandler transactionListener) {
        super(transactionListener);

        // Only otpNumber and vendorCode are checked here; serverUrl and otpRequestType are used as
        // given.
        if(otpNumber == null || vendorCode == null) {
            mKBRequest = null;
            mTransactionHandler = null;
            return;
        }

        // The path is appended to serverUrl by plain concatenation.
        String URL = serverUrl + REQUEST_REGISTER_DEVICE;
        mKBRequest = new KBSmartOtpRequest(Request.Method.POST, URL, this, this);
        mKBRequest.setTag(transactionListener);
        mKBRequest.putParam("vendor_cd", vendorCode);
        mKBRequest.putParam("otp_no", otpNumber);
        // req_tp comes from the caller here, unlike the fixed value used by
        // InquiryRegisterOtpDeviceRequest.
        mKBRequest.putParam("req_tp", otpRequestType);
    }


}
