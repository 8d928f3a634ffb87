/*
 * Static helpers that read device, telephony, display, package and network facts from an Android
 * Context, and that keep one small battery value in shared preferences. Most queries come in
 * pairs: one takes a Context directly, and a no-argument twin reads the static context saved by
 * setContext. The twin returns 0 or null while no context has been set, so setContext must run
 * first for those forms to return real data. The telephony lookups log every raw value they read
 * through LogUtil before they choose a result.
 */
package com.veltavio.otp.otpcard.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ContextUtil {


    /**
     * Shared by every no-argument overload; it stays null until setContext runs, and the stored
     * Context stays referenced for as long as the class is loaded.
     */
    private static Context mContext = null;

    public static void setContext(Context context) {
        mContext = context;
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline: on a 480 dpi screen the factor is 3, so 10
     * dp becomes 30 px. convertPixelsToDp divides by the same factor, so each undoes the other.
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }


    /**
     * The context must be an Activity, because the cast throws ClassCastException otherwise. This
     * returns DisplayMetrics.density, the logical scale factor, not the dpi value that the two
     * converters use.
     */
    public static float getMeticsDensity(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);

        float dip = dm.density;

        LogUtil.d("dip[" + dip + "]");

        return dip;
    }

    /**
     * Reads the default display width in pixels through the window service, so any Context type
     * works here, unlike getMeticsDensity.
     */
    public static int getDeviceWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        LogUtil.d("width[" + width + "]");

        return width;
    }

    /**
     * Returns 0 instead of throwing when setContext has not been called; getDeviceHeight() below
     * follows the same rule.
     */
    public static int getDeviceWidth() {
        if (mContext == null) {
            return 0;
        }
        return getDeviceWidth(mContext);
    }

    public static int getDeviceHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();

        LogUtil.d("height[" + height + "]");

        return height;
    }

    public static int getDeviceHeight() {
        if (mContext == null) {
            return 0;
        }
        return getDeviceHeight(mContext);
    }

    /**
     * When the telephony service reports a null or empty ID, a fixed string of zeros is returned
     * instead, so this form never returns null. The no-argument form can still return null when no
     * context is set.
     */
    public static String getDeviceId(Context context) {

        String dID = null;

        dID = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();

        if (dID == null || dID.length() < 1) {
            dID = "000000000000000";
        }

        return dID;
    }

    public static String getDeviceId() {
        if (mContext == null) {
            return null;
        }
        return getDeviceId(mContext);
    }

    /**
     * Prefers the SIM operator code, but only when the SIM is ready and the code is exactly five
     * characters (a three-digit MCC plus a two-digit MNC). Otherwise it falls back to the network
     * operator code under the same length rule, and it returns null when neither qualifies, so
     * six-character codes are never returned.
     */
    public static String getOperator(Context context) {

        String operator = null;

        LogUtil.d("getOperator {");

        TelephonyManager tm = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        int simState = tm.getSimState();
        String simOperator = tm.getSimOperator();
        String simOperatorName = tm.getSimOperatorName();
        LogUtil.d("simState[" + simState + "] simOperator[" + simOperator + "] simOperatorName[" + simOperatorName + "]");

        String strNetworkOperator = tm.getNetworkOperator();
        String strNetworkOperatorName = tm.getNetworkOperatorName();


        LogUtil.d("strNetworkOperator[" + strNetworkOperator + "] strNetworkOperatorName[" + strNetworkOperatorName + "]");

        if (simState == tm.SIM_STATE_READY && (simOperator != null && simOperator.length() == 5)) {
            operator = simOperator;
            LogUtil.d("operatorName 1 simOperator[" + simOperator + "]");
        } else if ((strNetworkOperator != null && strNetworkOperator.length() == 5)) {
            operator = strNetworkOperator;
            LogUtil.d("operatorName 2 strNetworkOperator[" + strNetworkOperator + "]");
        }

        LogUtil.d("getOperator } operator[" + operator + "]");

        return operator;
    }


    public static String getOperator() {
        if (mContext == null) {
            return null;
        }
        return getOperator(mContext);
    }

    /**
     * Uses the same SIM-first order as getOperator, but the SIM name only has to be non-empty. The
     * network name is accepted unless it is null or the literal text "null", so an empty network
     * name can be returned.
     */
    public static String getOperatorName(Context context) {

        String operatorName = null;

        LogUtil.d("getOperatorName {");

        TelephonyManager tm = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        int simState = tm.getSimState();
        String simOperator = tm.getSimOperator();
        String simOperatorName = tm.getSimOperatorName();
        LogUtil.d("simState[" + simState + "] simOperator[" + simOperator + "] simOperatorName[" + simOperatorName + "]");

        String strNetworkOperator = tm.getNetworkOperator();
        String strNetworkOperatorName = tm.getNetworkOperatorName();


        LogUtil.d("strNetworkOperator[" + strNetworkOperator + "] strNetworkOperatorName[" + strNetworkOperatorName + "]");

        if (simState == tm.SIM_STATE_READY && (simOperatorName != null && simOperatorName.length() > 0)) {
            operatorName = simOperatorName;
            LogUtil.d("operatorName 1 simOperatorName[" + simOperatorName + "]");
        } else if ((strNetworkOperatorName != null && strNetworkOperatorName.equals("null") == false)) {
            operatorName = strNetworkOperatorName;
            LogUtil.d("operatorName 2 strNetworkOperatorName[" + strNetworkOperatorName + "]");
            LogUtil.d("strNetworkOperatorName[" + strNetworkOperatorName.length() + "]");
        }

        LogUtil.d("getOperatorName } operatorName[" + operatorName + "]");

        return operatorName;
    }

    public static String getOperatorName() {
        if (mContext == null) {
            return null;
        }
        return getOperatorName(mContext);
    }

    /**
     * Returns whatever getLine1Number gives, null included. Only numbers that start with +82 are
     * rewritten, so numbers already in local format pass through unchanged.
     */
    public static String getLineNumber(Context context) {

        TelephonyManager tm = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        String dtNumber = tm.getLine1Number();

        if (dtNumber != null && dtNumber.regionMatches(0, "+82", 0, 3)) {        // +82를 0으로 바꾼다.
            dtNumber = dtNumber.replace("+82", "0");
        }

        return dtNumber;
    }

    public static String getLineNumber() {
        if (mContext == null) {
            return null;
        }
        return getLineNumber(mContext);
    }

    /**
     * Reads the private BATTERY_INFO preferences file under the key BATTERY_STATE. It returns 0
     * when nothing has been saved yet, so an unsaved state and a saved 0 look the same to callers.
     */
    public static int getBleCardBatteryState(Context context) {

        SharedPreferences settings = context.getSharedPreferences("BATTERY_INFO", Activity.MODE_PRIVATE);

        return settings.getInt("BATTERY_STATE", 0);
    }

    public static void setBleCardBatteryState(Context context, int batteryState) {

        SharedPreferences settings = context.getSharedPreferences("BATTERY_INFO", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putInt("BATTERY_STATE", batteryState);
        // commit writes synchronously on the calling thread, and its boolean success result is not
        // checked.
        editor.commit();
    }

    /**
     * Returns the versionCode as text, or "-1" when the package manager cannot find this app's own
     * package.
     */
    public static String getVerCode(Context context) {
        int verCode = -1;
        try {
            verCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return String.valueOf(verCode);
    }

    /**
     * Falls back to an empty string when the package lookup throws NameNotFoundException.
     */
    public static String getVerName(Context context) {
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

    public static String getSDKVersion(Context context) {
        String sbuf = "";

        sbuf = String.valueOf(android.os.Build.VERSION.SDK_INT);

        return sbuf;
    }

    public static String getReleaseVersion() {
        String sbuf = "";

        sbuf = android.os.Build.VERSION.RELEASE;

        return sbuf;
    }

    public static String getModel() {
        String sbuf = "";

        sbuf = android.os.Build.MODEL;

        return sbuf;
    }

    /**
     * Mobile is checked first, so when both networks are connected the result is "3G". Any
     * connected mobile network gets the label "3G", and null means neither type is connected.
     */
    public static String getNetworkTypeName(Context context) {

        String resultNetworkTypeName = null;

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        //mobile
        if (cm.getNetworkInfo(cm.TYPE_MOBILE) != null && cm.getNetworkInfo(cm.TYPE_MOBILE).isConnected())
            resultNetworkTypeName = "3G";

            //wifi
        else if (cm.getNetworkInfo(cm.TYPE_WIFI) != null && cm.getNetworkInfo(cm.TYPE_WIFI).isConnected())
            resultNetworkTypeName = "WIFI";

        return resultNetworkTypeName;
    }

    /**
     * The SIM serial number is returned exactly as TelephonyManager gives it, with no fallback
     * value.
     */
    public static String getUiccid(Context context) {
        String uiccid = null;

        TelephonyManager telMgr = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        uiccid = telMgr.getSimSerialNumber();
        return uiccid;
    }

    /**
     * A successful getPackageInfo lookup counts as installed. NameNotFoundException is the only
     * not-installed signal; its stack trace is printed before false is returned.
     */
    public static boolean isInstalledPackage(Context context, String packageName) {

        boolean result = false;

        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;

        try {
            packageInfo = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }

        if (packageInfo != null) {
            result = true;
        }

        return result;
    }

}
