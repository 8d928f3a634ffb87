package com.soltato.dstoolkit.crypto;

import com.soltato.dstoolkit.exception.DSToolkitException;

/**
 * This class represents a public key: its algorithm ("RSA", "KCDSA" or "ECC"), its length in bits
 * and its encoded key (SubjectPublicKeyInfo), as X509Certificate.getSubjectPublicKeyInfo gives them.
 */
public class PublicKey implements Key {

    private String keyAlg = "";
    private String keyLen = "";

    private byte[] pubkey = null;

    public PublicKey(String alg, String len, byte[] key) throws DSToolkitException{
        this.keyAlg = alg;
        this.keyLen = len;
        this.pubkey = key;
    }

    @Override
    public byte[] getKey(){
        return this.pubkey;
    }

    @Override
    public String getKeyAlg(){
        return this.keyAlg;
    }

    public String getKeyLen(){
        return this.keyLen;
    }

    @Override
    public String toString(){
        return "Algorithm = " + keyAlg + "(" + keyLen + ")";
    }
}
