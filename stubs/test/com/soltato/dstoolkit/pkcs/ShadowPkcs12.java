/*
 * Stand-in for the PKI toolkit's native library (Robolectric shadow): Pkcs12's natives. Export
 * builds a PFX with one certificate bag and one shrouded key bag per pair (joined by localKeyId)
 * and a SHA1 MAC under the password; with OPT_ENC_PRIKEY_FORMAT the keys are already
 * EncryptedPrivateKeyInfo and pass through, otherwise they are shrouded with the password. Import
 * checks the MAC, hands each pair to setCertAndKeyPair (pairCnt2 first) and the certificates
 * without a key to capubs (their DER, one after another). The conf file is not read.
 */
package com.soltato.dstoolkit.pkcs;

import static com.soltato.dstoolkit.PkiNatives.fail;
import static com.soltato.dstoolkit.PkiNatives.set;

import com.soltato.dstoolkit.PkiNatives;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.pkcs.Attribute;
import org.bouncycastle.asn1.pkcs.ContentInfo;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.pkcs.EncryptedPrivateKeyInfo;
import org.bouncycastle.asn1.pkcs.SafeBag;
import org.bouncycastle.pkcs.PKCS12PfxPdu;
import org.bouncycastle.pkcs.PKCS12PfxPduBuilder;
import org.bouncycastle.pkcs.PKCS12SafeBag;
import org.bouncycastle.pkcs.PKCS12SafeBagBuilder;
import org.bouncycastle.pkcs.PKCS12SafeBagFactory;
import org.bouncycastle.pkcs.PKCS8EncryptedPrivateKeyInfo;
import org.bouncycastle.pkcs.bc.BcPKCS12MacCalculatorBuilder;
import org.bouncycastle.pkcs.bc.BcPKCS12MacCalculatorBuilderProvider;
import org.bouncycastle.pkcs.bc.BcPKCS12PBEInputDecryptorProviderBuilder;
import org.bouncycastle.pkcs.bc.BcPKCS12PBEOutputEncryptorBuilder;
import org.bouncycastle.crypto.engines.DESedeEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.operator.bc.BcDefaultDigestProvider;
import org.bouncycastle.pkcs.jcajce.JcePKCSPBEInputDecryptorProviderBuilder;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

@Implements(Pkcs12.class)
public class ShadowPkcs12 {
    @RealObject private Pkcs12 real;

    private static boolean encFormat(int option) {
        return (option & Pkcs12.OPT_ENC_PRIKEY_FORMAT) != 0;
    }

    @Implementation
    protected int _exportPFX(int option, String confFile, int pairCnt, String[] cert, String[] priKey, String passwd) {
        try {
            if (pairCnt <= 0) return fail(real, "내보낼 인증서가 없습니다. (no certificate and key pair)");
            char[] pwd = passwd.toCharArray();
            PKCS12PfxPduBuilder pfx = new PKCS12PfxPduBuilder();
            for (int i = 0; i < pairCnt; i++) {
                X509CertificateHolder holder = new X509CertificateHolder(Base64.getMimeDecoder().decode(cert[i]));
                byte[] key = Base64.getMimeDecoder().decode(priKey[i]);
                DEROctetString keyId = new DEROctetString(PkiNatives.digest(1, holder.getSubjectPublicKeyInfo().getEncoded("DER")));
                PKCS12SafeBagBuilder certBag = new PKCS12SafeBagBuilder(holder);
                certBag.addBagAttribute(PKCSObjectIdentifiers.pkcs_9_at_localKeyId, keyId);
                PKCS12SafeBag keyBag;
                if (encFormat(option)) {
                    keyBag = new PKCS12SafeBag(new SafeBag(PKCSObjectIdentifiers.pkcs8ShroudedKeyBag,
                            EncryptedPrivateKeyInfo.getInstance(key), new DERSet(new Attribute(
                                    PKCSObjectIdentifiers.pkcs_9_at_localKeyId, new DERSet(keyId)))));
                } else {
                    PKCS12SafeBagBuilder builder = new PKCS12SafeBagBuilder(PrivateKeyInfo.getInstance(key),
                            new BcPKCS12PBEOutputEncryptorBuilder(PKCSObjectIdentifiers.pbeWithSHAAnd3_KeyTripleDES_CBC,
                                    new CBCBlockCipher(new DESedeEngine())).build(pwd));
                    builder.addBagAttribute(PKCSObjectIdentifiers.pkcs_9_at_localKeyId, keyId);
                    keyBag = builder.build();
                }
                pfx.addData(certBag.build());
                pfx.addData(keyBag);
            }
            PKCS12PfxPdu pdu = pfx.build(new BcPKCS12MacCalculatorBuilder(), pwd);
            set(real, "outBuff", pdu.getEncoded("DER"));
            return 0;
        } catch (Exception e) {
            return fail(real, e);
        }
    }

