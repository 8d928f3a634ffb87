/*
 * Builds a POST request that checks whether an OTP device is registered, identified by otpNumber
 * and vendorCode. Channel and user IDs go out as empty strings and req_tp as a fixed code, so only
 * the two arguments vary between calls.
 */
package com.solnoren.smartotp.network.request;

import com.android.volley.Request;
import com.solnoren.smartotp.network.ITransactionHandler;
import com.solnoren.smartotp.network.request.base.BaseRequest;
import com.solnoren.smartotp.network.request.base.KBSmartOtpRequest;

/** [Desc] OTPDevice 등록 여부를 확인한다 */
//<PRE>
//OTPDevice 등록 여부를 확인한다.
//채널ID, 사용자ID는 빈 값으로 전송한다.
//
//사용 예시 : InquiryRegisterOtpDeviceRequest request = new InquiryRegisterOtpDeviceRequest(otpNumber, vendorCode, serverUrl, transactionListener);
//KBSmartOtpRequestService.getInstance().addRequestQueue(request);
//</PRE>
public class InquiryRegisterOtpDeviceRequest extends BaseRequest {
    private final static String REQUEST_INQUIRY_REGISTER_DEVICE = "/mquics?QAction=712102";

    public InquiryRegisterOtpDeviceRequest( String otpNumber,
                                            String vendorCode,
                                            String serverUrl,
                                            ITransactionHandler transactionListener) {
        super(transactionListener);
        // A null in any of the three inputs leaves no request built and drops the handler.
        if(otpNumber == null || vendorCode == null || serverUrl == null) {
            mKBRequest = null;
            mTransactionHandler = null;
            return;
        }

        String URL = serverUrl + REQUEST_INQUIRY_REGISTER_DEVICE;
        mKBRequest = new KBSmartOtpRequest(Request.Method.POST, URL, this, this);
        mKBRequest.setTag(transactionListener);
        // channel_id and user_id are still sent as keys with empty values rather than left out.
        mKBRequest.putParam("channel_id", "");
        mKBRequest.putParam("user_id", "");
        mKBRequest.putParam("vendor_cd", vendorCode);
        mKBRequest.putParam("otp_no", otpNumber);
        // req_tp is fixed at "00" here, whereas RegisterOtpDeviceRequest takes it from its caller.
        mKBRequest.putParam("req_tp", "00");
    }
}
