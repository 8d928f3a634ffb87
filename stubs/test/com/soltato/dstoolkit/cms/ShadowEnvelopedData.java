/*
 * Stand-in for the PKI toolkit's native library (Robolectric shadow): EnvelopedData's natives. A
 * random content key and IV (SEED by default) encrypt the message in CBC with PKCS#5 padding; the
 * key goes to the recipient certificate with RSA v1.5, or OAEP with the given hash (SHA1 when none)
 * under OPT_USE_RSAV20. With OPT_USE_PKCS7 the EnvelopedData is wrapped in a ContentInfo; process
 * opens either form with the recipient's certificate and private key.
 */
package com.soltato.dstoolkit.cms;

import static com.soltato.dstoolkit.PkiNatives.fail;
import static com.soltato.dstoolkit.PkiNatives.set;

import com.soltato.dstoolkit.PkiNatives;

import java.security.cert.X509Certificate;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.EncryptedContentInfo;
import org.bouncycastle.asn1.cms.EnvelopedData;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(com.soltato.dstoolkit.cms.EnvelopedData.class)
public class ShadowEnvelopedData {
    private static final int OPT_USE_PKCS7 = 0x01;
    private static final int OPT_USE_RSAV20 = 0x04;

    @RealObject private com.soltato.dstoolkit.cms.EnvelopedData real;

    private static ASN1Primitive fromBytes(byte[] data) {
        try {
            return ASN1Primitive.fromByteArray(data);
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException("Not DER: " + e.getMessage());
        }
    }

    /** The EnvelopedData of data, bare or inside a ContentInfo. */
    static EnvelopedData parse(byte[] data) {
        ASN1Sequence seq = ASN1Sequence.getInstance(fromBytes(data));
        if (seq.getObjectAt(0) instanceof org.bouncycastle.asn1.ASN1ObjectIdentifier) {
            ContentInfo info = ContentInfo.getInstance(seq);
            if (!CMSObjectIdentifiers.envelopedData.equals(info.getContentType())) {
                throw new IllegalArgumentException("Not an EnvelopedData: " + info.getContentType());
            }
            return EnvelopedData.getInstance(info.getContent());
        }
        return EnvelopedData.getInstance(seq);
    }

    @Implementation
    protected int _generate(int option, byte[] msg, byte[] cert, int symAlg, int hashAlg) {
        try {
            if (cert == null) return fail(real, "수신자 인증서가 없습니다. (no recipient: call addRecipient first)");
            X509Certificate recipient = PkiNatives.cert(cert);
            PkiNatives.Sym sym = PkiNatives.sym(symAlg);
            byte[] cek = PkiNatives.random(sym.keyLen);
            byte[] iv = PkiNatives.random(sym.ivLen);
            boolean oaep = (option & OPT_USE_RSAV20) != 0;
            ASN1Set recipients = new DERSet(CmsParts.recipient(recipient, cek, oaep, hashAlg == 0 ? 1 : hashAlg));
            EnvelopedData env = new EnvelopedData(null, recipients, CmsParts.encryptContent(sym, cek, iv, msg), (ASN1Set) null);
            set(real, "outBuff", CmsParts.der((option & OPT_USE_PKCS7) != 0 ? new ContentInfo(CMSObjectIdentifiers.envelopedData, env) : env));
            set(real, "keyBuff", cek);
            set(real, "ivBuff", iv);
            return 0;
        } catch (Exception e) {
            return fail(real, e);
        }
    }

    @Implementation
    protected int _process(int option, byte[] data, byte[] cert, byte[] key) {
        try {
            EnvelopedData env = parse(data);
            byte[] cek;
            try {
                cek = CmsParts.openRecipient(env.getRecipientInfos(), PkiNatives.cert(cert), PkiNatives.privateKey(key));
            } catch (Exception e) {
                return fail(real, "전자봉투를 열 수 없습니다. (the envelope does not open with this certificate and key)");
            }
            EncryptedContentInfo eci = env.getEncryptedContentInfo();
            set(real, "outBuff", CmsParts.decryptContent(eci, cek));
            set(real, "keyBuff", cek);
            set(real, "ivBuff", CmsParts.contentIv(eci));
            return 0;
        } catch (Exception e) {
            return fail(real, e);
        }
    }
}
