/*
 * Sizes and wires up an on-screen keypad from an NFilterViewTO. The constructor runs applyConfig
 * once. That method can resize and place the host view by a width percentage, then builds a
 * DisplaySizeManager. It picks a character, number or serial-number keypad util by comparing the
 * configured keypad type with fixed long constants. Button sizing comes from the screen-layout
 * string, the platform version and the summed display size. The util then loads resources with the
 * manager and attaches listeners, and the host view is made visible. The util and manager stay in
 * fields so configurationChanged can re-initialise the manager and hand it back to the same util.
 */
package com.melvivio.nfilter.command.view;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.NFilterCharUtil;
import com.melvivio.nfilter.NFilterCommonUtil;
import com.melvivio.nfilter.NFilterNumUtil;
import com.melvivio.nfilter.NFilterSerialNumUtil;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

public class NFilterView {
    /**
     * Step table read by decodeString; each entry is a signed delta. Editing or reordering any
     * entry changes every string whose walk passes over it, including the call arguments that are
     * themselves read from this table.
     */
    private static final byte[] stringTable = {
            (byte) 57, (byte) 21, (byte) -66, (byte) 121, (byte) -18, (byte) 8, (byte) -4, (byte) 48, (byte) 3, (byte) 5,
            (byte) -3, (byte) -10, (byte) 13, (byte) -42, (byte) 19, (byte) 2, (byte) -15, (byte) 17, (byte) -13, (byte) 23,
            (byte) -6, (byte) 37, (byte) 5, (byte) 10, (byte) -13, (byte) 15, (byte) -26, (byte) 21, (byte) -2, (byte) 20,
            (byte) -85, (byte) 81, (byte) 5, (byte) -7, (byte) -2, (byte) 11, (byte) 8, (byte) -17, (byte) 21, (byte) -9,
            (byte) 8, (byte) 1, (byte) -28, (byte) 33, (byte) 5, (byte) 4, (byte) -17, (byte) 10, (byte) 13, (byte) -18,
            (byte) 8, (byte) -4, (byte) 58, (byte) -10, (byte) -9, (byte) 19, (byte) -9, (byte) 0, (byte) -35, (byte) 19,
            (byte) 2, (byte) -15, (byte) 17, (byte) -13, (byte) 24, (byte) -4, (byte) -10, (byte) 13, (byte) 2, (byte) -9,
            (byte) 19, (byte) -9, (byte) 0, (byte) 7, (byte) 12, (byte) -1, (byte) -2, (byte) -9, (byte) 26, (byte) -87,
            (byte) 86, (byte) -3, (byte) 7, (byte) -17, (byte) 13, (byte) -74, (byte) 85, (byte) -8, (byte) 19, (byte) -19,
            (byte) -67, (byte) 31, (byte) -27, (byte) -6, (byte) 37, (byte) 5, (byte) 10, (byte) -13, (byte) 15, (byte) -45,
            (byte) 39, (byte) -5, (byte) 19, (byte) -80, (byte) 81, (byte) 5, (byte) -7, (byte) -2, (byte) 11, (byte) 8,
            (byte) -17, (byte) 21, (byte) -9, (byte) 8, (byte) 1, (byte) -28, (byte) 33, (byte) 5, (byte) 4,
            (byte) -17, (byte) 10, (byte) 13, (byte) 9, (byte) -6, (byte) -75, (byte) 77, (byte) -4, (byte) 22,
            (byte) -7, (byte) -13, (byte) 5, (byte) 7, (byte) -5, (byte) 19, (byte) -80, (byte) 77,
            (byte) -4, (byte) 22, (byte) -7, (byte) -13, (byte) 5, (byte) -17, (byte) 8, (byte) -4, (byte) 46,
            (byte) -9, (byte) 19, (byte) -9, (byte) 0, (byte) -35, (byte) 19, (byte) 2, (byte) -15, (byte) 17,
            (byte) -13, (byte) 24, (byte) -11, (byte) -2, (byte) 20, (byte) -10, (byte) -9, (byte) 19,
            (byte) -9, (byte) 0, (byte) -6, (byte) 37, (byte) 5, (byte) 10, (byte) -13, (byte) 15, (byte) -26,
            (byte) 21, (byte) -2, (byte) 20, (byte) -12, (byte) 15, (byte) -7, (byte) -6, (byte) 13, (byte) -74,
            (byte) 80, (byte) 9, (byte) -6, (byte) -75, (byte) 77, (byte) -4, (byte) 22, (byte) -7, (byte) -13,
            (byte) 5, (byte) -15, (byte) 15, (byte) 3, (byte) -8, (byte) 8, (byte) 1, (byte) -76, (byte) 32,
            (byte) 2, (byte) 2};

