/*
 * Wraps an encoded certificate byte array and reads its fields through native calls. Each native
 * method takes the stored array and returns a positive code on failure, with a message left in
 * errBuff; otherwise it leaves its result in one or more of the private buffer fields. The Java
 * getter then reads those fields and converts them into a String (KSC5601, falling back to the
 * default charset), a Date, a BigInteger or a PublicKey. Results pass through instance fields, so
 * each getter reads them right after its own native call, and calls on one instance must not
 * interleave.
 */
package com.soltato.dstoolkit.cert;

import com.soltato.dstoolkit.crypto.PublicKey;
import com.soltato.dstoolkit.exception.DSToolkitException;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.util.Date;

public class X509Certificate
{
    /**
     * Certificate bytes given to the constructor; every native call parses this same array.
     */
    private byte[]      cert = null;
    /**
     * The buffer fields are output slots written only by the native methods, since no Java code
     * here assigns them. intBuff serves the version, longBuff the validity times, and strBuff,
     * strBuff2 and binBuff text and byte results. Their contents mean something only right after
     * the matching call.
     */
    private int         intBuff = 0;
    private long        longBuff = 0;
    private byte[]      binBuff = null;
    private String      strBuff = "";
    private String      strBuff2 = "";
    /**
     * Set on the native side when a call returns a positive code and turned into exception text by
     * errBuff2String.
     */
    private byte[]      errBuff;

    private native int _getAIA(byte[] cert);
    private native int _getAuthorityKeyID(byte[] cert);
    private native int _getCRLDP(byte[] cert);
    private native int _getCertPolicy(byte[] cert, boolean bCPS);
    private native int _getHashedR(byte[] cert, byte[] idn, byte[] no);
    private native int _getIssuerDN(byte[] cert);
    private native int _getKeyUsage(byte[] cert);
    private native int _getNotAfter(byte[] cert);
    private native int _getNotBefore(byte[] cert);
    private native int _getSerialNumber(byte[] cert);
    private native int _getSigAlgName(byte[] cert);
    private native int _getSubjectAltName(byte[] cert);
    private native int _getSubjectAltName_IdentifyData_RealName(byte[] cert);
    private native int _getSubjectDN(byte[] cert);
    private native int _getSubjectKeyID(byte[] cert);
    private native int _getSubjectPublicKeyInfo(byte[] cert);
    private native int _getVersion(byte[] cert);
    private native int _verifyVID(byte[] cert, byte[] idn, byte[] no);

    /**
     * Decodes errBuff as KSC5601 and falls back to the platform default charset if the JVM lacks
     * that charset.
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
     * Static factory identical to the constructor, so the same emptiness check applies.
     */
    public static X509Certificate getInstance(byte[] cert) throws DSToolkitException
    {
        return new X509Certificate(cert);
    }
    
    /**
     * Rejects null or zero-length input but does not parse it, so malformed bytes only surface
     * when a getter's native call fails. The array is kept by reference, not copied.
     */
    public X509Certificate(byte[] cert) throws DSToolkitException
    {
        if(cert == null || cert.length == 0)
        {
            throw new DSToolkitException("The cert is empty. You must input a value for it.");
        }
        
        this.cert = cert;
    }

    public String getAIA() throws DSToolkitException
    {
        // Only a positive return counts as failure; zero or any negative value falls through and
        // binBuff is read as the result.
        if(_getAIA(cert) > 0)
        {
            throw new DSToolkitException(errBuff2String());
        }
        
        try
        {
            return new String(binBuff, "KSC5601");
        }
        catch (UnsupportedEncodingException e)
        {
            return new String(binBuff);
        }
    }

    public String getAuthorityKeyID() throws DSToolkitException
    {
        if(_getAuthorityKeyID(cert) > 0)
        {
            throw new DSToolkitException(errBuff2String());
        }
        
        return strBuff;
    }

    public String getCRLDP() throws DSToolkitException
    {
        if(_getCRLDP(cert) > 0)
        {
            throw new DSToolkitException(errBuff2String());
        }
        
        try
        {
            return new String(binBuff, "KSC5601");
        }
        catch (UnsupportedEncodingException e)
        {
            return new String(binBuff);
        }
    }

    /**
     * Returns the stored array itself, so caller changes alter what later native calls parse,
     * including when CertPathValidator Base64-encodes it.
     */
    public byte[] getCert()
    {
        return cert;
    }
    
    /**
     * The flag is passed straight through to the native call, which decides what text ends up in
     * binBuff.
     */
    public String getCertPolicy(boolean isOnlyOIDValue) throws DSToolkitException
    {
        if(_getCertPolicy(cert, isOnlyOIDValue) > 0)
        {
            throw new DSToolkitException(errBuff2String());
        }
        
        try
        {
            return new String(binBuff, "KSC5601");
        }
        catch (UnsupportedEncodingException e)
        {
            return new String(binBuff);
        }
    }

    /**
     * Converts idn with String.getBytes, which uses the platform default charset, so a non-ASCII
     * idn yields machine-dependent bytes.
     */
    public byte[] getHashedR(String idn, byte[] no) throws DSToolkitException
    {
        return getHashedR(idn.getBytes(), no);
    }
    
