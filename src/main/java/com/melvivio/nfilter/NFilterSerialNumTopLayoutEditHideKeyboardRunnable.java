package com.melvivio.nfilter;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the system keyboard for view. A 12-byte name is passed to getSystemService: it starts at
 * 105 and adds keys[i] - 3 for i from 4 to 14.
 */
final class NFilterSerialNumTopLayoutEditHideKeyboardRunnable implements Runnable {
	private static final byte[] keyBytes = {61, 91, -36, -119, 8, 5, 8, 2, -18, 17, -5, 18, -9, 10, -8};
	private NFilterSerialNumTopLayoutEditTouch owner;
	private final View view;

	NFilterSerialNumTopLayoutEditHideKeyboardRunnable(NFilterSerialNumTopLayoutEditTouch owner, View view) {
		this.owner = owner;
	    this.view = view;
	}

	@Override
	public final void run() {
		Activity activity = owner.outer.activity;
		
		byte[] keys = keyBytes;
		byte[] buffer = new byte[12];
		int buffer_index = 0;
		int i = 3;
		int j = 105;
		while (true) {
			// i starts at 3 and is raised before use, so keyBytes[0..3] are never read.
			i += 1;
			buffer[buffer_index++] = (byte) j;
			if (buffer_index == buffer.length) {
				String target_str = new String(buffer, 0);
				InputMethodManager imm = (InputMethodManager) activity.getSystemService(target_str.intern());
				imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				return;
			}
			j += keys[i];
			j -= 3;
		}
	}
}
