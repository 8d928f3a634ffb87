/*
 * Builds the app's server requests and dispatches them through one Volley RequestQueue per
 * instance. Each public request method checks its required string arguments, builds a request
 * object against the URL from getBaseUrl, and for most calls adds the device fields from
 * addDefaultParam. It then queues the request and calls onStartTransaction on the callback. A
 * false return means nothing was queued and no callback was invoked. User agent, cookies and the
 * release/test flag are static, so setting them through one instance affects every instance.
 */
package com.solnoren.smartotp.network;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.solnoren.smartotp.hardware.DeviceInfo;
import com.solnoren.smartotp.network.request.AppSuitChallenge1Request;
import com.solnoren.smartotp.network.request.AppSuitChallenge2Request;
import com.solnoren.smartotp.network.request.AppSuitVerifyRequest;
import com.solnoren.smartotp.network.request.FidoCommonRequest;
import com.solnoren.smartotp.network.request.InquiryDeviceNfcInfoRequest;
import com.solnoren.smartotp.network.request.InquiryLastAppVersionRequest;
import com.solnoren.smartotp.network.request.InquiryRegisterOtpDeviceRequest;
import com.solnoren.smartotp.network.request.InquiryStoredOtpRequest;
import com.solnoren.smartotp.network.request.IssueOpinForDisplayRequest;
import com.solnoren.smartotp.network.request.IssueOpinRequest;
import com.solnoren.smartotp.network.request.RegisterOtpDeviceRequest;
import com.solnoren.smartotp.network.request.ReportOpinErrorRequest;
import com.solnoren.smartotp.network.request.ResetOtpDeviceRequest;
import com.solnoren.smartotp.network.request.SimplePhoneNumCheckRequest;
import com.solnoren.smartotp.network.request.SimplePushIsEnabledRequest;
import com.solnoren.smartotp.network.request.SimplePushPhoneVerifyRequest;
import com.solnoren.smartotp.network.request.SimplePushRegisterRequest;
import com.solnoren.smartotp.network.request.SmartPassAuthRequest;
import com.solnoren.smartotp.network.request.SmartPassPinRequest;
import com.solnoren.smartotp.network.request.TransactionInfoRequest;
import com.solnoren.smartotp.network.request.TransmitOtpRequest;
import com.solnoren.smartotp.network.request.base.KBSmartOtpRequest;
import com.solnoren.smartotp.utils.SLog;

