/*
 * Drives a randomized numeric keypad for serial-number entry inside an Android activity.
 * getResource looks up the keypad's views, sizes the top toolbar and control buttons, and builds a
 * shuffled key grid with finishKeypad and applyKeyLayout. Each key press, paste, delete or toolbar
 * press ends in notifyListeners, which packs the entered data into a new NFilterTO (encrypted,
 * hashed and optionally plain forms) for each registered listener. The inherited buffers eData and
 * pData, together with the counter _INDEX_eDATA, are the state that resetData, remove, the paste
 * handler and applyKeyLayout change. Companion listener classes reach private members through the
 * static helpers, and getResource must run before reset because it assigns the buttons that reset
 * uses.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFAESEncryptor;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

import java.util.Arrays;

/**
 * Manager class for keypad inputting serial number
 *
 */
public class NFilterSerialNumUtil extends NFilterNumUtil{
	/** The number of keys */
	private final int digitCount = 10;
	/** The number of key buttons */
	private final int keyCount3 = 12;

	/**
	 * Shared base that is ORed into several decodeString offsets and starts, so changing it moves
	 * each of those lookups; for example 48 | 0x42 gives 114.
	 */
	private static int seedOffset = 48;

	/**
	 * Delta table read by decodeString: each entry after the chosen offset is added to the running
	 * character value, and some entries also serve directly as length or offset arguments in the
	 * calls below.
	 */
	static final short[] encodedTable = { 54, -18, 127, 83, -13, 14, -4, 6, -3, -15, 2, -28, -5, -36, 26, 0,
			-2, 15, -34, 19, 14, -4, 6, -3, -15, 2, -8, -7, 7, 15, -7, -15, 12, -6, 20, -26, 20, -14, 13, -9, -8, 11,
			-13, 15, -9, 19, -4, 1, 5, -84, 70, 9, 6, -7, -10, -68, 82, -13, 14, -4, 6, -3, -15, 2, -69, 26, -26, 52,
			13, 6, -71, 26, -26, 69, -33, 29, 19, -19, -14, 18, -2, 18, -3, -13, -69, 26, -26, -8, -7, 15, 7, -8, -14,
			20, -14, 13, -9, -8, 11, -13, 23, -13, -4, 18, -19, 6, -71, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -30, 1, 1, 1,
			1, 1, 1, 1, 1, -9, -8, -7, 7, 15, -7, -15, 20, -14, 13, -9, -8, 11, -13, 19, -13, 11, -4, -11, 2, 2, 1903,
			-5, -1, 2, 8, -4, 11, -3, 6, -7, -10, -33, 41, -3, -6, 8, -10, 1, 10, -7, -69, 26, 0, -8, -7, 7, 15, -7,
			-15, 3, 13, 5, 0, -5, -2, -14, 20, -14, 13, -9, -8, 11, -13, 5, 11, -1, -9, 14, -17, 22, -22, 1, 10, -7, -8,
			35, 3, 8, -15, 13, -36, 39, -8, -24, 31, -11, 3, -14, 15, -32, 13, 6, -71, 73, 10, -83, -8, -7, 12, -6, 20,
			-26, 20, -14, 13, -9, -8, 11, -3293, -1695, 19460, -15052, 4324, 28, 10700, -21518, 21518, -14491, -3936, 2,
			17, -11, 13, -13, 11, 5, -8, -7, 7, 15, -7, -15, 12, -6, 20, -26, 20, -14, 13, -9, -8, 11, -13, 17, -15,
			18, 1, -15, 48, 37, -19, 10, -3, -6, 8, -6, 20, -89, 26, -26, -2940, 2500, -8, 25, -17, 7, -8, 5, -7, 13,
			-7, -2, -19, 19, 14, -4, 6, -3, -15, 2, 14, -8, -7, 7, 15, -7, -15, 12, -6, 20, -26, 20, -14, 13, -9, -8,
			11, -13, 17, 2, -13, 6, 8, 3, 4, 5, 5, -7, 6, 7, -9, -19, 19, 14, -4, 6, -3, -15, 2, 14, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -30, 67, 5, -7, 13, -7, -2, -19, 19, 14, -4, 6, -3, -15, 2, 14, -75, -8,
			70, 3, 5, -13, 11, -76, 73, 5, 6, -25, 2, -61, 77, -12, 19, -2, -9, 15, -88, 9, 9, 6, -7, -10, -68, 82, -13,
			14, -4, 6, -3, -15, 2, -69, 26, -26, 1, 5, -84, 70, 9, 6, -7, -10, -68, 78, -8, 3, 3, 8, -15, 13, -19, 15,
			7, -8, -14, 12, -6, 20, -26, 23, -13, -4, 18, -73, 74, -11, -1, -8, 35, 3, 8, -15, 13, -36, 39, -8, -77, 82,
			-13, 14, 2, -9, 8, -34, 19, 15, 1, -3, -4, 9, -3, 4, -2, 1, 12, -21, 12, -6, 20, -55, 51, -1, 0, -5, -1,
			-78, 29, 1, -30, -3805, -40, 35, 3, 8, -15, 13, -8, -7, 7, 15, -7, -15, 20, -14, 13, -9, -8, 11, -13, 21,
			-5, 1, -8, -7, 7, 15, -7, -15, 20, -14, 13, -9, -8, 11, -13, 5, 1, 7, -7, 15, -15, 7, -8, -77, 67, 5, -7,
			13, -7, -2, -19, 19, 14, -4, 6, -3, -15, 2, 14, -83, 69, 5, -10, 1, 19, -88, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, -30, 3, 0, -16, 27, 0, -3, 8, -11, 7, -8, -7, 20, -14, 13, -9, -8, 11, -13, 15, 7, -8, -13, 14, -4, 6,
			-3, -15, 2, -69, 26, -26, 3, 5, -10, -27, 37, -10, 1, 19, -8, -7, 7, 15, -7, -15, 12, -6, 20, -26, 20, -14,
			13, -9, -8, 11, -13, 5, 11, -1, -9 };

