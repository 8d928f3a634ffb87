package com.melvivio.nfilter;

import android.content.Context;

/**
 * Top layout of the number keypad: the serial-number keypad's top layout, plus the forms in which
 * NFilterNum calls three of its orientation layouts. The button height that those forms need is
 * the one the keypad last gave a portrait layout.
 */
public class NFilterNumTopLayout extends NFilterSerialNumTopLayout {
	private int lastButtonHeight = 0;

	public NFilterNumTopLayout(Context _context, String _activity_pack) {
		super(_context, _activity_pack);
	}

	protected void nomalOrientationLandscape() {
		normalOrientationLandscape();
	}

	protected void xlargeFullScreenOrientationLandscape() {
		xlargeFullScreenOrientationLandscape(lastButtonHeight);
	}

	/** Half screen in landscape: the keypad takes the lower half of the window. */
	protected void xlargeHalfScreenOrientation() {
		xlargeHalfScreenOrientation("", lastButtonHeight, activity.getWindow().getDecorView().getHeight() / 2);
	}

	@Override
	protected void normalOrientationPortait(int statusBarHeight) {
		lastButtonHeight = statusBarHeight;
		super.normalOrientationPortait(statusBarHeight);
	}

	@Override
	protected void smallOrientationPortait(int statusBarHeight) {
		lastButtonHeight = statusBarHeight;
		super.smallOrientationPortait(statusBarHeight);
	}

	@Override
	protected void xlargeFullScreenOrientationPortait(int statusBarHeight) {
		lastButtonHeight = statusBarHeight;
		super.xlargeFullScreenOrientationPortait(statusBarHeight);
	}
}
