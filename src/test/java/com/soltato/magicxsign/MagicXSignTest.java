package com.soltato.magicxsign;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.soltato.dstoolkit.TestPki;
import com.soltato.dstoolkit.cms.SignedData;
import com.soltato.dstoolkit.crypto.PrivateKey;
import com.soltato.dstoolkit.pkcs.Pkcs5;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The facade: an imported certificate is stored, found again and signs with its password. */
@RunWith(RobolectricTestRunner.class)
public class MagicXSignTest {
    private static final byte[] DATA = "login".getBytes(StandardCharsets.UTF_8);
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void importedCertificateSignsWithItsPasswordFromTheNpkiFolder() throws Exception {
        TestPki.Issued user = TestPki.user(TestPki.root("Root"), "kim");
        byte[] encKey = new Pkcs5().encrypt(new PrivateKey("RSA", "1024", user.pkcs8), "pw1234", "SEED");
        MagicXSign sign = new MagicXSign(RuntimeEnvironment.getApplication());
        assertThrows(MagicXSign_Exception.class, () -> sign.MEDIA_ReadPriKey(0, 1));

        sign.MEDIA_Load(1, 3, 1, 3, tmp.getRoot().getPath());
        assertTrue(sign.MEDIA_WriteCertAndPriKey(user.der(), encKey, 1));
        File folder = new File(tmp.getRoot(), "NPKI/TestCA/user/cn=kim,ou=personal4IB,o=TestCA,c=KR");
        assertTrue(new File(folder, "signPri.key").isFile());

        byte[] signed = sign.CMS_SignData(0, SignedData.OPT_USE_PKCS7, "pw1234", DATA);
        SignedData check = new SignedData(SignedData.OPT_USE_PKCS7);
        check.verify(signed);
        assertArrayEquals(DATA, check.getMessage());
        assertArrayEquals(user.der(), check.getSignerCert(0).getCert());
        assertEquals(Base64.getEncoder().encodeToString(signed), sign.BASE64_Encode(signed));
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}, sign.VID_GetRandom(sign.MEDIA_ReadPriKey(0, 1), "pw1234"));

        assertThrows(MagicXSign_Exception.class, () -> sign.CMS_SignData(0, SignedData.OPT_USE_PKCS7, "wrong", DATA));
        assertThrows(MagicXSign_Exception.class, () -> sign.VID_GetRandom(encKey, "wrong"));
        assertThrows(MagicXSign_Exception.class, () -> sign.CMS_SignData(1, SignedData.OPT_USE_PKCS7, "pw1234", DATA));
    }

    @Test
    public void databaseKeepsTheSignAndKmPairsOfOneSubject() throws Exception {
        TestPki.Issued user = TestPki.user(TestPki.root("Root"), "lee");
        MagicXSign sign = new MagicXSign(RuntimeEnvironment.getApplication());
        sign.MEDIA_Load(1, 3, 1, 2, null);
        assertTrue(sign.MEDIA_WriteCertAndPriKey(user.der(), new byte[] {1}, 1));
        assertTrue(sign.MEDIA_WriteCertAndPriKey(user.der(), new byte[] {2}, 2));

        assertArrayEquals(new byte[] {1}, sign.MEDIA_ReadPriKey(0, 1));
        assertArrayEquals(new byte[] {2}, sign.MEDIA_ReadPriKey(0, 2));
        assertThrows(MagicXSign_Exception.class, () -> sign.MEDIA_ReadPriKey(1, 1));
    }
}
