package com.solnoren.minibank.util;

import androidx.core.app.ActivityCompat;

import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.base.util.permission.PermissionManagerBase;
import com.solnoren.minibank.base.util.permission.RuntimePermissionUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Checks the runtime permissions that a job needs before it runs: a screen's list, or for a hybrid plugin the
 * phone state that device information reads. Missing permissions are asked for; the call is kept under
 * {@link #REQUEST_CODE} so that the answer can run it again.
 */
public class PermissionUtil extends PermissionManagerBase {
	public static final int REQUEST_CODE = 7001;

	public static final String PARAM_SERVICE = "service";
	public static final String PARAM_ACTION = "action";
	public static final String PARAM_ARGS = "args";
	public static final String PARAM_CALLBACK = "callback";

	private static final String[] PLUGIN_PERMISSIONS = {android.Manifest.permission.READ_PHONE_STATE};

	private final String[] permissions;

	public PermissionUtil(PCommonActivity activity) {
		this(activity, PLUGIN_PERMISSIONS);
	}

	public PermissionUtil(PCommonActivity activity, String[] permissions) {
		setHostActivity(activity);
		this.permissions = permissions;
	}

	/** A plugin's check: true when the plugin may run now. */
	public boolean checkPermission(String serviceName, String action, JSONObject args, String callbackId) {
		return checkPermissions(serviceName, action, args, callbackId);
	}

	/** True when every permission is granted; otherwise asks for the missing ones and returns false. */
	public boolean checkPermissions(String serviceName, String action, JSONObject args, String callbackId) {
		try {
			return requestMissing(serviceName, action, args, callbackId);
		} catch (Throwable thrown) {
			throw PermissionUtil.<RuntimeException>rethrow(thrown);
		}
	}

	private boolean requestMissing(String serviceName, String action, JSONObject args, String callbackId)
			throws Throwable {
		if (!shouldHandlePermission(serviceName, action, args, callbackId)) {
			return true;
		}
		adjustPermissions(permissions.clone());
		ArrayList<String> missing = new ArrayList<>();
		for (String permission : checkedPermissions) {
			if (!RuntimePermissionUtil.isPermissionGranted(activity, permission)) {
				missing.add(permission);
			}
		}
		if (missing.isEmpty()) {
			return true;
		}
		applyPermissionList(missing);
		HashMap<String, Object> params = new HashMap<>();
		params.put(PARAM_SERVICE, serviceName);
		params.put(PARAM_ACTION, action);
		params.put(PARAM_ARGS, args);
		params.put(PARAM_CALLBACK, callbackId);
		RuntimePermissionUtil.putCachedParams(String.valueOf(REQUEST_CODE), params);
		ActivityCompat.requestPermissions(activity, pendingPermissions, REQUEST_CODE);
		return false;
	}

	// rethrows a checked throwable of the permission steps without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
