/*
 * Provides byte helpers and a key derivation. splitPubKey cuts a key string into 8-character
 * pieces, and generatorNFilterSecretCode combines them with bytewise AND, OR and XOR. generatorMD5
 * hashes to lowercase hex, and getAESKey mixes those hashes with the inputs into a key string.
 * encrypt and decrypt run the cipher named by a built string and carry ciphertext as hex through
 * byteArrayToHex and hexToByteArray. One lazily created instance is shared through getInstance.
 */
package com.melvivio.nfilter.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * This class is NFilter Encryption class
 */
public class NFAESEncryptor {
    private static final byte[] stringTable = {
            (byte) 38, (byte) 60, (byte) 126, (byte) 126, (byte) 9,
            (byte) 15, (byte) 252, (byte) 242};

    /**
     * Builds offset * 2 + 1 bytes, starting from 77 - shift and subtracting stringTable[index] for
     * each next byte, with index starting at 6 - occurrence * 2. The table has eight entries,
     * which bounds the allowed arguments.
     */
    private static String decodeString(int offset, int occurrence, int shift) {
        int key = 77 - shift;
        int length = offset * 2 + 1;
        int index = 6 - occurrence * 2;
        byte[] result = new byte[length];
        int i = -1;
        final int end = length - 1;
        while (true) {
            result[++i] = (byte) key;
            if (i == end) return new String(result, 0);
            key -= stringTable[index++];
        }
    }

    /**
     * Every call site derives its arguments from seedValue & 7, which is 1 for 81.
     */
    private static int seedValue = 81;

    private static NFAESEncryptor instance = null;

    /**
     * Creates the instance on the first call and returns that same object afterwards; the class
     * keeps no per-instance state.
     */
    public static NFAESEncryptor getInstance() {
        if (instance == null) {
            instance = new NFAESEncryptor();
        }

        return instance;
    }

    public byte[] AndCalculator(byte[] data1, byte[] data2) {

        // The result is as long as the longer input, and positions past the shorter one stay zero.
        // For example, inputs of 3 and 5 bytes give 5 bytes whose last two are 0.
        byte[] ret = new byte[data1.length >= data2.length ? data1.length : data2.length];

        for (int i = 0; i < data1.length && i < data2.length; i++) {
            ret[i] = (byte) (data1[i] & data2[i]);
        }

        return ret;
    }

    public byte[] OrCalculator(byte[] data1, byte[] data2) {

        // As in AndCalculator, bytes past the shorter input stay zero instead of copying the
        // longer input.
        byte[] ret = new byte[data1.length >= data2.length ? data1.length : data2.length];

        for (int i = 0; i < data1.length && i < data2.length; i++) {
            ret[i] = (byte) (data1[i] | data2[i]);
        }

        return ret;
    }

    public byte[] XorCalculator(byte[] data1, byte[] data2) {

        // Unlike AND and OR, XOR truncates to the shorter input, e.g. inputs of 32 and 10 bytes
        // give 10 bytes.
        byte[] ret = new byte[data1.length <= data2.length ? data1.length : data2.length];

        for (int i = 0; i < data1.length && i < data2.length; i++) {
            ret[i] = (byte) (data1[i] ^ data2[i]);
        }

        return ret;
    }

    public String byteArrayToHex(byte[] data) {
        if (data == null || data.length == 0) return null;

        StringBuffer sb = new StringBuffer(data.length << 1);

        for (int i = 0; i < data.length; i++) {
            // Each byte is masked to 0–255, prefixed with a one-character string and cut to its
            // last two characters, so every byte contributes exactly two characters. For example,
            // -1 becomes 255, hex "ff", and the last two characters are "ff".
            String hex = decodeString(0, 1, 29).intern() + Integer.toHexString(data[i] & 0xFF);

            sb.append(hex.substring(hex.length() - 2));
        }

        return sb.toString();
    }

    /**
     * enMsg must hold the hex text produced by encrypt, read through the platform default charset.
     * The key must suit the same cipher name encrypt uses, since both build it from identical
     * arguments.
     */
    public String decrypt(byte[] key, byte[] enMsg) throws Exception {

        SecretKeySpec skeySpec = new SecretKeySpec(key, decodeString(seedValue & 7, (seedValue & 7) - 1, ((seedValue & 7) - 1) | 12).intern());
        Cipher cipher = Cipher.getInstance(decodeString(seedValue & 7, (seedValue & 7) - 1, ((seedValue & 7) - 1) | 12).intern());
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);

        byte[] byte_enMsg = hexToByteArray(new String(enMsg));

