package com.soltato.dstoolkit;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Provider;
import java.util.Date;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERPrintableString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.Attribute;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.CRLDistPoint;
import org.bouncycastle.asn1.x509.CRLReason;
import org.bouncycastle.asn1.x509.CertificatePolicies;
import org.bouncycastle.asn1.x509.DistributionPoint;
import org.bouncycastle.asn1.x509.DistributionPointName;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.asn1.x509.OtherName;
import org.bouncycastle.asn1.x509.PolicyInformation;
import org.bouncycastle.cert.X509CRLHolder;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v2CRLBuilder;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509ExtensionUtils;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/** Certificates, keys and CRLs that the PKI tests make: a root CA and users in the Korean NPKI profile. */
public final class TestPki {
    private static final Provider BC = new BouncyCastleProvider();
    private static final long DAY = 24L * 3600 * 1000;
    private static BigInteger nextSerial = BigInteger.valueOf(1000);

    /** A certificate with its key pair; pkcs8 is the private key as the toolkit holds it. */
    public static final class Issued {
        public final X509CertificateHolder cert;
        public final KeyPair keys;
        public final byte[] pkcs8;

        Issued(X509CertificateHolder cert, KeyPair keys, byte[] pkcs8) {
            this.cert = cert;
            this.keys = keys;
            this.pkcs8 = pkcs8;
        }

        public byte[] der() throws Exception {
            return cert.getEncoded();
        }
    }

    private TestPki() {}

    public static KeyPair rsa() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(1024);
        return gen.generateKeyPair();
    }

    public static Issued root(String cn) throws Exception {
        KeyPair keys = rsa();
        X500Name name = new X500Name("C=KR,O=TestCA,CN=" + cn);
        JcaX509ExtensionUtils utils = new JcaX509ExtensionUtils();
        X509v3CertificateBuilder b = new JcaX509v3CertificateBuilder(name, serial(), new Date(System.currentTimeMillis() - DAY),
                new Date(System.currentTimeMillis() + 365 * DAY), name, keys.getPublic());
        b.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
        b.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.keyCertSign | KeyUsage.cRLSign));
        b.addExtension(Extension.subjectKeyIdentifier, false, utils.createSubjectKeyIdentifier(keys.getPublic()));
        return new Issued(b.build(signer(keys)), keys, keys.getPrivate().getEncoded());
    }

    /** A user certificate of ca, valid from..to, with a VID for idn and r (r also kept in pkcs8). */
    public static Issued user(Issued ca, String cn, String idn, byte[] r, Date from, Date to, String crlUri) throws Exception {
        KeyPair keys = rsa();
        JcaX509ExtensionUtils utils = new JcaX509ExtensionUtils();
        X509v3CertificateBuilder b = new JcaX509v3CertificateBuilder(ca.cert.getSubject(), serial(), from, to,
                new X500Name("C=KR,O=TestCA,OU=personal4IB,CN=" + cn), keys.getPublic());
        b.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature | KeyUsage.nonRepudiation));
        b.addExtension(Extension.subjectKeyIdentifier, false, utils.createSubjectKeyIdentifier(keys.getPublic()));
        b.addExtension(Extension.authorityKeyIdentifier, false,
                utils.createAuthorityKeyIdentifier(ca.keys.getPublic()));
        b.addExtension(Extension.certificatePolicies, false,
                new CertificatePolicies(new PolicyInformation(new ASN1ObjectIdentifier("1.2.410.200005.1.1.1"))));
        b.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName(GeneralName.otherName,
                new OtherName(new ASN1ObjectIdentifier("1.2.410.200004.10.1.1"), identifyData(cn, vid(idn, r))))));
        if (crlUri != null) {
            b.addExtension(Extension.cRLDistributionPoints, false, new CRLDistPoint(new DistributionPoint[] {
                    new DistributionPoint(new DistributionPointName(new GeneralNames(
                            new GeneralName(GeneralName.uniformResourceIdentifier, crlUri))), null, null)}));
        }
        PrivateKeyInfo info = PrivateKeyInfo.getInstance(keys.getPrivate().getEncoded());
        PrivateKeyInfo withR = new PrivateKeyInfo(info.getPrivateKeyAlgorithm(), info.parsePrivateKey(), new DERSet(
                new Attribute(new ASN1ObjectIdentifier("1.2.410.200004.10.1.1.3"), new DERSet(new DERBitString(r)))));
        return new Issued(b.build(signer(ca.keys)), keys, withR.getEncoded("DER"));
    }

    public static Issued user(Issued ca, String cn) throws Exception {
        return user(ca, cn, "8001011234567", new byte[] {1, 2, 3, 4, 5, 6, 7, 8}, new Date(System.currentTimeMillis() - DAY),
                new Date(System.currentTimeMillis() + 30 * DAY), null);
    }

    /** The KISA VID: SHA-256(SHA-256(DER SEQUENCE {idn, r})). */
    public static byte[] vid(String idn, byte[] r) throws Exception {
        byte[] content = new DERSequence(new ASN1Encodable[] {new DERPrintableString(idn), new DERBitString(r)}).getEncoded("DER");
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        return sha.digest(sha.digest(content));
    }

    private static ASN1Encodable identifyData(String realName, byte[] vid) {
        DERSequence vidSeq = new DERSequence(new ASN1Encodable[] {
                new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256, DERNull.INSTANCE),
                new DERTaggedObject(true, 0, new DEROctetString(vid))});
        DERSequence userInfo = new DERSequence(new ASN1Encodable[] {vidSeq, new ASN1ObjectIdentifier("1.2.410.200004.10.1.1.1")});
        return new DERSequence(new ASN1Encodable[] {new DERUTF8String(realName), new DERSequence(userInfo)});
    }

    /** A CRL of ca revoking the given serials. */
    public static byte[] crl(Issued ca, BigInteger... revoked) throws Exception {
        X509v2CRLBuilder b = new X509v2CRLBuilder(ca.cert.getSubject(), new Date());
        b.setNextUpdate(new Date(System.currentTimeMillis() + DAY));
        for (BigInteger serial : revoked) b.addCRLEntry(serial, new Date(), CRLReason.keyCompromise);
        X509CRLHolder crl = b.build(signer(ca.keys));
        return crl.getEncoded();
    }

    private static org.bouncycastle.operator.ContentSigner signer(KeyPair keys) throws Exception {
        return new JcaContentSignerBuilder("SHA256withRSA").setProvider(BC).build(keys.getPrivate());
    }

    private static synchronized BigInteger serial() {
        nextSerial = nextSerial.add(BigInteger.ONE);
        return nextSerial;
    }
}
