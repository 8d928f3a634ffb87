/*
 * Builds a POST request that sends an OTP password together with its transaction number to a fixed
 * action path, identified by otpNumber and vendorCode. All five string inputs must be non-null;
 * otherwise nothing is built and the handler is dropped.
 */
package com.solnoren.smartotp.network.request;

import com.android.volley.Request;
import com.solnoren.smartotp.network.ITransactionHandler;
import com.solnoren.smartotp.network.request.base.BaseRequest;
import com.solnoren.smartotp.network.request.base.KBSmartOtpRequest;

/** [Desc] OTP를 전송한다 */
//<PRE>
//OTP와 해당 트랜잭션 번호를 서버에 전달한다
//
//사용 예시 : TransmitOtpRequest request = new TransmitOtpRequest(otpNumber, vendorCode, transactionNumber, otpPassword, serverUrl, transactionListener);
//KBSmartOtpRequestService.getInstance().addRequestQueue(request);
//</PRE>
public class TransmitOtpRequest extends BaseRequest {
    private final static String REQUEST_OTP_TRANSMIT = "/mquics?QAction=712110";

    public TransmitOtpRequest(  String otpNumber,
                                String vendorCode,
                                String transactionNumber,
                                String otpPassword,
                                String serverUrl,
                                ITransactionHandler transactionListener) {
        super(transactionListener);

        // Every one of the five strings is checked, so a missing transactionNumber or otpPassword
        // stops construction just as a missing server URL does.
        if(otpNumber == null || vendorCode == null || transactionNumber == null || otpPassword == null || serverUrl == null){
            mKBRequest = null;
            mTransactionHandler = null;
            return;
        }

        String URL = serverUrl + REQUEST_OTP_TRANSMIT;
        mKBRequest = new KBSmartOtpRequest(Request.Method.POST, URL, this, this);
        mKBRequest.setTag(transactionListener);
        mKBRequest.putParam("otp_no", otpNumber);
        mKBRequest.putParam("vendor_cd", vendorCode);
        // trans_no and otp_pwd go out as given, without formatting, in the same request as the
        // device identifiers.
        mKBRequest.putParam("trans_no", transactionNumber);
        mKBRequest.putParam("otp_pwd", otpPassword);
    }


}
