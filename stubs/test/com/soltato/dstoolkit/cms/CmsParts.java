/*
 * Stand-in for the PKI toolkit's native library: the PKCS#7/CMS parts that the SignedData,
 * EnvelopedData and SignedAndEnvelopedData shadows share (signer infos, key transport to a
 * recipient certificate, encrypted content), built with BouncyCastle's ASN.1 classes.
 */
package com.soltato.dstoolkit.cms;

import com.soltato.dstoolkit.PkiNatives;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.crypto.Cipher;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.CMSAttributes;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.asn1.cms.EncryptedContentInfo;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.KeyTransRecipientInfo;
import org.bouncycastle.asn1.cms.RecipientIdentifier;
import org.bouncycastle.asn1.cms.RecipientInfo;
import org.bouncycastle.asn1.cms.SignerIdentifier;
import org.bouncycastle.asn1.cms.SignerInfo;
import org.bouncycastle.asn1.cms.Time;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

final class CmsParts {
    private CmsParts() {}

    static IssuerAndSerialNumber issuerAndSerial(X509Certificate cert) {
        return new IssuerAndSerialNumber(X500Name.getInstance(cert.getIssuerX500Principal().getEncoded()), cert.getSerialNumber());
    }

    static boolean matches(IssuerAndSerialNumber id, X509Certificate cert) {
        return id.getSerialNumber().getValue().equals(cert.getSerialNumber())
                && id.getName().equals(X500Name.getInstance(cert.getIssuerX500Principal().getEncoded()));
    }

    static AlgorithmIdentifier digestAlgorithm(int hashId) {
        return new AlgorithmIdentifier(PkiNatives.hashOid(hashId), DERNull.INSTANCE);
    }

    /** The signed attributes (content type data, signing time, message digest) that a signer signs. */
    static ASN1Set signedAttributes(int hashId, byte[] msg) throws Exception {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new Attribute(CMSAttributes.contentType, new DERSet(CMSObjectIdentifiers.data)));
        v.add(new Attribute(CMSAttributes.signingTime, new DERSet(new Time(new Date()))));
        v.add(new Attribute(CMSAttributes.messageDigest, new DERSet(new DEROctetString(PkiNatives.digest(hashId, msg)))));
        return new DERSet(v);
    }

    static SignerInfo signerInfo(X509Certificate cert, int hashId, ASN1Set attributes, boolean pss, byte[] signature)
            throws Exception {
        return new SignerInfo(new SignerIdentifier(issuerAndSerial(cert)), digestAlgorithm(hashId), attributes,
                PkiNatives.signatureAlgorithm(hashId, pss), new DEROctetString(signature), null);
    }

    /** A KeyTransRecipientInfo carrying cek to the holder of cert (RSA v1.5, or OAEP with hashId). */
    static RecipientInfo recipient(X509Certificate cert, byte[] cek, boolean oaep, int hashId) throws Exception {
        AlgorithmIdentifier alg = PkiNatives.keyTransportAlgorithm(oaep, hashId);
        byte[] wrapped = PkiNatives.rsa(Cipher.ENCRYPT_MODE, cert.getPublicKey(), cek, alg);
        return new RecipientInfo(new KeyTransRecipientInfo(new RecipientIdentifier(issuerAndSerial(cert)), alg,
                new DEROctetString(wrapped)));
    }

    /** The content-encryption key sent to cert among the recipient infos, opened with key. */
    static byte[] openRecipient(ASN1Set recipientInfos, X509Certificate cert, PrivateKey key) throws Exception {
        for (int i = 0; i < recipientInfos.size(); i++) {
            RecipientInfo info = RecipientInfo.getInstance(recipientInfos.getObjectAt(i));
            if (!(info.getInfo() instanceof KeyTransRecipientInfo)) continue;
            KeyTransRecipientInfo ktri = (KeyTransRecipientInfo) info.getInfo();
            if (ktri.getRecipientIdentifier().isTagged()) continue;
            if (!matches(IssuerAndSerialNumber.getInstance(ktri.getRecipientIdentifier().getId()), cert)) continue;
            return PkiNatives.rsa(Cipher.DECRYPT_MODE, key, ktri.getEncryptedKey().getOctets(), ktri.getKeyEncryptionAlgorithm());
        }
        throw new IllegalArgumentException("The envelope has no recipient for this certificate");
    }

    static EncryptedContentInfo encryptContent(PkiNatives.Sym sym, byte[] cek, byte[] iv, byte[] msg) throws Exception {
        return new EncryptedContentInfo(CMSObjectIdentifiers.data, new AlgorithmIdentifier(sym.oid, new DEROctetString(iv)),
                new DEROctetString(sym.crypt(Cipher.ENCRYPT_MODE, cek, iv, msg, true)));
    }

    static PkiNatives.Sym contentCipher(EncryptedContentInfo eci) {
        return PkiNatives.sym(eci.getContentEncryptionAlgorithm().getAlgorithm());
    }

    static byte[] contentIv(EncryptedContentInfo eci) {
        return ASN1OctetString.getInstance(eci.getContentEncryptionAlgorithm().getParameters()).getOctets();
    }

    static byte[] decryptContent(EncryptedContentInfo eci, byte[] cek) throws Exception {
        return contentCipher(eci).crypt(Cipher.DECRYPT_MODE, cek, contentIv(eci), eci.getEncryptedContent().getOctets(), true);
    }

    static byte[] der(org.bouncycastle.asn1.ASN1Encodable value) throws Exception {
        return value.toASN1Primitive().getEncoded(ASN1Encoding.DER);
    }

    static ASN1Integer version(int v) {
        return new ASN1Integer(v);
    }
}
