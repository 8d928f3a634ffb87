/*
 * Static logging front that forwards to android.util.Log on Android and to standard output
 * elsewhere. Every method returns silently when its tag, message, format arguments or throwable is
 * null. It logs only while the shared level is DEBUG, so setLogLevel(RELEASE) silences every
 * method at once. InternalLog decides the output target once, when it is first loaded.
 */
package com.solnoren.smartotp.utils;

import android.util.Log;

public class SLog {

    /**
     * Starts at DEBUG, so logging is on until setLogLevel(RELEASE) is called; the field is static
     * and shared by every caller.
     */
    private static LogLevel mLogLevel = LogLevel.DEBUG;

    public static void d(String tag, String msg) {
        if (tag == null || msg == null) {
            return;
        }

        if (mLogLevel == LogLevel.DEBUG) {
            InternalLog.d(tag, msg);
        }
    }

    /**
     * Formats only after the checks pass, so nothing is formatted under RELEASE. A call with no
     * extra arguments passes an empty array, not null, so it still logs.
     */
    public static void df(String tag, String formatMsg, Object... args) {
        if (tag == null || formatMsg == null || args == null) {
            return;
        }

        if (mLogLevel == LogLevel.DEBUG) {
            InternalLog.d(tag, String.format(formatMsg, args));
        }
    }

    public static void e(String tag, String msg) {
        if (tag == null || msg == null) {
            return;
        }

        if (mLogLevel == LogLevel.DEBUG) {
            InternalLog.e(tag, msg);
        }
    }

    /**
     * A null throwable drops the whole message instead of logging it without a trace.
     */
    public static void e(String tag, String msg, Throwable e) {
        if (tag == null || msg == null || e == null) {
            return;
        }

        if (mLogLevel == LogLevel.DEBUG) {
            InternalLog.e(tag, msg, e);
        }
    }

    public static void i(String tag, String msg) {
        if (tag == null || msg == null) {
            return;
        }

        if (mLogLevel == LogLevel.DEBUG) {
            InternalLog.i(tag, msg);
        }
    }

    public static void setLogLevel(LogLevel level) {
        mLogLevel = level;
    }

    public static void v(String tag, String msg) {
        if (tag == null || msg == null) {
            return;
        }

        if (mLogLevel == LogLevel.DEBUG) {
            InternalLog.v(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (tag == null || msg == null) {
            return;
        }

        if (mLogLevel == LogLevel.DEBUG) {
            InternalLog.w(tag, msg);
        }
    }

    public static void w(String tag, String msg, Throwable e) {
        if (tag == null || msg == null || e == null) {
            return;
        }

        if (mLogLevel == LogLevel.DEBUG) {
            InternalLog.w(tag, msg, e);
        }
    }

    private static class InternalLog {
        /**
         * Defaults to true. The static block sets it to false when java.vm.vendor contains oracle
         * in any case, such as Oracle Corporation; a missing property or any other vendor keeps
         * android.util.Log.
         */
        static boolean isAndroid = true;

        static {
            String vmVendor = System.getProperty("java.vm.vendor");

            // Printed to standard output once, when the class first loads.
            System.out.println("vmVendor=" + vmVendor);

            if (vmVendor != null) {
                vmVendor = vmVendor.toLowerCase();
                if (vmVendor.indexOf("oracle") != -1) {
                    isAndroid = false;
                }
            }
        }
        private static void d(String TAG, String msg) {
            if (isAndroid) {
                Log.d(TAG, msg);
            } else {
                System.out.println(TAG + "\t" + msg);
            }
        }
        private static void e(String TAG, String msg) {
            if (isAndroid) {
                Log.e(TAG, msg);
            } else {
                System.out.println(TAG + "\t" + msg);
            }
        }
        private static void e(String TAG, String msg, Throwable e) {
            if (isAndroid) {
                Log.e(TAG, msg, e);
            } else {
                // Off Android, the message goes to standard output and the stack trace, via
                // printStackTrace, goes to standard error.
                System.out.println(TAG + "\t" + msg);
                if (e != null) {
                    e.printStackTrace();
                }
            }
        }
        private static void i(String TAG, String msg) {
            if (isAndroid) {
                Log.i(TAG, msg);
            } else {
                System.out.println(TAG + "\t" + msg);
            }
        }
        private static void v(String TAG, String msg) {
            if (isAndroid) {
                Log.v(TAG, msg);
            } else {
                System.out.println(TAG + "\t" + msg);
            }
        }
        private static void w(String TAG, String msg) {
            if (isAndroid) {
                Log.w(TAG, msg);
            } else {
                System.out.println(TAG + "\t" + msg);
            }
        }
        private static void w(String TAG, String msg, Throwable e) {
            if (isAndroid) {
                Log.w(TAG, msg, e);
            } else {
                System.out.println(TAG + "\t" + msg);
                if (e != null) {
                    e.printStackTrace();
                }
            }
        }
    }
}
