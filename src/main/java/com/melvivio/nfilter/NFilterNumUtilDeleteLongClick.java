package com.melvivio.nfilter;

import android.view.View;

/** Delete button, long click: starts the repeated delete of the util's handler (every keypad util). */
class NFilterNumUtilDeleteLongClick implements View.OnLongClickListener {
	private final NFilterCommonUtil util;

	NFilterNumUtilDeleteLongClick(NFilterCommonUtil util) {
		this.util = util;
	}

	@Override
	public final boolean onLongClick(View v) {
		util.mHandler.sendEmptyMessage(util.BACKSPACE_LONG_PRESS);
		return true;
	}
}
