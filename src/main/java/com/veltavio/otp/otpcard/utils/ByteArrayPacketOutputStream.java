/*
 * Writes fixed-width packet fields. Each value is cut to the field width or padded on the right
 * with spaces, and numbers are right-aligned with a pad byte.
 */
package com.veltavio.otp.otpcard.utils;

import java.io.ByteArrayOutputStream;

public class ByteArrayPacketOutputStream extends ByteArrayOutputStream {
	
	protected static final byte BLANK_IN_PACKET = (byte) ' ';
	
	public ByteArrayPacketOutputStream(int size) {
		super(size);
	}

	public void write(String value, int size) {
		if (value == null) value = "";
		write (value.getBytes(), 0, size, true);
	}

	public void write(byte[] value, int size) {
		write (value, 0, size, true);
	}
	
	@Override
	public void write(byte[] b, int off, int size) {
		write (b, off, size, true);
	}
	
	public void write(byte[] value, int off, int size, boolean isFixedSize) {
		if (value == null) {
			for (; off < size; off++) {
				write(BLANK_IN_PACKET);
			}
		} else {
			int length = isFixedSize ? value.length : Util.STRLEN(value, 0);
			// For "ABCDEF" with off 2 and size 3 this copies "CDE"; for "AB" with off 0 and size 4
			// it copies two bytes and the loop adds two spaces.
			int copylen = Math.min(length - off, size);
			
			super.write(value, off, copylen);
			
			for (int i = 0; i < size - copylen; i++) {
				write(BLANK_IN_PACKET);
			}
		}
	}
	
	public void writeFill(byte b, int size) {
		byte[] bcd = new byte[size];
		Util.MEMSET(bcd, 0, b, size);
		write(bcd, 0, size);
	}
	
	public void writeInt(int value, int size) {
		writeInt(value, size, (byte) '0');
	}
	
	public void writeInt(int value, int size, byte pad) {
		String str = String.valueOf(value);
		int strlen = str.length();
		// A number too wide for its field turns into all spaces: 123456 in size 3 gives three
		// spaces, while 42 in size 5 gives "00042".
		if (size < strlen) {
			for (int i = 0; i < size; i++) {
				write(BLANK_IN_PACKET);
			}
		} else {
			String padstr = "";
			if (size > strlen) {
				byte[] temp = new byte[size - strlen];
				Util.MEMSET(temp, 0, pad, temp.length);
				padstr += new String(temp);
			}

			write((padstr + str).getBytes(), size);
		}
	}
	
	public void writeInteger(Integer value, int size) {
		writeInt(value, size);
	}
}
