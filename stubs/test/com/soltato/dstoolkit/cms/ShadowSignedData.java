/*
 * Stand-in for the PKI toolkit's native library (Robolectric shadow): SignedData's natives. With
 * OPT_USE_PKCS7 a DER ContentInfo/SignedData with the signer's certificate and signed attributes
 * (content type, signing time, message digest); detached with OPT_NO_CONTENT; RSASSA-PSS with
 * OPT_USE_RSAV20; hash id 0 takes the hash of the certificate's own signature. Without
 * OPT_USE_PKCS7 the result is the bare signature over the message. A previous result of the same
 * object over the same message gets the new signer added (co-signing). The other options and
 * recordHash change nothing here.
 */
package com.soltato.dstoolkit.cms;

import static com.soltato.dstoolkit.PkiNatives.fail;
import static com.soltato.dstoolkit.PkiNatives.set;

import com.soltato.dstoolkit.PkiNatives;

import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.CMSAttributes;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.cms.SignerInfo;
import org.bouncycastle.asn1.cms.Time;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(com.soltato.dstoolkit.cms.SignedData.class)
public class ShadowSignedData {
    private static final int OPT_USE_PKCS7 = 0x01;
    private static final int OPT_NO_CONTENT = 0x04;
    private static final int OPT_USE_RSAV20 = 0x10;

    @RealObject private com.soltato.dstoolkit.cms.SignedData real;

    private static final class Tbs {
        byte[] msg;
        X509Certificate cert;
        int hash;
        int option;
        ASN1Set attributes;
    }

    private static void addOnce(ASN1EncodableVector v, ASN1Encodable e) {
        for (int i = 0; i < v.size(); i++) if (v.get(i).equals(e)) return;
        v.add(e);
    }

    /** A DER ContentInfo/SignedData holding signer, merged into prev when prev signs the same message. */
    static byte[] signedData(byte[] msg, int option, X509Certificate cert, SignerInfo signer, byte[] prev) throws Exception {
        ASN1EncodableVector digests = new ASN1EncodableVector();
        ASN1EncodableVector certs = new ASN1EncodableVector();
        ASN1EncodableVector signers = new ASN1EncodableVector();
        SignedData old = previous(prev);
        if (old != null) {
            ASN1Encodable content = old.getEncapContentInfo().getContent();
            if (content == null || Arrays.equals(ASN1OctetString.getInstance(content).getOctets(), msg)) {
                for (ASN1Encodable e : old.getDigestAlgorithms()) addOnce(digests, e);
                if (old.getCertificates() != null) for (ASN1Encodable e : old.getCertificates()) addOnce(certs, e);
                for (ASN1Encodable e : old.getSignerInfos()) signers.add(e);
            }
        }
        addOnce(digests, signer.getDigestAlgorithm());
        addOnce(certs, Certificate.getInstance(cert.getEncoded()));
        signers.add(signer);
        ContentInfo encap = new ContentInfo(CMSObjectIdentifiers.data,
                (option & OPT_NO_CONTENT) != 0 ? null : new DEROctetString(msg));
        SignedData sd = new SignedData(new DERSet(digests), encap, new DERSet(certs), null, new DERSet(signers));
        return CmsParts.der(new ContentInfo(CMSObjectIdentifiers.signedData, sd));
    }

    private static SignedData previous(byte[] prev) {
        if (prev == null) return null;
        try {
            ContentInfo info = ContentInfo.getInstance(prev);
            return CMSObjectIdentifiers.signedData.equals(info.getContentType()) ? SignedData.getInstance(info.getContent()) : null;
        } catch (Exception e) {
            return null;
        }
    }

    @Implementation
    protected int _generate(byte[] msg, byte[] signature, byte[] cert, byte[] prikey, int hashAlg, int option,
            boolean recordHash) {
        try {
            if (msg == null) return fail(real, "서명할 메시지가 없습니다. (no message: call setMessage first)");
            X509Certificate x = PkiNatives.cert(cert);
            java.security.PrivateKey key = PkiNatives.privateKey(prikey);
            int hash = hashAlg == 0 ? PkiNatives.hashIdOf(x) : hashAlg;
            boolean pss = (option & OPT_USE_RSAV20) != 0;
            if ((option & OPT_USE_PKCS7) == 0) {
                set(real, "outBuff", PkiNatives.sign(hash, pss, key, msg));
                return 0;
            }
            ASN1Set attributes = CmsParts.signedAttributes(hash, msg);
            byte[] sig = PkiNatives.sign(hash, pss, key, CmsParts.der(attributes));
            set(real, "outBuff", signedData(msg, option, x, CmsParts.signerInfo(x, hash, attributes, pss, sig), signature));
            return 0;
        } catch (Exception e) {
            return fail(real, e);
        }
    }

