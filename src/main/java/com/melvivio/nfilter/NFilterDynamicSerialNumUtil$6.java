package com.melvivio.nfilter;

import android.view.View;

/** Delete button, click: removes the last input. */
final class NFilterDynamicSerialNumUtil$6 implements View.OnClickListener {
	private final NFilterDynamicSerialNumUtil util;

	NFilterDynamicSerialNumUtil$6(NFilterDynamicSerialNumUtil util) {
		this.util = util;
	}

	@Override
	public final void onClick(View v) {
		util.remove();
	}
}