	/**
	 * Builds length + 1 chars. The first char is 54869 - maxlength, and each later char adds the
	 * next table entry, starting at offset + 5. For example, with length 1 and maxlength 54769 the
	 * result is char 100 followed by 100 + encodedTable[offset + 5]. The result is interned, so
	 * equal results share one instance.
	 */
	private static String decodeString(int length, int offset, int maxlength) {

		char[] decodedChars = new char[length + 1];
		int index = offset + 4;
		int decodedValue = 54869 - maxlength;

		for (int currentIndex = 0;; currentIndex++) {
			index++;
			decodedChars[currentIndex] = (char) decodedValue;
			if (currentIndex == decodedChars.length - 1)
				break;
			decodedValue += encodedTable[index];
		}

		String result = new String(decodedChars);

		return result.intern();
	}

	/** Base64 prefix placed between the public key and the encrypted click data */
	private String encodedPrefix = NFilterUtils
			.base64Encode(decodeString(encodedTable[48], encodedTable[48] | 0x118, 54791).getBytes());

	/** Button that reshuffles the keys */
	private ImageButton shuffleButton = null;

	/** Keyboard's delete button */
	private ImageButton deleteButton3 = null;

	/** Keyboard's clear button */
	private ImageButton clearButton = null;

	/**
	 * Constructor function
	 * 
	 * @param context
	 *            : An instance of the current state of the corresponding
	 *            application components
	 * @param depth
	 *            : keypad options
	 */
	public NFilterSerialNumUtil(Context context, NFilterViewTO depth) {
		// The parent constructor runs first, so the fields below override whatever it set up for
		// keyButton.
		super(context, depth);

		// Twelve slots: ten digits plus the gap slots that finishKeypad places. applyKeyLayout
		// indexes slots 0 to 11.
		keyButton = new ImageButton[keyCount3];
		// The flag is read once here, so later changes to the NFilterViewTO's flag are not seen.
		this.plainData = depth.isPlainData();
	}

	/**
	 * Constructor function
	 * 
	 * @param context
	 *            : An instance of the current state of the corresponding
	 *            application components
	 * @param packageName
	 *            : package name
	 * @param depth
	 *            : keypad options
	 */
	public NFilterSerialNumUtil(Context context, String packageName, NFilterViewTO depth) {
		super(context, packageName, depth);

		// Same setup as the other constructor, so both paths leave twelve button slots and the
		// same plainData flag.
		keyButton = new ImageButton[keyCount3];
		this.plainData = depth.isPlainData();
	}

	/**
	 * Set by remove only when masking is on, and cleared before each pasted digit and through
	 * clearDeleting. Each data notification copies it into the NFilterTO.
	 */
	boolean deleting = false;
	/**
	 * When true, notifyListeners also sets the re-encoded entered data as plain data on the
	 * NFilterTO.
	 */
	private boolean plainData = false;

	/**
	 * Picks the characters of the source at the positions of a random
	 * permutation
	 */
	private String shuffleString(String source, int length) {
		// The permutation covers _maxlength positions, but only the first length entries are used,
		// so length must not exceed _maxlength and source needs a char at every index the
		// permutation can return. For example, if order starts {5, 0, 7} and length is 3, the
		// result is the chars at 5, 0 and 7.
		char[] shuffled = new char[length];
		int[] order = NFilterUtils.getInstance().permutation(_maxlength);
		for (int i = 0; i < length; i++) {
			shuffled[i] = source.charAt(order[i]);
		}
		return new String(shuffled);
	}

