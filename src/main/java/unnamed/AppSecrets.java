/*
 * Loads a native library once at class load and records any failure in nativeMissing, which
 * createStore uses to choose between a FallbackTokenStore and a NativeTokenStore. fetchConfig and
 * readKey call native methods and return decoded strings instead when the native method cannot be
 * linked. appContext is static state starting as null and passed unchanged to the native calls.
 * ConfigPayload parses a JSON payload, clears its valid flag on one specific value, and keeps a
 * Base64 copy of the raw text.
 */
package unnamed;

import android.app.Application;
import android.util.Base64;
import android.util.Log;

import org.json.JSONObject;

public class AppSecrets {
    public static final String defaultKey = StringDecoder.decodeBytesEleven(-429482864, 1410993240, -1291540553, new byte[]{}, 876475599);
    public static final String prefKey = StringDecoder.decodeBytesSeven(-1295629798, -190280148, 997642174, new byte[]{-66, 57});
    public static int counter = 0;
    public static Application appContext = null;
    public static boolean nativeMissing = false;

    static {
        try {
            System.loadLibrary(StringDecoder.decodeBytesTwo(-1018036797, new byte[]{}, -556854089));
            nativeMissing = false;
        } catch (UnsatisfiedLinkError e) {
            Log.d(StringDecoder.decodeBytesTwo(-1018036797, new byte[]{}, -556854089), StringDecoder.decodeBytesEleven(1896793334, -333986590, -128709008, new byte[]{}, -1021915164));
            // Once set, every createStore call returns the fallback store.
            nativeMissing = true;
        }
    }

    private static native String gny();

    public static final int NO_INDEX = -1;
    private static native Application gnz();
    public static SecureStore createStore() {
        if(nativeMissing) {
            return new FallbackTokenStore();
        }

        // the slot comes from the count before this call
        int current = counter;
        // The increment is 1 or 0, depending on whether a decoded string parses to a positive
        // number; a non-numeric string makes parseInt throw NumberFormatException before counter
        // changes.
        counter = (Integer.parseInt(StringDecoder.decodeBytesEleven(-429482864, 1410993240, -1291540553, new byte[]{}, 876475599)) > 0 ? 1 : 0) + current;
        // The slot uses the count before the increment: for counter 23 the slot is 3. Non-negative
        // counts give slots 0 to 9, but once counter wraps past Integer.MAX_VALUE the remainder
        // turns negative.
        int slot = current % 10;

        return new NativeTokenStore(slot);
    }

    private static native String gob(Application appContext);
    public static ConfigPayload fetchConfig() {
        String payload;
        try {
            payload = gob(AppSecrets.appContext);
        } catch (UnsatisfiedLinkError e) {
            // Used only when the native method is unlinked, so a config object is still built.
            payload = StringDecoder.decodeBytesThree(1428170307, -1632661042, new byte[]{});
        }
        return new ConfigPayload(payload);
    }

    public static String readKey() {
        try {
            return gny();
        } catch (UnsatisfiedLinkError e) {
            return StringDecoder.decodeBytesTwelve(785379360, -1721578909, -1238832544, -1374545762, new byte[]{});
        }
    }

    public static class ConfigPayload {
        public boolean valid = true;
        public String encoded;

        public ConfigPayload(String payload) {
            try {
                JSONObject js = new JSONObject(payload);
                // The outer field holds JSON as a string, so it is parsed a second time. A
                // non-string value throws ClassCastException, which the catch below absorbs.
                JSONObject key = new JSONObject((String) js.get(StringDecoder.decodeBytesTwo(2070514423, new byte[]{}, -1159431529)));
                String value = (String) key.get(StringDecoder.decodeBytesTen(712571002, -368318545, new byte[]{}, -1601191626, -549253386));

                // Only an exact match clears valid. A missing key or a different value leaves it
                // true.
                if(value.equals(StringDecoder.decodeBytesThree(-1830462784, 99212267, new byte[]{}))) {
                    valid = false;
                }
            } catch (Exception e) {
                // an unreadable payload stays valid
            }

            // This runs whether or not parsing succeeded. It encodes the raw payload bytes in the
            // platform charset as one line with no breaks. A null payload throws
            // NullPointerException here, because this line is outside the try.
            encoded = new String(Base64.encode(payload.getBytes(), Base64.NO_WRAP));
        }

        public boolean isValid() {
            return valid;
        }

        public String getEncoded() {
            return encoded;
        }
    }
}
