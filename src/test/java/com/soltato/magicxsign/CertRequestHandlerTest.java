package com.soltato.magicxsign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.soltato.dstoolkit.cert.CertPathValidator;
import com.soltato.dstoolkit.cert.X509Certificate;
import com.soltato.dstoolkit.cmp.CertRevoke;
import com.soltato.dstoolkit.cmp.LocalCmpCa;
import com.soltato.dstoolkit.crypto.PrivateKey;
import com.soltato.dstoolkit.crypto.Signature;
import com.soltato.dstoolkit.exception.DSToolkitException;
import com.soltato.dstoolkit.exception.RevokedCertException;
import com.soltato.dstoolkit.pkcs.Pkcs5;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Certificate issue, renewal and revocation over CMP against a CA on this machine. */
@RunWith(RobolectricTestRunner.class)
public class CertRequestHandlerTest {
    private static final byte[] PASS = "cert-pw-1".getBytes(StandardCharsets.UTF_8);
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private LocalCmpCa ca;
    private String caPath;

    @Before
    public void startCa() throws Exception {
        ca = new LocalCmpCa("LocalCA", tmp.getRoot()).start();
        File caFile = tmp.newFile("ca.der");
        Files.write(caFile.toPath(), ca.caCert());
        caPath = caFile.getPath();
        ca.register("12345678", "AUTH-CODE-1", "홍길동()0001");
    }

    @After
    public void stopCa() throws Exception {
        ca.close();
    }

    private CertRequestHandler issue(String authCode) throws Exception {
        CertRequestHandler handler = new CertRequestHandler();
        handler.setIdentity("8001011234567", caPath);
        handler.issueCert(MagicXSign_Type.XSIGN_CMP_SOLTATO, ca.host(), ca.port(), PASS, "12345678", authCode);
        return handler;
    }

    private static void assertSignsFor(X509Certificate cert, PrivateKey key) throws Exception {
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(key);
        byte[] sig = signer.sign(PASS);
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(cert.getSubjectPublicKeyInfo());
        verifier.verify(PASS, sig);
    }

    @Test
    public void issuedCertificateComesWithAKeyThatOpensWithThePassphrase() throws Exception {
        assertTrue(assertThrows(DSToolkitException.class, () -> issue("AUTH-CODE-2")).getMessage().contains("authorization code"));
        CertRequestHandler handler = issue("AUTH-CODE-1");

        X509Certificate cert = new X509Certificate(handler.getSignCert());
        assertEquals("cn=홍길동()0001,ou=personal4IB,o=LocalCA,c=KR", cert.getSubjectDN());
        assertNull(handler.getKmCert());
        PrivateKey key = new Pkcs5().decrypt(handler.getEncSignPriKey(), PASS);
        assertSignsFor(cert, key);
        cert.verifyVID("8001011234567", key.getRandomForVID());
        assertThrows(DSToolkitException.class, () -> new Pkcs5().decrypt(handler.getEncSignPriKey(), "other"));
        // the reference number is spent once the certificate is confirmed
        assertTrue(assertThrows(DSToolkitException.class, () -> issue("AUTH-CODE-1")).getMessage().contains("reference number"));
    }

    @Test
    public void renewalWithTheExistingKeyThenRevocationFailsTheChain() throws Exception {
        CertRequestHandler issued = issue("AUTH-CODE-1");
        byte[] oldCert = issued.getSignCert();

        CertRequestHandler renewer = new CertRequestHandler();
        renewer.updateCert(MagicXSign_Type.XSIGN_CMP_SOLTATO, ca.host(), ca.port(), PASS, oldCert,
                issued.getEncSignPriKey(), null, null);
        X509Certificate renewed = new X509Certificate(renewer.getSignCert());
        X509Certificate old = new X509Certificate(oldCert);
        assertEquals(old.getSubjectDN(), renewed.getSubjectDN());
        assertFalse(old.getSerialNumber().equals(renewed.getSerialNumber()));
        PrivateKey newKey = new Pkcs5().decrypt(renewer.getEncSignPriKey(), PASS);
        assertSignsFor(renewed, newKey);
        renewed.verifyVID("8001011234567", newKey.getRandomForVID());

        CertPathValidator validator = new CertPathValidator();
        validator.addTrustedRootCert(new X509Certificate(ca.caCert()));
        validator.setRevokationCheck(CertPathValidator.REVOKE_CHECK_CRL);
        validator.useCache(false);
        validator.validate(0, renewed);

        CertRevoke revoke = new CertRevoke();
        revoke.setCAInfo(ca.host(), ca.port());
        revoke.setReasonCode(CertRevoke.REASON_CODE_KEY_COMPROMISE);
        revoke.revoke(renewed, newKey);
        assertThrows(RevokedCertException.class, () -> validator.validate(0, renewed));
        // a revoked certificate can no longer renew itself
        DSToolkitException refused = assertThrows(DSToolkitException.class, () -> new CertRequestHandler().updateCert(
                MagicXSign_Type.XSIGN_CMP_SOLTATO, ca.host(), ca.port(), PASS, renewer.getSignCert(), renewer.getEncSignPriKey(), null, null));
        assertTrue(refused.getMessage().contains("revoked"));
        assertTrue(new File(tmp.getRoot(), "LocalCA.crl").isFile());
    }
}
