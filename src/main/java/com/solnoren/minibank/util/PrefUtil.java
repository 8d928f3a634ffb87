package com.solnoren.minibank.util;

import android.content.Context;
import android.content.SharedPreferences;

/** 앱 설정값 저장소 (SharedPreferences) */
public class PrefUtil {

	public static final String PREF_NAME = "minibank_pref";

	/** 저장 키 */
	public static class PREF_KEYS {
		/** 보이스피싱 문진 응답 날짜 (yyyyMMdd) */
		public static final String QUESTIONNAIRE_DATE = "questionnaire_date";
	}

	private final SharedPreferences preferences;

	private PrefUtil(Context context) {
		preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}

	public static PrefUtil getInstance(Context context) {
		return new PrefUtil(context);
	}

	public void putString(String key, String value) {
		preferences.edit().putString(key, value).apply();
	}

	/** 저장된 값, 없으면 "" */
	public String getString(String key) {
		return preferences.getString(key, "");
	}
}
