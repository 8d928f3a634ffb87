package com.soltato.dstoolkit.crypto;

import android.util.Log;

import com.soltato.dstoolkit.exception.DSToolkitException;

/**
 * The Cipher class provides the functionality of a cryptographic cipher for encryption and decryption. 
 */
public class Cipher {
    
    /** Cipher is encrypted.*/
    public static final int ENCRYPT_MODE = 1;

    /** Cipher is decrypted.*/
    public static final int DECRYPT_MODE = 2;

    /**
     * Padding passed to the native symmetric calls. padType stays 0 for RSA transformations, since
     * the asymmetric native calls take no padding argument.
     */
    private static final int PAD_PKCS5 = 1;
    private static final int PAD_SSL = 2;
    private static final int PAD_NONE = 3;

    /**
     * No Java code assigns outBuff, errBuff, keyBuff or ivBuff, yet doFinal reads them after each
     * native call.
     */
    private byte[] outBuff;
    private byte[] errBuff;

    /** space for changed key*/
    private byte[] keyBuff;
    /** space for changed iv*/
    private byte[] ivBuff;

    /**
     * getInstance sets algCode, hashAlg, padType and isRSAV20, and init sets mode and keySpec.
     * hashAlg stays 0 unless RSAV20 or OAEP is chosen, and code2id turns 0 into hash id 0.
     */
    int algCode;
    int hashAlg;
    int mode;
    int padType;
    Key keySpec;
    boolean isRSAV20 = false;	    

    protected Cipher(){
    }

    private native int _encrypt(int algo, byte[] key, byte[] iv, 
            byte[] data, boolean isPrivate, int padtype);

    private native int _encrypt(byte[] key, byte[] data, boolean isPrivate, 
            boolean isV20, int hash);

    private native int _decrypt(int algo, byte[] key, byte[] iv, 
            byte[] data, boolean isPrivate, int padtype);

    private native int _decrypt(byte[] key, byte[] data, boolean isPrivate, 
            boolean isV20, int hash);

    /**
     * Convert error message's coding to local Korean coding.
     * @return converted error message.
     */
    private String errBuff2String(){
        // Error text is decoded as KSC5601. If the runtime lacks that charset, the platform
        // default charset is used.
        try{
            return new String(errBuff, "KSC5601");
        }catch (java.io.UnsupportedEncodingException e){
            return new String(errBuff);
        }
    }

    /**
     * Returns a Cipher object that implements the specified transformation. A
     * new Cipher object encapsulating the Cipher implementation is returned. 
     * @param transformation This method accept a transformation in the
     * following forms:"algorithm", "algorithm/mode/padding" or
     * "RSAV20/hash"
     * @return A Cipher Object
     * @exception DSToolkitException All errors will be returned with instance of this Exception class
     */
    public static final Cipher getInstance(String transformation) 
        throws DSToolkitException{
        if (transformation == null || transformation.length() == 0)
            throw new DSToolkitException 
                ("The algorithm is empty. You must input a value for it.");

        Cipher cipher = new Cipher();

        // split drops trailing empty parts, so "RSAV20/" counts as one part.
        String[] Dtransformation =  transformation.split("/");

        String algorithm = Dtransformation[0].toUpperCase();

        // With one part, only "RSA" and "RSAV20" pass the cipher lookup below. RSAV20 defaults to
        // SHA1.
        if (Dtransformation.length == 1){
            if (algorithm.equals("RSAV20")){
                cipher.isRSAV20 = true;
                cipher.hashAlg = Algorithm.getHashAlg("SHA1");
            }
        }else if (Dtransformation.length == 2){
            // Two parts are valid only as "RSAV20/hash". An unknown hash name throws from
            // getHashAlg.
            if (algorithm.equals("RSAV20")){
                cipher.isRSAV20 = true;
                cipher.hashAlg = Algorithm.getHashAlg(Dtransformation[1]);
            }else{
                throw new DSToolkitException 
                    ("Invalid algorithm(" + transformation + ") format.");
            }
        }else if (Dtransformation.length == 3){
            // For RSA the middle part is ignored and the name stays "RSA". OAEP padding selects
            // the V20 path with the hash named inside it, so
            // "RSA/ECB/OAEPWithSHA256AndMGF1Padding" gives SHA256.
            String padding = Dtransformation[2].toUpperCase();
            if (algorithm.equals("RSA")){
                if (padding.startsWith("OAEP")){
                    cipher.isRSAV20 = true;
                    if (padding.indexOf("SHA1") != -1){
                        cipher.hashAlg = Algorithm.getHashAlg("SHA1");
                    }else if (padding.indexOf("SHA256") != -1){
                        cipher.hashAlg = Algorithm.getHashAlg("SHA256");
                    }else{
                        throw new DSToolkitException 
                            ("Invalid padding(" +
                             Dtransformation[2] + ") format.");
                    }
                }else if (padding.equals("PKCSV1_5PADDING")
                        || padding.equals("NOPADDING")
                        ){
                    // accepted without further settings
                }else{
                    throw new DSToolkitException 
                        ("Invalid padding(" +
                         Dtransformation[2] + ") format.");
                }
            }else{
                // Only exact "PKCS5" and "NONE" are matched. Any other text, such as
                // "PKCS5PADDING", falls back to PKCS5.
                if (padding.equals("PKCS5")){
                    cipher.padType = PAD_PKCS5;
                }else if (padding.equals("NONE")){
                    cipher.padType = PAD_NONE;
                }else{
                    cipher.padType = PAD_PKCS5;
                }
                // The mode part keeps its input case until getCipherAlg upper-cases it, so
                // "aes128/cbc/none" resolves to "AES128/CBC".
                algorithm += "/" + Dtransformation[1];
            }
        }else{
            throw new DSToolkitException
                ("Invalid algorithm(" + transformation + ") format.");
        }

        Log.d ("DSTK_TOMATO", transformation);
        Log.d ("DSTK_TOMATO", algorithm + ", padding = " + cipher.padType
                + ", Ver = "
                + ((cipher.isRSAV20 == true) ? "V20":"V15")
                + ", Hash = "
                + cipher.hashAlg 
                );

        cipher.algCode = Algorithm.getCipherAlg(algorithm);
        if (cipher.algCode == 0){
            throw new DSToolkitException("Unknown algorithm. (input :"
                    + transformation + ")");
        }

        return cipher;
    }


