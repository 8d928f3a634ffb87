/*
 * Turns smart OTP failures into user-facing strings: chip errors keyed by an integer code and
 * transaction errors keyed by a string code, each mapped to an Android string resource id.
 * getChipErrorMessage and getTransactionErrorMessage look up the key in these maps, read the
 * resource text through the context, and in some branches format it with extra detail. Map reads,
 * unboxing, resource reads and formatting go through AppSuitLinker1.invoke, and fields of the
 * error objects are read through AppSuitLinker4.invokeByCode. Both maps are filled once by static
 * anonymous-subclass initializers and only read afterwards.
 */
package com.solnoren.minibank.view.smartotp.error;

import android.content.Context;

import com.veltavio.otp.otpcard.ChipException;
import com.solnoren.minibank.R;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.smartotp.network.TransactionError;

import java.util.HashMap;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker4;
import unnamed.StringDecoder;

public class SmartOtpError {
    /**
     * Log tag passed to LogUtil.log in the chip-error branch for code -31.
     */
    public static final String TAG = "SmartOtpError";
    /**
     * Keys are decoded strings; two of the three keys point at the same error_network_response
     * resource, so different codes can show the same text.
     */
    public static final HashMap<String, Integer> networkErrorMessages = new HashMap<String, Integer>() {
        {
            put(StringDecoder.decodeBytesEight(
                    new byte[]{}, -110814719, 2066667855, 327922382, -98432975), R.string.error_network);
            put(StringDecoder.decodeBytesFive(
                    1259882330, new byte[]{}, 945791350, 1174185764), R.string.error_network_response);
            put(StringDecoder.decodeBytesTen(
                    -1919481890, -221629407, new byte[]{}, -803750665, 1404930100), R.string.error_network_response);
        }
    };
    /**
     * Keys are negative chip codes. -999 maps to the unknown-error text and is the key looked up
     * when no exception is given; -31 gets its own formatted branch below.
     */
    public static final HashMap<Integer, Integer> chipErrorMessages = new HashMap<Integer, Integer>() {
        {
            put(-40, R.string.err_chip_already_registered_phone);
            put(-20, R.string.err_chip_need_register_phone);
            put(-10, R.string.err_chip_applet_state_initial);
            put(-12, R.string.err_chip_applet_state_opin_locked);
            put(-50, R.string.err_chip_get_phone_number);
            put(-1, R.string.err_chip_lib_not_initial);
            put(-31, R.string.err_chip_opin_verify);
            put(-21, R.string.err_chip_registered_another_phone);
            put(-888, R.string.err_chip_tag_lost);
            put(-32, R.string.err_chip_sotp_invalid);
            put(-999, R.string.err_chip_unknown);
        }
    };