	/**
	 * Builds a fresh NFilterTO for each listener, so each listener gets its own object and the
	 * decrypt/encrypt work repeats per listener. A focus of 0 means the entered data changed; the
	 * other constants identify toolbar buttons or a background close.
	 */
	private void notifyListeners(long focus) {
		int s = listeners.size();

		for (int n = 0; n < s; n++) {

			NFilterOnClickListener cl = listeners.elementAt(n);

			NFilterTO vo = new NFilterTO();
			vo.setFieldName(nFilterViewTO.getFieldName());
			vo.setKeyPadType(-2515736638855147762L);
			vo.setFocus(focus);

			// When data exists and focus is non-zero, the object carries only the field name, type
			// and focus. When no data exists, the fields are emptied whatever the focus is.
			if (_INDEX_eDATA > 0) {
				if (focus == 0L) {
					// pData data copy
					byte[] temp = new byte[_INDEX_eDATA];
					// Copies only the filled part of pData, so the -1 markers that remove leaves
					// in later slots are not included.
					for (int i = 0; i < _INDEX_eDATA; i++)
						temp[i] = pData[i];

					// Decrypt the pData and encrypt it again as Base64
					String dummy = NFilterUtils
							.getInstance().encryptBase64(decodeString(encodedTable[51], seedOffset | 0x42, 54820), NFilterUtils
									.getInstance().decrypt(decodeString(encodedTable[51], seedOffset | 0x42, 54820), temp));
					// Declared outside the try so it can be wiped after use. An exception before
					// that point skips the wipe and leaves the client and AES fields unset.
					byte[] plainBytes = null;
					try {
						// The same plain bytes feed both the nSafer encryption and the AES
						// encryption keyed from the server public key.
						plainBytes = NFilterUtils.getInstance().decrypt(dummy);
						vo.setClientEncData(NFilterUtils.getInstance().nSaferEncrypt(plainBytes));

						// aes enc
						vo.setAESEncData(NFAESEncryptor.getInstance().encrypt(
								AESKeyGenerator(nFilterIP.getServerPublicKey()), plainBytes));

						for (int i = 0; i < plainBytes.length; i++) {
							plainBytes[i] = 0;
						}

					} catch (Exception e) {
						// A failure here does not stop the notification: the remaining fields are
						// still filled and the listener is still called.
						e.printStackTrace();
					}

					if (plainData) {
						vo.setPlainData(dummy);
					}
					// This is the count of entered keys, not a byte length of any encrypted form.
					vo.setPlainLength(_INDEX_eDATA);
					if (isPlainNormalData) {
						vo.setPlainNormalData(dummy);
					}

					vo.setDeleting(deleting);

					// Without padding the encrypted click data follows the public
					// key directly, otherwise the prefix is placed between them
					String encodedClickData = nFilterIP.encrypt(nFilterViewTO.getClickData());
					// The click data was set by the caller (remove, paste or a key handler) just
					// before notifying, so it matches the current buffers.
					if (nFilterViewTO.isNoPadding()) {
						vo.setEncData(nFilterIP.GetPublicKey() + encodedClickData);
					} else {
						vo.setEncData(nFilterIP.GetPublicKey() + encodedPrefix + encodedClickData);
						NFilterLOG.i(decodeString(encodedTable[197], encodedTable[197] | 0x1a9, 54791),
								decodeString(encodedTable[32], encodedTable[32] | 0x103, seedOffset | 0xd605)
										+ nFilterIP.GetPublicKey());
						NFilterLOG.i(decodeString(encodedTable[197], encodedTable[197] | 0x1a9, 54791),
								decodeString(encodedTable[7], encodedTable[7] | 0x38, seedOffset | 0xd605)
										+ new String(NFilterUtils.base64Decode(encodedPrefix)));
						NFilterLOG.i(decodeString(encodedTable[197], encodedTable[197] | 0x1a9, 54791),
								decodeString(encodedTable[5], -encodedTable[55], seedOffset | 0xd605) + encodedClickData);
					}

					// Dummy data made from the SHA-256 hash of the entered data
					StringBuilder SH256Str = new StringBuilder(NFilterUtils.getInstance().getSHA256(new String(temp)));
					// The dummy string has one char per entered key. Its chars come from the hash
					// at randomly permuted positions, so two calls with the same input can give
					// different dummies.
					String vector = shuffleString(SH256Str.toString(), _INDEX_eDATA);
					vo.setDummyData(vector);
				}
			} else {
				// Empty state sent when nothing is entered, for example after applyKeyLayout
				// clears the buffers.
				vo.setPlainData(null);
				vo.setEncData("");
				vo.setDummyData("");
				vo.setPlainLength(0);
			}

			// Called for each listener whether or not data or a non-zero focus is present.
			cl.onNFilterClick(vo);
		}
	}

	/**
	 * Drops the last entered key. With nothing entered it returns without notifying anyone.
	 */
	protected void remove() {
		if (_INDEX_eDATA - 1 == -1)
			return;

		eData[_INDEX_eDATA - 1] = null;
		// A value of -1 marks the slot as empty, the same marker that applyKeyLayout writes.
		pData[_INDEX_eDATA - 1] = -1;
		if (_INDEX_eDATA > 0)
			--_INDEX_eDATA;

		// deleting is only ever set here and never cleared here. It stays true until a paste or
		// clearDeleting resets it.
		if (nFilterViewTO.getMasking() != 0)
			deleting = true;

		String returnStr = "";

		// Rebuilds the click data by concatenating the remaining per-key strings without a
		// separator.
		for (int i = 0; i < _INDEX_eDATA; i++) {
			if (!eData[i].equals(null)) {
				returnStr += eData[i];
			} else {
				NFilterLOG.i(decodeString(encodedTable[7], 490, 54759), decodeString(encodedTable[41], 231, seedOffset | 0xe8d));
			}
		}
		// Keeps nFilterIP's own state in step with the shortened buffers before listeners are
		// told.
		nFilterIP.remove();
		nFilterViewTO.setClickData(returnStr.getBytes());
		notifyListeners(0L);
	}

