package com.soltato.dstoolkit.cert;

import com.soltato.dstoolkit.exception.DSToolkitException;
import com.soltato.dstoolkit.exception.RevokedCertException;
import com.soltato.dstoolkit.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;

/**
 * Two independent validation modes share this object. validate(X509Certificate) uses the CA list
 * through _simpleVerify. validate(int, X509Certificate) uses the root list, conf file, revocation
 * flags and cache through _verify.
 */
public class CertPathValidator
{
    /** Verify the full path from end entity cert to sub-CA cert and root CA cert */
	public static final int CERT_VERIFY_FULL_PATH = 1;

    /** Verify only user certificate */
	public static final int CERT_VERIFY_ONLY_USER = 4;

    /** Check the key usage of user certificate to digital signature */
	public static final int CERT_SIGN = 1; 

    /** Check the key usage of user certificate to key encipherment */
	public static final int CERT_KM   = 2;

    /** Not to check certificate revocation status */
    public static final int REVOKE_CHECK_NONE = 0;
    /** To check certificate revocation status using ARL list */
    public static final int REVOKE_CHECK_ARL  = 1;
    /** To check certificate revocation status using CRL list */
    public static final int REVOKE_CHECK_CRL  = 2;

    /** To check only digital signature */
    public static final int CERT_VERIFY_SIGNATURE = 256;
    /** To check only the validity of certificate */
    public static final int CERT_VERIFY_VALIDITY  = 512;

    /**
     * The no-argument and conf-file constructors replace this 0 with CERT_VERIFY_FULL_PATH; the
     * int constructor stores whatever the caller passes.
     */
    private int    verifyRange      = 0;
    /**
     * Revocation flags combine bitwise; 0 means no check unless the conf-file constructor or
     * setRevokationCheck sets bits.
     */
    private int    revokationCheck  = 0;
    private boolean useCache        = true;
    
    /**
     * Holds the Base64 text of each added CA certificate. The array is allocated on first add and
     * only the first caCertCnt slots are filled.
     */
    private String[]    caCerts;
	private int         caCertCnt;
    // Filled by the native code with the error message
    private byte[]    errBuff;

    /**
     * Same scheme as caCerts but with its own 10-slot array and counter, used only by
     * validate(int, X509Certificate).
     */
    private String[] rootCerts = null;
    private int    rootCertCnt = 0;
    /**
     * Stays empty unless the conf-file constructor ran; it is passed to _verify as is.
     */
    private String confFilePath = "";
    
    /**
     * Empty constructor
     * {@code CERT_VERIFY_FULL_PATH} will be followed as default value. 
     */
    public CertPathValidator()
    {
        verifyRange = CertPathValidator.CERT_VERIFY_FULL_PATH;
    }
	
	/**
	 * Constructor for verifyRange
	 * @param verifyRange Range of the path to verify
	 */
	public CertPathValidator(int verifyRange)
	{
	    this.verifyRange = verifyRange;
	}
	
	/**
	 * Constructor for confFilePath
	 * @param confFilePath 
	 * @throws DSToolkitException
	 */
    public CertPathValidator(String confFilePath) throws DSToolkitException
    {
        if(confFilePath == null || confFilePath.length() == 0)
        {
            throw new DSToolkitException("The confFilePath is empty. You must input a value for it.");
        }
        
        this.confFilePath = confFilePath;
        this.verifyRange  = CERT_VERIFY_FULL_PATH;
        // Turns on both revocation sources: REVOKE_CHECK_ARL | REVOKE_CHECK_CRL = 1 | 2 = 3.
        this.revokationCheck  = REVOKE_CHECK_ARL | REVOKE_CHECK_CRL;
    }

    /**
     * Call only after a native call has filled errBuff. Decodes it as KSC5601, falling back to the
     * platform default charset if that charset is unsupported.
     */
    private String errBuff2String()
    {
        try
        {
            return new String(errBuff, "KSC5601");
        }
        catch (UnsupportedEncodingException e)
        {
            return new String(errBuff);
        }
    }

    /**
     * Callers treat a positive return as failure with a message in errBuff; zero or negative is
     * treated as success.
     */
    private native int _simpleVerify(int verifyRange, String[] cACerts, int nCACerts, byte[] cert);

    /**
     * To add new CA (optional). Up to 20 CA can be added.
	 * @param caCert
	 * @throws DSToolkitException
	 */
	public void addCACert(X509Certificate caCert) throws DSToolkitException
	{
	    if(caCert == null)
	    {
	        throw new DSToolkitException("The caCert is empty. You must input a value for it.");
	    }
	    
		if(caCerts == null)
		{
			caCerts = new String[20];
			caCertCnt = 0;
		}
		
		// At 20 entries the next add throws and the existing entries are kept.
		if(caCertCnt == caCerts.length)
		{
			throw new DSToolkitException("Can not appoint trusted root certification authority more than " + 
					caCerts.length);
		}
		
		Base64 base64 = new Base64();
		caCerts[caCertCnt++] = base64.encode(caCert.getCert());
	}

