/*
 * Stand-in for the PKI toolkit's native library (Robolectric shadow): MessageDigest's natives, MD5,
 * SHA1 or SHA256 one-shot or multipart; _ctx is the handle of the running digest.
 */
package com.soltato.dstoolkit.crypto;

import static com.soltato.dstoolkit.PkiNatives.fail;
import static com.soltato.dstoolkit.PkiNatives.set;

import com.soltato.dstoolkit.PkiNatives;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(MessageDigest.class)
public class ShadowMessageDigest {
    @RealObject private MessageDigest real;

    @Implementation
    protected int _digest(int algCode, byte[] doc) {
        try {
            set(real, "outBuff", PkiNatives.digest(algCode, doc));
            return 0;
        } catch (Exception e) {
            return fail(real, e);
        }
    }

    @Implementation
    protected int _digest_init(int algCode) {
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance(PkiNatives.jceHash(algCode), PkiNatives.BC);
            set(real, "_ctx", PkiNatives.newContext(md));
            return 0;
        } catch (Exception e) {
            return fail(real, e);
        }
    }

    @Implementation
    protected int _digest_update(String ctx, byte[] data) {
        Object md = PkiNatives.context(ctx);
        if (!(md instanceof java.security.MessageDigest)) return fail(real, "The digest context is invalid.");
        ((java.security.MessageDigest) md).update(data);
        return 0;
    }

    @Implementation
    protected int _digest_final(String ctx) {
        Object md = PkiNatives.context(ctx);
        if (!(md instanceof java.security.MessageDigest)) return fail(real, "The digest context is invalid.");
        set(real, "outBuff", ((java.security.MessageDigest) md).digest());
        PkiNatives.dropContext(ctx);
        return 0;
    }
}
