/*
 * Serializes a BaseResponse to a JSON string through the shared KBJsonObjectMapper. When Jackson
 * fails, it logs the failure and returns null instead of throwing.
 */
package com.solnoren.smartotp.network;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.solnoren.smartotp.network.response.base.BaseResponse;
import com.solnoren.smartotp.utils.SLog;

import java.io.IOException;

import com.solnoren.smartotp.network.request.base.KBJsonObjectMapper;

public class JsonHelper {
	private static final String TAG = "JsonHelper";

	public static String entityToJson(BaseResponse response) {

		KBJsonObjectMapper mapper = KBJsonObjectMapper.getInstance();

		// Stays null if writeValueAsString throws, so callers must handle a null result. The two
		// Jackson catches come before IOException because both are its subclasses.
		String rtObj = null;
		try {
			rtObj = mapper.getObjectMapper().writeValueAsString(response);
		} catch (JsonParseException e) {
			SLog.e(TAG, "JsonParseException", e);
		} catch (JsonMappingException e) {
			SLog.e(TAG, "JsonMappingException", e);
		} catch (IOException e) {
			SLog.e(TAG, "IOException", e);
		}

		return rtObj;
	}
}
