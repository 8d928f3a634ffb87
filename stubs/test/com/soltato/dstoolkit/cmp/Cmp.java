/*
 * Stand-in for the PKI toolkit's native library: the CMP (RFC 4210) client that the CertIssue,
 * CertUpdate and CertRevoke shadows share, built on BouncyCastle's CMP and CRMF classes, and the
 * framing that it and LocalCmpCa speak over TCP (a 4-byte big-endian length, then the DER
 * PKIMessage). Issue requests are protected with a password-based MAC (sender KID = reference
 * number, secret = authorisation code); update and revocation requests are signed with the
 * existing certificate's key. The VID's idn and random R go to the CA encrypted with RSA-OAEP
 * (SHA-256) to its certificate, in the regInfo identifyData.
 */
package com.soltato.dstoolkit.cmp;

import com.soltato.dstoolkit.PkiNatives;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URL;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;

import javax.crypto.Cipher;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERPrintableString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cmp.CMPCertificate;
import org.bouncycastle.asn1.cmp.CMPObjectIdentifiers;
import org.bouncycastle.asn1.cmp.CertRepMessage;
import org.bouncycastle.asn1.cmp.CertResponse;
import org.bouncycastle.asn1.cmp.ErrorMsgContent;
import org.bouncycastle.asn1.cmp.GenMsgContent;
import org.bouncycastle.asn1.cmp.GenRepContent;
import org.bouncycastle.asn1.cmp.InfoTypeAndValue;
import org.bouncycastle.asn1.cmp.PKIBody;
import org.bouncycastle.asn1.cmp.PKIFreeText;
import org.bouncycastle.asn1.cmp.PKIStatus;
import org.bouncycastle.asn1.cmp.PKIStatusInfo;
import org.bouncycastle.asn1.cmp.RevDetails;
import org.bouncycastle.asn1.cmp.RevRepContent;
import org.bouncycastle.asn1.cmp.RevReqContent;
import org.bouncycastle.asn1.crmf.AttributeTypeAndValue;
import org.bouncycastle.asn1.crmf.CertReqMessages;
import org.bouncycastle.asn1.crmf.CertTemplateBuilder;
import org.bouncycastle.asn1.pkcs.Attribute;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.CRLReason;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.cmp.CertificateConfirmationContentBuilder;
import org.bouncycastle.cert.cmp.GeneralPKIMessage;
import org.bouncycastle.cert.cmp.ProtectedPKIMessage;
import org.bouncycastle.cert.cmp.ProtectedPKIMessageBuilder;
import org.bouncycastle.cert.crmf.CertificateRequestMessageBuilder;
import org.bouncycastle.cert.crmf.PKMACBuilder;
import org.bouncycastle.cert.crmf.jcajce.JcePKMACValuesCalculator;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

public final class Cmp {
    static final int KEY_BITS = 2048;

    private Cmp() {}

    /** A failure that the CA or a check reports; its message goes to errBuff. */
    public static final class Failure extends Exception {
        public Failure(String msg) {
            super(msg);
        }
    }

    /** The state of one exchange, kept under the _ctx handle between the step natives. */
    static final class Session {
        final byte[] transactionId = PkiNatives.random(16);
        byte[] recipNonce;
        int hashId;
        // issue: password-based MAC
        String refNum;
        char[] authCode;
        // update and revocation: the existing certificate and key
        X509Certificate authCert;
        byte[] authKey;
        X509Certificate caCert;
        X509Certificate vidCaCert;
        KeyPair newKeys;
        byte[] random;
        byte[] capubs;
        X509CertificateHolder issued;
    }

    /** A native's failure: a CA's refusal gives its message, anything else the exception's. */
    static int failure(Object real, Exception e) {
        return e instanceof Failure ? PkiNatives.fail(real, e.getMessage()) : PkiNatives.fail(real, e);
    }

    /** The session that firstCall kept under ctx. */
    static Session session(String ctx, String firstCall) throws Failure {
        Object s = PkiNatives.context(ctx);
        if (!(s instanceof Session)) throw new Failure("Call " + firstCall + " first.");
        return (Session) s;
    }

    /** A session that authenticates with an existing certificate and key (update, revocation). */
    static Session keySession(int hashAlgId, byte[] cert, byte[] key, String purpose) throws Exception {
        if (cert == null || key == null) throw new Failure("The certificate and key to " + purpose + " are not set.");
        Session s = new Session();
        s.hashId = hashAlgId;
        s.authCert = PkiNatives.cert(cert);
        s.authKey = key;
        return s;
    }

