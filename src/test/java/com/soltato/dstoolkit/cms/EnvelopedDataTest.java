package com.soltato.dstoolkit.cms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.soltato.dstoolkit.TestPki;
import com.soltato.dstoolkit.cert.X509Certificate;
import com.soltato.dstoolkit.crypto.PrivateKey;
import com.soltato.dstoolkit.crypto.SecretKey;
import com.soltato.dstoolkit.exception.DSToolkitException;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.cms.KeyTransRecipientInfo;
import org.bouncycastle.asn1.cms.RecipientInfo;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Digital envelopes open only with the recipient's key; signed envelopes also give the signer. */
@RunWith(RobolectricTestRunner.class)
public class EnvelopedDataTest {
    private static final byte[] MSG = {10, 20, 30, 40, 50};

    @Test
    public void envelopeOpensOnlyWithItsRecipientsKey() throws Exception {
        TestPki.Issued ca = TestPki.root("Root");
        TestPki.Issued bob = TestPki.user(ca, "bob");
        TestPki.Issued eve = TestPki.user(ca, "eve");
        X509Certificate bobCert = new X509Certificate(bob.der());

        EnvelopedData sender = new EnvelopedData(EnvelopedData.OPT_USE_PKCS7 | EnvelopedData.OPT_USE_RSAV20, "ARIA", "SHA256");
        sender.addRecipient(bobCert);
        byte[] env = sender.generate(MSG);
        SecretKey cek = sender.getSecretKey();
        assertEquals(16, cek.getKey().length);

        assertArrayEquals(MSG, new EnvelopedData().process(env, bobCert, new PrivateKey("RSA", "1024", bob.pkcs8)));
        assertThrows(DSToolkitException.class,
                () -> new EnvelopedData().process(env, bobCert, new PrivateKey("RSA", "1024", eve.pkcs8)));
        assertThrows(DSToolkitException.class, () -> new EnvelopedData().generate(MSG));
    }

    @Test
    public void signedEnvelopeGivesContentSignerAndKey() throws Exception {
        TestPki.Issued ca = TestPki.root("Root");
        TestPki.Issued alice = TestPki.user(ca, "alice");
        TestPki.Issued bob = TestPki.user(ca, "bob");

        SignedAndEnvelopedData sender = new SignedAndEnvelopedData(SignedAndEnvelopedData.OPT_USE_PKCS7, "SEED");
        sender.setMyCert(new X509Certificate(alice.der()), new PrivateKey("RSA", "1024", alice.pkcs8));
        byte[] data = sender.generate(new X509Certificate(bob.der()), MSG);
        assertEquals("SEED", sender.getSecretKey().getKeyAlg());

        SignedAndEnvelopedData receiver = new SignedAndEnvelopedData();
        receiver.setMyCert(new X509Certificate(bob.der()), new PrivateKey("RSA", "1024", bob.pkcs8));
        assertArrayEquals(MSG, receiver.process(data));
        assertArrayEquals(alice.der(), receiver.getSignerCert());

        SignedAndEnvelopedData wrong = new SignedAndEnvelopedData();
        wrong.setMyCert(new X509Certificate(alice.der()), new PrivateKey("RSA", "1024", alice.pkcs8));
        assertThrows(DSToolkitException.class, () -> wrong.process(data));
    }

    @Test
    public void policyOptionLeavesTheKeyTransportFormatAlone() throws Exception {
        TestPki.Issued ca = TestPki.root("Root");
        TestPki.Issued alice = TestPki.user(ca, "alice");
        TestPki.Issued bob = TestPki.user(ca, "bob");

        SignedAndEnvelopedData sender = new SignedAndEnvelopedData(SignedAndEnvelopedData.OPT_SET_CAPUBS, "SEED");
        sender.setMyCert(new X509Certificate(alice.der()), new PrivateKey("RSA", "1024", alice.pkcs8));
        byte[] data = sender.generate(new X509Certificate(bob.der()), MSG);

        ASN1Set recipients = ASN1Set.getInstance(ASN1Sequence.getInstance(data).getObjectAt(1));
        KeyTransRecipientInfo info = (KeyTransRecipientInfo) RecipientInfo.getInstance(recipients.getObjectAt(0)).getInfo();
        assertEquals(PKCSObjectIdentifiers.rsaEncryption, info.getKeyEncryptionAlgorithm().getAlgorithm());
    }
}