	/**
	 * Releases the drawables of the delete, shuffle and key buttons. This requires getResource and
	 * applyKeyLayout to have filled those fields; otherwise it throws a NullPointerException.
	 */
	protected void reset() {

		shuffleButton.setImageDrawable(null);
		shuffleButton.setBackgroundDrawable(null);

		deleteButton3.setImageDrawable(null);
		deleteButton3.setBackgroundDrawable(null);

		for (int i = 0, max = keyButton.length; i < max; ++i) {
			keyButton[i].setImageDrawable(null);
			keyButton[i].setBackgroundDrawable(null);
		}
	}

	/**
	 * With a custom top toolbar every resize is skipped, including the delete, shuffle and clear
	 * sizes from getResource. The view must already have layout params.
	 */
	private void setButtonSize(ImageButton arg, int btnWidth, int btnHeight) {
		if (nFilterViewTO.isCustomTopToolbar())
			return;
		ViewGroup.LayoutParams lp = arg.getLayoutParams();
		lp.width = btnWidth;
		lp.height = btnHeight;
		arg.setLayoutParams(lp);
	}

	int pressedIndex2 = -1;
	/**
	 * buttonHeight3 keeps the full key height. applyKeyLayout uses it for both width and height,
	 * so the keys are square.
	 */
	private int buttonWidth, buttonHeight3;
	private LinearLayout rootLayout2;

