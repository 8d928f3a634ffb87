package com.soltato.dstoolkit.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.soltato.dstoolkit.TestPki;
import com.soltato.dstoolkit.cert.X509Certificate;
import com.soltato.dstoolkit.exception.DSToolkitException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cipher, KeyGenerator, Mac, MessageDigest, Random and Signature through the toolkit's natives. */
@RunWith(RobolectricTestRunner.class)
public class CryptoTest {
    private static final byte[] MSG = "abc".getBytes(StandardCharsets.US_ASCII);
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void symmetricCiphersRoundTripWithGeneratedKeys() throws Exception {
        for (String alg : new String[] {"SEED", "3DES", "ARIA256", "AES192"}) {
            SecretKey key = KeyGenerator.getInstance(alg).generateKey();
            Cipher enc = Cipher.getInstance(alg + "/CBC/PKCS5");
            enc.init(Cipher.ENCRYPT_MODE, key);
            byte[] sealed = enc.doFinal(MSG);
            assertEquals(key.getIv().length, sealed.length);
            Cipher dec = Cipher.getInstance(alg + "/CBC/PKCS5");
            dec.init(Cipher.DECRYPT_MODE, key);
            assertArrayEquals(alg, MSG, dec.doFinal(sealed));
        }
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5");
        assertThrows(DSToolkitException.class, () -> aes.init(Cipher.ENCRYPT_MODE, KeyGenerator.getInstance("SEED").generateKey()));
        Cipher none = Cipher.getInstance("AES/CBC/NONE");
        none.init(Cipher.ENCRYPT_MODE, KeyGenerator.getInstance("AES").generateKey());
        assertThrows(DSToolkitException.class, () -> none.doFinal(MSG)); // not a whole block
    }

    @Test
    public void rsaEncryptsToThePublicKeyWithV15AndOaep() throws Exception {
        TestPki.Issued user = TestPki.user(TestPki.root("Root"), "kim");
        PublicKey pub = new X509Certificate(user.der()).getSubjectPublicKeyInfo();
        PrivateKey pri = new PrivateKey("RSA", "1024", user.pkcs8);
        for (String t : new String[] {"RSA", "RSA/ECB/OAEPWithSHA256AndMGF1Padding"}) {
            Cipher enc = Cipher.getInstance(t);
            enc.init(Cipher.ENCRYPT_MODE, pub);
            byte[] sealed = enc.doFinal(MSG);
            Cipher dec = Cipher.getInstance(t);
            dec.init(Cipher.DECRYPT_MODE, pri);
            assertArrayEquals(t, MSG, dec.doFinal(sealed));
        }
        Cipher oaep = Cipher.getInstance("RSAV20/SHA256");
        oaep.init(Cipher.ENCRYPT_MODE, pub);
        byte[] sealed = oaep.doFinal(MSG);
        Cipher v15 = Cipher.getInstance("RSA");
        v15.init(Cipher.DECRYPT_MODE, pri);
        byte[] opened;
        try {
            opened = v15.doFinal(sealed);
        } catch (DSToolkitException e) {
            opened = null; // a padding error; BouncyCastle may instead answer a synthetic message (implicit rejection)
        }
        assertFalse(Arrays.equals(MSG, opened));
    }

    @Test
    public void signaturesVerifyOnlyForTheSignedMessage() throws Exception {
        TestPki.Issued user = TestPki.user(TestPki.root("Root"), "kim");
        PublicKey pub = new X509Certificate(user.der()).getSubjectPublicKeyInfo();
        for (String alg : new String[] {"SHA1withRSA", "SHA256withRSAandMGF1"}) {
            Signature signer = Signature.getInstance(alg);
            signer.initSign(new PrivateKey("RSA", "1024", user.pkcs8));
            byte[] sig = signer.sign(MSG);
            Signature verifier = Signature.getInstance(alg);
            verifier.initVerify(pub);
            verifier.verify(MSG, sig);
            assertThrows(alg, DSToolkitException.class, () -> verifier.verify("abd".getBytes(StandardCharsets.US_ASCII), sig));
        }
        Signature kcdsa = Signature.getInstance("SHA256withKCDSA");
        assertThrows(DSToolkitException.class, () -> kcdsa.initSign(new PrivateKey("RSA", "1024", user.pkcs8)));
        byte[] kcdsaKey = new PrivateKeyInfo(new AlgorithmIdentifier(new ASN1ObjectIdentifier("1.2.410.200004.1.21")),
                new DEROctetString(new byte[] {1})).getEncoded();
        kcdsa.initSign(new PrivateKey("KCDSA", "1024", kcdsaKey), new PublicKey("KCDSA", "1024", new byte[] {1}));
        assertTrue(assertThrows(DSToolkitException.class, () -> kcdsa.sign(MSG)).getMessage().contains("KCDSA is not supported"));
    }

    @Test
    public void digestsMacsAndRandom() throws Exception {
        byte[] sha256 = MessageDigest.getInstance("SHA256").digest(MSG);
        assertEquals("BA7816BF8F01CFEA414140DE5DAE2223B00361A396177A9CB410FF61F20015AD", hex(sha256));
        MessageDigest parts = MessageDigest.getInstance("sha256");
        parts.update("a".getBytes(StandardCharsets.US_ASCII));
        parts.update("bc".getBytes(StandardCharsets.US_ASCII));
        assertArrayEquals(sha256, parts.digest());
        assertThrows(DSToolkitException.class, parts::digest);
        assertEquals(16, MessageDigest.getInstance("MD5").digest(MSG).length);

        Mac mac = Mac.getInstance("SHA256HMAC");
        mac.init("key".getBytes(StandardCharsets.US_ASCII));
        byte[] tag = mac.generate(MSG);
        mac.verify(MSG, tag);
        File file = tmp.newFile();
        Files.write(file.toPath(), MSG);
        assertArrayEquals(tag, mac.generate_File(file.getPath()));
        tag[0] ^= 1;
        assertThrows(DSToolkitException.class, () -> mac.verify(MSG, tag));
        assertThrows(DSToolkitException.class, () -> Mac.getInstance("SHA1HMAC").generate(MSG)); // no key

        byte[] a = new Random().generateRandom(32);
        assertEquals(32, a.length);
        assertFalse(Arrays.equals(a, new Random().generateRandom(32)));
    }

    private static String hex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) sb.append(String.format("%02X", b & 0xff));
        return sb.toString();
    }
}
