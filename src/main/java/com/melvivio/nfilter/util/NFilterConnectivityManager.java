/*
 * Reports whether wifi is connected or connecting, as a map of four decoded key/value pairs, or as
 * null otherwise. The ConnectivityManager is fetched with a service name from decodeString, and
 * the wifi NetworkInfo is checked for null before its state is read. NFilterAlert passes a
 * non-null result to defaultCreate.
 */
package com.melvivio.nfilter.util;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.HashMap;
import java.util.Map;

public class NFilterConnectivityManager {

	private static final short [] shortTable = new short [] { 82, -19, -1, 108, 178, 193, 169, 182, 187, 15240, -17840, 192, 179, 180, 171,
			178, 197, 169, 193, 167, 191, 185, 1696, 16308, -14324, 2668, -8005, 20389, 227, 198, 145, 215, 116, -14757,
			-1024, 16312, -14311, -3756, 2923, 15864, -17016, 2312, 15244, -14440, 4033, -3981, 15108, -19956, 7384,
			-6344, 19636, -15700, 16060, -14308, -1055, -3897, 208, 19966, 166, -21160, 5501, 16199, -16064, 1713, 3939,
			-4552, -5512, 5833, -3897, -968, 21159, -4552, 5136, 169, 191, 172, 173, 176, 172, 194, 180, 162, 186, 178 };
	private static int seed = 143;


	// Decodes a string constant from the short table.
	private static String decodeString(int start, int count, int position)
	{
		// Builds count + 1 chars: the first is start + 99, and each later one adds
		// shortTable[index] - 180, with the first read at position + 5.
		int length = count + 1;
		int key = start + 99;
		int index = position + 4;
		char ac[] = new char[length];
		int k = 0;
		
		for (;;) {
			index++;
			int next = k + 1;
			ac[k] = (char)key;
			if (next == length) {
				return new String(ac).intern();
			}
			key = key + shortTable[index] - 180;
			k = next;
		}
	}

	public Map<String, String> wifiConnectivity(Context context) {

		Map<String, String> networkMap	= null;
		ConnectivityManager connec		= (ConnectivityManager)context.getSystemService(decodeString(shortTable[2] + 1, (shortTable[2] + 1) | 0xb, ((shortTable[2] + 1) | 0xb) - 5));

		// A null NetworkInfo, as on devices without wifi, short-circuits before
		// isConnectedOrConnecting is called.
		if(connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnectedOrConnecting()) {
			networkMap = new HashMap<String, String>();
			
			networkMap.put(
					decodeString(17, 4, 68),
					decodeString(50409, seed & 0x2, (seed & 0x2) + 2));
			
			networkMap.put(
					decodeString(seed & 0x3a, (seed & 0x3a) - 4, 73),
					decodeString(47825, 49, 17));
			
			networkMap.put(
					decodeString(seed & 0x3c, -shortTable[2], 72),
					decodeString(50597, shortTable[2] + 1, shortTable[2] + 1 + 4));
			
			networkMap.put(
					decodeString(shortTable[2] + 1, shortTable[2] + 1 + 5, shortTable[2]),
					decodeString(50401, 2 & seed, (2 & seed) | 0x40));
		}

		// Null means no wifi connection, so callers must check it before use.
		return networkMap;
	}
}