    /**
     * Builds por + 4 bytes. The first byte is offset + 51, and each following byte adds
     * stringTable[index] - 2 to the previous one, with index starting at occurrence + 4 and moving
     * one entry per byte. The last lookup is stringTable[occurrence + por + 6], which must stay
     * inside the table or ArrayIndexOutOfBoundsException is thrown.
     */
    private static String decodeString(int offset, int por, int occurrence) {
        int index = occurrence + 4;
        int length = por + 4;
        int value = offset + 51;
        byte[] result = new byte[length];
        int i = -1;
        final int end = length - 1;
        while (true) {
            result[++i] = (byte) value;
            // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the char
            // with the same low eight bits, and intern() makes repeated calls return one shared
            // instance.
            if (i == end) return new String(result, 0).intern();
            value += stringTable[index++];
            value -= 2;
        }
    }

    /**
     * Mutable static that feeds the argument arithmetic of several decodeString calls: iSeedValue
     * << 2 is 160 and iSeedValue | 0x92 is 186. Changing it changes every log tag and message
     * built from it.
     */
    private static int iSeedValue = 40;
    private Context context = null;
    /**
     * Assigned only inside one of the three keypad-type branches of applyConfig;
     * configurationChanged treats null as "no keypad built".
     */
    private NFilterCommonUtil keypadUtil = null;
    /**
     * Created in applyConfig with either a custom width or the default constructor, then tuned by
     * buttonSizeConfig; configurationChanged later re-initialises this same instance.
     */
    private DisplaySizeManager displaySizeManager = null;
    private NFilterViewTO viewConfig = null;

    /**
     * 생성자
     *
     * @param context  Context
     * @param viewTO : NFilterViewTO
     */
    public NFilterView(Context context, NFilterViewTO viewTO) {
        applyConfig(context, viewTO);
    }

