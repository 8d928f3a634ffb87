/*
 * Stand-in for the native library behind NSaferJNI, which can't be had: a Robolectric shadow that
 * does the work in Java with the JDK and BouncyCastle.
 * <ul>
 * <li>Key pair: X25519. The public key is 54 bytes (72 Base64 chars, the length NFilter.setPublicKey
 * wants): algorithm id, kdf id, the 32-byte X25519 point and a 20-byte SHA-256 tag over the rest.
 * The private key is the two ids and the 32-byte scalar.</li>
 * <li>Key agreement: X25519 of the peer's public key and the own private key, hashed with SHA-256
 * to a 32-byte key; both sides of two key pairs get the same key. A public key with other ids, a
 * wrong tag or a low-order point gives null.</li>
 * <li>Cipher: a byte-wise substitution whose 256-entry table is shuffled by AES under the key
 * (16, 24 or 32 bytes as given, any other length through SHA-256), so each output byte depends
 * only on the key and its input byte, as the keypad's per-byte decryption needs.</li>
 * <li>Sign and verify: HMAC-SHA256 of the nonce under the label.</li>
 * <li>Permutations, seeded randoms, pad and key-gap strings: deterministic in their key or seed,
 * drawn from an HMAC-SHA256 counter stream.</li>
 * </ul>
 * Each failure returns null and leaves a non-zero status code.
 */
package com.melvivio;

import android.util.Log;

import org.bouncycastle.math.ec.rfc7748.X25519;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

@Implements(NSaferJNI.class)
public class ShadowNSaferJNI {
    static final int PUBLIC_KEY_LENGTH = 54;
    static final int TAG_LENGTH = 20;

    /** Status codes that N_GetStatusCode reports after a failed call. */
    static final int OK = 0;
    static final int BAD_ARGUMENT = -1001;
    static final int BAD_KEY = -1002;
    static final int CRYPTO_FAILURE = -1003;

    private static final SecureRandom RANDOM = new SecureRandom();

    private int statusCode = OK;

    @Implementation
    protected byte[][] N_GenerateKeypair(int algorithm, int kdf) {
        byte[] scalar = new byte[X25519.SCALAR_SIZE];
        X25519.generatePrivateKey(RANDOM, scalar);
        byte[] point = new byte[X25519.POINT_SIZE];
        X25519.generatePublicKey(scalar, 0, point, 0);

        byte[] publicKey = new byte[PUBLIC_KEY_LENGTH];
        publicKey[0] = (byte) algorithm;
        publicKey[1] = (byte) kdf;
        System.arraycopy(point, 0, publicKey, 2, point.length);
        System.arraycopy(tag(publicKey), 0, publicKey, 2 + point.length, TAG_LENGTH);

        byte[] privateKey = new byte[2 + scalar.length];
        privateKey[0] = (byte) algorithm;
        privateKey[1] = (byte) kdf;
        System.arraycopy(scalar, 0, privateKey, 2, scalar.length);
        return done(new byte[][] {publicKey, privateKey});
    }

    @Implementation
    protected byte[] N_DeriveKey(int algorithm, int kdf, byte[] peerPublicKey, byte[] ownPrivateKey) {
        if (peerPublicKey == null || ownPrivateKey == null
                || peerPublicKey.length != PUBLIC_KEY_LENGTH || ownPrivateKey.length != 2 + X25519.SCALAR_SIZE
                || peerPublicKey[0] != (byte) algorithm || peerPublicKey[1] != (byte) kdf
                || ownPrivateKey[0] != (byte) algorithm || ownPrivateKey[1] != (byte) kdf
                || !MessageDigest.isEqual(tag(peerPublicKey),
                        Arrays.copyOfRange(peerPublicKey, PUBLIC_KEY_LENGTH - TAG_LENGTH, PUBLIC_KEY_LENGTH))) {
            return fail(BAD_KEY);
        }
        byte[] shared = new byte[X25519.POINT_SIZE];
        if (!X25519.calculateAgreement(ownPrivateKey, 2, peerPublicKey, 2, shared, 0)) {
            return fail(BAD_KEY);
        }
        return done(sha256(shared));
    }

