package com.melvivio.nfilter;

import android.view.View;

/** Delete button, click: removes the last input. */
final class NFilterCharUtil$9 implements View.OnClickListener {
	private final NFilterCharUtil util;

	NFilterCharUtil$9(NFilterCharUtil util) {
		this.util = util;
	}

	@Override
	public final void onClick(View v) {
		util.remove();
	}
}