    @Implementation
    protected int _makeTBSData(byte[] msg, byte[] signCert, int hashAlg, int option) {
        try {
            if (msg == null) return fail(real, "서명할 메시지가 없습니다. (no message: call setMessage first)");
            Tbs tbs = new Tbs();
            tbs.msg = msg;
            tbs.cert = PkiNatives.cert(signCert);
            tbs.hash = hashAlg == 0 ? PkiNatives.hashIdOf(tbs.cert) : hashAlg;
            tbs.option = option;
            if ((option & OPT_USE_PKCS7) != 0) tbs.attributes = CmsParts.signedAttributes(tbs.hash, msg);
            set(real, "outBuff", tbs.attributes == null ? msg : CmsParts.der(tbs.attributes));
            set(real, "_ctx", PkiNatives.newContext(tbs));
            return 0;
        } catch (Exception e) {
            return fail(real, e);
        }
    }

    @Implementation
    protected int _compose(String ctx, byte[] signData) {
        Object state = PkiNatives.context(ctx);
        if (!(state instanceof Tbs)) return fail(real, "서명 대상이 없습니다. (call makeTBSData first)");
        Tbs tbs = (Tbs) state;
        try {
            if (tbs.attributes == null) {
                set(real, "outBuff", signData);
            } else {
                boolean pss = (tbs.option & OPT_USE_RSAV20) != 0;
                SignerInfo signer = CmsParts.signerInfo(tbs.cert, tbs.hash, tbs.attributes, pss, signData);
                set(real, "outBuff", signedData(tbs.msg, tbs.option, tbs.cert, signer, null));
            }
            PkiNatives.dropContext(ctx);
            return 0;
        } catch (Exception e) {
            return fail(real, e);
        }
    }

    @Implementation
    protected int _verify(byte[] signedData, byte[] orgMsg, int option) {
        CMSSignedData sd;
        try {
            SignedData parsed = previous(signedData);
            if (parsed == null) return fail(real, "PKCS#7 SignedData 형식이 아닙니다. (not a PKCS#7 SignedData)");
            boolean detached = parsed.getEncapContentInfo().getContent() == null;
            if (detached && orgMsg == null) return fail(real, "원문이 없습니다. (detached signature: call setMessage with the original)");
            sd = detached ? new CMSSignedData(new CMSProcessableByteArray(orgMsg), signedData) : new CMSSignedData(signedData);
        } catch (Exception e) {
            return fail(real, e);
        }
        try {
            Collection<SignerInformation> signers = sd.getSignerInfos().getSigners();
            if (signers.isEmpty()) return fail(real, "서명자가 없습니다. (no signer)");
            String[] certs = new String[signers.size()];
            long[] times = new long[signers.size()];
            int i = 0;
            for (SignerInformation signer : signers) {
                @SuppressWarnings("unchecked")
                Collection<X509CertificateHolder> found = sd.getCertificates().getMatches(signer.getSID());
                if (found.isEmpty()) return fail(real, "서명자 인증서가 없습니다. (signer certificate not found)");
                X509CertificateHolder holder = found.iterator().next();
                boolean ok;
                try {
                    ok = signer.verify(new JcaSimpleSignerInfoVerifierBuilder().setProvider(PkiNatives.BC).build(holder));
                } catch (Exception e) {
                    ok = false;
                }
                if (!ok) return fail(real, "서명 검증에 실패했습니다. (signature verification failed)");
                certs[i] = Base64.getEncoder().encodeToString(holder.getEncoded());
                Attribute time = signer.getSignedAttributes() == null ? null : signer.getSignedAttributes().get(CMSAttributes.signingTime);
                times[i] = time == null ? 0 : Time.getInstance(time.getAttrValues().getObjectAt(0)).getDate().getTime() / 1000L;
                i++;
            }
            set(real, "msgBuff", sd.getSignedContent() == null ? orgMsg : (byte[]) sd.getSignedContent().getContent());
            set(real, "cntBuff", certs.length);
            for (i = 0; i < certs.length; i++) {
                ReflectionHelpers.callInstanceMethod(real, "setSignerCert", ClassParameter.from(int.class, i),
                        ClassParameter.from(int.class, certs.length), ClassParameter.from(String.class, certs[i]),
                        ClassParameter.from(long.class, times[i]));
            }
            return 0;
        } catch (Exception e) {
            return fail(real, e);
        }
    }
}
