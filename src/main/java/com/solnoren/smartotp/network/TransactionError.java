/*
 * Carries a transaction failure as a Volley error plus a string code that callers read through
 * getErrorCode. The code is either one of the SOTP-10xx constants or an HTTP status.
 */
package com.solnoren.smartotp.network;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

public class TransactionError extends VolleyError {
	public static final String ERROR_CODE_UNKNOWN_NETWORK = "SOTP-1000";
	public static final String ERROR_CODE_RESPONSE_IS_NULL = "SOTP-1001";
	public static final String ERROR_CODE_RESPONSE_PARSING_FAIL = "SOTP-1002";
	public static final String ERROR_CODE_NETWORK_NOT_RECHABLE = "SOTP-1003";

	private String mErrorCode;

	public TransactionError(NetworkResponse response) {
		super(response);

		// The code is the HTTP status as text, so a status of 404 becomes "404". The response must
		// be non-null because its statusCode is read here.
		mErrorCode = String.valueOf(response.statusCode);
	}

	public TransactionError(String errorMessage) {
		super(errorMessage);
		// A message without a code is reported under ERROR_CODE_UNKNOWN_NETWORK.
		mErrorCode = ERROR_CODE_UNKNOWN_NETWORK;
	}

	public TransactionError(String errorCode, String errorMessage) {
		super(errorMessage);
		mErrorCode = errorCode;
	}

	public String getErrorCode() {
		return mErrorCode;
	}
}
