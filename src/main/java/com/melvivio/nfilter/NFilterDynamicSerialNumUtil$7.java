package com.melvivio.nfilter;

import android.view.View;

/** Delete button, long click: starts the repeated delete of the util's handler. */
final class NFilterDynamicSerialNumUtil$7 implements View.OnLongClickListener {
	private final NFilterDynamicSerialNumUtil util;

	NFilterDynamicSerialNumUtil$7(NFilterDynamicSerialNumUtil util) {
		this.util = util;
	}

	@Override
	public final boolean onLongClick(View v) {
		util.mHandler.sendEmptyMessage(util.BACKSPACE_LONG_PRESS);
		return true;
	}
}
