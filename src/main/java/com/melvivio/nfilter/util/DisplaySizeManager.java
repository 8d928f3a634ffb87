/*
 * Works out keypad key sizes in pixels from the host activity's screen. Each constructor stores
 * the Activity and calls initOrientation, which reads the current orientation, takes the real
 * display size unless a fixed size was given, and records the screen-layout bucket and the
 * density. buttonSizeConfig then supplies the two key counts and runs computeButtonSize, which
 * fills btnWidth, btnHeight and keyGap for the getters. The init overloads repeat the screen
 * reading and the size computation with the stored counts, optionally after changing keyboardType
 * or swapping width and height. Log text is built at run time by decodeString from the byte table.
 */
package com.melvivio.nfilter.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

public class DisplaySizeManager{

	/**
	 * Read only through decodeString, which walks it from a start index derived from its seed
	 * argument, so changing any byte or the array length changes every string built from it.
	 */
	private static final byte[] encryptedStrings = {89, -106, -59, -67, 14, 5, -16, 12, 72, -30, 0, 0, 0, 0, 30, 15, 3, -9, 78, -89, 10, -6, 85, -67, 2, -11, 0, 76, -77, 8, 68, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, -80, -5, 19, -10, 3, 6, 67, -86, 7, 6, 5, 68, -73, -5, 5, -11, 76, 8, -51, -33, 2, 9, -5, 7, 71, -86, 13, 4, -18, 42, -34, 11, -1, 57, 12, -73, -5, -6, 84, -79, -3, 9, 4, -9, -6, 19, -19, 11, -6, 1, 78, -9, -40, -29, -4, 2, -1, -12, 84, -26, 26, -5, 5, -11, -15, 15, -72, 3, -4, 2, -1, -12, 84, -26, 0, 12, -18, 8, 43, -51, 16, -15, 13, 0, -9, 2, 11, -24, 10, -6, 1, -11, 12, 10, -17, 21, -26, 17, -1, -3, 5, 12, -11, 44, -87, 14, 5, -16, 12, 72, -26, 0, 16, -15, 13, 0, -9, 2, 11, -24, 10, -6, 1, -11, 12, 10, -17, 21, -26, 7, 12, 11, -17, 11, 2, 37, -87, 14, 5, -16, 12, 72, -26, 0, 16, -15, 13, 0, -9, 2, 11, -24, 10, -6, 1, -11, 12, 10, -17, 21, -26, 19, 11, -17, 11, 2, 37, -87, 14, 5, -16, 12, 72, -26, 0, -4, 22, -15, 80, -35, -44, 1, 8, -3, 2, -14, 3, 17, -19, 11, -6, 1, 64, -33, -3, 9, 4, -9, -6, 19, -19, 11, -6, 1, -17, 15, 1, -3, -2, 2, 17, -8, -11, 12, -18, 8, 43, -68, -1, -1, 5, -20, 9, -8, 84, -87, 14, 5, -16, 12, 72, -26, 0, -29, -4, 2, -1, -12, 21, -5, -5, -13, 86, -26, 26, -3, 9, 4, -9, -6, 19, -19, 11, -6, 1, 78, -26, 26, 16, -15, 13, 0, -9, 2, 11, -24, 10, -6, 1, -11, 12, 10, -17, 21, -26, 10, 7, 10, -1, -1, -3, -5, 9, 1, 36, -87, 14, 5, -16, 12, 72, -26, 0, -2, -17, 11, -13, 13, -11, -5, 13, 4, -11, 21, -18, 5, -16, 12, 72, -26, 26, -5, 5, -11, 76, 8, -51, -33, 2, 9, -5, 7, 71, -86, 13, 4, -18, 42, -34, 11, -1, 69, -9, 6, 12, -11, 0, 11, -17, 11, 2, 12, -18, 8, 43, -51, 16, -15, 13, 0, -9, 2, 11, -24, 10, -6, 1, -11, 12, 10, -17, 21, -26, 12, 6, 12, -11, 0, 44, -87, 14, 5, -16, 12, 72, -26, 0, 16, -15, 13, 0, -9, 43, -44, 1, 8, -3, 2, 30, -37, 5, -11, 12, -37, -10, 3, 4, 11, -24, 44, -20, -13, 13, -6, 2, -13, -5, 5, -11, 76, -1, -1, -3, 5, 12, -11, -33, -9, -5, 10, -11, -5, 89, -73, -10, 83, -78, 9, -4, -11, 12, 3, -13, 82, -40, -1, 2, -1, 28, 12, -45, 8, 1, -5, -12, 8, 45, -47, -3, 50, -44, -3, -8, 41, 14, 0, -36, -33, -9, -5, 10, -11, -5, 89, -73, -10, 83, 11, -13, 12, 1, 2, -17, 29, -18, 5, -16, 12, 72, -26, 26, -5, -4, 8, -9, 16, -15, 13, 0, -9, 2, 11, -24, 10, -6, 1, -11, 12, 10, -17, 21, -26, 17, -1, -3, 5, 12, -11, 44, -87, 14, 5, -16, 12, 72, -26, 0, -19, 1, 0, 5, 1, 27, -22, -17, 21, 34, -44, 1, 8, -3, 2, -21, -13, 10, 17, -16, 2, -15, 11, 12, -18, 8, 43, -51, 16, -15, 13, 0, -9, 2, 11, -24, 10, -6, 1, -11, 12, 10, -17, 21, -26, 7, 12, 11, -17, 11, 2, 37, -87, 14, 5, -16, 12, 72, -26, 0, 14, 5, -16, 12, 72, -26, 26, 13, 4, -18, 16, -15, 13, 0, -9, 43, -44, 1, 8, -3, 2, 2, -15, 36, -21, -13, 12, 1, 2, -17, 43, -37, -6, 50, -50, 6, 23, -18, 5, -16, 12, -1, -9, -5, 10, -11, -5, -6, 19, -3, -8, 41, 0, 0, 14, -36, -33, -9, -5, 10, -11, -5, 89, -73, -10, 83, 17, -13, -1, 10, -6, 1, 78, -19, 19, -72, 3, -4, 2, -1, -12, 21, -5, -5, -13, 86, -30, 0, -37, -10, 3, 4, 11, -24, 38, -22, -17, 21, 24, -20, -13, 13, -6, 2, -13, 74, 8, -35, -44, 1, -6, 15, -19, 4, 84, -67, -12, 1, -6, 15, -19, 4, 72, 12, -73, -5, -6, 84, -67, -18, 2, -1, 5, 2, 34, -26, -20, 9, 15, -3, 13, -18, 5, -16, 84, -9, 3, -4, 2, -1, -12, 84, -30, 0, 0, 0, 0, 30, -4, 22, -15, 16, -15, 13, 0, -9, 43, -44, 1, 8, -3, 2, 30, -37, 5, -11, 76, -1, -4, 22, -15, 80, -35, -44, 1, 8, -3, 2, -14, 3, 17, -19, 11, -6, 1, 64, -33, -3, 9, 4, -9, -6, 19, -19, 11, -6, 1, -17, 19, 11, -13, 10, -15, 16, 2, -15, 11, -37, -10, 3, 4, 11, -24, 38, -22, -17, 21, 24, -20, -13, 13, -6, 2, -13, 74, 8, -35, -44, 1, -6, 15, -19, 4, 84, -67, -12, 1, -6, 15, -19, 4, 84, -9, -1, -1, 5, -20, 9, -8, 84, -87, 14, 5, -16, 12, 72, -26, 0, -18, 6, 38, -29, -4, 2, -1, -12, 84, -26, 0, 12, 11, -17, 11, 2, 15, -72, 3, -4, 2, -1, -12, 84, -26, 0, -13, 10, -14, 3, 6, 5, -18, 5, -16, 12, 72, -26, 26, 16, -15, 13, 0, -9, 2, 11, -24, 10, -6, 1, -11, 12, 10, -17, 21, -26, 12, 6, 12, -11, 0, 44, -87, 14, 5, -16, 12, 72, -26, 0, 12, -17, 11, -2, -5, 9, 1, 5, -24, 14, 5, -16, 12, 72, -26, 26, 15, -1, 19, -19, -1, 2, 20, -3, 1, -17, 19, -9, 3, -4, 2, -1, -12, -10, 31, -13, -1, -10, 7, -15, 84, -26, 26, 40, -35, -3, -8, 15, -13, 15, 3, -9, 78, -89, 10, -6, 85, -67, 2, -11, 0, 76, -77, 8, 68, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, -80, -5, 19, -10, 3, 6, 67, -86, 7, 6, 5, 68, -73, -5, 5, -11, 76, 8, -51, -33, 2, 9, -5, 7, 71, -86, 13, 4, -18, 42, -34, 11, -1, 69, -9, -31, -3, -2, 2, 17, -8, -11, 7, -3, 36, -21, -13, 10, 17, -16, 2, -15, 11, 35, -50, 6, 38, -29, -4, 2, -1, -12, 84, -26, 26, -1, -9, -5, 10, -11, -5, -6, 18, 8, 1, -5, -12, 8, 31, 0, 0, 14, -36, -33, -9, -5, 10, -11, -5, 89, -73, -10, 83, 7, -3, 32, -31, -3, -2, 2, 17, -8, -11, 50, -50, 6, 38, -29, -4, 2, -1, -12, 84, -26, 26, -37, -10, 3, 4, 11, -24, 38, -22, -17, 21, 24, -20, -13, 13, -6, 2, -13, 74, 8, -35, -44, 1, -6, 15, -19, 4, 84, -67, -12, 1, -6, 15, -19, 4, 72, 12, -66, -13, 0, 3, 7, 4, -13, 78, -73, -10, 48, -50, 2, -1, 5, 2, 41, -37, -10, 3, 4, 11, -24, 38, -22, -17, 21, 57, 12, -73, -5, -6, 84, -67, -18, 2, -1, 5, 2, 37, -29, -4, 2, -1, -12, 72, 12, -73, -5, -6, 84, -67, -18, 2, -1, 5, 2, 22, -18, 5, -16, 12, 72, -9, -1, -9, -5, 10, -11, -5, -6, 23, -1, 2, -1, 26, 0, 0, 14, -36, -33, -9, -5, 10, -11, -5, 89, -73, -10, 83, 12, -18, 8, 43, -51, 16, -15, 13, 0, -9, 2, 11, -24, 10, -6, 1, -11, 12, 10, -17, 21, -26, 19, 11, -17, 11, 2, 37, -87, 14, 5, -16, 12, 72, -26, 0};
	/**
	 * Combined with | into the seed argument of many decodeString calls, so changing it moves
	 * where those strings are read from in the table.
	 */
	private static int seed = 128;

