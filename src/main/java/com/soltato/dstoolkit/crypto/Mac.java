package com.soltato.dstoolkit.crypto;

import com.soltato.dstoolkit.exception.DSToolkitException;

/**
 * This class provides access to the native MAC library.
 */
public class Mac{
    /**
     * macKey stays null until init. generate and verify pass it to the native call as it stands.
     */
    private int algCode = 0;

    private byte[] macKey = null;
    private byte[] outBuff = null;

    private byte[] errBuff;

    protected Mac(){
    }

    private native int _generate(int algCode, byte[] key, byte[] msg);

    private native int _generateFile(int algCode, byte[] key, String msgInput);

    private native int _verify(int algCode, byte[] key, byte[] msg, byte[] MAC);

    private native int _verifyFile(int algCode, byte[] key, String msgInput, byte[] MAC);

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
     * Returns a Mac object that implements the specified digest algorithm. 
     * @param algo the standard name of the algorithm requested. For example, "SHA1HMAC","SHA256HMAC"
     * @return The new MAC object
     * @exception DSToolkitException All errors will be returned with instance of this Exception class
     */
    public static final Mac getInstance(String algo) throws DSToolkitException{
        if (algo == null || algo.length() == 0)
            throw new DSToolkitException 
                ("The algorithm is empty. You must input a value for it.");

        Mac tmp = new Mac();
        tmp.algCode = Algorithm.getMacAlg(algo);        
        if (tmp.algCode == 0){
            throw new DSToolkitException("Unknown algorithm. (input :"
                    + algo + ")");
        }

        return tmp;
    }

    /**
     * Doing an actual MAC process for input message.
     * @param msg the total message which you want to generate MAC image
     * @return MAC image value.
     * @exception DSToolkitException All errors will be returned with instance of this Exception class
     */
    public final byte[] generate(byte[] msg) throws DSToolkitException{
        // Only null is rejected, so an empty message is passed on.
        if (msg == null)
            throw new DSToolkitException 
                ("The data is empty. You must input a value for it.");

        // SHA1HMAC and SHA256HMAC reach the native call as ids 1 and 4.
        int result =  _generate(Algorithm.code2id(algCode), macKey, msg);

        if (result > 0)
            throw new DSToolkitException(errBuff2String());

        return outBuff;
    }

    /**
     * Doing an actual MAC process for input file.
     * @param filePath the absolute path of a file which you want generate MAC image
     * @return MAC image value.
     * @exception DSToolkitException All errors will be returned with instance of this Exception class
     */
    public final byte[] generate_File(String filePath) 
        throws DSToolkitException{
        // Unlike the byte-array form, this also rejects an empty path.
        if (filePath == null || filePath.length() == 0 )
            throw new DSToolkitException 
                ("The filePath is empty. You must input a value for it.");

        int result =  _generateFile(Algorithm.code2id(algCode), macKey, filePath);

        if (result > 0)
            throw new DSToolkitException(errBuff2String());

        return outBuff;
    }

    /**
     * Initializes this mac  with key
     * @param key the MAC key
     * @exception DSToolkitException All errors will be returned with instance of this Exception class
     */
    public final void init(byte[] key)
        throws DSToolkitException{
        if (key == null || key.length == 0)
            throw new DSToolkitException
                ("The key is empty. You must input a value for it.");

        // The array is kept by reference, not copied, so later changes by the caller reach every
        // following call.
        this.macKey = key;
    }

    /**
     * Check a input data and deciphered mac value are equal.
     * A mismatch is reported by an exception.
     * @param msg message which you want to check
     * @param MAC MAC image value
     * @exception DSToolkitException All errors will be returned with instance of this Exception class
     */
    public final void verify(byte[] msg, byte[] MAC)
        throws DSToolkitException{
        if (msg == null)
            throw new DSToolkitException 
                ("The data is empty. You must input a value for it.");

        if (MAC == null)
            throw new DSToolkitException 
                ("The mac is empty. You must input a value for it.");

        // A normal return is the only success signal. A positive result is thrown with the native
        // message.
        int result =  _verify(Algorithm.code2id(algCode), macKey, msg, MAC);

        if (result > 0)
            throw new DSToolkitException(errBuff2String());
    }

    /**
     * Check a input file and deciphered mac value are equals.
     * A mismatch is reported by an exception.
     * @param filePath the absolute path of a file which you want generate MAC image
     * @param MAC MAC image value
     * @exception DSToolkitException All errors will be returned with instance of this Exception class
     */
    public final void verify_File(String filePath, byte[] MAC) throws DSToolkitException{
        if (filePath == null || filePath.length() == 0)
            throw new DSToolkitException 
                ("The filePath is empty. " +
                 "You must input a value for it.");

        // Only null is rejected, so an empty MAC array is passed on.
        if (MAC == null)
            throw new DSToolkitException 
                ("The mac is empty. You must input a value for it.");

        int result =  _verifyFile(Algorithm.code2id(algCode), macKey, filePath, MAC);

        if (result > 0)
            throw new DSToolkitException(errBuff2String());
    }
}
