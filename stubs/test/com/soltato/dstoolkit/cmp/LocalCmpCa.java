/*
 * Stand-in for a Korean certificate authority's CMP server (the CA servers can't be reached): a
 * small working CA on this machine (127.0.0.1, a free port) that answers the toolkit's CMP client
 * (see Cmp for the framing). It registers reference numbers with their authorisation codes and
 * subject names; checks each request's protection (the password-based MAC of the registration
 * for issue, the signature of a certificate it issued, valid and not revoked, for update and
 * revocation); issues RSA certificates in the NPKI user profile (VID from the encrypted idn and
 * random, or carried over on update) and revokes them for real, publishing its CRL in a file that
 * the issued certificates name as their CRL distribution point.
 */
package com.soltato.dstoolkit.cmp;

import com.soltato.dstoolkit.PkiNatives;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.security.KeyPair;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERPrintableString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.cmp.CMPCertificate;
import org.bouncycastle.asn1.cmp.CMPObjectIdentifiers;
import org.bouncycastle.asn1.cmp.CertOrEncCert;
import org.bouncycastle.asn1.cmp.CertRepMessage;
import org.bouncycastle.asn1.cmp.CertResponse;
import org.bouncycastle.asn1.cmp.CertifiedKeyPair;
import org.bouncycastle.asn1.cmp.ErrorMsgContent;
import org.bouncycastle.asn1.cmp.GenRepContent;
import org.bouncycastle.asn1.cmp.InfoTypeAndValue;
import org.bouncycastle.asn1.cmp.PKIBody;
import org.bouncycastle.asn1.cmp.PKIFailureInfo;
import org.bouncycastle.asn1.cmp.PKIFreeText;
import org.bouncycastle.asn1.cmp.PKIHeader;
import org.bouncycastle.asn1.cmp.PKIHeaderBuilder;
import org.bouncycastle.asn1.cmp.PKIMessage;
import org.bouncycastle.asn1.cmp.PKIStatus;
import org.bouncycastle.asn1.cmp.PKIStatusInfo;
import org.bouncycastle.asn1.cmp.RevDetails;
import org.bouncycastle.asn1.cmp.RevRepContentBuilder;
import org.bouncycastle.asn1.cmp.RevReqContent;
import org.bouncycastle.asn1.crmf.AttributeTypeAndValue;
import org.bouncycastle.asn1.crmf.CertId;
import org.bouncycastle.asn1.crmf.CertReqMessages;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.CRLDistPoint;
import org.bouncycastle.asn1.x509.CRLReason;
import org.bouncycastle.asn1.x509.DistributionPoint;
import org.bouncycastle.asn1.x509.DistributionPointName;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.asn1.x509.OtherName;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v2CRLBuilder;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.cmp.CertificateConfirmationContent;
import org.bouncycastle.cert.cmp.CertificateStatus;
import org.bouncycastle.cert.cmp.GeneralPKIMessage;
import org.bouncycastle.cert.cmp.ProtectedPKIMessage;
import org.bouncycastle.cert.cmp.ProtectedPKIMessageBuilder;
import org.bouncycastle.cert.crmf.CertificateRequestMessage;
import org.bouncycastle.cert.jcajce.JcaX509ExtensionUtils;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

public final class LocalCmpCa implements Closeable {
    private static final long DAY = 24L * 3600 * 1000;

    private final String org;
    private final KeyPair keys;
    private final X509CertificateHolder cert;
    private final File crlFile;
    private final Map<String, String[]> registrations = new ConcurrentHashMap<>();
    private final Map<BigInteger, Integer> revoked = new ConcurrentHashMap<>();
    private final Map<String, X509CertificateHolder> pending = new ConcurrentHashMap<>();
    private BigInteger serial = BigInteger.valueOf(System.currentTimeMillis());
    private ServerSocket server;