	private Activity act = null;
	/**
	 * Width and height are pixels. btnWidth, btnHeight and keyGap stay 0 until computeButtonSize
	 * runs with nonzero counts. basicHeightRatio is only scaled by density in getBasicHeight.
	 */
	private int width = 0, height = 0, basicHeightRatio = 50, densityDpi = 0, btnWidth = 0, btnHeight = 0, keyGap = 0;
	/**
	 * When true, initOrientation keeps the width and height passed to the constructor (or swapped
	 * by setDisplayMode) instead of reading the display again.
	 */
	private boolean fixedSize = false;
	private float density = (float) 1.0;
	/**
	 * keyboardType is compared in computeButtonSize to pick the height formula, and the init
	 * overloads replace it. screenlayoutSize stays empty until initScreenLayout meets one of the
	 * four known size buckets.
	 */
	private String keyboardType = decodeString(encryptedStrings[42], encryptedStrings[42] | 96, (int) seed | 521), screenlayoutSize = "";
	/**
	 * A nonzero value replaces the measured width in initRealSize. Zero keeps the display width.
	 */
	private int overrideWidth = 0;

	/**
	 * initOrientation sets the two constants to 2 and 1, the values Android's Configuration uses,
	 * so orientation, read straight from Configuration, can be compared against them.
	 */
	public int ORIENTATION_LANDSCAPE, ORIENTATION_PORTRAIT, orientation;

