/*
 * Stand-in for the PKI toolkit's native library (Robolectric shadow): Cipher's natives. Symmetric
 * CBC with SEED, 3DES, ARIA or AES (pad 1 = PKCS5, 3 = none); RSA with PKCS#1 v1.5, or OAEP when
 * isV20. Encrypting with a private key is the PKCS#1 type 1 private operation.
 */
package com.soltato.dstoolkit.crypto;

import static com.soltato.dstoolkit.PkiNatives.fail;
import static com.soltato.dstoolkit.PkiNatives.set;

import com.soltato.dstoolkit.PkiNatives;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(Cipher.class)
public class ShadowCipher {
    @RealObject private Cipher real;

    private int symmetric(int mode, int algo, byte[] key, byte[] iv, byte[] data, int padtype) {
        try {
            PkiNatives.Sym sym = PkiNatives.sym(algo);
            if (key.length != sym.keyLen) return fail(real, "The key length is wrong for " + sym.name);
            if (iv.length != sym.ivLen) return fail(real, "The iv length is wrong for " + sym.name);
            set(real, "outBuff", sym.crypt(mode, key, iv, data, padtype != 3));
            return 0;
        } catch (Exception e) {
            return fail(real, e);
        }
    }

    private int asymmetric(int mode, byte[] key, byte[] data, boolean isPrivate, boolean isV20, int hash) {
        try {
            boolean encrypting = mode == javax.crypto.Cipher.ENCRYPT_MODE;
            if (isV20 && isPrivate == encrypting) return fail(real, "OAEP encrypts with the public key and decrypts with the private key");
            java.security.Key k = isPrivate ? PkiNatives.privateKey(key) : PkiNatives.publicKey(key);
            set(real, "outBuff", PkiNatives.rsa(mode, k, data, isV20, isV20 ? hash : 0));
            return 0;
        } catch (Exception e) {
            return fail(real, e);
        }
    }

    @Implementation
    protected int _encrypt(int algo, byte[] key, byte[] iv, byte[] data, boolean isPrivate, int padtype) {
        return symmetric(javax.crypto.Cipher.ENCRYPT_MODE, algo, key, iv, data, padtype);
    }

    @Implementation
    protected int _decrypt(int algo, byte[] key, byte[] iv, byte[] data, boolean isPrivate, int padtype) {
        return symmetric(javax.crypto.Cipher.DECRYPT_MODE, algo, key, iv, data, padtype);
    }

    @Implementation
    protected int _encrypt(byte[] key, byte[] data, boolean isPrivate, boolean isV20, int hash) {
        return asymmetric(javax.crypto.Cipher.ENCRYPT_MODE, key, data, isPrivate, isV20, hash);
    }

    @Implementation
    protected int _decrypt(byte[] key, byte[] data, boolean isPrivate, boolean isV20, int hash) {
        return asymmetric(javax.crypto.Cipher.DECRYPT_MODE, key, data, isPrivate, isV20, hash);
    }
}
