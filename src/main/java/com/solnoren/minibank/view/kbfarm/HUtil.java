/*
 * Gathers device and app details into key-value query strings, re-applies localized strings to a
 * view tree after a locale change, sizes a ListView to its rows, and converts text to and from an
 * escaped form. Many platform calls go through dispatch helpers selected by integer ids, and many
 * array sizes, indices and constants are computed at run time from StringDecoder results. Query
 * builders fill a fresh Bundle and pass it to toQueryString. Device fields come from
 * getDeviceIdOrDefault, getMacAddress and getHashedDeviceId, which hashes getMacAddress output
 * through sha256Hex. setLocale installs the locale, then walks the window's views with
 * applyTagStrings, which resolves tags through getStringResId.
 */
package com.solnoren.minibank.view.kbfarm;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.util.DeviceUtil;
import com.solnoren.minibank.base.util.permission.RuntimePermissionUtil;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker2;
import unnamed.AppSuitLinker3;
import unnamed.StringDecoder;

/**
 * Holds only static helpers and no instance state; the single field is computed once when the
 * class is loaded.
 */
public class HUtil {
    /**
     * Decoded during class initialization, so a failure inside StringDecoder here surfaces as an
     * initializer error on first use of the class, not at any particular call site.
     */
    public static final String DECODED_VALUE = StringDecoder.decodeBytesOne(new byte[]{}, 805198378, 1368889590);

