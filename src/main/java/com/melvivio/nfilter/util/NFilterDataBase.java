/*
 * Stores one boolean as the text of a private app file whose name comes from decodeString.
 * setFileValue writes the text and getFileValue reads and parses it, so a read returns the last
 * value written.
 */
package com.melvivio.nfilter.util;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;

public class NFilterDataBase {

	private Context context								= null;
	private static final short [] shortTable	= new short [] { 118, 123, 6, -8, 1693, 1618, 1650, 1645, 1668, 1640, 1694, 1616, 1661, 1644,
			1744, -12806, 16497, 4929, -16497, 1653, 1653, 1653, 1661, 1618, 1650, 1645, 1668, 1640, 1699, 1624, 1634,
			1672, 1684, 1622, 1635, 1667, 1722, 1570, 1667, 1638, 1699, 1618, 1650, 1660, 1668, 1642, 1642, 1644, 1669,
			1714, 1652 };
	
	// Decodes a string constant from the short table.
	private static String decodeString(int j, int k, int l)
	{
		// Builds 30 - l chars: the first is 2k + 78, and each later one subtracts
		// shortTable[index] and adds 1653, with index starting at 2j + 4.
		int index = j * 2 + 4;
		int length = 30 - l;
		int key = k * 2 + 78;
		char ac[] = new char[length];
		int i2 = -1;
		int last = length - 1;
		for (;;) {
			i2++;
			ac[i2] = (char)key;
			if (i2 == last) {
				return new String(ac);
			}
			key = key - shortTable[index] + 1653;
			index++;
		}
	}
	

	public NFilterDataBase(Context ctx) {

		context = ctx;
	}

	public void setFileValue(boolean useHybridApp) {

		// Yields "true" or "false", the only forms getFileValue parses back.
		String value = (String.valueOf(useHybridApp));

		byte[] input = value.getBytes();

		try {
			// MODE_PRIVATE replaces any earlier contents, so the file holds only the latest value.
			FileOutputStream fos = context.openFileOutput(decodeString(0, 16, 19).intern(), Context.MODE_PRIVATE);
			fos.write(input);
			fos.close();
		} catch (Exception e) {
			// Failures are logged and swallowed, so the caller cannot tell the value was not
			// saved.
			NFilterLOG.i(decodeString(9, 0, 0).intern(), decodeString(shortTable[2] - 1, 25561, 21).intern() + e);
		}
	}

	/**
	 * Throws if the file does not exist yet, for example before the first setFileValue.
	 */
	public boolean getFileValue() throws Exception {

		FileInputStream fis = context.openFileInput(decodeString(0, 16, 19).intern());
		int in = fis.available();

		byte[] temp			= new byte[in];
		int r_index			= temp.length;

		// Keeps reading until read returns -1 at end of stream.
		while (r_index != -1) {
			r_index = fis.read(temp);
		}
		fis.close();
		String value = new String(temp);
		
		// parseBoolean is true only for "true", ignoring case; any other content gives false.
		return Boolean.parseBoolean(value);
	}
}
