package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch on the edit field: hides the system keyboard through NFilterSerialNumTopLayoutEditHideKeyboardRunnable on the
 * UI handler, and lets the field handle the touch.
 */
final class NFilterSerialNumTopLayoutEditTouch implements View.OnTouchListener {
	NFilterSerialNumTopLayout outer;

	NFilterSerialNumTopLayoutEditTouch(NFilterSerialNumTopLayout outer) {
		this.outer = outer;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		outer.uiHandler.post(new NFilterSerialNumTopLayoutEditHideKeyboardRunnable(this, v));
		return false;
	}
}
