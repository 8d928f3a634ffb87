/*
 * Runs certificate issuance and renewal through the toolkit's CMP classes and keeps the result. It
 * holds a signing certificate and, when the CA returns one, a km certificate, storing their
 * private keys only in PKCS#5 form encrypted under the caller's passphrase with SEED. setIdentity
 * stores the idn/caPath pair that issueCert and updateCert pass as VID info, and reset clears it.
 * The getters return what the last issueCert or updateCert call stored, so they must follow one of
 * them; getSignCert dereferences signCert and throws before then.
 */
package com.soltato.magicxsign;

import com.soltato.dstoolkit.cert.X509Certificate;
import com.soltato.dstoolkit.cmp.CA;
import com.soltato.dstoolkit.cmp.CertIssue;
import com.soltato.dstoolkit.cmp.CertUpdate;
import com.soltato.dstoolkit.crypto.PrivateKey;
import com.soltato.dstoolkit.pkcs.Pkcs5;

public final class CertRequestHandler {
    private X509Certificate signCert          = null;
    private byte[] encSignPriKey              = null;
    private PrivateKey signPriKey             = null;

    private X509Certificate kmCert            = null;
    private byte[] encKmPriKey                = null;
    private PrivateKey kmPriKey               = null;

    /**
     * Both stay null until setIdentity sets them together; reset clears them.
     */
    private String idn = null;
    private String caPath = null;
    
    private boolean ready = false;
    
    /**
     * Throws "INVALID CAType" for an out-of-range type. A null caType fails on toInt.
     */
    static private void checkCAType( CA caType )
    throws Exception
    {
        // The check depends on CA int values being ordered, with every accepted type lying between
        // XSIGN_CMP_SOLTATO and XSIGN_CMP_YESSIGN inclusive.
        int caIntType = caType.toInt();
        if (caIntType < MagicXSign_Type.XSIGN_CMP_SOLTATO.toInt() || caIntType > MagicXSign_Type.XSIGN_CMP_YESSIGN.toInt() ) {
            throw new Exception("INVALID CAType");
        }
    }
    
    public CertRequestHandler() {
        
    }
    
    /**
     * Clears only the identity. Certificates and encrypted keys from earlier calls are kept.
     */
    public final void reset() {
        this.idn    = null;
        this.caPath = null;
    }

