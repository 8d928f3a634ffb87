package com.melvivio;

/**
 * JNI bridge of NSafer: one native per call that NSafer makes. The library behind these natives
 * is not part of this code; under Robolectric the shadow stubs/test/com/melvivio/ShadowNSaferJNI
 * stands in for it.
 */
class NSaferJNI
{
    native byte[][] N_GenerateKeypair(int algorithm, int kdf);

    native byte[] N_DeriveKey(int algorithm, int kdf, byte[] peerPublicKey, byte[] ownPrivateKey);

    native byte[] N_Encrypt(int algorithm, byte[] key, byte[] plainText);

    native byte[] N_Decrypt(int algorithm, byte[] key, byte[] cipherText);

    native byte[] N_Sign(int algorithm, byte[] label, byte[] nonce);

    native int N_Verify(int algorithm, byte[] message, byte[] signature, byte[] label);

    native byte[] N_GenPermutation(byte[] key, int length);

    native byte[] N_GenRandFromSeed(byte[] seed, int length);

    native byte[] N_GenPadString(byte[] seed, int bufLen, int n);

    native byte[] N_GenKeyGapString(byte[] signature, int bufLen, int n);

    native String N_Base64Encode(byte[] binary);

    native byte[] N_Base64Decode(String code);

    native int N_GetStatusCode();

    native void N_FHexDump(byte[] binary, String fill, String title);
}