    /** 
     * This method executes the actual encrypting or decrypting according to 
     * the input mode.
     * @param data data that you want to encrypt or decrypt.
     * @return encrypted or decrypted data
     * @exception DSToolkitException All errors will be returned with instance of this Exception class
     */
    public final byte[] doFinal(byte[] data) throws DSToolkitException{
        // Only null is rejected, so an empty array is passed on.
        if (data == null)
            throw new DSToolkitException
                ("The input is null. You must input a value for it.");

        int result = 0;
        if (mode == ENCRYPT_MODE){
            // The key's type, not the transformation, selects the native path. A SecretKey goes to
            // the symmetric call, a PrivateKey to the asymmetric call with isPrivate true, and any
            // other Key to it with isPrivate false.
            if (keySpec instanceof SecretKey){
                result = _encrypt( 
                        Algorithm.code2id(algCode), 
                        keySpec.getKey(), 
                        ((SecretKey)keySpec).getIv(), 
                        data, false, padType
                        );
            }else if (keySpec instanceof PrivateKey){
                result = _encrypt(
                        keySpec.getKey(), data, true, 
                        isRSAV20, Algorithm.code2id(hashAlg)
                        );
            }else{
                result = _encrypt(
                        keySpec.getKey(), data, false, 
                        isRSAV20, Algorithm.code2id(hashAlg)
                        );
            }
        }else if (mode == DECRYPT_MODE){
            if (keySpec instanceof SecretKey){
                result = _decrypt(
                        Algorithm.code2id(algCode), 
                        keySpec.getKey(), 
                        ((SecretKey)keySpec).getIv(), 
                        data, false, padType
                        );
            }else if (keySpec instanceof PrivateKey){
                result = _decrypt(
                        keySpec.getKey(), data, true, 
                        isRSAV20, Algorithm.code2id(hashAlg)
                        );
            }else{
                result = _decrypt(
                        keySpec.getKey(), data, false,
                        isRSAV20, Algorithm.code2id(hashAlg)
                        );
            }
        }

        // Only positive results are errors. Zero and negative results both return outBuff.
        if (result > 0)
            throw new DSToolkitException(errBuff2String());

        // keyBuff and ivBuff are handed back to the key only when the result is exactly 0.
        if (keySpec instanceof SecretKey && result == 0){
            ((SecretKey)keySpec).setChangedKeyAndIV(keyBuff, ivBuff);
        }

        return outBuff;
    }

    /**
     * Initializes this cipher with ENCRYPT_MODE or DECRYPT_MODE and
     * a key of this cipher.
     * @param mode A value is ENCRYPT_MODE or DECRYPT_MODE
     * @param keySpec this object include key and other parameters.
     * @exception DSToolkitException All errors will be returned with instance of this Exception class
     */
    public final void init(int mode, Key keySpec) throws DSToolkitException{
        if (keySpec == null)
            throw new DSToolkitException 
                ("The key is empty. You must input a value for it.");

        if (mode != ENCRYPT_MODE && mode != DECRYPT_MODE)
            throw new DSToolkitException ("The given opmode is unknown mode.");

        // mode is stored before the key checks, so a failed init still changes it. keySpec is
        // assigned only after every check passes, so a failed init keeps the previous key.
        this.mode = mode;

        // The key name must fit the cipher chosen in getInstance; for example, an "AES256" key
        // fits "AES256/CBC/PKCS5".
        if (Algorithm.isSame(keySpec.getKeyAlg(), algCode) == false)
            throw new DSToolkitException(
                    "The given key is inappropriate for initializing this cipher"
                    );

        if (keySpec.getKey() == null || keySpec.getKey().length == 0)
            throw new DSToolkitException("The key is empty.");

        // A symmetric key needs a non-empty IV. Every symmetric name in the cipher table is CBC.
        if (keySpec instanceof SecretKey){
            SecretKey key = (SecretKey)keySpec;
            if (key.getIv() == null || key.getIv().length == 0)
                throw new DSToolkitException("The iv is empty.");
        }

        this.keySpec = keySpec;
    }
}
