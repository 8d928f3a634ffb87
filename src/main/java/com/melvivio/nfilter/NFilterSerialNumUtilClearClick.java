package com.melvivio.nfilter;

import android.view.View;

/**
 * Clear button's click handler
 *
 */
final class NFilterSerialNumUtilClearClick implements View.OnClickListener
{
	private NFilterSerialNumUtil owner;
	NFilterSerialNumUtilClearClick(NFilterSerialNumUtil pSerialNumUtil)
	{
		owner = pSerialNumUtil;
	}

	public final void onClick(View v)
	{
		// Only notifies listeners. It uses the same focus value as the toolbar button set in
		// layoutKeypad.
		NFilterSerialNumUtil.notifyListenersOf(owner, -5743565934200411539L);
	}
}