	/**
	 * To verify signed certificate against the added CA certificates.
	 * @param cert Certificate to be verified
	 * @throws DSToolkitException
	 * @throws RevokedCertException
	 * @throws CertificateExpiredException
	 * @throws CertificateNotYetValidException
	 */
	public void validate(X509Certificate cert) throws DSToolkitException, RevokedCertException, 
        CertificateExpiredException, CertificateNotYetValidException
	{
        if(cert == null)
        {
            throw new DSToolkitException("The cert is null. You must input a value for it.");
        }
        
		// CERT_VERIFY_ONLY_USER is the only range allowed with no CA added, in which case caCerts
		// may still be null when passed with count 0.
		if(verifyRange != CERT_VERIFY_ONLY_USER && caCertCnt == 0)
		{
			throw new DSToolkitException("You must set ca cert.");
		}
		
		int nResult = _simpleVerify(verifyRange, caCerts, caCertCnt, cert.getCert());

		// Only positive codes are errors; any other value returns normally.
		if(nResult > 0)
		{
			switch(nResult)
			{
			case 0x5f5:
				throw new RevokedCertException(errBuff2String());
				
			// This single code covers both validity-period failures, so the message text picks the
			// exception.
			case 0x5ee:
				int certTimeValidIndex = -1;
				
		        try
		        {
		            // Looks for a fixed KSC5601 byte sequence in the message first.
		            String certTimeValid = new String(new byte[] {(byte)0xB8, (byte)0xB8, (byte)0xB7, (byte)0xE1}, "KSC5601");
		            certTimeValidIndex = errBuff2String().indexOf(certTimeValid);
		        }
                catch (UnsupportedEncodingException e)
                {
                }
                
                // Fallback when that sequence was not found or could not be decoded: a
                // case-insensitive search for "expired".
                if(certTimeValidIndex == -1)
                {
                    certTimeValidIndex = errBuff2String().toLowerCase().indexOf("expired");
                }
		        
                // A match at any position, including index 0, means expired; no match means not
                // yet valid.
                if(certTimeValidIndex >= 0)
                {
                    throw new CertificateExpiredException(errBuff2String());
                }
                else
                {
                    throw new CertificateNotYetValidException(errBuff2String());
                }
                
			default :
			    throw new DSToolkitException(errBuff2String());
			}
		}
	}

    /**
     * Receives all current settings at call time, so setters called after construction take effect
     * on the next validate.
     */
    private native int _verify(String confFile, String[] rootCerts, int nRootCerts, int verifyRange, 
            boolean useCache, int revokationCheck, int verifyDepth,  byte[] cert);
    
    /**
     * To add new Root CA. Up to 10 CA can be added.
	 * @param rootCert
	 * @throws DSToolkitException
	 */
	public void addTrustedRootCert(X509Certificate rootCert) throws DSToolkitException
    {
        if(rootCert == null)
        {
            throw new DSToolkitException("The rootCert is empty. You must input a value for it.");
        }
        
        if(rootCerts == null)
        {
            rootCerts = new String[10];
            rootCertCnt = 0;
        }
        
        // At 10 entries the next add throws and the existing entries are kept.
        if(rootCertCnt == rootCerts.length)
        {
            throw new DSToolkitException("Can not appoint trusted root certification authority more than " + 
                    rootCerts.length);
        }

        Base64 base64 = new Base64();
        rootCerts[rootCertCnt++] = base64.encode(rootCert.getCert());
    }

	/**
	 * To check certificate revocation status
	 * @param revokationCheck
	 */
	public void setRevokationCheck(int revokationCheck)
	{
	    this.revokationCheck = revokationCheck;
	}
	
    /**
     * To set range of certificate path
     * @param verifyRange
     */
	public void setVerifyRange(int verifyRange)
    {
        this.verifyRange = verifyRange;
    }
	
    /**
     * Set the flags to indicate where the cache to be used. 
     * {@code true} will be followed as default value. 
     * @param useCache
     */
	public void useCache(boolean useCache)
	{
	    this.useCache = useCache;
	}

	/**
	 * To verify signed certificate against the trusted root certificates.
	 * @param verifyDepth
	 * @param cert Certificate to be verified
	 * @throws DSToolkitException
	 * @throws RevokedCertException
	 * @throws CertificateExpiredException
	 * @throws CertificateNotYetValidException
	 */
    public void validate(int verifyDepth, X509Certificate cert) throws DSToolkitException, RevokedCertException, 
        CertificateExpiredException, CertificateNotYetValidException
    {
        if(cert == null)
        {
            throw new DSToolkitException("The cert is null. You must input a value for it.");
        }
        
        // Unlike the CA-list validate, no range setting lifts this requirement; at least one root
        // is always needed.
        if(rootCertCnt == 0)
        {
            throw new DSToolkitException("You must set trust root cert.");
        }
        
        int nResult = _verify(confFilePath, rootCerts, rootCertCnt, 
                verifyRange, useCache, revokationCheck, verifyDepth, cert.getCert());

        if(nResult > 0)
        {
            switch(nResult)
            {
            case 0x5f5:
                throw new RevokedCertException(errBuff2String());
                
            // Same message-based split between expired and not-yet-valid as in the CA-list
            // validate.
            case 0x5ee:
                int certTimeValidIndex = -1;
                
                try
                {
                    String certTimeValid = new String(new byte[] {(byte)0xB8, (byte)0xB8, (byte)0xB7, (byte)0xE1}, "KSC5601");
                    certTimeValidIndex = errBuff2String().indexOf(certTimeValid);
                }
                catch (UnsupportedEncodingException e)
                {
                }
                
                if(certTimeValidIndex == -1)
                {
                    certTimeValidIndex = errBuff2String().toLowerCase().indexOf("expired");
                }
                
                if(certTimeValidIndex >= 0)
                {
                    throw new CertificateExpiredException(errBuff2String());
                }
                else
                {
                    throw new CertificateNotYetValidException(errBuff2String());
                }
                
            default :
                throw new DSToolkitException(errBuff2String());
            }
        }
    }
}
