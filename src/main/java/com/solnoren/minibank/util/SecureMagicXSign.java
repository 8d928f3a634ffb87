package com.solnoren.minibank.util;

import android.content.Context;
import android.os.Environment;

import com.soltato.dstoolkit.cert.X509Certificate;
import com.soltato.dstoolkit.cms.SignedData;
import com.soltato.dstoolkit.exception.DSToolkitException;
import com.soltato.magicxsign.CertManager;
import com.soltato.magicxsign.MagicXSign;
import com.soltato.magicxsign.MagicXSign_Exception;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.model.CertificateItemVo;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's certificate store: the user's NPKI sign certificates in the certificate folders of the external
 * storage, the same medium that the certificate import writes to. Signing goes through the MagicXSign facade
 * ({@link #magicXSign}); the certificate list that the certificate pages show and delete from is read with
 * CertManager over the same folders, so that an index means the same certificate to both.
 */
public class SecureMagicXSign {
	private static final String TAG = "SecureMagicXSign";

	/** pkiType NPKI, certType user, keyUsage sign, as MagicXSign and CertManager take them. */
	private static final int PKI_NPKI = 1;
	private static final int CERT_USER = 3;
	private static final int USAGE_SIGN = 1;
	/** Any medium but 2 (the app database) is the disk. */
	private static final int MEDIA_DISK = 1;

	private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

	private static SecureMagicXSign instance;

	public MagicXSign magicXSign;

	private final Context context;
	private CertManager certList;

	private SecureMagicXSign(Context context) {
		this.context = context;
	}

	public static synchronized SecureMagicXSign getInstance(Context context) {
		if (instance == null) {
			instance = new SecureMagicXSign(context.getApplicationContext());
		}
		if (instance.magicXSign == null) {
			instance.magicXSign = new MagicXSign(instance.context);
		}
		return instance;
	}

	/** The folder that holds the NPKI folder. */
	private String getRootPath() {
		return Environment.getExternalStorageDirectory().getPath();
	}

	/**
	 * Signs data with the certificate at certIndex, whose key opens with password. Returns the signed data and the
	 * key's VID random, both Base64; a wrong password or a missing certificate throws MagicXSign_Exception.
	 */
	public String[] sign(int certIndex, String password, String data)
			throws UnsupportedEncodingException, MagicXSign_Exception {
		byte[] message = data == null ? new byte[0] : data.getBytes("UTF-8");
		magicXSign.MEDIA_Load(PKI_NPKI, CERT_USER, USAGE_SIGN, MEDIA_DISK, getRootPath());
		byte[] signed = magicXSign.CMS_SignData(certIndex, SignedData.OPT_USE_PKCS7, password, message);
		byte[] random = magicXSign.VID_GetRandom(magicXSign.MEDIA_ReadPriKey(certIndex, USAGE_SIGN), password);
		return new String[] {magicXSign.BASE64_Encode(signed), magicXSign.BASE64_Encode(random)};
	}

	/** The fields of the certificate at index, or null when there is none. */
	public CertificateItemVo getCertificateItem(int index) {
		try {
			byte[] der = loadList().readCert(index, USAGE_SIGN);
			return der == null ? null : toItem(new X509Certificate(der));
		} catch (Exception e) {
			LogUtil.error(TAG, "cannot read certificate " + index, e);
			return null;
		}
	}

	/** Deletes the certificate at index with its key. Returns false when it could not be deleted. */
	public boolean deleteCertificate(int index) {
		try {
			return loadList().removeCert(index);
		} catch (Exception e) {
			LogUtil.error(TAG, "cannot delete certificate " + index, e);
			return false;
		}
	}

	/** Drops the certificate list; the next call reads it again. */
	public void close() {
		if (certList != null) {
			certList.release();
			certList = null;
		}
	}

	/** Drops the list and the facade; getInstance makes a new facade. */
	public void release() {
		close();
		magicXSign = null;
	}

	private CertManager loadList() throws Exception {
		if (certList == null) {
			certList = new CertManager();
			certList.load(PKI_NPKI, CERT_USER, USAGE_SIGN, getRootPath());
		}
		return certList;
	}

	private static CertificateItemVo toItem(X509Certificate cert) throws DSToolkitException {
		SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
		Date from = cert.getNotBefore();
		Date to = cert.getNotAfter();
		Date now = new Date();
		String state = now.before(from) ? "not yet valid" : now.after(to) ? "expired" : "valid";
		String issuerDn = cert.getIssuerDN();
		return new CertificateItemVo(MagicXSign.rdn(cert.getSubjectDN(), "cn"), cert.getCertPolicy(false),
				"V" + cert.getVersion(), cert.getSerialNumber().toString(16), MagicXSign.rdn(issuerDn, "cn"), issuerDn, state,
				format.format(from), format.format(to), cert.getSigAlgName());
	}
}
