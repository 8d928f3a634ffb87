package com.soltato.dstoolkit.crypto;

import com.soltato.dstoolkit.exception.DSToolkitException;

import java.util.Hashtable;

/**
 * Supply several method to use another class easily when using Java language.
 */
public class Algorithm{
    /**
     * Numeric codes returned by the lookup methods below. Each block cipher has a plain code and a
     * CBC code that is one higher, and code2id and isSame rely on these pairs. The codes handled
     * in code2id must stay distinct, because duplicate case labels do not compile.
     */
    private static final int ALG_ARIA = 0x0080;
    private static final int ALG_ARIA_CBC = 0x0081;
    private static final int ALG_ARIA_192BIT = 0x0082;
    private static final int ALG_ARIA_192BIT_CBC = 0x0083;
    private static final int ALG_ARIA_256BIT = 0x0084;
    private static final int ALG_ARIA_256BIT_CBC = 0x0085;
    private static final int ALG_AES = 0x0101;
    private static final int ALG_AES_CBC = 0x0102;
    private static final int ALG_AES_192BIT = 0x0103;
    private static final int ALG_AES_192BIT_CBC = 0x0104;
    private static final int ALG_AES_256BIT = 0x0105;
    private static final int ALG_AES_256BIT_CBC = 0x0106;
    private static final int ALG_SEED = 0x0010;
    private static final int ALG_SEED_CBC = 0x0011;
    private static final int ALG_3DES = 0x0020;
    private static final int ALG_3DES_CBC = 0x0021;

    /**
     * Asymmetric codes are resolved only by the two-argument code2id. The one-argument form
     * returns 0 for them.
     */
    private static final int ALG_RSA = 0x0001;
    private static final int ALG_RSAV20 = 0x0002;
    private static final int ALG_KCDSA = 0x0003;
    private static final int ALG_ECC = 0x0004;

    private static final int ALG_MD5 = 0x0200;
    private static final int ALG_SHA1 = 0x0100;
    private static final int ALG_SHA256 = 0x0400;

    private static final int ALG_SHA1_HMAC = 0x1000;
    private static final int ALG_SHA256_HMAC = 0x4000;

    /**
     * Name-to-code tables. Keys are upper case because every lookup upper-cases its input first,
     * so a lower-case key would never match. The tables are filled once in the static block and
     * only read afterwards.
     */
    private static Hashtable<String, Integer> cipherAlg = new Hashtable<String, Integer>();
    private static Hashtable<String, Integer> keyPairAlg = new Hashtable<String, Integer>();
    private static Hashtable<String, Integer> secretKeyAlg = new Hashtable<String, Integer>();
    private static Hashtable<String, Integer> hashAlg = new Hashtable<String, Integer>();
    private static Hashtable<String, Integer> macAlg = new Hashtable<String, Integer>();

    static { 
        // RSA and RSAV20 are here because Cipher.getInstance passes these names on unsplit.
        // Symmetric ciphers appear only in CBC form, so a bare "AES" is not a cipher name.
        cipherAlg.put("RSA", new Integer(ALG_RSA));
        cipherAlg.put("RSAV20", new Integer(ALG_RSAV20));
        cipherAlg.put("SEED/CBC", new Integer(ALG_SEED_CBC));
        cipherAlg.put("3DES/CBC", new Integer(ALG_3DES_CBC));
        // ARIA/CBC and ARIA128/CBC are aliases for one code, as are AES/CBC and AES128/CBC.
        cipherAlg.put("ARIA/CBC", new Integer(ALG_ARIA_CBC));
        cipherAlg.put("ARIA128/CBC", new Integer(ALG_ARIA_CBC));
        cipherAlg.put("ARIA192/CBC", new Integer(ALG_ARIA_192BIT_CBC));
        cipherAlg.put("ARIA256/CBC", new Integer(ALG_ARIA_256BIT_CBC));
        cipherAlg.put("AES/CBC", new Integer(ALG_AES_CBC));
        cipherAlg.put("AES128/CBC", new Integer(ALG_AES_CBC));
        cipherAlg.put("AES192/CBC", new Integer(ALG_AES_192BIT_CBC));
        cipherAlg.put("AES256/CBC", new Integer(ALG_AES_256BIT_CBC));

        // isSame consults this table only when the name is absent from secretKeyAlg.
        keyPairAlg.put("RSA", new Integer(ALG_RSA));
        keyPairAlg.put("ECC", new Integer(ALG_ECC));
        keyPairAlg.put("KCDSA", new Integer(ALG_KCDSA));

        secretKeyAlg.put("SEED", new Integer(ALG_SEED));
        secretKeyAlg.put("3DES", new Integer(ALG_3DES));
        // ARIA and ARIA128 share a code, as do AES and AES128.
        secretKeyAlg.put("ARIA", new Integer(ALG_ARIA));
        secretKeyAlg.put("ARIA128", new Integer(ALG_ARIA));
        secretKeyAlg.put("ARIA192", new Integer(ALG_ARIA_192BIT));
        secretKeyAlg.put("ARIA256", new Integer(ALG_ARIA_256BIT));
        secretKeyAlg.put("AES", new Integer(ALG_AES));
        secretKeyAlg.put("AES128", new Integer(ALG_AES));
        secretKeyAlg.put("AES192", new Integer(ALG_AES_192BIT));
        secretKeyAlg.put("AES256", new Integer(ALG_AES_256BIT));

        hashAlg.put("SHA1", new Integer(ALG_SHA1));
        hashAlg.put("MD5", new Integer(ALG_MD5));
        hashAlg.put("SHA256", new Integer(ALG_SHA256));

        macAlg.put("SHA1HMAC", new Integer(ALG_SHA1_HMAC));
        macAlg.put("SHA256HMAC", new Integer(ALG_SHA256_HMAC));
    }  

