/*
 * Stand-in for the PKI toolkit's native library (Robolectric shadow): Mac's natives, HMAC-SHA1
 * (id 1) or HMAC-SHA256 (id 4) over bytes or a file; verify answers > 0 on a mismatch.
 */
package com.soltato.dstoolkit.crypto;

import static com.soltato.dstoolkit.PkiNatives.fail;
import static com.soltato.dstoolkit.PkiNatives.set;

import com.soltato.dstoolkit.PkiNatives;

import java.nio.file.Files;
import java.nio.file.Paths;

import javax.crypto.spec.SecretKeySpec;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(Mac.class)
public class ShadowMac {
    @RealObject private Mac real;

    private static byte[] hmac(int algCode, byte[] key, byte[] msg) throws Exception {
        String name = "Hmac" + PkiNatives.hashName(algCode == 0x1000 ? 1 : algCode == 0x4000 ? 4 : algCode);
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance(name, PkiNatives.BC);
        mac.init(new SecretKeySpec(key, name));
        return mac.doFinal(msg);
    }

    private int generate(int algCode, byte[] key, byte[] msg) {
        try {
            if (key == null) return fail(real, "The mac key is not set. Call init first.");
            set(real, "outBuff", hmac(algCode, key, msg));
            return 0;
        } catch (Exception e) {
            return fail(real, e);
        }
    }

    private int verify(int algCode, byte[] key, byte[] msg, byte[] mac) {
        int result = generate(algCode, key, msg);
        if (result > 0) return result;
        byte[] expected = (byte[]) org.robolectric.util.ReflectionHelpers.getField(real, "outBuff");
        return java.security.MessageDigest.isEqual(expected, mac) ? 0 : fail(real, "The MAC does not match.");
    }

    @Implementation
    protected int _generate(int algCode, byte[] key, byte[] msg) {
        return generate(algCode, key, msg);
    }

    @Implementation
    protected int _generateFile(int algCode, byte[] key, String msgInput) {
        try {
            return generate(algCode, key, Files.readAllBytes(Paths.get(msgInput)));
        } catch (Exception e) {
            return fail(real, e);
        }
    }

    @Implementation
    protected int _verify(int algCode, byte[] key, byte[] msg, byte[] mac) {
        return verify(algCode, key, msg, mac);
    }

    @Implementation
    protected int _verifyFile(int algCode, byte[] key, String msgInput, byte[] mac) {
        try {
            return verify(algCode, key, Files.readAllBytes(Paths.get(msgInput)), mac);
        } catch (Exception e) {
            return fail(real, e);
        }
    }
}
