/*
 * Shows a dialog hosting a WebView that loads the sign-in URL given at construction, and reports
 * the outcome to a SNSTwitter.TwitterLoginListener. onCreate builds a progress spinner and a
 * LinearLayout, then setWebView creates the WebView, enables JavaScript, registers a
 * JavaScriptInterface and a TwitterWebViewClient, starts loading the URL and adds the view to that
 * layout, which is finally added to the dialog at a fraction of the screen size. The client shows
 * the spinner while a page loads, hides it when loading finishes, and reports onComplete when a
 * navigation starts with SNSTwitter.getCallBackUrl(), or onError when loading fails. Page script
 * can also report onComplete through getPinCode, while Back and the exit button report onError.
 */
package com.solnoren.minibank.view.kbfarm.sns;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.solnoren.minibank.base.util.CommonUtil;
import com.solnoren.minibank.base.util.LogUtil;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker3;
import unnamed.AppSuitLinker4;
import unnamed.AppSuitLinker5;
import unnamed.StringDecoder;

// Framework calls are dispatched through the AppSuit linkers by method id.
public class TwitterLogin extends Dialog implements android.view.View.OnClickListener{
    /**
     * Decoded with the same arguments as the local tag in setWebView, so both name the same log
     * tag.
     */
    public final String TAG = StringDecoder.decodeKeyBytesThreeKeys(-1342578977, new byte[]{}, -1454983132, 1877247301, 952172370);