    public final void issueCert(CA caType, String caInfo, int port, byte[] Passphrase,
            String keyat, String signdata) throws Exception {
        MagicXSign_Exception.logMessage("MagicXSign_CMP", "IssueCert", MagicXSign_Exception.START_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
        checkCAType(caType);
        CertIssue certIssue = new CertIssue();
        
        // The in-house CA uses the two-argument setCAInfo without the CA type. It sends VID info
        // when either identity field is set, otherwise a fixed default id with an empty path.
        if( caType == MagicXSign_Type.XSIGN_CMP_SOLTATO) {
            certIssue.setCAInfo(caInfo, port);
            if( this.idn != null || this.caPath != null ) {
                // Set VID only if provided
                certIssue.setVIDInfo(this.idn, this.caPath);
            } else {
                certIssue.setVIDInfo("1234561234567", "");
            }
        } else {
            CA ktNet = MagicXSign_Type.XSIGN_CMP_KTNET;
            
            certIssue.setCAInfo(caType, caInfo, port);
            // CAs other than SOLTATO and KTNet get VID info only when both fields are set, as
            // setIdentity always does.
            if( caType != ktNet ) {
                if( this.idn != null && this.caPath != null ) {
                    // Set VID only if provided
                    certIssue.setVIDInfo(this.idn, this.caPath);
                }
            } else {
                // KTNet falls back to a default VID when none is set
                if( this.idn != null || this.caPath != null ) {
                    // Set VID only if provided
                    certIssue.setVIDInfo(this.idn, this.caPath);
                } else {
                    certIssue.setVIDInfo("1234561234567", "http://www.tradesign.net/cert/cert.der");
                }
            }
        }

        // Sends the request with keyat and signdata. The certificates and keys read below come
        // from this exchange.
        certIssue.issue(keyat, signdata);

        signCert = certIssue.getSignCert();
        PrivateKey tSignPriKey = certIssue.getSignPriKey();
        // The plain signing key is cleared right after it is encrypted, so only encSignPriKey
        // keeps it.
        encSignPriKey = (new Pkcs5()).encrypt(tSignPriKey, Passphrase,
                "SEED");
        tSignPriKey.clear();

        kmCert = certIssue.getKmCert();
        PrivateKey tKmPriKey = certIssue.getKmPriKey();
        // The km pair is optional. Its key is encrypted and cleared only when a km certificate
        // came back.
        if (kmCert != null) {
            encKmPriKey = (new Pkcs5()).encrypt(tKmPriKey, Passphrase,
                    "SEED");
            tKmPriKey.clear();
        }
        MagicXSign_Exception.logMessage("MagicXSign_CMP", "IssueCert", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
    }

    public final void updateCert(CA caType, String caInfo, int port,
            byte[] Passphrase, byte[] oldSignCert, byte[] oldEncSignPriKey,
            byte[] oldKmCert, byte[] oldEncKmPriKey) throws Exception {
        MagicXSign_Exception.logMessage("MagicXSign_CMP", "UpdateCert", MagicXSign_Exception.START_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
        checkCAType(caType);
        
        CertUpdate certUpdate = new CertUpdate();
        if( caType == MagicXSign_Type.XSIGN_CMP_SOLTATO ) {
            certUpdate.setCAInfo(caInfo, port);
            // Unlike issueCert, this passes idn and caPath even when they are null.
            certUpdate.setVIDInfo(this.idn, this.caPath);
        } else {
                CA ktNet = MagicXSign_Type.XSIGN_CMP_KTNET;
            
            certUpdate.setCAInfo(caType, caInfo, port);
            if( caType != ktNet ) {
                if( this.idn != null && this.caPath != null ) {
                    // Set VID only if provided
                    certUpdate.setVIDInfo(this.idn, this.caPath);
                }
            } else {
                // KTNet falls back to a default VID when none is set
                String tCaPath = null;
                String tIdn = null;
                if( this.idn != null || this.caPath != null ) {
                    tIdn = this.idn;
                    tCaPath = this.caPath;
                } else
                {
                    tIdn = "1234561234567";
                    tCaPath = "http://www.tradesign.net/cert/cert.der";
                }
                certUpdate.setVIDInfo(tIdn, tCaPath);
            }
        }
        MagicXSign_Exception.logMessage("MagicXSign_CMP", "ReadCert", MagicXSign_Exception.START_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
        // The old signing key is decrypted with the same passphrase that later encrypts the
        // renewed keys, so the stored keys stay under one passphrase.
        signCert = new X509Certificate(oldSignCert);
        signPriKey = (new Pkcs5()).decrypt(oldEncSignPriKey, Passphrase);

        // The old km pair is used only when both its certificate and key are given. Otherwise both
        // fields are cleared, and the sign-only update below is chosen.
        if (oldKmCert != null && oldEncKmPriKey != null) {
            kmCert = new X509Certificate(oldKmCert);
            kmPriKey = (new Pkcs5()).decrypt(oldEncKmPriKey, Passphrase);
        } else {
            kmCert = null;
            kmPriKey = null;
        }
        
        MagicXSign_Exception.logMessage("MagicXSign_CMP", "ReadCert", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);

        if (kmCert == null)
            certUpdate.update(signCert, signPriKey);
        else
            certUpdate.update(signCert, signPriKey, kmCert, kmPriKey);

        // The old certificates are replaced by the renewed ones, which the getters then return.
        signCert = certUpdate.getSignCert();
        PrivateKey tSignPriKey = certUpdate.getSignPriKey();
        encSignPriKey = (new Pkcs5()).encrypt(tSignPriKey, Passphrase,
                "SEED");
        tSignPriKey.clear();

        kmCert = certUpdate.getKmCert();
        PrivateKey tKmPriKey = certUpdate.getKmPriKey();
        if (kmCert != null) {
            encKmPriKey = (new Pkcs5()).encrypt(tKmPriKey, Passphrase,
                    "SEED");
            tKmPriKey.clear();
        }
        MagicXSign_Exception.logMessage("MagicXSign_CMP", "UpdateCert", MagicXSign_Exception.END_ENTRY, MagicXSign_Exception.DEBUG_TRACE);
    }

    /**
     * Both values must be non-empty. Either check throws before anything is assigned, so a failed
     * call keeps the earlier identity.
     */
    public final void setIdentity(String strIDN, String strCAPath)
    throws Exception
    {
        if( strIDN == null || strIDN.length() <= 0 )
        {
            throw new Exception("IDN value null");
        }
        
        if( strCAPath == null || strCAPath.length() <= 0 ) {
            throw new Exception("CaPath value null");
        }
        
        this.idn = strIDN;
        this.caPath = strCAPath;
    }
    
    public final byte[] getSignCert() {
        return signCert.getCert();
    }

    public final byte[] getEncSignPriKey() {
        return encSignPriKey;
    }

    /**
     * Returns null when the last issue or update produced no km certificate.
     */
    public final byte[] getKmCert() {
        if (kmCert == null)
            return null;
        else
            return kmCert.getCert();
    }

    /**
     * Returns null when no km key has been encrypted.
     */
    public final byte[] getEncKmPriKey() {
        if (encKmPriKey == null)
            return null;
        else
            return encKmPriKey;
    }
}
