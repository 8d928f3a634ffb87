package com.soltato.dstoolkit.crypto;

import com.soltato.dstoolkit.exception.DSToolkitException;

/** 
 * This class provides the functionality of a secret (symmetric) key generator. 
 */
public class KeyGenerator {
    private int algCode = 0;
    private String algName = "";

    private byte[] keyBuff = null;
    private byte[] ivBuff = null;

    private byte[] errBuff;

    protected KeyGenerator(){
    }

    private native int _generateKey( int algCode);

    /**
     * Convert error message's coding to local Korean coding.
     * @return converted error message
     */
    private String errBuff2String(){
        try{
            return new String(errBuff, "KSC5601");
        }catch (java.io.UnsupportedEncodingException e){
            return new String(errBuff);
        }
    }

    /** 
     * Returns a KeyGenerator object that generates secret keys for the 
     * specified algorithm.
     * @param algo the standard name of the algorithm requested(ARIA, AES, and so on).
     * @return The new KeyGenerator object
     * @exception DSToolkitException All errors will be returned with instance of this Exception class
     */
    public static final KeyGenerator getInstance(String algo) 
        throws DSToolkitException{
        if (algo == null || algo.length() == 0)
            throw new DSToolkitException 
                ("The algorithm is empty. You must input a value for it.");

        KeyGenerator tmp = new KeyGenerator();
        tmp.algCode = Algorithm.getSecretKeyAlg(algo);
        if (tmp.algCode == 0){
            throw new DSToolkitException("Unknown algorithm. (input :"
                    + algo + ")");
        }

        // The name is kept as given, not upper-cased, and becomes the SecretKey's algorithm name.
        // isSame upper-cases it later.
        tmp.algName = algo;

        return tmp;
    }

    /**
     * Generates a secret key.
     * @return the new secret key
     * @exception DSToolkitException All errors will be returned with instance of this Exception class
     */
    public final SecretKey generateKey() throws DSToolkitException{
        // keyBuff and ivBuff are read after the native call, and no Java code assigns them.
        // "AES256" (0x105) is passed as id (5<<4)+2 = 82.
        int result =  _generateKey(Algorithm.code2id(algCode));

        if (result > 0)
            throw new DSToolkitException(errBuff2String());

        return new SecretKey(this.algName, this.keyBuff, this.ivBuff);
    }
}
