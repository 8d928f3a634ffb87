/*
 * Wraps another WindowManager and forwards each shown call to it, but addView and updateViewLayout
 * first pass their layout params through addSecureFlag. That helper sets FLAG_SECURE on
 * WindowManager.LayoutParams and logs the flags before and after the change.
 */
package com.melvivio.nfilter.util;

import android.graphics.Region;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowMetrics;

public class SecurityWindowManagerWrapper implements WindowManager {
    /**
     * Receives every forwarded call; it is not checked for null.
     */
    private final WindowManager wrapped;

    public SecurityWindowManagerWrapper(WindowManager wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Source of the differences used by decode to build log tag and message strings.
     */
    private static final byte[] encodedTable = {23, -57, 52, -30, -14, 3, -14, 63, -34, 18,
            -74, -11, -9, -17, -11, 5, 61, -34, 18, 4, -18, -2, 10, -26, -6, -26, -5, 5, -14,
            3, -14, 63, -34, 18, -73, -13, -22, 7, -21, 74, -8, -34, 18, -14, 3, -14, 63, -34,
            18, -46, -14, 3, -14, -32, 4, 6, -6, -26, -5, 5, 29, -34, 18, -32, -1, -16, -1};

    // Builds a string from running differences stored in the encoded table
    private static String decode(int len, int off, int key) {
        int arrIdx = 0;
        // Output length is 25 - 3 * len, so len 2 gives 19 bytes; len must stay at most 8 for the
        // array to hold at least one byte.
        byte[] temp = new byte[25 - (len * 3)];
        // First output byte is 102 + 7 * off, cut to a byte.
        byte b = (byte)(102 + (off * 7));
        // off is reused as the table cursor; because of the pre-increment, the first entry read is
        // at index 43 - 3 * key.
        off = 42-(key * 3);
        int length = temp.length;

        do {
            temp[arrIdx++] = b;
            if(arrIdx == length) {
                // The hibyte-0 String constructor maps each byte to one char with a zero high
                // byte.
                return new String(temp, 0);
            }

            // Next byte is the previous one minus the table entry minus 8, wrapping in byte
            // arithmetic.
            b = (byte)(((byte) b - encodedTable[++off]) - 8);
        } while(true);
    }

    /**
     * Edits WindowManager.LayoutParams in place and returns the same object, so the caller's
     * params also change; other LayoutParams types, and null, come back untouched.
     */
    private static ViewGroup.LayoutParams addSecureFlag(ViewGroup.LayoutParams layoutParams)
    {
        if(layoutParams instanceof WindowManager.LayoutParams)
        {
            WindowManager.LayoutParams windowLayoutParams = (WindowManager.LayoutParams)layoutParams;
            NFilterLOG.i(decode(encodedTable[15], -encodedTable[64], -encodedTable[40]).intern(),decode(encodedTable[64] + 1, encodedTable[64] + 1, encodedTable[64] + 1).intern());
            NFilterLOG.i(decode(encodedTable[15], -encodedTable[64], -encodedTable[40]).intern(),new StringBuilder(decode(encodedTable[5], encodedTable[5] - 3, -encodedTable[35]).intern()).append(windowLayoutParams.flags).toString());
            // OR keeps the existing bits and is idempotent, for example flags 0x100 becomes
            // 0x2100, and applying it again changes nothing.
            windowLayoutParams.flags |= 0x2000; // FLAG_SECURE
            NFilterLOG.i(decode(encodedTable[15], -encodedTable[64], -encodedTable[40]).intern(),new StringBuilder(decode(encodedTable[5], encodedTable[5] - 3, encodedTable[15]).intern()).append(windowLayoutParams.flags).toString());
            return windowLayoutParams;
        }
        return layoutParams;
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams layoutParams)
    {
        wrapped.addView(view, addSecureFlag(layoutParams));
    }

    @Override
    public Display getDefaultDisplay() {
        return wrapped.getDefaultDisplay();
    }

    @Override
    public void removeView(View view) {
        wrapped.removeView(view);
    }

    @Override
    public void removeViewImmediate(View view) {
        wrapped.removeViewImmediate(view);
    }

    @Override
    public void updateViewLayout(View view, ViewGroup.LayoutParams layoutParams) {
        // Applied here too so that updating a view with fresh params keeps the secure flag.
        wrapped.updateViewLayout(view, addSecureFlag(layoutParams));
    }

    @Override
    public void requestAppKeyboardShortcuts(KeyboardShortcutsReceiver receiver, int deviceId) {
        // This and the remaining methods forward unchanged.
        wrapped.requestAppKeyboardShortcuts(receiver, deviceId);
    }

    @Override
    public Region getCurrentImeTouchRegion() {
        return wrapped.getCurrentImeTouchRegion();
    }

    @Override
    public WindowMetrics getCurrentWindowMetrics() {
        return wrapped.getCurrentWindowMetrics();
    }

    @Override
    public WindowMetrics getMaximumWindowMetrics() {
        return wrapped.getMaximumWindowMetrics();
    }
}
