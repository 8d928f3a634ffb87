package com.solnoren.smartotp.network.request.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solnoren.smartotp.network.ITransactionHandler;
import com.solnoren.smartotp.network.TransactionError;
import com.solnoren.smartotp.network.request.IssueOpinRequest;
import com.solnoren.smartotp.network.response.base.BaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Replies that break the envelope still reach the handler as errors. */
@RunWith(RobolectricTestRunner.class)
public class BaseRequestTest {

    private static TransactionError errorFor(String reply) {
        final TransactionError[] error = new TransactionError[1];
        final BaseResponse[] response = new BaseResponse[1];
        ITransactionHandler handler = new ITransactionHandler() {
            public void onStartTransaction() { }
            public void onReceiveTransaction(BaseResponse r) { response[0] = r; }
            public void onErrorTransaction(TransactionError e) { error[0] = e; }
        };
        new IssueOpinRequest("tx", "004", "http://127.0.0.1:9", handler).onResponse(reply);
        assertNull(response[0]);
        return error[0];
    }

    @Test
    public void envelopeFaultsAreReportedWithTheirCodes() {
        assertEquals(TransactionError.ERROR_CODE_RESPONSE_PARSING_FAIL,
                errorFor("{\"msg\":{\"common\":{\"status\":\"S\"}}}").getErrorCode());
        // a common node without a status fails while the reply is read, and still reaches the handler
        assertEquals(TransactionError.ERROR_CODE_RESPONSE_PARSING_FAIL,
                errorFor("{\"msg\":{\"common\":{}},\"servicedata\":{}}").getErrorCode());
    }
}
