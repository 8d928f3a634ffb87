package com.soltato.magicxsign;

import android.content.Context;

import com.soltato.dstoolkit.cert.X509Certificate;
import com.soltato.dstoolkit.cms.SignedData;
import com.soltato.dstoolkit.crypto.PrivateKey;
import com.soltato.dstoolkit.exception.DSToolkitException;
import com.soltato.dstoolkit.pkcs.Pkcs5;
import com.soltato.dstoolkit.util.Base64;

/**
 * The certificate facade that the app calls: loads the certificates of one medium (the NPKI folders
 * on disk through CertManager, or the app database through CertDatabase), writes imported ones,
 * reads encrypted keys and signs with them through the dstoolkit classes.
 * Codes: pkiType 1 NPKI, 2 GPKI, 4 PPKI, 8 MPKI; certType 1 root, 2 CA, 3 user; keyUsage 1 sign,
 * 2 km; certMedia 2 the app database, any other value the disk under rootPath.
 */
public class MagicXSign {
    private static final String TAG = "MagicXSign";
    private static final int MEDIA_DB = 2;

    private final Context context;
    private final CertManager certManager = new CertManager();
    private CertDatabase certDatabase = null;

    private boolean loaded = false;
    private int pkiType = 0;
    private int certType = 0;
    private int keyUsage = 0;
    private int certMedia = 0;
    private String rootPath = null;

    public MagicXSign(Context context) {
        this.context = context;
    }

