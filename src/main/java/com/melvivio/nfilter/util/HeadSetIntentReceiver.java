/*
 * Keeps a process-wide flag updated from broadcasts. onReceive matches the intent action against a
 * built string and reads an int extra whose name is built the same way. It stores 0 or 1 as false
 * or true in the static headsetPlugged, which isHeadsetPlug returns to any caller.
 */
package com.melvivio.nfilter.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HeadSetIntentReceiver extends BroadcastReceiver {
    private static final byte[] stringTable = {
            (byte) 66, (byte) 31, (byte) 20, (byte) -35, (byte) 6, (byte) -14, (byte) 24, (byte) -10,
            (byte) 18, (byte) -5, (byte) 19, (byte) 2, (byte) -1, (byte) 0, (byte) -49, (byte) 64,
            (byte) 10, (byte) 11, (byte) -10, (byte) 14, (byte) 11, (byte) -65, (byte) 56, (byte) 7,
            (byte) 22, (byte) -6, (byte) 11, (byte) 4, (byte) -59, (byte) 31, (byte) 2, (byte) 1,
            (byte) 8, (byte) 20, (byte) -9, (byte) 20, (byte) 16, (byte) -10, (byte) 1, (byte) 14,
            (byte) -9};

    /**
     * Produces por * 29 + 5 bytes. The first byte is 115 - occurrence * 18, and each next byte
     * adds stringTable[index] - 5, with index pre-incremented from offset + 4, so the first lookup
     * is stringTable[offset + 5].
     */
    private static String decodeString(int offset, int por, int occurrence) {
        int index = offset + 4;
        int value = 115 - occurrence * 18;
        int length = por * 29 + 5;
        byte[] result = new byte[length];
        final int end = length - 1;
        int i = 0;
        while (true) {
            result[i] = (byte) value;
            if (i == end) return new String(result, 0);
            value += stringTable[++index];
            value -= 5;
            ++i;
        }
    }

    /**
     * Static, so every receiver instance shares it; it stays false until a matching broadcast with
     * extra value 1 arrives.
     */
    private static boolean headsetPlugged = false;

    public static boolean isHeadsetPlug() {
        return headsetPlugged;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        int occurrence = stringTable[27] - 1;
        int por = stringTable[31];
        if (action.equals(decodeString(occurrence, por, por).intern())) {
            action = decodeString(stringTable[12], stringTable[13], stringTable[13]).intern();
            // A missing extra yields -1, which, like any value other than 0 or 1, leaves the flag
            // unchanged.
            switch (intent.getIntExtra(action, -1)) {
                case 0:
                    headsetPlugged = false;
                    break;
                case 1:
                    headsetPlugged = true;
            }
        }
    }
}
