package com.solnoren.minibank.view;

import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.base.view.PHybridFragment;
import com.solnoren.minibank.util.SsoManager;

/**
 * The mobile-web page of MobileWebActivity: loads its address with the SSO key that signs the user in there
 * (argument {@link #ARG_SSO_KEY}); going home asks the bank server for a fresh key and loads the page again.
 */
public class MobileWebFragment extends PHybridFragment {
	public static final String ARG_SSO_KEY = "ssoKey";

	@Override
	public void loadPage(String url) {
		String ssoKey = getArguments() == null ? null : getArguments().getString(ARG_SSO_KEY);
		SsoManager.loadWithKey(webView, url, ssoKey);
	}

	/** Asks for a new SSO key and loads the page's address with it. */
	public void ssoKeyRequest() {
		final String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
		SsoManager.getInstance((PCommonActivity) requireActivity())
				.requestSsoKey(SsoManager.SSO_PAGE_ID, key -> SsoManager.loadWithKey(webView, url, key));
	}
}
