package com.solnoren.minibank.base.util;

import android.content.Context;
import android.os.Build;

import com.solnoren.smartotp.hardware.DeviceInfo;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

/**
 * 기기 정보 (웹 화면, 서버 요청에 보낸다). 읽기는 {@link DeviceInfo} 에 맡긴다.
 */
public class DeviceUtil {

	public static String getPhoneNumber(Context context) {
		return DeviceInfo.getPhoneNumber(context);
	}

	/** 기기 식별값: API 23 부터는 ANDROID_ID(대문자), 그 전에는 Wi-Fi MAC */
	public static String getDeviceId(Context context) {
		return DeviceInfo.getUniqueDeviceId(context);
	}

	/** API 23 부터의 기기 식별값: ANDROID_ID(대문자) */
	public static String getDeviceIdApi23(Context context) {
		String androidId = getAndroidId(context);
		return androidId == null ? null : androidId.toUpperCase(Locale.getDefault());
	}

	/** MAC 주소: API 23 부터는 MAC 을 읽을 수 없어 기기 식별값을 대신 쓴다 */
	public static String getMacAddress(Context context) {
		return Build.VERSION.SDK_INT >= 23 ? getDeviceIdApi23(context) : DeviceInfo.getWifiEnabledMacAddr(context);
	}

	public static String getAndroidId(Context context) {
		return DeviceInfo.getUDID(context);
	}

	/** ANDROID_ID 로 만든 UUID (같은 기기, 같은 앱 서명에서 늘 같다) */
	public static String getDeviceUuid(Context context) {
		String androidId = getAndroidId(context);
		return UUID.nameUUIDFromBytes((androidId == null ? "" : androidId).getBytes(StandardCharsets.UTF_8)).toString();
	}

	/** 기기 일련번호. 읽을 권한이 없으면 Build.UNKNOWN */
	public static String getDeviceSerial(Context context) {
		if (Build.VERSION.SDK_INT < 26) {
			return Build.SERIAL;
		}
		try {
			return Build.getSerial();
		} catch (SecurityException e) {
			return Build.UNKNOWN;
		}
	}
}
