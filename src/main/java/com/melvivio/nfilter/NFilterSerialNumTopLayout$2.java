package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch on the edit field: hides the system keyboard through NFilterSerialNumTopLayout$2$1 on the
 * UI handler, and lets the field handle the touch.
 */
final class NFilterSerialNumTopLayout$2 implements View.OnTouchListener {
	NFilterSerialNumTopLayout outer;

	NFilterSerialNumTopLayout$2(NFilterSerialNumTopLayout outer) {
		this.outer = outer;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		outer.uiHandler.post(new NFilterSerialNumTopLayout$2$1(this, v));
		return false;
	}
}