    /** Hands the issued certificate and its password-encrypted key to the native's caller. */
    static void fill(Object real, Session s) throws Exception {
        PkiNatives.set(real, "_signCert", s.issued.getEncoded());
        PkiNatives.set(real, "_signPriKey", pkcs8(s.newKeys.getPrivate(), s.random));
        PkiNatives.set(real, "_signKeyAlg", "RSA");
        PkiNatives.set(real, "_signKeyLen", PkiNatives.keyBits(s.newKeys.getPublic()));
        PkiNatives.set(real, "_random", s.random);
        PkiNatives.set(real, "_capubs", s.capubs);
    }

    // ---- framing

    public static void writeFrame(DataOutputStream out, byte[] data) throws IOException {
        out.writeInt(data.length);
        out.write(data);
        out.flush();
    }

    public static byte[] readFrame(DataInputStream in) throws IOException {
        int len = in.readInt();
        if (len < 0 || len > 1 << 20) throw new IOException("Bad CMP frame length " + len);
        byte[] data = new byte[len];
        in.readFully(data);
        return data;
    }

    /** One connection to the CA at ip:port: sends each request and reads its answer. */
    static final class Connection implements java.io.Closeable {
        private final java.net.Socket socket;
        private final DataInputStream in;
        private final DataOutputStream out;

        Connection(String ip, int port) throws IOException {
            socket = new java.net.Socket();
            socket.connect(new java.net.InetSocketAddress(ip, port), 10000);
            socket.setSoTimeout(30000);
            in = new DataInputStream(socket.getInputStream());
            out = new DataOutputStream(socket.getOutputStream());
        }

        byte[] send(byte[] request) throws IOException {
            writeFrame(out, request);
            return readFrame(in);
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }
    }

    // ---- shared pieces

    static int hash(int hashId) {
        return hashId == 0 ? 4 : hashId;
    }

    static PKMACBuilder pkmac() {
        return new PKMACBuilder(new JcePKMACValuesCalculator().setProvider(PkiNatives.BC));
    }

    static GeneralName name(X500Name name) {
        return new GeneralName(name);
    }

    static X500Name x500(X509Certificate cert) {
        return X500Name.getInstance(cert.getSubjectX500Principal().getEncoded());
    }

    /** The CA certificate at path (a file path or a URL), or null for an empty path. */
    static X509Certificate loadCaCert(String path) throws Exception {
        if (path == null || path.isEmpty()) return null;
        try (InputStream in = path.contains("://") ? new URL(path).openStream() : new java.io.FileInputStream(path)) {
            return PkiNatives.cert(in.readAllBytes());
        }
    }

