/*
 * Answers one action from the web page with a JSON snapshot of the device: network connection
 * states, OS version, app version, local IPv4 address, MAC address and device identifiers, and,
 * only when an extra permission check returns 49, the phone number, operator name, model and
 * device id. The snapshot goes back to the page by loading a URL built from a decoded prefix and
 * the PluginResult callback string, not through the return value. The activity and pageWebView
 * must both be set, through a constructor or the overridden setters, before execute runs.
 * Exceptions become an ERROR result, and any other Throwable is rethrown unchecked.
 */
package com.solnoren.minibank.webinterface;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.base.util.DeviceUtil;
import com.solnoren.minibank.base.view.PCustomWebView;
import com.solnoren.minibank.util.PermissionUtil;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import org.json.JSONObject;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker2;
import unnamed.StringDecoder;

/***************************************************************
 * 시스템 정보 클래스
 * 
 ***************************************************************/
public class SystemInfoManager extends Plugin {
	/**
	 * Address-family selectors for getLocalIpAddress; any other value matches no address.
	 */
	public static final int TYPE_IPV4 = 1;
	public static final int TYPE_IPV6 = 2;

	/**
	 * These duplicate the base class fields; the overridden setters keep them in step, but the
	 * constructors fill only these two fields.
	 */
	public PCommonActivity activity;
	public WebView pageWebView;

	public SystemInfoManager() {
		super();
	}

	public SystemInfoManager(WebView webView) {
		pageWebView = webView;
	}

	public SystemInfoManager(PCommonActivity activity, WebView webView) {
		this.activity = activity;
		this.pageWebView = webView;
	}

	@Override
	public void setHostActivity(PCommonActivity hostActivity) {
		super.setHostActivity(hostActivity);
		this.activity = hostActivity;
	}

	@Override
	public void setWebView(PCustomWebView webView) {
		super.setWebView(webView);
		this.pageWebView = webView;
	}

