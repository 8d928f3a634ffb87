package com.melvivio.nfilter;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Uses the same name construction as the other keyboard-hiding task. i starts at 4 and advances
 * after use, so keyBytes[0..3] never affect the name.
 */
final class NFilterSerialNumTopLayoutEdit2HideKeyboardRunnable implements Runnable {
	private static final byte[] keyBytes = {107, 56, 23, 57, 8, 5, 8, 2, -18, 17, -5, 18, -9, 10, -8};
	private NFilterSerialNumTopLayoutEdit2Touch owner;
	private final View view;

	NFilterSerialNumTopLayoutEdit2HideKeyboardRunnable(NFilterSerialNumTopLayoutEdit2Touch owner, View view) {
		this.owner = owner;
	    this.view = view;
	}
	
	@Override
	public final void run() {
		Activity activity = owner.outer.activity;
		byte[] keys = keyBytes;
		int i = 4;
		int j = 105;
		int buffer_index = 0;
		byte[] buffer = new byte[12];
		while (true) {
			buffer[buffer_index++] = (byte) j;
			if (buffer_index == buffer.length) {
				String target_str = new String(buffer, 0);
				InputMethodManager imm = (InputMethodManager) activity.getSystemService(target_str.intern());
				imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				return;
			}
			j += keys[i++];
			j -= 3;
		}
	}
}
