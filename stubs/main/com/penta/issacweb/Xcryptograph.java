/*
 * Stand-in for PentaSecurity's ISSAC-Web Xcryptograph, which no package registry serves. Only the
 * members that the app-to-app messenger calls are here, written from those callers: a message is
 * encrypted under a session key and handed on as text (the callers turn the bytes into a String
 * and back), so the result is Base64 of IV || ciphertext. Algorithm 2, the one the callers name,
 * is AES-128/CBC/PKCS5Padding with the JDK, keyed by the first 16 bytes of SHA-256(session key).
 */
package com.penta.issacweb;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Xcryptograph {
    private static final int ALG_AES = 2;
    private static final int IV_LEN = 16;

    private final SecureRandom random = new SecureRandom();

    public Xcryptograph() {
    }

    public byte[] encryptMsg(byte[] sessionKey, byte[] msg, int alg) {
        try {
            byte[] iv = new byte[IV_LEN];
            random.nextBytes(iv);
            Cipher cipher = cipher(Cipher.ENCRYPT_MODE, sessionKey, iv, alg);
            byte[] enc = cipher.doFinal(msg);
            byte[] out = new byte[IV_LEN + enc.length];
            System.arraycopy(iv, 0, out, 0, IV_LEN);
            System.arraycopy(enc, 0, out, IV_LEN, enc.length);
            return Base64.getEncoder().encode(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("encryptMsg failed", e);
        }
    }

    public byte[] decryptMsg(byte[] sessionKey, byte[] msg, int alg) {
        try {
            byte[] in = Base64.getDecoder().decode(new String(msg, StandardCharsets.US_ASCII).trim());
            if (in.length <= IV_LEN)
                throw new IllegalArgumentException("decryptMsg: message too short");
            Cipher cipher = cipher(Cipher.DECRYPT_MODE, sessionKey, Arrays.copyOf(in, IV_LEN), alg);
            return cipher.doFinal(in, IV_LEN, in.length - IV_LEN);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("decryptMsg failed", e);
        }
    }

    private static Cipher cipher(int mode, byte[] sessionKey, byte[] iv, int alg) throws GeneralSecurityException {
        if (alg != ALG_AES)
            throw new IllegalArgumentException("unsupported algorithm " + alg);
        if (sessionKey == null || sessionKey.length == 0)
            throw new IllegalArgumentException("no session key");
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(sessionKey), 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
