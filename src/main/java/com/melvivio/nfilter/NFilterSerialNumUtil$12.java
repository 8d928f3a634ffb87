package com.melvivio.nfilter;

import android.view.View;

/**
 * Shuffle button's click handler
 *
 */
final class NFilterSerialNumUtil$12 implements View.OnClickListener
{
	private NFilterSerialNumUtil owner;
	NFilterSerialNumUtil$12(NFilterSerialNumUtil pSerialNumUtil)
	{
		owner = pSerialNumUtil;
	}

	public final void onClick(View v)
	{
		// A new key layout also clears the entered input.
		NFilterSerialNumUtil.applyKeyLayoutOf(owner, owner.finishKeypad());
	}
}
