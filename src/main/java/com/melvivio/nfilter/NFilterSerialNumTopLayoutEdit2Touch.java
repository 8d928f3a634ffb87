package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch on the edit field: hides the system keyboard through NFilterSerialNumTopLayoutEdit2HideKeyboardRunnable on the
 * UI handler, and lets the field handle the touch.
 */
final class NFilterSerialNumTopLayoutEdit2Touch implements View.OnTouchListener {
	NFilterSerialNumTopLayout outer;

	NFilterSerialNumTopLayoutEdit2Touch(NFilterSerialNumTopLayout outer) {
		this.outer = outer;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		outer.uiHandler.post(new NFilterSerialNumTopLayoutEdit2HideKeyboardRunnable(this, v));
		return false;
	}
}
