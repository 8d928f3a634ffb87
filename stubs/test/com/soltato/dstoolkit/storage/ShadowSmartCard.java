/*
 * Stand-in for the PKI toolkit's native library (Robolectric shadow): SmartCard's natives. A smart
 * card is a device that this machine does not have: every call answers that no card is present.
 */
package com.soltato.dstoolkit.storage;

import static com.soltato.dstoolkit.PkiNatives.fail;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(SmartCard.class)
public class ShadowSmartCard {
    static final String NO_CARD = "스마트카드가 없습니다. (no smart card present)";

    @RealObject private SmartCard real;

    @Implementation
    protected int _deletePrikey(String libPath, int cardPort, String cardPin, String sigOrKm) {
        return fail(real, NO_CARD);
    }

    @Implementation
    protected int _deleteCert(String libPath, int cardPort, String cardPin) {
        return fail(real, NO_CARD);
    }

    @Implementation
    protected int _readPrikey(String libPath, int cardPort, String cardPin, String sigOrKm) {
        return fail(real, NO_CARD);
    }

    @Implementation
    protected int _readCert(String libPath, int cardPort, String cardPin) {
        return fail(real, NO_CARD);
    }

    @Implementation
    protected int _writePrikey(String libPath, int cardPort, String cardPin, String sigOrKm, int algorithm, byte[] priKy) {
        return fail(real, NO_CARD);
    }

    @Implementation
    protected int _writeCert(String libPath, int cardPort, String cardPin, byte[] cert) {
        return fail(real, NO_CARD);
    }
}
