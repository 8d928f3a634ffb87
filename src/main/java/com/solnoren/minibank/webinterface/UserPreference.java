/*
 * Bridges web page JavaScript to native preferences. execute picks a handler by the hash of the
 * action name, URL-decodes the args entry into a Bundle, and passes it to savePreference or
 * getPreference. Both handlers read the preference name from that Bundle and use the PrefUtil
 * store of the host activity's base context. They reply by loading a callback string built from a
 * PluginResult into the web view, so results never travel through the return value of execute.
 */
package com.solnoren.minibank.webinterface;

import android.os.Bundle;

import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.util.contentCashingUtil.CashingUtil;
import com.solnoren.minibank.util.PrefUtil;

import java.net.URLDecoder;

import org.json.JSONObject;

import unnamed.AppSuitLinker1;
import unnamed.StringDecoder;

/*
 *
 * (JS <--> Native) PREFERENCE COMMUNICATION PLUGIN
 *
 */
public class UserPreference extends Plugin {
  /**
   * Bundle keys read by the handlers: PREF_NAME_KEY names the preference, and PREF_VALUE_KEY holds
   * the value to store.
   */
  public static final String PREF_NAME_KEY = StringDecoder.decodeBytesFour(new byte[]{}, -1432374233, 837712155, 696169199);
  public static final String PREF_VALUE_KEY = StringDecoder.decodeBytesThree(1606708640, 160031093, new byte[]{});
  public static final String CALLBACK_KEY = StringDecoder.decodeBytesSeven(-381110933, 1375327148, 657614658, new byte[]{});
  public static final String RESULT_KEY = StringDecoder.decodeBytesFour(new byte[]{}, 696738481, 1298645207, 1118143040);
  public static final String TAG;

  static {
    TAG = "UserPreference";
  }

  public static final class ActionCode {
    /**
     * Compared against action.hashCode(), so any action name whose String hash equals one of these
     * takes that branch.
     */
    public static final int GET_PREFERENCE_HASH = 1967798203;
    public static final int SET_PREFERENCE_HASH = 1406685743;
  }

  @Override
  public PluginResult execute(String action, JSONObject args, String callbackId, Object activity) {
    try {
      try {
        int hashCode = action.hashCode();
        // A missing args entry or bad encoding throws here, before any branch runs, and is handled
        // by the catch below.
        Bundle extras = CashingUtil.toBundle(URLDecoder.decode(args.getString(StringDecoder.decodeBytesNine(1288937098, new byte[]{}, -1194491916, -1847227192, -1666399225)), StringDecoder.decodeBytesEight(new byte[]{}, 377763853, 538063152, -1846293457, 859236430)));
        // Hashes matching neither constant do nothing, and the caller still gets null.
        switch (hashCode) {
          case ActionCode.SET_PREFERENCE_HASH :
            savePreference(extras, callbackId);
            break;
          case ActionCode.GET_PREFERENCE_HASH :
            getPreference(extras, callbackId);
            break;
        }
      } catch (Exception e) {
        // Handler failures are only printed, so the page gets no reply when a failure happens
        // before loadUrl.
        AppSuitLinker1.invoke(e, AppSuitLinker1.PRINT_STACK_TRACE, new Object[Integer.parseInt(StringDecoder.decodeBytesFive(2082134298, new byte[]{-72}, -433974160, -1213683392)) > 1 ? 1 : 0]);
      }
      // Every normal path returns null, and replies reach the page only through loadUrl.
      return null;
    } catch (Throwable e) {
      // Errors, and anything thrown while printing the trace, escape unchanged.
      throw rethrow(e);
    }
  }

