package com.solnoren.minibank.util;

import android.text.TextUtils;

import com.solnoren.minibank.base.activity.PCommonActivity;

/**
 * Readies the secure keypad of a screen: hands the keypad's server public key (PApplication's setting) to the
 * listener, which is told whether there is one.
 */
public class NfliterSend {

	/** Told the outcome of {@link #requestNfilter}. */
	public interface RequestNfilterListener {
		void onResult(ReturnValue returnValue);
	}

	private final PCommonActivity activity;

	private NfliterSend(PCommonActivity activity) {
		this.activity = activity;
	}

	public static NfliterSend getInstance(PCommonActivity activity) {
		return new NfliterSend(activity);
	}

	public void requestNfilter(RequestNfilterListener listener) {
		String key = activity.getPApplication().getNFilterPublicKey();
		listener.onResult(new ReturnValue(!TextUtils.isEmpty(key), key));
	}
}
