package com.soltato.dstoolkit.crypto;

import com.soltato.dstoolkit.exception.DSToolkitException;

/**
 * This class provides access to the native message digest library.
 */
public class MessageDigest {
    private int algCode = 0;

    private byte[] outBuff = null;
    /**
     * _ctx is passed to the native update and final calls, but no Java code assigns it. It links
     * _digest_init, _digest_update and _digest_final.
     */
    String _ctx;

    private byte[] errBuff;

    protected MessageDigest (){
    }
    /**
     * True from the first successful update until a successful digest(). The one-shot
     * digest(byte[]) neither reads nor changes it.
     */
    private boolean initialized = false;

    private native int _digest(int algCode, byte[] doc);

    private native int _digest_init(int algCode);
    private native int _digest_update(String ctx, byte[] data);
    private native int _digest_final(String ctx);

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
     * Returns a MessageDigest object that implements the specified digest 
     * algorithm.
     * @param algo the standard name of the algorithm requested(MD5, SHA1, and so on).
     * @return The new MessageDigest object
     * @exception DSToolkitException All errors will be returned with instance of this Exception class
     */
    public static final MessageDigest getInstance(String algo)
        throws DSToolkitException{
        if (algo == null || algo.length() == 0)
            throw new DSToolkitException 
                ("The algorithm is empty. You must input a value for it.");

        MessageDigest tmp = new MessageDigest();
        tmp.algCode = Algorithm.getHashAlg(algo);
        if (tmp.algCode == 0){
            throw new DSToolkitException("Unknown algorithm. (input :"
                    + algo + ")");
        }

        return tmp;
    }

    /** 
     * Completes the hash computation with final block.
     * @return new byte array of hashed value 
     * @exception DSToolkitException All errors will be returned with instance of this Exception class 
     */
    public final byte[] digest() throws DSToolkitException{
        if (initialized == false)
            throw new DSToolkitException ("The multipart digest does not initialized.");

        // If the final call fails, initialized stays true, so the next digest() calls final again
        // on the same context.
        int result = _digest_final(_ctx);
        if (result > 0){
            throw new DSToolkitException ( errBuff2String());
        }

        initialized = false;
        return outBuff;
    }


    /** 
     * Updates and calculated hash with data for the byte array.
     * @param doc data to be hashed
     * @return new byte array of hashed value
     * @exception DSToolkitException All errors will be returned with instance of this Exception class 
     */
    public final byte[] digest(byte[] doc) throws DSToolkitException{
        // One-shot hash, independent of any multipart run in progress. It returns the same outBuff
        // field.
        if (doc == null)
            throw new DSToolkitException 
                ("The input is empty. You must input a value for it.");

        int result =  _digest(Algorithm.code2id(algCode), doc);

        if (result > 0)
            throw new DSToolkitException(errBuff2String());

        return outBuff;
    }

    /** 
     * Updates the hash using the specified array of bytes.
     * @param doc the array of bytes.
     * @exception DSToolkitException All errors will be returned with instance of this Exception class 
     */
    public final void update(byte[] doc) throws DSToolkitException{
        if (doc == null)
            throw new DSToolkitException ("The input is empty. You must input a value for it.");

        int result ;
        // The first update starts the context. initialized is set only after the start succeeds,
        // so a failed start is retried on the next update.
        if (initialized == false){
            result = _digest_init(Algorithm.code2id(algCode));
            if (result > 0)
                throw new DSToolkitException(errBuff2String());
            initialized = true;
        }

        result = _digest_update(_ctx, doc);
        if (result > 0)
            throw new DSToolkitException( errBuff2String());
    }
}
