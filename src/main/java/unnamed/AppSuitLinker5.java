package unnamed;

/**
 * Dispatch table for the fifth linker code range (-1609501105 to -1609500906), in the form of AppSuitLinker2:
 * each named code selects one call on target with args. Names that callers use for the same call share a code.
 */
public class AppSuitLinker5 {
    public static final int NFILTER_CLOSE = -1609501105;
    public static final int NFILTER_SET_FULL_MODE = -1609501104;
    public static final int NFILTER_SET_ON_CLICK_LISTENER = -1609501103;
    public static final int NFILTER_SHOW = -1609501102;
    public static final int NFILTER_TO_GET_EVENT_CODE = -1609501101;
    public static final int NFILTER_TO_GET_ENC_DATA = -1609501100;
    public static final int NFILTER_TO_GET_REMAIN_TIME = -1609501099;
    public static final int NFILTER_TO_GET_SEC_DATA = -1609501098;
    public static final int WINDOW_ADD_FLAGS = -1609501097;
    public static final int GET_STRING_ARRAY_LIST = -1609501096;
    public static final int XML_PRINT_STACK_TRACE = -1609501095;
    public static final int replace = -1609501094;
    public static final int commit = -1609501093;
    public static final int getTag = -1609501092;
    public static final int goBack = -1609501091;
    public static final int reload = -1609501090;
    public static final int stopLoading = -1609501089;
    public static final int startSync = -1609501088;
    public static final int stopSync = -1609501087;
    public static final int setEnabled = -1609501086;
    public static final int viewSetEnabled = -1609501086;
    public static final int etg = -1609501085;
    public static final int eyt = -1609501084;
    public static final int checkBoxSetOnClickListener = -1609501083;
    public static final int databaseUpdate = -1609501082;
    public static final int dialogRequestWindowFeature = -1609501081;
    public static final int editTextSetSelection = -1609501080;
    public static final int factoryGetInstance = -1609501079;
    public static final int getAuthorizationUrl = -1609501078;
    public static final int getToken = -1609501077;
    public static final int getTokenSecret = -1609501076;
    public static final int setOAuthAccessToken = -1609501075;
    public static final int setOAuthConsumer = -1609501074;
    public static final int integerToString = -1609501073;
    public static final int staticNoArgCall = -1609501072;
    public static final int textViewSetGravity = -1609501071;
    public static final int viewSetHorizontalScrollBarEnabled = -1609501070;
    public static final int viewSetVerticalScrollBarEnabled = -1609501069;
    public static final int viewSetLayoutParams = -1609501068;
    public static final int SET_LAYOUT_PARAMS = -1609501068;
    public static final int viewSetPadding = -1609501067;
    public static final int viewSetTag = -1609501066;
    public static final int CREATE_BITMAP = -1609501065;
    public static final int BITMAP_WIDTH = -1609501064;
    public static final int BITMAP_HEIGHT = -1609501063;
    public static final int GET_DEVICE_MODEL = -1609501062;
    public static final int SET_DURATION = -1609501061;
    public static final int SET_REPEAT_COUNT = -1609501060;
    public static final int SET_FILL_AFTER = -1609501059;
    public static final int START_ANIMATION = -1609501058;
    public static final int CLEAR_ANIMATION = -1609501057;
    public static final int GET_LAYOUT_PARAMS = -1609501056;
    public static final int FIND_VIEW_BY_TAG = -1609501055;
    public static final int REMOVE_VIEW = -1609501054;
    public static final int ADD_VIEW = -1609501053;

