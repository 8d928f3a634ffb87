package com.melvivio.nfilter;

import android.content.Context;
import android.graphics.Color;

/**
 * Top layout of the character keypad: the serial-number keypad's top layout (title, description,
 * edit field, OK and Cancel, the orientation layouts), plus a background colour for the keypad
 * area.
 */
public class NFilterCharTopLayout extends NFilterSerialNumTopLayout {
	/** Colour of the keypad area, in Color.parseColor form; null or "" keeps the layout's own. */
	protected String bgKeyPadColor = null;

	public NFilterCharTopLayout(Context _context, String _activity_pack) {
		super(_context, _activity_pack);
	}

	@Override
	public void init() {
		super.init();
		if (bgKeyPadColor != null && !bgKeyPadColor.equals("") && keypadLayout != null) {
			keypadLayout.setBackgroundColor(Color.parseColor(bgKeyPadColor));
		}
	}
}
