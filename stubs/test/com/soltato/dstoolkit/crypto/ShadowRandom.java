/*
 * Stand-in for the PKI toolkit's native library (Robolectric shadow): Random's native, len bytes
 * from a secure random generator.
 */
package com.soltato.dstoolkit.crypto;

import static com.soltato.dstoolkit.PkiNatives.set;

import com.soltato.dstoolkit.PkiNatives;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(Random.class)
public class ShadowRandom {
    @RealObject private Random real;

    @Implementation
    protected int _random(int len) {
        set(real, "outBuff", PkiNatives.random(len));
        return 0;
    }
}