  /**
   * Stores the value under the name taken from extras, then sends that same value back to the page
   * as an OK result.
   */
  private void savePreference(Bundle extras, String callbackId) throws Exception {
    try {
      Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-950109161, -605780442, -485278945, new byte[]{})) > 0 ? 1 : 0];
      nameArgs[Integer.parseInt(StringDecoder.decodeBytesFive(2082134298, new byte[]{-72}, -433974160, -1213683392)) > 1 ? 1 : 0] = PREF_NAME_KEY;
      String prefName = (String) AppSuitLinker1.invoke(extras, AppSuitLinker1.BUNDLE_GET_STRING, nameArgs);
      Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-950109161, -605780442, -485278945, new byte[]{})) > 0 ? 1 : 0];
      valueArgs[Integer.parseInt(StringDecoder.decodeBytesFive(2082134298, new byte[]{-72}, -433974160, -1213683392)) > 1 ? 1 : 0] = PREF_VALUE_KEY;
      String value = (String) AppSuitLinker1.invoke(extras, AppSuitLinker1.BUNDLE_GET_STRING, valueArgs);
      // getPreference reads from the same store, so a name saved here is what it later returns.
      PrefUtil.getInstance(hostActivity.getBaseContext()).putString(prefName, value);
      Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-950109161, -605780442, -485278945, new byte[]{})) > 0 ? 1 : 0];
      prefixArgs[Integer.parseInt(StringDecoder.decodeBytesFive(2082134298, new byte[]{-72}, -433974160, -1213683392)) > 1 ? 1 : 0] = StringDecoder.decodeBytesEleven(-1328369267, -228164992, 1694078299, new byte[]{}, -1778554945);
      // The callback URL is this fixed prefix followed by the PluginResult callback string. The
      // joined text is what loadUrl receives.
      StringBuilder builder = (StringBuilder) AppSuitLinker1.invoke(new StringBuilder(), AppSuitLinker1.STRING_BUILDER_APPEND, prefixArgs);
      Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-950109161, -605780442, -485278945, new byte[]{})) > 0 ? 1 : 0];
      resultArgs[Integer.parseInt(StringDecoder.decodeBytesFive(2082134298, new byte[]{-72}, -433974160, -1213683392)) > 1 ? 1 : 0] = new PluginResult(PluginResult.Status.OK, value).toCallbackString(callbackId);
      webView.loadUrl((String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(builder, AppSuitLinker1.STRING_BUILDER_APPEND, resultArgs),
          AppSuitLinker1.OBJECT_TO_STRING,
          new Object[Integer.parseInt(StringDecoder.decodeBytesFive(2082134298, new byte[]{-72}, -433974160, -1213683392)) <= 1 ? 0 : 1]));
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Looks up the stored value for the name in extras and returns it as an OK result, using the
   * same prefix-plus-callback URL that savePreference builds.
   */
  private void getPreference(Bundle extras, String callbackId) throws Exception {
    try {
      Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-950109161, -605780442, -485278945, new byte[]{})) > 0 ? 1 : 0];
      nameArgs[Integer.parseInt(StringDecoder.decodeBytesFive(2082134298, new byte[]{-72}, -433974160, -1213683392)) > 1 ? 1 : 0] = PREF_NAME_KEY;
      String prefName = (String) AppSuitLinker1.invoke(extras, AppSuitLinker1.BUNDLE_GET_STRING, nameArgs);
      String value = PrefUtil.getInstance(hostActivity.getBaseContext()).getString(prefName);
      Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-950109161, -605780442, -485278945, new byte[]{})) > 0 ? 1 : 0];
      prefixArgs[Integer.parseInt(StringDecoder.decodeBytesFive(2082134298, new byte[]{-72}, -433974160, -1213683392)) > 1 ? 1 : 0] = StringDecoder.decodeBytesEleven(-1328369267, -228164992, 1694078299, new byte[]{}, -1778554945);
      StringBuilder builder = (StringBuilder) AppSuitLinker1.invoke(new StringBuilder(), AppSuitLinker1.STRING_BUILDER_APPEND, prefixArgs);
      Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-950109161, -605780442, -485278945, new byte[]{})) > 0 ? 1 : 0];
      resultArgs[Integer.parseInt(StringDecoder.decodeBytesFive(2082134298, new byte[]{-72}, -433974160, -1213683392)) > 1 ? 1 : 0] = new PluginResult(PluginResult.Status.OK, value).toCallbackString(callbackId);
      String result = (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(builder, AppSuitLinker1.STRING_BUILDER_APPEND, resultArgs),
          AppSuitLinker1.OBJECT_TO_STRING,
          new Object[Integer.parseInt(StringDecoder.decodeBytesFive(2082134298, new byte[]{-72}, -433974160, -1213683392)) > 1 ? 1 : 0]);
      String tag = UserPreference.TAG;
      Object[] logPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-950109161, -605780442, -485278945, new byte[]{})) > 0 ? 1 : 0];
      logPrefixArgs[Integer.parseInt(StringDecoder.decodeBytesFive(2082134298, new byte[]{-72}, -433974160, -1213683392)) > 1 ? 1 : 0] = StringDecoder.decodeBytesOne(new byte[]{}, -402519851, 126549855);
      StringBuilder logBuilder = (StringBuilder) AppSuitLinker1.invoke(new StringBuilder(), AppSuitLinker1.STRING_BUILDER_APPEND, logPrefixArgs);
      Object[] logResultArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-950109161, -605780442, -485278945, new byte[]{})) <= 0 ? 0 : 1];
      logResultArgs[0] = result;
      // The full callback URL, including the preference value, is logged at debug level under TAG
      // before it is loaded.
      LogUtil.debug(tag,
          (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(logBuilder, AppSuitLinker1.STRING_BUILDER_APPEND, logResultArgs),
          AppSuitLinker1.OBJECT_TO_STRING, new Object[0]));
      // Loading comes last, so a failure while building or logging the URL leaves the page without
      // a reply.
      webView.loadUrl(result);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so no check runs and the original throwable, checked or not, is
    // thrown as is. The return type only lets callers write throw rethrow(e), which makes the
    // compiler treat that path as ending.
    throw (T) thrown;
  }
}