	/**
	 * rows divides the width to give the key width, and columns divides the height. A zero in
	 * either makes computeButtonSize return early, which also keeps every division by them away
	 * from zero.
	 */
	private int rows = 0, columns = 0, buttonSizeHeightGap = 0;

	/**
	 * ctx must be an Activity, or the cast throws ClassCastException. overrideWidth is stored
	 * before initOrientation so that initRealSize already applies it.
	 */
	public DisplaySizeManager(Context ctx, int overrideWidth) {
		NFilterLOG.i(decodeString(encryptedStrings[70], encryptedStrings[0], (int) seed | 518), decodeString(-encryptedStrings[61], encryptedStrings[72], 568));
		act = (Activity) ctx;
		this.overrideWidth = overrideWidth;

		initOrientation();
	}

	public DisplaySizeManager(Context ctx) {
		NFilterLOG.i(decodeString(encryptedStrings[70], encryptedStrings[0], (int) seed | 518), decodeString(-encryptedStrings[61], encryptedStrings[235], (int) seed | 311));
		act = (Activity) ctx;

		initOrientation();
	}

	/**
	 * When fixedSize is false, initOrientation immediately replaces the given width and height
	 * with the real display size.
	 */
	public DisplaySizeManager(Context ctx, boolean fixedSize, int width, int height) {
		NFilterLOG.i(decodeString(encryptedStrings[70], encryptedStrings[0], (int) seed | 518), decodeString(-encryptedStrings[61], encryptedStrings[10], (int) encryptedStrings[10] | 126));
		act = (Activity) ctx;

		this.fixedSize = fixedSize;
		this.width = width;
		this.height = height;

		initOrientation();
	}

