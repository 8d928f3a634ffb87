/*
 * Stand-in for AhnLab's V3 Mobile Plus SDK listener (outside code that no registry serves): the callbacks
 * that the app's activities implement.
 */
package com.ahnlab.v3mobileplus.interfaces;

public interface V3MobilePlusResultListener {

	void OnInstallCompleted();

	void OnPatchState(boolean patched);

	void OnV3MobilePlusStarted();
}
