package com.soltato.dstoolkit.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.soltato.dstoolkit.TestPki;
import com.soltato.dstoolkit.cert.X509Certificate;
import com.soltato.dstoolkit.crypto.PrivateKey;
import com.soltato.dstoolkit.exception.DSToolkitException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Key files (signPri.key) open with their password only. */
@RunWith(RobolectricTestRunner.class)
public class DiskTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void keyFileOpensWithItsPasswordAndNotAnother() throws Exception {
        TestPki.Issued user = TestPki.user(TestPki.root("Root"), "kim");
        String keyPath = tmp.getRoot() + "/signPri.key";
        String certPath = tmp.getRoot() + "/signCert.der";
        Disk.writeCert(certPath, new X509Certificate(user.der()));
        Disk.writePriKey(keyPath, "pass1234!", "SEED", new PrivateKey("RSA", "1024", user.pkcs8));

        assertArrayEquals(user.der(), Disk.readCert(certPath).getCert());
        PrivateKey key = Disk.readPriKey(keyPath, "pass1234!");
        assertArrayEquals(user.pkcs8, key.getKey());
        assertEquals("RSA", key.getKeyAlg());
        assertEquals("1024", key.getKeyLen());
        assertThrows(DSToolkitException.class, () -> Disk.readPriKey(keyPath, "pass1234?"));
        assertThrows(DSToolkitException.class, () -> Disk.read(tmp.getRoot() + "/missing.der"));
    }
}
