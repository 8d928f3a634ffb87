package com.melvivio.nfilter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFAESEncryptor;
import com.melvivio.nfilter.util.NFilterUtils;

/**
 * Character keypad. After the server key check (init_nsafer) it builds its keys in the keypad
 * view (the view of the transfer object, else the activity's content): a letter layer and a
 * digit and symbol layer, each laid out in the order of a fresh permutation, plus shift, layer,
 * delete, done and close keys.
 * <p>
 * Each keystroke is sent as in the number keypads, with two-digit codes: a run of seeded random
 * values (GenRandFromSeed2) in which the slot from GenPadString holds the key's code (0-25 lower
 * case letters, 26-51 upper case, 52 and up the second layer, by position in the shown order).
 * The runs make the click data that goes encrypted under the agreed key after the client public
 * key (encData); the typed text itself goes out only encrypted (clientEncData, aesEncData).
 */
public class NFilterCharUtil extends NFilterCommonUtil {
	private static final String LETTERS = "abcdefghijklmnopqrstuvwxyz";
	private static final String SYMBOLS = "1234567890!@#$%^&*()-_=+[]{};:'\",.<>/?\\|`~";
	private static final int KEYS_PER_ROW = 10;

	/** The keypad as shown; the close key hides it (NFilterCharUtilCloseClick). */
	View popupView = null;

	private final int maxLength;
	private final String[] eData;
	private final byte[] typed;
	private int count = 0;
	private boolean deleting = false;
	private boolean shift = false;
	private boolean symbolLayer = false;
	private byte[] order = null;
	private DisplaySizeManager sizeManager = null;

	public NFilterCharUtil(Context context, NFilterViewTO to) {
		super(context, to);
		maxLength = to.getMaxLength();
		eData = new String[maxLength];
		typed = new byte[maxLength];
	}

	public NFilterCharUtil(Context context, String defPackage, NFilterViewTO to) {
		super(context, defPackage, to);
		maxLength = to.getMaxLength();
		eData = new String[maxLength];
		typed = new byte[maxLength];
	}

	@Override
	public boolean getResource(DisplaySizeManager displayManager) {
		if (!init_nsafer()) {
			return false;
		}
		sizeManager = displayManager;
		showLayer();
		return true;
	}

	@Override
	public void configurationChanged(DisplaySizeManager displayManager) {
		sizeManager = displayManager;
		showLayer();
	}

	@Override
	public void resetData() {
		while (count > 0) {
			eData[--count] = null;
			typed[count] = 0;
		}
		nFilterViewTO.setClickData(new byte[0]);
	}

	private boolean upperOnly() {
		return nFilterViewTO.isOnlyUseUpperKeyPad() || nFilterViewTO.getKeyMode() == NFilter.ALPHA_UPPER;
	}

	/** The characters of the shown layer, in their fixed (unshuffled) order. */
	private String layerChars() {
		if (symbolLayer) {
			return SYMBOLS;
		}
		boolean upper = upperOnly() || (shift && nFilterViewTO.getKeyMode() != NFilter.ALPHA_LOWER);
		return upper ? LETTERS.toUpperCase() : LETTERS;
	}

	/** Code of a key in the click data: its position in the fixed order, offset per layer. */
	private int keyCode(int fixedIndex) {
		if (symbolLayer) {
			return 2 * LETTERS.length() + fixedIndex;
		}
		return layerChars().equals(LETTERS) ? fixedIndex : LETTERS.length() + fixedIndex;
	}

	private ViewGroup container() {
		View view = nFilterViewTO.getView();
		if (view instanceof ViewGroup) {
			return (ViewGroup) view;
		}
		return (ViewGroup) activity.findViewById(android.R.id.content);
	}