    public byte[] getHashedR(byte[] idn, byte[] no) throws DSToolkitException
    {
        // Both inputs must be non-empty before the native call runs.
        if(idn == null || idn.length == 0)
        {
            throw new DSToolkitException("The idn is empty. You must input a value for it.");
        }

        if(no == null || no.length == 0)
        {
            throw new DSToolkitException("The random is empty. You must input a value for it.");
        }
        
        if(_getHashedR(cert, idn, no) > 0)
        {
            throw new DSToolkitException(errBuff2String());
        }
        
        // Returns the native result in binBuff as is, without a copy.
        return binBuff;
    }

    public String getIssuerDN() throws DSToolkitException
    {
        if(_getIssuerDN(cert) > 0)
        {
            throw new DSToolkitException(errBuff2String());
        }

        try
        {
            return new String(binBuff, "KSC5601");
        }
        catch (UnsupportedEncodingException e)
        {
            return new String(binBuff);
        }
    }

    public String getKeyUsage() throws DSToolkitException
    {
        if(_getKeyUsage(cert) > 0)
        {
            throw new DSToolkitException(errBuff2String());
        }
        
        return strBuff;
    }

    public Date getNotAfter() throws DSToolkitException
    {
        if(_getNotAfter(cert) > 0)
        {
            throw new DSToolkitException(errBuff2String());
        }
        
        // longBuff holds seconds since the epoch, and multiplying by 1000 gives the milliseconds
        // Date expects. For example, 86400 becomes 86,400,000, one day after the epoch.
        return new Date(longBuff * 1000L);
    }

    public Date getNotBefore() throws DSToolkitException
    {
        if(_getNotBefore(cert) > 0)
        {
            throw new DSToolkitException(errBuff2String());
        }
        
        return new Date(longBuff * 1000L);
    }

    public String getRealName() throws DSToolkitException
    {
        if(_getSubjectAltName_IdentifyData_RealName(cert) > 0)
        {
            throw new DSToolkitException(errBuff2String());
        }
        
        try
        {
            return new String(binBuff, "KSC5601");
        }
        catch (UnsupportedEncodingException e)
        {
            return new String(binBuff);
        }
    }

    public BigInteger getSerialNumber() throws DSToolkitException
    {
        if(_getSerialNumber(cert) > 0)
        {
            throw new DSToolkitException(errBuff2String());
        }

        // BigInteger reads binBuff as big-endian two's complement. So {0x00, 0xFF} gives 255,
        // while {0xFF} alone gives -1.
        return new BigInteger(binBuff);
    }

    public String getSigAlgName() throws DSToolkitException
    {
        if(_getSigAlgName(cert) > 0)
        {
            throw new DSToolkitException(errBuff2String());
        }

        return strBuff;
    }

    public String getSubjectAltName() throws DSToolkitException
    {
        if(_getSubjectAltName(cert) > 0)
        {
            throw new DSToolkitException(errBuff2String());
        }

        try
        {
            return new String(binBuff, "KSC5601");
        }
        catch (UnsupportedEncodingException e)
        {
            return new String(binBuff);
        }
    }

    public String getSubjectDN() throws DSToolkitException
    {
        if(_getSubjectDN(cert) > 0)
        {
            throw new DSToolkitException(errBuff2String());
        }

        try
        {
            return new String(binBuff, "KSC5601");
        }
        catch (UnsupportedEncodingException e)
        {
            return new String(binBuff);
        }
    }

    public String getSubjectKeyID() throws DSToolkitException
    {
        if(_getSubjectKeyID(cert) > 0)
        {
            throw new DSToolkitException(errBuff2String());
        }
        return strBuff;
    }

    public PublicKey getSubjectPublicKeyInfo() throws DSToolkitException
    {
        if(_getSubjectPublicKeyInfo(cert) > 0)
        {
            throw new DSToolkitException(errBuff2String());
        }

        // One native call fills all three slots, and they are combined here into the key object.
        return new PublicKey(strBuff, strBuff2, binBuff);
    }
    
    public int getVersion() throws DSToolkitException
    {
        if(_getVersion(cert) > 0)
        {
            throw new DSToolkitException(errBuff2String());
        }

        // intBuff is returned unchanged; no offset is added on the Java side.
        return intBuff;
    }

    /**
     * Uses the same default-charset conversion as getHashedR(String); the emptiness checks then
     * run in the byte form.
     */
    public void verifyVID(String idn, byte[] no) throws DSToolkitException
    {
        verifyVID(idn.getBytes(), no);
    }

    public void verifyVID(byte[] no) throws DSToolkitException
    {
        // Neither input is checked here; the native call receives a zero-length idn array and the
        // given no unchanged.
        if(_verifyVID(cert, "".getBytes(), no) > 0)
        {
            throw new DSToolkitException(errBuff2String());
        }
    }

    /**
     * Verify VID information of subjectAltName extension using 'idn(identification number)'
     * and 'no'(random value).
     * @param idn
     * @param no
     * @throws DSToolkitException
     */
    public void verifyVID(byte[] idn, byte[] no) throws DSToolkitException
    {
        if(idn == null || idn.length == 0)
        {
            throw new DSToolkitException("The idn is empty. You must input a value for it.");
        }
        
        if(no == null || no.length == 0)
        {
            throw new DSToolkitException("The random is empty. You must input a value for it.");
        }
        
        // There is no return value, so success means only that no exception was thrown.
        if(_verifyVID(cert, idn, no) > 0)
        {
            throw new DSToolkitException(errBuff2String());
        }
    }
    
}
