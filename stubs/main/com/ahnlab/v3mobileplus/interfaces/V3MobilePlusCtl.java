/*
 * Stand-in for AhnLab's V3 Mobile Plus controller (an antivirus app, outside code that no registry serves).
 * Only the members that the app calls. The antivirus app is not on this device: it is reported as not
 * installed and not running, starting it fails, and no listener is ever told that it started.
 */
package com.ahnlab.v3mobileplus.interfaces;

import android.content.Context;

public class V3MobilePlusCtl {

	private static V3MobilePlusCtl instance;

	public static synchronized V3MobilePlusCtl getInstance(Context context) {
		if (instance == null) {
			instance = new V3MobilePlusCtl();
		}
		return instance;
	}

	public void registerResultListener(V3MobilePlusResultListener listener) {
	}

	public void unRegisterResultListener(V3MobilePlusResultListener listener) {
	}

	/** The antivirus app's intro screen type: there is no app to show it. */
	public void setIntroType(int introType) {
	}

	/** Starts the antivirus with the site's licence key: refused, the antivirus is not installed. */
	public boolean RmCtlV3MobilePlus(int mode, String licenseKey) {
		return false;
	}

	/** Opens the market installer: there is no market here. */
	public boolean startProductMarketInstaller() {
		return false;
	}

	public boolean isV3MobileRunning(String packageName) {
		return false;
	}
}
