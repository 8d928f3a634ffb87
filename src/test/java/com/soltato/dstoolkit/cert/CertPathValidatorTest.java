package com.soltato.dstoolkit.cert;

import static org.junit.Assert.assertThrows;

import com.soltato.dstoolkit.TestPki;
import com.soltato.dstoolkit.exception.DSToolkitException;
import com.soltato.dstoolkit.exception.RevokedCertException;

import java.io.File;
import java.nio.file.Files;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Chain validation: a valid path, and the revoked, expired and not-yet-valid results the Java side sorts. */
@RunWith(RobolectricTestRunner.class)
public class CertPathValidatorTest {
    private static final long DAY = 24L * 3600 * 1000;
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private static X509Certificate x(TestPki.Issued issued) throws Exception {
        return new X509Certificate(issued.der());
    }

    @Test
    public void validatesAChainAndRejectsARevokedCertificate() throws Exception {
        TestPki.Issued ca = TestPki.root("Root");
        File crl = tmp.newFile("ca.crl");
        String uri = crl.toURI().toString();
        long now = System.currentTimeMillis();
        TestPki.Issued good = TestPki.user(ca, "good", "8001011234567", new byte[] {1}, new Date(now - DAY), new Date(now + DAY), uri);
        TestPki.Issued bad = TestPki.user(ca, "bad", "8001011234567", new byte[] {1}, new Date(now - DAY), new Date(now + DAY), uri);
        Files.write(crl.toPath(), TestPki.crl(ca, bad.cert.getSerialNumber()));

        CertPathValidator validator = new CertPathValidator();
        validator.addTrustedRootCert(x(ca));
        validator.setRevokationCheck(CertPathValidator.REVOKE_CHECK_CRL);
        validator.useCache(false);
        validator.validate(0, x(good));
        assertThrows(RevokedCertException.class, () -> validator.validate(0, x(bad)));

        CertPathValidator simple = new CertPathValidator();
        simple.addCACert(x(ca));
        simple.validate(x(good));
        CertPathValidator otherRoot = new CertPathValidator();
        otherRoot.addCACert(x(TestPki.root("Other")));
        assertThrows(DSToolkitException.class, () -> otherRoot.validate(x(good)));
        assertThrows(DSToolkitException.class, () -> new CertPathValidator().validate(x(good)));
    }

    @Test
    public void sortsValidityFailuresIntoExpiredAndNotYetValid() throws Exception {
        TestPki.Issued ca = TestPki.root("Root");
        long now = System.currentTimeMillis();
        TestPki.Issued expired = TestPki.user(ca, "old", "1", new byte[] {1}, new Date(now - 9 * DAY), new Date(now - DAY), null);
        TestPki.Issued future = TestPki.user(ca, "new", "1", new byte[] {1}, new Date(now + DAY), new Date(now + 9 * DAY), null);

        CertPathValidator validator = new CertPathValidator();
        validator.addCACert(x(ca));
        assertThrows(CertificateExpiredException.class, () -> validator.validate(x(expired)));
        assertThrows(CertificateNotYetValidException.class, () -> validator.validate(x(future)));
        // signature only: the validity period is not looked at
        CertPathValidator signatureOnly = new CertPathValidator(CertPathValidator.CERT_VERIFY_FULL_PATH | CertPathValidator.CERT_VERIFY_SIGNATURE);
        signatureOnly.addCACert(x(ca));
        signatureOnly.validate(x(expired));
    }
}
