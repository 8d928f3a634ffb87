package com.solnoren.minibank.util;

import android.content.Intent;
import android.webkit.WebView;

import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.view.MobileWebActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Single sign-on into the bank's mobile web: an SSO key from the bank server (the page's request through the host
 * activity) goes with the page address to MobileWebActivity, which posts it to the web server.
 */
public class SsoManager {
	private static final String TAG = "SsoManager";

	/** The bank server's page that issues SSO keys. */
	public static final String SSO_PAGE_ID = "SsoKey";
	/** The reply field with the key. */
	public static final String KEY_SSO_KEY = "ssoKey";

	public static final String EXTRA_URL = "url";
	public static final String EXTRA_SSO_KEY = "ssoKey";

	/** Told the SSO key that the server issued ("" when its reply had none). */
	public interface SsoKeyListener {
		void onSsoKey(String ssoKey);
	}

	private final PCommonActivity activity;

	private SsoManager(PCommonActivity activity) {
		this.activity = activity;
	}

	public static SsoManager getInstance(PCommonActivity activity) {
		return new SsoManager(activity);
	}

	/**
	 * Asks the user (title, message) whether to open url; on yes, gets an SSO key from ssoPageId and opens the page in
	 * MobileWebActivity. pageType is the kind of page the menu opens (1: a mobile-web page).
	 */
	public void openWebPage(final String ssoPageId, int pageType, final String url, String title, String message) {
		LogUtil.debug(TAG, "open web page " + pageType + " " + url);
		activity.showConfirmDialog(title, message, null, null, dialog -> {
					dialog.dismiss();
					requestSsoKey(ssoPageId, ssoKey -> {
						Intent intent = new Intent(activity, MobileWebActivity.class);
						intent.putExtra(EXTRA_URL, url);
						intent.putExtra(EXTRA_SSO_KEY, ssoKey);
						activity.startActivity(intent);
					});
				}, dialog -> dialog.dismiss());
	}

	/** Gets an SSO key from the bank server's ssoPageId. */
	public void requestSsoKey(String ssoPageId, SsoKeyListener listener) {
		activity.sendRequest(ssoPageId, null, null, response -> listener.onSsoKey(response.optString(KEY_SSO_KEY)));
	}

	/** Loads url in webView, posting the SSO key when there is one. */
	public static void loadWithKey(WebView webView, String url, String ssoKey) {
		if (url == null || url.length() == 0) {
			return;
		}
		if (ssoKey == null || ssoKey.length() == 0) {
			webView.loadUrl(url);
			return;
		}
		try {
			webView.postUrl(url, (KEY_SSO_KEY + "=" + URLEncoder.encode(ssoKey, "UTF-8")).getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
