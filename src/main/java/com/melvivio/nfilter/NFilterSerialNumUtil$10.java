package com.melvivio.nfilter;

import android.view.View;

/** Delete button, long click: starts the repeated delete of the util's handler. */
final class NFilterSerialNumUtil$10 implements View.OnLongClickListener {
	private final NFilterSerialNumUtil util;

	NFilterSerialNumUtil$10(NFilterSerialNumUtil util) {
		this.util = util;
	}

	@Override
	public final boolean onLongClick(View v) {
		util.mHandler.sendEmptyMessage(util.BACKSPACE_LONG_PRESS);
		return true;
	}
}
