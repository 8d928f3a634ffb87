/*
 * Builds smart OTP helper values: a formatted device description, a yes/no check on a card serial,
 * and a one-string rendering of a cookie list. Its string constants come from StringDecoder calls
 * at run time. Calls on packages, lists, iterators, the buffer and the formatter go through
 * AppSuitLinker1.invoke or AppSuitLinker2.dispatch, each given a receiver or null, a method field
 * and an Object[] of arguments. Many array sizes and slot indexes come from ternaries over numbers
 * parsed from decoded strings, so those expressions depend on what the decoder returns. The
 * methods share no mutable state, only the static final strings.
 */
package com.solnoren.minibank.view.smartotp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.solnoren.minibank.base.util.DeviceUtil;

import java.util.Iterator;
import java.util.List;

import org.apache.http.cookie.Cookie;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker2;
import unnamed.StringDecoder;

public class SmartOtpConstant {
    /**
     * Each constant is decoded once, during class initialization, so a decoder failure here
     * surfaces when the class first loads.
     */
    public static final String otpServiceValue = StringDecoder.decodeBytesEight(
            new byte[]{}, 351017993, -1869096258, 805952356, -2144487976);
    public static final String otpServiceName = StringDecoder.decodeBytesSeven(
            -1215641397, -786632439, 461192625, new byte[]{});
    /**
     * Uses the same decodeBytesOne arguments as the local key in checkCardSerial, which decodes
     * the key again instead of reading this field.
     */
    public static final String cardSerialCheckKey =
            StringDecoder.decodeBytesOne(new byte[]{}, -551774666, 17487027);
    public static final String otpServiceType = StringDecoder.decodeBytesTwelve(
            -1145486702, 813289296, 399209995, 1944142441, new byte[]{});
    public static final String otpServiceCode = StringDecoder.decodeBytesTwo(
            -294086792, new byte[]{}, -89681226);

