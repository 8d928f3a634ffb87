/*
 * Stand-in for the PKI toolkit's native library (Robolectric shadow): KeyGenerator's native, a
 * random key of the cipher's length and a random IV (8 bytes for 3DES, else 16).
 */
package com.soltato.dstoolkit.crypto;

import static com.soltato.dstoolkit.PkiNatives.fail;
import static com.soltato.dstoolkit.PkiNatives.set;

import com.soltato.dstoolkit.PkiNatives;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(KeyGenerator.class)
public class ShadowKeyGenerator {
    @RealObject private KeyGenerator real;

    @Implementation
    protected int _generateKey(int algCode) {
        try {
            PkiNatives.Sym sym = PkiNatives.sym(algCode);
            set(real, "keyBuff", PkiNatives.random(sym.keyLen));
            set(real, "ivBuff", PkiNatives.random(sym.ivLen));
            return 0;
        } catch (Exception e) {
            return fail(real, e);
        }
    }
}
