/*
 * Stand-in for the PKI toolkit's native library (Robolectric shadow): PrivateKey's native, the VID
 * random R taken from the PKCS#8 attributes (KISA randomNum, a BIT STRING).
 */
package com.soltato.dstoolkit.crypto;

import static com.soltato.dstoolkit.PkiNatives.fail;
import static com.soltato.dstoolkit.PkiNatives.set;

import com.soltato.dstoolkit.PkiNatives;

import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.pkcs.Attribute;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(PrivateKey.class)
public class ShadowPrivateKey {
    @RealObject private PrivateKey real;

    @Implementation
    protected int _getRandomForVID(byte[] prikey) {
        try {
            ASN1Set attributes = PrivateKeyInfo.getInstance(prikey).getAttributes();
            if (attributes != null) {
                for (ASN1Encodable a : attributes) {
                    Attribute attribute = Attribute.getInstance(a);
                    if (PkiNatives.RANDOM_NUM.equals(attribute.getAttrType())) {
                        set(real, "random", ASN1BitString.getInstance(attribute.getAttrValues().getObjectAt(0)).getOctets());
                        return 0;
                    }
                }
            }
            return fail(real, "개인키에 VID 난수가 없습니다. (no VID random in the private key)");
        } catch (Exception e) {
            return fail(real, e);
        }
    }
}