    // Formats the app version, OS release, device model and device id into one string.
    public static String getDeviceInfo(Context context) throws Throwable {
        // A null context returns a decoded fallback string before any package lookup; the same
        // decode call also supplies the version text when the package is not found.
        if (context == null) {
            return StringDecoder.decodeBytesEight(
                    new byte[]{}, 235149397, -397615861, 187395320, -54090421);
        }

        String versionName;
        try {
            PackageInfo packageInfo = null;
            // API 33 and later must use the PackageInfoFlags overload; older levels use the
            // int-flags overload, whose flag (1 or 0) is chosen by a ternary over a parsed decoded
            // number.
            if (Build.VERSION.SDK_INT >= 33) {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                        PackageManager.PackageInfoFlags.of(0L));
            } else {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                        Integer.parseInt(StringDecoder.decodeBytesTwelve(-1330317400, 1175694330,
                                -941183104, 449077252, new byte[]{})) > 1 ? 1 : 0);
            }

            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Only NameNotFoundException is caught here; any other throwable from the lookup
            // leaves the method, which declares Throwable.
            versionName = StringDecoder.decodeBytesEight(
                    new byte[]{}, 235149397, -397615861, 187395320, -54090421);
        }
        // The decoded format string is filled positionally from formatArgs, so the slot each value
        // lands in decides where it appears in the output.
        String format = StringDecoder.decodeBytesEleven(
                1267112483, -1200994347, 409609532, new byte[]{}, 1061224170);
        // The argument array is 5 or 6 long, depending on whether the parsed number is at most 6.
        Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTen(101132187,
                836381591, new byte[]{76}, -654777585, -441803114)) <= 6 ? 5 : 6];
        // Each remaining slot index is picked by its own ternary, so a value's position is fixed
        // only once its decoded number is known.
        formatArgs[Integer.parseInt(StringDecoder.decodeBytesTwelve(-1330317400, 1175694330,
                -941183104, 449077252, new byte[]{})) > 1 ? 1 : 0] = versionName;
        formatArgs[Integer.parseInt(StringDecoder.decodeBytesTwelve(2040422978, 1066073609,
                -1684472611, 1909216469, new byte[]{})) > 0 ? 1 : 0] =
                StringDecoder.decodeBytesSix(
                        -1399801563, -1674788182, new byte[]{}, 1844469582);
        formatArgs[Integer.parseInt(StringDecoder.decodeBytesNine(
                353268090, new byte[]{-118}, -2032367941, -37434354, 68790835)) > 3 ? 3 : 2] =
                Build.VERSION.RELEASE;
        formatArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(
                490989066, -818820832, 1590208525, new byte[]{})) > 4 ? 4 : 3] = Build.MODEL;
        // The device-id slot (4 or 3) is computed before the id is fetched and filled at the end.
        int deviceIdIndex = Integer.parseInt(StringDecoder.decodeBytesSeven(
                1846256227, -734842580, 2141038374, new byte[]{})) > 3 ? 4 : 3;
        String deviceId;
        // From API 23 the id comes from DeviceUtil; below that it is fetched by dispatching
        // deviceInfoMethod with the context as the argument.
        if (Build.VERSION.SDK_INT >= 23) {
            deviceId = DeviceUtil.getDeviceId(context);
        } else {
            Object[] deviceIdArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(
                    2040422978, 1066073609, -1684472611, 1909216469, new byte[]{})) > 0 ? 1 : 0];
            deviceIdArgs[Integer.parseInt(StringDecoder.decodeBytesTwelve(-1330317400, 1175694330,
                    -941183104, 449077252, new byte[]{})) > 1 ? 1 : 0] = context;
            deviceId = (String) AppSuitLinker2.dispatch(null, AppSuitLinker2.deviceInfoMethod, deviceIdArgs);
        }
        formatArgs[deviceIdIndex] = deviceId;
        // The outer array carries the format string at index 0 and the whole formatArgs array at
        // index 1, the shape formatMethod is called with here and in SmartOtpError.
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesNine(
                353268090, new byte[]{-118}, -2032367941, -37434354, 68790835)) > 1 ? 2 : 1];
        args[0] = format;
        args[1] = formatArgs;
        // A null receiver is passed, and the result is cast straight to String.
        return (String) AppSuitLinker1.invoke(null, AppSuitLinker1.formatMethod, args);
    }

    /**
     * Invokes serialCheckMethod on cardSerial with the decoded key as its argument. If that
     * returns true, the method returns false when the parsed number is at most 0 and true
     * otherwise; if it returns false, the method returns false when its parsed number is at most 1
     * and true otherwise.
     */
    public static boolean checkCardSerial(final String cardSerial) throws Throwable {
        String checkKey = StringDecoder.decodeBytesOne(new byte[]{}, -551774666, 17487027);
        // Never reassigned, so every true return comes from this variable.
        boolean result = true;
        Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(
                2040422978, 1066073609, -1684472611, 1909216469, new byte[]{})) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringDecoder.decodeBytesTwelve(-1330317400, 1175694330,
                -941183104, 449077252, new byte[]{})) > 1 ? 1 : 0] = checkKey;
        if ((Boolean) AppSuitLinker1.invoke(cardSerial, AppSuitLinker1.serialCheckMethod, checkArgs)) {
            return Integer.parseInt(StringDecoder.decodeBytesTwelve(
                    2040422978, 1066073609, -1684472611, 1909216469, new byte[]{})) <= 0
                    ? false : result;
        }
        return Integer.parseInt(StringDecoder.decodeBytesTwelve(
                -1330317400, 1175694330, -941183104, 449077252, new byte[]{})) <= 1
                ? false : result;
    }

    /**
     * A null list returns null rather than an empty string. Otherwise each cookie adds its name, a
     * decoded middle text and its value, in iteration order.
     */
    public static String cookiesToString(List<Cookie> list) throws Throwable {
        if (list == null) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer();
        // The iterator is obtained through dispatch with an argument array of size 1 or 0, chosen
        // by a ternary.
        Iterator it = (Iterator) AppSuitLinker2.dispatch(
                list, AppSuitLinker2.listIteratorMethod,
                new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(-1330317400, 1175694330,
                        -941183104, 449077252, new byte[]{})) > 1 ? 1 : 0]);
        while ((Boolean) AppSuitLinker1.invoke(it,
                AppSuitLinker1.iteratorHasNextMethod,
                new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(-1330317400, 1175694330,
                        -941183104, 449077252, new byte[]{})) > 1 ? 1 : 0])) {
            Cookie cookie = (Cookie) AppSuitLinker1.invoke(it,
                    AppSuitLinker1.iteratorNextMethod,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(-1330317400, 1175694330,
                            -941183104, 449077252, new byte[]{})) > 1 ? 1 : 0]);
            // The leading text is added only when the buffer already holds something, so it goes
            // between entries; for the first cookie the reported length is 0 and nothing precedes
            // it.
            if (((Integer) AppSuitLinker1.invoke(stringBuffer,
                    AppSuitLinker1.bufferLengthMethod,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(-1330317400, 1175694330,
                            -941183104, 449077252, new byte[]{})) > 1 ? 1 : 0]))
                    .intValue()
                    != 0) {
                String leadingText = StringDecoder.decodeBytesTwelve(
                        -1890379882, 938316206, -898133096, -1700089649, new byte[]{});
                Object[] leadingArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(
                        2040422978, 1066073609, -1684472611, 1909216469, new byte[]{})) > 0 ? 1 : 0];
                leadingArgs[Integer.parseInt(StringDecoder.decodeBytesTwelve(-1330317400, 1175694330,
                        -941183104, 449077252, new byte[]{})) > 1 ? 1 : 0] = leadingText;
                AppSuitLinker1.invoke(stringBuffer, AppSuitLinker1.bufferAppendMethod, leadingArgs);
            }
            String name = (String) AppSuitLinker2.dispatch(cookie, AppSuitLinker2.cookieNameMethod,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(-1330317400,
                            1175694330, -941183104, 449077252, new byte[]{})) > 1 ? 1 : 0]);
            Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(
                    2040422978, 1066073609, -1684472611, 1909216469, new byte[]{})) > 0 ? 1 : 0];
            nameArgs[Integer.parseInt(StringDecoder.decodeBytesTwelve(-1330317400, 1175694330,
                    -941183104, 449077252, new byte[]{})) > 1 ? 1 : 0] = name;
            AppSuitLinker1.invoke(stringBuffer, AppSuitLinker1.bufferAppendMethod, nameArgs);
            // Decoded again on every pass of the loop rather than once before it.
            String middleText = StringDecoder.decodeBytesFour(new byte[]{11}, -2127989503,
                    -1199174943, -448863902);
            Object[] middleArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(
                    2040422978, 1066073609, -1684472611, 1909216469, new byte[]{})) > 0 ? 1 : 0];
            middleArgs[0] = middleText;
            AppSuitLinker1.invoke(stringBuffer, AppSuitLinker1.bufferAppendMethod, middleArgs);
            // The value is fetched with an empty argument array and appended as it is returned.
            String value = (String) AppSuitLinker2.dispatch(
                    cookie, AppSuitLinker2.cookieValueMethod, new Object[0]);
            AppSuitLinker1.invoke(stringBuffer, AppSuitLinker1.bufferAppendMethod, new Object[]{value});
        }
        // The buffer's text is read through bufferToStringMethod, so an empty list yields whatever
        // that call gives for the empty buffer.
        return (String) AppSuitLinker1.invoke(stringBuffer, AppSuitLinker1.bufferToStringMethod, new Object[0]);
    }
}