    private void applyConfig(Context context, NFilterViewTO viewTO) {

        viewConfig = viewTO;
        this.context = context;
        int customKeypadWidthPercent = viewTO.getCustomKeypadWidthPercent();
        int customKeypadLeftMargin = viewConfig.getCustomKeypadLeftMargin();
        int customKeypadRightMargin = viewConfig.getCustomKeypadRightMargin();
        int customKeypadBottomMargin = viewConfig.getCustomKeypadBottomMargin();
        int[] customKeypadRules = viewConfig.getCustomKeypadGravityArr();
        // A non-zero percentage scales the keypad to that share of the real display width. For
        // example, a 1080-pixel display at 80 gives 1080 * 80 / 100 = 864.0, truncated to 864 for
        // both the manager and the layout width. The product is taken in float, so no integer
        // division happens before scaling.
        if (customKeypadWidthPercent != 0) {
            int accurateWidth = NFilterUtils.getRealDisplaySize(this.context)[0];        // 정확한 해상도의 너비
            float setRateCustomKeypadWidth = (float) accurateWidth * customKeypadWidthPercent / 100;

            // 생성한 크기에 맞게 displaySizeManager 생성
            displaySizeManager = new DisplaySizeManager(this.context, (int) setRateCustomKeypadWidth);

            // The host view must already carry RelativeLayout.LayoutParams; any other params type
            // makes this cast throw ClassCastException.
            RelativeLayout.LayoutParams customKeypadLayoutParams = (RelativeLayout.LayoutParams) viewTO.getView().getLayoutParams();
            customKeypadLayoutParams.width = (int) setRateCustomKeypadWidth;

            // Zero means "not configured" for each margin, so a margin of exactly zero cannot be
            // forced here and the view's existing value is kept.
            if (customKeypadLeftMargin != 0) customKeypadLayoutParams.leftMargin = customKeypadLeftMargin;
            if (customKeypadRightMargin != 0)
                customKeypadLayoutParams.rightMargin = customKeypadRightMargin;
            if (customKeypadBottomMargin != 0)
                customKeypadLayoutParams.bottomMargin = customKeypadBottomMargin;

            // Each configured verb is added as a rule anchored to RelativeLayout.TRUE; a null
            // array adds no rules.
            if (customKeypadRules != null) {
                for (int rulesIdx = 0; rulesIdx < customKeypadRules.length; rulesIdx++) {
                    customKeypadLayoutParams.addRule(customKeypadRules[rulesIdx], RelativeLayout.TRUE);
                }
            }
            // Setting the params again is what makes the view lay out with the changed width and
            // margins.
            viewTO.getView().setLayoutParams(customKeypadLayoutParams);
        } else {
            // With a zero percentage the manager is built without an explicit width, and the
            // view's layout params are left untouched.
            displaySizeManager = new DisplaySizeManager(this.context);
        }

        // res is the manager's width plus height. For example, 1280 + 800 = 2080, which is not
        // above the 2080 threshold used below, so such a screen keeps the smaller button sizes.
        String smallTablet = displaySizeManager.getScreenlayoutSize();
        int res = displaySizeManager.getWidth() + displaySizeManager.getHeight();

        NFilterLOG.i(decodeString(-stringTable[92], stringTable[73], iSeedValue << 2),
                decodeString(stringTable[7] + 1, stringTable[17], 69) + res);

        // Run mode is written into the shared config before any keypad util is constructed from
        // that config.
        viewConfig.setRunMode(decodeString(-stringTable[90], stringTable[57], stringTable[57] | 0x98));

        // The keypad type must equal one of three fixed long constants. Each branch creates a
        // different util class and gives buttonSizeConfig its own pairs of values.
        if (viewConfig.getKeypadType() == 6868156910171058480L) {

            NFilterLOG.i(decodeString(-stringTable[92], stringTable[73], iSeedValue << 2),
                    decodeString(stringTable[7], stringTable[73], stringTable[73] | 0x78));

            keypadUtil = new NFilterCharUtil(this.context, viewConfig);

            // For the character keypad, one screen-layout value is matched first and gets (11, 4)
            // whatever the platform version.
            if (smallTablet.equals(decodeString(stringTable[197], stringTable[41], stringTable[41] | 0x3c))) {

                displaySizeManager.buttonSizeConfig(11, 4);

            } else {

                //안드로이드 플랫폼 버전
                int androidPlatformVersion = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);        // 버전 정보
                NFilterLOG.i(decodeString(-stringTable[92], stringTable[78], 89),
                        decodeString(-stringTable[90], stringTable[73], iSeedValue | 0x92) + androidPlatformVersion);

                // Only release versions 3, 4 and 5 from NFilterUtils.getReleaseVersion reach the
                // two layout-specific branches; every other version falls to the final else.
                if ((androidPlatformVersion == 3 || androidPlatformVersion == 4 || androidPlatformVersion == 5)
                        && smallTablet.equals(decodeString(stringTable[21], stringTable[15], stringTable[15] | 0x99))) {

                    NFilterLOG.i(decodeString(-stringTable[92], stringTable[73], iSeedValue << 2),
                            decodeString(stringTable[41], stringTable[12], -stringTable[99]));


                    displaySizeManager.buttonSizeConfig(11, 6);

                    // Sizes double from (11, 6) to (22, 12) only when the config is not
                    // any-density and width plus height exceeds 2080, e.g. 1920 + 1200 = 3120.
                    if (!viewConfig.isAnyDensity() && res > 2080) {

                        displaySizeManager.buttonSizeConfig(22, 12);
                    }

                    // This early-return path repeats the method's closing steps (load resources,
                    // add listeners, show the view), so the shared tail is skipped. Any change to
                    // those steps must also be made here and in the matching paths of the other
                    // two keypad types.
                    keypadUtil.getResource(displaySizeManager);

                    keypadUtil.nFilterAddListener();


                    viewConfig.getView().setVisibility(View.VISIBLE);

                    return;
                } else if ((androidPlatformVersion == 3 || androidPlatformVersion == 4 || androidPlatformVersion == 5)
                        && smallTablet.equals(decodeString(stringTable[78] - 1, stringTable[41], stringTable[41] | 0x40))) {
                    NFilterLOG.i(decodeString(-stringTable[92], stringTable[73], iSeedValue << 2),
                            decodeString(stringTable[57], stringTable[74], 137));

                    displaySizeManager.buttonSizeConfig(11, 6);
                } else {

                    NFilterLOG.i(decodeString(-stringTable[92], stringTable[73], iSeedValue << 2),
                            decodeString(stringTable[41], stringTable[12], stringTable[57]));

                    // Fallback sizing for the character keypad.
                    displaySizeManager.buttonSizeConfig(11, 5);
                }
            }
        } else if (viewConfig.getKeypadType() == -2516352365369848050L) {

            NFilterLOG.i(decodeString(-stringTable[92], stringTable[73], iSeedValue << 2),
                    decodeString(iSeedValue | 0x13, -stringTable[20], -stringTable[20] | 0x70));

            // Number keypad: the same version and layout tests as the character branch, using (3,
            // 5), doubled to (6, 10), or (3, 4) by default.
            keypadUtil = new NFilterNumUtil(this.context, viewConfig);
            //안드로이드 플랫폼 버전
            int androidPlatformVersion = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);        // 버전 정보
            NFilterLOG.i(decodeString(-stringTable[92], stringTable[78], stringTable[78] & 0x74),
                    decodeString(-stringTable[90], stringTable[73], iSeedValue | 0x92) + androidPlatformVersion);

