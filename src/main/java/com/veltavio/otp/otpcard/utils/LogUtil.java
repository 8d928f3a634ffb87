/*
 * Wraps android.util.Log with a global on/off switch and a caller-location prefix. Each public
 * level method returns at once unless setDebugMode(true) has been called, and otherwise hands a
 * level byte to print. print looks up the calling frame, puts the thread name, file name and line
 * number in front of the message, and dispatches to the matching Log call under one shared tag.
 * printException expands an exception into one error line per stack frame, each sent back through
 * e(String). The switch and the tag are static and shared by all callers.
 */
package com.veltavio.otp.otpcard.utils;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

public class LogUtil {

    /**
     * Off by default, so every logging call does nothing until it is enabled.
     */
    private static boolean isDebugMode  = false;

    /**
     * Private level codes, used only as keys for the switch in print.
     */
    private final static byte LOG_DEBUG     = '0';
    private final static byte LOG_ERROR     = '1';
    private final static byte LOG_INFO      = '2';
    private final static byte LOG_VERBOSE   = '3';
    private final static byte LOG_WARNING   = '4';

    private static File objFile;
    private static FileOutputStream objFileOutStream;

    private static String strLogTag     = "VeltaVio";

    public static void d(String strMsg) {
        if (!isDebugMode)
        {
            return;
        }

        print(LOG_DEBUG, strMsg);
    }

    public static void e(Exception e) {
        if (!isDebugMode)
        {
            return;
        }

        printException(e);
    }

    public static void e(String strMsg) {
        if (!isDebugMode)
        {
            return;
        }

        print(LOG_ERROR, strMsg);
    }

    public static void i(String strMsg) {
        if (!isDebugMode)
        {
            return;
        }

        print(LOG_INFO, strMsg);
    }

    /**
     * Frame index 4 holds only while print is reached directly from one public level method; an
     * extra call layer in between would report the wrong file and line.
     */
    private static void print(byte byLevel, String strMsg) {
        Thread thread = Thread.currentThread();
        // Frame 4 is the code that called the public logging method
        StackTraceElement objElement = thread.getStackTrace()[4];
        String strFileName = objElement.getFileName();

        if (strFileName == null) {
            strFileName = "";
        } else if (strFileName.length() > 20) {
            strFileName = strFileName.substring(0, 20);
        }

        String strTraceInfo = String.format("%-15s[%-20s:%5d] %s\n",
                thread.getName(),
                strFileName,
                objElement.getLineNumber(),
                strMsg);

        // A level byte that matches no case prints nothing.
        switch (byLevel) {
            case LOG_DEBUG:
                android.util.Log.d(strLogTag, strTraceInfo);
                break;

            case LOG_ERROR:
                android.util.Log.e(strLogTag, strTraceInfo);
                break;

            case LOG_INFO:
                android.util.Log.i(strLogTag, strTraceInfo);
                break;

            case LOG_VERBOSE:
                android.util.Log.v(strLogTag, strTraceInfo);
                break;

            case LOG_WARNING:
                android.util.Log.w(strLogTag, strTraceInfo);
                break;
        }
    }

    private static void printException(Exception e) {
        StackTraceElement[] arObjElement = e.getStackTrace();

        Thread thread = Thread.currentThread();
        String strThreadName = thread.getName();
        // The location is read once and repeated on every line, so all frames of one exception
        // share the same prefix. Names over 25 characters are cut to 25.
        String strFileName = thread.getStackTrace()[4].getFileName();
        int iLineNumber = thread.getStackTrace()[4].getLineNumber();

        if (strFileName != null && strFileName.length() > 25) {
            strFileName = strFileName.substring(0, 25);
        }

        int iLen = arObjElement.length;

        // Each line goes through e(String), which checks the debug switch again before calling
        // print. print then adds its own location prefix in front of this already prefixed text.
        e(String.format( "%-15s[%-20s:%5d] %s: %s",
                strThreadName,
                strFileName,
                iLineNumber,
                e.getClass().getName(),
                e.getMessage() ));

        for (int iInx = 0; iInx < iLen; iInx++) {
            e(String.format( "%-15s[%-20s:%5d]    at %s %s (%s:%d)",
                    strThreadName,
                    strFileName,
                    iLineNumber,
                    arObjElement[iInx].getClassName(),
                    arObjElement[iInx].getMethodName(),
                    arObjElement[iInx].getFileName(),
                    arObjElement[iInx].getLineNumber() ));
        }
    }

    public static void setDebugMode(boolean isDebugMode) {
        LogUtil.isDebugMode = isDebugMode;
    }

    /**
     * A String is used directly as the tag, a Class gives its simple name, and anything else gives
     * its toString(). A null argument falls to the last branch and throws NullPointerException.
     */
    public static void setLogTag(Object obj) {
        if (obj instanceof String)
        {
            LogUtil.strLogTag = (String) obj;
        }else if (obj instanceof Class)
        {
            LogUtil.strLogTag = ((Class<?>) obj).getSimpleName();
        }else
        {
            LogUtil.strLogTag = obj.toString();
        }
    }

    public static void v(String strMsg) {
        if (!isDebugMode)
        {
            return;
        }

        print(LOG_VERBOSE, strMsg);
    }

    public static void w(String strMsg) {
        if (!isDebugMode)
        {
            return;
        }

        print(LOG_WARNING, strMsg);
    }

}