        return new String(cipher.doFinal(byte_enMsg));
    }

    public String encrypt(byte[] key, byte[] phrase) throws Exception {

        SecretKeySpec skeySpec = new SecretKeySpec(key, decodeString(seedValue & 7, (seedValue & 7) - 1, ((seedValue & 7) - 1) | 12).intern());
        Cipher cipher = Cipher.getInstance(decodeString(seedValue & 7, (seedValue & 7) - 1, ((seedValue & 7) - 1) | 12).intern());
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);

        // After encryption the caller's plaintext array is overwritten with zeros, so the buffer
        // cannot be reused as data afterwards.
        byte[] encrypted = cipher.doFinal(phrase);

        for (int i = 0; i < phrase.length; i++) {
            phrase[i] = 0x00;
        }

        return byteArrayToHex(encrypted);
    }

    /**
     * Hashes the string's default-charset bytes with the algorithm named by decodeString and
     * returns two lowercase hex characters per digest byte.
     */
    public String generatorMD5(String md5) {
        MessageDigest md = null;
        StringBuffer hexString = null;

        try {
            md = MessageDigest.getInstance(decodeString(seedValue & 7, seedValue & 7, (seedValue & 7) - 1).intern());
            md.update(md5.getBytes());

            byte[] bytes = md.digest();
            hexString = new StringBuffer();

            for (int i = 0; i < bytes.length; i++) {
                // Adding 0x100 forces three hex digits, e.g. 0x0a becomes "10a", and substring(1)
                // keeps the low two with any leading zero.
                hexString.append(Integer.toString(((bytes[i] & 0xff) + 0x100), 16).substring(1));
            }

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return hexString.toString();
    }

    /**
     * Same digest-to-hex conversion as the String overload, applied directly to the given bytes.
     */
    public String generatorMD5(byte[] md5) {
        MessageDigest md = null;
        StringBuffer hexString = null;

        try {
            md = MessageDigest.getInstance(decodeString(seedValue & 7, seedValue & 7, (seedValue & 7) - 1).intern());
            md.update(md5);

            byte[] bytes = md.digest();
            hexString = new StringBuffer();

            for (int i = 0; i < bytes.length; i++) {
                hexString.append(Integer.toString(((bytes[i] & 0xff) + 0x100), 16).substring(1));
            }

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return hexString.toString();
    }

    /**
     * Needs at least eight entries, and only indices 0–7 are used. Pairs (0,1) and (2,3) are ANDed
     * and pairs (4,5) and (6,7) are ORed. The two AND results are then ANDed, the two OR results
     * ORed, and those two outcomes XORed. With splitPubKey's 8-character pieces of single-byte
     * characters, every step yields 8 bytes.
     */
    public byte[] generatorNFilterSecretCode(String[] publicKeyArray) {

        byte[] result1 = null;
        byte[] result2 = null;
        byte[] result3 = null;
        byte[] result4 = null;

        for (int i = 0; i < publicKeyArray.length; i++) {
            switch (i) {
                case 0:
                    result1 = AndCalculator(publicKeyArray[0].getBytes(), publicKeyArray[1].getBytes());
                    break;
                case 2:
                    result2 = AndCalculator(publicKeyArray[2].getBytes(), publicKeyArray[3].getBytes());
                    break;
                case 4:
                    result3 = OrCalculator(publicKeyArray[4].getBytes(), publicKeyArray[5].getBytes());
                    break;
                case 6:
                    result4 = OrCalculator(publicKeyArray[6].getBytes(), publicKeyArray[7].getBytes());
                    break;
            }
        }

        byte[] and_result = AndCalculator(result1, result2);
        byte[] or_result = OrCalculator(result3, result4);

        return XorCalculator(and_result, or_result);
    }

    /**
     * nfilter_info must be at least 72 characters for splitPubKey. Each XOR truncates to its
     * shorter input, so the mixed value is never longer than the digest hex. A user_info shorter
     * than that shortens it further before the final hash.
     */
    public String getAESKey(String user_info, String nfilter_info) {

        // (md5(nfilterInfo) xor nfilterInfo) xor (md5(nfilterSecretCode) xor user_info);
        return generatorMD5(XorCalculator(XorCalculator(XorCalculator(generatorMD5(nfilter_info).getBytes(), nfilter_info.getBytes()),
                generatorMD5(generatorNFilterSecretCode(splitPubKey(nfilter_info))).getBytes()), user_info.getBytes()));
    }

    public byte[] hexToByteArray(String hex) {
        if (hex == null || hex.length() == 0) return null;

        // An odd-length string drops its last character, and every pair must be valid hex or
        // parseInt throws NumberFormatException.
        byte[] ba = new byte[hex.length() / 2];

        for (int i = 0; i < ba.length; i++) {

            int index = i * 2;
            int v = Integer.parseInt(hex.substring(index, index + 2), 16);
            ba[i] = (byte) v;
        }

        return ba;
    }

    /**
     * Always returns nine 8-character pieces taken from the front. pKey therefore needs at least
     * 72 characters or substring throws StringIndexOutOfBoundsException; characters after the 72nd
     * are ignored.
     */
    public String[] splitPubKey(String pKey) {

        String[] strArr = new String[9];

        for (int i = 0; i < 9; i++) {
            strArr[i] = pKey.substring(0, 8);
            pKey = pKey.substring(8);
        }

        return strArr;
    }
}