import java.security.SecureRandom;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class TransactionManager {
	private static final String TAG = "TransactionManager";
	
	/**
	 * Public and static: setUserAgent writes it and getUserAgent reads it, so one value is shared
	 * by all instances and stays null until set.
	 */
	public static String USER_AGENT = null;
	/**
	 * Shared across instances the same way as USER_AGENT; the static getCookies lets it be read
	 * without an instance.
	 */
	public static String COOKIES = null;
	public static String getCookies(){
		return COOKIES;
	}

	private static final String KB_REAL_BASE_URL = "https://mbank.solnoren.com";
	private static final String KB_TEST_BASE_URL = "https://zmbank.solnoren.com";

	/**
	 * Per-instance override of the server root; while it is null or empty, getBaseUrl falls back
	 * to the release or test root.
	 */
	private String KB_BASE_URL = null;

	/**
	 * Static, so setTestMode on any instance switches every instance to the test root; nothing in
	 * this class sets it back to true.
	 */
	private static boolean mIsRelease = true;
	private final RequestQueue mRequestQueue;
	private final Context mContext;

	public TransactionManager(Context context) {
		mContext = context;
		// One queue per TransactionManager; every request method adds to it and both cancel
		// methods act only on it.
		mRequestQueue = Volley.newRequestQueue(context);
	}

	// 테스트 서버 접속용: 플랫폼 기본 인증서 검증을 사용하는 SSL 소켓 팩토리를 기본으로 설정합니다.
	private static void trustAllHosts() {
		SSLContext sc;
		try {
			// Initializing with null key and trust managers takes the platform defaults. The
			// resulting factory becomes the default for every HttpsURLConnection in the process,
			// not only for this instance.
			sc = SSLContext.getInstance("TLS");
			sc.init(null, null, new SecureRandom());
			HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
		} catch (Exception e) {
			// A failure is only logged, leaving the previous default socket factory in place.
			SLog.e(TAG, e.getLocalizedMessage());
		}
	}

	/**
	 * Adds five device fields to req. Request methods call it after constructing the request and
	 * before queueing it, so the fields are present when Volley sends it. A null req is ignored.
	 */
	protected void addDefaultParam(KBSmartOtpRequest req) {
		if (req == null) {
			return;
		}

		req.putParam("ip_addr", DeviceInfo.getPhoneNumber(mContext));
		req.putParam("os_version", Build.VERSION.RELEASE);
		req.putParam("phone_model", Build.MODEL);
		req.putParam("unique_device_info", DeviceInfo.getUniqueDeviceId(mContext));
		req.putParam("app_version", DeviceInfo.getAppVersionName(mContext));
	}
	
	/**
	 * Cancels requests in this queue whose Volley tag equals this callback object, so it reaches
	 * only requests whose classes set the callback as their tag. A null callback is ignored.
	 */
	public void cacelRequest(final ITransactionHandler callback) {
		if (callback == null) {
			return;
		}
		
		mRequestQueue.cancelAll(callback);
	}

	public void cancelAllRequest() {
		// The filter accepts every request, so everything in this queue is cancelled whatever its
		// tag.
		mRequestQueue.cancelAll(new RequestQueue.RequestFilter() {
			@Override
			public boolean apply(Request<?> request) {
				return true;
			}
		});
	}
	
	public String getBaseUrl() {
		// TextUtils.isEmpty treats both null and "" as unset, so after setBaseUrl("") this still
		// falls through to the root chosen below.
		if (!TextUtils.isEmpty(KB_BASE_URL)) {
			return KB_BASE_URL;
		}

		// Without an override, the static flag picks the root: true gives the release host, and
		// false (after setTestMode) gives the test host.
		return mIsRelease ? KB_REAL_BASE_URL : KB_TEST_BASE_URL;
	}

	public String getUserAgent() {
		return USER_AGENT;
	}

	/**
	 * The AppSuit challenge calls accept any serviceName, including null or empty, always return
	 * true, and add no device fields.
	 */
	public boolean requestAppSuitChallenge1(final String serviceName, final ITransactionHandler callback) {
		final AppSuitChallenge1Request request = new AppSuitChallenge1Request(serviceName, getBaseUrl(), callback);

		// The callback hears that the transaction started only after the request is already in the
		// queue, and on the caller's thread.
		mRequestQueue.add(request.getRequest());
		if (callback != null) {
			callback.onStartTransaction();
		}
		return true;
	}
	
	public boolean requestAppSuitChallenge2(final String serviceName, final ITransactionHandler callback) {
		final AppSuitChallenge2Request request = new AppSuitChallenge2Request(serviceName, getBaseUrl(), callback);

		mRequestQueue.add(request.getRequest());
		if (callback != null) {
			callback.onStartTransaction();
		}
		return true;
	}

	public boolean requestAppSuitVerify(final String verifyObject, final ITransactionHandler callback) {
		// A null or empty verifyObject returns false before any request is built, so no callback
		// is invoked.
		if (verifyObject == null || verifyObject.length() == 0) {
			return false;
		}

		final AppSuitVerifyRequest request = new AppSuitVerifyRequest(verifyObject, getBaseUrl(), callback);
		
		addDefaultParam(request.getRequest());

		mRequestQueue.add(request.getRequest());
		if (callback != null) {
			callback.onStartTransaction();
		}
		return true;
	}
	
	public boolean requestFidoCommonAction(HashMap<String, String> params, final String actionSubURL, final ITransactionHandler callback) {
		// The URL is plain concatenation with no separator added, so actionSubURL must carry its
		// own leading slash: a root R and a sub-URL "/a" give R + "/a". Neither params nor
		// actionSubURL is checked.
		final FidoCommonRequest request = new FidoCommonRequest(params, getBaseUrl() + actionSubURL, callback);

		addDefaultParam(request.getRequest());

		mRequestQueue.add(request.getRequest());
		if (callback != null) {
			callback.onStartTransaction();
		}
		return true;
	}

	/**
	 * @param serialNo
	 *            시리얼번호
	 * @param callback
	 * @return
	 */
	public boolean requestInquiryDeviceNfcInfo(final String serialNo, final ITransactionHandler callback) {
		if (serialNo == null || serialNo.length() == 0) {
			return false;
		}

		final InquiryDeviceNfcInfoRequest request = new InquiryDeviceNfcInfoRequest(serialNo, getBaseUrl(), callback);
		addDefaultParam(request.getRequest());

		mRequestQueue.add(request.getRequest());
		if (callback != null) {
			callback.onStartTransaction();
		}
		return true;
	}

	/**
	 * @param serialNo
	 * @param fidokeyInfoData
	 * @return
	 */
	public boolean requestInquiryRegisterOtpDevice(final String serialNo, final String fidokeyInfoData,
			final ITransactionHandler callback) {
		if (serialNo == null || serialNo.length() == 0) {
			return false;
		}

		// Both serialNo and fidokeyInfoData are required; if either is null or empty, the method
		// returns false.
		if (fidokeyInfoData == null || fidokeyInfoData.length() == 0) {
			return false;
		}

		final InquiryRegisterOtpDeviceRequest request = new InquiryRegisterOtpDeviceRequest(serialNo, fidokeyInfoData,
				getBaseUrl(), callback);
		addDefaultParam(request.getRequest());

		mRequestQueue.add(request.getRequest());
		if (callback != null) {
			callback.onStartTransaction();
		}
		return true;
	}

	/**
	 * OTP 디바이스 저장 상태를 조회 합니다.<br>
	 * 단말 정보로 조회합니다.
	 */
	public boolean requestInquiryStoredOtp(final ITransactionHandler callback) {
		// Takes no arguments of its own, so the request carries only what the request class sets
		// plus the device fields added next.
		final InquiryStoredOtpRequest request = new InquiryStoredOtpRequest(getBaseUrl(), callback);
		addDefaultParam(request.getRequest());

		mRequestQueue.add(request.getRequest());
		if (callback != null) {
			callback.onStartTransaction();
		}
		return true;
	}

	/**
	 * KB 스마트패스에서 정보를 조회합니다.<br>
	 * 
	 * @param responseJson
	 *            인증 응답용 json 입니다.
	 * @param callback
	 * @return
	 */
	public boolean requestIsPushEnabled(final String responseJson, final ITransactionHandler callback) {
		// responseJson is passed through unchecked, no device fields are added, and the result is
		// always true.
		final SimplePushIsEnabledRequest request = new SimplePushIsEnabledRequest(responseJson, getBaseUrl(),
				callback);
		mRequestQueue.add(request.getRequest());
		if (callback != null) {
			callback.onStartTransaction();
		}
		return true;
	}

	/**
	 * 실시간 모드로 OPIN을 발급받습니다.<br>
	 * 
	 * @param transaction
	 *            거래 정보입니다.
	 * @param bankCode
	 *            사용자계좌의 은행 코드입니다.
	 * @return true 요청 전송 성공<br>
	 *         false 파라메터 미설정
	 */
	public boolean requestIssueOpin(final String transaction, final String bankCode, final ITransactionHandler callback) {
		// Checks run in order, so an empty transaction returns false before bankCode is examined.
		if (transaction == null || transaction.length() == 0) {
			return false;
		}

		if (bankCode == null || bankCode.length() == 0) {
			return false;
		}

		final IssueOpinRequest request = new IssueOpinRequest(transaction, bankCode, getBaseUrl(), callback);

		addDefaultParam(request.getRequest());
		mRequestQueue.add(request.getRequest());
		if (callback != null) {
			callback.onStartTransaction();
		}
		return true;
	}

	/**
	 * 
	 * 실시간 모드(충전앱 사용)로 OPIN을 발급받습니다.
	 * 
	 * @param authData
	 *            인증용 정보입니다.
	 * @param bankCode
	 *            사용자계좌의 은행 코드입니다.
	 * @return true 요청 전송 성공<br>
	 *         false 파라메터 미설정
	 */
	public boolean requestIssueOpinForDisplay(final String authData, final String bankCode,
			final ITransactionHandler callback) {
		// Same two-field check as requestIssueOpin, with authData in place of the transaction
		// string.
		if (authData == null || authData.length() == 0) {
			return false;
		}

		if (bankCode == null || bankCode.length() == 0) {
			return false;
		}

		final IssueOpinForDisplayRequest request = new IssueOpinForDisplayRequest(authData, bankCode, getBaseUrl(),
				callback);

		addDefaultParam(request.getRequest());
		mRequestQueue.add(request.getRequest());
		if (callback != null) {
			callback.onStartTransaction();
		}
		return true;
	}

	public boolean requestLastAppVersion(final String bankCode, final String authData, final String serialNo,
			final ITransactionHandler callback) {
		// All three of bankCode, authData and serialNo must be non-empty before anything is
		// queued.
		if (bankCode == null || bankCode.length() == 0) {
			return false;
		}

		if (authData == null || authData.length() == 0) {
			return false;
		}

		if (serialNo == null || serialNo.length() == 0) {
			return false;
		}

		final InquiryLastAppVersionRequest request = new InquiryLastAppVersionRequest(bankCode, authData, serialNo,
				getBaseUrl(), callback);

		addDefaultParam(request.getRequest());
		mRequestQueue.add(request.getRequest());
		if (callback != null) {
			callback.onStartTransaction();
		}
		return true;
	}

	/**
	 * 사용자 단말의 전화번호를 검증합니다.<br>
	 * 
	 * @param userCi
	 *            SOTP에서 본인인증을 받은 사용자의 CI정보입니다.
	 * @param phoneNumber
	 *            사용자가 인증받은 전화번호입니다.
	 * @return
	 */
	public boolean requestPushPhoneVerify(final String userCi, final String phoneNumber,
			final ITransactionHandler callback) {
		// Neither userCi nor phoneNumber is validated and no device fields are added, so this
		// always queues and returns true.
		final SimplePushPhoneVerifyRequest request = new SimplePushPhoneVerifyRequest(userCi, phoneNumber,
				getBaseUrl(), callback);
		mRequestQueue.add(request.getRequest());
		if (callback != null) {
			callback.onStartTransaction();
		}
		return true;
	}

	public boolean requestRegisterOtpDevice(final String serialNo, final String fidoKey, final String rinfo,
			final ITransactionHandler callback) {
		if (serialNo == null || serialNo.length() == 0) {
			return false;
		}

		// Only serialNo and fidoKey are checked; rinfo may be null or empty and is handed to the
		// request as is.
		if (fidoKey == null || fidoKey.length() == 0) {
			return false;
		}

		final RegisterOtpDeviceRequest request = new RegisterOtpDeviceRequest(serialNo, fidoKey, rinfo, getBaseUrl(),
				callback);
		addDefaultParam(request.getRequest());

		mRequestQueue.add(request.getRequest());
		if (callback != null) {
			callback.onStartTransaction();
		}
		return true;
	}

	/**
	 * 발급한 Opin에 대해 입력 에러를 신고합니다.
	 * 
	 * @param opinData
	 *            이미 발급한 OPIN 정보입니다.
	 * @param bankCode
	 *            입력 에러가 발생한 계좌의 은행 코드입니다.
	 * @param errorCount
	 *            사용자가 시도한 에러 인증 횟수입니다. 음수이면 요청하지 않습니다.
	 * @return true 호출 성공<br>
	 *         false 파라메터 미설정
	 */
	public boolean requestReportOpinError(final String opinData, final String bankCode, final int errorCount,
			final ITransactionHandler callback) {
		if (opinData == null || opinData.length() == 0) {
			return false;
		}

		if (bankCode == null || bankCode.length() == 0) {
			return false;
		}

		// Zero is accepted and only a negative count is rejected: -1 returns false, while 0 is
		// sent.
		if (errorCount < 0) {
			return false;
		}

		final ReportOpinErrorRequest request = new ReportOpinErrorRequest(opinData, bankCode, errorCount,
				getBaseUrl(), callback);

		addDefaultParam(request.getRequest());
		mRequestQueue.add(request.getRequest());
		if (callback != null) {
			callback.onStartTransaction();
		}
		return true;
	}

	/**
	 * Otp Device 정보를 초기화 합니다.<br>
	 */
	public boolean requestResetOtpDevice(final String serialNo, final String rinfo, final ITransactionHandler callback) {
		if (serialNo == null || serialNo.length() == 0) {
			return false;
		}

		// Here rinfo is required, unlike in requestRegisterOtpDevice.
		if (rinfo == null || rinfo.length() == 0) {
			return false;
		}

		final ResetOtpDeviceRequest request = new ResetOtpDeviceRequest(serialNo, rinfo, getBaseUrl(), callback);

		addDefaultParam(request.getRequest());
		mRequestQueue.add(request.getRequest());
		if (callback != null) {
			callback.onStartTransaction();
		}
		return true;
	}

	/**
	 * SOTP 서비스에서 사용자 단말의 전화번호를 가져옵니다.<br>
	 * 
	 * @param userCi
	 *            SOTP에서 본인인증을 받은 사용자의 CI정보입니다.
	 * @return 항상 true
	 */
	public boolean requestSimplePhoneNumCheck(final String userCi, final String appVer,
			final ITransactionHandler callback) {
		// No validation is done; like the other SimplePush and SmartPass calls, this sends no
		// device fields.
		final SimplePhoneNumCheckRequest request = new SimplePhoneNumCheckRequest(userCi, appVer, getBaseUrl(),
				callback);

		mRequestQueue.add(request.getRequest());
		if (callback != null) {
			callback.onStartTransaction();
		}
		return true;
	}

	/**
	 * KB 스마트패스에 서비스 정보를 등록합니다.<br>
	 * 
	 * @param svcCd
	 *            SOTP를 사용하는 서비스 코드입니다.
	 * @param svcUrl
	 *            SOTP를 사용하는 서비스 URL입니다.
	 * @param userCi
	 *            사용자인증을 진행한 사용자 CI 정보입니다.
	 * @return 항상 true
	 */
	public boolean requestSimplePushRegister(final String svcCd, final String svcUrl, final String linkedPhone,
			final String regDate, final String userCi, final String personCd, final ITransactionHandler callback) {
		// All six service fields go to the request unchecked.
		final SimplePushRegisterRequest request = new SimplePushRegisterRequest(svcCd, svcUrl, linkedPhone, regDate,
				userCi, personCd, getBaseUrl(), callback);

		mRequestQueue.add(request.getRequest());
		if (callback != null) {
			callback.onStartTransaction();
		}
		return true;
	}

	/**
	 * KB 스마트패스에 SOTP 인증요청을 전송합니다.
	 * 
	 * @param userCi
	 *            사용자인증을 진행한 사용자 CI 정보입니다.
	 * @return
	 */
	public boolean requestSmartPassAuth(final String userCi, final ITransactionHandler callback) {
		// userCi is unchecked, so this always queues and returns true.
		final SmartPassAuthRequest request = new SmartPassAuthRequest(userCi, getBaseUrl(), callback);
		mRequestQueue.add(request.getRequest());
		if (callback != null) {
			callback.onStartTransaction();
		}
		return true;
	}

	public boolean requestSmartPassPin(final String userAuth, final String userCi, final String authCd,
			final ITransactionHandler callback) {
		// userAuth, userCi and authCd are unchecked, so this always queues and returns true.
		final SmartPassPinRequest request = new SmartPassPinRequest(userAuth, userCi, authCd, getBaseUrl(), callback);
		mRequestQueue.add(request.getRequest());
		if (callback != null) {
			callback.onStartTransaction();
		}
		return true;
	}

	/**
	 * @param info
	 * @param transactionSign
	 * @return
	 */
	public boolean requestTransactionInfo(final String info, final String transactionSign,
			final ITransactionHandler callback) {
		// Both info and transactionSign must be non-empty.
		if (info == null || info.length() == 0) {
			return false;
		}

		if (transactionSign == null || transactionSign.length() == 0) {
			return false;
		}

		final TransactionInfoRequest request = new TransactionInfoRequest(info, transactionSign, getBaseUrl(),
				callback);

		addDefaultParam(request.getRequest());
		mRequestQueue.add(request.getRequest());
		if (callback != null) {
			callback.onStartTransaction();
		}
		return true;
	}

	/**
	 * @param serialNo
	 * @param responseMessage
	 * @param rinfo
	 * @param tinfo
	 * @return
	 */
	public boolean requestTransmitOtp(final String serialNo, final String responseMessage, final String rinfo,
			final String tinfo, final ITransactionHandler callback) {
		// All four strings are required; the first null or empty one ends the method with false.
		if (serialNo == null || serialNo.length() == 0) {
			return false;
		}

		if (responseMessage == null || responseMessage.length() == 0) {
			return false;
		}

		if (rinfo == null || rinfo.length() == 0) {
			return false;
		}

		if (tinfo == null || tinfo.length() == 0) {
			return false;
		}

		final TransmitOtpRequest request = new TransmitOtpRequest(serialNo, responseMessage, rinfo, tinfo,
				getBaseUrl(), callback);

		addDefaultParam(request.getRequest());
		mRequestQueue.add(request.getRequest());
		if (callback != null) {
			callback.onStartTransaction();
		}
		return true;
	}

	/**
	 * Affects only this instance; passing null or "" restores the release/test choice in
	 * getBaseUrl.
	 */
	public void setBaseUrl(String baseUrl) {
		KB_BASE_URL = baseUrl;
	}
	
	/**
	 * Writes the static COOKIES field, so the value becomes visible through getCookies and to all
	 * instances.
	 */
	public void setCookies(String cookies) {
		COOKIES = cookies;
	}


	/**
	 * Switching to the test root and replacing the process-wide default HTTPS socket factory
	 * happen together. Because the flag is static, every instance without a base URL override then
	 * uses the test root.
	 */
	public void setTestMode() {
		mIsRelease = false;
		trustAllHosts();
	}

	/**
	 * Writes the static field shared by all instances.
	 */
	public void setUserAgent(String userAgent) {
		USER_AGENT = userAgent;
	}
}
