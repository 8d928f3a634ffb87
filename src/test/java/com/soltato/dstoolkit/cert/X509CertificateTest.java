package com.soltato.dstoolkit.cert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.soltato.dstoolkit.TestPki;
import com.soltato.dstoolkit.crypto.PrivateKey;
import com.soltato.dstoolkit.crypto.PublicKey;
import com.soltato.dstoolkit.exception.DSToolkitException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Certificate fields and the VID check, through the toolkit's natives. */
@RunWith(RobolectricTestRunner.class)
public class X509CertificateTest {

    @Test
    public void readsTheFieldsOfAUserCertificate() throws Exception {
        TestPki.Issued ca = TestPki.root("Root");
        TestPki.Issued user = TestPki.user(ca, "홍길동()0001");
        X509Certificate cert = new X509Certificate(user.der());

        assertEquals("cn=홍길동()0001,ou=personal4IB,o=TestCA,c=KR", cert.getSubjectDN());
        assertEquals("cn=Root,o=TestCA,c=KR", cert.getIssuerDN());
        assertEquals(user.cert.getSerialNumber(), cert.getSerialNumber());
        assertEquals(user.cert.getNotAfter().getTime() / 1000, cert.getNotAfter().getTime() / 1000);
        assertEquals(user.cert.getNotBefore(), cert.getNotBefore());
        assertEquals(3, cert.getVersion());
        assertEquals("SHA256WITHRSA", cert.getSigAlgName().toUpperCase());
        assertEquals("digitalSignature, nonRepudiation", cert.getKeyUsage());
        assertEquals("1.2.410.200005.1.1.1", cert.getCertPolicy(true));
        assertEquals("홍길동()0001", cert.getRealName());
        assertEquals(new X509Certificate(ca.der()).getSubjectKeyID(), cert.getAuthorityKeyID());
        PublicKey key = cert.getSubjectPublicKeyInfo();
        assertEquals("RSA", key.getKeyAlg());
        assertEquals("1024", key.getKeyLen());
        assertArrayEquals(user.keys.getPublic().getEncoded(), key.getKey());
        assertThrows(DSToolkitException.class, () -> new X509Certificate(ca.der()).getRealName());
    }

    @Test
    public void vidMatchesOnlyTheOwnersIdnAndRandom() throws Exception {
        TestPki.Issued user = TestPki.user(TestPki.root("Root"), "kim");
        X509Certificate cert = new X509Certificate(user.der());
        byte[] r = new PrivateKey("RSA", "1024", user.pkcs8).getRandomForVID();

        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}, r);
        cert.verifyVID("8001011234567", r);
        assertArrayEquals(TestPki.vid("8001011234567", r), cert.getHashedR("8001011234567", r));
        assertThrows(DSToolkitException.class, () -> cert.verifyVID("8001011234568", r));
        assertThrows(DSToolkitException.class, () -> cert.verifyVID("8001011234567", new byte[] {9}));
        assertThrows(DSToolkitException.class, () -> cert.verifyVID(r));
        assertThrows(DSToolkitException.class, () -> new PrivateKey("RSA", "1024", user.keys.getPrivate().getEncoded()).getRandomForVID());
    }
}
