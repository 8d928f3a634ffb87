/*
 * Implements SecureStore without native code. getSecret and getToken each turn a fixed decoded
 * string into bytes with AppSuitLinker1.ezz, pass those bytes and a mode number to
 * AppSuitLinker4.ezz, and return the result as a String. The two getters differ only in the source
 * string. Both setters discard their input, and any throwable from the chain reaches the caller
 * undeclared.
 */
package unnamed;

public class FallbackTokenStore implements SecureStore {

    @Override
    public String getName() {
        return StringDecoder.decodeBytesThree(-1129314193, 175196051, new byte[]{});
    }

    @Override
    public String getSecret() throws StoreException {
        try {
            // The third argument is an empty array whose length, 1 or 0, depends on whether a
            // decoded string parses above 1.
            byte[] encoded = (byte[]) AppSuitLinker1.ezz(StringDecoder.decodeBytesTwelve(-1405137986, -159935170, -1054865082, -1248016320, new byte[]{}), AppSuitLinker1.fzw, new Object[Integer.parseInt(StringDecoder.decodeBytesTen(1646744297, -1365605107, new byte[]{93}, 1655445355, 969344060)) > 1 ? 1 : 0]);
            // Mode is 3 or 2. If that parsed value were 2, mode would be 2.
            int mode = Integer.parseInt(StringDecoder.decodeBytesSeven(-657211537, -1001605707, -286745931, new byte[]{108})) > 3 ? 3 : 2;
            int operation = AppSuitLinker4.fqt;
            // Uses the same parsed value as mode. When it is at most 3 the array has two slots,
            // otherwise three.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-657211537, -1001605707, -286745931, new byte[]{108})) <= 3 ? 2 : 3];
            // The two index choices below depend on separate decoded strings, so encoded and mode
            // can land in either order. If both choose the same index, the later write replaces
            // encoded.
            args[Integer.parseInt(StringDecoder.decodeBytesTen(1646744297, -1365605107, new byte[]{93}, 1655445355, 969344060)) > 1 ? 1 : 0] = encoded;
            args[Integer.parseInt(StringDecoder.decodeBytesNine(-1300960402, new byte[]{-22}, 179237527, -475648685, 855951099)) <= 0 ? 0 : 1] = mode;
            byte[] decoded = (byte[]) AppSuitLinker4.ezz(null, operation, args);
            // Converts with the platform default charset.
            return new String(decoded);
        } catch (Throwable fx) {
            throw rethrowUnchecked(fx);
        }
    }

    @Override
    public void setSecret(String value) throws StoreException {
        // the fallback store keeps nothing
    }

    @Override
    public String getToken() throws StoreException {
        try {
            // Identical to getSecret except for the decoded source string.
            byte[] encoded = (byte[]) AppSuitLinker1.ezz(StringDecoder.decodeBytesTwo(-193625914, new byte[]{}, 421321506), AppSuitLinker1.fzw, new Object[Integer.parseInt(StringDecoder.decodeBytesTen(1646744297, -1365605107, new byte[]{93}, 1655445355, 969344060)) > 1 ? 1 : 0]);
            int mode = Integer.parseInt(StringDecoder.decodeBytesSeven(-657211537, -1001605707, -286745931, new byte[]{108})) > 3 ? 3 : 2;
            int operation = AppSuitLinker4.fqt;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-657211537, -1001605707, -286745931, new byte[]{108})) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decodeBytesTen(1646744297, -1365605107, new byte[]{93}, 1655445355, 969344060)) > 1 ? 1 : 0] = encoded;
            args[Integer.parseInt(StringDecoder.decodeBytesNine(-1300960402, new byte[]{-22}, 179237527, -475648685, 855951099)) <= 0 ? 0 : 1] = mode;
            byte[] decoded = (byte[]) AppSuitLinker4.ezz(null, operation, args);
            return new String(decoded);
        } catch (Throwable fx) {
            throw rethrowUnchecked(fx);
        }
    }

    @Override
    public void setToken(String value) throws StoreException {
        // the fallback store keeps nothing
    }

    @Override
    public boolean isLocked() {
        // The result depends only on a decoded constant, so it is the same on every call.
        return Integer.parseInt(StringDecoder.decodeBytesNine(-1300960402, new byte[]{-22}, 179237527, -475648685, 855951099)) > 0;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The unchecked cast is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw.
        throw (T) th;
    }
}