    @Implementation
    protected byte[] N_Encrypt(int algorithm, byte[] key, byte[] plainText) {
        return substitute(key, plainText, false);
    }

    @Implementation
    protected byte[] N_Decrypt(int algorithm, byte[] key, byte[] cipherText) {
        return substitute(key, cipherText, true);
    }

    @Implementation
    protected byte[] N_Sign(int algorithm, byte[] label, byte[] nonce) {
        if (label == null || label.length == 0 || nonce == null) {
            return fail(BAD_ARGUMENT);
        }
        return done(hmac(label, nonce));
    }

    /** 1 when the signature is the label's HMAC of the message, else 0. */
    @Implementation
    protected int N_Verify(int algorithm, byte[] message, byte[] signature, byte[] label) {
        if (message == null || signature == null || label == null || label.length == 0) {
            statusCode = BAD_ARGUMENT;
            return 0;
        }
        statusCode = OK;
        return MessageDigest.isEqual(hmac(label, message), signature) ? 1 : 0;
    }

    /** A permutation of 0..length-1 (length at most 256), the same for the same key. */
    @Implementation
    protected byte[] N_GenPermutation(byte[] key, int length) {
        if (key == null || length <= 0 || length > 256) {
            return fail(BAD_ARGUMENT);
        }
        return done(shuffled(new Stream(key, "permutation"), length, length));
    }

    @Implementation
    protected byte[] N_GenRandFromSeed(byte[] seed, int length) {
        if (seed == null || length < 0) {
            return fail(BAD_ARGUMENT);
        }
        return done(new Stream(seed, "random").next(length));
    }

    /**
     * bufLen pairs (count, slot): count lies in n..2n-1 and slot in 0..count-1, the same for the
     * same seed.
     */
    @Implementation
    protected byte[] N_GenPadString(byte[] seed, int bufLen, int n) {
        if (seed == null || bufLen <= 0 || n <= 0 || 2 * n - 1 > 255) {
            return fail(BAD_ARGUMENT);
        }
        Stream stream = new Stream(seed, "pad");
        byte[] result = new byte[2 * bufLen];
        for (int i = 0; i < bufLen; i++) {
            int count = n + stream.below(n);
            result[2 * i] = (byte) count;
            result[2 * i + 1] = (byte) stream.below(count);
        }
        return done(result);
    }

    /** 2 * bufLen distinct values in 0..n, the same for the same signature. */
    @Implementation
    protected byte[] N_GenKeyGapString(byte[] signature, int bufLen, int n) {
        if (signature == null || bufLen <= 0 || n < 0 || n > 255 || 2 * bufLen > n + 1) {
            return fail(BAD_ARGUMENT);
        }
        return done(shuffled(new Stream(signature, "keygap"), n + 1, 2 * bufLen));
    }

    @Implementation
    protected String N_Base64Encode(byte[] binary) {
        if (binary == null) {
            statusCode = BAD_ARGUMENT;
            return null;
        }
        statusCode = OK;
        return Base64.getEncoder().encodeToString(binary);
    }

    @Implementation
    protected byte[] N_Base64Decode(String code) {
        if (code == null) {
            return fail(BAD_ARGUMENT);
        }
        try {
            return done(Base64.getDecoder().decode(code.trim()));
        } catch (IllegalArgumentException e) {
            return fail(BAD_ARGUMENT);
        }
    }

    @Implementation
    protected int N_GetStatusCode() {
        return statusCode;
    }

    @Implementation
    protected void N_FHexDump(byte[] binary, String fill, String title) {
        StringBuilder out = new StringBuilder(title == null ? "" : title);
        if (binary != null) {
            for (int i = 0; i < binary.length; i++) {
                if (i % 16 == 0) {
                    out.append('\n');
                } else if (fill != null) {
                    out.append(fill);
                }
                out.append(String.format("%02x", binary[i] & 0xFF));
            }
        }
        Log.d("NSaferJNI", out.toString());
    }

