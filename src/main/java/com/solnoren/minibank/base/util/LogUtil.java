package com.solnoren.minibank.base.util;

import android.util.Log;

/**
 * The app's log helper: every form that the screens call, written to android.util.Log.
 */
public class LogUtil {

	private LogUtil() {
	}

	public static void debug(String tag, String msg) {
		Log.d(tag, String.valueOf(msg));
	}

	public static void debug(String tag, String name, String value) {
		Log.d(tag, name + " : " + value);
	}

	public static void debug(String tag, String format, Object... args) {
		debugFormat(tag, format, args);
	}

	public static void d(String tag, String msg, Throwable tr) {
		Log.d(tag, String.valueOf(msg), tr);
	}

	public static void info(String tag, String msg) {
		Log.i(tag, String.valueOf(msg));
	}

	public static void warn(String tag, String msg) {
		Log.w(tag, String.valueOf(msg));
	}

	public static void error(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}

	public static void error(String tag, String msg, Throwable tr) {
		Log.e(tag, String.valueOf(msg), tr);
	}

	public static void e(String tag, String msg, Throwable tr) {
		error(tag, msg, tr);
	}

	public static void log(String tag, String msg) {
		debug(tag, msg);
	}

	public static void logError(String tag, String msg) {
		error(tag, msg);
	}

	public static void debugFormat(String tag, String format, Object... args) {
		debug(tag, String.format(format, args));
	}

	public static void logFormatted(String tag, String format, Object[] args) {
		debugFormat(tag, format, args);
	}

	public static void logException(String tag, String msg, Exception e) {
		error(tag, msg, e);
	}

	public static void logValue(String tag, String name, String value) {
		debug(tag, name, value);
	}
}
