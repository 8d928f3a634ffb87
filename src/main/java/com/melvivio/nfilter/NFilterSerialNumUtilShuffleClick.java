package com.melvivio.nfilter;

import android.view.View;

/**
 * Shuffle button's click handler
 *
 */
final class NFilterSerialNumUtilShuffleClick implements View.OnClickListener
{
	private NFilterSerialNumUtil owner;
	NFilterSerialNumUtilShuffleClick(NFilterSerialNumUtil pSerialNumUtil)
	{
		owner = pSerialNumUtil;
	}

	public final void onClick(View v)
	{
		// A new key layout also clears the entered input.
		NFilterSerialNumUtil.applyKeyLayoutOf(owner, owner.finishKeypad());
	}
}