	/**
	 * Phones give (height - action bar) / (columns + 1). For example, height 1080, bar 168 and 4
	 * columns give 912 / 5 = 182. Tablets and release level 3 give (height / 2) / columns, so 540
	 * / 4 = 135. It is called only from computeButtonSize after columns was checked to be nonzero.
	 */
	private int computeLandscapeButtonSize() {
		int result = 0;

		NFilterLOG.i(decodeString(-encryptedStrings[61], -encryptedStrings[147], 840), decodeString(encryptedStrings[1130], 93, 356) + width + decodeString(encryptedStrings[27] - 1, 99, 841) + decodeString(-encryptedStrings[147], -encryptedStrings[147] + 4, (int) seed | 1053) + height);
		NFilterLOG.i(decodeString(-encryptedStrings[61], -encryptedStrings[147], 840), decodeString(-encryptedStrings[490], encryptedStrings[0] - 1, (int) seed | 872) + columns + decodeString(encryptedStrings[27] - 1, 99, 841) + decodeString(-encryptedStrings[147], -encryptedStrings[147] + 4, (int) seed | 1053) + height);
		NFilterLOG.i(decodeString(-encryptedStrings[61], -encryptedStrings[147], 840), decodeString(encryptedStrings[4], encryptedStrings[0] + 1, 285) + NFilterUtils.isTablet(act));

		if (NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT) == 3) {
			result = (height / 2) / columns;
		} else if (NFilterUtils.isTablet(act)) {
			result = (height / 2) / columns;
		} else {
			// phones: leave room for the action bar, split among columns plus one
			result = (height - getActionBarHeight()) / (columns + 1);
		}

		NFilterLOG.i(decodeString(-encryptedStrings[61], -encryptedStrings[147], 840), decodeString(encryptedStrings[16], -encryptedStrings[28], (int) seed | 71) + result);