	/** (Re)builds the keys of the shown layer in a fresh permutation. */
	private void showLayer() {
		final String chars = layerChars();
		order = nFilterIP.GenPermutationChar(chars.length());
		ViewGroup container = container();
		if (popupView != null) {
			container.removeView(popupView);
		}
		LinearLayout pad = new LinearLayout(context);
		pad.setOrientation(LinearLayout.VERTICAL);
		int height = nFilterViewTO.getCharKeyPadButtonHeight() != 0
				? nFilterViewTO.getCharKeyPadButtonHeight() : sizeManager.getBtnHeight();

		LinearLayout row = null;
		for (int slot = 0; slot < chars.length(); slot++) {
			if (slot % KEYS_PER_ROW == 0) {
				row = newRow(pad);
			}
			final int fixedIndex = order[slot] & 0xFF;
			addKey(row, String.valueOf(chars.charAt(fixedIndex)), height, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					type(chars.charAt(fixedIndex), keyCode(fixedIndex));
				}
			});
		}

		row = newRow(pad);
		if (!symbolLayer && !upperOnly() && nFilterViewTO.getKeyMode() != NFilter.ALPHA_LOWER) {
			addKey(row, "\u21e7", height, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					shift = !shift;
					showLayer();
				}
			});
		}
		addKey(row, symbolLayer ? "abc" : "!#1", height, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				symbolLayer = !symbolLayer;
				showLayer();
			}
		});
		Button delete = addKey(row, "\u232b", height, new NFilterCharUtilDeleteClick(this));
		delete.setOnLongClickListener(new NFilterCharUtilDeleteLongClick(this));
		delete.setOnTouchListener(new NFilterCharUtilDeleteTouch(this));
		addKey(row, "\u2713", height, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				notifyListeners(NFilter.DONEFOCUS);
			}
		});
		addKey(row, "\u2715", height, new NFilterCharUtilCloseClick(this));

		popupView = pad;
		container.addView(pad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	private LinearLayout newRow(LinearLayout pad) {
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		pad.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		return row;
	}

	private Button addKey(LinearLayout row, String label, int height, View.OnClickListener listener) {
		Button key = new Button(context);
		key.setText(label);
		key.setAllCaps(false);
		key.setOnClickListener(listener);
		row.addView(key, new LinearLayout.LayoutParams(0, height, 1f));
		return key;
	}

	/** One keystroke: hides the key's code in a seeded run, as the number keypads do. */
	void type(char c, int code) {
		if (count == maxLength) {
			return;
		}
		byte[] pad = nFilterIP.GenPadString(1, 10);
		int runLength = pad[0] & 0xFF;
		int slot = pad[1] & 0xFF;
		int[] run = nFilterIP.GenRandFromSeed2(runLength);
		run[slot] = code;
		StringBuilder codes = new StringBuilder();
		for (int value : run) {
			codes.append(value < 10 ? "0" : "").append(value);
		}
		eData[count] = codes.toString();
		typed[count] = (byte) c;
		count++;
		deleting = false;
		if (shift) {
			shift = false;
			showLayer();
		}
		nFilterViewTO.setClickData(clickData());
		notifyListeners(0L);
	}

	@Override
	protected void remove() {
		if (count == 0) {
			return;
		}
		count--;
		eData[count] = null;
		typed[count] = 0;
		if (nFilterViewTO.getMasking() != 0) {
			deleting = true;
		}
		nFilterIP.remove();
		nFilterViewTO.setClickData(clickData());
		notifyListeners(0L);
	}

	/** Called by the close key after it hid the keypad. */
	void handlePopupClose(long focus) {
		notifyListeners(focus);
	}

	private byte[] clickData() {
		StringBuilder data = new StringBuilder();
		for (int i = 0; i < count; i++) {
			data.append(eData[i]);
		}
		return data.toString().getBytes();
	}

	/** Each listener gets its own NFilterTO; the typed bytes are cleared once encrypted. */
	private void notifyListeners(long focus) {
		for (int n = 0; n < listeners.size(); n++) {
			NFilterOnClickListener listener = listeners.elementAt(n);
			NFilterTO to = new NFilterTO();
			to.setFieldName(nFilterViewTO.getFieldName());
			to.setKeyPadType(6868156910171058480L);
			to.setFocus(focus);
			if (count > 0) {
				if (focus == 0L) {
					byte[] plain = new byte[count];
					System.arraycopy(typed, 0, plain, 0, count);
					try {
						to.setClientEncData(NFilterUtils.getInstance().nSaferEncrypt(plain));
						to.setAESEncData(NFAESEncryptor.getInstance().encrypt(
								AESKeyGenerator(nFilterIP.getServerPublicKey()), plain));
					} catch (Exception e) {
						e.printStackTrace();
					}
					to.setEncData(nFilterIP.GetPublicKey() + nFilterIP.encrypt(nFilterViewTO.getClickData()));
					to.setDummyData(dummy(NFilterUtils.getInstance().getSHA256(new String(plain))));
					java.util.Arrays.fill(plain, (byte) 0);
					to.setPlainLength(count);
					to.setDeleting(deleting);
				}
			} else {
				to.setPlainData(null);
				to.setEncData("");
				to.setDummyData("");
				to.setPlainLength(0);
			}
			listener.onNFilterClick(to);
		}
	}

	/** As many characters of the hash as were typed, picked in permutation order. */
	private String dummy(String hash) {
		int[] picks = NFilterUtils.getInstance().permutation(hash.length());
		char[] out = new char[count];
		for (int i = 0; i < count; i++) {
			out[i] = hash.charAt(picks[i % picks.length]);
		}
		return new String(out);
	}
}
