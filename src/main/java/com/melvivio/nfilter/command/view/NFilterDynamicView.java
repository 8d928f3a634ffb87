/*
 * Builds a dynamic keypad around the view in an NFilterViewTO. The keypad type on the transfer
 * object selects one of three NFilterCommonUtil helpers. Button grid sizes are chosen from the
 * screen layout size string and the release version from NFilterUtils, and are stored in the
 * DisplaySizeManager. The resources are loaded from those sizes and listeners are attached before
 * the view is shown. The same manager is kept so configurationChanged can re-initialise it and
 * pass it back to the helper. decodeString rebuilds the log text and comparison strings at
 * runtime.
 */
package com.melvivio.nfilter.command.view;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.melvivio.nfilter.NFilterCommonUtil;
import com.melvivio.nfilter.NFilterDynamicCharUtil;
import com.melvivio.nfilter.NFilterDynamicNumUtil;
import com.melvivio.nfilter.NFilterDynamicSerialNumUtil;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

public class NFilterDynamicView {
	private NFilterCommonUtil commKeyPad = null;
	private DisplaySizeManager displaySizeManager = null;
	private View dynamicView = null;
	private static final byte[] stringTable = {126, -51, 0, 40, -4, 39, 7, 12, -11, 17, -24, 23, 0, 22, -83, 83, 7, -5, 0, 13, 10, -15, 23, -7, 10, 3, -26, 35, 7, 6, -15, 12, 15, -2, -8, 15, 4, 16, 3, -4, 7, 2, 18, 1, -13, 23, -7, 10, 3, -39, 41, -3, 17, -3, 2, 3, -64, 71, 2, 15, 4, -3, 3, -4, 39, 7, 12, -11, 17, -43, 41, -3, 21, -78, 83, 7, -5, 0, 13, 10, -15, 23, -7, 10, 3, -26, 35, 7, 6, -15, 12, 15, 11, -4, -73, 79, -2, 24, -5, -11, 7, 9, -3, 21, -78, 79, -2, 24, -5, -11, 7, 16, 3, -4, 7, 2, 18, 1, -13, 23, -7, 10, 3, -39, 41, -3, 17, -3, 2, 3, -8, -7, 21, -7, 2, -4, 39, 7, 12, -11, 17, -24, 23, 0, 22, -13, 17, 5, -6, 10, 3, -74, 34, 4, 4};
	/**
	 * Used only as a bit mask operand for decodeString arguments; for example, 62 & 85 = 20 and 20
	 * | 33 = 53.
	 */
	private static int key = 62;
	
