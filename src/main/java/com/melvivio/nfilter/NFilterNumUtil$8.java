package com.melvivio.nfilter;

import android.view.View;

/** Delete button, click: removes the last input. */
final class NFilterNumUtil$8 implements View.OnClickListener {
	private final NFilterNumUtil util;

	NFilterNumUtil$8(NFilterNumUtil util) {
		this.util = util;
	}

	@Override
	public final void onClick(View v) {
		util.remove();
	}
}
