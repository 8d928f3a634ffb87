/*
 * Wraps the NFC adapter for one activity: it turns tag reading on and off and reports when NFC is
 * switched on or off. enableForegroundDispatch chooses between reader mode, which hands tags
 * straight to the INfcTagListener, and foreground dispatch, which delivers them as intents to the
 * activity. mRunReaderMode records that choice so disableForegroundDispatch undoes the same
 * mechanism. registerNfcReceiver uses the adapter-state broadcast on newer systems and a
 * one-second polling timer on older ones, and unregisterNfcReceiver tears down whichever one was
 * set up. setNfcTagListener and setUseReaderMode should come before enableForegroundDispatch,
 * because that call reads both.
 */
package com.solnoren.smartotp.hardware;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.solnoren.smartotp.utils.SLog;

import java.util.Timer;
import java.util.TimerTask;

public class NfcDevice {
	public static final String TAG = "NfcDevice";
	
	private Activity mActivity = null;
	private NfcAdapter mNfcAdapter = null;
	private PendingIntent mNfcPendingIntent = null;
	private IntentFilter[] mFilters = null;
	private String[][] mTechLists = null;

	private INfcStateChangeListener mNfcStateChangeListener = null;
	private INfcTagListener mNfcTagListener = null;
	/**
	 * Last on/off state seen by the polling timer, compared on each tick to detect a change.
	 */
	private boolean mNfcEnable;
	private Timer mNfcStateCheckTimer = null;
	private boolean mUseReaderMode = true;
	/**
	 * Whether the last enable call actually started reader mode, as opposed to mUseReaderMode,
	 * which only asks for it.
	 */
	private boolean mRunReaderMode = false;

