/*
 * Wraps a native bridge that derives keys, signs and verifies, encrypts and decrypts, makes
 * keypairs, and turns key material into permutation, random, pad and gap byte strings. NF_DeriveZ
 * or setSeed has to run first. Each sets secureKey, a separate seed copy, and a signature of that
 * seed under signLabel, and the generator methods read these. IncrSeed, DecrSeed and GenPadString
 * change seed in place, and GenKeyGapString re-signs signature on each call, so outputs depend on
 * call order. Native failures are logged with the bridge's status code through LOG, which filters
 * by logLevel.
 */
package com.melvivio;

import android.util.Log;

public class NSafer
{
//ALGORITHM
    final int NF_ESP_FT3K1 = 2;
    final int NF_ESP_AES256 =5;
//SIGN
    final int NF_ESP_SHA256 = 7;

//----------------------------------------------------------//
// Log Level
//----------------------------------------------------------//
    public final int FATAL	 = 50000 ;
    public final int ERROR	 = 40000 ;
    public final int WARN	 = 30000 ;
    public final int INFO	 = 20000 ;
    public final int DEBUG	 = 10000 ;

//----------------------------------------------------------//
 // variables
//----------------------------------------------------------//
    private byte[] secureKey; // derived-key
    /**
     * A separate array from secureKey after NF_DeriveZ or setSeed, so IncrSeed, DecrSeed and
     * GenPadString can change it without touching the key.
     */
    private byte[] seed; // copy of the derived key
    /**
     * Replaced by each Sign of seed, while GenKeyGapString instead signs the previous value,
     * chaining one signature into the next.
     */
    private byte[] signature; // signature
    private byte[] signLabel; // label used for signing
    private int logLevel = INFO ;

    private NSaferJNI nativeBridge = null;
//----------------------------------------------------------//
 // constructor
//----------------------------------------------------------//
    public NSafer() {
        this.seed = null;
        this.signature = null;
        this.signLabel = NSafer.this.decodeString(164, 54, encryptedStrings[53]).getBytes();
        this.nativeBridge = new NSaferJNI();
    }

//----------------------------------------------------------//
 // methods
//----------------------------------------------------------//
	public void IncrSeed(int i){
        if ( seed != null )
            seed[i % 7]++;
    };

    public void DecrSeed(int i){
        if ( seed != null )
            seed[i % 7]--;
    };

    /**
     * Clears seed and signature first. If DeriveKey leaves secureKey null, the clone throws
     * NullPointerException and both fields stay null.
     */
    public void NF_DeriveZ(byte[] ID, byte[] PWD)
    {
        byte[] derived;
        seed = null;
        signature = null;

        DeriveKey(ID, PWD);
        derived = secureKey;
        seed = derived.clone();
        signature = Sign(signLabel, seed);
    }

    /**
     * Returns the native result as it is; a null is logged with the bridge's status code and still
     * returned.
     */
    public byte[] Sign(byte[] label, byte[] nonce)
    {
        byte[] signature;
        signature = nativeBridge.N_Sign(NF_ESP_SHA256, label, nonce);
        if(signature==null)
            LOG(ERROR,  decodeString(113, encryptedStrings[31], encryptedStrings[38]) + nativeBridge.N_GetStatusCode());

        return signature;
    }

    public int Verify(byte[] message , byte[] signature, byte[] pubkey)
    {
        int result = nativeBridge.N_Verify(NF_ESP_SHA256, message, signature, pubkey);
        LOG(DEBUG, decodeString(encryptedStrings[24], -encryptedStrings[52], encryptedStrings[31]) +result);

        return result;
    }

    /**
     * Returns the two-element native result, or null when either element is null, after logging
     * the status code.
     */
    public byte[][] GenerateKeypair(){
    	byte[][] result = nativeBridge.N_GenerateKeypair(NF_ESP_AES256, NF_ESP_FT3K1);
    	if (result[0] == null || result[1] == null) {
            LOG(ERROR, decodeString(encryptedStrings[9], encryptedStrings[31], encryptedStrings[31]) +nativeBridge.N_GetStatusCode());
            return null;
    	}
    	return result;
    }

    /**
     * Overwrites secureKey even when the native call fails, so a failed derivation leaves it null.
     */
    public void DeriveKey(byte[] ID, byte[] PWD)
    {
        secureKey = nativeBridge.N_DeriveKey(NF_ESP_AES256, NF_ESP_FT3K1, ID, PWD);
        if (secureKey == null)
           LOG(ERROR, decodeString(39, encryptedStrings[31], encryptedStrings[147]) +nativeBridge.N_GetStatusCode());
    }

    public byte[] decrypt(byte[] cipherText)
    {
        return decrypt(secureKey, cipherText);
    }

    public byte[] decrypt(byte[] key, byte[] cipherText)
    {
        return nativeBridge.N_Decrypt(NF_ESP_AES256, key, cipherText);
    }

    public byte[] encrypt(byte[] plainText)
    {
        return encrypt(secureKey, plainText);
    }

    public byte[] encrypt(byte[] key, byte[] plainText)
    {
        return nativeBridge.N_Encrypt(NF_ESP_AES256, key, plainText);
    }

    /**
     * Permutes from secureKey, whereas GenPermutationChar permutes from a signature of seed.
     */
    public byte[] GenPermutation(int Length)
    {
        return nativeBridge.N_GenPermutation(secureKey, Length);
    }

    public byte[] GenPermutationChar(int Length)
    {
        // Re-sign the seed and permute from the fresh signature
        signature = Sign(signLabel, seed);
        return nativeBridge.N_GenPermutation(signature, Length);
    }