    private byte[] substitute(byte[] key, byte[] data, boolean inverse) {
        if (key == null || key.length == 0 || data == null) {
            return fail(BAD_ARGUMENT);
        }
        byte[] table;
        try {
            table = substitutionTable(key, inverse);
        } catch (GeneralSecurityException e) {
            return fail(CRYPTO_FAILURE);
        }
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = table[data[i] & 0xFF];
        }
        return done(out);
    }

    /** A permutation of the 256 byte values, shuffled with AES-ECB over a counter under the key. */
    private static byte[] substitutionTable(byte[] key, boolean inverse) throws GeneralSecurityException {
        byte[] aesKey = key.length == 16 || key.length == 24 || key.length == 32 ? key : sha256(key);
        Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"));
        byte[] counter = new byte[16];
        byte[] block = new byte[0];
        int used = 0;

        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            table[i] = i;
        }
        for (int i = 255; i > 0; i--) {
            if (used + 4 > block.length) {
                counter[15]++;
                if (counter[15] == 0) {
                    counter[14]++;
                }
                block = aes.doFinal(counter);
                used = 0;
            }
            long draw = ((block[used] & 0xFFL) << 24) | ((block[used + 1] & 0xFF) << 16)
                    | ((block[used + 2] & 0xFF) << 8) | (block[used + 3] & 0xFF);
            used += 4;
            int j = (int) (draw % (i + 1));
            int swap = table[i];
            table[i] = table[j];
            table[j] = swap;
        }
        byte[] result = new byte[256];
        for (int i = 0; i < 256; i++) {
            if (inverse) {
                result[table[i]] = (byte) i;
            } else {
                result[i] = (byte) table[i];
            }
        }
        return result;
    }

    /** The first count entries of a shuffle of 0..size-1. */
    private static byte[] shuffled(Stream stream, int size, int count) {
        int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            values[i] = i;
        }
        for (int i = size - 1; i > 0; i--) {
            int j = stream.below(i + 1);
            int swap = values[i];
            values[i] = values[j];
            values[j] = swap;
        }
        byte[] result = new byte[count];
        for (int i = 0; i < count; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    private static byte[] tag(byte[] publicKey) {
        MessageDigest digest = digest();
        digest.update(publicKey, 0, PUBLIC_KEY_LENGTH - TAG_LENGTH);
        return Arrays.copyOf(digest.digest(), TAG_LENGTH);
    }

    private static byte[] sha256(byte[] data) {
        return digest().digest(data);
    }

    private static MessageDigest digest() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private <T> T done(T result) {
        statusCode = OK;
        return result;
    }

    private <T> T fail(int code) {
        statusCode = code;
        return null;
    }

    /** HMAC-SHA256(key, purpose || counter) blocks, read as bytes or as bounded draws. */
    private static final class Stream {
        private final byte[] key;
        private final byte[] purpose;
        private int counter = 0;
        private byte[] block = new byte[0];
        private int used = 0;

        Stream(byte[] key, String purpose) {
            // An empty key is not allowed by HMAC; it is hashed to a fixed block instead.
            this.key = key.length == 0 ? sha256(key) : key;
            this.purpose = purpose.getBytes(StandardCharsets.US_ASCII);
        }

        byte[] next(int length) {
            byte[] out = new byte[length];
            for (int i = 0; i < length; i++) {
                out[i] = nextByte();
            }
            return out;
        }

        /** A value in 0..bound-1. */
        int below(int bound) {
            long draw = 0;
            for (int i = 0; i < 4; i++) {
                draw = (draw << 8) | (nextByte() & 0xFF);
            }
            return (int) (draw % bound);
        }

        private byte nextByte() {
            if (used == block.length) {
                byte[] input = Arrays.copyOf(purpose, purpose.length + 4);
                int c = counter++;
                input[purpose.length] = (byte) (c >>> 24);
                input[purpose.length + 1] = (byte) (c >>> 16);
                input[purpose.length + 2] = (byte) (c >>> 8);
                input[purpose.length + 3] = (byte) c;
                block = hmac(key, input);
                used = 0;
            }
            return block[used++];
        }
    }
}