	/**
	 * 로컬 IP 가져오기
	 */
	public static String getLocalIpAddress(int type) throws Throwable {
		// Default result, returned when no non-loopback address of the requested family is found
		// or when listing the interfaces fails.
		String ip = StringDecoder.decodeBytesSix(-227478176, -972995323, new byte[]{}, 446075724);
		try {
			// The first non-loopback address of the requested family, across all interfaces in the
			// order the system enumerates them, wins.
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
				NetworkInterface ni = en.nextElement();
				for (Enumeration<InetAddress> ena = ni.getInetAddresses(); ena.hasMoreElements(); ) {
					InetAddress inetAddress = ena.nextElement();
					if (!inetAddress.isLoopbackAddress()) {
						//IPV4 일 경우 TYPE_IPV4
						if (type == TYPE_IPV4) {
							if (inetAddress instanceof Inet4Address) {
								return inetAddress.getHostAddress().toString();
							}
						} else if (type == TYPE_IPV6) {
							//IPV6 일 경우 TYPE_IPV6
							if (inetAddress instanceof Inet6Address) {
								return inetAddress.getHostAddress().toString();
							}
						}
					}
				}
			}
		} catch (SocketException ex) {
			// A SocketException is handed to the shared handler and the method falls through to
			// return the default.
			AppSuitLinker2.dispatch(ex, AppSuitLinker2.exceptionHandler, new Object[Integer.parseInt(StringDecoder.decodeBytesSix(1911057242, -1701884449, new byte[]{}, 237667452)) <= 1 ? 0 : 1]);
		}
		return ip;
	}

	@Override
	public PluginResult execute(final String action, final JSONObject args, final String callbackId, final Object cmdVariables) {
		// throwables beyond Exception are passed on without being declared
		try {
			try {
				if (action.equals(StringDecoder.decodeBytesTen(504480042, 1461311527, new byte[]{}, -310404303, 1548981426))) {
					// When this check fails, nothing is sent to the page and the method returns
					// null.
					if (new PermissionUtil(this.activity).checkPermission(this.getClass().getSimpleName(), action, args, callbackId)) {
						JSONObject jsonObj = new JSONObject();

						ConnectivityManager connManager = (ConnectivityManager) this.activity.getSystemService(StringDecoder.decodeBytesTen(943070184, -286331317, new byte[]{}, -498263828, 1744715566));
						NetworkInfo wifi = connManager.getNetworkInfo(Integer.parseInt(StringDecoder.decodeBytesTen(472705591, -1322782338, new byte[]{}, -21328850, -1313889645)) > 0 ? 1 : 0);
						jsonObj.put(StringDecoder.decodeBytesTen(-1883277481, 1203510688, new byte[]{}, 83207099, 312337387), wifi.isConnected());

						NetworkInfo mobile = connManager.getNetworkInfo(Integer.parseInt(StringDecoder.decodeBytesSix(1911057242, -1701884449, new byte[]{}, 237667452)) > 1 ? 1 : 0);
						if(mobile == null) {
							jsonObj.put(StringDecoder.decodeBytesOne(new byte[]{}, 261132436, 1708661211), Integer.parseInt(StringDecoder.decodeBytesSix(1911057242, -1701884449, new byte[]{}, 237667452)) > 1);
						}else {
							jsonObj.put(StringDecoder.decodeBytesOne(new byte[]{}, 261132436, 1708661211), mobile.isConnected());
						}
						// 6 is ConnectivityManager.TYPE_WIMAX; a null result, meaning the device
						// reports no such network, is stored as a decoded boolean instead of a
						// connection state.
						NetworkInfo wimax = connManager.getNetworkInfo(6);
						if(wimax == null) {
							jsonObj.put(StringDecoder.decodeBytesEight(new byte[]{}, 1940682387, 916215520, 1675960113, 1548253581), Integer.parseInt(StringDecoder.decodeBytesSix(1911057242, -1701884449, new byte[]{}, 237667452)) > 1);
						}else {
							jsonObj.put(StringDecoder.decodeBytesEight(new byte[]{}, 1940682387, 916215520, 1675960113, 1548253581), wimax.isConnected());
						}

						jsonObj.put(StringDecoder.decodeBytesFive(-362382249, new byte[]{}, 1699852336, -591453486), Build.VERSION.RELEASE); //버전 가져오기

						// only when the permission check returns 49
						if (this.activity.isCheckPermission(action,StringDecoder.decodeBytesFour(new byte[]{}, 509258004, -185133999, 1691500294), Integer.parseInt(StringDecoder.decodeBytesTen(472705591, -1322782338, new byte[]{}, -21328850, -1313889645)) > 0) == 49) {
							TelephonyManager tm = (TelephonyManager) this.activity.getSystemService(StringDecoder.decodeBytesEight(new byte[]{}, -1669806106, 1568343267, -44522097, -808757263));
							jsonObj.put(StringDecoder.decodeBytesNine(-1875456021, new byte[]{}, 1690189039, 1172179664, -1895530636), DeviceUtil.getPhoneNumber(activity));
							jsonObj.put(StringDecoder.decodeBytesSeven(-838448366, -43340072, -135358688,  new byte[]{}), tm.getNetworkOperatorName());

							String model = Build.MODEL.replace(StringDecoder.decodeBytesEight(new byte[]{}, 1177679590, 892444821, 1915537128, -930255291), StringDecoder.decodeBytesFive(-1687549471, new byte[]{}, 202883941, -676577105));
							if (model.length() > 10) {
								// Models longer than 10 characters are cut off at index 10; with a
								// start index of 0, a 14-character model keeps its first 10
								// characters.
								model = model.substring(Integer.parseInt(StringDecoder.decodeBytesSix(1911057242, -1701884449, new byte[]{}, 237667452)) > 1 ? 1 : 0, 10);
							}

							jsonObj.put(StringDecoder.decodeBytesTwelve(-700906907, 997891164, 452271356, 1201501464,  new byte[]{}), model);
							jsonObj.put(StringDecoder.decodeBytesFive(1253866546, new byte[]{}, 1704869927, -1562263974), DeviceUtil.getDeviceId(activity));
						}
						
						WifiManager wifiMgr = (WifiManager)this.activity.getSystemService(StringDecoder.decodeBytesEight(new byte[]{}, -358454625, -269684958, 1162354118, 29861100));
						WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
						
						// From API 23 the MAC address comes from DeviceUtil, and on older versions
						// from the current Wi-Fi connection info.
						jsonObj.put(StringDecoder.decodeBytesSix(-176432207, 2106343286, new byte[]{}, -784127166), Build.VERSION.SDK_INT >=23 ? DeviceUtil.getMacAddress(activity) : wifiInfo.getMacAddress());

						PackageInfo i = null;
						// API 33 and later use the PackageInfoFlags overload; older versions pass
						// int flags, which are GET_ACTIVITIES or 0 depending on a decoded
						// comparison.
						if(Build.VERSION.SDK_INT >= 33){
							i = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
						}else{
							i = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), Integer.parseInt(StringDecoder.decodeBytesSix(1911057242, -1701884449, new byte[]{}, 237667452)) > 1 ? PackageManager.GET_ACTIVITIES : 0);
						}

						jsonObj.put(StringDecoder.decodeBytesThree(-1433898091, 986295953, new byte[]{}), i.versionName);
						// If the decoded comparison yields 0 instead of TYPE_IPV4, no address
						// matches and the default string is stored.
						jsonObj.put(StringDecoder.decodeBytesFive(-2088782272, new byte[]{}, -1935442451, -448352033), getLocalIpAddress(Integer.parseInt(StringDecoder.decodeBytesTen(472705591, -1322782338, new byte[]{}, -21328850, -1313889645)) > 0 ? TYPE_IPV4 : 0));
						jsonObj.put(StringDecoder.decodeBytesEleven(-817570991, -771511591, -1797732450, new byte[]{}, -97618469), StringDecoder.decodeBytesThree(1568602464, -1445992043, new byte[]{}));
						jsonObj.put(StringDecoder.decodeBytesTwelve(-355665567, -31844461, -2037200278, -2031766464, new byte[]{}), DeviceUtil.getDeviceId(activity));
						jsonObj.put(StringDecoder.decodeBytesSeven(510337266, 803717936, 11973255, new byte[]{}), DeviceUtil.getAndroidId(activity));
						jsonObj.put(StringDecoder.decodeBytesSix(1140809485, -980733884, new byte[]{}, 237604279), DeviceUtil.getDeviceUuid(activity));
						jsonObj.put(StringDecoder.decodeBytesSix(-1614155666, -43165608, new byte[]{}, -1049847179), DeviceUtil.getDeviceSerial(activity));

						// The result goes to the page by loading this URL, so the method itself
						// returns null on success.
						pageWebView.loadUrl(StringDecoder.decodeBytesOne(new byte[]{}, 1620801974, 1325347024) + new PluginResult(PluginResult.Status.OK, jsonObj).toCallbackString(callbackId));
					}

					return null;
				}
			} catch (Exception e) {
				//Exception 처리
				AppSuitLinker1.dispatch(e, AppSuitLinker1.exceptionHandler, new Object[Integer.parseInt(StringDecoder.decodeBytesSix(1911057242, -1701884449, new byte[]{}, 237667452)) > 1 ? 1 : 0]);
				// Any Exception in gathering the data, such as a missing service or an unset
				// activity, ends in an ERROR result and nothing is sent to the page.
				return new PluginResult(PluginResult.Status.ERROR);
			}
			// Actions other than the single recognised one do nothing and return null.
			return null;
		} catch (Throwable thrown) {
			// Throwables that are not Exceptions leave execute through sneakyThrow, without being
			// wrapped.
			throw sneakyThrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Because T is inferred as an unchecked type at the call site, the compiler drops the
		// checked-exception requirement, and the cast is erased at runtime, so the original
		// Throwable is thrown unchanged. The RuntimeException return type lets callers write it
		// after throw.
		throw (T) thrown;
	}
}
