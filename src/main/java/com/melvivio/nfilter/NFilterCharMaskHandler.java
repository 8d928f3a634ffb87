package com.melvivio.nfilter;

import android.os.Handler;
import android.os.Message;

/**
 * Message 100 replaces the last visible character of the top layout's edit field with a bullet
 * (U+2022), 2000 ms after the input that queued it. Empty text is left alone.
 */
final class NFilterCharMaskHandler extends Handler {
	private final NFilterChar outer;

	NFilterCharMaskHandler(NFilterChar outer) {
		this.outer = outer;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 100 && outer.topLayout != null && outer.topLayout._editText != null) {
			String text = outer.topLayout._editText.getText().toString();
			if (text.length() != 0) {
				String masked = text.substring(0, text.length() - 1) + Character.toString((char) 0x2022);
				outer.topLayout._editText.setText(masked);
				outer.topLayout._editText.setSelection(masked.length());
			}
		}
		super.handleMessage(msg);
	}
}
