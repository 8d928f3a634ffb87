package com.soltato.dstoolkit.pkcs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.soltato.dstoolkit.TestPki;
import com.soltato.dstoolkit.cert.X509Certificate;
import com.soltato.dstoolkit.crypto.PrivateKey;
import com.soltato.dstoolkit.exception.DSToolkitException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PFX export and import, with plain keys and with password-encrypted (signPri.key) keys. */
@RunWith(RobolectricTestRunner.class)
public class Pkcs12Test {

    @Test
    public void pfxRoundTripsAndRefusesAnotherPassword() throws Exception {
        TestPki.Issued user = TestPki.user(TestPki.root("Root"), "kim");
        X509Certificate cert = new X509Certificate(user.der());
        byte[] pfx = new Pkcs12().exportPFX(cert, new PrivateKey("RSA", "1024", user.pkcs8), "pfx-pw");

        Pkcs12 in = new Pkcs12();
        in.importPFX(pfx, "pfx-pw");
        assertEquals(1, in.getCertAndKeyPairCnt());
        assertArrayEquals(user.der(), in.getCert(0).getCert());
        assertArrayEquals(user.pkcs8, in.getPrikey(0).getKey());
        assertEquals("RSA", in.getPrikey(0).getKeyAlg());
        assertNull(in.getCaPubs());
        assertThrows(DSToolkitException.class, () -> in.getCert(1));
        assertThrows(DSToolkitException.class, () -> new Pkcs12().importPFX(pfx, "other"));
    }

    @Test
    public void encryptedKeysPassThroughAndStillOpenWithTheKeyPassword() throws Exception {
        TestPki.Issued user = TestPki.user(TestPki.root("Root"), "kim");
        byte[] signPriKey = new Pkcs5().encrypt(new PrivateKey("RSA", "1024", user.pkcs8), "key-pw", "SEED");
        Pkcs12 out = new Pkcs12(Pkcs12.OPT_ENC_PRIKEY_FORMAT);
        assertThrows(DSToolkitException.class, () -> out.addCertAndKeyPair(new X509Certificate(user.der()), null));
        byte[] pfx = out.exportPFX(new X509Certificate(user.der()), signPriKey, "pfx-pw");

        Pkcs12 in = new Pkcs12(Pkcs12.OPT_ENC_PRIKEY_FORMAT);
        in.importPFX(pfx, "pfx-pw");
        assertArrayEquals(signPriKey, in.getEncPrikey(0));
        assertNull(in.getPrikey(0).getKeyAlg());
        assertArrayEquals(user.pkcs8, new Pkcs5().decrypt(in.getEncPrikey(0), "key-pw").getKey());
        assertThrows(DSToolkitException.class, () -> new Pkcs5().decrypt(in.getEncPrikey(0), "pfx-pw"));
    }
}
