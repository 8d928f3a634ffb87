package com.solnoren.minibank.base.view;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.solnoren.minibank.base.activity.PCommonActivity;

import org.json.JSONObject;

/**
 * Base of the app's native pages. A page runs in a {@link PCommonActivity}, which knows it by its page id, hands
 * it the bank server's replies through {@link #onResponse(Bundle)} and errors through
 * {@link #onResponseErrorChild(String, String, String, String)}, and tells it when it is entered again with a
 * result ({@link #onPageEnter(String, JSONObject)}).
 */
public class PNativeFragmentBase extends Fragment {

	/** Arguments key of the page id that the host gives each page. */
	public static final String ARG_PAGE_ID = "pageId";

	/** Saved-state key of the last reply bundle. */
	private static final String STATE_RESPONSE = "pnative.response";

	public PCommonActivity activity;

	public PCommonActivity commonActivity;

	public String tag = getClass().getSimpleName();

	public String TAG = tag;

	public String logTag = tag;

	private Bundle lastResponse;

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		if (context instanceof PCommonActivity) {
			activity = (PCommonActivity) context;
			commonActivity = activity;
		}
	}

	public PCommonActivity getHostActivity() {
		if (activity == null && getActivity() instanceof PCommonActivity) {
			activity = (PCommonActivity) getActivity();
			commonActivity = activity;
		}
		return activity;
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		if (lastResponse != null) {
			outState.putBundle(STATE_RESPONSE, lastResponse);
		}
	}

	/** Hands the reply that the page had before it was re-created to the page again. */
	public void restoreInstanceState(Bundle savedInstanceState) {
		if (savedInstanceState != null && savedInstanceState.containsKey(STATE_RESPONSE)) {
			onResponse(savedInstanceState.getBundle(STATE_RESPONSE));
		}
	}

	// ---- the page id, under the names that the pages use ----

	public String getPageId() {
		Bundle args = getArguments();
		return args == null ? null : args.getString(ARG_PAGE_ID);
	}

	public String getPageCode() {
		return getPageId();
	}

	public String getPageKey() {
		return getPageId();
	}

	public String getRequestCode() {
		return getPageId();
	}

	public String getScreenId() {
		return getPageId();
	}

	public String getScreenName() {
		return getPageId();
	}

	public String getGuideBoxKey() {
		return getPageId();
	}

	public String getResultKey() {
		return getPageId();
	}

	public String getMenuNumber() {
		return getPageId();
	}

	// ---- hooks that the host calls ----

	/**
	 * The host calls this when the bank server answered a request of this page (the reply itself is in
	 * PApplication.getResponse()). It hands the bundle on under each name that the pages override.
	 */
	public void onResponse(Bundle bundle) {
		lastResponse = bundle;
		handleResponse(bundle);
		onServiceResponse(bundle);
		onResultReceived(bundle);
		handleRestoredResponse(bundle);
		updateViewData(bundle);
		onBundleReceived(bundle);
		onAvailAmountResult(bundle);
		initData(bundle);
		onInitialize(bundle);
		onPageInit(bundle);
		onReceiveBundle(bundle);
		restoreData(bundle);
		onBundleReady(bundle);
		onRestoreState(bundle);
		handleBundle(bundle);
		onFragmentCreated(bundle);
		onPrepareData(bundle);
	}

	public void handleResponse(Bundle bundle) {
	}

	public void onServiceResponse(Bundle bundle) {
	}

	public void onResultReceived(Bundle bundle) {
	}

	public void handleRestoredResponse(Bundle bundle) {
	}

	public void updateViewData(Bundle bundle) {
	}

	public void onBundleReceived(Bundle bundle) {
	}

	public void onAvailAmountResult(Bundle bundle) {
	}

	public void initData(Bundle bundle) {
	}

	public void onInitialize(Bundle bundle) {
	}

	public void onPageInit(Bundle bundle) {
	}

	public void onReceiveBundle(Bundle bundle) {
	}

	public void restoreData(Bundle bundle) {
	}

	public void onBundleReady(Bundle bundle) {
	}

	public void onRestoreState(Bundle bundle) {
	}

	public void handleBundle(Bundle bundle) {
	}

	public void onFragmentCreated(Bundle bundle) {
	}

	public void onPrepareData(Bundle bundle) {
	}

	/** The host calls this when a request of this page failed. */
	public void onResponseErrorChild(String errCode, String errMessage, String errUrl, String responseData) {
	}

	/** The host calls this when this page is shown again after the page fromPageId finished with a result. */
	public void onPageEnter(String fromPageId, JSONObject json) {
	}

	/** The host calls this when it starts the page, with its id and title. */
	public void webQPageStart(String pageId, String title) {
	}
}
