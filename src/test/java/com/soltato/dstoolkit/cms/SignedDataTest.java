package com.soltato.dstoolkit.cms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.soltato.dstoolkit.TestPki;
import com.soltato.dstoolkit.cert.X509Certificate;
import com.soltato.dstoolkit.crypto.PrivateKey;
import com.soltato.dstoolkit.crypto.Signature;
import com.soltato.dstoolkit.exception.DSToolkitException;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PKCS#7 SignedData: a signature that verifies, one that doesn't, detached and two-step signing. */
@RunWith(RobolectricTestRunner.class)
public class SignedDataTest {
    private static final byte[] MSG = "이체 100000원".getBytes(StandardCharsets.UTF_8);

    @Test
    public void signedDataVerifiesAndATamperedOneDoesNot() throws Exception {
        TestPki.Issued user = TestPki.user(TestPki.root("Root"), "kim");
        X509Certificate cert = new X509Certificate(user.der());
        SignedData signer = new SignedData(SignedData.OPT_USE_PKCS7);
        signer.setMessage(MSG);
        long before = System.currentTimeMillis() / 1000 - 1;
        byte[] signed = signer.generate(cert, new PrivateKey("RSA", "1024", user.pkcs8), "SHA256");

        SignedData verifier = new SignedData(SignedData.OPT_USE_PKCS7);
        verifier.verify(signed);
        assertArrayEquals(MSG, verifier.getMessage());
        assertEquals(1, verifier.getSignerCnt());
        assertArrayEquals(user.der(), verifier.getSignerCert(0).getCert());
        assertTrue(verifier.getSigningTime(0).getTime() / 1000 >= before);

        byte[] tampered = signed.clone();
        int at = indexOf(tampered, MSG);
        tampered[at] ^= 1;
        assertThrows(DSToolkitException.class, () -> new SignedData(SignedData.OPT_USE_PKCS7).verify(tampered));
    }

    @Test
    public void detachedPssAndTwoStepSignaturesVerifyAgainstTheOriginal() throws Exception {
        TestPki.Issued user = TestPki.user(TestPki.root("Root"), "lee");
        X509Certificate cert = new X509Certificate(user.der());
        PrivateKey key = new PrivateKey("RSA", "1024", user.pkcs8);
        int options = SignedData.OPT_USE_PKCS7 | SignedData.OPT_NO_CONTENT | SignedData.OPT_USE_RSAV20;
        SignedData signer = new SignedData(options);
        signer.setMessage(MSG);
        byte[] detached = signer.generate(cert, key);
        assertEquals(-1, indexOf(detached, MSG));

        SignedData verifier = new SignedData(options);
        assertThrows(DSToolkitException.class, () -> verifier.verify(detached));
        verifier.setMessage(MSG);
        verifier.verify(detached);
        verifier.setMessage("other".getBytes(StandardCharsets.UTF_8));
        assertThrows(DSToolkitException.class, () -> verifier.verify(detached));

        SignedData twoStep = new SignedData(SignedData.OPT_USE_PKCS7);
        twoStep.setMessage(MSG);
        byte[] tbs = twoStep.makeTBSData(cert, "SHA256");
        Signature rsa = Signature.getInstance("SHA256withRSA");
        rsa.initSign(key);
        byte[] composed = twoStep.compose(rsa.sign(tbs));
        new SignedData(SignedData.OPT_USE_PKCS7).verify(composed);
        assertThrows(DSToolkitException.class, () -> new SignedData().compose(new byte[] {1}));
    }

    static int indexOf(byte[] data, byte[] part) {
        outer:
        for (int i = 0; i + part.length <= data.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }
}