    /** A CA named org whose CRL is kept in dir. */
    public LocalCmpCa(String org, File dir) throws Exception {
        this.org = org;
        this.keys = Cmp.newKeyPair();
        X500Name name = new X500Name("C=KR,O=" + org + ",OU=AccreditedCA,CN=" + org + "CA");
        X509v3CertificateBuilder b = new X509v3CertificateBuilder(name, nextSerial(), new Date(System.currentTimeMillis() - DAY),
                new Date(System.currentTimeMillis() + 3650 * DAY), name, SubjectPublicKeyInfo.getInstance(keys.getPublic().getEncoded()));
        b.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
        b.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.keyCertSign | KeyUsage.cRLSign));
        b.addExtension(Extension.subjectKeyIdentifier, false, new JcaX509ExtensionUtils().createSubjectKeyIdentifier(keys.getPublic()));
        this.cert = b.build(signer());
        this.crlFile = new File(dir, org + ".crl");
        publishCrl();
    }

    /** Starts answering on 127.0.0.1 at a free port. */
    public LocalCmpCa start() throws IOException {
        server = new ServerSocket(0, 16, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    Thread t = new Thread(() -> serve(socket), "LocalCmpCa-client");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "LocalCmpCa");
        accept.setDaemon(true);
        accept.start();
        return this;
    }

    public String host() {
        return server.getInetAddress().getHostAddress();
    }

    public int port() {
        return server.getLocalPort();
    }

    public byte[] caCert() throws IOException {
        return cert.getEncoded();
    }

    /** Registers a subscriber: the reference number and authorisation code that let cn be issued once. */
    public void register(String refNum, String authCode, String cn) {
        registrations.put(refNum, new String[] {authCode, cn});
    }

    @Override
    public void close() throws IOException {
        if (server != null) server.close();
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            while (true) {
                byte[] request;
                try {
                    request = Cmp.readFrame(in);
                } catch (EOFException e) {
                    return;
                }
                Cmp.writeFrame(out, answer(request));
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    private ContentSigner signer() throws Exception {
        return new JcaContentSignerBuilder("SHA256withRSA").setProvider(PkiNatives.BC).build(keys.getPrivate());
    }

    private synchronized BigInteger nextSerial() {
        serial = serial.add(BigInteger.ONE);
        return serial;
    }

    /** The answer to one request: a protected answer, or an error message. */
    byte[] answer(byte[] request) {
        GeneralPKIMessage msg;
        try {
            msg = new GeneralPKIMessage(request);
        } catch (Exception e) {
            return error(null, "badRequest: not a PKIMessage", PKIFailureInfo.badDataFormat);
        }
        PKIHeader header = msg.getHeader();
        try {
            if (!msg.hasProtection()) return error(header, "badMessageCheck: the request is not protected", PKIFailureInfo.badMessageCheck);
            ProtectedPKIMessage p = new ProtectedPKIMessage(msg);
            String[] registration = null;
            X509CertificateHolder requester = null;
            if (p.hasPasswordBasedMacProtection()) {
                String kid = header.getSenderKID() == null ? "" : new String(header.getSenderKID().getOctets(), PkiNatives.KSC5601);
                registration = registrations.get(kid);
                if (registration == null || !p.verify(Cmp.pkmac(), registration[0].toCharArray())) {
                    return error(header, "badMessageCheck: wrong reference number or authorization code", PKIFailureInfo.badMessageCheck);
                }
            } else {
                requester = p.getCertificates().length == 0 ? null : p.getCertificates()[0];
                String problem = checkRequester(requester);
                if (problem == null && !p.verify(new JcaContentVerifierProviderBuilder().setProvider(PkiNatives.BC).build(requester))) {
                    problem = "badMessageCheck: the signature does not verify";
                }
                if (problem != null) return error(header, problem, PKIFailureInfo.badMessageCheck);
            }
            PKIBody body = msg.getBody();
            switch (body.getType()) {
                case PKIBody.TYPE_GEN_MSG:
                    return reply(header, registration, new PKIBody(PKIBody.TYPE_GEN_REP, new GenRepContent(
                            new InfoTypeAndValue(CMPObjectIdentifiers.it_caProtEncCert, new CMPCertificate(cert.toASN1Structure())))));
                case PKIBody.TYPE_INIT_REQ:
                case PKIBody.TYPE_KEY_UPDATE_REQ:
                    if ((body.getType() == PKIBody.TYPE_INIT_REQ) != (registration != null)) {
                        return error(header, "badRequest: issue needs the reference number, update the certificate", PKIFailureInfo.badRequest);
                    }
                    return reply(header, registration, issue(header, body, registration, requester));
                case PKIBody.TYPE_CERT_CONFIRM:
                    return reply(header, registration, confirm(header, body, registration));
                case PKIBody.TYPE_REVOCATION_REQ:
                    if (requester == null) return error(header, "badRequest: revocation needs the certificate's signature", PKIFailureInfo.badRequest);
                    return reply(header, null, revoke(body, requester));
                default:
                    return error(header, "badRequest: unsupported message type " + body.getType(), PKIFailureInfo.badRequest);
            }
        } catch (Cmp.Failure e) {
            return error(header, e.getMessage(), PKIFailureInfo.badRequest);
        } catch (Exception e) {
            return error(header, "systemFailure: " + e, PKIFailureInfo.systemFailure);
        }
    }

    /** Null when requester is a valid, unrevoked certificate of this CA, else the problem. */
    private String checkRequester(X509CertificateHolder requester) throws Exception {
        if (requester == null) return "badMessageCheck: no certificate with the request";
        if (!requester.isSignatureValid(new JcaContentVerifierProviderBuilder().setProvider(PkiNatives.BC).build(cert))) {
            return "badMessageCheck: the certificate is not issued by this CA";
        }
        if (revoked.containsKey(requester.getSerialNumber())) return "certRevoked: the certificate is revoked";
        if (!requester.isValidOn(new Date())) return "certExpired: the certificate is not valid now";
        return null;
    }

    private PKIBody issue(PKIHeader header, PKIBody body, String[] registration, X509CertificateHolder old) throws Exception {
        CertificateRequestMessage req = new CertificateRequestMessage(CertReqMessages.getInstance(body.getContent()).toCertReqMsgArray()[0]);
        SubjectPublicKeyInfo pub = req.getCertTemplate().getPublicKey();
        if (pub == null || !req.hasProofOfPossession()
                || !req.isValidSigningKeyPOP(new JcaContentVerifierProviderBuilder().setProvider(PkiNatives.BC).build(pub))) {
            throw new Cmp.Failure("badPOP: the proof of possession does not verify");
        }
        String cn = registration != null ? registration[1] : null;
        X500Name subject = registration != null ? new X500Name("C=KR,O=" + org + ",OU=personal4IB,CN=" + cn) : old.getSubject();
        Extension san = old == null ? null : old.getExtension(Extension.subjectAlternativeName);
        AttributeTypeAndValue[] regInfo = req.toASN1Structure().getRegInfo();
        for (AttributeTypeAndValue v : regInfo == null ? new AttributeTypeAndValue[0] : regInfo) {
            if (!PkiNatives.IDENTIFY_DATA.equals(v.getType())) continue;
            byte[] plain = PkiNatives.rsa(Cipher.DECRYPT_MODE, keys.getPrivate(), ASN1OctetString.getInstance(v.getValue()).getOctets(), true, 4);
            ASN1Sequence idnAndR = ASN1Sequence.getInstance(plain);
            String idn = ((ASN1String) idnAndR.getObjectAt(0)).getString();
            byte[] r = DERBitString.getInstance(idnAndR.getObjectAt(1)).getOctets();
            String realName = cn != null ? cn : subject.getRDNs(BCStyle.CN)[0].getFirst().getValue().toString();
            san = new Extension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName(GeneralName.otherName,
                    new OtherName(PkiNatives.IDENTIFY_DATA, identifyData(realName, idn, r)))).getEncoded("DER"));
        }
        JcaX509ExtensionUtils utils = new JcaX509ExtensionUtils();
        long now = System.currentTimeMillis();
        X509v3CertificateBuilder b = new X509v3CertificateBuilder(cert.getSubject(), nextSerial(), new Date(now - 60000),
                new Date(now + 365 * DAY), subject, pub);
        b.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature | KeyUsage.nonRepudiation));
        b.addExtension(Extension.subjectKeyIdentifier, false, utils.createSubjectKeyIdentifier(pub));
        b.addExtension(Extension.authorityKeyIdentifier, false, utils.createAuthorityKeyIdentifier(cert));
        b.addExtension(Extension.cRLDistributionPoints, false, new CRLDistPoint(new DistributionPoint[] {new DistributionPoint(
                new DistributionPointName(new GeneralNames(new GeneralName(GeneralName.uniformResourceIdentifier,
                        crlFile.toURI().toString()))), null, null)}));
        if (san != null) b.addExtension(san);
        X509CertificateHolder issued = b.build(signer());
        pending.put(PkiNatives.hex(header.getTransactionID().getOctets()), issued);
        CertResponse response = new CertResponse(req.getCertReqId(), new PKIStatusInfo(PKIStatus.granted),
                new CertifiedKeyPair(new CertOrEncCert(new CMPCertificate(issued.toASN1Structure()))), null);
        int type = body.getType() == PKIBody.TYPE_INIT_REQ ? PKIBody.TYPE_INIT_REP : PKIBody.TYPE_KEY_UPDATE_REP;
        return new PKIBody(type, new CertRepMessage(new CMPCertificate[] {new CMPCertificate(cert.toASN1Structure())},
                new CertResponse[] {response}));
    }

    /** identifyData {realName, {{VID {sha256, [0] virtualID}, id-VID}}}, virtualID = SHA-256(SHA-256(DER {idn, r})). */
    private static ASN1Encodable identifyData(String realName, String idn, byte[] r) throws Exception {
        byte[] content = new DERSequence(new ASN1Encodable[] {new DERPrintableString(idn), new DERBitString(r)}).getEncoded("DER");
        byte[] vid = PkiNatives.digest(4, PkiNatives.digest(4, content));
        DERSequence vidSeq = new DERSequence(new ASN1Encodable[] {
                new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256, DERNull.INSTANCE), new DERTaggedObject(true, 0, new DEROctetString(vid))});
        DERSequence userInfo = new DERSequence(new ASN1Encodable[] {vidSeq, new ASN1ObjectIdentifier("1.2.410.200004.10.1.1.1")});
        return new DERSequence(new ASN1Encodable[] {new DERUTF8String(realName), new DERSequence(userInfo)});
    }

    private PKIBody confirm(PKIHeader header, PKIBody body, String[] registration) throws Exception {
        X509CertificateHolder issued = pending.remove(PkiNatives.hex(header.getTransactionID().getOctets()));
        if (issued == null) throw new Cmp.Failure("badRequest: nothing to confirm in this transaction");
        // certConf is a sequence of CertStatus; the one of certReqId 0 must name the issued certificate
        CertificateConfirmationContent content = CertificateConfirmationContent.fromPKIBody(body);
        boolean accepted = false;
        for (CertificateStatus status : content.getStatusMessages()) {
            accepted |= (status.getStatusInfo() == null || status.getStatusInfo().getStatus().intValue() == PKIStatus.GRANTED) && status.isVerified(issued, new JcaDigestCalculatorProviderBuilder().setProvider(PkiNatives.BC).build());
        }
        if (!accepted) throw new Cmp.Failure("badCertId: the confirmation does not name the issued certificate");
        if (registration != null) registrations.values().remove(registration);
        return new PKIBody(PKIBody.TYPE_CONFIRM, DERNull.INSTANCE);
    }

    private PKIBody revoke(PKIBody body, X509CertificateHolder requester) throws Exception {
        RevDetails details = RevReqContent.getInstance(body.getContent()).toRevDetailsArray()[0];
        BigInteger target = details.getCertDetails().getSerialNumber().getValue();
        if (!target.equals(requester.getSerialNumber())) throw new Cmp.Failure("notAuthorized: only the holder may revoke a certificate");
        int reason = CRLReason.unspecified;
        Extension ext = details.getCrlEntryDetails() == null ? null : details.getCrlEntryDetails().getExtension(Extension.reasonCode);
        if (ext != null) reason = CRLReason.getInstance(ext.getParsedValue()).getValue().intValue();
        revoked.put(target, reason);
        publishCrl();
        return new PKIBody(PKIBody.TYPE_REVOCATION_REP, new RevRepContentBuilder()
                .add(new PKIStatusInfo(PKIStatus.granted), new CertId(new GeneralName(cert.getSubject()), target)).build());
    }

    private synchronized void publishCrl() throws Exception {
        X509v2CRLBuilder b = new X509v2CRLBuilder(cert.getSubject(), new Date());
        b.setNextUpdate(new Date(System.currentTimeMillis() + DAY));
        for (Map.Entry<BigInteger, Integer> e : revoked.entrySet()) b.addCRLEntry(e.getKey(), new Date(), e.getValue());
        Files.write(crlFile.toPath(), b.build(signer()).getEncoded());
    }

    private byte[] reply(PKIHeader request, String[] registration, PKIBody body) throws Exception {
        ProtectedPKIMessageBuilder b = new ProtectedPKIMessageBuilder(new GeneralName(cert.getSubject()), request.getSender())
                .setBody(body).setTransactionID(request.getTransactionID().getOctets())
                .setSenderNonce(PkiNatives.random(16)).setMessageTime(new Date());
        if (request.getSenderNonce() != null) b.setRecipNonce(request.getSenderNonce().getOctets());
        ProtectedPKIMessage msg;
        if (registration != null) {
            msg = b.build(Cmp.pkmac().build(registration[0].toCharArray()));
        } else {
            b.addCMPCertificate(cert);
            msg = b.build(signer());
        }
        return msg.toASN1Structure().getEncoded("DER");
    }

    private byte[] error(PKIHeader request, String text, int failInfo) {
        try {
            PKIHeaderBuilder h = new PKIHeaderBuilder(PKIHeader.CMP_2000, new GeneralName(cert.getSubject()),
                    request == null ? new GeneralName(X500Name.getInstance(new DERSequence())) : request.getSender());
            if (request != null && request.getTransactionID() != null) h.setTransactionID(request.getTransactionID());
            PKIBody body = new PKIBody(PKIBody.TYPE_ERROR, new ErrorMsgContent(new PKIStatusInfo(PKIStatus.rejection,
                    new PKIFreeText(text), new PKIFailureInfo(failInfo))));
            return new PKIMessage(h.build(), body).getEncoded("DER");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
