/*
 * Stand-in for the PKI toolkit's native library (Robolectric shadow): SignedAndEnvelopedData's
 * natives, PKCS#7 signedAndEnvelopedData (1.2.840.113549.1.7.4). The sender signs the message (RSA
 * v1.5, hash id 0 = the hash of the sender certificate's signature), the signature is encrypted
 * under the content key as PKCS#7 asks, and the content key goes to the recipient certificate (RSA
 * v1.5, or OAEP under OPT_USE_RSAV20). With OPT_USE_PKCS7 the structure is wrapped in a
 * ContentInfo. Process opens it with the own certificate and key, checks every signature and
 * gives the content (outBuff) and the signer's certificate (signerBuff).
 */
package com.soltato.dstoolkit.cms;

import static com.soltato.dstoolkit.PkiNatives.fail;
import static com.soltato.dstoolkit.PkiNatives.set;

import com.soltato.dstoolkit.PkiNatives;

import java.security.cert.X509Certificate;

import javax.crypto.Cipher;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.EncryptedContentInfo;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.SignerInfo;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.Certificate;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(SignedAndEnvelopedData.class)
public class ShadowSignedAndEnvelopedData {
    private static final int OPT_USE_PKCS7 = 0x01;
    private static final int OPT_USE_RSAV20 = 0x04;
    private static final ASN1ObjectIdentifier TYPE = PKCSObjectIdentifiers.signedAndEnvelopedData;

    @RealObject private SignedAndEnvelopedData real;

    @Implementation
    protected int _generate(int option, byte[] msg, byte[] myCert, byte[] myPrikey, int hashAlg, byte[] recCert, int symAlg) {
        try {
            if (myCert == null || myPrikey == null) return fail(real, "서명자 인증서가 없습니다. (call setMyCert first)");
            X509Certificate signer = PkiNatives.cert(myCert);
            int hash = hashAlg == 0 ? PkiNatives.hashIdOf(signer) : hashAlg;
            PkiNatives.Sym sym = PkiNatives.sym(symAlg);
            byte[] cek = PkiNatives.random(sym.keyLen);
            byte[] iv = PkiNatives.random(sym.ivLen);
            byte[] signature = PkiNatives.sign(hash, false, PkiNatives.privateKey(myPrikey), msg);
            SignerInfo info = CmsParts.signerInfo(signer, hash, null, false, sym.crypt(Cipher.ENCRYPT_MODE, cek, iv, signature, true));
            ASN1EncodableVector v = new ASN1EncodableVector();
            v.add(CmsParts.version(1));
            v.add(new DERSet(CmsParts.recipient(PkiNatives.cert(recCert), cek, (option & OPT_USE_RSAV20) != 0, hash)));
            v.add(new DERSet(CmsParts.digestAlgorithm(hash)));
            v.add(CmsParts.encryptContent(sym, cek, iv, msg));
            v.add(new DERTaggedObject(false, 0, new DERSet(Certificate.getInstance(signer.getEncoded()))));
            v.add(new DERSet(info));
            ASN1Sequence body = new DERSequence(v);
            set(real, "outBuff", CmsParts.der((option & OPT_USE_PKCS7) != 0 ? new ContentInfo(TYPE, body) : body));
            set(real, "keyBuff", cek);
            set(real, "ivBuff", iv);
            set(real, "algBuff", sym.name);
            return 0;
        } catch (Exception e) {
            return fail(real, e);
        }
    }

    @Implementation
    protected int _process(int option, byte[] data, byte[] cert, byte[] key) {
        try {
            if (cert == null || key == null) return fail(real, "수신자 인증서가 없습니다. (call setMyCert first)");
            ASN1Sequence seq = ASN1Sequence.getInstance(ASN1Primitive.fromByteArray(data));
            if (seq.getObjectAt(0) instanceof ASN1ObjectIdentifier) {
                ContentInfo ci = ContentInfo.getInstance(seq);
                if (!TYPE.equals(ci.getContentType())) return fail(real, "signedAndEnvelopedData 형식이 아닙니다. (wrong content type)");
                seq = ASN1Sequence.getInstance(ci.getContent());
            }
            byte[] cek;
            try {
                cek = CmsParts.openRecipient(ASN1Set.getInstance(seq.getObjectAt(1)), PkiNatives.cert(cert), PkiNatives.privateKey(key));
            } catch (Exception e) {
                return fail(real, "전자봉투를 열 수 없습니다. (the envelope does not open with this certificate and key)");
            }
            EncryptedContentInfo eci = EncryptedContentInfo.getInstance(seq.getObjectAt(3));
            PkiNatives.Sym sym = CmsParts.contentCipher(eci);
            byte[] iv = CmsParts.contentIv(eci);
            byte[] content = CmsParts.decryptContent(eci, cek);
            ASN1Set certs = new DERSet();
            for (ASN1Encodable e : seq) {
                if (e instanceof ASN1TaggedObject && ((ASN1TaggedObject) e).getTagNo() == 0) certs = ASN1Set.getInstance((ASN1TaggedObject) e, false);
            }
            ASN1Set signers = ASN1Set.getInstance(seq.getObjectAt(seq.size() - 1));
            byte[] signerCert = null;
            for (ASN1Encodable s : signers) {
                SignerInfo info = SignerInfo.getInstance(s);
                IssuerAndSerialNumber id = IssuerAndSerialNumber.getInstance(info.getSID().getId());
                X509Certificate found = null;
                for (ASN1Encodable c : certs) {
                    X509Certificate x = PkiNatives.cert(c.toASN1Primitive().getEncoded("DER"));
                    if (CmsParts.matches(id, x)) found = x;
                }
                if (found == null) return fail(real, "서명자 인증서가 없습니다. (signer certificate not found)");
                byte[] signature = sym.crypt(Cipher.DECRYPT_MODE, cek, iv, info.getEncryptedDigest().getOctets(), true);
                int hash = PkiNatives.hashId(info.getDigestAlgorithm().getAlgorithm());
                if (!PkiNatives.verify(hash, false, found.getPublicKey(), content, signature)) {
                    return fail(real, "서명 검증에 실패했습니다. (signature verification failed)");
                }
                if (signerCert == null) signerCert = found.getEncoded();
            }
            if (signerCert == null) return fail(real, "서명자가 없습니다. (no signer)");
            set(real, "outBuff", content);
            set(real, "signerBuff", signerCert);
            set(real, "keyBuff", cek);
            set(real, "ivBuff", iv);
            set(real, "algBuff", sym.name);
            return 0;
        } catch (Exception e) {
            return fail(real, e);
        }
    }
}
