package com.soltato.dstoolkit.crypto;

import com.soltato.dstoolkit.exception.DSToolkitException;

/** 
 * This class represents a private key.
 * Please avoid to copy this object and divide the key of this
 * object.
 */
public class PrivateKey implements Key  {

    private String keyAlg = "";
    private String keyLen = "";

    private byte[] prikey = null;
    private byte[] random = null;
    private byte[] errBuff;

    private native int _getRandomForVID(byte[] prikey);

    /**
     * Convert error message's coding to local Korean coding.
     * @return Converted error message
     */
    private String errBuff2String(){
        try{
            return new String(errBuff, "KSC5601");
        }catch (java.io.UnsupportedEncodingException e){
            return new String(errBuff);
        }
    }

    /**
     * The arguments are stored by reference, so clear() also zeroes the caller's array.
     */
    public PrivateKey(String alg, String len, byte[] key) throws DSToolkitException{
        this.keyAlg = alg;
        this.keyLen = len;
        this.prikey = key;
    }

    @Override
    public byte[] getKey(){
        return this.prikey;
    }

    @Override
    public String getKeyAlg(){
        return this.keyAlg;
    }

    public String getKeyLen(){
        return this.keyLen;
    }

    /**
     * Returns the random data for VID.
     * @return random for VID
     * @exception DSToolkitException All errors will be returned with instance of this Exception class
     */
    public byte[] getRandomForVID() throws DSToolkitException{
        // random is read after the native call, and no Java code assigns it.
        int result = _getRandomForVID(prikey);

        if (result > 0)
            throw new DSToolkitException(errBuff2String());
        return random;
    }

    /**
     * Zero initialize the all values.
     */
    public void clear(){
        // After clear, keyAlg is empty, so Cipher.init with this key throws from Algorithm.isSame.
        // A null key array throws NullPointerException at prikey.length.
        keyAlg = "";
        keyLen = "";

        for (int i = 0 ; i < prikey.length ; i++){
            prikey[i] = 0;
        }
    }

    @Override
    public String toString(){
        return "Algorithm = " + keyAlg + "(" + keyLen + ")";
    }
}
