package com.melvivio.nfilter;

import android.view.View;

/** Delete button, click: removes the last input (of every keypad util). */
class NFilterNumUtil$8 implements View.OnClickListener {
	private final NFilterCommonUtil util;

	NFilterNumUtil$8(NFilterCommonUtil util) {
		this.util = util;
	}

	@Override
	public final void onClick(View v) {
		util.remove();
	}
}
