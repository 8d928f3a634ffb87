package com.melvivio.nfilter;

import android.view.View;

/**
 * Clear button's click handler
 *
 */
final class NFilterSerialNumUtil$2 implements View.OnClickListener
{
	private NFilterSerialNumUtil owner;
	NFilterSerialNumUtil$2(NFilterSerialNumUtil pSerialNumUtil)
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
