package com.solnoren.minibank.webinterface;

import org.json.JSONObject;

/**
 * What a plugin action gives back to the web page: a status and a message (a JSON object, a string or nothing),
 * delivered by the JavaScript call that {@link #toCallbackString} writes.
 */
public class PluginResult {

	public enum Status {
		OK, ERROR
	}

	/** The page's function that takes each result: (callbackId, status, message). */
	public static final String CALLBACK_FUNCTION = PluginBridge.INTERFACE_NAME + "Callback";

	private final Status status;
	private final Object message;

	public PluginResult(Status status) {
		this(status, (Object) null);
	}

	public PluginResult(Status status, JSONObject message) {
		this(status, (Object) message);
	}

	public PluginResult(Status status, String message) {
		this(status, (Object) message);
	}

	private PluginResult(Status status, Object message) {
		this.status = status;
		this.message = message;
	}

	/** The JavaScript statement that hands this result to the page's callback for callbackId. */
	public String toCallbackString(String callbackId) {
		String text;
		if (message == null) {
			text = "null";
		} else if (message instanceof JSONObject) {
			text = message.toString();
		} else {
			text = JSONObject.quote(message.toString());
		}
		return CALLBACK_FUNCTION + "(" + JSONObject.quote(callbackId) + "," + JSONObject.quote(status.name()) + ","
				+ text + ");";
	}
}