    /**
     * Lists the certificates of pkiType, certType and keyUsage on certMedia; rootPath is the folder
     * that holds the NPKI, GPKI, PPKI or MPKI folders. An empty medium is no error.
     */
    public void MEDIA_Load(int pkiType, int certType, int keyUsage, int certMedia, String rootPath)
            throws MagicXSign_Exception {
        MagicXSign_Exception.logMessage(TAG, "MEDIA_Load", MagicXSign_Exception.START_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
        this.pkiType = pkiType;
        this.certType = certType;
        this.keyUsage = keyUsage;
        this.certMedia = certMedia;
        this.rootPath = rootPath;
        try {
            if (certMedia == MEDIA_DB) {
                if (certDatabase == null) {
                    certDatabase = new CertDatabase(context);
                    certDatabase.open();
                }
            } else {
                certManager.load(pkiType, certType, keyUsage, rootPath);
            }
        } catch (MagicXSign_Exception e) {
            throw e;
        } catch (Exception e) {
            throw new MagicXSign_Exception(e.getClass().getName() + " :: " + e.getMessage(), 1004);
        }
        loaded = true;
        MagicXSign_Exception.logMessage(TAG, "MEDIA_Load", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
    }

    /**
     * Stores a certificate and its encrypted private key on the loaded medium; flag 1 writes the
     * sign pair, 2 the km pair, any other value the pair of the loaded keyUsage. Returns false when
     * the medium refuses the write.
     */
    public boolean MEDIA_WriteCertAndPriKey(byte[] cert, byte[] priKey, int flag) throws MagicXSign_Exception {
        MagicXSign_Exception.logMessage(TAG, "MEDIA_WriteCertAndPriKey", MagicXSign_Exception.START_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
        checkLoaded();
        int usage = (flag == 1 || flag == 2) ? flag : keyUsage;
        boolean written;
        try {
            X509Certificate x509 = new X509Certificate(cert);
            String subject = x509.getSubjectDN();
            if (certMedia == MEDIA_DB) {
                // one row holds both pairs of a subject: keep the pair that is not written
                byte[][] row = dbRow(subject);
                written = usage == 2
                        ? certDatabase.insertCert(pkiType, certType, subject, row[0], row[1], cert, priKey)
                        : certDatabase.insertCert(pkiType, certType, subject, cert, priKey, row[2], row[3]);
            } else {
                String name = rdn(subject, "cn");
                switch (pkiType) {
                    case 1:
                    case 4:
                        written = certManager.writeNpkiCert(rdn(x509.getIssuerDN(), "o"), subject, certType, usage,
                                cert, priKey, pkiType == 1);
                        break;
                    case 2:
                        written = certManager.writeGpkiCert(name, certType, usage, cert, priKey);
                        break;
                    case 8:
                        written = certManager.writeMpkiCert(name, certType, usage, cert, priKey);
                        break;
                    default:
                        throw new MagicXSign_Exception("Not Supported PKI TYPE[" + pkiType + "]", 1013);
                }
                if (written) {
                    certManager.load(pkiType, certType, keyUsage, rootPath);
                }
            }
        } catch (MagicXSign_Exception e) {
            throw e;
        } catch (Exception e) {
            throw new MagicXSign_Exception(e.getClass().getName() + " :: " + e.getMessage(), 2503);
        }
        MagicXSign_Exception.logMessage(TAG, "MEDIA_WriteCertAndPriKey", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
        return written;
    }

    /** The encrypted private key (signPri.key or kmPri.key) of the certificate at index. */
    public byte[] MEDIA_ReadPriKey(int index, int keyUsage) throws MagicXSign_Exception {
        checkLoaded();
        byte[] key;
        try {
            key = certMedia == MEDIA_DB
                    ? certDatabase.readPriKey(pkiType, certType, keyUsage, index)
                    : certManager.readKey(index, keyUsage);
        } catch (Exception e) {
            throw new MagicXSign_Exception(e.getClass().getName() + " :: " + e.getMessage(), 2507);
        }
        if (key == null) {
            throw new MagicXSign_Exception("Read PriKey is Failed", 2507);
        }
        return key;
    }

    /**
     * Signs data with the sign certificate at index, whose key opens with password; option takes
     * the SignedData options (SignedData.OPT_USE_PKCS7 and so on).
     */
    public byte[] CMS_SignData(int index, int option, String password, byte[] data) throws MagicXSign_Exception {
        MagicXSign_Exception.logMessage(TAG, "CMS_SignData", MagicXSign_Exception.START_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
        checkLoaded();
        byte[] cert;
        try {
            cert = certMedia == MEDIA_DB
                    ? certDatabase.readCert(pkiType, certType, 1, index)
                    : certManager.readCert(index, 1);
        } catch (Exception e) {
            throw new MagicXSign_Exception(e.getClass().getName() + " :: " + e.getMessage(), 2500);
        }
        if (cert == null) {
            throw new MagicXSign_Exception("Read Cert is Failed", 2500);
        }
        byte[] encKey = MEDIA_ReadPriKey(index, 1);
        try {
            PrivateKey key = new Pkcs5().decrypt(encKey, password);
            SignedData signedData = new SignedData(option);
            signedData.setMessage(data);
            byte[] signed = signedData.generate(new X509Certificate(cert), key);
            key.clear();
            MagicXSign_Exception.logMessage(TAG, "CMS_SignData", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
            return signed;
        } catch (DSToolkitException e) {
            throw new MagicXSign_Exception(e.getMessage(), 13001);
        }
    }

    /** The VID random R kept in an encrypted private key that opens with password. */
    public byte[] VID_GetRandom(byte[] encPriKey, String password) throws MagicXSign_Exception {
        try {
            PrivateKey key = new Pkcs5().decrypt(encPriKey, password);
            byte[] random = key.getRandomForVID();
            key.clear();
            return random;
        } catch (DSToolkitException e) {
            throw new MagicXSign_Exception(e.getMessage(), 13001);
        }
    }

    public String BASE64_Encode(byte[] data) throws MagicXSign_Exception {
        try {
            return new Base64().encode(data);
        } catch (DSToolkitException e) {
            throw new MagicXSign_Exception(e.getMessage(), 13001);
        }
    }

    /** The sign and km certificates and keys stored for subject, nulls when there is no such row. */
    private byte[][] dbRow(String subject) throws Exception {
        int count = certDatabase.getTableCount(pkiType, certType);
        for (int i = 0; i < count; i++) {
            byte[][] row = {certDatabase.readCert(pkiType, certType, 1, i), certDatabase.readPriKey(pkiType, certType, 1, i),
                    certDatabase.readCert(pkiType, certType, 2, i), certDatabase.readPriKey(pkiType, certType, 2, i)};
            byte[] any = row[0] != null ? row[0] : row[2];
            if (any != null && new X509Certificate(any).getSubjectDN().equals(subject)) {
                return row;
            }
        }
        return new byte[4][];
    }

    private void checkLoaded() throws MagicXSign_Exception {
        if (!loaded) {
            throw new MagicXSign_Exception("Media is not loaded. Call MEDIA_Load first.", 1004);
        }
    }

    /** The value of the first RDN named key in a "cn=..,o=..,c=.." DN, or "" when it has none. */
    public static String rdn(String dn, String key) {
        for (String part : dn.split(",")) {
            int eq = part.indexOf('=');
            if (eq > 0 && part.substring(0, eq).trim().equalsIgnoreCase(key)) {
                return part.substring(eq + 1).trim();
            }
        }
        return "";
    }
}
