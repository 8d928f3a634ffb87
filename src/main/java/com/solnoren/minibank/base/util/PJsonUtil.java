package com.solnoren.minibank.base.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 서버 응답 JSON 에서 값을 꺼내는 도우미.
 * 키가 없거나 값이 null 이면 빈 값("", 0, 빈 객체/배열)을 돌려주고, 값의 형이 맞지 않으면 JSONException 을 던진다.
 */
public class PJsonUtil {

	/** 문자열 값. 없거나 null 이면 "" */
	public static String getString(JSONObject json, String key) throws JSONException {
		if (json == null || key == null || json.isNull(key)) {
			return "";
		}
		return json.getString(key);
	}

	/** 정수 값. 없거나 null 이거나 빈 문자열이면 0 */
	public static int getInt(JSONObject json, String key) throws JSONException {
		if (json == null || key == null || json.isNull(key) || "".equals(json.optString(key).trim())) {
			return 0;
		}
		return json.getInt(key);
	}

	/** 하위 객체. 없거나 null 이면 빈 객체 */
	public static JSONObject getJSONObject(JSONObject json, String key) throws JSONException {
		if (json == null || key == null || json.isNull(key)) {
			return new JSONObject();
		}
		return json.getJSONObject(key);
	}

	public static JSONObject getJsonObject(JSONObject json, String key) throws JSONException {
		return getJSONObject(json, key);
	}

	/** 배열. 없거나 null 이면 빈 배열 */
	public static JSONArray getJSONArray(JSONObject json, String key) throws JSONException {
		if (json == null || key == null || json.isNull(key)) {
			return new JSONArray();
		}
		return json.getJSONArray(key);
	}
}