	/**
	 * With a null activity the constructor returns early and every field stays null, so
	 * assertNfcDevice fails and enabling or disabling does nothing.
	 */
	public NfcDevice(Activity activity) {
		if (activity == null) {
			return;
		}
		mActivity = activity;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
			mNfcAdapter = NfcAdapter.getDefaultAdapter(activity);
			// Relaunches this same activity class as single-top, so a tag intent reaches the
			// running instance; FLAG_MUTABLE lets the system fill in the tag extras.
			mNfcPendingIntent = PendingIntent.getActivity(mActivity, 0,
					new Intent(mActivity, activity.getClass())
							.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
					PendingIntent.FLAG_MUTABLE);
			// Accepts tech, tag and NDEF discovery actions, and the tech list limits
			// tech-discovered matches to IsoDep tags.
			mFilters = new IntentFilter[3];
			mFilters[0] = new IntentFilter();
			mFilters[0].addAction(android.nfc.NfcAdapter.ACTION_TECH_DISCOVERED);
			mFilters[0].addCategory(Intent.CATEGORY_DEFAULT);
			mFilters[1] = new IntentFilter();
			mFilters[1].addAction(android.nfc.NfcAdapter.ACTION_TAG_DISCOVERED);
			mFilters[1].addCategory(Intent.CATEGORY_DEFAULT);
			mFilters[2] = new IntentFilter();
			mFilters[2].addAction(android.nfc.NfcAdapter.ACTION_NDEF_DISCOVERED);
			mFilters[2].addCategory(Intent.CATEGORY_DEFAULT);
			mTechLists = new String[][] { { IsoDep.class.getName() } };
		} else {
			mNfcAdapter = null;
		}
	}

	private boolean assertNfcDevice() {
		// Requires an adapter that is present and currently enabled; otherwise callers silently
		// skip their work.
		if (mNfcAdapter == null || !isEnableNfc() || !isAvailableNfc()) {
			return false;
		}
		return true;
	}

	private void startNfcStateCheckTimer() {
		if (mNfcAdapter == null) {
			return;
		}
		if (!isAvailableNfc()) {
			return;
		}

		// Seeded with the current state, so the first tick, which runs at once, fires no callback
		// unless the state has already changed.
		mNfcEnable = isEnableNfc();
		mNfcStateCheckTimer = new Timer();
		mNfcStateCheckTimer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				final boolean nfcEnable = isEnableNfc();
				if (mNfcEnable != nfcEnable) {
					mNfcEnable = nfcEnable;

					// Ticks run on the timer's own thread, so the listener call is posted to the
					// main looper.
					Handler handler = new Handler(Looper.getMainLooper());
					if (nfcEnable) {
						handler.post(new Runnable() {
							public void run() {
								mNfcStateChangeListener.onNfcStateTurningOn();
							}
						});
					} else {
						handler.post(new Runnable() {
							public void run() {
								mNfcStateChangeListener.onNfcStateTurningOff();
							}
						});
					}
				}
			}
		}, 0, 1000);
	}

	private void stopNfcSatateCheckTimer() {
		if (mNfcStateCheckTimer != null) {
			mNfcStateCheckTimer.cancel();
			mNfcStateCheckTimer = null;
		}
	}

	private final BroadcastReceiver mNfcStateChangeReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// The decision comes from isEnableNfc at delivery time, not from the broadcast's state
			// extra, so any state broadcast received while the adapter is not enabled is reported
			// as turning off.
			if (action.equals(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)) {
				if (isEnableNfc()) {
					mNfcStateChangeListener.onNfcStateTurningOn();
				} else {
					mNfcStateChangeListener.onNfcStateTurningOff();
				}
			}
		}
	};

	public void disableForegroundDispatch() {
		if (!assertNfcDevice()) {
			return;
		}
		// Disables whichever mechanism the last enable used; otherwise reader mode could stay
		// running after foreground dispatch was disabled, or the reverse.
		if (mRunReaderMode) {
			mNfcAdapter.disableReaderMode(mActivity);
			SLog.d(TAG, mActivity.getLocalClassName() + ":tagCheck:disableReaderMode");
		} else {
			mNfcAdapter.disableForegroundDispatch(mActivity);
			SLog.d(TAG, mActivity.getLocalClassName() + ":tagCheck:disableForegroundDispatch");
		}
	}

	public void enableForegroundDispatch() {
		if (!assertNfcDevice()) {
			return;
		}
		// Foreground dispatch is used when reader mode is switched off, before KitKat, or with no
		// tag listener, since reader mode delivers tags only through that listener.
		if (!mUseReaderMode || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT
				|| mNfcTagListener == null) {
			mNfcAdapter.enableForegroundDispatch(mActivity, mNfcPendingIntent, mFilters,
					mTechLists);
			mRunReaderMode = false;
			SLog.d(TAG, mActivity.getLocalClassName() + ":tagCheck:enableForegroundDispatch");
		} else {
			Bundle options = new Bundle();
			// The presence of a held tag is checked every 5000 ms.
			options.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 5000);
			NfcAdapter.ReaderCallback mReaderCallback = new NfcAdapter.ReaderCallback() {
				@Override
				public void onTagDiscovered(Tag tag) {
					SLog.d(TAG, "onTagDiscovered:tag=" + tag + ", mNfcTagListener=" + mNfcTagListener);
					if (mNfcTagListener != null) {
						mNfcTagListener.onTagDiscovered(tag);
					}
				}
			};
			// Reader mode polls only for NFC-A tags, skips the NDEF check and mutes the platform
			// sounds.
			mNfcAdapter.enableReaderMode(mActivity, mReaderCallback, 
					NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK
							| NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS, options);
			mRunReaderMode = true;
			SLog.d(TAG, mActivity.getLocalClassName() + ":tagCheck:enableReaderMode");
		}
	}

	public Intent getTagIntentForOnNewIntent(Activity context, Tag tag) {
		// Builds an intent in the form foreground dispatch delivers, a tech-discovered action
		// aimed at this activity with the tag in EXTRA_TAG, so a tag from reader mode can go
		// through the same intent handling.
		Intent intent = new Intent(context, context.getClass());
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.setAction(NfcAdapter.ACTION_TECH_DISCOVERED);

		Bundle extras = new Bundle();
		extras.putParcelable(NfcAdapter.EXTRA_TAG, tag);
		intent.putExtras(extras);
		return intent;
	}

	public boolean isAvailableNfc() {
		return (mNfcAdapter != null) ? true : false;
	}

	public boolean isEnableNfc() {
		if (mNfcAdapter == null) {
			return false;
		}
		try {
			// An exception from the adapter is treated as disabled.
			return mNfcAdapter.isEnabled();
		} catch (Exception e) {
			return false;
		}
	}
	
	public boolean isUseReaderMode() {
		return mUseReaderMode;
	}

	public void registerNfcReceiver(INfcStateChangeListener listener) {
		mNfcStateChangeListener = listener;
		// From Jelly Bean MR2 on, the adapter-state broadcast is used; older versions fall back to
		// the polling timer.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			IntentFilter intentFilter = new IntentFilter(
					NfcAdapter.ACTION_ADAPTER_STATE_CHANGED);
			mActivity.registerReceiver(mNfcStateChangeReceiver, intentFilter);
		} else {
			startNfcStateCheckTimer();
		}
	}

	public void setNfcTagListener(INfcTagListener listener) {
		mNfcTagListener = listener;
	}
	
	public void setUseReaderMode(boolean useReaderMode) {
		mUseReaderMode = useReaderMode;
	}

	public void unregisterNfcReceiver() {
		mNfcStateChangeListener = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			// Unregistering a receiver that was never registered throws IllegalArgumentException,
			// which is logged and otherwise ignored.
			try {
				mActivity.unregisterReceiver(mNfcStateChangeReceiver);
			} catch (IllegalArgumentException e) {
				SLog.e("NfcDevice",
						e.getLocalizedMessage());
			}
		} else {
			stopNfcSatateCheckTimer();
		}
	}

	/**
	 * Interfaces
	 **/
	public interface INfcStateChangeListener {
		public void onNfcStateTurningOn();
		public void onNfcStateTurningOff();
	}

	public interface INfcTagListener {
		public void onTagDiscovered(Tag tag);
	}
}