    /**
     * Returns Integer.parseInt of the value. Any Exception is printed and answered with a fallback
     * instead of being thrown. That includes the NumberFormatException parseInt throws for null,
     * blank or out-of-range text such as "2147483648".
     */
    public static int parseIntOrZero(String value) {
        try {
            try {
                return Integer.parseInt(value);
            } catch (Exception e) {
                AppSuitLinker1.invoke(e, AppSuitLinker1.EXCEPTION_PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1
                        : 0]);
                // The fallback is computed from the same decoded value that the index expressions
                // throughout the class use, rather than written as a literal.
                return Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) <= 1 ? 0 : 1;
            }
        } catch (Throwable th) {
            // Every catch of Throwable in this class hands it to rethrow. Callers therefore see
            // the original exception type, including checked ones, with no wrapping.
            throw rethrow(th);
        }
    }

    /**
     * Sets the list's layout height to the sum of every row's measured height plus one divider
     * between each pair of rows, then asks for a layout, so the list takes its full content
     * height. Each row is built fresh by the adapter, with no recycled view. Example: three rows
     * measuring 40, 40 and 60 pixels with a 2-pixel divider give 140 + 2 × 2 = 144. Call it again
     * after the adapter's data changes, because the height stays at the value computed here.
     */
    public static void adjustListViewHeight(ListView listView) {
        try {
            ListAdapter listAdapter = (ListAdapter) AppSuitLinker3.dispatchCall(listView, AppSuitLinker3.LIST_VIEW_GET_ADAPTER,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0]);
            // Without an adapter there are no rows to measure, so the list keeps its current
            // layout parameters untouched.
            if (listAdapter == null) {
                return;
            }
            // The starting values of the height sum and the row index both come from a decoded
            // value rather than literals; the loop then reads positions from that start up to the
            // adapter's count.
            int totalHeight;
            if (Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1) {
                totalHeight = 1;
            } else {
                totalHeight = 0;
            }
            int position;
            if (Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1) {
                position = 1;
            } else {
                position = 0;
            }
            // The count is fetched through the dispatch helper on every pass, so a change in the
            // adapter during the loop changes where it stops.
            for (; position < ((Integer) AppSuitLinker3.dispatchCall(listAdapter, AppSuitLinker3.ADAPTER_GET_COUNT,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0]))
                    .intValue(); position++) {
                int getViewId = AppSuitLinker3.ADAPTER_GET_VIEW;
                int sizeCheck = Integer.parseInt(StringDecoder.decodeBytesTen(-1309870610, -1366887701, new byte[]{}, -1933913126,
                        -2074137834));
                int parentIndex = 3;
                // The getView argument array's size, and the slot that receives the parent, are
                // both derived from decoded values. The position goes in one slot, a null convert
                // view in another, and the ListView as parent in the remaining one.
                Object[] getViewArgs = new Object[sizeCheck > 2 ? 3 : 2];
                getViewArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0] = position;
                getViewArgs[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764)) > 0 ? 1 : 0] = null;
                if (Integer.parseInt(StringDecoder.decodeBytesSix(1967895845, -1265840301, new byte[]{}, 384819919)) <= 3) {
                    parentIndex = 2;
                }
                getViewArgs[parentIndex] = listView;
                View view = (View) AppSuitLinker3.dispatchCall(listAdapter, getViewId, getViewArgs);
                int widthSpec = Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0;
                int heightSpec = Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0;
                // Each row is measured with specs taken from a decoded value before its height is
                // read. Without this measure call, getMeasuredHeight on a newly built view would
                // report nothing useful.
                AppSuitLinker3.dispatchCall(view, AppSuitLinker3.VIEW_MEASURE, new Object[]{widthSpec, heightSpec});
                totalHeight += ((Integer) AppSuitLinker3.dispatchCall(view, AppSuitLinker3.VIEW_GET_MEASURED_HEIGHT, new Object[0])).intValue();
            }
            ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) AppSuitLinker3.dispatchCall(listView,
                    AppSuitLinker3.VIEW_GET_LAYOUT_PARAMS, new Object[0]);
            // The divider term multiplies by count minus one because dividers sit only between
            // rows. The count is fetched again here instead of reusing the loop's last value.
            layoutParams.height = totalHeight
                    + ((Integer) AppSuitLinker3.dispatchCall(listView, AppSuitLinker3.LIST_VIEW_GET_DIVIDER_HEIGHT, new Object[0])).intValue()
                    * (((Integer) AppSuitLinker3.dispatchCall(listAdapter, AppSuitLinker3.ADAPTER_GET_COUNT, new Object[0])).intValue() - 1);
            // Passing the updated params back and requesting layout makes the new height take
            // effect in the next layout pass of the parent.
            AppSuitLinker3.dispatchCall(listView, AppSuitLinker3.VIEW_SET_LAYOUT_PARAMS, new Object[]{layoutParams});
            AppSuitLinker3.dispatchCall(listView, AppSuitLinker3.VIEW_REQUEST_LAYOUT, new Object[0]);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Replaces texts and hints of tagged text views with the string resources named by their tags.
    public static void applyTagStrings(Context context, ViewGroup viewGroup) throws Exception {
        // Walks the children depth-first. A TextView child, which includes subclasses such as
        // Button and EditText, is relabelled when it carries a tag. Any other ViewGroup child is
        // walked recursively. The tag must be a String naming a resource, because getStringResId
        // casts it to String, and a ClassCastException leaves through rethrow.
        try {
            int i;
            if (Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            for (; i < ((Integer) AppSuitLinker1.invoke(viewGroup, AppSuitLinker1.VIEW_GROUP_GET_CHILD_COUNT,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0]))
                    .intValue(); i++) {
                int getChildAtId = AppSuitLinker1.VIEW_GROUP_GET_CHILD_AT;
                Object[] childArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764))
                        > 0 ? 1 : 0];
                childArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0] = i;
                View view = (View) AppSuitLinker1.invoke(viewGroup, getChildAtId, childArgs);
                // TextView is tested first, so a tagged TextView is never treated as a container;
                // TextViews without a tag are left exactly as they are.
                if (view instanceof TextView) {
                    Object tag = AppSuitLinker1.invoke(view, AppSuitLinker1.VIEW_GET_TAG,
                            new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1
                            ? 1 : 0]);
                    if (tag != null) {
                        TextView textView = (TextView) view;
                        // Text is replaced only when the current text is non-null and longer than
                        // zero. A tagged TextView whose text is empty keeps it empty.
                        if ((CharSequence) AppSuitLinker1.invoke(textView, AppSuitLinker1.TEXT_VIEW_GET_TEXT,
                                new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466))
                                > 1 ? 1 : 0]) != null
                                && ((Integer) AppSuitLinker1.invoke((String) AppSuitLinker1.invoke((CharSequence) AppSuitLinker1.invoke(textView,
                                AppSuitLinker1.TEXT_VIEW_GET_TEXT,
                                new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466))
                                > 1 ? 1 : 0]), AppSuitLinker1.CHAR_SEQUENCE_TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466))
                                > 1 ? 1 : 0]), AppSuitLinker1.STRING_LENGTH,
                                new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466))
                                > 1 ? 1 : 0])).intValue() > 0) {
                            Object textTag = AppSuitLinker1.invoke(view, AppSuitLinker1.VIEW_GET_TAG,
                                    new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783,
                                    -918575466)) > 1 ? 1 : 0]);
                            // getIdentifier answers 0 when no resource has the tag's name, and
                            // TextView.setText with id 0 throws Resources.NotFoundException. So
                            // each tag on a view with text must match an existing resource name.
                            int textResId = getStringResId(context, textTag);
                            AppSuitLinker1.invoke(textView, AppSuitLinker1.TEXT_VIEW_SET_TEXT, new Object[]{textResId});
                        }
                        // The hint is checked on its own, using the same tag as the text. A view
                        // that shows both text and a hint receives the same string resource in
                        // both places.
                        if ((CharSequence) AppSuitLinker3.dispatchCall(textView, AppSuitLinker3.TEXT_VIEW_GET_HINT, new Object[0]) != null
                                && ((Integer) AppSuitLinker1.invoke((String) AppSuitLinker1.invoke((CharSequence) AppSuitLinker3.dispatchCall(textView,
                                AppSuitLinker3.TEXT_VIEW_GET_HINT, new Object[0]), AppSuitLinker1.CHAR_SEQUENCE_TO_STRING, new Object[0]),
                                AppSuitLinker1.STRING_LENGTH, new Object[0])).intValue() > 0) {
                            Object hintTag = AppSuitLinker1.invoke(view, AppSuitLinker1.VIEW_GET_TAG, new Object[0]);
                            int hintResId = getStringResId(context, hintTag);
                            AppSuitLinker3.dispatchCall(textView, AppSuitLinker3.TEXT_VIEW_SET_HINT, new Object[]{hintResId});
                        }
                    }
                } else if (view instanceof ViewGroup) {
                    // Recursion depth follows the nesting depth of the layout, and each nested
                    // ViewGroup is processed with the same context.
                    applyTagStrings(context, (ViewGroup) view);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static int getStringResId(Context context, Object tag) {
        try {
            Resources resources = (Resources) AppSuitLinker1.invoke(context, AppSuitLinker1.CONTEXT_GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0]);
            String name = (String) tag;
            // The resource type handed to getIdentifier is decoded at run time; it decides which
            // kind of resource the tag's name is searched among.
            String resourceType = StringDecoder.decodeBytesFive(1026623843, new byte[]{}, 1963051662, 1898506194);
            String packageName = (String) AppSuitLinker3.dispatchCall(context, AppSuitLinker3.CONTEXT_GET_PACKAGE_NAME,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0]);
            int getIdentifierId = AppSuitLinker1.RESOURCES_GET_IDENTIFIER;
            // The getIdentifier argument array is sized from one decoded value and its slots are
            // picked from others. The slots hold name, type and package name.
            Object[] identifierArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTen(-1309870610, -1366887701, new byte[]{}, -1933913126,
                    -2074137834)) <= 4 ? 3 : 4];
            identifierArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0] = name;
            identifierArgs[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764)) > 0 ? 1 : 0] = resourceType;
            identifierArgs[Integer.parseInt(StringDecoder.decodeBytesSix(1967895845, -1265840301, new byte[]{}, 384819919)) <= 3 ? 2 : 3] = packageName;
            // Resources.getIdentifier returns 0 when nothing of that name and type exists in the
            // context's package, and this method passes that 0 straight to the caller. Example: a
            // tag naming an existing entry returns that entry's generated id.
            return (Integer) AppSuitLinker1.invoke(resources, getIdentifierId, identifierArgs);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds a Locale from the given text and installs it as the JVM default and in the activity's
     * resource configuration. It then re-applies tagged strings to every view under the window's
     * root, so visible text follows the new language without recreating the activity.
     */
    public static void setLocale(final Activity activity, String character) {
        try {
            // The one-argument Locale constructor treats the text as a language code, for example
            // "en" or "ko", with no country part.
            Locale locale = new Locale(character);
            int setDefaultId = AppSuitLinker3.LOCALE_SET_DEFAULT;
            Object[] localeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764)) > 0
                    ? 1 : 0];
            localeArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0] = locale;
            AppSuitLinker3.dispatchCall(null, setDefaultId, localeArgs);
            // A fresh Configuration is built rather than a copy of the current one, so in this
            // object only the locale is set and every other field keeps its default.
            Configuration configuration = new Configuration();
            configuration.locale = locale;
            Resources resources = (Resources) AppSuitLinker3.dispatchCall(activity, AppSuitLinker3.ACTIVITY_GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0]);
            // Display metrics are read from the activity's own resources and passed along, so the
            // configuration update keeps the current screen metrics.
            DisplayMetrics metrics = (DisplayMetrics) AppSuitLinker2.dispatch((Resources) AppSuitLinker3.dispatchCall(activity,
                    AppSuitLinker3.ACTIVITY_GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0]),
                    AppSuitLinker2.RESOURCES_GET_DISPLAY_METRICS,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0]);
            int updateConfigurationId = AppSuitLinker3.RESOURCES_UPDATE_CONFIGURATION;
            Object[] updateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(1967895845, -1265840301, new byte[]{}, 384819919)) > 1
                    ? 2 : 1];
            updateArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0] = configuration;
            updateArgs[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764)) > 0 ? 1 : 0] = metrics;
            AppSuitLinker3.dispatchCall(resources, updateConfigurationId, updateArgs);
            // The root is reached from the window's decor view, so only views attached to this
            // activity's window are relabelled; views in separate windows such as dialogs are not
            // reached.
            ViewGroup rootView = (ViewGroup) (View) AppSuitLinker3.dispatchCall((View) AppSuitLinker3.dispatchCall((Window) AppSuitLinker3.dispatchCall(activity,
                    AppSuitLinker3.ACTIVITY_GET_WINDOW,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0]),
                    AppSuitLinker3.WINDOW_GET_DECOR_VIEW,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) <= 1 ? 0
                    : 1]), AppSuitLinker3.VIEW_GET_ROOT_VIEW, new Object[0]);
            // A failure while relabelling is printed and swallowed. The default locale and the
            // updated configuration therefore stay in place even when some tag has no matching
            // resource.
            try {
                applyTagStrings(activity, rootView);
            } catch (Exception e) {
                AppSuitLinker1.invoke(e, AppSuitLinker1.EXCEPTION_PRINT_STACK_TRACE, new Object[0]);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Looks the code up in one string array and returns the entry at the same index of a second
     * array. Each array is chosen between BANK_NAME and BANK_CODE by comparing a decoded number
     * with a threshold, so both must be parallel. The first match wins, so a later duplicate is
     * never returned. When nothing matches, a decoded fallback string is returned.
     */
    public static String findBankName(Context context, String code) {
        try {
            String[] candidates = getStringArray(context,
                    Integer.parseInt(StringDecoder.decodeBytesSix(1503666747, 2026655991,
                    new byte[]{}, 1040754216)) > 2130903041
                    ? R.array.BANK_NAME : R.array.BANK_CODE);
            String[] results = getStringArray(context,
                    Integer.parseInt(StringDecoder.decodeBytesTen(-612940566, -1197804960,
                    new byte[]{}, -1329104843, 887884687)) > 2130903040
                    ? R.array.BANK_NAME : R.array.BANK_CODE);
            // The loop bound is the candidate array's length. A results array shorter than that
            // throws ArrayIndexOutOfBoundsException for a match past its end, which leaves through
            // rethrow.
            int length = candidates.length;
            int i;
            if (Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            for (; i < length; i++) {
                String candidate = candidates[i];
                int equalsId = AppSuitLinker1.STRING_EQUALS;
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764))
                        > 0 ? 1 : 0];
                equalsArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0] = candidate;
                // Matching is exact and case-sensitive, as String.equals is, with the code as the
                // receiver and the candidate as the argument.
                if ((Boolean) AppSuitLinker1.invoke(code, equalsId, equalsArgs)) {
                    return results[i];
                }
            }
            return StringDecoder.decodeBytesSix(273671613, 130321890, new byte[]{},
                    -478169471);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Reads a string array resource from the context's resources. An unknown id raises
     * Resources.NotFoundException, which rethrow passes to the caller unchanged.
     */
    public static String[] getStringArray(Context context, int resId) {
        try {
            Resources resources = (Resources) AppSuitLinker1.invoke(context, AppSuitLinker1.CONTEXT_GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0]);
            int getStringArrayId = AppSuitLinker3.RESOURCES_GET_STRING_ARRAY;
            Object[] arrayArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764)) > 0
                    ? 1 : 0];
            arrayArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) <= 1 ? 0 : 1] = resId;
            return (String[]) AppSuitLinker3.dispatchCall(resources, getStringArrayId, arrayArgs);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * A null id from DeviceUtil is replaced by a decoded default string. Every builder below takes
     * its device id field through this method.
     */
    public static String getDeviceIdOrDefault(Context context) {
        String deviceId = DeviceUtil.getDeviceId(context);
        return deviceId == null ? StringDecoder.decodeBytesTen(2047905819, -1504601472, new byte[0], -20501339, -1990511053) : deviceId;
    }

    /**
     * Collects the device id, a secure setting, the getMacAddress value, OS release, model, app
     * version name and the hashed id into a new Bundle, and renders it with toQueryString. The
     * keys are the same decoded keys used by buildStartDeviceQuery and fillDeviceBundle, so all
     * three produce matching field names. getMacAddress runs twice, once directly and once inside
     * getHashedDeviceId. On releases below API 23 its Wi-Fi handling can therefore happen twice
     * per call.
     */
    public static String buildDeviceInfoQuery(Context context) {
        try {
            Bundle bundle = new Bundle();
            String deviceId = getDeviceIdOrDefault(context);
            ContentResolver resolver = (ContentResolver) AppSuitLinker1.invoke(context, AppSuitLinker1.CONTEXT_GET_CONTENT_RESOLVER,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0]);
            String secureSettingName = StringDecoder.decodeBytesOne(new byte[]{}, 1072757989, -2015291704);
            int secureGetStringId = AppSuitLinker1.SECURE_GET_STRING;
            Object[] secureArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(1967895845, -1265840301, new byte[]{}, 384819919)) <= 3
                    ? 2 : 3];
            secureArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0] = resolver;
            secureArgs[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764)) > 0 ? 1 : 0] = secureSettingName;
            // Settings.Secure.getString is static, so the dispatch call gets a null receiver and
            // takes the resolver and the decoded setting name as arguments. An unknown setting
            // name yields null.
            String secureSetting = (String) AppSuitLinker1.invoke(null, secureGetStringId, secureArgs);
            String macAddress = getMacAddress(context);
            String osVersion = Build.VERSION.RELEASE;
            String model = Build.MODEL;
            // The version starts from the decoded default, so the field still gets a value when
            // the package lookup below throws NameNotFoundException.
            String versionName = StringDecoder.decodeBytesTen(2047905819, -1504601472, new byte[0], -20501339, -1990511053);
            try {
                // API 33 added the PackageInfoFlags overload and deprecated the int-flags one, so
                // the SDK check picks the overload for the running platform. Both read versionName
                // from this app's own PackageInfo.
                versionName = (Build.VERSION.SDK_INT >= 33
                        ? context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L))
                        : context.getPackageManager()
                        .getPackageInfo(context.getPackageName(),
                        Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0)).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package is only printed; versionName keeps its default and the
                // remaining fields are still collected.
                AppSuitLinker1.invoke(e, AppSuitLinker1.NAME_NOT_FOUND_PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1
                        : 0]);
            }
            // Each put pairs one decoded key with one value in an argument array whose size and
            // slots come from decoded values, and it goes through the BUNDLE_PUT_STRING call.
            String versionNameKey = StringDecoder.decodeBytesOne(new byte[]{}, -739311372, 1787545051);
            int putStringId = AppSuitLinker1.BUNDLE_PUT_STRING;
            Object[] versionArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(1967895845, -1265840301, new byte[]{}, 384819919)) > 1
                    ? 2 : 1];
            versionArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0] = versionNameKey;
            versionArgs[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764)) > 0 ? 1 : 0] = versionName;
            AppSuitLinker1.invoke(bundle, putStringId, versionArgs);
            String deviceIdKey = StringDecoder.decodeBytesFive(-1723390597, new byte[]{}, -1893274609, -174636869);
            Object[] deviceIdArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(1967895845, -1265840301, new byte[]{}, 384819919)) > 1
                    ? 2 : 1];
            deviceIdArgs[0] = deviceIdKey;
            deviceIdArgs[1] = deviceId;
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, deviceIdArgs);
            String secureSettingKey = StringDecoder.decodeBytesOne(new byte[]{}, 1594659528, -2010310637);
            // Values are stored as given, so a null secure setting or address becomes a null entry
            // in the Bundle.
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{secureSettingKey, secureSetting});
            String macAddressKey = StringDecoder.decodeBytesEleven(1354596484, -407275156, 854208140,
                    new byte[]{}, -555105776);
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{macAddressKey, macAddress});
            String osVersionKey = StringDecoder.decodeBytesSeven(1249581399, -1526634219, -1877671591,
                    new byte[]{});
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{osVersionKey, osVersion});
            String modelKey = StringDecoder.decodeBytesEleven(-1333085630, -2041693426, 242664760,
                    new byte[]{}, -274508717);
            String modelTarget = StringDecoder.decodeBytesSix(-2111413621, 1613604415, new byte[]{}, 978065355);
            String modelReplacement = StringDecoder.decodeBytesTen(2047905819, -1504601472, new byte[0], -20501339, -1990511053);
            // String.replace matches literal text, not a regular expression, so each occurrence of
            // the decoded target in Build.MODEL becomes the decoded replacement.
            String cleanedModel = (String) AppSuitLinker1.invoke(model, AppSuitLinker1.STRING_REPLACE, new Object[]{modelTarget, modelReplacement});
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{modelKey, cleanedModel});
            String hashedIdKey = StringDecoder.decodeBytesTwelve(-1493724017, 650295977, -1987927390, -636261296,
                    new byte[]{});
            // The hash is taken from a fresh getMacAddress read rather than from macAddress above,
            // so the two fields come from separate reads.
            String hashedId = getHashedDeviceId(context);
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{hashedIdKey, hashedId});
            // The string follows the Bundle's key set order, not the order of the puts here, so
            // callers should not rely on field order.
            return toQueryString(bundle);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds the same fields under the same decoded keys as buildDeviceInfoQuery, and adds one
     * extra pair when isStart is true, so the request's start flag is visible only by that pair's
     * presence.
     */
    public static String buildStartDeviceQuery(Context context, boolean isStart) {
        try {
            Bundle bundle = new Bundle();
            String deviceIdOrDefault = getDeviceIdOrDefault(context);
            ContentResolver resolver = (ContentResolver) AppSuitLinker1.invoke(context, AppSuitLinker1.CONTEXT_GET_CONTENT_RESOLVER,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0]);
            String secureSettingName = StringDecoder.decodeBytesOne(new byte[]{}, 1072757989, -2015291704);
            int secureGetStringId = AppSuitLinker1.SECURE_GET_STRING;
            Object[] secureArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(1967895845, -1265840301, new byte[]{}, 384819919)) > 1
                    ? 2 : 1];
            secureArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0] = resolver;
            secureArgs[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764)) > 0 ? 1 : 0] = secureSettingName;
            String secureSetting = (String) AppSuitLinker1.invoke(null, secureGetStringId, secureArgs);
            String macAddress = getMacAddress(context);
            String osVersion = Build.VERSION.RELEASE;
            String model = Build.MODEL;
            String versionName = StringDecoder.decodeBytesTen(2047905819, -1504601472, new byte[0], -20501339, -1990511053);
            try {
                versionName = (Build.VERSION.SDK_INT >= 33
                        ? context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L))
                        : context.getPackageManager()
                        .getPackageInfo(context.getPackageName(),
                        Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0)).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                AppSuitLinker1.invoke(e, AppSuitLinker1.NAME_NOT_FOUND_PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1
                        : 0]);
            }
            String versionNameKey = StringDecoder.decodeBytesOne(new byte[]{}, -739311372, 1787545051);
            int putStringId = AppSuitLinker1.BUNDLE_PUT_STRING;
            // The argument array here is sized with a different threshold and sizes than the one
            // in buildDeviceInfoQuery, though the key and value slots are filled the same way.
            Object[] versionArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(1967895845, -1265840301, new byte[]{}, 384819919)) > 3
                    ? 3 : 2];
            versionArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0] = versionNameKey;
            versionArgs[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764)) > 0 ? 1 : 0] = versionName;
            AppSuitLinker1.invoke(bundle, putStringId, versionArgs);
            String deviceIdKey = StringDecoder.decodeBytesFive(-1723390597, new byte[]{}, -1893274609, -174636869);
            Object[] deviceIdArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(1967895845, -1265840301, new byte[]{}, 384819919)) <= 3
                    ? 2 : 3];
            deviceIdArgs[0] = deviceIdKey;
            deviceIdArgs[1] = deviceIdOrDefault;
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, deviceIdArgs);
            String secureSettingKey = StringDecoder.decodeBytesOne(new byte[]{}, 1594659528, -2010310637);
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{secureSettingKey, secureSetting});
            String macAddressKey = StringDecoder.decodeBytesEleven(1354596484, -407275156, 854208140,
                    new byte[]{}, -555105776);
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{macAddressKey, macAddress});
            String osVersionKey = StringDecoder.decodeBytesSeven(1249581399, -1526634219, -1877671591,
                    new byte[]{});
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{osVersionKey, osVersion});
            String modelKey = StringDecoder.decodeBytesEleven(-1333085630, -2041693426, 242664760,
                    new byte[]{}, -274508717);
            String modelTarget = StringDecoder.decodeBytesSix(-2111413621, 1613604415, new byte[]{}, 978065355);
            String modelReplacement = StringDecoder.decodeBytesTen(2047905819, -1504601472, new byte[0], -20501339, -1990511053);
            String cleanedModel = (String) AppSuitLinker1.invoke(model, AppSuitLinker1.STRING_REPLACE, new Object[]{modelTarget, modelReplacement});
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{modelKey, cleanedModel});
            String hashedIdKey = StringDecoder.decodeBytesTwelve(-1493724017, 650295977, -1987927390, -636261296,
                    new byte[]{});
            String hashedId = getHashedDeviceId(context);
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{hashedIdKey, hashedId});
            // The extra value comes from the same decoded call that elsewhere serves as an index
            // threshold; only its presence under the decoded key tells this request apart.
            if (isStart) {
                String startKey = StringDecoder.decodeBytesNine(1467391679, new byte[]{}, 43229167, 230623400,
                        739108542);
                String startValue = StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764);
                AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{startKey, startValue});
            }
            return toQueryString(bundle);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Writes the device fields into the caller's bundle and returns that same object. When the
     * permission named by a decoded string is not granted, it returns null without touching the
     * bundle. Unlike the query builders it calls Settings.Secure and Bundle.putString directly.
     * toQueryString accepts a null bundle and answers its default string.
     */
    public static Bundle fillDeviceBundle(Context context, Bundle bundle) {
        try {
            if (!RuntimePermissionUtil.isPermissionGranted(context,
                    StringDecoder.decodeBytesEleven(-856843217, 1831881573, -2045796648,
                    new byte[]{},
                    494955379))) {
                return null;
            }
            try {
                String deviceIdOrDefault = getDeviceIdOrDefault(context);
                String secureSetting = Settings.Secure.getString(context.getContentResolver(),
                        StringDecoder.decodeBytesOne(new byte[]{}, 1072757989, -2015291704));
                String macAddress = getMacAddress(context);
                String osVersion = Build.VERSION.RELEASE;
                String model = Build.MODEL;
                StringDecoder.decodeBytesTen(2047905819, -1504601472, new byte[0], -20501339, -1990511053);
                // The version is looked up before any put. If NameNotFoundException is thrown, the
                // catch returns the bundle exactly as the caller passed it, with no device fields
                // added. Here there is no default version, so success is the only way the version
                // field is written.
                String versionName = (Build.VERSION.SDK_INT >= 33
                        ? context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L))
                        : context.getPackageManager()
                        .getPackageInfo(context.getPackageName(),
                        Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0)).versionName;
                bundle.putString(StringDecoder.decodeBytesFive(-1723390597, new byte[]{}, -1893274609, -174636869),
                        deviceIdOrDefault);
                bundle.putString(StringDecoder.decodeBytesOne(new byte[]{}, 1594659528,
                        -2010310637), secureSetting);
                bundle.putString(StringDecoder.decodeBytesEleven(1354596484, -407275156, 854208140,
                        new byte[]{}, -555105776), macAddress);
                bundle.putString(StringDecoder.decodeBytesSeven(1249581399, -1526634219, -1877671591,
                        new byte[]{}), osVersion);
                // The model is cleaned by the same literal replacement the query builders use,
                // with the same decoded target and replacement.
                bundle.putString(StringDecoder.decodeBytesEleven(-1333085630, -2041693426, 242664760,
                        new byte[]{}, -274508717),
                        model.replace(StringDecoder.decodeBytesSix(-2111413621, 1613604415, new byte[]{}, 978065355),
                        StringDecoder.decodeBytesTen(2047905819, -1504601472, new byte[0], -20501339, -1990511053)));
                bundle.putString(StringDecoder.decodeBytesOne(new byte[]{}, -739311372, 1787545051),
                        versionName);
                bundle.putString(StringDecoder.decodeBytesTwelve(-1493724017, 650295977, -1987927390, -636261296,
                        new byte[]{}), getHashedDeviceId(context));
                return bundle;
            } catch (PackageManager.NameNotFoundException e) {
                AppSuitLinker1.invoke(e, AppSuitLinker1.NAME_NOT_FOUND_PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) <= 1
                        ? 0 : 1]);
                // The same bundle reference is returned here as on success, so a caller cannot
                // tell the two outcomes apart by a null check.
                return bundle;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Hashes the bytes of the getMacAddress string with sha256Hex. The result changes whenever
     * that string changes, including when it falls back to its decoded default. Because the input
     * comes from getMacAddress, on releases below API 23 this call can toggle Wi-Fi as that method
     * does.
     */
    public static String getHashedDeviceId(Context context) {
        try {
            return sha256Hex((byte[]) AppSuitLinker1.invoke(getMacAddress(context), AppSuitLinker1.STRING_GET_BYTES,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) <= 1 ? 0
                    : 1]));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Renders a query with two fields: the hashed id, and a flag pair under one decoded key whose
     * value depends on isFirst. Both branches write the same key and differ only in which decoded
     * value they store.
     */
    public static String buildHashedIdQuery(Context context, boolean isFirst) {
        try {
            Bundle bundle = new Bundle();
            String hashedIdKey = StringDecoder.decodeBytesTwelve(-1493724017, 650295977, -1987927390, -636261296,
                    new byte[]{});
            String hashedId = getHashedDeviceId(context);
            int putStringId = AppSuitLinker1.BUNDLE_PUT_STRING;
            Object[] hashedIdArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(1967895845, -1265840301, new byte[]{}, 384819919)) > 1
                    ? 2 : 1];
            hashedIdArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0] = hashedIdKey;
            hashedIdArgs[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764)) > 0 ? 1 : 0] = hashedId;
            AppSuitLinker1.invoke(bundle, putStringId, hashedIdArgs);
            byte[] emptyBytes = {};
            if (isFirst) {
                String firstKey = StringDecoder.decodeBytesOne(emptyBytes, -852065978, 2062346365);
                String firstValue = StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764);
                int firstPutId = AppSuitLinker1.BUNDLE_PUT_STRING;
                Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(1967895845, -1265840301, new byte[]{}, 384819919))
                        > 3 ? 3 : 2];
                firstArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0] = firstKey;
                firstArgs[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764)) <= 0 ? 0 : 1] = firstValue;
                AppSuitLinker1.invoke(bundle, firstPutId, firstArgs);
            } else {
                String firstKey = StringDecoder.decodeBytesOne(emptyBytes, -852065978, 2062346365);
                // The value for false is the same decoded constant that buildOsQuery stores for
                // false, just as the true branch matches buildOsQuery's true value.
                String firstValue = StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466);
                int firstPutId = AppSuitLinker1.BUNDLE_PUT_STRING;
                Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(1967895845, -1265840301, new byte[]{}, 384819919))
                        > 3 ? 3 : 2];
                firstArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0] = firstKey;
                firstArgs[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764)) <= 0 ? 0 : 1] = firstValue;
                AppSuitLinker1.invoke(bundle, firstPutId, firstArgs);
            }
            return toQueryString(bundle);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Feeds the input to a new SHA256 instance in one update call, takes the digest, and returns
     * the string produced from it by the ENCODE_BYTES call. The length passed is in.length, so a
     * null input throws NullPointerException before update runs, and rethrow passes it on.
     */
    public static String sha256Hex(byte[] in) {
        try {
            SHA256 sha256 = new SHA256();
            // reset puts the new instance in its starting state before any data is fed to it.
            sha256.reset();
            sha256.update(in, Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0,
                    in.length);
            byte[] digest = sha256.digest();
            int encodeId = AppSuitLinker3.ENCODE_BYTES;
            Object[] encodeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764)) > 0
                    ? 1 : 0];
            encodeArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) <= 1 ? 0 : 1] = digest;
            // The encode call is static, so it gets a null receiver and the digest as its only
            // argument.
            return (String) AppSuitLinker3.dispatchCall(null, encodeId, encodeArgs);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * On API 23 and later the result is whatever DeviceUtil.getDeviceIdApi23 returns, untouched by
     * the cleanup below. On older releases it reads the address of the Wi-Fi connection. A
     * non-null address different from the decoded default goes through String.replaceAll with a
     * decoded pattern; otherwise the decoded default is returned. So that branch never hands back
     * null.
     */
    public static String getMacAddress(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                return DeviceUtil.getDeviceIdApi23(context);
            }
            StringDecoder.decodeBytesTen(2047905819, -1504601472, new byte[0], -20501339, -1990511053);
            // The decoded service name must name a service whose object is a WifiManager, because
            // the result is cast straight to that type.
            String serviceName = StringDecoder.decodeBytesFive(-819782097, new byte[]{}, 690693613, 1759007764);
            int getSystemServiceId = AppSuitLinker3.CONTEXT_GET_SYSTEM_SERVICE;
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764)) > 0
                    ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0] = serviceName;
            WifiManager wifiManager = (WifiManager) AppSuitLinker3.dispatchCall(context, getSystemServiceId, serviceArgs);
            String macAddress = (String) AppSuitLinker3.dispatchCall((WifiInfo) AppSuitLinker3.dispatchCall(wifiManager,
                    AppSuitLinker3.WIFI_MANAGER_GET_CONNECTION_INFO,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0]),
                    AppSuitLinker3.WIFI_INFO_GET_MAC_ADDRESS,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0]);
            // With Wi-Fi off no address is reported, so it is switched on for the read and off again afterwards.
            if (macAddress == null && !(Boolean) AppSuitLinker3.dispatchCall(wifiManager, AppSuitLinker3.WIFI_MANAGER_IS_WIFI_ENABLED,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0])) {
                // The value for the first setWifiEnabled call is computed from a decoded number
                // rather than written as a literal. The second call always passes false, so Wi-Fi
                // is left disabled whatever the first call did.
                boolean enabled = Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764)) > 0;
                int setWifiEnabledId = AppSuitLinker3.WIFI_MANAGER_SET_WIFI_ENABLED;
                Object[] enableArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764))
                        > 0 ? 1 : 0];
                enableArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0] = enabled;
                ((Boolean) AppSuitLinker3.dispatchCall(wifiManager, setWifiEnabledId, enableArgs)).booleanValue();
                // The boolean each setWifiEnabled call returns is read and not used. This second
                // read may still be null, which the check below handles by returning the default.
                macAddress = (String) AppSuitLinker3.dispatchCall((WifiInfo) AppSuitLinker3.dispatchCall(wifiManager,
                        AppSuitLinker3.WIFI_MANAGER_GET_CONNECTION_INFO,
                        new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1
                        : 0]), AppSuitLinker3.WIFI_INFO_GET_MAC_ADDRESS,
                        new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1
                        : 0]);
                ((Boolean) AppSuitLinker3.dispatchCall(wifiManager, AppSuitLinker3.WIFI_MANAGER_SET_WIFI_ENABLED, new Object[]{false})).booleanValue();
            }
            // Comparing with the decoded default first means an address already equal to it skips
            // replaceAll and comes back as that same default.
            if (macAddress != null) {
                String comparedValue = StringDecoder.decodeBytesTen(2047905819, -1504601472, new byte[0], -20501339, -1990511053);
                if (!(Boolean) AppSuitLinker1.invoke(macAddress, AppSuitLinker1.STRING_EQUALS, new Object[]{comparedValue})) {
                    String pattern = StringDecoder.decodeBytesSeven(-751592490, 1006011878, -887157148, new byte[]{});
                    String replacement = StringDecoder.decodeBytesTen(2047905819, -1504601472, new byte[0], -20501339, -1990511053);
                    // replaceAll treats the decoded pattern as a regular expression, and in the
                    // replacement a dollar sign or backslash has special meaning.
                    return (String) AppSuitLinker1.invoke(macAddress, AppSuitLinker1.STRING_REPLACE_ALL, new Object[]{pattern, replacement});
                }
            }
            return StringDecoder.decodeBytesTen(2047905819, -1504601472, new byte[0], -20501339, -1990511053);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns key, then a decoded separator, then value, as one string. The separator comes from
     * the same decoded call that toQueryString places between a key and its value, so the result
     * has the shape of a single pair there.
     */
    public static String joinKeyValue(String key, String value) {
        try {
            StringBuilder builder = new StringBuilder();
            int appendKeyId = AppSuitLinker1.STRING_BUILDER_APPEND;
            Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764)) > 0
                    ? 1 : 0];
            keyArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0] = key;
            // Each append returns the builder, and the next append is made on that returned
            // object, so the three pieces accumulate in order.
            StringBuilder withKey = (StringBuilder) AppSuitLinker1.invoke(builder, appendKeyId, keyArgs);
            String separator = StringDecoder.decodeBytesNine(-1629399975, new byte[]{}, -1425273539, -682248856, 1040050424);
            int appendSeparatorId = AppSuitLinker1.STRING_BUILDER_APPEND;
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764))
                    > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0] = separator;
            StringBuilder withSeparator = (StringBuilder) AppSuitLinker1.invoke(withKey, appendSeparatorId, separatorArgs);
            int appendValueId = AppSuitLinker1.STRING_BUILDER_APPEND;
            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764))
                    > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0] = value;
            return (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(withSeparator, appendValueId, valueArgs),
                    AppSuitLinker1.STRING_BUILDER_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) <= 1 ? 0
                    : 1]);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Renders OS release, model, app version name and a flag pair chosen by isFirst. Unlike the
     * other builders, Build.MODEL is stored without the literal replacement step. The version pair
     * is simply absent when the package lookup throws NameNotFoundException, since no default is
     * put.
     */
    public static String buildOsQuery(Context context, boolean isFirst) {
        try {
            Bundle bundle = new Bundle();
            String osVersionKey = StringDecoder.decodeBytesSeven(1249581399, -1526634219, -1877671591, new byte[]{});
            String osVersion = Build.VERSION.RELEASE;
            int putStringId = AppSuitLinker1.BUNDLE_PUT_STRING;
            byte[] sizeKeyBytes = new byte[1];
            sizeKeyBytes[0] = 87;
            Object[] osArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(1967895845, -1265840301, sizeKeyBytes, 384819919)) > 3 ? 3 : 2];
            osArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0] = osVersionKey;
            osArgs[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764)) > 0 ? 1 : 0] = osVersion;
            AppSuitLinker1.invoke(bundle, putStringId, osArgs);
            String modelKey = StringDecoder.decodeBytesEleven(-1333085630, -2041693426, 242664760,
                    new byte[]{}, -274508717);
            String model = Build.MODEL;
            int modelPutId = AppSuitLinker1.BUNDLE_PUT_STRING;
            Object[] modelArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(1967895845, -1265840301, new byte[]{}, 384819919)) > 3
                    ? 3 : 2];
            modelArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0] = modelKey;
            modelArgs[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764)) > 0 ? 1 : 0] = model;
            AppSuitLinker1.invoke(bundle, modelPutId, modelArgs);
            try {
                String versionNameKey;
                String versionName;
                // Both branches use the same decoded key; the SDK check only selects the
                // getPackageInfo overload, with PackageInfoFlags on API 33 and later.
                if (Build.VERSION.SDK_INT >= 33) {
                    versionNameKey = StringDecoder.decodeBytesOne(new byte[]{}, -739311372, 1787545051);
                    versionName = context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L)).versionName;
                } else {
                    versionNameKey = StringDecoder.decodeBytesOne(new byte[]{}, -739311372, 1787545051);
                    versionName = context.getPackageManager()
                            .getPackageInfo(context.getPackageName(),
                            Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0).versionName;
                }
                bundle.putString(versionNameKey, versionName);
            } catch (PackageManager.NameNotFoundException e) {
                AppSuitLinker1.invoke(e, AppSuitLinker1.NAME_NOT_FOUND_PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1
                        : 0]);
            }
            byte[] emptyBytes = {};
            // The flag key here comes from different decoded arguments than buildHashedIdQuery's
            // flag key. The values for true and false are the same two decoded constants that
            // method uses.
            if (isFirst) {
                String firstKey = StringDecoder.decodeBytesTwelve(1857275931, -83583290, -340158937, 765421429, emptyBytes);
                String firstValue = StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764);
                int firstPutId = AppSuitLinker1.BUNDLE_PUT_STRING;
                Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(1967895845, -1265840301, new byte[]{}, 384819919))
                        > 1 ? 2 : 1];
                firstArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0] = firstKey;
                firstArgs[1] = firstValue;
                AppSuitLinker1.invoke(bundle, firstPutId, firstArgs);
            } else {
                String firstKey = StringDecoder.decodeBytesTwelve(1857275931, -83583290, -340158937, 765421429, emptyBytes);
                String firstValue = StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466);
                AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{firstKey, firstValue});
            }
            return toQueryString(bundle);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Renders a query holding only the version name. When the package lookup throws
     * NameNotFoundException the bundle stays empty, and toQueryString then returns a string with
     * no pairs.
     */
    public static String buildAppVersionQuery(Context context) {
        try {
            StringDecoder.decodeBytesTen(2047905819, -1504601472, new byte[0], -20501339, -1990511053);
            Bundle bundle = new Bundle();
            try {
                String versionName = (Build.VERSION.SDK_INT >= 33
                        ? context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L))
                        : context.getPackageManager()
                        .getPackageInfo(context.getPackageName(),
                        Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0)).versionName;
                bundle.putString(StringDecoder.decodeBytesOne(new byte[]{}, -739311372, 1787545051),
                        versionName);
            } catch (PackageManager.NameNotFoundException e) {
                AppSuitLinker1.invoke(e, AppSuitLinker1.NAME_NOT_FOUND_PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1
                        : 0]);
            }
            return toQueryString(bundle);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns this app's versionName, or the decoded default when the package lookup throws
     * NameNotFoundException. A manifest that sets no version name gives null from PackageInfo, and
     * that null is returned.
     */
    public static String getAppVersion(Context context) {
        try {
            String versionName = StringDecoder.decodeBytesTen(2047905819, -1504601472, new byte[0], -20501339, -1990511053);
            try {
                versionName = (Build.VERSION.SDK_INT >= 33
                        ? context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L))
                        : context.getPackageManager()
                        .getPackageInfo(context.getPackageName(),
                        Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0)).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                AppSuitLinker1.invoke(e, AppSuitLinker1.NAME_NOT_FOUND_PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1
                        : 0]);
            }
            return versionName;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Copies digits and letters unchanged and rewrites every other char as a decoded prefix
     * followed by lowercase hex from Integer.toString(value, 16). Digits and letters are whatever
     * Character.isDigit, isLowerCase and isUpperCase accept, which includes non-ASCII ones. Chars
     * below U+0100 use one prefix; wider ones use a second. Example: '-' is U+002D and gives 2d
     * after the first prefix, and a space gives 20.
     */
    public static String escapeUnicode(String src) {
        try {
            StringBuffer stringBuffer = new StringBuffer();
            // Reserves six chars per input char up front. This only sizes the buffer in advance;
            // it still grows if the escapes need more room.
            int capacity = ((Integer) AppSuitLinker1.invoke(src, AppSuitLinker1.STRING_LENGTH,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0]))
                    .intValue() * 6;
            int ensureCapacityId = AppSuitLinker3.STRING_BUFFER_ENSURE_CAPACITY;
            Object[] capacityArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764)) > 0
                    ? 1 : 0];
            capacityArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0] = capacity;
            AppSuitLinker3.dispatchCall(stringBuffer, ensureCapacityId, capacityArgs);
            int i;
            if (Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            for (; i < ((Integer) AppSuitLinker1.invoke(src, AppSuitLinker1.STRING_LENGTH,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0]))
                    .intValue(); i++) {
                int charAtId = AppSuitLinker1.STRING_CHAR_AT;
                Object[] charAtArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764))
                        > 0 ? 1 : 0];
                charAtArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0] = i;
                // The loop reads UTF-16 code units. A character outside the Basic Multilingual
                // Plane arrives as two surrogate chars, and each is escaped separately because
                // surrogates are neither digits nor letters.
                char charValue = (Character) AppSuitLinker1.invoke(src, charAtId, charAtArgs);
                int isDigitId = AppSuitLinker1.CHARACTER_IS_DIGIT;
                Object[] digitArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764))
                        > 0 ? 1 : 0];
                digitArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0] = charValue;
                if (!(Boolean) AppSuitLinker1.invoke(null, isDigitId, digitArgs)) {
                    int isLowerCaseId = AppSuitLinker3.CHARACTER_IS_LOWER_CASE;
                    Object[] lowerCaseArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{},
                            188463764)) > 0 ? 1 : 0];
                    lowerCaseArgs[0] = charValue;
                    if (!(Boolean) AppSuitLinker3.dispatchCall(null, isLowerCaseId, lowerCaseArgs)
                            && !(Boolean) AppSuitLinker3.dispatchCall(null, AppSuitLinker3.CHARACTER_IS_UPPER_CASE, new Object[]{charValue})) {
                        // The U+0100 boundary separates code units that fit in two hex digits from
                        // wider ones, which get the second prefix.
                        if (charValue < '\u0100') {
                            String bytePrefix = StringDecoder.decodeBytesEight(new byte[]{-52}, -1755977445, -506099636, -2098528125, -1979353469);
                            AppSuitLinker1.invoke(stringBuffer, AppSuitLinker1.STRING_BUFFER_APPEND, new Object[]{bytePrefix});
                            // Values below 0x10 give a single hex digit from toString, so an extra
                            // decoded string is appended first. Example: '\n' is U+000A and its
                            // digits are just a.
                            if (charValue < '\u0010') {
                                String padding = StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466);
                                AppSuitLinker1.invoke(stringBuffer, AppSuitLinker1.STRING_BUFFER_APPEND, new Object[]{padding});
                            }
                            String digits = (String) AppSuitLinker3.dispatchCall(null, AppSuitLinker3.INTEGER_TO_STRING,
                                    new Object[]{(int) charValue, 16});
                            AppSuitLinker1.invoke(stringBuffer, AppSuitLinker1.STRING_BUFFER_APPEND, new Object[]{digits});
                        } else {
                            String widePrefix = StringDecoder.decodeBytesSix(960171769, -656370798, new byte[]{}, 2006542578);
                            AppSuitLinker1.invoke(stringBuffer, AppSuitLinker1.STRING_BUFFER_APPEND, new Object[]{widePrefix});
                            String digits = (String) AppSuitLinker3.dispatchCall(null, AppSuitLinker3.INTEGER_TO_STRING,
                                    new Object[]{(int) charValue, 16});
                            AppSuitLinker1.invoke(stringBuffer, AppSuitLinker1.STRING_BUFFER_APPEND, new Object[]{digits});
                        }
                    } else {
                        // Letters and digits go in as the char itself through the APPEND_CHAR
                        // call, with no prefix.
                        AppSuitLinker2.dispatch(stringBuffer, AppSuitLinker2.STRING_BUFFER_APPEND_CHAR, new Object[]{charValue});
                    }
                } else {
                    AppSuitLinker2.dispatch(stringBuffer, AppSuitLinker2.STRING_BUFFER_APPEND_CHAR, new Object[]{charValue});
                }
            }
            return (String) AppSuitLinker1.invoke(stringBuffer, AppSuitLinker1.STRING_BUFFER_TO_STRING, new Object[0]);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Scans src for the decoded marker from the current position. Text before a marker is copied
     * as is, and each escape starting at a marker becomes one char. The char at the marker index
     * plus a decoded offset selects the form. For 'u', the text from two past the marker up to six
     * past it is parsed as hex. Otherwise the text from one past to three past is parsed. Example:
     * a 'u' escape at index 5 parses src.substring(7, 11).
     */
    public static String unescapeUnicode(String src) {
        try {
            StringBuffer stringBuffer = new StringBuffer();
            int capacity = (Integer) AppSuitLinker1.invoke(src, AppSuitLinker1.STRING_LENGTH,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0]);
            int ensureCapacityId = AppSuitLinker3.STRING_BUFFER_ENSURE_CAPACITY;
            Object[] capacityArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764)) > 0
                    ? 1 : 0];
            capacityArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0] = capacity;
            AppSuitLinker3.dispatchCall(stringBuffer, ensureCapacityId, capacityArgs);
            int position;
            if (Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1) {
                position = 1;
            } else {
                position = 0;
            }
            Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466));
            // The length is fetched on every pass. Position only moves forward: to the next
            // marker, past an escape, or to the end of src.
            while (position < ((Integer) AppSuitLinker1.invoke(src, AppSuitLinker1.STRING_LENGTH,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0]))
                    .intValue()) {
                String marker = StringDecoder.decodeBytesEight(new byte[]{-52}, -1755977445, -506099636, -2098528125, -1979353469);
                int indexOfId = AppSuitLinker3.STRING_INDEX_OF;
                int sizeCheck = Integer.parseInt(StringDecoder.decodeBytesSix(1967895845, -1265840301, new byte[]{}, 384819919));
                int argCount = 3;
                if (sizeCheck <= 3) {
                    argCount = 2;
                }
                Object[] indexArgs = new Object[argCount];
                indexArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0] = marker;
                indexArgs[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764)) > 0 ? 1 : 0] = position;
                // indexOf from position finds the next marker. There are three outcomes: a marker
                // right at position, no marker left, or plain text before a later marker.
                int markerIndex = (Integer) AppSuitLinker3.dispatchCall(src, indexOfId, indexArgs);
                if (markerIndex == position) {
                    int typeIndex = (Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764)) > 0 ? 1
                            : 0) + markerIndex;
                    if (((Character) AppSuitLinker1.invoke(src, AppSuitLinker1.STRING_CHAR_AT, new Object[]{Integer.valueOf(typeIndex)}))
                            .charValue() == 'u') {
                        int digitsStart = markerIndex + 2;
                        markerIndex += 6;
                        // A substring reaching past the end of src throws
                        // StringIndexOutOfBoundsException, and non-hex text makes Integer.parseInt
                        // throw NumberFormatException. Both leave through rethrow, so a truncated
                        // or malformed escape fails the whole call.
                        String digits = (String) AppSuitLinker1.invoke(src, AppSuitLinker1.STRING_SUBSTRING, new Object[]{digitsStart, markerIndex});
                        // The parsed int is cast to char, which keeps its low 16 bits; any four
                        // hex digits fit, for example 0041 becomes 'A'.
                        char decoded = (char) ((Integer) AppSuitLinker2.dispatch(null, AppSuitLinker2.INTEGER_PARSE_INT, new Object[]{digits, 16}))
                                .intValue();
                        AppSuitLinker2.dispatch(stringBuffer, AppSuitLinker2.STRING_BUFFER_APPEND_CHAR, new Object[]{decoded});
                    } else {
                        int digitsStart = markerIndex + 1;
                        markerIndex += 3;
                        String digits = (String) AppSuitLinker1.invoke(src, AppSuitLinker1.STRING_SUBSTRING, new Object[]{digitsStart, markerIndex});
                        char decoded = (char) ((Integer) AppSuitLinker2.dispatch(null, AppSuitLinker2.INTEGER_PARSE_INT, new Object[]{digits, 16}))
                                .intValue();
                        AppSuitLinker2.dispatch(stringBuffer, AppSuitLinker2.STRING_BUFFER_APPEND_CHAR, new Object[]{decoded});
                    }
                } else {
                    // With no marker left, the rest of src is copied and position jumps to the
                    // length, which ends the loop on the next check.
                    if (markerIndex == -1) {
                        String rest = (String) AppSuitLinker2.dispatch(src, AppSuitLinker2.STRING_SUBSTRING_FROM, new Object[]{position});
                        AppSuitLinker1.invoke(stringBuffer, AppSuitLinker1.STRING_BUFFER_APPEND, new Object[]{rest});
                        position = (Integer) AppSuitLinker1.invoke(src, AppSuitLinker1.STRING_LENGTH, new Object[0]);
                        continue;
                    }
                    // Plain text up to the marker is copied. Position is then set to the marker,
                    // so the next pass finds the marker at position and decodes the escape there.
                    String plain = (String) AppSuitLinker1.invoke(src, AppSuitLinker1.STRING_SUBSTRING, new Object[]{position, markerIndex});
                    AppSuitLinker1.invoke(stringBuffer, AppSuitLinker1.STRING_BUFFER_APPEND, new Object[]{plain});
                }
                // In the escape branch markerIndex was already advanced past the escape's digits,
                // so this assignment steps beyond it; a 'u' escape at 5 moves position to 11.
                position = markerIndex;
            }
            return (String) AppSuitLinker1.invoke(stringBuffer, AppSuitLinker1.STRING_BUFFER_TO_STRING, new Object[0]);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Joins the bundle's pairs as key, decoded key-value separator, then value. A decoded pair
     * separator goes only between pairs, never before the first. A null bundle gives the decoded
     * default string. Values are read with Bundle.getString, so an entry holding a non-string
     * value reads as null. Keys and values are appended exactly as stored.
     */
    public static String toQueryString(Bundle bundle) {
        try {
            if (bundle == null) {
                return StringDecoder.decodeBytesTen(2047905819, -1504601472, new byte[0], -20501339, -1990511053);
            }
            StringDecoder.decodeBytesTen(2047905819, -1504601472, new byte[0], -20501339, -1990511053);
            // Iteration follows the Bundle's key set order, which is not tied to the order in
            // which the builders put their entries.
            Iterator iterator = (Iterator) AppSuitLinker1.invoke((Set) AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_KEY_SET,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0]),
                    AppSuitLinker1.SET_ITERATOR,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0]);
            StringDecoder.decodeBytesTen(2047905819, -1504601472, new byte[0], -20501339, -1990511053);
            StringDecoder.decodeBytesTen(2047905819, -1504601472, new byte[0], -20501339, -1990511053);
            StringBuffer stringBuffer = new StringBuffer();
            while ((Boolean) AppSuitLinker1.invoke(iterator, AppSuitLinker1.ITERATOR_HAS_NEXT,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0])) {
                String key = (String) AppSuitLinker1.invoke(iterator, AppSuitLinker1.ITERATOR_NEXT,
                        new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1
                        : 0]);
                int getStringId = AppSuitLinker1.BUNDLE_GET_STRING;
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764))
                        > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0] = key;
                String value = (String) AppSuitLinker1.invoke(bundle, getStringId, getArgs);
                // The buffer length, not a first-pair flag, decides whether a separator is needed,
                // so every pair after the first is preceded by one.
                if (((Integer) AppSuitLinker1.invoke(stringBuffer, AppSuitLinker1.STRING_BUFFER_LENGTH,
                        new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1
                        : 0])).intValue() > 0) {
                    String pairSeparator = StringDecoder.decodeBytesEight(new byte[]{76}, 1635179688, 372112616, -1347781746, -1927453343);
                    int appendSeparatorId = AppSuitLinker1.STRING_BUFFER_APPEND;
                    Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{},
                            188463764)) > 0 ? 1 : 0];
                    separatorArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{-1}, -1635625016, 141101783, -918575466)) > 1 ? 1 : 0] = pairSeparator;
                    AppSuitLinker1.invoke(stringBuffer, appendSeparatorId, separatorArgs);
                }
                int appendKeyId = AppSuitLinker1.STRING_BUFFER_APPEND;
                Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-1146015514, -1376602396, new byte[]{}, 188463764))
                        > 0 ? 1 : 0];
                keyArgs[0] = key;
                AppSuitLinker1.invoke(stringBuffer, appendKeyId, keyArgs);
                // The key-value separator comes from the same decoded call that joinKeyValue uses,
                // keeping both outputs in the same pair format.
                String keyValueSeparator = StringDecoder.decodeBytesNine(-1629399975, new byte[]{}, -1425273539, -682248856, 1040050424);
                AppSuitLinker1.invoke(stringBuffer, AppSuitLinker1.STRING_BUFFER_APPEND, new Object[]{keyValueSeparator});
                AppSuitLinker1.invoke(stringBuffer, AppSuitLinker1.STRING_BUFFER_APPEND, new Object[]{value});
            }
            return (String) AppSuitLinker1.invoke(stringBuffer, AppSuitLinker1.STRING_BUFFER_TO_STRING, new Object[0]);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Throws any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the caught throwable is thrown unchanged. The
        // declared RuntimeException return type lets callers write throw rethrow(th), so every
        // catch path visibly ends in a throw.
        throw (T) thrown;
    }
}
