package com.melvivio.nfilter;

import android.content.Context;

import com.melvivio.nfilter.command.view.NFilterViewTO;

/**
 * Character keypad of NFilterDynamicView: the character keypad, built in the inflated keypad view
 * that the transfer object carries.
 */
public class NFilterDynamicCharUtil extends NFilterCharUtil {
	public NFilterDynamicCharUtil(Context context, NFilterViewTO to) {
		super(context, to);
	}
}
