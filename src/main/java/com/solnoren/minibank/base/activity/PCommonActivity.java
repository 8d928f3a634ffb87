package com.solnoren.minibank.base.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ahnlab.v3mobileplus.interfaces.V3MobilePlusResultListener;
import com.melvivio.nfilter.NFilter;
import com.solnoren.minibank.R;
import com.solnoren.minibank.base.application.PApplication;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.view.PNativeFragmentBase;
import com.solnoren.minibank.common.BankPage;
import com.solnoren.minibank.common.Define;
import com.solnoren.minibank.view.HandMainActivity;
import com.solnoren.minibank.view.ui.BizAlertDialog;
import com.solnoren.minibank.view.ui.BizProgressBar;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The activity that every page of the app runs in. It keeps the page history (pages are fragments known by their
 * page id, see {@link BankPage}), sends a page's requests to the bank server, keeps the reply in
 * {@link PApplication#getResponse()} and hands it to the page, and shows the app's dialogs, progress bar and secure
 * keypad.
 */
public class PCommonActivity extends FragmentActivity implements V3MobilePlusResultListener {

	private static final String TAG = "PCommonActivity";

	/** Reply bundle key: true when the bank server answered the request. */
	public static final String RESPONSE_SUCCESS = "success";

	/** Intent extras that hand a page to the activity that hosts pages. */
	public static final String EXTRA_PAGE_ID = "com.solnoren.minibank.PAGE_ID";

	public static final String EXTRA_PAGE_TITLE = "com.solnoren.minibank.PAGE_TITLE";

	public static final String EXTRA_PAGE_EXTRAS = "com.solnoren.minibank.PAGE_EXTRAS";

	private static final int REQUEST_PERMISSION = 0x5001;

	private static final ExecutorService NETWORK = Executors.newCachedThreadPool();

	/** The activity in front. */
	public static Activity currentActivity;

	/** An object that a subclass keeps across re-creation. */
	public Object retainedObject;

	/** Handles the back key before the page history does. */
	public interface OnBackpressListener {

		/** @return true when the back key was handled */
		default boolean onBackpress() {
			return onBackPressed();
		}

		default boolean onBackPressed() {
			return false;
		}
	}

	private OnBackpressListener onBackpressListener;

	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	private BizProgressBar progressOverlay;

	private int farmSelect;

	// ------------------------------------------------------------------ lifecycle

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentActivity = this;
		getSupportFragmentManager().addOnBackStackChangedListener(this::onPageHistoryChanged);
	}

	@Override
	protected void onResume() {
		super.onResume();
		currentActivity = this;
	}

	@Override
	protected void onDestroy() {
		if (currentActivity == this) {
			currentActivity = null;
		}
		super.onDestroy();
	}

	/**
	 * Results of activities that the activity started for a page (the secure keypad, the pages' own
	 * getActivity().startActivityForResult calls) go on to the page in front. Request codes of 0x10000 and above
	 * belong to the fragments' own result registry, which delivers them itself.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if ((requestCode & 0xffff0000) == 0) {
			Fragment page = getCurrentPage();
			if (page != null) {
				page.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	public PApplication getPApplication() {
		return (PApplication) getApplication();
	}

	// ------------------------------------------------------------------ pages

	/** The view that pages are shown in; activities that host pages have it in their layout. */
	public int getPageContainerId() {
		return R.id.page_container;
	}

	private boolean hostsPages() {
		return findViewById(getPageContainerId()) != null;
	}

	/** Called when the page history changed. */
	protected void onPageHistoryChanged() {
		onUpdateActivity(getActivityContainerFragmentPageId(), false);
	}

	/** The page shown now, or null. */
	public Fragment getCurrentPage() {
		return getSupportFragmentManager().findFragmentById(getPageContainerId());
	}

	/** The id of the page shown now, or "" when no page is shown. */
	public String getActivityContainerFragmentPageId() {
		FragmentManager fm = getSupportFragmentManager();
		int count = fm.getBackStackEntryCount();
		if (count == 0) {
			return "";
		}
		String name = fm.getBackStackEntryAt(count - 1).getName();
		return name == null ? "" : name;
	}

	/**
	 * Goes to a page. With params, the page's request goes to the bank server first and the page is shown with
	 * its reply; without, the page is shown at once. extras become the page's arguments.
	 */
	public void startPage(String pageId, String title, String params, Bundle extras) {
		openPage(pageId, title, params, extras, HISTORY_KEEP);
	}

	/** Goes to a page; if it is in the history, the pages above it and it are closed first. */
	public void startPageForClearTop(String pageId, String title, String params, Bundle extras) {
		openPage(pageId, title, params, extras, HISTORY_CLEAR_TOP);
	}

	/** Goes to a page with a fresh history. */
	public void startPageForHistoryClear(String pageId, String title, String params, Bundle extras) {
		openPage(pageId, title, params, extras, HISTORY_CLEAR);
	}

	/** Goes to a page in place of the current page, which leaves the history. */
	public void startPageForNoHistoryCurrent(String pageId, String title, String params, Bundle extras) {
		openPage(pageId, title, params, extras, HISTORY_NO_CURRENT);
	}

	private static final int HISTORY_KEEP = 0;

	private static final int HISTORY_CLEAR_TOP = 1;

	private static final int HISTORY_CLEAR = 2;

	private static final int HISTORY_NO_CURRENT = 3;

	private void openPage(final String pageId, final String title, String params, final Bundle extras,
			final int history) {
		BankPage page = BankPage.find(pageId);
		final Class<?> pageClass = page == null ? null : page.getPageClass();
		if (pageClass == null) {
			LogUtil.warn(TAG, "no page for id " + pageId);
			showWarningDialog(getString(R.string.page_not_available, pageId == null ? "" : pageId));
			return;
		}
		if (params == null) {
			showPage(page, pageClass, title, extras, history, false);
			return;
		}
		sendRequest(pageId, null, params, new ResponseCallback() {
			@Override
			public void onSuccess(JSONObject response) {
				showPage(page, pageClass, title, extras, history, true);
			}
		});
	}

	private void showPage(BankPage page, Class<?> pageClass, String title, Bundle extras, int history,
			boolean answered) {
		String pageId = page.getPageId(this);
		Bundle args = extras == null ? new Bundle() : new Bundle(extras);
		args.putString(PNativeFragmentBase.ARG_PAGE_ID, pageId);
		if (answered) {
			args.putBoolean(RESPONSE_SUCCESS, true);
		}
		if (Activity.class.isAssignableFrom(pageClass)) {
			Intent intent = new Intent(this, pageClass);
			intent.putExtras(args);
			startActivity(intent);
			return;
		}
		if (!hostsPages()) {
			Intent intent = new Intent(this, HandMainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent.putExtra(EXTRA_PAGE_ID, pageId);
			intent.putExtra(EXTRA_PAGE_TITLE, title);
			intent.putExtra(EXTRA_PAGE_EXTRAS, extras);
			startActivity(intent);
			return;
		}
		Fragment fragment;
		try {
			fragment = (Fragment) pageClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException | RuntimeException e) {
			LogUtil.error(TAG, "cannot create page " + pageId, e);
			showWarningDialog(getString(R.string.page_not_available, pageId));
			return;
		}
		fragment.setArguments(args);
		FragmentManager fm = getSupportFragmentManager();
		switch (history) {
			case HISTORY_CLEAR_TOP:
				fm.popBackStackImmediate(pageId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
				break;
			case HISTORY_CLEAR:
				if (fm.getBackStackEntryCount() > 0) {
					fm.popBackStackImmediate(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
				}
				break;
			case HISTORY_NO_CURRENT:
				if (fm.getBackStackEntryCount() > 0) {
					fm.popBackStackImmediate();
				}
				break;
			default:
				break;
		}
		if (fragment instanceof PNativeFragmentBase) {
			replaceNativeFragment((PNativeFragmentBase) fragment, pageId);
			((PNativeFragmentBase) fragment).webQPageStart(pageId, title);
		} else {
			pushView(fragment, pageId);
		}
	}

	/** Shows a native page in the page container and keeps it in the history under its page id. */
	public void replaceNativeFragment(PNativeFragmentBase fragment, String pageId) {
		pushView(fragment, pageId);
	}

	/** Shows a view (a fragment) in the page container, kept in the history under tag. */
	public void pushView(Fragment fragment, String tag) {
		getSupportFragmentManager().beginTransaction()
				.replace(getPageContainerId(), fragment, tag)
				.addToBackStack(tag)
				.commitAllowingStateLoss();
		getSupportFragmentManager().executePendingTransactions();
	}

	/** Closes the view kept under tag and the views above it. */
	public void popView(String tag) {
		getSupportFragmentManager().popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}

	/** Closes the view in front. */
	public void popView() {
		FragmentManager fm = getSupportFragmentManager();
		if (fm.getBackStackEntryCount() > 0) {
			fm.popBackStackImmediate();
		}
	}

	/** Goes back one page. */
	public void historyGoBack() {
		historyGoBack(1);
	}

	/** Goes back count pages; past the first page the activity closes. */
	public void historyGoBack(int count) {
		FragmentManager fm = getSupportFragmentManager();
		int entries = fm.getBackStackEntryCount();
		if (count <= 0) {
			return;
		}
		if (entries == 0 || (count > entries && !(this instanceof HandMainActivity))) {
			finish();
			return;
		}
		int target = Math.max(entries - count, 0);
		fm.popBackStackImmediate(fm.getBackStackEntryAt(target).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}

	/**
	 * Closes the current page and hands its result to the page below it.
	 *
	 * @param pageId the id that the page below knows the result by
	 */
	public void finishPageForResult(String pageId, JSONObject result) {
		finishPageForResult(pageId, result, null);
	}

	/**
	 * Closes the current page, goes back to targetPageId (or the page below when null or not in the history) and
	 * hands it the result.
	 */
	public void finishPageForResult(String pageId, JSONObject result, String targetPageId) {
		FragmentManager fm = getSupportFragmentManager();
		boolean done = false;
		if (targetPageId != null) {
			for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
				if (targetPageId.equals(fm.getBackStackEntryAt(i).getName())) {
					if (i + 1 < fm.getBackStackEntryCount()) {
						fm.popBackStackImmediate(fm.getBackStackEntryAt(i + 1).getId(),
								FragmentManager.POP_BACK_STACK_INCLUSIVE);
					}
					done = true;
					break;
				}
			}
		}
		if (!done) {
			popView();
		}
		Fragment page = getCurrentPage();
		if (page instanceof PNativeFragmentBase) {
			((PNativeFragmentBase) page).onPageEnter(pageId, result);
		}
	}

	/** Sets what the back key does first; null to remove. */
	public void setOnBackpressListener(OnBackpressListener listener) {
		onBackpressListener = listener;
	}

	@Override
	public void onBackPressed() {
		processBackPress();
	}

	/** The back key: the back-press listener first, then the page history. */
	public void processBackPress() {
		OnBackpressListener listener = onBackpressListener;
		if (listener != null && listener.onBackpress()) {
			return;
		}
		backPressed();
	}

	/** Goes back one page, or closes the activity on its first page. */
	public void backPressed() {
		if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
			historyGoBack();
		} else {
			finish();
		}
	}

	/** Goes back to the start screen. */
	public void goHome() {
		if (this instanceof HandMainActivity) {
			FragmentManager fm = getSupportFragmentManager();
			if (fm.getBackStackEntryCount() > 0) {
				fm.popBackStackImmediate(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
			}
			return;
		}
		Intent intent = new Intent(this, HandMainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
		finish();
	}

	/** Called when the page in front changed. */
	public void onUpdateActivity(String pageId, boolean isPopup) {
	}

	// ------------------------------------------------------------------ bank server

	/** What a request does with the reply. */
	public interface ResponseCallback {
		void onSuccess(JSONObject response);
	}

	/**
	 * Sends a request of the current page to the bank server and hands the reply to that page.
	 *
	 * @param pageId the page (service) that answers
	 * @param code   the transaction code, or null
	 * @param params the request data
	 * @param extra  not sent; kept for the caller
	 */
	public void updatePage(String pageId, String code, String params, Object extra) {
		final Fragment page = getCurrentPage();
		sendRequest(pageId, code, params, new ResponseCallback() {
			@Override
			public void onSuccess(JSONObject response) {
				Bundle bundle = new Bundle();
				bundle.putBoolean(RESPONSE_SUCCESS, true);
				refrashNetworkReceive(bundle);
				Fragment target = page != null && page.isAdded() ? page : getCurrentPage();
				if (target instanceof PNativeFragmentBase) {
					((PNativeFragmentBase) target).onResponse(bundle);
				}
			}
		});
	}

	/** Called with each reply bundle before the page gets it. */
	public void refrashNetworkReceive(Bundle bundle) {
	}

	/** The bank server's address for a page: the base-URL setting, then the page id and the code. */
	public String getRequestUrl(String pageId, String code) {
		String base = getPApplication().getServerUrl();
		StringBuilder url = new StringBuilder(base);
		if (!base.endsWith("/")) {
			url.append('/');
		}
		url.append(pageId == null ? "" : encode(pageId));
		if (!TextUtils.isEmpty(code)) {
			url.append("?code=").append(encode(code));
		}
		return url.toString();
	}

	private static String encode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * POSTs params to the bank server off the main thread. A JSON reply with status 200 is kept in the
	 * PApplication and handed to callback on the main thread; anything else goes to onResponseError.
	 */
	public void sendRequest(final String pageId, String code, final String params, final ResponseCallback callback) {
		final String url = getRequestUrl(pageId, code);
		showProgressBar();
		NETWORK.execute(() -> {
			int status = -1;
			String body = null;
			String error = null;
			HttpURLConnection connection = null;
			try {
				connection = (HttpURLConnection) new URL(url).openConnection();
				connection.setConnectTimeout(15000);
				connection.setReadTimeout(30000);
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				try (OutputStream out = connection.getOutputStream()) {
					out.write((params == null ? "" : params).getBytes(StandardCharsets.UTF_8));
				}
				status = connection.getResponseCode();
				InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
				body = in == null ? "" : readAll(in);
			} catch (IOException e) {
				error = e.toString();
			} finally {
				if (connection != null) {
					connection.disconnect();
				}
			}
			final int replyStatus = status;
			final String replyBody = body;
			final String replyError = error;
			mainHandler.post(() -> onReply(pageId, url, replyStatus, replyBody, replyError, callback));
		});
	}

	private static String readAll(InputStream in) throws IOException {
		try (InputStream stream = in) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = stream.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			return out.toString("UTF-8");
		}
	}

	private void onReply(String pageId, String url, int status, String body, String error,
			ResponseCallback callback) {
		hideProgressBar();
		if (isFinishing() || isDestroyed()) {
			return;
		}
		if (error != null) {
			onResponseError(String.valueOf(status), error, url, body, pageId);
			return;
		}
		if (status != HttpURLConnection.HTTP_OK) {
			onResponseError(String.valueOf(status), getString(R.string.error_server_status, status), url, body, pageId);
			return;
		}
		JSONObject json;
		try {
			json = new JSONObject(body);
		} catch (JSONException e) {
			onResponseError(String.valueOf(status), getString(R.string.error_server_reply), url, body, pageId);
			return;
		}
		getPApplication().setResponse(json);
		callback.onSuccess(json);
	}

	/** A request failed: the current page is told, and an error dialog shows the message. */
	public void onResponseError(String errCode, String errMessage, String errUrl, String responseData,
			String requestPageId) {
		LogUtil.error(TAG, "request " + requestPageId + " failed: " + errCode + " " + errMessage);
		Fragment page = getCurrentPage();
		if (page instanceof PNativeFragmentBase) {
			((PNativeFragmentBase) page).onResponseErrorChild(errCode, errMessage, errUrl, responseData);
		}
		showErrorDialog(errCode, errMessage, getString(R.string.start_ok));
	}

	// ------------------------------------------------------------------ dialogs

	public BizAlertDialog showConfirmDialog(String title, String message, String okText, String cancelText,
			BizAlertDialog.OnButtonClickListener okListener, BizAlertDialog.OnButtonClickListener cancelListener) {
		return showConfirmDialog(title, message, okText, cancelText, okListener, cancelListener, true);
	}

	public BizAlertDialog showConfirmDialog(String title, String message, String okText, String cancelText,
			BizAlertDialog.OnButtonClickListener okListener, BizAlertDialog.OnButtonClickListener cancelListener,
			boolean cancelable) {
		BizAlertDialog dialog = new BizAlertDialog(this, title, message,
				okText == null ? getString(R.string.start_ok) : okText,
				cancelText == null ? getString(R.string.start_cancel) : cancelText, okListener, cancelListener, cancelable);
		if (!isFinishing()) {
			dialog.show();
		}
		return dialog;
	}

	private BizAlertDialog showAlert(String title, String message, String okText,
			BizAlertDialog.OnButtonClickListener listener) {
		BizAlertDialog dialog = new BizAlertDialog(this, title, message,
				okText == null ? getString(R.string.start_ok) : okText, null, listener, null, true);
		if (!isFinishing()) {
			dialog.show();
		}
		return dialog;
	}

	public BizAlertDialog showWarningDialog(String message) {
		return showAlert(null, message, null, null);
	}

	public BizAlertDialog showWarningDialog(String message, String okText) {
		return showAlert(null, message, okText, null);
	}

	public BizAlertDialog showWarningDialog(String message, String okText, BizAlertDialog.OnButtonClickListener listener) {
		return showAlert(null, message, okText, listener);
	}

	public BizAlertDialog showErrorDialog(String errCode, String message, String okText) {
		String title = TextUtils.isEmpty(errCode) ? getString(R.string.error_title)
				: getString(R.string.error_title_code, errCode);
		return showAlert(title, message, okText, null);
	}

	public BizAlertDialog showSuccessDialog(String title, String message, BizAlertDialog.OnButtonClickListener listener) {
		return showAlert(title, message, null, listener);
	}

	/** Asks before logging out. */
	public void confirmLogout() {
		showConfirmDialog(null, getString(R.string.confirm_logout), null, null,
				dialog -> processLogout(false), null);
	}

	/** Logs out; back to the start screen unless ignoreGoHome. */
	public void processLogout(boolean ignoreGoHome) {
		getPApplication().setCertIndex(-1);
		if (!ignoreGoHome) {
			goHome();
		}
	}

	/** Asks before opening the bank's main app (packageName); without it, its market page. */
	public void confirmGoKBStarbanking(String packageName) {
		showConfirmDialog(null, getString(R.string.confirm_go_main_app), null, null, dialog -> {
			Intent launch = TextUtils.isEmpty(packageName) ? null
					: getPackageManager().getLaunchIntentForPackage(packageName);
			if (launch != null) {
				startActivity(launch);
			} else {
				openMarket(packageName);
			}
		}, null);
	}

	/** Asks (message) before opening the market page of packageName. */
	public void confirmGoMarket(String packageName, int type, String message) {
		showConfirmDialog(null, message, null, null, dialog -> openMarket(packageName), null);
	}

	private void openMarket(String packageName) {
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
		} catch (ActivityNotFoundException e) {
			showWarningDialog(getString(R.string.market_not_available));
		}
	}

	// ------------------------------------------------------------------ progress

	public void showProgressBar() {
		ViewGroup content = findViewById(android.R.id.content);
		if (content == null) {
			return;
		}
		if (progressOverlay == null) {
			progressOverlay = new BizProgressBar(this);
			progressOverlay.setBackgroundColor(0x80000000);
			progressOverlay.setClickable(true);
		}
		progressOverlay.setMessage(getString(R.string.progress_loading));
		if (progressOverlay.getParent() == null) {
			content.addView(progressOverlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
		}
		progressOverlay.setVisibility(View.VISIBLE);
	}

	public void hideProgressBar() {
		if (progressOverlay != null) {
			progressOverlay.setVisibility(View.GONE);
		}
	}

	public boolean isProgressBarShown() {
		return progressOverlay != null && progressOverlay.getParent() != null
				&& progressOverlay.getVisibility() == View.VISIBLE;
	}

	public void updateProgressBar(int progress, int max, String msg) {
		if (!isProgressBarShown()) {
			showProgressBar();
		}
		progressOverlay.setProgress(progress, max);
		if (msg != null) {
			progressOverlay.setMessage(msg);
		}
	}

	// ------------------------------------------------------------------ keypad

	/**
	 * Opens the secure keypad (NFilter) for a password, encrypted with the keypad's public key (a setting); its
	 * result comes back to onActivityResult with requestCode and goes on to the page in front.
	 *
	 * @param inputType  the field's input type; the keypad masks what is typed (its default)
	 * @param keypadType NFilter.KEYPADCHAR, KEYPADNUM or KEYPADSERIALNUM
	 */
	public void onShowKeypadByKBSecurityKeypad(View view, String label, int inputType, long keypadType,
			int requestCode) {
		NFilter nFilter = new NFilter(this);
		try {
			nFilter.setPublicKey(getPApplication().getNFilterPublicKey());
		} catch (RuntimeException e) {
			LogUtil.error(TAG, "secure keypad without a valid public key", e);
			showWarningDialog(getString(R.string.keypad_not_available));
			return;
		}
		nFilter.setDesc(label);
		nFilter.onNFilter(view, keypadType, requestCode);
	}

	// ------------------------------------------------------------------ device

	/** Sends an accessibility focus event for view (screen readers read it). */
	public void performSendAccessibilityEvent(View view) {
		if (view != null) {
			view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
		}
	}

	/**
	 * Checks a runtime permission; when it is not granted and request is true, asks for it.
	 *
	 * @return Define.PermissionResult.resultGranted or resultDenied
	 */
	public int isCheckPermission(String action, String permission, boolean request) {
		if (TextUtils.isEmpty(permission)
				|| ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
			return Define.PermissionResult.resultGranted;
		}
		if (request) {
			ActivityCompat.requestPermissions(this, new String[] {permission}, REQUEST_PERMISSION);
		}
		return Define.PermissionResult.resultDenied;
	}

	/** Opens this app's page in the system settings. */
	public void goAppSetting() {
		goAppSetting(false);
	}

	/** Opens this app's page in the system settings, and closes this activity when finish is true. */
	public void goAppSetting(boolean finish) {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				Uri.fromParts("package", getPackageName(), null));
		startActivity(intent);
		if (finish) {
			finish();
		}
	}

	public String getVersionName() {
		try {
			String name = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			return name == null ? "" : name;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	// ------------------------------------------------------------------ farm

	public int getFarmSelect() {
		return farmSelect;
	}

	public void setFarmSelect(int farmSelect) {
		this.farmSelect = farmSelect;
	}

	// ------------------------------------------------------------------ antivirus (V3 Mobile Plus)

	@Override
	public void OnInstallCompleted() {
	}

	@Override
	public void OnPatchState(boolean patched) {
	}

	@Override
	public void OnV3MobilePlusStarted() {
		onV3MobilePlusStarted();
	}

	public void onV3MobilePlusStarted() {
	}
}
