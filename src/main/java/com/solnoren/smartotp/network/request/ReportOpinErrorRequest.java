/*
 * Builds a POST request that reports OPIN errors for a device, sending otpNumber, vendorCode and
 * an error count as text to a fixed action path.
 */
package com.solnoren.smartotp.network.request;

import com.android.volley.Request;
import com.solnoren.smartotp.network.ITransactionHandler;
import com.solnoren.smartotp.network.request.base.BaseRequest;
import com.solnoren.smartotp.network.request.base.KBSmartOtpRequest;

/** [Desc] OPIN 오류 발생 신고 요청을 한다 */
//<PRE>
//OPIN 오류 발생 신고 요청을 한다.
//
//사용 예시 :
//ReportOpinErrorRequest request = new ReportOpinErrorRequest(otpNumber, vendorCode, countOfOpinError, serverUrl, transactionListener);
//KBSmartOtpRequestService.getInstance().addRequestQueue(request);
//</PRE>
public class ReportOpinErrorRequest extends BaseRequest {
    private final static String REQUEST_OPIN_ERROR_REPORT = "/mquics?QAction=712120";
    /**
     * countOfOpinError must be zero or more: zero passes the guard, and any negative value leaves
     * no request built.
     */
    public ReportOpinErrorRequest(  String otpNumber,
                                    String vendorCode,
                                    int countOfOpinError,
                                    String serverUrl,
                                    ITransactionHandler transactionListener ) {
        super(transactionListener);

        // Each failed check clears both the request and the handler and returns before the URL is
        // formed.
        if( otpNumber == null || vendorCode == null || countOfOpinError < 0 || serverUrl == null) {
            mKBRequest = null;
            mTransactionHandler = null;
            return;
        }

        String URL = serverUrl + REQUEST_OPIN_ERROR_REPORT;
        mKBRequest = new KBSmartOtpRequest(Request.Method.POST, URL, this, this);
        mKBRequest.setTag(transactionListener);
        mKBRequest.putParam("otp_no", otpNumber);
        mKBRequest.putParam("vendor_cd", vendorCode);
        // The int is converted to its decimal text, so a count of 3 goes out as err_cnt "3" and a
        // count of 0 as "0".
        mKBRequest.putParam("err_cnt", String.valueOf(countOfOpinError));
    }
}