    /**
     * Convert the input code to corresponding id value.
     * @param code Code of Algorithm
     * @return id of Algorithm
     */
    public static final int code2id(int code){
        // Plain and CBC codes give the same id, so the id does not carry the mode. For example,
        // ALG_AES_256BIT_CBC (0x106) gives (5<<4)+2 = 82. Hash and MAC ids overlap: SHA1 and
        // SHA1HMAC both give 1, and SHA256 and SHA256HMAC both give 4. The caller's choice of
        // native function tells them apart. Any other code, including every asymmetric one, gives
        // 0.
        switch (code){
            case ALG_ARIA:
            case ALG_ARIA_CBC:
                // (4<<4) = 64. The 192-bit variant adds 1 and the 256-bit variant adds 2.
                return (4<<4);
            case ALG_ARIA_192BIT:
            case ALG_ARIA_192BIT_CBC:
                return (4<<4)+1;
            case ALG_ARIA_256BIT:
            case ALG_ARIA_256BIT_CBC:
                return (4<<4)+2;

            case ALG_AES:
            case ALG_AES_CBC:
                return (5<<4);
            case ALG_AES_192BIT:
            case ALG_AES_192BIT_CBC:
                return (5<<4)+1;
            case ALG_AES_256BIT:
            case ALG_AES_256BIT_CBC:
                return (5<<4)+2;

            case ALG_SEED:
            case ALG_SEED_CBC:
                return (3<<4);
            case ALG_3DES:
            case ALG_3DES_CBC:
                return (2<<4);
            case ALG_MD5:
                return (2);
            case ALG_SHA1:
                return (1);
            case ALG_SHA1_HMAC:
                return (1);

            case ALG_SHA256_HMAC:
                return (1<<2);
            case ALG_SHA256:
                return (1<<2);
            default:
                return 0; 
        }
    }

    /**
     * Convert the input code to corresponding id value. The param indicates
     * key length 
     * @param code Code of Algorithm
     * @param len Key length
     * @return id of Algorithm
     */
    public static final int code2id(int code, String len){
        // An empty length string is accepted as the default. A null one throws
        // NullPointerException at len.length(). Any length other than the single one listed for
        // each algorithm gives 0, as does a code with no case here, including ALG_RSAV20. RSA
        // gives 16, KCDSA 32 and ECC 48.
        switch (code){
            case ALG_RSA:
                if (len.length() != 0 && !len.equals("1024"))
                    return 0;
                return (1<<4);
            case ALG_KCDSA:
                if (len.length() != 0 && !len.equals("1024"))
                    return 0;
                return (1<<5);
            case ALG_ECC:
                if (len.length() != 0 && !len.equals("5"))
                    return 0;
                return (3<<4);

            default:
                return 0; 
        }
    }

    /**
     * Convert the input name to corresponding cipher algorithm value. 
     * @param algo name of algorithm
     * @return code of cipher algorithm
     * @exception DSToolkitException All errors will be returned with instance of this Exception class
     */
    public static final int getCipherAlg(String algo) throws DSToolkitException{
        // Lookup is case-insensitive. A miss throws instead of returning 0, and no table value is
        // 0, so callers never receive 0 from this method or its siblings below.
        if (algo == null || algo.length() == 0)
            throw new DSToolkitException
                ("The algo is empty. You must input a value for it.");

        Integer algCode = cipherAlg.get(algo.toUpperCase());
        if (algCode == null)
            throw new DSToolkitException
                ("Unknown ciher algorithm (" + algo + ").");

        return algCode.intValue();
    }

