package com.solnoren.smartotp.network.request;

import com.android.volley.Request;
import com.solnoren.smartotp.network.ITransactionHandler;
import com.solnoren.smartotp.network.request.base.BaseRequest;
import com.solnoren.smartotp.network.request.base.KBSmartOtpRequest;

/** [Desc] 저장된 OTP 정보를 조회한다. 별도 파라미터 없이 요청한다 */
//<PRE>
//사용 예시 : InquiryStoredOtpRequest request = new InquiryStoredOtpRequest(serverUrl, transactionListener);
//KBSmartOtpRequestService.getInstance().addRequestQueue(request);
//</PRE>
public class InquiryStoredOtpRequest extends BaseRequest {
    private final static String REQUEST_INQUIRY_STORED_OTP = "/mquics?QAction=712109";

    /**
     * Unlike the other requests here, this constructor has no early return. mKBRequest is always
     * built and carries no parameters.
     */
    public InquiryStoredOtpRequest( String serverUrl, ITransactionHandler transactionListener ) {
        super(transactionListener);
        String URL = serverUrl + REQUEST_INQUIRY_STORED_OTP;
        mKBRequest = new KBSmartOtpRequest(Request.Method.POST, URL, this, this);
        mKBRequest.setTag(transactionListener);
    }


}
