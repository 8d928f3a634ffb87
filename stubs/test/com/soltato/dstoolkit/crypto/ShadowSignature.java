/*
 * Stand-in for the PKI toolkit's native library (Robolectric shadow): Signature's natives,
 * RSASSA-PKCS1-v1_5 or RSASSA-PSS with SHA1 or SHA256. KCDSA keys are answered as unsupported.
 */
package com.soltato.dstoolkit.crypto;

import static com.soltato.dstoolkit.PkiNatives.fail;
import static com.soltato.dstoolkit.PkiNatives.set;

import com.soltato.dstoolkit.PkiNatives;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(Signature.class)
public class ShadowSignature {
    @RealObject private Signature real;

    @Implementation
    protected int _sign(int hashAlg, byte[] priKey, byte[] pubKey, byte[] data, boolean useRSAV20) {
        try {
            if (priKey == null) return fail(real, "The private key is not set. Call initSign first.");
            set(real, "outBuff", PkiNatives.sign(hashAlg, useRSAV20, PkiNatives.privateKey(priKey), data));
            return 0;
        } catch (Exception e) {
            return fail(real, e);
        }
    }

    @Implementation
    protected int _verify(int hashAlg, byte[] pubKey, byte[] data, byte[] signature, boolean useRSAV20) {
        try {
            if (pubKey == null) return fail(real, "The public key is not set. Call initVerify first.");
            if (PkiNatives.verify(hashAlg, useRSAV20, PkiNatives.publicKey(pubKey), data, signature)) return 0;
            return fail(real, "서명 검증에 실패했습니다. (signature verification failed)");
        } catch (Exception e) {
            return fail(real, e);
        }
    }
}