	/**
	 * Sizes the top toolbar and wires its four optional buttons, each reporting a distinct focus
	 * constant through notifyListeners.
	 */
	private void layoutKeypad(DisplaySizeManager dMgr) {
		
		int btnWidth = dMgr.getBtnWidth();
		// A non-zero configured height overrides the display manager's height; 0 means use the
		// computed one.
		int btnHeight = nFilterViewTO.getNumKeyPadButtonHeight() == 0 ? dMgr.getBtnHeight()
				: nFilterViewTO.getNumKeyPadButtonHeight();

		// Stored before the toolbar reductions below, so the key grid keeps the full height.
		buttonHeight3 = btnHeight;

		// Toolbar buttons get half the width and four fifths of the height. For example, 200 by
		// 100 becomes 100 by 80, and the toolbar defaults to 80 + 10 = 90 high.
		btnWidth = btnWidth / 2;
		btnHeight -= (btnHeight / 5);

		RelativeLayout mainToolbar = ((RelativeLayout) activity
				.findViewById((resources.getIdentifier(decodeString(-encodedTable[575], -encodedTable[575] | 0x1e0, 54759),
						decodeString(encodedTable[47], 144, 54764), defPackage))));

		// When the top layout is disabled, the toolbar is hidden and none of its buttons get
		// listeners.
		if (!viewTopLayoutable) {
			mainToolbar.setVisibility(View.GONE);
			return;
		}

		if (!nFilterViewTO.isCustomTopToolbar()) {
			LinearLayout.LayoutParams topLayoutParam = (LinearLayout.LayoutParams) mainToolbar.getLayoutParams();
			topLayoutParam.height = nFilterViewTO.getTopToolbarHeight() == 0 ? btnHeight + 10
					: nFilterViewTO.getTopToolbarHeight();
			mainToolbar.setLayoutParams(topLayoutParam);
		}

		int buttonId = (resources.getIdentifier(decodeString(encodedTable[34], seedOffset | 0x100, 54759),
				decodeString(encodedTable[47], 144, 54764), defPackage));

		ImageButton button = (ImageButton) activity.findViewById(buttonId);
		// Each toolbar button is optional; an id that resolves to no view is skipped.
		if (button != null) {
			button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					notifyListeners(7265331176354107495L);
				}
			});
			// A custom layout string holds width and height separated by the delimiter. A
			// malformed or short string throws when parsed.
			if (nFilterViewTO.getPreButtonLayout() == null) {
				setButtonSize(button, btnWidth, btnHeight);
			} else {
				String query = nFilterViewTO.getPreButtonLayout();
				String delims = decodeString(encodedTable[15], encodedTable[15] | 0xd2, 54825);
				String[] results = query.split(delims);
				setButtonSize(button, Integer.parseInt(results[0]), Integer.parseInt(results[1]));
			}
		}

		buttonId = (resources.getIdentifier(decodeString(encodedTable[514], encodedTable[514], 54759),
				decodeString(encodedTable[47], 144, 54764), defPackage));

		button = (ImageButton) activity.findViewById(buttonId);
		if (button != null) {
			button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					notifyListeners(660169175562888022L);
				}
			});
			if (nFilterViewTO.getNextButtonLayout() == null) {
				setButtonSize(button, btnWidth, btnHeight);
			} else {
				String query = nFilterViewTO.getNextButtonLayout();
				String delims = decodeString(encodedTable[15], encodedTable[15] | 0xd2, 54825);
				String[] results = query.split(delims);
				setButtonSize(button, Integer.parseInt(results[0]), Integer.parseInt(results[1]));
			}
		}

		// Third toolbar button: pastes digits from the clipboard into the buffers.
		buttonId = (resources.getIdentifier(decodeString(encodedTable[197], seedOffset | 0xc9, 54759),
				decodeString(encodedTable[47], 144, 54764), defPackage));
		button = (ImageButton) activity.findViewById(buttonId);
		if (button != null) {
			// Pastes the digits from the clipboard
			button.setOnClickListener(new View.OnClickListener() {
				// Delta table read by decodePasteString in the same way that encodedTable feeds
				// decodeString.
				private static final short[] pasteTable = { 96, 57, -80, 13, 1, 1, 1, 1, 1, 1, 1, 1, -9, -3293,
						-1695, 19460, -15052, 4324, 28, 10700, -21518, 21518, -14491, -3936, -40, 35, 3, 8, -15, 13 };

				// Produces length + 7 chars. It starts at start + 49 and adds pasteTable entries
				// beginning at offset + 5 for each later char.
				private static String decodePasteString(int offset, int length, int start) {
					int size = length + 7;
					int value = start + 49;
					int index = offset + 4;
					char[] chars = new char[size];
					int pos = 0;
					while (true) {
						int next = pos + 1;
						chars[pos] = (char) value;
						if (next == size) {
							return new String(chars);
						}
						index++;
						value += pasteTable[index];
						pos = next;
					}
				}

				public void onClick(View v) {
					// Clears the buffers first, so a paste replaces earlier input instead of
					// appending to it.
					resetData();
					String pStr = readFromClipboard(context);

					// With an empty clipboard the buffers stay cleared and no listener is
					// notified.
					if (pStr == null || pStr.equals("")) {
						if (nFilterViewTO.getEmptyMessage() != null)
							Toast.makeText(context, nFilterViewTO.getEmptyMessage(), Toast.LENGTH_SHORT).show();
						return;
					}

					// Each byte is parsed below as a decimal digit; a byte that is not a digit
					// would make Integer.parseInt throw.
					byte[] digitStr = getOnlyDigit(pStr);

					for (int digitIndex = 0; digitIndex < digitStr.length; digitIndex++) {
						deleting = false;
						// Input stops at _maxlength, and any further pasted digits are dropped.
						if (_maxlength == _INDEX_eDATA)
							return;

						// The first byte picks the random mode and the second picks which slot of
						// the random array receives the key position. Both are masked to 0 to 255.
						byte[] padString = nFilterIP.GenPadString(1, digitCount);

						int imode = padString[0] & 0xff;
						int index = padString[1] & 0xff;

						int encryptValue[] = nFilterIP.GenRandFromSeed(imode);

						String digitText = String.valueOf((char) digitStr[digitIndex]);

						// A new permutation is made for each digit, so the recorded position of
						// the same digit differs between digits and between pastes.
						int keyArray[] = reGenPermutation();

						Integer intValue = Integer.parseInt(digitText);

						NFilterLOG.i(decodeString(encodedTable[152], 599, 54767), decodeString(encodedTable[17], 99, 54753));

						int position = -1;
						// position stays -1 when the digit is not in the permutation.
						for (int i = 0; i < keyArray.length; i++) {
							if (intValue == keyArray[i]) {
								position = i;
								break;
							}
						}
						NFilterLOG.i(decodeString(encodedTable[152], 599, 54767), decodeString(encodedTable[248], 551, 54764) + position);

						// The digit's position replaces one random value, hiding it among the
						// others.
						encryptValue[index] = position;

						// The values are joined as decimal text without separators, so their
						// boundaries cannot be recovered from the string alone.
						String encryptStr = "";
						for (int i = 0; i < encryptValue.length; i++) {
							encryptStr += encryptValue[i];
						}

						// Only the first byte of the encrypted digit is kept in pData;
						// notifyListeners later decrypts that buffer as a whole.
						pData[_INDEX_eDATA] = NFilterUtils.getInstance().encrypt(
								decodePasteString(-pasteTable[4], pasteTable[26], pasteTable[26] - 3).intern(),
								digitText.getBytes())[0];
						eData[_INDEX_eDATA] = encryptStr;

						// Advancing the counter after both writes keeps eData and pData aligned at
						// each index.
						_INDEX_eDATA++;

						String returnStr = "";
						for (int i = 0; i < _INDEX_eDATA; i++) {
							if (!eData[i].equals(null)) {
								returnStr += eData[i];
							} else {
								NFilterLOG.i(decodePasteString(19, pasteTable[4] - 1, (pasteTable[4] - 1) | 0x3d).intern(),
										decodePasteString(pasteTable[27], pasteTable[27] - 3, 0xc762 | (pasteTable[27] - 3))
												.intern());
							}
						}
						nFilterViewTO.setClickData(returnStr.getBytes());

						// Listeners are notified once per digit, so they see each intermediate
						// length.
						notifyListeners(0L);
					}
				}
			});
			// The paste button is one and a half times as wide, for example 100 becomes 150.
			if (nFilterViewTO.getDoneButtonLayout() == null) {
				setButtonSize(button, (int) (btnWidth * 1.5), btnHeight);
			} else {
				String query = nFilterViewTO.getDoneButtonLayout();
				String delims = decodeString(encodedTable[15], encodedTable[15] | 0xd2, 54825);
				String[] results = query.split(delims);
				setButtonSize(button, (int) (Integer.parseInt(results[0]) * 1.5), Integer.parseInt(results[1]));
			}
		}
		// Fourth toolbar button. It reads the same done-button layout string as the paste button,
		// but without the 1.5 width factor.
		buttonId = (resources.getIdentifier(decodeString(encodedTable[514], encodedTable[514] | 0x24a, 54759),
				decodeString(encodedTable[47], 144, 54764), defPackage));
		button = (ImageButton) activity.findViewById(buttonId);
		if (button != null) {
			button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					notifyListeners(-5743565934200411539L);
				}
			});
			if (nFilterViewTO.getDoneButtonLayout() == null) {
				setButtonSize(button, btnWidth, btnHeight);
			} else {
				String query = nFilterViewTO.getDoneButtonLayout();
				String delims = decodeString(encodedTable[15], encodedTable[15] | 0xd2, 54825);
				String[] results = query.split(delims);
				setButtonSize(button, Integer.parseInt(results[0]), Integer.parseInt(results[1]));
			}
		}
	}

	/**
	 * A null layout does nothing. A non-null layout must have twelve entries, one per key slot.
	 */
	private void applyKeyLayout(int keyLayout[]) {
		if (keyLayout != null) {
			// The ten-digit permutation is passed to every key handler. Its bytes are masked to 0
			// to 255.
			byte permutation[] = nFilterIP.GenPermutation(digitCount);

			int keyArray[] = new int[digitCount];

			// Up to five retries, each with a new NFilterIP. The replacement persists for later
			// calls, and if every retry fails keyArray stays all zeros.
			if (permutation == null) {
				for (int i = 0; i < 5; i++) {

					nFilterIP = new NFilterIP(activity);

					permutation = nFilterIP.GenPermutation(digitCount);
					if (permutation != null) {
						for (int j = 0; j < permutation.length; j++) {
							keyArray[j] = permutation[j] & 0xff;
						}
						break;
					}
				}
			} else {
				for (int i = 0; i < permutation.length; i++) {
					keyArray[i] = permutation[i] & 0xff;
				}
			}
			NFilterLOG.i(decodeString(encodedTable[5], 290, 54770), decodeString(-encodedTable[484], 343, 54807));

			int buttonId = 0;

			// Drawable names are this prefix followed by the slot's value, so a value with no
			// drawable marks a gap slot.
			String copy = decodeString(encodedTable[32], 577, 54759);
			int cnt = 0;

			for (int i = 0; i < keyCount3; ++i) {
				int drawableId = resources.getIdentifier(copy + keyLayout[i],
						decodeString(encodedTable[28], seedOffset | 0x8e, seedOffset | 0xd5c1), defPackage);

				NFilterLOG.i(decodeString(encodedTable[5], 290, 54770), decodeString(encodedTable[166], 589, 54755) + copy + keyLayout[i]);

				// A gap slot is hidden but keeps its space (INVISIBLE, not GONE) and is disabled,
				// so the grid keeps its shape.
				if (drawableId <= 0) {
					buttonId = resources.getIdentifier(decodeString(encodedTable[32], 219, 54759) + (i + 1),
							decodeString(encodedTable[47], 144, 54764), defPackage);

					keyButton[i] = (ImageButton) activity.findViewById(buttonId);
					keyButton[i].setVisibility(View.INVISIBLE);
					keyButton[i].setEnabled(false);
					keyButton[i].setImageDrawable(
							resources.getDrawable(resources.getIdentifier(copy + decodeString(encodedTable[48], 324, 54774),
									decodeString(encodedTable[28], seedOffset | 0x8e, seedOffset | 0xd5c1), defPackage)));

					NFilterLOG.i(decodeString(encodedTable[5], 290, 54770), decodeString(encodedTable[34], encodedTable[160] + 1, 54759));
				} else {
					// keyValues maps the order of visible keys to their slot indices;
					// findKeyValueIndex searches it.
					keyValues[cnt] = i;

					buttonId = resources.getIdentifier(decodeString(encodedTable[32], 219, 54759) + (i + 1),
							decodeString(encodedTable[47], 144, 54764), defPackage);

					keyButton[i] = (ImageButton) activity.findViewById(buttonId);
					keyButton[i].setVisibility(View.VISIBLE);
					keyButton[i].setEnabled(true);

					NFilterLOG.i(decodeString(encodedTable[5], 290, 54770), decodeString(-encodedTable[575], 398, 54767));
					// The tag holds the slot index, which the key handlers use to read the digit
					// from keyLayout. The content description carries the digit itself.
					keyButton[i].setTag(i);
					keyButton[i].setContentDescription("" + keyLayout[i]);

					NFilterLOG.i(decodeString(encodedTable[5], 329, seedOffset | 0xd5c2), decodeString(encodedTable[51], 210, 54754) + i);
					cnt++;
					if (keyButton[i] == null) {
						NFilterLOG.i(decodeString(encodedTable[5], 290, 54770), decodeString(-encodedTable[74], 414, 54759));
					}

					// With fake button presses enabled, keys react to touch events; otherwise they
					// react to clicks. Either way they share keyLayout and keyArray.
					if (nFilterViewTO.isFakeBtnPress()) {
						keyButton[i].setOnTouchListener(new NFilterSerialNumUtilKeyTouch(this, keyLayout, keyArray));
					} else {
						keyButton[i].setOnClickListener(new NFilterSerialNumUtilKeyClick(this, keyLayout, keyArray));
					}
				}

				// Hidden slots are sized too, so every row keeps the same square cells.
				layoutParams = (LinearLayout.LayoutParams) keyButton[i].getLayoutParams();

				layoutParams.height = buttonHeight3;
				layoutParams.width = buttonHeight3;

				keyButton[i].setLayoutParams(layoutParams);

				if (drawableId > 0) {
					try {
						keyButton[i].setImageDrawable(resources.getDrawable(drawableId));
					} catch (Exception e) {
						Log.i(decodeString(encodedTable[7], 490, 54759), decodeString(encodedTable[34], 531, 54759) + e);
						NFilterLOG.i(decodeString(encodedTable[5], 290, 54770), decodeString(encodedTable[34], encodedTable[160] + 1, 54759) + i);
					}
				}
			}

			// Any new layout discards the entered keys and notifies listeners with the empty
			// state.
			for (int i = 0; i < _INDEX_eDATA; ++i) {
				eData[i] = null;
				pData[i] = -1;
			}
			_INDEX_eDATA = 0;
			notifyListeners(0L);
		}
	}

	/**
	 * Holds the slot indices of the visible keys in order, as written by applyKeyLayout.
	 */
	int[] keyValues = new int[digitCount];

	/**
	 * Builds the values of the key slots: the slots given by GenKeyGapString
	 * get the value 10, the other slots take 1 to 9 and then 0 in order.
	 * 
	 * @return : the values of the key slots
	 */
	final int[] finishKeypad() {
		int digitArray[] = new int[keyCount3];

		// Gap slots are drawn from 1 to 11 and sorted ascending so that the loop below can match
		// them in order.
		byte[] keyGapString = nFilterIP.GenKeyGapString(1, keyCount3 - 1);
		int keyArray[] = new int[keyGapString.length];

		for (int i = 0; i < keyGapString.length; i++)
			keyArray[i] = keyGapString[i] & 0xff;
		Arrays.sort(keyArray);

		// temp[9] keeps its default 0, so digit 0 comes after 9.
		int temp[] = new int[digitCount];
		temp[0] = 1;
		temp[1] = 2;
		temp[2] = 3;
		temp[3] = 4;
		temp[4] = 5;
		temp[5] = 6;
		temp[6] = 7;
		temp[7] = 8;
		temp[8] = 9;

		int keyCnt = 0;
		int nbrCnt = 0;

		// Example: with gaps {3, 7} the slots become 1,2,3,10,4,5,6,10,7,8,9,0. At least two gaps
		// are needed, because fewer leave more than ten digit slots and temp overflows. An empty
		// gap list throws at keyArray[0].
		for (int i = 0; i < keyCount3; i++) {
			if (i == keyArray[keyCnt]) {
				digitArray[i] = 10;

				keyCnt++;
				// Wrapping to the first gap stops later slots from reading past the array. Because
				// the gaps are sorted, no earlier gap can match again unless a gap repeats.
				if (keyCnt == keyArray.length) {
					keyCnt = 0;
				}
			} else {
				digitArray[i] = temp[nbrCnt];

				nbrCnt++;
			}
		}
		return digitArray;
	}

	/**
	 * Returns the position of the value in the key values, or -1
	 */
	static int findKeyValueIndex(NFilterSerialNumUtil util, Integer value) {
		NFilterLOG.i(decodeString(encodedTable[152], 599, 54767), decodeString(encodedTable[17], 99, 54753) + value);
		int index = -1;
		for (int i = 0; i < util.keyValues.length; i++) {
			if (value.intValue() == util.keyValues[i]) {
				index = i;
				break;
			}
		}
		NFilterLOG.i(decodeString(encodedTable[152], 599, 54767), decodeString(encodedTable[248], 551, 54764) + index);
		return index;
	}

	/**
	 * Returns the position of the entered digit in the array, or -1
	 */
	static int findIndex(Integer value, int[] array) {
		NFilterLOG.i(decodeString(encodedTable[152], 599, 54767), decodeString(encodedTable[17], 99, 54753));
		int index = -1;
		for (int i = 0; i < array.length; i++) {
			if (value.intValue() == array[i]) {
				index = i;
				break;
			}
		}
		NFilterLOG.i(decodeString(encodedTable[152], 599, 54767), decodeString(encodedTable[248], 551, 54764) + index);
		return index;
	}

	/**
	 * Package-level bridges that let the companion listener classes reach private members and the
	 * deleting flag.
	 */
	static void notifyListenersOf(NFilterSerialNumUtil util, long focus) {
		util.notifyListeners(focus);
	}

	static void applyKeyLayoutOf(NFilterSerialNumUtil util, int[] keys) {
		util.applyKeyLayout(keys);
	}

	static void clearDeleting(NFilterSerialNumUtil util) {
		util.deleting = false;
	}

	/**
	 * 
	 * Lays the keypad out again after a configuration change
	 */
	public void configurationChanged(DisplaySizeManager dMgr) {
		layoutKeypad(dMgr);
	}

	/**
	 * 
	 * Looks up the keypad views and sets their listeners
	 */
	public boolean getResource(DisplaySizeManager dMgr) {
		// If init_nsafer fails, the method returns false before any view is touched.
		if (!init_nsafer()) {
			return false;
		}

		int id = resources.getIdentifier(decodeString(encodedTable[248], encodedTable[56], 54759),
				decodeString(encodedTable[47], 144, 54764), defPackage);
		NFilterLOG.i(decodeString(encodedTable[51], seedOffset | 0x208, seedOffset | 0xd5c4),
				decodeString(encodedTable[32], encodedTable[150], 0xd5e3 & encodedTable[150]) + id);

		rootLayout2 = (LinearLayout) activity.findViewById(id);

		// Outside the named run mode, and only when the root linear layout is in use, the keypad
		// is shifted up by the window's full height through a negative top margin.
		if (!nFilterViewTO.getRunMode().equals(decodeString(encodedTable[28], seedOffset | 0xc2, seedOffset | 0xd5c4))
				&& nFilterViewTO.isUsingRootLinearLayout()) {
			LinearLayout.MarginLayoutParams param = (LinearLayout.MarginLayoutParams) rootLayout2.getLayoutParams();
			param.topMargin = -activity.getWindow().getDecorView().getHeight();
			rootLayout2.setLayoutParams(param);

		}
		NFilterLOG.i(decodeString(encodedTable[38], 197, 54791), decodeString(encodedTable[514], 145, 54771) + backgroundClickable);
		// A clickable background makes the root non-clickable and transparent, so touches go
		// through to the views behind it.
		if (!nFilterViewTO.getRunMode().equals(decodeString(encodedTable[28], seedOffset | 0xc2, seedOffset | 0xd5c4))
				&& backgroundClickable) {
			rootLayout2.setClickable(!backgroundClickable);
			rootLayout2.setBackgroundColor(Color.TRANSPARENT);
		}
		// Close on background click hides the root view and reports its own focus constant.
		if (!backgroundClickable && BackgroundClickClose) {

			rootLayout2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					rootLayout2.setVisibility(View.GONE);
					notifyListeners(203009789166367937L);
				}
			});
		}

		buttonHeight3 = nFilterViewTO.getNumKeyPadButtonHeight() == 0 ? dMgr.getBtnHeight()
				: nFilterViewTO.getNumKeyPadButtonHeight();
		buttonWidth = dMgr.getBtnWidth();

		NFilterLOG.i(decodeString(encodedTable[166], encodedTable[41], 54766),
				decodeString(encodedTable[34], encodedTable[34] | 0x1c1, seedOffset | 0xd5c6) + buttonHeight3);

		// layoutKeypad sets buttonHeight3 again from the same rule, so both paths agree.
		layoutKeypad(dMgr);

		id = (resources.getIdentifier(decodeString(encodedTable[19], 512, 54759), decodeString(encodedTable[47], 144, 54764), defPackage));

		deleteButton3 = (ImageButton) activity.findViewById(id);
		deleteButton3.setContentDescription(decodeString(encodedTable[47], encodedTable[47] | 0x8e, 5544));
		// Control buttons take nine tenths of the key height, for example 100 becomes 90.
		setButtonSize(deleteButton3, buttonWidth, buttonHeight3 - (buttonHeight3 / 10));
		// Click, long click and touch on the delete button each go to their own companion handler.
		deleteButton3.setOnClickListener(new NFilterSerialNumUtilDeleteClick(this));

		// Delete button - long click
		deleteButton3.setOnLongClickListener(new NFilterSerialNumUtilDeleteLongClick(this));

		// Delete button - touch
		deleteButton3.setOnTouchListener(new NFilterSerialNumUtilDeleteTouch(this));

		id = (resources.getIdentifier(decodeString(encodedTable[34], seedOffset | 0x4b, 54759),
				decodeString(encodedTable[47], 144, 54764), defPackage));

		shuffleButton = (ImageButton) activity.findViewById(id);
		shuffleButton.setContentDescription(decodeString(encodedTable[10], encodedTable[10] | 0x119, 3753));
		setButtonSize(shuffleButton, buttonWidth, buttonHeight3 - (buttonHeight3 / 10));
		shuffleButton.setOnClickListener(new NFilterSerialNumUtilShuffleClick(this));
		id = (resources.getIdentifier(decodeString(-encodedTable[211], 166, 54759), decodeString(encodedTable[47], 144, 54764), defPackage));
		clearButton = (ImageButton) activity.findViewById(id);
		clearButton.setContentDescription(decodeString(encodedTable[47], encodedTable[47] | 0x1e8, encodedTable[15]));
		setButtonSize(clearButton, buttonWidth, buttonHeight3 - (buttonHeight3 / 10));
		clearButton.setOnClickListener(new NFilterSerialNumUtilClearClick(this));
		// In the named run mode the clear button is hidden after it is wired.
		if (nFilterViewTO.getRunMode().equals(decodeString(encodedTable[28], seedOffset | 0xc2, seedOffset | 0xd5c4))) {
			clearButton.setVisibility(View.GONE);
		}

		// The key grid is built last, after the control buttons exist. applyKeyLayout then
		// notifies listeners with the empty state.
		applyKeyLayout(finishKeypad());

		return true;
	}

	/**
	 * Clears the entered data
	 */
	public void resetData() {
		// New arrays sized to _maxlength replace the old ones. Listeners are not notified and
		// nFilterIP is not reset here.
		eData = new String[_maxlength];
		pData = new byte[_maxlength];
		_INDEX_eDATA = 0;
	}
}