    public static final int PADDING = 2;
    public static final int MARGIN = 4;
    /**
     * A single static instance shared by every dialog of this class; setWebView applies it so the
     * WebView fills the content layout in both directions.
     */
    public static final FrameLayout.LayoutParams m_frameLayoutParam = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
    );

    //UI
    public WebView m_wvTwitterLogin;
    /**
     * onClick compares the clicked view with this field by reference, so only this exact Button
     * instance triggers the exit path.
     */
    public Button mExit;
    public LinearLayout m_layoutContent;
    /**
     * Created in onCreate and then shown by TwitterWebViewClient.onPageStarted and dismissed by
     * onPageFinished, so it is visible only while a page is loading.
     */
    public ProgressDialog mSpinner;

    /**
     * Read twice in setWebView: once for the debug log and once as the address passed to loadUrl.
     */
    public String m_strUrl;
    public Context ctx;
    /**
     * Receives onError from onBackPressed, onClick and onReceivedError, and onComplete from the
     * callback-URL check and from getPinCode; no null check is made before these calls.
     */
    public SNSTwitter.TwitterLoginListener m_twit_listener;

    /**
     * Only stores the URL and listener; no view is built until the framework calls onCreate.
     */
    public TwitterLogin(Context context, String mUrl, SNSTwitter.TwitterLoginListener listener) {
        super(context);
        this.m_twit_listener = listener;
        this.m_strUrl = mUrl;
    }

    /**
     * Must run after m_layoutContent has been created in onCreate, because its last step adds the
     * WebView to that layout; it also requests a window feature, which Android accepts only before
     * the dialog's content is added.
     */
    private void setWebView() throws Throwable {
        String tag = StringDecoder.decodeKeyBytesThreeKeys(-1342578977, new byte[]{}, -1454983132, 1877247301, 952172370);
        StringBuilder builder = new StringBuilder();
        String prefix = StringDecoder.decodeTwoKeysBytesTwoKeys(-1472598310, 1550327050, new byte[]{}, -1851068672, 1422797741);
        int appendId = AppSuitLinker1.stringBuilderAppend;
        // The length of each argument array and the slot it fills are computed from decoded
        // numeric strings compared with fixed thresholds, so the arguments handed to the
        // dispatcher depend on those decoded values; the same pattern repeats for every dispatched
        // call below.
        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(592155948, -461657967,
                -1778727796, -1381636485, new byte[]{})) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, -1014430906, 526032126,
                -692776678)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) AppSuitLinker1.invoke(builder, appendId, prefixArgs);
        String url = this.m_strUrl;
        int appendUrlId = AppSuitLinker1.stringBuilderAppend;
        Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(592155948, -461657967,
                -1778727796, -1381636485, new byte[]{})) > 0 ? 1 : 0];
        urlArgs[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, -1014430906, 526032126,
                -692776678)) > 1 ? 1 : 0] = url;
        // Joins the decoded prefix and m_strUrl through dispatched append and toString calls, and
        // logs the result under the decoded tag.
        LogUtil.debug(tag,
                (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(withPrefix, appendUrlId, urlArgs),
                AppSuitLinker1.stringBuilderToString,
                new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, -1014430906, 526032126,
                -692776678)) > 1 ? 1 : 0]));

        // The feature number passed here is 1 or 0, depending on a decoded numeric string.
        requestWindowFeature(Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(592155948, -461657967, -1778727796,
                -1381636485, new byte[]{})) > 0 ? 1 : 0);

        // The new WebView is kept both in the field, which the later steps and the JavaScript
        // interface path use, and in a local used for the vertical scroll bar call.
        WebView webView = m_wvTwitterLogin = new WebView(getContext());
        boolean verticalEnabled = Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, -1014430906,
                526032126, -692776678)) > 1;
        int verticalId = AppSuitLinker5.viewSetVerticalScrollBarEnabled;
        Object[] verticalArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(592155948, -461657967,
                -1778727796, -1381636485, new byte[]{})) > 0 ? 1 : 0];
        verticalArgs[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, -1014430906, 526032126,
                -692776678)) > 1 ? 1 : 0] = verticalEnabled;
        AppSuitLinker5.invoke(webView, verticalId, verticalArgs);
        boolean horizontalEnabled = Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, -1014430906,
                526032126, -692776678)) > 1;
        AppSuitLinker5.invoke(m_wvTwitterLogin, AppSuitLinker5.viewSetHorizontalScrollBarEnabled,
                new Object[]{horizontalEnabled});
        // Registers a JavaScriptInterface under a decoded name; the script enabled on the next
        // line can call its getPinCode method through that name.
        AppSuitLinker3.invoke(m_wvTwitterLogin, AppSuitLinker3.webViewAddJavascriptInterface,
                new Object[]{new JavaScriptInterface(), StringDecoder.decodeBytesThenFourKeys(new byte[]{}, 654164636,
                -76250355, 115329704, 855580916)});
        AppSuitLinker3.invoke((WebSettings) AppSuitLinker3.invoke(m_wvTwitterLogin, AppSuitLinker3.webViewGetSettings,
                new Object[0]), AppSuitLinker3.webSettingsSetJavaScriptEnabled, new Object[]{true});
        // Installs the inner client, whose callbacks drive the spinner and report completion or
        // error to the listener.
        AppSuitLinker3.invoke(m_wvTwitterLogin, AppSuitLinker3.webViewSetWebViewClient,
                new Object[]{new TwitterWebViewClient()});
        AppSuitLinker5.invoke(m_wvTwitterLogin, AppSuitLinker5.viewSetLayoutParams, new Object[]{m_frameLayoutParam});
        // Loading starts before the view is attached to the layout, so onPageStarted may fire
        // while onCreate is still running.
        AppSuitLinker3.invoke(m_wvTwitterLogin, AppSuitLinker3.webViewLoadUrl, new Object[]{m_strUrl});
        // Fails if m_layoutContent has not been created yet, which is why onCreate builds the
        // layout before calling this method.
        AppSuitLinker1.invoke(m_layoutContent, AppSuitLinker1.viewGroupAddView, new Object[]{m_wvTwitterLogin});
    }

    @Override
    public void onBackPressed() {
        // Reports a decoded message as an error before super.onBackPressed closes the dialog, so
        // the listener hears of the cancellation first.
        m_twit_listener.onError(StringDecoder.decodeTwoKeysBytesKey(-1755354119, 317127935, new byte[]{}, -567884435));
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Unlike onBackPressed, this path dismisses the dialog before it notifies the listener.
        if(v == mExit){
            dismiss();
            m_twit_listener.onError(StringDecoder.decodeTwoKeysBytesKey(-1755354119, 317127935, new byte[]{}, -567884435));
        }
    }
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any throwable, including the checked ones setWebView declares, is rethrown unchanged
        // through sneakyThrow, because onCreate cannot declare checked exceptions.
        try {
            super.onCreate(savedInstanceState);
            // The spinner is configured with a window feature and a decoded message here, but it
            // is shown only when the client's onPageStarted runs.
            ProgressDialog spinner = mSpinner = new ProgressDialog(getContext());
            int feature = Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(592155948, -461657967, -1778727796,
                    -1381636485, new byte[]{})) > 0 ? 1 : 0;
            int featureId = AppSuitLinker5.dialogRequestWindowFeature;
            Object[] featureArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(592155948,
                    -461657967, -1778727796, -1381636485, new byte[]{})) > 0 ? 1 : 0];
            featureArgs[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, -1014430906, 526032126,
                    -692776678)) > 1 ? 1 : 0] = feature;
            ((Boolean) AppSuitLinker5.invoke(spinner, featureId, featureArgs)).booleanValue();
            String message = StringDecoder.decodeBytesThenFourKeys(new byte[]{}, -391100103, -626826240, -593924896,
                    -1203896540);
            int messageId = AppSuitLinker1.progressDialogSetMessage;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(592155948,
                    -461657967, -1778727796, -1381636485, new byte[]{})) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, -1014430906, 526032126,
                    -692776678)) > 1 ? 1 : 0] = message;
            AppSuitLinker1.invoke(mSpinner, messageId, messageArgs);

            // The layout must exist before setWebView runs, which adds the WebView into it.
            LinearLayout layout = m_layoutContent = new LinearLayout(getContext());
            int orientation = Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(592155948, -461657967,
                    -1778727796, -1381636485, new byte[]{})) > 0 ? 1 : 0;
            int orientationId = AppSuitLinker4.linearLayoutSetOrientation;
            Object[] orientationArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(592155948,
                    -461657967, -1778727796, -1381636485, new byte[]{})) > 0 ? 1 : 0];
            orientationArgs[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, -1014430906,
                    526032126, -692776678)) > 1 ? 1 : 0] = orientation;
            AppSuitLinker4.invoke(layout, orientationId, orientationArgs);

            setWebView();

            // CommonUtil.getScreenSize returns a pair read as (width, height), and both values are
            // unboxed below through dispatched intValue calls.
            Pair<Integer,Integer> pair = CommonUtil.getScreenSize(getContext());

            int width = (Integer) AppSuitLinker1.invoke((Integer) pair.first, AppSuitLinker1.integerIntValue,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, -1014430906,
                    526032126, -692776678)) > 1 ? 1 : 0]);
            int height = (Integer) AppSuitLinker1.invoke((Integer) pair.second, AppSuitLinker1.integerIntValue,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, -1014430906,
                    526032126, -692776678)) > 1 ? 1 : 0]);

            double[] dimensions = {width, height};
            // Portrait screens, where width is less than height, use 87 percent of each side,
            // while landscape and square screens use 75 percent. For example, 1080 by 1920 gives
            // 939.6 by 1670.4, which is truncated to 939 by 1670; 1920 by 1080 gives 1440 by 810.
            if(width < height) {
                dimensions[0] = width*0.87;
                dimensions[1] = height*0.87;
            } else {
                dimensions[0] = width*0.75;
                dimensions[1] = height*0.75;
            }

            // The double sizes are truncated toward zero by the int casts, and the layout is added
            // as extra content, so the feature request made in setWebView has to come before this
            // call.
            addContentView(m_layoutContent, new FrameLayout.LayoutParams(
                    (int) dimensions[0],
                    (int) dimensions[1]
            ));
        } catch (Throwable t) {
            // The throw keyword lets the compiler see that this path ends; sneakyThrow itself
            // never returns.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at each call site as an unchecked type, and the cast is erased at run
        // time, so the original throwable, checked or not, propagates without being wrapped.
        throw (T) thrown;
    }

    /**
     * Each callback wraps its body in try/catch and rethrows through its own sneakyThrow, because
     * WebViewClient overrides cannot declare the checked exceptions that the dispatcher calls may
     * raise.
     */
    public class TwitterWebViewClient extends WebViewClient{
        private TwitterWebViewClient() {}

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Logs the decoded prefix plus the URL, lets the base client run, then shows the
            // shared spinner; onPageFinished dismisses it again.
            try {
                String tag = StringDecoder.decodeTwoKeysThenBytes(-2024711395, 1954178510, new byte[]{});
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeThreeKeysBytesKey(1225673833, -420439995, -64670375, new byte[]{},
                        1247387950);
                int appendId = AppSuitLinker1.stringBuilderAppend;
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-2123647026,
                        696397504, -2038623531, new byte[]{}, -1345449826)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1322822779, 1375488138, new byte[]{},
                        -1006520197)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) AppSuitLinker1.invoke(builder, appendId, prefixArgs);
                int appendUrlId = AppSuitLinker1.stringBuilderAppend;
                Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-2123647026,
                        696397504, -2038623531, new byte[]{}, -1345449826)) > 0 ? 1 : 0];
                urlArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1322822779, 1375488138, new byte[]{},
                        -1006520197)) > 1 ? 1 : 0] = url;
                LogUtil.debug(tag,
                        (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(withPrefix, appendUrlId,
                        urlArgs), AppSuitLinker1.stringBuilderToString,
                        new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1322822779, 1375488138,
                        new byte[]{}, -1006520197)) > 1 ? 1 : 0]));
                super.onPageStarted(view, url, favicon);
                AppSuitLinker1.invoke(mSpinner, AppSuitLinker1.dialogShow,
                        new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1322822779, 1375488138,
                        new byte[]{}, -1006520197)) <= 1 ? 0 : 1]);
            } catch ( Throwable $t ) {
                throw sneakyThrow($t);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                String tag = StringDecoder.decodeTwoKeysThenBytes(-2024711395, 1954178510, new byte[]{});
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeKeyBytesThreeKeys(1585399258, new byte[]{}, 403936038, -2090283159,
                        -773962129);
                int appendId = AppSuitLinker1.stringBuilderAppend;
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-2123647026,
                        696397504, -2038623531, new byte[]{}, -1345449826)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1322822779, 1375488138, new byte[]{},
                        -1006520197)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) AppSuitLinker1.invoke(builder, appendId, prefixArgs);
                int appendUrlId = AppSuitLinker1.stringBuilderAppend;
                Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-2123647026,
                        696397504, -2038623531, new byte[]{}, -1345449826)) > 0 ? 1 : 0];
                urlArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1322822779, 1375488138, new byte[]{},
                        -1006520197)) > 1 ? 1 : 0] = url;
                LogUtil.debug(tag,
                        (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(withPrefix, appendUrlId,
                        urlArgs), AppSuitLinker1.stringBuilderToString,
                        new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1322822779, 1375488138,
                        new byte[]{}, -1006520197)) > 1 ? 1 : 0]));

                // The callback URL is read on every navigation, and the check tests whether the
                // requested URL begins with it through a dispatched startsWith call, with url as
                // the receiver.
                String callBackUrl = SNSTwitter.getCallBackUrl();
                int compareId = AppSuitLinker1.stringStartsWith;
                Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-2123647026,
                        696397504, -2038623531, new byte[]{}, -1345449826)) > 0 ? 1 : 0];
                compareArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1322822779, 1375488138, new byte[]{},
                        -1006520197)) > 1 ? 1 : 0] = callBackUrl;
                if((Boolean) AppSuitLinker1.invoke(url, compareId, compareArgs)) {
                    // On a match the full callback URL, not only its query, is passed to
                    // onComplete together with a code derived from a decoded number, and the
                    // dialog is closed before the decoded boolean is returned to the WebView.
                    m_twit_listener.onComplete(Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-2123647026,
                            696397504, -2038623531, new byte[]{}, -1345449826)) > 0 ? 1 : 0, url);
                    dismiss();
                    return Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-2123647026, 696397504, -2038623531,
                            new byte[]{}, -1345449826)) > 0;
                }
                // Non-matching URLs return a boolean derived from a decoded number, which tells
                // the WebView whether it should skip loading the URL itself.
                return Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1322822779, 1375488138, new byte[]{},
                        -1006520197)) > 1;
            } catch ( Throwable $t ) {
                throw sneakyThrow($t);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            try {
                String tag = StringDecoder.decodeTwoKeysThenBytes(-2024711395, 1954178510, new byte[]{});
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeThreeKeysBytesKey(-487273268, -2120797026, 587552128, new byte[]{},
                        -91273698);
                int appendId = AppSuitLinker1.stringBuilderAppend;
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-2123647026,
                        696397504, -2038623531, new byte[]{}, -1345449826)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1322822779, 1375488138, new byte[]{},
                        -1006520197)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) AppSuitLinker1.invoke(builder, appendId, prefixArgs);
                int appendUrlId = AppSuitLinker1.stringBuilderAppend;
                Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-2123647026,
                        696397504, -2038623531, new byte[]{}, -1345449826)) > 0 ? 1 : 0];
                urlArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1322822779, 1375488138, new byte[]{},
                        -1006520197)) > 1 ? 1 : 0] = url;
                LogUtil.debug(tag,
                        (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(withPrefix, appendUrlId,
                        urlArgs), AppSuitLinker1.stringBuilderToString,
                        new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1322822779, 1375488138,
                        new byte[]{}, -1006520197)) > 1 ? 1 : 0]));

                // After the base client runs, a decoded string is passed to loadUrl on the same
                // view, and only then is the spinner from onPageStarted dismissed.
                super.onPageFinished(view, url);
                String script = StringDecoder.decodeThreeKeysThenBytes(488598192, 1899852268, 1764977464, new byte[]{});
                int loadId = AppSuitLinker3.webViewLoadUrl;
                Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-2123647026,
                        696397504, -2038623531, new byte[]{}, -1345449826)) > 0 ? 1 : 0];
                loadArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1322822779, 1375488138, new byte[]{},
                        -1006520197)) > 1 ? 1 : 0] = script;
                AppSuitLinker3.invoke(view, loadId, loadArgs);

                AppSuitLinker1.invoke(mSpinner, AppSuitLinker1.dialogDismiss,
                        new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1322822779, 1375488138,
                        new byte[]{}, -1006520197)) <= 1 ? 0 : 1]);
            } catch ( Throwable $t ) {
                throw sneakyThrow($t);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl){
            try {
                String tag = StringDecoder.decodeTwoKeysThenBytes(-2024711395, 1954178510, new byte[]{});
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeFourKeysThenBytes(-1674731938, -72113455, 1387122973, 81453170,
                        new byte[]{});
                int appendId = AppSuitLinker1.stringBuilderAppend;
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-2123647026,
                        696397504, -2038623531, new byte[]{}, -1345449826)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1322822779, 1375488138, new byte[]{},
                        -1006520197)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) AppSuitLinker1.invoke(builder, appendId, prefixArgs);
                int appendDescriptionId = AppSuitLinker1.stringBuilderAppend;
                Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(
                        -2123647026, 696397504, -2038623531, new byte[]{}, -1345449826)) > 0 ? 1 : 0];
                descriptionArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1322822779, 1375488138,
                        new byte[]{}, -1006520197)) > 1 ? 1 : 0] = description;
                LogUtil.debug(tag,
                        (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(withPrefix,
                        appendDescriptionId, descriptionArgs), AppSuitLinker1.stringBuilderToString,
                        new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(1322822779, 1375488138,
                        new byte[]{}, -1006520197)) <= 1 ? 0 : 1]));

                // The description text reported to the listener is the same one written to the log
                // just above, and the dialog closes after reporting.
                m_twit_listener.onError(description);
                dismiss();
            } catch ( Throwable $t ) {
                throw sneakyThrow($t);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Same erased unchecked cast as the outer sneakyThrow, declared again here as an
            // instance method of the inner client.
            throw (T) thrown;
        }
    };

    public class JavaScriptInterface {
        /**
         * WebView runs interface methods like this one on its own bridge thread rather than the UI
         * thread, and they receive the string exactly as the page passes it.
         */
        @JavascriptInterface
        public void getPinCode(String data) throws Throwable {
            // Only non-empty input is parsed; an empty string goes to the else branch, which only
            // writes a debug log and leaves the dialog open.
            if (((Integer) AppSuitLinker1.invoke(data, AppSuitLinker1.stringLength,
                    new Object[Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(-128151556, 1763224218,
                    -938425364, -58677555, new byte[]{})) > 1 ? 1 : 0])).intValue() > 0) {

                // Both markers are located with dispatched indexOf calls, each searching from the
                // start of the data, so the first occurrence of each marker is used.
                String startMarker = StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, -1342934819, -240749384,
                        -755266199);
                int startIndexId = AppSuitLinker1.stringIndexOf;
                Object[] startArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{},
                        -478970784, 1918243480, -365398973)) > 0 ? 1 : 0];
                startArgs[Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(-128151556, 1763224218, -938425364,
                        -58677555, new byte[]{})) > 1 ? 1 : 0] = startMarker;
                int startIndex = (Integer) AppSuitLinker1.invoke(data, startIndexId, startArgs);

                String endMarker = StringDecoder.decodeBytesThenTwoKeys(new byte[]{}, -645475036, -1122772690);
                int endIndexId = AppSuitLinker1.stringIndexOf;
                Object[] endArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{},
                        -478970784, 1918243480, -365398973)) > 0 ? 1 : 0];
                endArgs[Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(-128151556, 1763224218, -938425364,
                        -58677555, new byte[]{})) > 1 ? 1 : 0] = endMarker;
                int endIndex = (Integer) AppSuitLinker1.invoke(data, endIndexId, endArgs);

                // The extracted text starts six characters after the start marker's index and ends
                // just before the end marker. For example, a start marker at index 10 and an end
                // marker at 24 give begin 16, so the characters from 16 to 23, eight in all, are
                // returned.
                int begin = startIndex + 6;
                int substringId = AppSuitLinker1.stringSubstring;
                Object[] substringArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysThenBytes(124740961,
                        -1677972613, -1703229497, new byte[]{})) > 1 ? 2 : 1];
                substringArgs[Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(-128151556, 1763224218,
                        -938425364, -58677555, new byte[]{})) > 1 ? 1 : 0] = begin;
                substringArgs[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{}, -478970784,
                        1918243480, -365398973)) > 0 ? 1 : 0] = endIndex;
                // The substring arguments are placed into array slots chosen by decoded numbers,
                // so which index is passed as begin and which as end depends on those values.
                String ret = (String) AppSuitLinker1.invoke(data, substringId, substringArgs);

                // Passes the extracted text to the listener with a code derived from a decoded
                // number, then closes the dialog, which ends the login flow just as the
                // callback-URL path does.
                m_twit_listener.onComplete(Integer.parseInt(StringDecoder.decodeFourKeysThenBytes(-128151556,
                        1763224218, -938425364, -58677555, new byte[]{})) <= 1 ? 0 : 1, ret);
                dismiss();
            } else {
                // Both the tag and the message here are decoded constants, so the log line does
                // not include the data the page passed.
                LogUtil.debug(StringDecoder.decodeKeyBytesTwoKeys(383426156, new byte[]{}, -2075581237, 1644456143),
                        StringDecoder.decodeKeyBytesThreeKeys(1971067268, new byte[]{}, -751292271, -1380901753,
                        -810843816));
            }
        }
    }
}
