package com.solnoren.minibank.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import com.soltato.dstoolkit.TestPki;
import com.soltato.dstoolkit.crypto.PrivateKey;
import com.soltato.dstoolkit.pkcs.Pkcs5;
import com.soltato.magicxsign.MagicXSign;
import com.soltato.magicxsign.MagicXSign_Exception;
import com.solnoren.minibank.model.CertificateItemVo;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Collection;
import java.util.Locale;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The certificate store behind the certificate pages: a certificate that the import wrote to the external storage's
 * NPKI folder is listed with its fields, signs with its password, and is deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class SecureMagicXSignTest {
	private static final String PASSWORD = "pw1234";
	private static final byte[] R = {1, 2, 3, 4, 5, 6, 7, 8};

	private Context context;
	private TestPki.Issued root;
	private TestPki.Issued user;

	@Before
	public void importCertificate() throws Exception {
		context = RuntimeEnvironment.getApplication();
		root = TestPki.root("Test Root CA");
		user = TestPki.user(root, "Hong Gildong");
		byte[] encKey = new Pkcs5().encrypt(new PrivateKey("RSA", "1024", user.pkcs8), PASSWORD, "SEED");
		// what CertificateImportApproveNumberBaseFragment does with the relay's certificate
		MagicXSign magicXSign = SecureMagicXSign.getInstance(context).magicXSign;
		magicXSign.MEDIA_Load(1, 3, 1, 3, Environment.getExternalStorageDirectory().getPath());
		assertTrue(magicXSign.MEDIA_WriteCertAndPriKey(user.der(), encKey, 1));
	}

	@After
	public void release() {
		SecureMagicXSign.getInstance(context).release();
	}

	@Test
	public void listedCertificateGivesItsFieldsAndIsDeleted() throws Exception {
		SecureMagicXSign store = SecureMagicXSign.getInstance(context);
		CertificateItemVo item = store.getCertificateItem(0);
		store.close();

		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
		assertEquals("Hong Gildong", item.getName());
		assertEquals("Test Root CA", item.getIssuerCn());
		assertTrue(item.getIssuerDn(), item.getIssuerDn().toLowerCase(Locale.ROOT).contains("o=testca"));
		assertEquals(user.cert.getSerialNumber().toString(16), item.getSerial());
		assertEquals(format.format(user.cert.getNotBefore()), item.getValidFrom());
		assertEquals(format.format(user.cert.getNotAfter()), item.getValidTo());
		assertEquals("valid", item.getState());
		assertEquals("V3", item.getVersion());
		assertTrue(item.getPolicy(), item.getPolicy().startsWith("1.2.410.200005.1.1.1"));
		assertTrue(item.getSignAlgorithm(), item.getSignAlgorithm().toUpperCase(Locale.ROOT).contains("RSA"));
		assertNull(store.getCertificateItem(1));

		assertTrue(store.deleteCertificate(0));
		store.close();
		assertNull(store.getCertificateItem(0));
		assertFalse(store.deleteCertificate(0));
	}

	@Test
	public void loginSignatureVerifiesAgainstTheCertificate() throws Exception {
		SecureMagicXSign store = SecureMagicXSign.getInstance(context);
		String[] signed = store.sign(0, PASSWORD, "login=hong&time=20261215");
		store.release();

		CMSSignedData cms = new CMSSignedData(Base64.getDecoder().decode(signed[0]));
		assertArrayEquals("login=hong&time=20261215".getBytes(StandardCharsets.UTF_8),
				(byte[]) cms.getSignedContent().getContent());
		Collection<SignerInformation> signers = cms.getSignerInfos().getSigners();
		assertEquals(1, signers.size());
		SignerInformation signer = signers.iterator().next();
		X509CertificateHolder signerCert = (X509CertificateHolder) cms.getCertificates().getMatches(signer.getSID())
				.iterator().next();
		assertArrayEquals(user.der(), signerCert.getEncoded());
		assertTrue(signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(user.cert)));
		assertArrayEquals(R, Base64.getDecoder().decode(signed[1]));

		// getInstance after release makes a new facade; a wrong password or a missing certificate throws
		SecureMagicXSign again = SecureMagicXSign.getInstance(context);
		assertThrows(MagicXSign_Exception.class, () -> again.sign(0, "wrong", "login"));
		assertThrows(MagicXSign_Exception.class, () -> again.sign(1, PASSWORD, "login"));
	}
}
