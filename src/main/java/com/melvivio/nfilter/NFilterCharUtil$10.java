package com.melvivio.nfilter;

import android.view.View;

/** Delete button, long click: starts the repeated delete of the util's handler. */
final class NFilterCharUtil$10 implements View.OnLongClickListener {
	private final NFilterCharUtil util;

	NFilterCharUtil$10(NFilterCharUtil util) {
		this.util = util;
	}

	@Override
	public final boolean onLongClick(View v) {
		util.mHandler.sendEmptyMessage(util.BACKSPACE_LONG_PRESS);
		return true;
	}
}
