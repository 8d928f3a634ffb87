/*
 * Keeps one process-wide SharedPreferences instance in a static field and reads and writes string
 * entries through it. initPreferences must run first; until then prefs is null and the other
 * methods fail with a NullPointerException.
 */
package com.solnoren.minibank.view.kbfarm;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.AppSuitLinker1;
import unnamed.StringDecoder;

/**
 * @description Shared Preferenc 사용 클래스
 */
public class UsePreference {

	public static SharedPreferences prefs;

	/**
	 * Only the first call opens the store, and later calls, even with another Context, leave it as
	 * is. The store name joins a configuration value with a decoded suffix, and the mode resolves
	 * to 1 or 0 from a parsed decoded number.
	 */
	public void initPreferences(Context ctx) {

		synchronized (this) {
			if (prefs == null) {
				prefs = ctx.getSharedPreferences(MquicsConfigManager.getConfigValue(StringDecoder.decodeBytesSix(981559153, 1515506022, new byte[] {}, 549448048)) + StringDecoder.decodeBytesOne(new byte[] {}, 1751655945, 1134824530), Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {-75}, -1445358182, -199344367, 124094689)) > 1 ? 1 : 0);
			}
		}
	}

	public void saveString(String name, String value) {

		try {
			String strValue = getString(name);
			String emptyValue = StringDecoder.decodeBytesNine(158603382, new byte[] {}, 538336113, 1022385926, 723102535);
			// The invoke result is cast to Boolean, so any other result type throws
			// ClassCastException, which the catch below rethrows.
			int callId = AppSuitLinker1.callId;
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesTwo(1676558150, new byte[] {-10}, 433645752)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {-75}, -1445358182, -199344367, 124094689)) > 1 ? 1 : 0] = emptyValue;
			// clear the entry first when it already holds a value
			if (!((Boolean)AppSuitLinker1.invoke(strValue, callId, args)).booleanValue()) {
				clearString(name);
			}

			synchronized (this) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString(name, value);
				// commit writes synchronously and its boolean result is discarded.
				editor.commit();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public String getString(String name) {

		String result;
		
		synchronized (this) {
			// A missing key yields the same decoded default that clearString writes, so callers
			// cannot tell an absent entry from a cleared one.
			result = prefs.getString(name, StringDecoder.decodeBytesNine(158603382, new byte[] {}, 538336113, 1022385926, 723102535));
		}
		return result;
	}

	public void clearString(String name) {

		synchronized (this) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString(name, StringDecoder.decodeBytesNine(158603382, new byte[] {}, 538336113, 1022385926, 723102535));
			editor.commit();
		}
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
