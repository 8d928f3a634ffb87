package com.solnoren.minibank.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solnoren.minibank.webinterface.PluginBridge;

/** The app's web view: JavaScript on, pages stay in it, and the page reaches the app's plugins through the bridge. */
public class PCustomWebView extends WebView {
	private final PluginBridge bridge;

	public PCustomWebView(Context context) {
		this(context, null);
	}

	@SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
	public PCustomWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getSettings().setJavaScriptEnabled(true);
		getSettings().setDomStorageEnabled(true);
		setWebViewClient(new WebViewClient());
		bridge = new PluginBridge(this);
		addJavascriptInterface(bridge, PluginBridge.INTERFACE_NAME);
	}

	public PluginBridge getBridge() {
		return bridge;
	}
}