	/**
	 * viewTO must carry one of the three type constants tested below; otherwise commKeyPad stays
	 * null and getResource throws.
	 */
	public NFilterDynamicView(Context context, NFilterViewTO viewTO) {
		displaySizeManager = new DisplaySizeManager(context);
		String sizeConfig = displaySizeManager.getScreenlayoutSize();
		
		// For this type, a matching layout size gives an 11 by 4 configuration. Any other layout
		// falls through to the version checks.
		if (viewTO.getKeypadType() == 6868156910171058480L){
			NFilterLOG.i(decodeString(stringTable[42] + 1, stringTable[20], stringTable[3]), decodeString(stringTable[42] + 1, key & 237, stringTable[42] + 1));
			commKeyPad = new NFilterDynamicCharUtil(context, viewTO);
			if (sizeConfig.equals(decodeString(stringTable[97] + 1, 112, stringTable[27]))) {
				displaySizeManager.buttonSizeConfig(11, 4);
			} else {
				int version = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
				NFilterLOG.i(decodeString(stringTable[2], stringTable[2] | 82, stringTable[3]), decodeString(stringTable[42] + 1, stringTable[2], stringTable[2]) + version);
				// For version 3, the result is 11 by 5 whichever layout size is reported.
				if (version == 3) {
					sizeConfig = displaySizeManager.getScreenlayoutSize();
					if (sizeConfig.equals(decodeString(stringTable[97], stringTable[32], stringTable[32] << 1))) {
						displaySizeManager.buttonSizeConfig(11, 5);
					} else {
						displaySizeManager.buttonSizeConfig(11, 5);
					}
				} else if (version == 4) {
					sizeConfig = displaySizeManager.getScreenlayoutSize();
					if (sizeConfig.equals(decodeString(stringTable[97], stringTable[32], stringTable[32] << 1))) {
						displaySizeManager.buttonSizeConfig(11, 9);
					} else {
						displaySizeManager.buttonSizeConfig(11, 5);
					}
				} else {
					displaySizeManager.buttonSizeConfig(11, 5);
				}
			}
		} else if (viewTO.getKeypadType() == -2516352365369848050L) {
			NFilterLOG.i(decodeString(stringTable[42] + 1, stringTable[20], stringTable[3]), decodeString(key & 85, (key & 85) | 33, -stringTable[34]));
			commKeyPad = new NFilterDynamicNumUtil(context, viewTO);
			int version = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
			NFilterLOG.i(decodeString(stringTable[2], stringTable[2] | 141, stringTable[3]), decodeString(stringTable[42] + 1, stringTable[2], stringTable[2]) + version);
			if (version == 4) {
				sizeConfig = displaySizeManager.getScreenlayoutSize();
				if (sizeConfig.equals(decodeString(stringTable[97], stringTable[32], stringTable[32] << 1))) {
					displaySizeManager.buttonSizeConfig(3, 8);
				} else {
					displaySizeManager.buttonSizeConfig(3, 4);
				}
			} else {
				displaySizeManager.buttonSizeConfig(3, 4);
			}
		} else if (viewTO.getKeypadType() == -2515736638855147762L) {
			NFilterLOG.i(decodeString(stringTable[42] + 1, stringTable[20], stringTable[3]), decodeString(key & 85, (key & 85) | 33, -stringTable[34]));
			commKeyPad = new NFilterDynamicSerialNumUtil(context, viewTO);
			int version = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);
			if (version == 4) {
				sizeConfig = displaySizeManager.getScreenlayoutSize();
				if (sizeConfig.equals(decodeString(stringTable[97], stringTable[32], stringTable[32] << 1))) {
					displaySizeManager.buttonSizeConfig(3, 8);
				} else {
					displaySizeManager.buttonSizeConfig(3, 4);
				}
			} else {
				displaySizeManager.buttonSizeConfig(3, 4);
			}
		}

		// buttonSizeConfig has already run on this manager, so the helper loads resources for the
		// chosen grid before its listeners are attached.
		commKeyPad.getResource(displaySizeManager);
		commKeyPad.nFilterAddListener();
		viewTO.getView().setVisibility(View.VISIBLE);
		
		dynamicView = viewTO.getView();
	}
	
	public void configurationChanged() {
		if (commKeyPad != null) {
			// Re-initialises the manager before handing it over, so the helper sees sizes for the
			// new configuration.
			NFilterLOG.i(getClass().getName() + decodeString(stringTable[20], stringTable[152], stringTable[42] + 1), decodeString(stringTable[25], 108, stringTable[42] + 1));
			displaySizeManager.init();
			commKeyPad.configurationChanged(displaySizeManager);
		}
	}
	
	/**
	 * Builds 30-lengthOffset bytes: the first is 118-startOffset, and each later byte adds
	 * stringTable[e]-4, with e starting at 145-tableOffset. For example, a tableOffset of 10
	 * starts reading at index 135. The result is interned.
	 */
	private static String decodeString(int lengthOffset, int tableOffset, int startOffset) {
		@SuppressWarnings("all")
		byte[] encode = stringTable;
		
		final byte[] data = new byte[30 - lengthOffset];
		int s = 118 - startOffset;
		int e = 145 - tableOffset;
		
		for(int i = -1; ;) {
			data[++i] = (byte)s;
			if(i == data.length - 1) break;
			s += encode[e] - 4;
			e++;
		}
		
		return new String(data, 0).intern();
	}
	
	public View getNFilterDynamicView() {
		// Returns the view captured from viewTO at construction.
		return dynamicView == null ? null : dynamicView;
	}
	
	public void reset() {
		commKeyPad.resetData();
	}
}
