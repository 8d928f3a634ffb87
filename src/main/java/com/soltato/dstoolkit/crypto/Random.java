package com.soltato.dstoolkit.crypto;

import com.soltato.dstoolkit.exception.DSToolkitException;

/**
 * This class provides access to the native random library.
 */
public class Random{
    private byte[] outBuff = null;
    private byte[] errBuff;

    private native int _random(int len);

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
     * len must be positive. The result is the outBuff field, read after the native call; no Java
     * code assigns it.
     */
    public final byte[] generateRandom(int len) throws DSToolkitException{
        if (len <= 0)
            throw new DSToolkitException 
                ("The length value is more than 0.");

        int result = _random(len);
        if (result > 0)
            throw new DSToolkitException(errBuff2String());

        return outBuff;
    }
}