    /**
     * A null context returns a decoded fallback string without touching the exception.
     */
    public static String getChipErrorMessage(Context context, ChipException e) throws Throwable {
        if (context == null) {
            return StringDecoder.decodeBytesSeven(
                    -201707186, -974326314, -2019591777, new byte[]{});
        }

        // A null exception is treated as code -999: the value passes through errorCodeMethod, the
        // returned Integer is the map key, and the mapped resource id is unboxed and resolved
        // through the context.
        if (e == null) {
            HashMap<Integer, Integer> chipErrorMessages = SmartOtpError.chipErrorMessages;
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(
                    503780437, 246408654, 959152012, new byte[]{-79}, 58170567)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decodeBytesOne(
                    new byte[]{-34}, -907265573, -1150647800)) > 1 ? 1 : 0] = -999;
            Integer code = (Integer) AppSuitLinker1.invoke(null, AppSuitLinker1.errorCodeMethod, codeArgs);
            Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(
                    503780437, 246408654, 959152012, new byte[]{-79}, 58170567)) > 0 ? 1 : 0];
            keyArgs[Integer.parseInt(StringDecoder.decodeBytesOne(
                    new byte[]{-34}, -907265573, -1150647800)) > 1 ? 1 : 0] = code;
            Object resource = AppSuitLinker1.invoke(chipErrorMessages, AppSuitLinker1.mapGetMethod, keyArgs);
            int resId = (Integer) AppSuitLinker1.invoke(resource, AppSuitLinker1.intValueMethod,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{-34},
                            -907265573, -1150647800)) > 1 ? 1 : 0]);
            Object[] resArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(
                    503780437, 246408654, 959152012, new byte[]{-79}, 58170567)) > 0 ? 1 : 0];
            resArgs[Integer.parseInt(StringDecoder.decodeBytesOne(
                    new byte[]{-34}, -907265573, -1150647800)) <= 1 ? 0 : 1] = resId;
            return (String) AppSuitLinker1.invoke(context, AppSuitLinker1.stringResourceMethod, resArgs);
        } else if (((Integer) AppSuitLinker4.invokeByCode(e, AppSuitLinker4.chipErrorCodeMethod,
                new Object[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{-34}, -907265573,
                        -1150647800)) > 1 ? 1 : 0])).intValue() == -31) {
            // Code -31 is the one case with extra work: a decoded prefix followed by the
            // exception's detail value is logged, then the mapped resource text is formatted with
            // that detail value.
            StringBuilder builder = new StringBuilder();
            String logPrefix = StringDecoder.decodeBytesTwelve(
                    1972221226, -16076383, -720114714, -821163602, new byte[]{});
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(
                    503780437, 246408654, 959152012, new byte[]{-79}, 58170567)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeBytesOne(
                    new byte[]{-34}, -907265573, -1150647800)) > 1 ? 1 : 0] = logPrefix;
            StringBuilder prefixed = (StringBuilder) AppSuitLinker1.invoke(
                    builder, AppSuitLinker1.builderAppendStringMethod, prefixArgs);
            // The detail value is read here for the log line and read again below for the format
            // argument.
            int detailCode = (Integer) AppSuitLinker4.invokeByCode(
                    e, AppSuitLinker4.chipErrorDetailMethod, new Object[0]);
            LogUtil.log(
                    TAG, (String) AppSuitLinker1.invoke(
                            (StringBuilder) AppSuitLinker1.invoke(
                                    prefixed, AppSuitLinker1.builderAppendIntMethod, new Object[]{detailCode}),
                            AppSuitLinker1.builderToStringMethod, new Object[0]));
            HashMap<Integer, Integer> chipErrorMessages = SmartOtpError.chipErrorMessages;
            int errorCode = (Integer) AppSuitLinker4.invokeByCode(
                    e, AppSuitLinker4.chipErrorCodeMethod, new Object[0]);
            // Passing the int through errorCodeMethod gives the Integer used as the map key, so
            // the same code reaches mapGetMethod as on the other paths.
            Integer code = (Integer) AppSuitLinker1.invoke(
                    null, AppSuitLinker1.errorCodeMethod, new Object[]{errorCode});
            Object resource = AppSuitLinker1.invoke(
                    chipErrorMessages, AppSuitLinker1.mapGetMethod, new Object[]{code});
            int resId = (Integer) AppSuitLinker1.invoke(resource, AppSuitLinker1.intValueMethod, new Object[0]);
            String message = (String) AppSuitLinker1.invoke(
                    context, AppSuitLinker1.stringResourceMethod, new Object[]{resId});
            // The detail value, passed through errorCodeMethod, is the only format argument.
            Object[] formatArgs = new Object[1];
            int detailValue = (Integer) AppSuitLinker4.invokeByCode(
                    e, AppSuitLinker4.chipErrorDetailMethod, new Object[0]);
            formatArgs[0] = (Integer) AppSuitLinker1.invoke(
                    null, AppSuitLinker1.errorCodeMethod, new Object[]{detailValue});
            // Formatted with a null receiver and the same argument shape as
            // SmartOtpConstant.getDeviceInfo: the message, then the argument array.
            return (String) AppSuitLinker1.invoke(
                    null, AppSuitLinker1.formatMethod, new Object[]{message, formatArgs});
        } else {
            // Every other code returns the mapped resource text without formatting or logging.
            HashMap<Integer, Integer> chipErrorMessages = SmartOtpError.chipErrorMessages;
            int errorCode = (Integer) AppSuitLinker4.invokeByCode(
                    e, AppSuitLinker4.chipErrorCodeMethod, new Object[0]);
            Integer code = (Integer) AppSuitLinker1.invoke(
                    null, AppSuitLinker1.errorCodeMethod, new Object[]{errorCode});
            Object resource = AppSuitLinker1.invoke(
                    chipErrorMessages, AppSuitLinker1.mapGetMethod, new Object[]{code});
            int resId = (Integer) AppSuitLinker1.invoke(resource, AppSuitLinker1.intValueMethod, new Object[0]);
            return (String) AppSuitLinker1.invoke(
                    context, AppSuitLinker1.stringResourceMethod, new Object[]{resId});
        }
    }

    /**
     * The body runs inside a try block whose catch rethrows every throwable through sneakyThrow,
     * so checked throwables from the linker calls escape even though the signature declares none.
     */
    public static String getTransactionErrorMessage(Context context, TransactionError transactionError) {
        try {
            // A null context returns a decoded fallback string.
            if (context == null) {
                return StringDecoder.decodeBytesFive(
                        123698363, new byte[]{}, 1964105260, -1953690356);
            }
            // A null error is looked up under a fixed decoded key in the network map, and that
            // key's resource text is returned.
            if (transactionError == null) {
                HashMap<String, Integer> networkErrorMessages = SmartOtpError.networkErrorMessages;
                String key = StringDecoder.decodeBytesEight(
                        new byte[]{}, 1876515329, -354904058, -1033904955, 516022864);
                Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(
                        503780437, 246408654, 959152012, new byte[]{-79}, 58170567)) > 0 ? 1 : 0];
                keyArgs[Integer.parseInt(StringDecoder.decodeBytesOne(
                        new byte[]{-34}, -907265573, -1150647800)) > 1 ? 1 : 0] = key;
                Object resource = AppSuitLinker1.invoke(
                        networkErrorMessages, AppSuitLinker1.mapGetMethod, keyArgs);
                int resId = (Integer) AppSuitLinker1.invoke(resource, AppSuitLinker1.intValueMethod,
                        new Object[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{-34},
                                -907265573, -1150647800)) > 1 ? 1 : 0]);
                Object[] resArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(
                        503780437, 246408654, 959152012, new byte[]{-79}, 58170567)) > 0 ? 1 : 0];
                resArgs[Integer.parseInt(StringDecoder.decodeBytesOne(
                        new byte[]{-34}, -907265573, -1150647800)) > 1 ? 1 : 0] = resId;
                return (String) AppSuitLinker1.invoke(context, AppSuitLinker1.stringResourceMethod, resArgs);
            }

            HashMap<String, Integer> networkErrorMessages = SmartOtpError.networkErrorMessages;
            // The error's code string is the key into the network map.
            String errorCode = (String) AppSuitLinker4.invokeByCode(
                    transactionError, AppSuitLinker4.transactionErrorCodeMethod,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{-34},
                            -907265573, -1150647800)) > 1 ? 1 : 0]);
            Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(
                    503780437, 246408654, 959152012, new byte[]{-79}, 58170567)) > 0 ? 1 : 0];
            keyArgs[Integer.parseInt(StringDecoder.decodeBytesOne(
                    new byte[]{-34}, -907265573, -1150647800)) > 1 ? 1 : 0] = errorCode;
            Integer num = (Integer) AppSuitLinker1.invoke(
                    networkErrorMessages, AppSuitLinker1.mapGetMethod, keyArgs);
            // A known code returns its resource text directly; only codes missing from the map
            // fall through to the raw message below.
            if (num != null) {
                int resId = (Integer) AppSuitLinker1.invoke(num, AppSuitLinker1.intValueMethod,
                        new Object[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{-34},
                                -907265573, -1150647800)) > 1 ? 1 : 0]);
                Object[] resArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(
                        503780437, 246408654, 959152012, new byte[]{-79}, 58170567)) <= 0 ? 0 : 1];
                resArgs[0] = resId;
                return (String) AppSuitLinker1.invoke(context, AppSuitLinker1.stringResourceMethod, resArgs);
            }

            // The raw message has each occurrence of a decoded target replaced with a decoded
            // replacement, but only when it is non-null; a null message is passed on to formatting
            // as null.
            String str = (String) AppSuitLinker4.invokeByCode(
                    transactionError, AppSuitLinker4.transactionErrorMessageMethod, new Object[0]);
            if (str != null) {
                String target = StringDecoder.decodeBytesTwelve(
                        1572334077, 1149538702, -399923020, -60365828, new byte[]{});
                String replacement = StringDecoder.decodeBytesFive(
                        873502427, new byte[0], -2056279054, 238579569);
                str = (String) AppSuitLinker1.invoke(str, AppSuitLinker1.replaceMethod,
                        new Object[]{target, replacement});
            }
            String format = StringDecoder.decodeBytesTen(
                    634220677, 1022039494, new byte[]{}, -453214497, -759015299);
            // The code is read from the error again and placed first, with the message second,
            // matching the order the decoded format string fills.
            Object[] formatArgs = {
                    (String) AppSuitLinker4.invokeByCode(
                            transactionError, AppSuitLinker4.transactionErrorCodeMethod, new Object[0]), str};
            return (String) AppSuitLinker1.invoke(
                    null, AppSuitLinker1.formatMethod, new Object[]{format, formatArgs});
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement only satisfies the compiler that
            // the catch block cannot complete normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked and not enforced at run time, so the
        // original throwable is rethrown unchanged, checked or not.
        throw (T) thrown;
    }
}