    /**
     * Convert the input name to corresponding hash algorithm value. 
     * @param algo name of algorithm
     * @return code of hash algorithm
     * @exception DSToolkitException All errors will be returned with instance of this Exception class
     */
    public static final int getHashAlg(String algo) throws DSToolkitException{
        if (algo == null || algo.length() == 0)
            throw new DSToolkitException
                ("The algo is empty. You must input a value for it.");

        Integer algCode = hashAlg.get(algo.toUpperCase());
        if (algCode == null)
            throw new DSToolkitException
                ("Unknown hash algorkthm (" + algo + ").");

        return algCode.intValue();
    }

    /**
     * Convert the input name to corresponding key pair(asymmetric key) 
     * algorithm value.
     * @param algo name of algorithm
     * @return code of key pair(asymmetric key) algorithm
     * @exception DSToolkitException All errors will be returned with instance of this Exception class
     */
    public static final int getKeyPairAlg(String algo) throws DSToolkitException{
        if (algo == null || algo.length() == 0)
            throw new DSToolkitException
                ("The algo is empty. You must input a value for it.");
        Integer algCode = keyPairAlg.get(algo.toUpperCase());
        if (algCode == null)
            throw new DSToolkitException
                ("Unknown key pair algorkthm (" + algo + ").");

        return algCode.intValue();
    }

    /**
     * Convert the input name to corresponding MAC(message authentication code)
     * algorithm value. 
     * @param algo name of algorithm
     * @return code of MAC algorithm
     * @exception DSToolkitException All errors will be returned with instance of this Exception class
     */
    public static final int getMacAlg(String algo) throws DSToolkitException{
        if (algo == null || algo.length() == 0)
            throw new DSToolkitException
                ("The algo is empty. You must input a value for it.");

        Integer algCode = macAlg.get(algo.toUpperCase());        
        if (algCode == null)
            throw new DSToolkitException
                ("Unknown mac algorithm (" + algo + ").");

        return algCode.intValue();
    }

    /**
     * Convert the input name to corresponding secret key(symmetric key) 
     * algorithm value.
     * @param algo name of algorithm
     * @return code of secret key algorithm
     * @exception DSToolkitException All errors will be returned with instance of this Exception class
     */
    public static final int getSecretKeyAlg(String algo) throws DSToolkitException{
        if (algo == null || algo.length() == 0)
            throw new DSToolkitException
                ("The algo is empty. You must input a value for it.");

        Integer algCode = secretKeyAlg.get(algo.toUpperCase());
        if (algCode == null)
            throw new DSToolkitException
                ("Unknown secret key algorkthm (" + algo + ").");

        return algCode.intValue();
    }

    /**
     * Check that a input key's algorithm and input algCode are same.
     * @param keyAlgo algorithm name of key
     * @param algCode algorithm code
     * @return The result
     * @exception DSToolkitException All errors will be returned with instance of this Exception class
     */
    public static final boolean isSame(String keyAlgo, int algCode) 
        throws DSToolkitException{
        Integer keyA;

        // An empty name throws, while an unknown name returns false.
        if (keyAlgo == null || keyAlgo.length() == 0)
            throw new DSToolkitException
                ("The keyAlgo is empty. You must input a value for it.");

        // Secret-key names are tried first. The two tables share no names.
        keyA = secretKeyAlg.get(keyAlgo.toUpperCase());
        if (keyA == null){
            keyA = keyPairAlg.get(keyAlgo.toUpperCase());
            if (keyA == null){
                return false;
            }
        }
        int keyAlg = keyA.intValue();

        // A key matches its own code or the CBC code of the same cipher and size, since a key name
        // carries no mode. For example, key "AES256" (0x105) accepts cipher code 0x106. An RSA key
        // also accepts RSAV20. ECC and KCDSA keys match only an equal code, which no cipher name
        // produces.
        if (keyAlg == algCode)
            return true;
        else if (keyAlg == ALG_SEED && algCode == ALG_SEED_CBC)
            return true;
        else if (keyAlg == ALG_3DES && algCode == ALG_3DES_CBC)
            return true;
        else if (keyAlg == ALG_ARIA && algCode == ALG_ARIA_CBC)
            return true;
        else if (keyAlg == ALG_ARIA_192BIT && algCode == ALG_ARIA_192BIT_CBC)
            return true;
        else if (keyAlg == ALG_ARIA_256BIT && algCode == ALG_ARIA_256BIT_CBC)
            return true;
        else if (keyAlg == ALG_AES && algCode == ALG_AES_CBC)
            return true;
        else if (keyAlg == ALG_AES_192BIT && algCode == ALG_AES_192BIT_CBC)
            return true;
        else if (keyAlg == ALG_AES_256BIT && algCode == ALG_AES_256BIT_CBC)
            return true;
        else if (keyAlg == ALG_RSA && algCode == ALG_RSAV20)
            return true;

        return false;
    }
}
