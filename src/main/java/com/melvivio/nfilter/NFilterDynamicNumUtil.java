package com.melvivio.nfilter;

import android.content.Context;

import com.melvivio.nfilter.command.view.NFilterViewTO;

/**
 * Number keypad of NFilterDynamicView: the number keypad, with the same key check, keystroke
 * encoding and listeners.
 */
public class NFilterDynamicNumUtil extends NFilterNumUtil {
	public NFilterDynamicNumUtil(Context context, NFilterViewTO to) {
		super(context, to);
	}
}
