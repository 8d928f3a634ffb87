package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

/** Delete button, touch: releasing it stops the repeated delete that a long click started (every keypad util). */
class NFilterNumUtilDeleteTouch implements View.OnTouchListener {
	private final NFilterCommonUtil util;

	NFilterNumUtilDeleteTouch(NFilterCommonUtil util) {
		this.util = util;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			util.mHandler.removeMessages(util.BACKSPACE_LONG_PRESS);
		}
		return false;
	}
}
