package com.solnoren.minibank.base.application;

import android.app.Application;
import android.content.SharedPreferences;

import com.solnoren.minibank.R;

import org.json.JSONObject;

import unnamed.AppSecrets;

/**
 * The app's Application (named in the manifest). Holds what the pages share: the last reply of the bank server,
 * the chosen certificate, the keypad's public key and the quick-start page.
 */
public class PApplication extends Application {

	public enum LOGIN_STATE {
		LOGOUT, ID_LOGIN, CERT_LOGIN, SSO_ID_LOGIN, SSO_CERT_LOGIN, FIDO_LOGIN, YESSIGN_FINCERT_LOGIN
	}

	/** Settings file; its values override the defaults in res/values/settings_start.xml. */
	public static final String PREFS_NAME = "minibank_settings";

	public static final String PREF_SERVER_URL = "server_url";

	public static final String PREF_NFILTER_PUBLIC_KEY = "nfilter_public_key";

	private JSONObject response = new JSONObject();

	private int certIndex = -1;

	private String qPageStartId;

	private String qPageStartTitle;

	@Override
	public void onCreate() {
		super.onCreate();
		// the secret store's natives read the application from here
		AppSecrets.appContext = this;
	}

	public SharedPreferences getSettings() {
		return getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
	}

	/** Base URL of the bank server (a setting: preference, else the resource). */
	public String getServerUrl() {
		return getSettings().getString(PREF_SERVER_URL, getString(R.string.bank_server_url));
	}

	/** The secure keypad's public key (a setting: preference, else the resource). */
	public String getNFilterPublicKey() {
		return getSettings().getString(PREF_NFILTER_PUBLIC_KEY, getString(R.string.nfilter_public_key));
	}

	/** The last reply of the bank server. */
	public JSONObject getResponse() {
		return response;
	}

	public void setResponse(JSONObject response) {
		this.response = response == null ? new JSONObject() : response;
	}

	/** Index of the certificate chosen at login, -1 when none. */
	public int getCertIndex() {
		return certIndex;
	}

	public void setCertIndex(int certIndex) {
		this.certIndex = certIndex;
	}

	public void setQPageStart(String pageId, String title) {
		qPageStartId = pageId;
		qPageStartTitle = title;
	}

	public void clearQPageStart() {
		qPageStartId = null;
		qPageStartTitle = null;
	}
}
