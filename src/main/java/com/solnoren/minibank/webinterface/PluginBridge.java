package com.solnoren.minibank.webinterface;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.view.PCustomWebView;
import com.solnoren.minibank.base.view.PHybridFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The web page's way into the app: window.{@value #INTERFACE_NAME}.exec(service, action, argsJson, callbackId)
 * runs the action of the plugin class named service (a {@link Plugin} in this package) on the main thread. A result
 * that the plugin returns goes back to the page at once; a plugin that answers later loads its own callback.
 */
public class PluginBridge {
	private static final String TAG = "PluginBridge";

	public static final String INTERFACE_NAME = "minibankBridge";

	private final PCustomWebView webView;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private PHybridFragment hybridFragment;

	public PluginBridge(PCustomWebView webView) {
		this.webView = webView;
	}

	public void setHybridFragment(PHybridFragment hybridFragment) {
		this.hybridFragment = hybridFragment;
	}

	@JavascriptInterface
	public void exec(final String service, final String action, final String args, final String callbackId) {
		mainHandler.post(() -> run(service, action, args, callbackId));
	}

	/** Runs one plugin action on the calling thread; returns what the plugin returned. */
	public PluginResult run(String service, String action, String args, String callbackId) {
		PluginResult result;
		try {
			Plugin plugin = createPlugin(service);
			PCommonActivity host = webView.getContext() instanceof PCommonActivity
					? (PCommonActivity) webView.getContext() : null;
			plugin.setHostActivity(host);
			plugin.setHybridFragment(hybridFragment);
			plugin.setWebView(webView);
			result = plugin.execute(action, args == null ? new JSONObject() : new JSONObject(args), callbackId, host);
		} catch (ReflectiveOperationException | ClassCastException | JSONException e) {
			LogUtil.error(TAG, "cannot run " + service + "." + action, e);
			result = new PluginResult(PluginResult.Status.ERROR, e.toString());
		}
		if (result != null) {
			webView.loadUrl("javascript:" + result.toCallbackString(callbackId));
		}
		return result;
	}

	private static Plugin createPlugin(String service) throws ReflectiveOperationException {
		Class<?> type = Class.forName(Plugin.class.getPackage().getName() + "." + service);
		return (Plugin) type.asSubclass(Plugin.class).getDeclaredConstructor().newInstance();
	}
}
