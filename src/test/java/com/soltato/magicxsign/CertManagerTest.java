package com.soltato.magicxsign;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Certificates on disk: the NPKI/GPKI folder layouts that CertManager scans, reads and removes. */
public class CertManagerTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private static File put(File dir, String name, byte[] data) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        Files.write(f.toPath(), data);
        return f;
    }

    @Test
    public void loadsReadsAndRemovesAnNpkiUserCertificate() throws Exception {
        File root = tmp.getRoot();
        File certDir = new File(root, "NPKI/CA1/USER/cn=u1");
        byte[] cert = {0x30, 1, 2, 3};
        byte[] key = {0x30, 9, 8};
        File certFile = put(certDir, "signCert.der", cert);
        put(certDir, "SignPri.Key", key); // key names match without regard to case
        put(new File(root, "NPKI/CA1"), "ca.der", new byte[] {7});

        CertManager manager = new CertManager();
        assertTrue(manager.load(1, 3, 1, root.getPath()));
        assertEquals(1, manager.getCertCount());
        assertArrayEquals(cert, manager.readCert(0, 1));
        assertArrayEquals(key, manager.readKey(0, 1));
        assertTrue(manager.getCertPaths(0)[1].endsWith("SignPri.Key"));
        assertNull(manager.getCertPaths(0)[2]); // no km pair

        assertTrue(manager.removeCert(0));
        assertFalse(certDir.exists());
        assertTrue(new File(root, "NPKI/CA1/ca.der").exists());
        assertTrue(manager.load(1, 3, 1, root.getPath()) == false && manager.getCertCount() == 0);
    }

    @Test
    public void writtenNpkiCertificateIsFoundByTheNextLoadAndKmIsSeparate() throws Exception {
        String root = tmp.getRoot().getPath();
        CertManager manager = new CertManager();
        manager.load(1, 3, 1, root);
        assertTrue(manager.writeNpkiCert("CA2", "cn=u2", 3, 1, new byte[] {1}, new byte[] {2}, true));
        assertTrue(manager.writeNpkiCert("CA2", "cn=u2", 3, 2, new byte[] {3}, new byte[] {4}, true));

        assertTrue(manager.load(1, 3, 2, root));
        assertArrayEquals(new byte[] {3}, manager.readCert(0, 2));
        assertArrayEquals(new byte[] {4}, manager.readKey(0, 2));
        assertTrue(manager.load(1, 3, 1, root));
        assertEquals(1, manager.getCertCount());
        assertArrayEquals(new byte[] {2}, manager.readKey(0, 1));

        // the key of a listed certificate is rewritten in place (password change)
        assertTrue(manager.writeCert(0, 1, new byte[] {5, 5}));
        assertArrayEquals(new byte[] {5, 5}, manager.readKey(0, 1));
    }

    @Test
    public void gpkiRemovesOnlyTheNamedPairAndKeepsItsFolder() throws Exception {
        String root = tmp.getRoot().getPath();
        CertManager manager = new CertManager();
        manager.load(2, 3, 1, root);
        assertTrue(manager.writeGpkiCert("kim", 3, 1, new byte[] {1}, new byte[] {2}));
        assertTrue(manager.writeGpkiCert("lee", 3, 1, new byte[] {3}, new byte[] {4}));

        assertTrue(manager.load(2, 3, 1, root));
        assertEquals(2, manager.getCertCount());
        int kim = manager.getCertPaths(0)[0].endsWith("kim_sig.cer") ? 0 : 1;
        assertTrue(manager.removeCert(kim));

        File folder = new File(root, "GPKI/certificate/class2");
        assertFalse(new File(folder, "kim_sig.key").exists());
        assertTrue(new File(folder, "lee_sig.key").exists());
        assertTrue(manager.load(2, 3, 1, root));
        assertArrayEquals(new byte[] {3}, manager.readCert(0, 1));
    }

    @Test
    public void loadSucceedsWhenAnyCertificateFolderHoldsACertificate() throws Exception {
        File user = new File(tmp.getRoot(), "NPKI/CA1/user");
        put(new File(user, "cn=found"), "signCert.der", new byte[] {1});
        for (int i = 0; i < 8; i++) put(new File(user, "cn=km" + i), "kmCert.der", new byte[] {2});

        CertManager manager = new CertManager();
        assertTrue(manager.load(1, 3, 1, tmp.getRoot().getPath()));
        assertEquals(1, manager.getCertCount());
    }

    @Test
    public void unsupportedPkiTypeAndMissingFolderListNothing() throws Exception {
        CertManager manager = new CertManager();
        assertFalse(manager.load(3, 3, 1, tmp.getRoot().getPath()));
        assertFalse(manager.load(1, 3, 1, tmp.getRoot().getPath()));
        assertEquals(0, manager.getCertCount());
        assertFalse(manager.removeCert(0));
    }
}
