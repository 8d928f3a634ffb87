/*
 * Keeps a secret and a token for one numbered slot through native methods, converting values with
 * AppSuitLinker calls around each native step. setSecret transforms the value, hands it to cdo,
 * and caches the result in token. getToken reverses that transform on the cached value, or returns
 * the decoded name string while token is still null. setToken passes its value through another
 * transform into cdp and keeps the boolean result in registered, which isLocked reports. getSecret
 * reads through cdn for the slot. A new instance therefore reports unlocked and returns the name
 * string from getToken until setSecret or setToken succeed.
 */
package unnamed;

import android.app.Application;

public class NativeTokenStore implements SecureStore {
    /**
     * Fixed per instance. createStore supplies it from its counter remainder.
     */
    public final int slot;
    /**
     * Remains null until setSecret completes. A failed setSecret leaves the previous value in
     * place.
     */
    public String token = null;
    public boolean registered = false;

    public NativeTokenStore(int slot) {
        this.slot = slot;
    }

    @Override
    public String getName() {
        return StringDecoder.decodeBytesTen(962254578, -1919066523, new byte[]{}, 1285953383, 935511563);
    }

    @Override
    public String getSecret() throws StoreException {
        try {
            // cdn reads the stored value for this slot, using the shared application object, which
            // may still be null.
            byte[] encoded = (byte[]) AppSuitLinker1.ezz(cdn(AppSecrets.appContext, slot), AppSuitLinker1.fzw, new Object[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{17}, -2004386637, -815977340)) > 1 ? 1 : 0]);
            // Mode is 2 or 3 here, while the setters use 1 or 0.
            int mode = Integer.parseInt(StringDecoder.decodeBytesEleven(-1485440635, -1820096321, 1180253704, new byte[]{-64}, 1738225002)) <= 3 ? 2 : 3;
            int operation = AppSuitLinker4.fqt;
            // Two slots or one. With one slot, both indexes below must be 0, so mode would replace
            // encoded.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(-1485440635, -1820096321, 1180253704, new byte[]{-64}, 1738225002)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{17}, -2004386637, -815977340)) > 1 ? 1 : 0] = encoded;
            args[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{68}, -2050641227, 302538235, 1200734619)) <= 0 ? 0 : 1] = mode;
            byte[] decoded = (byte[]) AppSuitLinker4.ezz(null, operation, args);
            return new String(decoded);
        } catch (Throwable fx) {
            throw rethrowUnchecked(fx);
        }
    }

    @Override
    public void setSecret(String value) throws StoreException {
        try {
            Application appContext = AppSecrets.appContext;
            int slot = this.slot;
            byte[] encoded = (byte[]) AppSuitLinker1.ezz(value, AppSuitLinker1.fzw, new Object[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{17}, -2004386637, -815977340)) > 1 ? 1 : 0]);
            // Chosen by the same test as the index on the next line but one, so mode is 1 exactly
            // when encoded goes to index 1.
            int mode = Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{17}, -2004386637, -815977340)) > 1 ? 1 : 0;
            // The setters use AppSuitLinker5 operations, while the getters use AppSuitLinker4.fqt.
            int operation = AppSuitLinker5.etg;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(-1485440635, -1820096321, 1180253704, new byte[]{-64}, 1738225002)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{17}, -2004386637, -815977340)) > 1 ? 1 : 0] = encoded;
            args[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{68}, -2050641227, 302538235, 1200734619)) <= 0 ? 0 : 1] = mode;
            byte[] decoded = (byte[]) AppSuitLinker5.ezz(null, operation, args);
            // The value returned by cdo is cached, not the input. getToken later reverses the
            // AppSuitLinker4 transform on this cached value.
            token = cdo(appContext, slot, new String(decoded));
        } catch (Throwable fx) {
            throw rethrowUnchecked(fx);
        }
    }

    @Override
    public String getToken() throws StoreException {
        try {
            // Without a cached token, decoding is skipped entirely.
            if (token != null) {
                byte[] encoded = (byte[]) AppSuitLinker1.ezz(token, AppSuitLinker1.fzw, new Object[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{17}, -2004386637, -815977340)) > 1 ? 1 : 0]);
                int mode = Integer.parseInt(StringDecoder.decodeBytesEleven(-1485440635, -1820096321, 1180253704, new byte[]{-64}, 1738225002)) <= 3 ? 2 : 3;
                int operation = AppSuitLinker4.fqt;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(-1485440635, -1820096321, 1180253704, new byte[]{-64}, 1738225002)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{17}, -2004386637, -815977340)) > 1 ? 1 : 0] = encoded;
                // Written as greater-than-zero, yet it picks the same index as the less-or-equal
                // form used in the other methods.
                args[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{68}, -2050641227, 302538235, 1200734619)) > 0 ? 1 : 0] = mode;
                byte[] decoded = (byte[]) AppSuitLinker4.ezz(null, operation, args);
                return new String(decoded);
            }
            // Same decoded arguments as getName, so both return equal text.
            return StringDecoder.decodeBytesTen(962254578, -1919066523, new byte[]{}, 1285953383, 935511563);
        } catch (Throwable fx) {
            throw rethrowUnchecked(fx);
        }
    }

    @Override
    public void setToken(String value) throws StoreException {
        try {
            Application appContext = AppSecrets.appContext;
            int slot = this.slot;
            int mode = Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{17}, -2004386637, -815977340)) > 1 ? 1 : 0;
            int operation = AppSuitLinker5.eyt;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(-1485440635, -1820096321, 1180253704, new byte[]{-64}, 1738225002)) > 1 ? 2 : 1];
            // Unlike setSecret, the raw value goes in without the AppSuitLinker1 step.
            args[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{17}, -2004386637, -815977340)) > 1 ? 1 : 0] = value;
            args[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{68}, -2050641227, 302538235, 1200734619)) <= 0 ? 0 : 1] = mode;
            byte[] bytes = (byte[]) AppSuitLinker5.ezz(null, operation, args);
            // The flag is overwritten on every call. If any step before this throws, the previous
            // flag remains.
            this.registered = cdp(appContext, slot, new String(bytes));
        } catch (Throwable fx) {
            throw rethrowUnchecked(fx);
        }
    }

    @Override
    public boolean isLocked() {
        // Set only by setToken. It starts false.
        return registered;
    }

    /**
     * createStore builds this class only when the native library loaded, so these methods are
     * linked on that path.
     */
    public native String cdn(Application appContext, int slot);

    public native String cdo(Application appContext, int slot, String secret);

    public native boolean cdp(Application appContext, int slot, String token);

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The throwable rethrows as is, giving callers the same undeclared propagation as in the
        // fallback store.
        throw (T) th;
    }
}