    private static ASN1OctetString keyId(PKCS12SafeBag bag) {
        for (Attribute a : bag.getAttributes() == null ? new Attribute[0] : bag.getAttributes()) {
            if (PKCSObjectIdentifiers.pkcs_9_at_localKeyId.equals(a.getAttrType())) {
                return ASN1OctetString.getInstance(a.getAttrValues().getObjectAt(0));
            }
        }
        return null;
    }

    @Implementation
    protected int _importPFX(int option, byte[] pfxData, String passwd) {
        char[] pwd = passwd.toCharArray();
        PKCS12PfxPdu pdu;
        try {
            pdu = new PKCS12PfxPdu(pfxData);
        } catch (Exception e) {
            return fail(real, "PFX 형식이 아닙니다. (not a PFX)");
        }
        try {
            if (pdu.hasMac() && !pdu.isMacValid(new BcPKCS12MacCalculatorBuilderProvider(BcDefaultDigestProvider.INSTANCE), pwd)) {
                return fail(real, "PFX 암호가 올바르지 않습니다. (wrong password)");
            }
            List<PKCS12SafeBag> certs = new ArrayList<>();
            List<PKCS12SafeBag> keys = new ArrayList<>();
            for (ContentInfo info : pdu.getContentInfos()) {
                PKCS12SafeBagFactory factory = PKCSObjectIdentifiers.encryptedData.equals(info.getContentType())
                        ? new PKCS12SafeBagFactory(info, new BcPKCS12PBEInputDecryptorProviderBuilder().build(pwd))
                        : new PKCS12SafeBagFactory(info);
                for (PKCS12SafeBag bag : factory.getSafeBags()) {
                    if (bag.getBagValue() instanceof X509CertificateHolder) certs.add(bag);
                    else if (bag.getBagValue() instanceof PKCS8EncryptedPrivateKeyInfo || bag.getBagValue() instanceof PrivateKeyInfo) keys.add(bag);
                }
            }
            List<String[]> pairs = new ArrayList<>();
            for (PKCS12SafeBag keyBag : keys) {
                PKCS12SafeBag match = null;
                for (PKCS12SafeBag certBag : certs) {
                    if (keyId(keyBag) != null && keyId(keyBag).equals(keyId(certBag))) match = certBag;
                }
                if (match == null && keys.size() == 1 && certs.size() == 1) match = certs.get(0);
                if (match == null) return fail(real, "개인키에 맞는 인증서가 없습니다. (no certificate for a key)");
                certs.remove(match);
                X509CertificateHolder holder = (X509CertificateHolder) match.getBagValue();
                Object value = keyBag.getBagValue();
                byte[] key;
                if (encFormat(option)) {
                    key = value instanceof PKCS8EncryptedPrivateKeyInfo ? ((PKCS8EncryptedPrivateKeyInfo) value).getEncoded()
                            : ((PrivateKeyInfo) value).getEncoded("DER");
                } else {
                    key = value instanceof PrivateKeyInfo ? ((PrivateKeyInfo) value).getEncoded("DER")
                            : ((PKCS8EncryptedPrivateKeyInfo) value).decryptPrivateKeyInfo(
                                    new JcePKCSPBEInputDecryptorProviderBuilder().setProvider(PkiNatives.BC).build(pwd)).getEncoded("DER");
                }
                java.security.PublicKey pub = PkiNatives.publicKey(holder.getSubjectPublicKeyInfo().getEncoded("DER"));
                pairs.add(new String[] {Base64.getEncoder().encodeToString(holder.getEncoded()),
                        Base64.getEncoder().encodeToString(key),
                        PkiNatives.keyAlgName(holder.getSubjectPublicKeyInfo().getAlgorithm().getAlgorithm()),
                        PkiNatives.keyBits(pub)});
            }
            ByteArrayOutputStream capubs = new ByteArrayOutputStream();
            for (PKCS12SafeBag certBag : certs) capubs.write(((X509CertificateHolder) certBag.getBagValue()).getEncoded());
            set(real, "capubs", capubs.size() == 0 ? null : capubs.toByteArray());
            set(real, "pairCnt2", pairs.size());
            for (int i = 0; i < pairs.size(); i++) {
                String[] p = pairs.get(i);
                ReflectionHelpers.callInstanceMethod(real, "setCertAndKeyPair",
                        ReflectionHelpers.ClassParameter.from(int.class, i),
                        ReflectionHelpers.ClassParameter.from(String.class, p[0]),
                        ReflectionHelpers.ClassParameter.from(String.class, p[1]),
                        ReflectionHelpers.ClassParameter.from(String.class, p[2]),
                        ReflectionHelpers.ClassParameter.from(String.class, p[3]));
            }
            return 0;
        } catch (Exception e) {
            return fail(real, e);
        }
    }
}
