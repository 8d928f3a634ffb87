package com.melvivio.nfilter;

import android.view.View;

/** Delete button, click: removes the last input (of every keypad util). */
class NFilterNumUtilDeleteClick implements View.OnClickListener {
	private final NFilterCommonUtil util;

	NFilterNumUtilDeleteClick(NFilterCommonUtil util) {
		this.util = util;
	}

	@Override
	public final void onClick(View v) {
		util.remove();
	}
}