    static KeyPair newKeyPair() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA", PkiNatives.BC);
        gen.initialize(KEY_BITS, PkiNatives.RANDOM);
        return gen.generateKeyPair();
    }

    /** The PKCS#8 of key, with the VID random kept as the KISA randomNum attribute when r is set. */
    static byte[] pkcs8(PrivateKey key, byte[] r) throws Exception {
        PrivateKeyInfo info = PrivateKeyInfo.getInstance(key.getEncoded());
        if (r == null) return info.getEncoded("DER");
        return new PrivateKeyInfo(info.getPrivateKeyAlgorithm(), info.parsePrivateKey(), new DERSet(
                new Attribute(PkiNatives.RANDOM_NUM, new DERSet(new DERBitString(r))))).getEncoded("DER");
    }

    /** The VID random kept in a PKCS#8 key, or null. */
    static byte[] randomOf(byte[] pkcs8) {
        ASN1Set attributes = PrivateKeyInfo.getInstance(pkcs8).getAttributes();
        if (attributes == null) return null;
        for (ASN1Encodable a : attributes) {
            Attribute attribute = Attribute.getInstance(a);
            if (PkiNatives.RANDOM_NUM.equals(attribute.getAttrType())) {
                return DERBitString.getInstance(attribute.getAttrValues().getObjectAt(0)).getOctets();
            }
        }
        return null;
    }

    static byte[] protect(Session s, PKIBody body) throws Exception {
        GeneralName sender = s.authCert != null ? name(x500(s.authCert)) : name(new X500Name("CN=" + s.refNum));
        GeneralName recipient = s.caCert != null ? name(x500(s.caCert)) : name(X500Name.getInstance(new DERSequence()));
        ProtectedPKIMessageBuilder b = new ProtectedPKIMessageBuilder(sender, recipient)
                .setBody(body).setTransactionID(s.transactionId).setSenderNonce(PkiNatives.random(16))
                .setMessageTime(new Date());
        if (s.recipNonce != null) b.setRecipNonce(s.recipNonce);
        ProtectedPKIMessage msg;
        if (s.authCert == null) {
            b.setSenderKID(s.refNum.getBytes(PkiNatives.KSC5601));
            msg = b.build(pkmac().build(s.authCode));
        } else {
            b.addCMPCertificate(new X509CertificateHolder(s.authCert.getEncoded()));
            msg = b.build(new JcaContentSignerBuilder(PkiNatives.hashName(hash(s.hashId)) + "withRSA")
                    .setProvider(PkiNatives.BC).build(PkiNatives.privateKey(s.authKey)));
        }
        return msg.toASN1Structure().getEncoded("DER");
    }

    /** Checks the answer of the CA (transaction, error, protection) and gives its body. */
    static PKIBody check(Session s, byte[] response, int expectedType) throws Exception {
        GeneralPKIMessage g = new GeneralPKIMessage(response);
        if (g.getBody().getType() == PKIBody.TYPE_ERROR) {
            PKIFreeText text = ErrorMsgContent.getInstance(g.getBody().getContent()).getPKIStatusInfo().getStatusString();
            throw new Failure("CA가 요청을 거부했습니다. (" + (text == null ? "rejected" : text.getStringAtUTF8(0).getString()) + ")");
        }
        if (g.getHeader().getTransactionID() == null
                || !Arrays.equals(g.getHeader().getTransactionID().getOctets(), s.transactionId)) {
            throw new Failure("CMP transaction id does not match");
        }
        if (!g.hasProtection()) throw new Failure("The CA's answer is not protected");
        ProtectedPKIMessage p = new ProtectedPKIMessage(g);
        boolean ok;
        if (p.hasPasswordBasedMacProtection()) {
            ok = s.authCode != null && p.verify(pkmac(), s.authCode);
        } else {
            X509CertificateHolder ca = s.caCert != null ? new X509CertificateHolder(s.caCert.getEncoded()) : p.getCertificates()[0];
            if (s.caCert == null && s.authCert != null) s.authCert.verify(PkiNatives.cert(ca.getEncoded()).getPublicKey(), PkiNatives.BC);
            ok = p.verify(new JcaContentVerifierProviderBuilder().setProvider(PkiNatives.BC).build(ca));
        }
        if (!ok) throw new Failure("The protection of the CA's answer does not verify");
        if (g.getBody().getType() != expectedType) throw new Failure("Unexpected CMP message type " + g.getBody().getType());
        s.recipNonce = g.getHeader().getSenderNonce() == null ? null : g.getHeader().getSenderNonce().getOctets();
        return g.getBody();
    }

    // ---- steps

    static byte[] genm(Session s) throws Exception {
        return protect(s, new PKIBody(PKIBody.TYPE_GEN_MSG, new GenMsgContent(new InfoTypeAndValue(CMPObjectIdentifiers.it_caProtEncCert))));
    }

    /** Takes the CA certificate out of genp; for update and revocation it must have issued the own certificate. */
    static void genp(Session s, byte[] genp) throws Exception {
        X509Certificate ca = null;
        GeneralPKIMessage g = new GeneralPKIMessage(genp);
        if (g.getBody().getType() == PKIBody.TYPE_GEN_REP) {
            for (InfoTypeAndValue v : GenRepContent.getInstance(g.getBody().getContent()).toInfoTypeAndValueArray()) {
                if (CMPObjectIdentifiers.it_caProtEncCert.equals(v.getInfoType())) {
                    ca = PkiNatives.cert(CMPCertificate.getInstance(v.getInfoValue()).getEncoded());
                }
            }
        }
        if (ca != null && s.authCert != null) {
            s.authCert.verify(ca.getPublicKey(), PkiNatives.BC);
        }
        s.caCert = ca;
        check(s, genp, PKIBody.TYPE_GEN_REP);
        if (ca == null) throw new Failure("genp holds no CA certificate");
        s.capubs = ca.getEncoded();
    }

    /** An ir (issue) or kur (update) for a new key pair, or for the existing key when keepKey. */
    static byte[] certRequest(Session s, int type, String idn, X500Name subject, boolean keepKey) throws Exception {
        PrivateKey key;
        SubjectPublicKeyInfo pub;
        if (keepKey) {
            key = PkiNatives.privateKey(s.authKey);
            pub = SubjectPublicKeyInfo.getInstance(s.authCert.getPublicKey().getEncoded());
            s.newKeys = new KeyPair(s.authCert.getPublicKey(), key);
        } else {
            s.newKeys = newKeyPair();
            key = s.newKeys.getPrivate();
            pub = SubjectPublicKeyInfo.getInstance(s.newKeys.getPublic().getEncoded());
        }
        CertificateRequestMessageBuilder b = new CertificateRequestMessageBuilder(BigInteger.ZERO).setPublicKey(pub);
        if (subject != null) b.setSubject(subject);
        else b.setAuthInfoSender(name(new X500Name("CN=" + s.refNum)));
        b.setProofOfPossessionSigningKeySigner(new JcaContentSignerBuilder("SHA256withRSA").setProvider(PkiNatives.BC).build(key));
        if (idn != null) {
            X509Certificate vidCa = s.vidCaCert != null ? s.vidCaCert : s.caCert;
            s.random = PkiNatives.random(20);
            byte[] vid = new DERSequence(new ASN1Encodable[] {new DERPrintableString(idn), new DERBitString(s.random)}).getEncoded("DER");
            byte[] enc = PkiNatives.rsa(Cipher.ENCRYPT_MODE, vidCa.getPublicKey(), vid, true, 4);
            b.setRegInfo(new AttributeTypeAndValue[] {new AttributeTypeAndValue(PkiNatives.IDENTIFY_DATA, new DEROctetString(enc))});
        } else if (s.authKey != null) {
            s.random = randomOf(s.authKey);
        }
        return protect(s, new PKIBody(type, new CertReqMessages(b.build().toASN1Structure())));
    }

    /** Takes the certificate out of ip or kup and gives the certConf. */
    static byte[] certResponse(Session s, byte[] response, int type) throws Exception {
        PKIBody body = check(s, response, type);
        CertResponse r = CertRepMessage.getInstance(body.getContent()).getResponse()[0];
        int status = r.getStatus().getStatus().intValue();
        if (status != PKIStatus.GRANTED && status != PKIStatus.GRANTED_WITH_MODS) {
            PKIFreeText text = r.getStatus().getStatusString();
            throw new Failure("CA가 발급을 거부했습니다. (" + (text == null ? "status " + status : text.getStringAtUTF8(0).getString()) + ")");
        }
        X509CertificateHolder cert = new X509CertificateHolder(
                r.getCertifiedKeyPair().getCertOrEncCert().getCertificate().getX509v3PKCert());
        if (!Arrays.equals(cert.getSubjectPublicKeyInfo().getEncoded(), s.newKeys.getPublic().getEncoded())) {
            throw new Failure("The issued certificate does not hold the requested key");
        }
        s.issued = cert;
        return protect(s, new PKIBody(PKIBody.TYPE_CERT_CONFIRM, new CertificateConfirmationContentBuilder()
                .addAcceptedCertificate(cert, BigInteger.ZERO)
                .build(new JcaDigestCalculatorProviderBuilder().setProvider(PkiNatives.BC).build()).toASN1Structure()));
    }

    /** CRLReason of the toolkit's REASON_CODE_* (1 unused .. 7 privilege withdrawn). */
    static int crlReason(int code) throws Failure {
        int[] map = {CRLReason.unspecified, CRLReason.keyCompromise, CRLReason.affiliationChanged, CRLReason.superseded,
                CRLReason.cessationOfOperation, CRLReason.certificateHold, CRLReason.privilegeWithdrawn};
        if (code < 1 || code > map.length) throw new Failure("Unknown reason code " + code);
        return map[code - 1];
    }

    static byte[] rr(Session s, int reasonCode) throws Exception {
        X500Name issuer = X500Name.getInstance(s.authCert.getIssuerX500Principal().getEncoded());
        RevDetails details = new RevDetails(new CertTemplateBuilder().setSerialNumber(new ASN1Integer(s.authCert.getSerialNumber()))
                .setIssuer(issuer).build(), new Extensions(new Extension(Extension.reasonCode, false,
                new DEROctetString(CRLReason.lookup(crlReason(reasonCode)).getEncoded("DER")))));
        return protect(s, new PKIBody(PKIBody.TYPE_REVOCATION_REQ, new RevReqContent(details)));
    }

    static void rp(Session s, byte[] response) throws Exception {
        PKIStatusInfo status = RevRepContent.getInstance(check(s, response, PKIBody.TYPE_REVOCATION_REP).getContent()).getStatus()[0];
        if (status.getStatus().intValue() != PKIStatus.GRANTED) {
            PKIFreeText text = status.getStatusString();
            throw new Failure("CA가 폐지를 거부했습니다. (" + (text == null ? "rejected" : text.getStringAtUTF8(0).getString()) + ")");
        }
    }

    static void pkiConf(Session s, byte[] response) throws Exception {
        check(s, response, PKIBody.TYPE_CONFIRM);
    }
}
