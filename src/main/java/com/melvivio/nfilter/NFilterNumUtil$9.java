package com.melvivio.nfilter;

import android.view.View;

/** Delete button, long click: starts the repeated delete of the util's handler. */
final class NFilterNumUtil$9 implements View.OnLongClickListener {
	private final NFilterNumUtil util;

	NFilterNumUtil$9(NFilterNumUtil util) {
		this.util = util;
	}

	@Override
	public final boolean onLongClick(View v) {
		util.mHandler.sendEmptyMessage(util.BACKSPACE_LONG_PRESS);
		return true;
	}
}
