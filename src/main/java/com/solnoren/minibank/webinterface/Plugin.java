/*
 * Base for web-interface plugins. It keeps the host activity, the hybrid fragment and the custom
 * web view in public fields that have setters, and leaves each subclass to implement execute,
 * which handles a named action with JSON arguments and a callback id and returns a PluginResult.
 */
package com.solnoren.minibank.webinterface;

import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.base.view.PCustomWebView;
import com.solnoren.minibank.base.view.PHybridFragment;

import org.json.JSONObject;

public abstract class Plugin {
	public PCommonActivity hostActivity;
	public PHybridFragment hybridFragment;
	public PCustomWebView webView;

	public void setHostActivity(PCommonActivity hostActivity) {
		this.hostActivity = hostActivity;
	}
	
	public void setHybridFragment(PHybridFragment hybridFragment) {
		this.hybridFragment = hybridFragment;
	}

	public PCommonActivity getHostActivity() {
		return hostActivity;
	}

	public PHybridFragment getHybridFragment() {
		return hybridFragment;
	}
	
	public PCustomWebView getWebView() {
		return webView;
	}
	
	public void setWebView(PCustomWebView webView) {
		this.webView = webView;
	}

	/**
	 * Execute Action
	 */
	public abstract PluginResult execute(String action, final JSONObject args, final String callbackId, final Object cmdVariables);
}
