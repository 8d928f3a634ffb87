/*
 * Reverses byte arrays to switch byte order, either in place or into a destination at least as
 * long as the source.
 */
package com.veltavio.otp.otpcard.utils;

public class ByteOrder {
	public static final int BIG_ENDIAN = 1;
	public static final int LITTLE_ENDIAN = 0;
	
	public static void swap(byte[] data) {
		int size = data.length;
		for (int i = 0; i < size / 2; i++) {
			byte temp = data[i];
			data[i] = data[size - i - 1];
			data[size - i - 1] = temp;
		}
	}
	
	public static void swap(byte[] src, byte[] dest) {
		int size = src.length;
		for (int i = 0; i < size; i++) {
			dest[i] = src[size - i - 1];
		}		
	}
}
