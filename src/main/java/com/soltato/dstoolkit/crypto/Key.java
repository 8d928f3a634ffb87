package com.soltato.dstoolkit.crypto;

/**
 * A key that Cipher takes: SecretKey, PrivateKey or PublicKey.
 */
public interface Key {

	byte[] getKey();

	String getKeyAlg();
}
