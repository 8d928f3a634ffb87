package com.solnoren.smartotp.network.request;

import com.android.volley.Request;
import com.solnoren.smartotp.network.ITransactionHandler;
import com.solnoren.smartotp.network.request.base.BaseRequest;
import com.solnoren.smartotp.network.request.base.KBSmartOtpRequest;

/** [Desc] KB 스마트패스에 서비스 정보를 등록한다 */
//<PRE>
//사용 예시 :
//SimplePushRegisterRequest request = new SimplePushRegisterRequest(svcCd, svcUrl, linkedPhone, regDate, userCi, personCd, serverUrl, transactionListener);
//KBSmartOtpRequestService.getInstance().addRequestQueue(request);
//</PRE>
public class SimplePushRegisterRequest extends BaseRequest {
    private final static String REQUEST_SIMPLE_PUSH_REGISTER = "/mquics?QAction=715204";

    /**
     * TransactionManager checks none of these values, so, as in InquiryStoredOtpRequest, the
     * request is always built: a null value is left to Volley, which reports it as an error.
     */
    public SimplePushRegisterRequest(
        String svcCd,
        String svcUrl,
        String linkedPhone,
        String regDate,
        String userCi,
        String personCd,
        String serverUrl,
        ITransactionHandler transactionListener) {
        super(transactionListener);

        String URL = serverUrl + REQUEST_SIMPLE_PUSH_REGISTER;
        mKBRequest = new KBSmartOtpRequest(Request.Method.POST, URL, this, this);
        mKBRequest.setTag(transactionListener);
        mKBRequest.putParam("svc_cd", svcCd);
        mKBRequest.putParam("svc_url", svcUrl);
        mKBRequest.putParam("linked_phone", linkedPhone);
        mKBRequest.putParam("reg_dt", regDate);
        mKBRequest.putParam("user_ci", userCi);
        mKBRequest.putParam("person_cd", personCd);
    }
}