    /**
     * Reads seed as changed by earlier IncrSeed, DecrSeed and GenPadString calls, so its input
     * depends on those calls.
     */
    public byte[] GenRandFromSeed(int Length)
    {
        return nativeBridge.N_GenRandFromSeed(seed, Length);
    }

    /**
     * secureKey keeps the caller's array while seed gets a copy; a null argument throws
     * NullPointerException at clone.
     */
    public void setSeed(byte[] seed)
    {
        this.secureKey = seed;
        this.seed = seed.clone();
        signature = Sign(signLabel, this.seed);
    }

    public byte[] getSecureKey()
    {
        return secureKey;
    }

    public void setLogLevel(int logLevel)
    {
        this.logLevel = logLevel;
    }

    public byte[] Base64Decode(String code)
    {
        return nativeBridge.N_Base64Decode(code);
    }

    public String Base64Encode(byte[] binary)
    {
        return nativeBridge.N_Base64Encode(binary);
    }

    /**
     * Each call signs the previous signature under signLabel and stores the result, so the bytes
     * fed to N_GenKeyGapString advance with every call.
     */
    public byte[] GenKeyGapString(int bufLen, int n)
    {
        this.signature = nativeBridge.N_Sign(NF_ESP_SHA256, signLabel, this.signature);

        byte[] result = nativeBridge.N_GenKeyGapString(this.signature, bufLen, n);
        if (result == null)
            LOG(ERROR, decodeString(148, encryptedStrings[59], encryptedStrings[59]) +nativeBridge.N_GetStatusCode());

        return result;
    }

    /**
     * Bumps seed index 3 (17 % 7) before each use, so consecutive calls pass different seeds.
     */
    public byte[] GenPadString(int bufLen, int n)
    {
        IncrSeed(17);
        return nativeBridge.N_GenPadString(seed, bufLen, n);
    }

    public void FHexDump(byte[] b, String fChar, String s)
    {
        nativeBridge.N_FHexDump(b, fChar, s);
    }

    /**
     * Filters on the message level i, but the Android priority follows logLevel: with logLevel
     * WARN, an ERROR message goes out through Log.i. A logLevel other than the five constants logs
     * nothing. The tag offset is 0x82 | 0xC = 0x8E (142).
     */
    public void LOG(int i, String s)
    {
        if (i < logLevel)
            return;
        if (logLevel == DEBUG)
            Log.v(decodeString(stringOffset | 0xC, encryptedStrings[59], 34), s);
        else
        if (logLevel == INFO)
            Log.d(decodeString(stringOffset | 0xC, encryptedStrings[59], 34), s);
        else
        if (logLevel == WARN)
            Log.i(decodeString(stringOffset | 0xC, encryptedStrings[59], 34), s);
        else
        if (logLevel == ERROR)
            Log.w(decodeString(stringOffset | 0xC, encryptedStrings[59], 34), s);
        else
        if (logLevel == FATAL)
            Log.e(decodeString(stringOffset | 0xC, encryptedStrings[59], 34), s);
    }


     /**
      * Delta table read only by decodeString.
      */
     private static final byte[] encryptedStrings = {
             57, 50, 31, 36, -20, -15, -6, 15,
             -15, 73, -78, 81, -82, -7, 17, -12,
             1, 4, -10, 4, -22, 87, -67, -22,
             -1, 10, 1, -11, -8, 9, 4, 0,
             -21, 9, -8, -1, 76, -84, 11, -16,
             -4, 7, -10, 56, 3, -10, -5, 74,
             -86, 3, 77, -48, -19, 25, -35, -15,
             7, -15, 15, 24, -28, -22, 87, -15,
             11, -53, -35, 17, -21, -3, 0, 81,
             -69, -14, 9, -3, 41, 24, 3, -10,
             -5, 74, -86, 3, 77, -48, -19, 22,
             -32, -11, 7, -15, 15, -21, 13, 24,
             -28, -22, 7, 13, -10, -11, 80, -15,
             11, -53, -35, 17, -21, -3, 0, 81,
             -69, -14, 9, -3, 41, 24, 3, -10,
             -5, 74, -86, 3, 77, -48, -19, 10,
             -24, 0, -9, 76, -15, 11, -53, -35,
             17, -21, -3, 0, 81, -69, -14, 9,
             -3, 41, 24, 6, -37, -5, -10, 13,
             -15, -19, 22, -32, -17, 31, -35, 17,
             -21, -3, 0, 46, -46, 9, -3, 41,
             24, -3, -3, -3, -3, -3, -3, -3,
             -3, -3, -42, -3, -3, -3, -3, -3
     };
     private static int stringOffset = 0x82;

     /**
      * Decodes an obfuscated string from the delta-encoded table.
      */
     private static String decodeString(int offset, int base, int lengthKey) {
         // Output length is 41 - lengthKey, so lengthKey 38 gives 3 bytes. index is bumped before
         // each read, so the first delta comes from table[offset + 5]. The first byte is 102 -
         // base, and each next one is the previous byte minus table[index] minus 2. new
         // String(out, 0) gives each char a zero high byte, and intern returns the shared
         // instance.
         int length = 41 - lengthKey;
         int index = offset + 4;
         int current = 102 - base;
         byte[] table = encryptedStrings;
         byte[] out = new byte[length];
         int pos = -1;
         int last = length - 1;
         while (true) {
             pos++;
             out[pos] = (byte) current;
             index++;
             if (pos == last) {
                 return new String(out, 0).intern();
             }
             current = current - table[index] - 2;
         }
     }


}