            if ((androidPlatformVersion == 3 || androidPlatformVersion == 4 || androidPlatformVersion == 5) &&
                    smallTablet.equals(decodeString(stringTable[21], stringTable[15], stringTable[15] | 0x99))) {

                displaySizeManager.buttonSizeConfig(3, 5);

                if (!viewConfig.isAnyDensity() && res > 2080) {

                    displaySizeManager.buttonSizeConfig(6, 10);
                }

                keypadUtil.getResource(displaySizeManager);

                keypadUtil.nFilterAddListener();

                viewConfig.getView().setVisibility(View.VISIBLE);

                return;
            } else if ((androidPlatformVersion == 3 || androidPlatformVersion == 4 || androidPlatformVersion == 5) &&
                    smallTablet.equals(decodeString(stringTable[78] - 1, stringTable[41], stringTable[41] | 0x40))) {
                displaySizeManager.buttonSizeConfig(3, 5);
            } else {
                displaySizeManager.buttonSizeConfig(3, 4);
            }
        } else if (viewConfig.getKeypadType() == -2515736638855147762L) {
            NFilterLOG.i(decodeString(-stringTable[92], stringTable[73], iSeedValue << 2),
                    decodeString(64, stringTable[12], iSeedValue | 0x82));

            // Serial-number keypad: the same structure again, using (4, 5), doubled to (8, 10), or
            // (4, 4); this branch logs no platform version.
            keypadUtil = new NFilterSerialNumUtil(this.context, viewConfig);
            //안드로이드 플랫폼 버전
            int androidPlatformVersion = NFilterUtils.getReleaseVersion(Build.VERSION.SDK_INT);        // 버전 정보
            if ((androidPlatformVersion == 3 || androidPlatformVersion == 4 || androidPlatformVersion == 5) &&
                    smallTablet.equals(decodeString(stringTable[21], stringTable[15], stringTable[15] | 0x99))) {

                displaySizeManager.buttonSizeConfig(4, 5);

                if (!viewConfig.isAnyDensity() && res > 2080) {
                    displaySizeManager.buttonSizeConfig(8, 10);
                }

                keypadUtil.getResource(displaySizeManager);

                keypadUtil.nFilterAddListener();

                viewConfig.getView().setVisibility(View.VISIBLE);

                return;
            } else if ((androidPlatformVersion == 3 || androidPlatformVersion == 4 || androidPlatformVersion == 5) &&
                    smallTablet.equals(decodeString(stringTable[78] - 1, stringTable[41], stringTable[41] | 0x40))) {
                displaySizeManager.buttonSizeConfig(4, 5);
            } else {
                displaySizeManager.buttonSizeConfig(4, 4);
            }
        }

        // Shared tail for every path that did not return early. It needs one of the three branches
        // to have assigned keypadUtil. buttonSizeConfig has already run, so the manager passed
        // here carries the chosen sizes.
        keypadUtil.getResource(displaySizeManager);

        keypadUtil.nFilterAddListener();

        // The host view becomes visible only after resources and listeners are in place.
        viewTO.getView().setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing until applyConfig has created a keypad util. Otherwise it re-runs init() on the
     * existing manager and hands that same manager to the util.
     */
    public void configurationChanged() {
        if (keypadUtil != null) {
            displaySizeManager.init();
            keypadUtil.configurationChanged(displaySizeManager);
        }
    }
}
