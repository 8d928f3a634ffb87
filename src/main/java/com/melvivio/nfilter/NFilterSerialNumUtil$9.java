package com.melvivio.nfilter;

import android.view.View;

/** Delete button, click: removes the last input. */
final class NFilterSerialNumUtil$9 implements View.OnClickListener {
	private final NFilterSerialNumUtil util;

	NFilterSerialNumUtil$9(NFilterSerialNumUtil util) {
		this.util = util;
	}

	@Override
	public final void onClick(View v) {
		util.remove();
	}
}
