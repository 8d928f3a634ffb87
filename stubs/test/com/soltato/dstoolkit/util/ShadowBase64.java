/*
 * Stand-in for the PKI toolkit's native library (Robolectric shadow): Base64's natives, standard
 * Base64 (line breaks and spaces are skipped when decoding).
 */
package com.soltato.dstoolkit.util;

import static com.soltato.dstoolkit.PkiNatives.fail;
import static com.soltato.dstoolkit.PkiNatives.set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(Base64.class)
public class ShadowBase64 {
    @RealObject private Base64 real;

    @Implementation
    protected int _encode(byte[] inByte) {
        set(real, "strBuff", java.util.Base64.getEncoder().encodeToString(inByte));
        return 0;
    }

    @Implementation
    protected int _decode(String inBase64) {
        try {
            set(real, "byteBuff", java.util.Base64.getMimeDecoder().decode(inBase64.replaceAll("\\s", "")));
            return 0;
        } catch (IllegalArgumentException e) {
            return fail(real, "Base64 디코딩에 실패했습니다. (" + e.getMessage() + ")");
        }
    }
}