		return result;
	}

	/**
	 * Both branches give (height / 2) / columns with integer division, so height 2340 and 4
	 * columns give 1170 / 4 = 292. columns is nonzero because only computeButtonSize calls this.
	 */
	private int computePortraitButtonSize() {
		int result = 0;

		if (NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT) >= 4) {
			result = (height / 2) / columns;
		} else {
			result = (height / 2) / columns;
		}

		NFilterLOG.i(decodeString(-encryptedStrings[61], -encryptedStrings[147], 840), decodeString(encryptedStrings[16], encryptedStrings[18], (int) seed | 20) + result);

		return result;
	}

	/**
	 * Looks up a named resource by name, type and package. getIdentifier returns 0 when nothing
	 * matches, so the method then reports 0 and the landscape phone formula subtracts nothing.
	 */
	private int getActionBarHeight() {
		int h = 0;

		int resid = act.getResources().getIdentifier(decodeString(encryptedStrings[70], encryptedStrings[81], 301), decodeString(encryptedStrings[45], 96, 752), decodeString(encryptedStrings[219], encryptedStrings[219] | 72, 362));

		if (resid > 0)
			h = act.getResources().getDimensionPixelSize(resid);

		return h;
	}

	/**
	 * Builds a string of 101 - len bytes. The first byte is 119 - a, and each next byte is the
	 * previous one minus the table entry at 1276 - seed, with the entry index advancing by one per
	 * byte. The parameter seed hides the static field. The bytes become chars through
	 * String(byte[], int) with high byte 0, and the result is interned.
	 */
	private static String decodeString(int a, int len, int seed) {
		int offset1 = 119 - a;
		int len1 = 101 - len;
		int offset2 = 1276 - seed;

		byte[] enc = new byte[len1];
		int i = 0;
		while (true) {
			enc[i] = (byte) offset1;
			// The loop ends only here, so len must be below 101. With len1 of 0 or less, the array
			// creation or the first store throws before this check.
			if (i == len1 - 1)
				return new String(enc, 0).intern();
			offset1 -= encryptedStrings[offset2];
			i++;
			offset2++;
		}
	}

	/**
	 * Runs on every constructor and init call, so orientation, size, layout bucket and density
	 * always reflect the configuration at that moment, not the one at construction.
	 */
	private void initOrientation() {
		NFilterLOG.i(decodeString(encryptedStrings[70], encryptedStrings[0], (int) seed | 518), decodeString(encryptedStrings[70], encryptedStrings[468], (int) seed | 367));

		ORIENTATION_LANDSCAPE = 2;
		ORIENTATION_PORTRAIT = 1;

		orientation = act.getResources().getConfiguration().orientation;
		NFilterLOG.i(decodeString(encryptedStrings[70], encryptedStrings[22], 856), decodeString(encryptedStrings[29], -encryptedStrings[147], (int) seed | 860) + (orientation == 2 ? decodeString(encryptedStrings[121], 92, (int) seed | 573) : decodeString(encryptedStrings[1001] - 1, 93, (int) seed | 78)));

		// With fixedSize set, width and height keep their earlier values, which is the only way a
		// swap made by setDisplayMode survives the init(String, int) call.
		if (!fixedSize) {
			initRealSize();
		}

		initScreenLayout();
	}

	/**
	 * Reorders width and height without measuring anything. Mode 1 puts the larger value in
	 * height, mode 2 puts the smaller one there, and any other mode leaves both unchanged.
	 */
	private void setDisplayMode(int mode) {
		NFilterLOG.i(decodeString(encryptedStrings[70], 97, (int) seed | 370), decodeString(encryptedStrings[15], encryptedStrings[0] - 1, (int) (encryptedStrings[0] - 1) | 422) + height + decodeString(encryptedStrings[10], encryptedStrings[0], (int) seed | 1144) + width);

		int tempHeight = height;
		int tempWidth = width;

		switch (mode) {
		case 1: // portrait

			// For example, height 1080 and width 2340: height becomes 2340, then 2340 > 2340 is
			// false so width takes the old height 1080. When the old height is already larger,
			// both stay as they were.
			height = tempHeight > tempWidth ? tempHeight : tempWidth;
			width = height > tempWidth ? tempWidth : tempHeight;

			NFilterLOG.i(decodeString(encryptedStrings[70], encryptedStrings[70] | 58, 1058), decodeString(encryptedStrings[15], encryptedStrings[0] - 1, (int) (encryptedStrings[0] - 1) | 422) + height + decodeString(encryptedStrings[10], encryptedStrings[0], (int) seed | 1144) + width);

			break;

		case 2: // landscape
			// Same pair of comparisons, reversed. For example, height 2340 and width 1080 become
			// height 1080 and width 2340.
			height = tempHeight > tempWidth ? tempWidth : tempHeight;

			width = tempHeight > tempWidth ? tempHeight : tempWidth;

			NFilterLOG.i(decodeString(encryptedStrings[70], encryptedStrings[70] | 57, (int) seed | 350), decodeString(encryptedStrings[15], encryptedStrings[0] - 1, (int) (encryptedStrings[0] - 1) | 422) + height + decodeString(encryptedStrings[10], encryptedStrings[0], (int) seed | 1144) + width);

			break;
		}

		NFilterLOG.i(decodeString(encryptedStrings[70], 97, (int) seed | 370), decodeString(encryptedStrings[15], encryptedStrings[0] - 1, (int) (encryptedStrings[0] - 1) | 422) + height + decodeString(encryptedStrings[10], encryptedStrings[0], (int) seed | 1144) + width);
	}

	/**
	 * Index 0 of the returned array is used as width and index 1 as height, so the helper must
	 * return at least two entries in that order.
	 */
	private void initRealSize() {
		int[] metrics = NFilterUtils.getRealDisplaySize(act);

		width = overrideWidth == 0 ? metrics[0] : overrideWidth;
		height = metrics[1];
	}

	private void initScreenLayout() {
		// SCREENLAYOUT_SIZE_MASK keeps only the size bits, dropping the long-screen and direction
		// flags packed into screenLayout.
		int size = act.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

		switch (size) {
		case Configuration.SCREENLAYOUT_SIZE_UNDEFINED: // undefined
			NFilterLOG.i(decodeString(encryptedStrings[70], encryptedStrings[0], (int) seed | 518), decodeString(encryptedStrings[327], encryptedStrings[235] + 1, (int) (encryptedStrings[235] + 1) | 910) + width + decodeString(-encryptedStrings[147], encryptedStrings[0], (int) seed | 1041) + height);
			break;

		case Configuration.SCREENLAYOUT_SIZE_SMALL: // small
			NFilterLOG.i(decodeString(encryptedStrings[70], encryptedStrings[0], (int) seed | 518), decodeString(encryptedStrings[327], encryptedStrings[374], (int) encryptedStrings[374] | 280) + width + decodeString(-encryptedStrings[147], encryptedStrings[0], (int) seed | 1041) + height);
			break;

		case Configuration.SCREENLAYOUT_SIZE_NORMAL: // normal
			NFilterLOG.i(decodeString(encryptedStrings[70], encryptedStrings[0], (int) seed | 518), decodeString(encryptedStrings[327], encryptedStrings[30], (int) encryptedStrings[30] | 680) + width + decodeString(encryptedStrings[8], encryptedStrings[8] | 18, 372) + height);
			break;

		case Configuration.SCREENLAYOUT_SIZE_LARGE: // large
			NFilterLOG.i(decodeString(encryptedStrings[70], encryptedStrings[0], (int) seed | 518), decodeString(encryptedStrings[327], encryptedStrings[374], 1089) + width + decodeString(-encryptedStrings[147], encryptedStrings[0], (int) seed | 1041) + height);
			break;

		case Configuration.SCREENLAYOUT_SIZE_XLARGE: // xlarge
			NFilterLOG.i(decodeString(encryptedStrings[70], encryptedStrings[0], (int) seed | 518), decodeString(encryptedStrings[327], encryptedStrings[30], 1121) + width + decodeString(-encryptedStrings[147], encryptedStrings[0], (int) seed | 1041) + height);
			break;

		default:
			NFilterLOG.i(decodeString(encryptedStrings[70], encryptedStrings[0], (int) seed | 518), decodeString(encryptedStrings[45], encryptedStrings[22], (int) seed | 275) + width + decodeString(-encryptedStrings[147], encryptedStrings[0], (int) seed | 1041) + height);
			break;
		}

		// The first switch only logs. This chain reads the bucket again and is the one that sets
		// screenlayoutSize.
		size = act.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

		if (size == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			NFilterLOG.i(decodeString(encryptedStrings[70], encryptedStrings[0], (int) seed | 518), decodeString(encryptedStrings[72], encryptedStrings[72] | 21, (int) seed | 565) + width + decodeString(-encryptedStrings[147], encryptedStrings[0], (int) seed | 1041) + height);
			screenlayoutSize = decodeString(encryptedStrings[992], encryptedStrings[992] | 64, 377);
		} else if (size == Configuration.SCREENLAYOUT_SIZE_LARGE) {
			NFilterLOG.i(decodeString(encryptedStrings[70], encryptedStrings[0], (int) seed | 518), decodeString(encryptedStrings[72], encryptedStrings[235], encryptedStrings[10]) + width + decodeString(-encryptedStrings[147], encryptedStrings[0], (int) seed | 1041) + height);
			screenlayoutSize = decodeString(encryptedStrings[121], 96, (int) seed | 768);
		} else if (size == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
			NFilterLOG.i(decodeString(encryptedStrings[70], encryptedStrings[0], (int) seed | 518), decodeString(encryptedStrings[72], encryptedStrings[72] | 21, (int) seed | 1030) + width + decodeString(encryptedStrings[8], encryptedStrings[8] | 18, 372) + height);
			screenlayoutSize = decodeString(encryptedStrings[496], 95, 822);
		} else if (size == Configuration.SCREENLAYOUT_SIZE_SMALL) {
			NFilterLOG.i(decodeString(encryptedStrings[70], encryptedStrings[0], (int) seed | 518), decodeString(encryptedStrings[72], encryptedStrings[235], (int) encryptedStrings[235] | 828) + width + decodeString(-encryptedStrings[147], encryptedStrings[0], (int) seed | 1041) + height);
			screenlayoutSize = decodeString(encryptedStrings[327], 96, (int) seed | 772);
		} else {
			NFilterLOG.i(decodeString(encryptedStrings[70], encryptedStrings[0], (int) seed | 518), decodeString(encryptedStrings[72], encryptedStrings[221], (int) encryptedStrings[221] | 940) + width + decodeString(-encryptedStrings[147], encryptedStrings[0], (int) seed | 1041) + height);
		}

		// Density comes from the default display's metrics. The densityDpi checks below only
		// choose a log message and change no state.
		DisplayMetrics metrics = new DisplayMetrics();
		act.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		densityDpi = metrics.densityDpi;
		density = metrics.density;

		if (densityDpi == DisplayMetrics.DENSITY_HIGH) {
			NFilterLOG.i(decodeString(encryptedStrings[70], encryptedStrings[0], (int) seed | 518), decodeString(-encryptedStrings[61], encryptedStrings[725], encryptedStrings[103]) + String.valueOf(densityDpi) + decodeString(encryptedStrings[8], 99, 302) + String.valueOf(density));

		} else if (densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
			NFilterLOG.i(decodeString(encryptedStrings[70], encryptedStrings[0], (int) seed | 518), decodeString(-encryptedStrings[61], encryptedStrings[8], (int) seed | 48) + String.valueOf(densityDpi) + decodeString(encryptedStrings[8], 99, 302) + String.valueOf(density));
		} else if (densityDpi == DisplayMetrics.DENSITY_LOW) {
			NFilterLOG.i(decodeString(encryptedStrings[70], encryptedStrings[0], (int) seed | 518), decodeString(-encryptedStrings[61], encryptedStrings[27] - 1, 615) + String.valueOf(densityDpi) + decodeString(encryptedStrings[8], 99, 302) + String.valueOf(density));
		} else {
			NFilterLOG.i(decodeString(encryptedStrings[70], encryptedStrings[0], (int) seed | 518), decodeString(-encryptedStrings[61], -encryptedStrings[61] - 2, (int) (-encryptedStrings[61] - 2) | 768) + String.valueOf(densityDpi) + decodeString(encryptedStrings[8], 99, 302) + String.valueOf(density));
		}
	}

	/**
	 * Needs rows and columns from buttonSizeConfig. Before that, the init overloads read the
	 * screen but leave the key sizes at their old values. keyGap is derived from btnWidth, so it
	 * is computed last.
	 */
	private void computeButtonSize() {
		if (rows == 0)
			return;
		if (columns == 0)
			return;

		btnWidth = computeKeyCount();

		if (keyboardType.equals(decodeString(encryptedStrings[219], 93, (int) seed | 812))) {
			// Landscape gives height / (columns + 1.5) in floating point, so 1080 / 5.5 = 196.36
			// becomes 196. Portrait gives integer (height / 2) / columns plus buttonSizeHeightGap,
			// so 2340 with 4 columns and gap 10 gives 292 + 10 = 302.
			btnHeight = (int) (orientation == ORIENTATION_LANDSCAPE ? height / (columns + 1.5) : (height / 2) / columns + buttonSizeHeightGap);
		} else {
			if (NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT) == 3) {
				Log.i(decodeString(encryptedStrings[64], 94, 275), decodeString(encryptedStrings[42], encryptedStrings[18], (int) encryptedStrings[18] | 512) + columns);
				// Both this branch and the next pick the same helper by orientation.
				// buttonSizeHeightGap does not apply on this path.
				btnHeight = orientation == ORIENTATION_LANDSCAPE ? computeLandscapeButtonSize() : computePortraitButtonSize();
			} else {
				btnHeight = orientation == ORIENTATION_LANDSCAPE ? computeLandscapeButtonSize() : computePortraitButtonSize();
			}
		}

		NFilterLOG.i(decodeString(encryptedStrings[138], encryptedStrings[22], (int) seed | 588), decodeString(encryptedStrings[138], encryptedStrings[0], (int) seed | 260) + btnHeight);

		// Half the key width, with integer division, so 108 gives 54 and 107 gives 53.
		keyGap = btnWidth / 2;
	}

	/**
	 * Returns the key width, not a count. It removes the leftover pixels that do not divide evenly
	 * and then divides, which equals width / rows. For example, width 1085 and 10 rows: modWidth
	 * 5, usableWidth 1080, result 108.
	 */
	private int computeKeyCount() {
		int result = 0;

		int modWidth = width - (width / rows) * rows;
		int usableWidth = width - modWidth;
		result = usableWidth / rows;

		NFilterLOG.i(decodeString(encryptedStrings[123], encryptedStrings[221], (int) encryptedStrings[221] | 555), decodeString(encryptedStrings[10], encryptedStrings[10] | 93, (int) seed | 528) + width);
		NFilterLOG.i(decodeString(encryptedStrings[123], encryptedStrings[221], (int) encryptedStrings[221] | 555), decodeString(encryptedStrings[5], encryptedStrings[0], (int) seed | 805) + usableWidth);
		NFilterLOG.i(decodeString(encryptedStrings[123], encryptedStrings[221], (int) encryptedStrings[221] | 555), decodeString(encryptedStrings[20], encryptedStrings[81], 318) + modWidth);
		NFilterLOG.i(decodeString(encryptedStrings[123], encryptedStrings[221], (int) encryptedStrings[221] | 555), decodeString(encryptedStrings[51], encryptedStrings[285], (int) encryptedStrings[285] | 680) + result);

		return result;
	}

	/**
	 * Stores the counts used by every later computeButtonSize, including those run by the init
	 * overloads, and computes the sizes at once from the current width and height.
	 */
	public void buttonSizeConfig(int in_rows, int in_columns) {
		this.rows = in_rows;
		this.columns = in_columns;

		computeButtonSize();
	}

	/**
	 * Scales the fixed ratio by display density, so density 3.0 gives 150 pixels and 0.75 gives 37
	 * after truncation.
	 */
	public int getBasicHeight() {
		return (int) (basicHeightRatio * density);
	}

	public int getBtnHeight() {
		return btnHeight;
	}

	public int getBtnWidth() {
		return btnWidth;
	}

	public int getDensityDpi() {
		return densityDpi;
	}

	public int getHeight() {
		return height;
	}

	public int getKeyGap() {
		return keyGap;
	}

	public String getScreenlayoutSize() {
		return screenlayoutSize;
	}

	public int getWidth() {
		return width;
	}

	/**
	 * Rereads the screen and then recomputes with the stored counts. Call it after a configuration
	 * change so the getters match the new orientation.
	 */
	public void init() {
		NFilterLOG.i(decodeString(encryptedStrings[70], encryptedStrings[0], (int) seed | 518), decodeString(encryptedStrings[4], encryptedStrings[4] | 81, 827));

		initOrientation();
		computeButtonSize();
	}

	public void init(String keyboardType) {
		NFilterLOG.i(decodeString(encryptedStrings[70], encryptedStrings[0], (int) seed | 518), decodeString(encryptedStrings[4], encryptedStrings[18], (int) seed | 794));
		NFilterLOG.i(decodeString(encryptedStrings[4], 97, (int) seed | 1044), decodeString(encryptedStrings[10], encryptedStrings[178], 269));

		this.keyboardType = keyboardType;

		initOrientation();
		computeButtonSize();
	}

	/**
	 * setDisplayMode runs before initOrientation, which calls initRealSize unless fixedSize is
	 * set, so the swap only lasts for fixed-size instances.
	 */
	public void init(String keyboardType, int mode) {
		NFilterLOG.i(decodeString(encryptedStrings[70], encryptedStrings[0], (int) seed | 518), decodeString(encryptedStrings[4], encryptedStrings[18], (int) seed | 794));
		NFilterLOG.i(decodeString(encryptedStrings[4], 97, (int) seed | 1044), decodeString(encryptedStrings[10], encryptedStrings[980], (int) seed | 1133));

		this.keyboardType = keyboardType;

		switch (mode) {
		case 1:
			setDisplayMode(1);
			break;
		case 2:
			setDisplayMode(2);
			break;
		}

		initOrientation();
		computeButtonSize();
	}

	/**
	 * Only stored. It takes effect on the next computeButtonSize, and only in the portrait branch
	 * for the matching keyboardType.
	 */
	public void setButtonSizeHeightGap(int gap) {
		buttonSizeHeightGap = gap;

	}
}
