/*
 * Writes info logs through android.util.Log under a fixed decoded tag, and only while debug is
 * true. Both overloads build one message from a decoded prefix, the caller's tag, a decoded
 * separator and the text. The second overload puts the class's simple name in front.
 */
package com.melvivio.nfilter.util;

import android.util.Log;

public class NFilterLOG {

	/**
	 * False by default, which silences every call; it is public, so callers can turn logging on.
	 */
	public static boolean debug = false;
	
	private static final byte [] byteTable = new byte [] { 1, -76, 76, 93, -60, -39, 36, 4, 9, -14, 14, 31, 1, -29, 60 };	
	
	// Decodes a string constant from the byte table.
	private static String decodeString(int a, int l, int hash) {
		
		// Builds l + 1 bytes: the first is 110 - hash, and each later one adds byteTable[index] -
		// 1, with index starting at a + 4.
		int index = a + 4;
		int key = 110 - hash;
		int length = l + 1;
		byte[] bytes = new byte[length];
		int last = length - 1;
		int i = 0;
		
		for(;;) {
			
			bytes[i] = (byte)key;
			
			// The String(byte[], int) constructor uses the value as the high byte, so with 0 each
			// byte maps to a char from 0 to 255.
			if (i == last)
				return new String(bytes, 0);
			
			i++;
			key = key + byteTable[index] - 1;
			index++;
		}
	}
	
	public static void i(String tag, String msg)
	{
		
		if (debug)
		{	
			Log.i(decodeString(byteTable[0], byteTable[0] + 5, byteTable[0] - 1).intern(), 
				decodeString(byteTable[0] - 1, byteTable[0] - 1, (byteTable[0] - 1) | 0x13).intern() + tag
				+ decodeString(byteTable[0] - 1, byteTable[0], byteTable[0] | 0x10).intern() + msg);
		}
		
	}

	public static void i(Class<?> c, String tag, String msg)
	{		
		if (debug)
		{			
			Log.i(decodeString(byteTable[0], byteTable[0] + 5, byteTable[0] - 1).intern(),
				c.getSimpleName() + decodeString(7, byteTable[7], byteTable[7] | 0x4a).intern() + tag
				+ decodeString(byteTable[0] - 1, byteTable[0], byteTable[0] | 0x10).intern() + msg);
		}		
	}
}