    // Runs the call selected by code on target with the given arguments; void calls and unknown codes return null.
    public static Object invoke(Object target, int code, Object[] args) throws Throwable {
        switch (code) {
            case -1609501105: return ((com.melvivio.nfilter.NFilter) target).nFilterClose((int) args[0]);
            case -1609501104: ((com.melvivio.nfilter.NFilter) target).setHoneycombFullscreen((boolean) args[0]); return null;
            case -1609501103: ((com.melvivio.nfilter.NFilter) target).setOnClickListener((com.melvivio.nfilter.command.view.NFilterOnClickListener) args[0]); return null;
            case -1609501102: ((com.melvivio.nfilter.NFilter) target).onViewNFilter((long) args[0]); return null;
            case -1609501101: return ((com.melvivio.nfilter.command.view.NFilterTO) target).getFocus();
            case -1609501100: return ((com.melvivio.nfilter.command.view.NFilterTO) target).getEncData();
            case -1609501099: return ((com.melvivio.nfilter.command.view.NFilterTO) target).getAESEncData();
            case -1609501098: return ((com.melvivio.nfilter.command.view.NFilterTO) target).getDummyData();
            case -1609501097: ((android.view.Window) target).addFlags((int) args[0]); return null;
            case -1609501096: return ((android.os.Bundle) target).getStringArrayList((java.lang.String) args[0]);
            case -1609501095: ((org.xmlpull.v1.XmlPullParserException) target).printStackTrace(); return null;
            case -1609501094: return ((androidx.fragment.app.FragmentTransaction) target).replace((int) args[0], (androidx.fragment.app.Fragment) args[1], (java.lang.String) args[2]);
            case -1609501093: return ((androidx.fragment.app.FragmentTransaction) target).commit();
            case -1609501092: return ((androidx.fragment.app.Fragment) target).getTag();
            case -1609501091: ((android.webkit.WebView) target).goBack(); return null;
            case -1609501090: ((android.webkit.WebView) target).reload(); return null;
            case -1609501089: ((android.webkit.WebView) target).stopLoading(); return null;
            case -1609501088: ((android.webkit.CookieSyncManager) target).startSync(); return null;
            case -1609501087: ((android.webkit.CookieSyncManager) target).stopSync(); return null;
            case -1609501086: ((android.view.View) target).setEnabled((boolean) args[0]); return null;
            case -1609501085: return android.util.Base64.encode((byte[]) args[0], (int) args[1]);
            case -1609501084: return android.util.Base64.decode((java.lang.String) args[0], (int) args[1]);
            case -1609501083: ((android.widget.CheckBox) target).setOnClickListener((android.view.View.OnClickListener) args[0]); return null;
            case -1609501082: return ((android.database.sqlite.SQLiteDatabase) target).update((java.lang.String) args[0], (android.content.ContentValues) args[1], (java.lang.String) args[2], (java.lang.String[]) args[3]);
            case -1609501081: return ((android.app.Dialog) target).requestWindowFeature((int) args[0]);
            case -1609501080: ((android.widget.EditText) target).setSelection((int) args[0]); return null;
            case -1609501079: return ((twitter4j.TwitterFactory) target).getInstance();
            case -1609501078: return ((twitter4j.auth.RequestToken) target).getAuthorizationURL();
            case -1609501077: return ((twitter4j.auth.AccessToken) target).getToken();
            case -1609501076: return ((twitter4j.auth.AccessToken) target).getTokenSecret();
            case -1609501075: ((twitter4j.Twitter) target).setOAuthAccessToken((twitter4j.auth.AccessToken) args[0]); return null;
            case -1609501074: ((twitter4j.Twitter) target).setOAuthConsumer((java.lang.String) args[0], (java.lang.String) args[1]); return null;
            case -1609501073: return ((java.lang.Integer) target).toString();
            case -1609501072: java.lang.System.gc(); return null;
            case -1609501071: ((android.widget.TextView) target).setGravity((int) args[0]); return null;
            case -1609501070: ((android.view.View) target).setHorizontalScrollBarEnabled((boolean) args[0]); return null;
            case -1609501069: ((android.view.View) target).setVerticalScrollBarEnabled((boolean) args[0]); return null;
            case -1609501068: ((android.view.View) target).setLayoutParams((android.view.ViewGroup.LayoutParams) args[0]); return null;
            case -1609501067: ((android.view.View) target).setPadding((int) args[0], (int) args[1], (int) args[2], (int) args[3]); return null;
            case -1609501066: ((android.view.View) target).setTag(args[0]); return null;
            case -1609501065: return android.graphics.BitmapFactory.decodeResource((android.content.res.Resources) args[0], (int) args[1]);
            case -1609501064: return ((android.graphics.Bitmap) target).getWidth();
            case -1609501063: return ((android.graphics.Bitmap) target).getHeight();
            case -1609501062: return ((com.solnoren.smartotp.hardware.DeviceAntennaInfo) target).getModel();
            case -1609501061: ((android.view.animation.Animation) target).setDuration((long) args[0]); return null;
            case -1609501060: ((android.view.animation.Animation) target).setRepeatCount((int) args[0]); return null;
            case -1609501059: ((android.view.animation.Animation) target).setFillAfter((boolean) args[0]); return null;
            case -1609501058: ((android.view.View) target).startAnimation((android.view.animation.Animation) args[0]); return null;
            case -1609501057: ((android.view.View) target).clearAnimation(); return null;
            case -1609501056: return ((android.view.View) target).getLayoutParams();
            case -1609501055: return ((android.view.View) target).findViewWithTag(args[0]);
            case -1609501054: ((android.view.ViewGroup) target).removeView((android.view.View) args[0]); return null;
            case -1609501053: ((android.view.ViewGroup) target).addView((android.view.View) args[0]); return null;
            default: return null;
        }
    }

    public static Object invokeOperation(Object target, int code, Object[] args) throws Throwable {
        return invoke(target, code, args);
    }

    public static Object ezz(Object target, int code, Object[] args) throws Throwable {
        return invoke(target, code, args);
    }
}
