/*
 * Base helper for an on-screen keypad: the constructor runs initUtil, which copies layout and
 * behaviour settings out of NFilterViewTO into fields that the height, clipboard and digit helpers
 * read later. init_nsafer builds an NFilterIP key exchange from the server key held in the same
 * settings object; when that fails it either shows a dialog whose positive button calls
 * finishKeypad, or calls finishKeypad at once. finishKeypad picks one of two endings by run mode:
 * close the activity with a canceled result, or report error code 990 to the listeners that
 * nFilterAddListener collected and hide the view. Several methods do nothing here, including
 * remove(), which the handler calls on every key repeat.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFAESEncryptor;
import com.melvivio.nfilter.util.NFilterLOG;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Vector;

public class NFilterCommonUtil {
	/**
	 * Message code for the backspace repeat loop. It is 0, so it matches the literal 0 that
	 * mHandler re-sends to itself.
	 */
	public final int BACKSPACE_LONG_PRESS = 0;
	protected Context context = null;
	protected Activity activity = null;
	protected ImageButton[] keyButton = null;
	protected String defPackage = null;
	protected Resources resources = null;
	protected NFilterViewTO nFilterViewTO = null;
	protected Vector<NFilterOnClickListener> listeners;
	protected NFilterOnClickListener onClickListener;
	protected boolean backgroundClickable = false;
	protected boolean viewTopLayoutable = true;
	protected boolean bottomDoneButtonable = false;
	protected int maxKeyPadHeight = 0;
	protected int marginHeight = 0;
	protected boolean BackgroundClickClose = false;
	protected boolean isOriginalKeyPad = false;
	protected AlertDialog alert = null;
	/**
	 * Created fresh on every init_nsafer call and holds the key exchange state for that call.
	 */
	NFilterIP nFilterIP = null;

	/**
	 * Message 0 calls remove() and then queues another message 0 after the key repeat delay. The loop keeps running
	 * until message 0 is removed from this handler's queue.
	 */
	protected Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// The case label is this instance constant, which equals the literal 0 sent on the
			// next lines.
			case BACKSPACE_LONG_PRESS: {
				remove();
				mHandler.sendEmptyMessageDelayed(0, ViewConfiguration.getKeyRepeatDelay());
			}
			}
		}
	};

	// Encoded string table read by decodeString
	private static final short[] encodedChars = { 57, 54, -1, 60, -593, -605, -595, -616, -589, -616, -585, -616, -614, -585, -613,
			-600, -597, -640, -573, -598, -604, -601, -590, -686, -576, -602, -595, -610, -631, -585, -599, -636, -571,
			-600, -594, -606, -591, -605, -596, -609, -612, -670, -576, -602, -581, -601, -605, -588, -650, -559, -596,
			-621, -592, -609, -619, -589, -587, -682, -576, -602, -628, -1822, 15082, -11190, 9986, -20374, 3486, 15082,
			-16286, -4466, 7994, -4550, 14298, -14718, -2170, -5894, 20374, -18022, -1761, -1823, -574, 19184, -607,
			-608, -582, -611, -617, -599, -630, -573, -598, -604, -601, -590, -603, -600, -594, -606, -591, -605, -596,
			-609, -612, -635, -561, -605, -608, -594, -612, -601, -592, -609, -671, -576, -602, -608, -582, -611, -617,
			-599, -630, -573, -598, -604, -601, -590, -686, -576, -628, -614, -579, -647, -576, -582, -643, -585, -599,
			-630, -573, -598, -604, -601, -590, -686, -576, -602, -596, -599, -602, -599, -684, -576, -628, -617, -594,
			-599, -648, -552, -608, -640, -573, -598, -604, -601, -590, -686, -576, -628, -561, -613, -584, -602, -650,
			-572, -584, -601, -649, -551, -623, -600, -591, -598, -613, -596, -603, -680, -594, -532, -642, -567, -599,
			-594, -617, -589, -637, -571, -645, -561, -605, -608, -594, -633, -573, -592, -601, -617, -593, -611, -589,
			-675, -574, -613, -594, -597, -644, -573, -583, -621, -667, -576, -602, -628, -600, -585, -613, -589, -615,
			-591, -597, -1778, 1810, -7066, 5082, 3562, -614, -585, -613, -600, -597, -680, -576, -628, -606, -603,
			-604, -596, -556, -647, -558, -648, -603, -558, -601, -646, -558, -648, -607, -597, -604, -603, -553, -648,
			-599, -608, -552, -654, -593, -604, -559, -650, -601, -555, -645, -571, -600, -594, -606, -591, -605, -596,
			-609, -612, -635, -561, -605, -608, -594, -642, -561, -599, -598, -616, -671, -576, -602, -610, -609, -590,
			-608, -582, -628, -617, -583, -606, -671, -607, -584, -589, -598, -619, -589, -636, -565, -621, -592, -605,
			-608, -594, -634, -576, -582, -691, -576, -602, -628, -610, -567, -599, -594, -617, -589, -649, -558, -604,
			-602, -600, -603, -627, -571, -613, -599, -615, -606, -584, -589, -597, -602, -607, -604, -643, -559, -603,
			-611, -637, -551, -603, -602, -607, -603, -615, -601, -592, -609, -671, -576, -602, -603, -616, -627, -591,
			-615, -610, -567, -599, -594, -617, -589, -649, -558, -604, -602, -600, -603, -627, -571, -613, -599, -615,
			-592, -597, -607, -591, -623, -587, -597, -620, -597, -603, -589, -676, -601, -550, -663, -531, -604, -587,
			-635, -584, -589, -598, -619, -589, -636, -565, -621, -592, -605, -608, -594, -608, -582, -691, -529, -592,
			-685, -529, -597, -613, -590, -599, -602, -615, -604, -585, -585, -599, -623, -569, -598, -613, -596, -603,
			-680, -576, -602, -628, -575, -594, -599, -593, -605, -615, -671, -526, -599, -616, -599, -597, -597, -609,
			-673, -518, -617, -583, -606, -613, -603, -598, -565, -621, -592, -605, -608, -594, -634, -576, -582, -691,
			-576, -602, -628, -576, -582, -611, -617, -599, -618, -565, -611, -613, -671, -576, -602, -628, -584, -605,
			-602, -615, -593, -596, -645, -565, -612, -601, -583, -690, -576, -628, -561, -605, -595, -602, -613, -603,
			-634, -573, -583, -621, -609, -599, -644, -575, -592, -608, -630, -565, -612, -601, -583, -690, -576, -628,
			-582, -579, -646, -577, -593, -609, -589, -614, -674, -576, -602, -628, -604, -589, -613, -600, -595, -609,
			-603, -615, -606, -584, -637, -575, -601, -638, -581, -578, -612, -596, -603, -621, -601, -592, -609, -671,
			-576, -602, -567, -606, -595, -610, -624, -583, -590, -610, -671, -576, -602, -628, -3562, -819, 8750,
			11554, -13794, -5446, 1758, 3562, 10913, -588, -610, -567, -599, -594, -617, -589 };
	/**
	 * Only used as an operand when building decodeString arguments. No shown code assigns it, so
	 * those arguments do not change between calls.
	 */
	private static int seedValue = 225;

	/**
	 * An empty package name makes initUtil use the context's own package when it looks up
	 * resources.
	 */
	public NFilterCommonUtil(Context context, NFilterViewTO to) {
		initUtil(context, "", to);
	}

	public NFilterCommonUtil(Context context, String defPackage, NFilterViewTO to) {
		initUtil(context, defPackage, to);
	}

	/**
	 * Builds a string of 65 - lengthKey chars. The first char is first + 57, and each later char
	 * adds encodedChars[keyIndex] + 602 to the previous code, with keyIndex starting at 592 -
	 * offsetKey and rising by one. For example, lengthKey 63 gives two chars and reads one table
	 * entry. lengthKey must stay below 65, or the array size or the first store throws. The table
	 * reads must stay in bounds. The result is interned, so repeated calls return the same String
	 * instance.
	 */
	private static String decodeString(int first, int lengthKey, int offsetKey) {
		int location = first + 57;
		int count = 65 - lengthKey;
		int keyIndex = 592 - offsetKey;
		short data[] = encodedChars;
		char ac[] = new char[count];
		int decodeIndex = 0;
		while (true) {
			int next = decodeIndex + 1;
			ac[decodeIndex] = (char) location;
			// The check comes after the store, so the last char is written before any further
			// table entry would be read.
			if (next == count) {
				return new String(ac).intern();
			}
			// The char cast keeps only the low 16 bits of the running int.
			location = location + data[keyIndex] + 602;
			keyIndex++;
			decodeIndex = next;
		}
	}

	// AlertDialog 생성자
	private AlertDialog createAlertDialog(String firstText, String secondText) {
		// The dialog is only built here, not shown. Callers assign it to the alert field and call
		// show(), and the button handler relies on that field.
		AlertDialog.Builder builder = new AlertDialog.Builder(context)
				.setTitle(firstText)
				.setMessage(secondText)
				.setPositiveButton(
						decodeString(50451, 63, 10), new DialogInterface.OnClickListener() {

							@Override
							public final void onClick(DialogInterface dialog,
									int which) {

								if (which == DialogInterface.BUTTON_POSITIVE)

								{
									// The dismiss-and-clear step only runs when the alert field
									// still holds a showing dialog. finishKeypad runs on every
									// positive click either way.
									if (alert != null && alert.isShowing()) {
										alert.dismiss();
										dialog.dismiss();
										alert = null;
									}
									finishKeypad();

								}
							}
						});

		AlertDialog instance = builder.create();

		return instance;
	}

	// 종료
	private void finishKeypad() {

		// The run mode is compared with two decoded strings; if it matches neither, nothing
		// happens. The first mode ends the activity with RESULT_CANCELED and an extra holding 990.
		// After that the activity field is null, so later calls that use it will fail.
		if (nFilterViewTO.getRunMode().equals(decodeString(40, encodedChars[0], 370))) {
			Intent intent = new Intent();
			intent.putExtra(
					decodeString(10, encodedChars[0], encodedChars[0] & 0xf4),
					990);
			activity.setResult(Activity.RESULT_CANCELED, intent);
			activity.finish();

			activity = null;
		} else if (nFilterViewTO.getRunMode().equals(
				decodeString(encodedChars[3] + 1,
						encodedChars[3] + 1, seedValue | 0x1a))) {
			// Each registered listener gets its own NFilterTO carrying error code 990. If the same
			// listener was added twice, it is told twice.
			for (int i = 0, size = listeners.size(); i < size; i++) {
				NFilterTO nFilterTO = new NFilterTO();
				nFilterTO.setErrorCode(990);
				NFilterOnClickListener onclickLis = listeners.elementAt(i);
				onclickLis.onNFilterClick(nFilterTO);
			}

			NFilterCommonUtil outer = this;
			// Hiding the view is posted to the view's message queue, so it runs after the listener
			// callbacks have returned.
			nFilterViewTO.getView().post(new Runnable() {

				@Override
				public void run() {
					outer.nFilterViewTO.getView().setVisibility(View.GONE);
				}
			});

		}
	}

	/**
	 * Copies element by element; a null element would throw while unboxing.
	 */
	private static byte[] unboxBytes(Byte[] bytes) {
		byte[] result = new byte[bytes.length];
		for (int i = 0; i < bytes.length; i++) {
			result[i] = bytes[i].byteValue();
		}
		return result;
	}

	/**
	 * The key text comes from the NFAESEncryptor singleton and is turned into bytes with
	 * String.getBytes() in the platform default charset.
	 */
	protected byte[] AESKeyGenerator(String nfilterBuilt) {
		return NFAESEncryptor.getInstance()
				.getAESKey(
						decodeString(encodedChars[2] + 1,
								(encodedChars[2] + 1) | 0x21, 350), nfilterBuilt).getBytes();
	}

	/**
	 * Tries the item's sources in a fixed order: plain text, then the content behind a URI, then
	 * an Intent written as an intent-scheme URI. An item with none of these gives "".
	 */
	protected CharSequence coerceToText(Context context, ClipData.Item item) {
		// clipboard에서 텍스트를 가져옵니다.
		// 텍스트를 반환합니다.
		CharSequence text = item.getText();
		if (text != null) {
			return text;
		}

		Uri uri = item.getUri();
		if (uri != null) {
			FileInputStream stream = null;
			try {
				ContentResolver resolver = context.getContentResolver();
				// The stream is opened for a decoded MIME type and read through a decoded charset.
				stream = resolver.openTypedAssetFileDescriptor(uri,
						decodeString(encodedChars[3] - 1, encodedChars[3]
								- 1, 291), null)
						.createInputStream();
				InputStreamReader reader = new InputStreamReader(
						stream,
						decodeString(28, encodedChars[3],
								seedValue + 1));
				StringBuilder builder = new StringBuilder(128);
				char[] buffer = new char[8192];
				int len;
				// read returns -1 at end of stream, and the loop stops on any value not above
				// zero.
				while ((len = reader.read(buffer)) > 0) {
					builder.append(buffer, 0, len);
				}
				// If the provider has no matching content, the FileNotFoundException is swallowed
				// and the URI's own text is returned. Other read errors are logged and the
				// exception's text is returned instead.
				return builder.toString();
			} catch (FileNotFoundException e) {
			} catch (IOException e) {
				Log.w(decodeString(10, encodedChars[1], 84),
						decodeString(13, 45, 146), e);
				return e.toString();
			} finally {
				// The stream is closed on every path out of the try, and any error while closing
				// is ignored.
				if (stream != null) {
					try {
						stream.close();
					} catch (IOException e) {
					}
				}
			}

			return uri.toString();
		}
		Intent intent = item.getIntent();
		if (intent != null) {
			return intent.toUri(Intent.URI_INTENT_SCHEME);
		}

		return "";
	}

	public void configurationChanged(DisplaySizeManager displayManager) {
	};

	protected int funKeyTOPHeight(DisplaySizeManager displayManager, int count,
			int height) {
		// A max height that reaches the display height is replaced by display height minus height
		// and marginHeight, and the result is then split over count rows. Example: max 1200,
		// display 1000, height 100, margin 50 gives 850, and with count 5 each row is 170. count
		// must be non-zero whenever fullHeight is.
		int fullHeight = maxKeyPadHeight >= displayManager.getHeight() ? displayManager
				.getHeight() - height - marginHeight : maxKeyPadHeight;
		// A zero full height falls back to the display's button height minus the configured button
		// height.
		fullHeight = fullHeight != 0 ? fullHeight / count : displayManager
				.getBtnHeight() - nFilterViewTO.getButtonHeight();

		return fullHeight;
	}

	/**
	 * Returns a random value in 0..limit-1 that differs from index. limit must be positive, and
	 * when limit is 1 and index is 0 no such value exists. Each attempt is printed to standard
	 * output before it is tested.
	 */
	protected int getFakeIndex(int limit, int index) {
		Random ran = new Random();

		int result = -1;

		while (true) {
			result = ran.nextInt(limit);

			System.out.println(decodeString(encodedChars[3] - 1,
					(encodedChars[3] - 1) & 0xf6, 74)
					+ result);
			System.out.println(decodeString(42, 50, 98) + index);

			if (result != index) {
				break;
			}
		}

		return result;
	}

	/**
	 * Keeps only the chars that Character.isDigit accepts and stores each as its low 8 bits. For
	 * example, "a1b2" gives bytes 49 and 50. Null or empty input gives an empty array, and any
	 * exception also yields an empty array, encoded with the default charset.
	 */
	protected byte[] getOnlyDigit(String value) {
		try {
			byte[] result = "".getBytes(decodeString(28, encodedChars[3],
					seedValue + 1));
			if (value == null || value.length() == 0) {
				return result;
			}

			List<Byte> arrayList = new ArrayList<Byte>();
			char[] charArray = value.toCharArray();
			for (char ch : charArray) {
				if (Character.isDigit(ch)) // 숫자만 걸러낸단다.
					arrayList.add((byte) ch);
			}

			Byte[] results = arrayList
					.toArray(new Byte[arrayList.size()]);
			return unboxBytes(results);
		} catch (Exception e) {
			return "".getBytes();
		}
	}

	/**
	 * Returns false here; no resources are loaded by this class.
	 */
	public boolean getResource(DisplaySizeManager displayManager) {
		return false;
	}

	/**
	 * Finds the row layout by a resource name built from a decoded prefix plus rowIndex, then
	 * returns its top plus bottom margin. The view must exist in the current activity layout and
	 * carry LinearLayout params, otherwise the cast or the dereference fails.
	 */
	protected int getRowMarginHeight(String rowIndex) {
		// 디바이스 모양에 따른 자동 사이즈 조정 표시
		LinearLayout rowTemp = (LinearLayout) activity.findViewById(resources.getIdentifier(
				decodeString(encodedChars[1] - 1, encodedChars[1] - 1 + 5, 297) + rowIndex,
				decodeString(48, 63, 510), defPackage));
		LinearLayout.LayoutParams rowTempP = (LinearLayout.LayoutParams) rowTemp
				.getLayoutParams();

		int rowMargin = rowTempP.bottomMargin + rowTempP.topMargin;
		return rowMargin;
	}

	protected int getTopLayoutHeight(String id) {
		// The top layout must be a RelativeLayout inside a LinearLayout, because its params are
		// cast to LinearLayout.LayoutParams.
		RelativeLayout top_ly = (RelativeLayout) this.activity.findViewById(this.resources.getIdentifier(id,
				decodeString(48, 63, 510), this.defPackage));
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) top_ly.getLayoutParams();
		int top_ly_size = 0;
		// When the top layout is switched off its height counts as 0. When it is on, params.height
		// may be a negative MATCH_PARENT or WRAP_CONTENT constant rather than pixels.
		if (viewTopLayoutable) {
			top_ly_size = layoutParams.height;
		}
		return top_ly_size;
	}

	/**
	 * The context must be an Activity, or the cast throws, and defPackage must not be null. The
	 * listener Vector is recreated here, so listeners added before a re-init are dropped.
	 */
	public void initUtil(Context context, String defPackage,
			NFilterViewTO nFilterViewTO) {
		this.context = context;
		this.activity = (Activity) this.context;

		this.defPackage = defPackage.equals("") ? context.getPackageName()
				: defPackage;

		this.resources = context.getResources();

		this.nFilterViewTO = nFilterViewTO;

		listeners = new Vector<NFilterOnClickListener>();

		backgroundClickable = nFilterViewTO.isBackgroundClickable();
		viewTopLayoutable = nFilterViewTO.isViewTopLayoutable();
		bottomDoneButtonable = nFilterViewTO.isBottomDoneButtonable();
		maxKeyPadHeight = nFilterViewTO.getMaxKeyPadHeight();
		marginHeight = nFilterViewTO.getMarginHeight();
		BackgroundClickClose = nFilterViewTO.isBackgroundClickClose();
		isOriginalKeyPad = nFilterViewTO.isOriginalKeyPad();

		// Debug-only logging of the settings. The byte-array fields are wrapped in try blocks, so
		// a null array cannot abort initialisation.
		if (NFilterLOG.debug) {
			try {
				NFilterLOG
						.i(decodeString(21, 48, 267),
								decodeString(13, 52, 22)
										+ new String(
												nFilterViewTO.getFieldName()));
			} catch (Exception e) {
			}
			NFilterLOG.i(decodeString(21, 48, 267), decodeString(
					18, 51, 111) + nFilterViewTO.getKeypadType());
			NFilterLOG.i(decodeString(21, 48, 267), decodeString(
					20, 52, encodedChars[3]) + nFilterViewTO.getMaxLength());
			NFilterLOG.i(decodeString(21, 48, 267), decodeString(
					23, 52, 158) + nFilterViewTO.getPadOption());
			NFilterLOG.i(decodeString(21, 48, 267), decodeString(
					23, 52, 382) + nFilterViewTO.isPlainNormalData());
			NFilterLOG.i(decodeString(21, 48, 267), decodeString(
					31, 48, 127) + nFilterViewTO.getServerXMLPublickKey());
			try {
				NFilterLOG
						.i(decodeString(21, 48, 267),
								decodeString(26, 45, 286)
										+ new String(nFilterViewTO
												.getServerPublickKey()));
			} catch (Exception e) {
			}
			NFilterLOG.i(decodeString(21, 48, 267), decodeString(
					26, 47, 548) + nFilterViewTO.isShiftDoubleTap());
			NFilterLOG.i(decodeString(21, 48, 267), decodeString(
					encodedChars[3] + 1, (encodedChars[3] + 1) & 0xef,
					((encodedChars[3] + 1) & 0xef) - 4) + viewTopLayoutable);
			NFilterLOG.i(decodeString(21, 48, 267),
					decodeString(41, 43, 498) + backgroundClickable);
			NFilterLOG.i(decodeString(21, 48, 267),
					decodeString(41, 42, 248) + bottomDoneButtonable);
			NFilterLOG
					.i(decodeString(21, 48, 267), decodeString(52,
							47, 463) + maxKeyPadHeight);
			NFilterLOG.i(decodeString(21, 48, 267), decodeString(52,
					50, 580) + marginHeight);
			NFilterLOG.i(decodeString(21, 48, 267), decodeString(9,
					42, 319) + BackgroundClickClose);
			NFilterLOG.i(decodeString(21, 48, 267), decodeString(
					encodedChars[1] - 1, 46, 566)
					+ nFilterViewTO.getNumPadBackground());
		}
	}

	/**
	 * There are three paths. A non-empty XML key goes through ECDHProtocol(key), and Rensponder
	 * runs only if that succeeds. An empty XML key together with an empty byte key still runs
	 * ECDHProtocol() and Rensponder, but then reports failure. Otherwise the byte key becomes the
	 * server key. Each failure, including a NullPointerException such as a null key, either shows
	 * the error dialog or finishes at once, and returns false.
	 */
	protected boolean init_nsafer() {
		this.nFilterIP = new NFilterIP(this.activity);
		String serverPublicKey = this.nFilterViewTO.getServerXMLPublickKey();
		boolean showPopup = this.nFilterViewTO.isShowPopup();
		try {
			if (!serverPublicKey.equals("")) {
				if (!this.nFilterIP.ECDHProtocol(serverPublicKey)) {
					if (showPopup) {
						this.alert = createAlertDialog(
								decodeString(seedValue | 0xc002,
										encodedChars[3] - 1, 363),
								decodeString(51047, 43, -encodedChars[403]));
						this.alert.show();
					} else {
						this.finishKeypad();
					}
					return false;
				}

				this.nFilterIP.Rensponder();
			} else {
				if (this.nFilterViewTO.getServerPublickKey().length <= 0) {
					this.nFilterIP.ECDHProtocol();
					this.nFilterIP.Rensponder();
					Log.e(decodeString(21, encodedChars[0] + 1, encodedChars[2] + 1),
							decodeString(34, encodedChars[2] + 1, (encodedChars[2] + 1) | 0xde));
					if (showPopup) {
						this.alert = createAlertDialog(
								decodeString(44220,
										encodedChars[1] + 1, 9),
								decodeString(51047, 43, -encodedChars[403]));
						this.alert.show();
					} else {
						this.finishKeypad();
					}
					return false;
				}

				this.nFilterIP.setServerPublicKey(new String(this.nFilterViewTO
						.getServerPublickKey()));
				this.nFilterIP.Rensponder();
			}

			return true;
		} catch (NullPointerException e) {
			Log.e(decodeString(21, encodedChars[0] + 1,
					encodedChars[2] + 1), decodeString(34,
					encodedChars[2] + 1,
					(encodedChars[2] + 1) | 0xde));
			if (showPopup) {
				this.alert = createAlertDialog(
						decodeString(44220,
								encodedChars[1] + 1, 9),
						decodeString(51047, 43, -encodedChars[403]));
				this.alert.show();
			} else {
				this.finishKeypad();
			}
			return false;
		}
	}

	/**
	 * Like funKeyTOPHeight, but it also logs its inputs and adds a row for the top layout when the
	 * run mode differs from the mode that ends the activity. Rows are divided only when
	 * displayManager.orientation is 1. Example: max 900 on a 1600 display stays 900; count 4
	 * becomes 5, giving 180. A max of 0 or another orientation uses the button-height fallback.
	 */
	protected int keypadHeight(DisplaySizeManager displayManager, int count,
			int height) {
		int fullHeight = maxKeyPadHeight;
		NFilterLOG.i(
				decodeString(50, 53, 509),
				decodeString(50, 50, 477)
						+ maxKeyPadHeight);
		if (fullHeight >= displayManager.getHeight()) {
			fullHeight = displayManager.getHeight() - height - marginHeight;
		}
		if (viewTopLayoutable
				&& !nFilterViewTO.getRunMode().equals(decodeString(40,
						encodedChars[0], 370))) {
			count += 1;
		}
		if (fullHeight != 0 && displayManager.orientation == 1)
			fullHeight /= count;
		else {
			fullHeight = displayManager.getBtnHeight()
					- nFilterViewTO.getButtonHeight();
		}
		NFilterLOG.i(
				decodeString(50, 53, 509),
				decodeString(52, 56, 358) + height);
		NFilterLOG.i(
				decodeString(50, 53, 509),
				decodeString(45, encodedChars[0], 446)
						+ count);
		NFilterLOG.i(
				decodeString(50, 53, 509),
				decodeString(encodedChars[3] - 1, (encodedChars[3] - 1) & 0xf5,
						((encodedChars[3] - 1) & 0xf5) | 0x186) + fullHeight);
		return fullHeight;
	}

	/**
	 * Uses the listener from the settings object, or else the context itself. If the context does
	 * not implement NFilterOnClickListener, the ClassCastException is logged and nothing is added.
	 * Every call appends again.
	 */
	public void nFilterAddListener() {
		try {
			if (this.nFilterViewTO.getnFilterOnClickListener() == null) {
				Context activity = this.context;
				this.onClickListener = ((NFilterOnClickListener) activity);
			} else {
				this.onClickListener = this.nFilterViewTO
						.getnFilterOnClickListener();
			}
			this.listeners.addElement(this.onClickListener);
			return;
		} catch (ClassCastException error) {
			NFilterLOG.i(decodeString(21, 48, 267), decodeString(10,
					22, 424));
		}
	}

	protected String readFromClipboard(Context context) {
		// Below Honeycomb the legacy text clipboard is read directly; with no text there, toString
		// on null throws.
		if (Build.VERSION.SDK_INT < (Build.VERSION_CODES.HONEYCOMB)) {
			ClipboardManager clipboard = (ClipboardManager) context
					.getSystemService(decodeString(42,
							seedValue >>> 2, -encodedChars[47]));

			return clipboard.getText().toString();
		}

		android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
				.getSystemService(decodeString(42,
						seedValue >>> 2, -encodedChars[47]));
		ContentResolver cr = context.getContentResolver();
		ClipData clip = clipboard.getPrimaryClip();
		// Only the first item of the primary clip is read. An empty clipboard gives "".
		if (clip != null) {
			ClipData.Item item = clip.getItemAt(0);
			Uri uri = item.getUri();
			CharSequence text = coerceToText(context, item);
			return text.toString();
		}

		return "";
	}

	public void resetData() {

	}

	/**
	 * Called by mHandler on every repeat tick; it does nothing here.
	 */
	protected void remove() {

	}

	/**
	 * Drops the context references. Methods that use activity or resources fail after this until
	 * initUtil runs again.
	 */
	protected void reset() {
		this.context = null;
		this.resources = null;
		this.activity = null;
	}

}
