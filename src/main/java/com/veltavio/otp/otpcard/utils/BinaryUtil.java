package com.veltavio.otp.otpcard.utils;

import android.util.Base64;

/**
 * Hex and Base64 conversions for APDU data. Hex text is upper case with no separators, two
 * characters a byte, so a status word 63 C3 reads "63C3" and a 3-byte OTP reads as 6 digits.
 */
public class BinaryUtil {
	private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

	public static String toHexString(byte b) {
		return new String(new char[] { HEX_DIGITS[(b >> 4) & 0x0F], HEX_DIGITS[b & 0x0F] });
	}

	/**
	 * A null array gives null, so a missing result stays missing for the caller's check.
	 */
	public static String toHexString(byte[] bytes) {
		if (bytes == null)
			return null;

		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			sb.append(toHexString(b));
		}
		return sb.toString();
	}

	/**
	 * Hex text to bytes; null or empty text gives null.
	 */
	public static byte[] parseHexString(String hex) {
		return Util.HexToBytes(hex);
	}

	/**
	 * Base64 on one line. A null array gives an empty field, so the '|'-separated server data keeps
	 * its field count.
	 */
	public static String encodeBase64(byte[] data) {
		if (data == null)
			return "";
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}
}
