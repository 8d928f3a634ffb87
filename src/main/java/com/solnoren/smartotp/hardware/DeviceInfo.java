/*
 * Static helpers that read app, OS, phone and network facts from the Android platform, plus one
 * that opens the system NFC settings screen. Each method gets what it needs from the given Context
 * through system services, Settings.Secure or the package manager, and returns a plain value.
 * Several of them fall back to 0, an empty string or false. getUniqueDeviceId picks between the
 * secure Android ID and the Wi-Fi MAC address according to the OS level.
 */
package com.solnoren.smartotp.hardware;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.solnoren.smartotp.utils.SLog;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DeviceInfo {
	private static final String TAG = "DeviceInfo";

	/**
	 * Returns 0 when the package manager cannot find this app's own package, after logging the
	 * error.
	 */
	public static int getAppVersionCode(Context context) {
		int versionCode = 0;
		try {
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			versionCode = pInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			SLog.e(TAG, e.getLocalizedMessage());
		}
		return versionCode;
	}

	/**
	 * Returns the empty string instead when the lookup of this app's package fails.
	 */
	public static String getAppVersionName(Context context) {
		String versionName = "";
		try {
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			versionName = pInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			SLog.e(TAG, e.getLocalizedMessage());
		}
		return versionName;
	}

	public static String getDeviceName() {
		return Build.MODEL;
	}

	public static String getOsVersion() {
		return Build.VERSION.RELEASE;
	}

	/**
	 * Gives the empty string when the line number is unknown. For a number starting with +82,
	 * dashes are dropped first and that prefix then becomes 0: "+82-10-1234-5678" turns into
	 * "+821012345678" and then "01012345678".
	 */
	public static String getPhoneNumber(Context context) {
		String phoneNumber = "";
		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);

		if (telephonyManager.getLine1Number() == null) {
			phoneNumber = "";
		} else {
			phoneNumber = telephonyManager.getLine1Number();
		}

		if (phoneNumber.startsWith("+82")) {
			phoneNumber = phoneNumber.replace("-", "");
			phoneNumber = phoneNumber.replace("+82", "0");
		}
		return phoneNumber;
	}

	/**
	 * Returns ANDROID_ID exactly as stored, with no case change, unlike getUniqueDeviceId, which
	 * upper-cases it.
	 */
	public static String getUDID(Context context) {
		String UDID = Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);
		return UDID;
	}

	public static String getUniqueDeviceId(Context context) {
		// On Android 6.0 (M) and later the upper-cased secure ID is used; earlier versions use the
		// Wi-Fi MAC address without colons.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			return Settings.Secure.getString(
					context.getContentResolver(), Settings.Secure.ANDROID_ID)
					.toUpperCase(Locale.getDefault());
		} else {
			return getWifiEnabledMacAddr(context);
		}
	}

	@Deprecated
	public static String getWifiEnabledMacAddr(Context context) {
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		String wifiMacAddr = wifiManager.getConnectionInfo().getMacAddress();
		// If no MAC was reported and Wi-Fi is off, Wi-Fi is switched on just long enough to read
		// the address again, then switched back off.
		if (wifiMacAddr == null && !wifiManager.isWifiEnabled()) {
			wifiManager.setWifiEnabled(true);
			wifiMacAddr = wifiManager.getConnectionInfo().getMacAddress();
			wifiManager.setWifiEnabled(false);
		}
		// Colons are stripped, so "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF"; with no address the
		// result is the empty string.
		if (wifiMacAddr != null) {
			wifiMacAddr = wifiMacAddr.replaceAll(":", "");
		} else {
			wifiMacAddr = "";
		}
		SLog.d(TAG, "getWifiEnabledMacAddr::MAC => " + wifiMacAddr);
		return wifiMacAddr;
	}

	/** 네트워크 디바이스 정보를 통해 Wi-Fi의 ROM MAC Address를 구한다. */
	@SuppressWarnings("unused")
	private static String getWifiMacAddrFromNetworrkInterfaces(Context context) {
		String macAddrStr = "";
		try {
			List<NetworkInterface> networkInterfaces = Collections
					.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface networkInterface : networkInterfaces) {
				// Only the interface named wlan0, compared without regard to case, is read, and
				// the loop stops after it.
				if (!networkInterface.getName().equalsIgnoreCase("wlan0")) {
					continue;
				}
				byte macAddress[] = networkInterface.getHardwareAddress();
				if (macAddress == null) {
					return "";
				}
				StringBuilder builder = new StringBuilder();
				// Each byte is written as two upper-case hex digits with no separator, so six
				// bytes give twelve characters.
				for (int i = 0; i < macAddress.length; i++) {
					builder.append(String.format("%02X", macAddress[i]));
				}
				macAddrStr = builder.toString();
				SLog.d(TAG, "getWifiMacAddrFromNetworkInterfaces::MAC => "
						+ macAddrStr);
				break;
			}
		} catch (Exception e) {
			// ignore error
		}
		// Any exception, or the absence of a wlan0 interface, leaves the empty string.
		return macAddrStr;
	}

	public static void goNfcSettingMenu(Context context) {
		Intent intent;
		// Below Jelly Bean the general wireless settings screen opens; from Jelly Bean on, the
		// dedicated NFC settings screen opens.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
		} else {
			intent = new Intent(Settings.ACTION_NFC_SETTINGS);
		}
		context.startActivity(intent);
	}

	public static boolean hasPhoneNumber(Context context) {
		String number = ((TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE))
				.getLine1Number();
		// A null or empty line number counts as no number.
		if (number == null || number.length() == 0) {
			return false;
		}
		return true;
	}

	public static boolean isAvailableCall(Context context) {
		boolean result = false;
		int phoneType = ((TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE)).getPhoneType();
		// Any phone type other than none counts as able to place calls.
		if (phoneType != TelephonyManager.PHONE_TYPE_NONE) {
			result = true;
		}
		return result;
	}

	public static boolean isOnline(Context context) {
		ConnectivityManager connMgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		// Online means an active network exists and reports itself connected.
		if (networkInfo != null && networkInfo.isConnected()) {
			return true;
		} else {
			return false;
		}
	}

}
