/*
 * Shows a form for posting a prefilled message about a farm product to Twitter, and sends it
 * through the SNSTwitter singleton. onCreateView inflates the layout, wires the title-bar buttons
 * and calls init. init copies the product name, amount text and id out of the argument bundle,
 * then InitRes loads the stored token and screen name from preferences. InitRes fills the message
 * field from a recommendation string, a separator and the amount text, then either asks for
 * account setup or shows the screen name and attaches the confirm, cancel and attach buttons to
 * onClick. Confirm runs doSendTwitter, whose results arrive in twitterCallback, which may call
 * doSendTwitter again or show a toast, while many sizes, indexes, resource choices and flags come
 * from decoded strings parsed with Integer.parseInt, each of which must be a decimal integer or a
 * NumberFormatException propagates.
 */
package com.solnoren.minibank.view.kbfarm;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.melvivio.nfilter.util.RecycleUtils;
import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.view.FarmMainActivity;
import com.solnoren.minibank.view.kbfarm.sns.SNSTwitter;
import com.solnoren.minibank.view.kbfarm.sns.TwitterCallback;
import com.solnoren.minibank.view.ui.BizAlertDialog;

import twitter4j.conf.Configuration;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker2;
import unnamed.AppSuitLinker3;
import unnamed.AppSuitLinker4;
import unnamed.StringDecoder;

public class CFarmSendTwitter extends CFarmActivity implements View.OnClickListener {

    /**
     * Tag under which this screen sits on the activity's view stack; the cancel, back and dialog
     * handlers pop it by this tag.
     */
    public static final String SCREEN_ID = "CFarmSendTwitter";
    public DialogInterface.OnClickListener clickListener = null;
    public ProgressDialog progressDialog = null;
    public Thread worker = null;
    /**
     * Loaded from preferences by InitRes; when it equals the decoded default string, InitRes
     * raises the account dialog instead of wiring the send buttons.
     */
    public String accessToken = null;
    public String accessTokenSecret = null;
    /**
     * Starts as the same decoded default as productName and productAmountText, and InitRes
     * overwrites it from preferences before it is shown in the title.
     */
    public String screenName = StringDecoder.decodeBytesThreeKeys(new byte[0], -718619633, 1793117308, -202492941);
    public View rootView;
    public EditText messageEdit = null;
    public Bundle savedArguments = null;
    public Configuration twitterConfig = null;
    public Bitmap attachedImage = null;
    /**
     * Replaced in init by the value from the arguments, then compared in InitRes with a decoded
     * product kind to pick which recommendation string opens the message.
     */
    public String productName = StringDecoder.decodeBytesThreeKeys(new byte[0], -718619633, 1793117308, -202492941);
    /**
     * Appended after the recommendation text and separator when InitRes builds the message.
     */
    public String productAmountText = StringDecoder.decodeBytesThreeKeys(new byte[0], -718619633, 1793117308, -202492941);
    /**
     * Read from the argument bundle in init through a reflective getInt call.
     */
    public int productId = 0;
    public Uri imageUri = null;
    /**
     * Preference key constants; InitRes reads the token, secret and screen name through its own
     * decoded keys rather than through these fields.
     */
    public static final String PREF_ACCESS_TOKEN = StringDecoder.decodeKeyBytesKey(-103511213, new byte[]{}, -1555311677);
    public static final String PREF_ACCESS_TOKEN_SECRET = StringDecoder.decodeTwoKeysBytes(746505636, 885225903, new byte[]{});
    public static final String PREF_SCREEN_NAME = StringDecoder.decodeKeyBytesKey(-1118062510, new byte[]{}, 1673904794);
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_POSTING = 1;
    public static final int STATUS_FAILED = 2;

    public static final int REQUEST_IMAGE = 320;

    /**
     * Gives the screen an empty argument bundle, so getArguments is non-null when init reads from
     * it, though none of its lookups find an entry.
     */
    public static CFarmSendTwitter newInstance() {
        CFarmSendTwitter fragment = new CFarmSendTwitter();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the caller's bundle as the arguments; init expects it to carry the product name, amount
     * text and id under the decoded keys it looks up.
     */
    public static CFarmSendTwitter newInstance(Bundle _bundle) {
        CFarmSendTwitter fragment = new CFarmSendTwitter();
        fragment.setArguments(_bundle);

        return fragment;
    }

    /**
     * Loads the saved login, prefills the message field and then, depending on the stored token,
     * either raises the account dialog or shows the login name and wires the buttons. It needs
     * rootView inflated first, since every view is found through it, and it runs after init so
     * productName and productAmountText already hold the argument values.
     */
    public void InitRes() throws Throwable {
        // The preference helper is initialized with the activity before any getString call.
        UsePreference pref = new UsePreference();
        pref.initPreferences(commonActivity);
        // Token, secret and screen name come from preferences under decoded keys, each replacing
        // the field's initial value.
        accessToken = pref.getString(StringDecoder.decodeBytesFourKeys(new byte[]{}, 1183282625, -1294639779, 919931197, 998941551));
        accessTokenSecret = pref.getString(StringDecoder.decodeKeyBytesKey(64608256, new byte[]{}, -1958399966));
        screenName = pref.getString(StringDecoder.decodeKeyBytesKey(-673083306, new byte[]{}, -1702338025));
        // Chooses between two view ids by comparing a parsed decoded integer with a fixed
        // threshold; the logged-in branch later looks messageEdit up again by R.id.twitter_mesg,
        // replacing this result.
        int messageViewId = Integer.parseInt(StringDecoder.decodeTwoKeysBytes(-1181506622, -2026227028, new byte[]{})) > 2131298389
                ? R.id.twitter_mesg : R.id.twitter_image_attach;
        // The argument array length and the slot written next both come from parsed decoded
        // values; the slot must be below the length or the store throws
        // ArrayIndexOutOfBoundsException. The same pattern builds the argument arrays throughout
        // this class.
        Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-1557184266, 12074095, new byte[]{}, -1347433847, -861546850)) > 0 ? 1 : 0];
        findArgs[Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, -501840635, 1034032411)) > 1 ? 1 : 0] = messageViewId;
        // Finds the view through the reflective findViewById call and casts it; a view that is not
        // an EditText makes the cast throw ClassCastException.
        messageEdit = (EditText) (View) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, findArgs);
        String savingKind = StringDecoder.decodeTwoKeysBytesTwoKeys(-1557184266, 12074095, new byte[]{}, -1347433847, -861546850);
        Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-1557184266, 12074095, new byte[]{}, -1347433847, -861546850)) > 0 ? 1 : 0];
        equalsArgs[Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, -501840635, 1034032411)) > 1 ? 1 : 0] = savingKind;
        // Picks the recommendation text by product kind: a match with the decoded kind uses a
        // threshold-chosen string, anything else uses FarmRecommendDeposit. Both branches join
        // recommendation, separator and amount in that order, so pieces R, S and 100 give RS100.
        // The logged-in branch below overwrites this prefill.
        if ((Boolean) AppSuitLinker1.invoke(productName, AppSuitLinker1.stringEquals, equalsArgs)) {
            StringBuilder builder = new StringBuilder();
            Resources resources = getResources();
            // Threshold choice between the saving and deposit recommendation strings, used only
            // when the product kind matches.
            int recommendId = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-1654186072, 596421185, 39150589, new byte[]{}, 2070194065)) > 2131689561
                    ? R.string.FarmRecommendSaving : R.string.FarmRecommendDeposit;
            Object[] resourceArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-1557184266, 12074095, new byte[]{}, -1347433847, -861546850)) > 0 ? 1 : 0];
            resourceArgs[Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, -501840635, 1034032411)) > 1 ? 1 : 0] = recommendId;
            String recommendText = (String) AppSuitLinker1.invoke(resources, AppSuitLinker1.resourcesGetString, resourceArgs);
            Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-1557184266, 12074095, new byte[]{}, -1347433847, -861546850)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, -501840635, 1034032411)) > 1 ? 1 : 0] = recommendText;
            StringBuilder withRecommend = (StringBuilder) AppSuitLinker1.invoke(builder, AppSuitLinker1.stringBuilderAppend, appendArgs);
            // Decoded separator shared by every message built here and by the title text.
            String separator = StringDecoder.decodeThreeKeysBytes(1933220486, 1584606399, -445594806, new byte[]{});
            StringBuilder withSeparator = (StringBuilder) AppSuitLinker1.invoke(withRecommend, AppSuitLinker1.stringBuilderAppend, new Object[]{separator});
            String message = (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(withSeparator, AppSuitLinker1.stringBuilderAppend,
                    new Object[]{productAmountText}), AppSuitLinker1.stringBuilderToString, new Object[0]);
            AppSuitLinker1.invoke(messageEdit, AppSuitLinker1.editTextSetText, new Object[]{message});
        } else {
            String recommendText = (String) AppSuitLinker1.invoke(getResources(), AppSuitLinker1.resourcesGetString, new Object[]{R.string.FarmRecommendDeposit});
            StringBuilder withRecommend = (StringBuilder) AppSuitLinker1.invoke(new StringBuilder(), AppSuitLinker1.stringBuilderAppend, new Object[]{recommendText});
            String separator = StringDecoder.decodeThreeKeysBytes(1933220486, 1584606399, -445594806, new byte[]{});
            StringBuilder withSeparator = (StringBuilder) AppSuitLinker1.invoke(withRecommend, AppSuitLinker1.stringBuilderAppend, new Object[]{separator});
            String message = (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(withSeparator, AppSuitLinker1.stringBuilderAppend,
                    new Object[]{productAmountText}), AppSuitLinker1.stringBuilderToString, new Object[0]);
            AppSuitLinker1.invoke(messageEdit, AppSuitLinker1.editTextSetText, new Object[]{message});
        }
        // When the stored token equals the decoded default that the String fields start with, the
        // account dialog is raised and the confirm, cancel and attach buttons never get this
        // screen as their listener.
        if ((Boolean) AppSuitLinker1.invoke(accessToken, AppSuitLinker1.stringEquals, new Object[]{StringDecoder.decodeBytesThreeKeys(new byte[0], -718619633, 1793117308, -202492941)})) {
            alertTwitterAccount();
        } else {
            TextView login_info = (TextView) (View) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[]{R.id.twitter_title});
            // Skips the title text when preferences return no screen name.
            if (screenName != null) {
                String loginScreenName = new String(screenName);
                StringBuilder withName = (StringBuilder) AppSuitLinker1.invoke(new StringBuilder(), AppSuitLinker1.stringBuilderAppend, new Object[]{loginScreenName});
                String separator = StringDecoder.decodeThreeKeysBytes(1933220486, 1584606399, -445594806, new byte[]{});
                StringBuilder withSeparator = (StringBuilder) AppSuitLinker1.invoke(withName, AppSuitLinker1.stringBuilderAppend, new Object[]{separator});
                String loginSuffix = getString(R.string.CFarmSendTwitter_1);
                String temp = (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(withSeparator, AppSuitLinker1.stringBuilderAppend,
                        new Object[]{loginSuffix}), AppSuitLinker1.stringBuilderToString, new Object[0]);
                // The span runs from 0 to the name's length, so only the screen name is coloured
                // and the separator and suffix keep the default colour; for the name abc the span
                // covers indexes 0 to 3. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either
                // edge outside the span.
                int len = (Integer) AppSuitLinker1.invoke(loginScreenName, AppSuitLinker1.stringLength, new Object[0]);

                SpannableStringBuilder span = new SpannableStringBuilder(temp);
                int newColor = (Integer) AppSuitLinker3.dispatchCall(null, AppSuitLinker3.colorRgb, new Object[]{255, 120, 0});
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(newColor);
                AppSuitLinker3.dispatchCall(span, AppSuitLinker3.spannableSetSpan, new Object[]{colorSpan, 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE});

                AppSuitLinker3.dispatchCall(login_info, AppSuitLinker3.textViewSetText, new Object[]{span});
            }
            // Looks the message field up again by its fixed id, so the text set below lands in the
            // message field whichever id was chosen at the top.
            messageEdit = (EditText) (View) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[]{R.id.twitter_mesg});
            // Same kind test as above, but a match now picks FarmRecommendSaving directly, and the
            // text set here replaces the earlier prefill.
            String savingKindAgain = StringDecoder.decodeTwoKeysBytesTwoKeys(-1557184266, 12074095, new byte[]{}, -1347433847, -861546850);
            if ((Boolean) AppSuitLinker1.invoke(productName, AppSuitLinker1.stringEquals, new Object[]{savingKindAgain})) {
                String recommendText = (String) AppSuitLinker1.invoke(getResources(), AppSuitLinker1.resourcesGetString, new Object[]{R.string.FarmRecommendSaving});
                StringBuilder withRecommend = (StringBuilder) AppSuitLinker1.invoke(new StringBuilder(), AppSuitLinker1.stringBuilderAppend, new Object[]{recommendText});
                String separator = StringDecoder.decodeThreeKeysBytes(1933220486, 1584606399, -445594806, new byte[]{});
                StringBuilder withSeparator = (StringBuilder) AppSuitLinker1.invoke(withRecommend, AppSuitLinker1.stringBuilderAppend, new Object[]{separator});
                StringBuilder withAmount = (StringBuilder) AppSuitLinker1.invoke(withSeparator, AppSuitLinker1.stringBuilderAppend, new Object[]{productAmountText});
                // Decoded ending appended after the amount, present only in the messages built in
                // the logged-in branch.
                String ending = StringDecoder.decodeTwoKeysBytes(-6891638, 1403318519, new byte[]{});
                String message = (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(withAmount, AppSuitLinker1.stringBuilderAppend,
                        new Object[]{ending}), AppSuitLinker1.stringBuilderToString, new Object[0]);
                AppSuitLinker1.invoke(messageEdit, AppSuitLinker1.editTextSetText, new Object[]{message});
            } else {
                String recommendText = (String) AppSuitLinker1.invoke(getResources(), AppSuitLinker1.resourcesGetString, new Object[]{R.string.FarmRecommendDeposit});
                StringBuilder withRecommend = (StringBuilder) AppSuitLinker1.invoke(new StringBuilder(), AppSuitLinker1.stringBuilderAppend, new Object[]{recommendText});
                String separator = StringDecoder.decodeThreeKeysBytes(1933220486, 1584606399, -445594806, new byte[]{});
                StringBuilder withSeparator = (StringBuilder) AppSuitLinker1.invoke(withRecommend, AppSuitLinker1.stringBuilderAppend, new Object[]{separator});
                StringBuilder withAmount = (StringBuilder) AppSuitLinker1.invoke(withSeparator, AppSuitLinker1.stringBuilderAppend, new Object[]{productAmountText});
                String ending = StringDecoder.decodeTwoKeysBytes(-6891638, 1403318519, new byte[]{});
                String message = (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(withAmount, AppSuitLinker1.stringBuilderAppend,
                        new Object[]{ending}), AppSuitLinker1.stringBuilderToString, new Object[0]);
                AppSuitLinker1.invoke(messageEdit, AppSuitLinker1.editTextSetText, new Object[]{message});
            }

            // All three buttons share this screen's onClick, which dispatches on the view id.
            Button confirmView = (Button) (View) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[]{R.id.confirm_twitter_send}),
                    cancelView = (Button) (View) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[]{R.id.cancel_twitter_send}),
                    imageAttachView = (Button) (View) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[]{R.id.twitter_image_attach});
            AppSuitLinker1.invoke(confirmView, AppSuitLinker1.viewSetOnClickListener, new Object[]{this});
            AppSuitLinker1.invoke(cancelView, AppSuitLinker1.viewSetOnClickListener, new Object[]{this});
            AppSuitLinker1.invoke(imageAttachView, AppSuitLinker1.viewSetOnClickListener, new Object[]{this});
        }
    }

    /**
     * Copies product name, amount text and id from the argument bundle into fields, then calls
     * InitRes. The order matters because InitRes reads productName and productAmountText and would
     * otherwise see the decoded defaults. onCreateView calls this after rootView is inflated.
     */
    private void init() throws Throwable {
        String nameKey = StringDecoder.decodeTwoKeysBytesTwoKeys(1286534667, -475266347, new byte[]{}, -1281512666, -1109007953);
        Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-1557184266, 12074095, new byte[]{}, -1347433847, -861546850)) > 0 ? 1 : 0];
        nameArgs[Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, -501840635, 1034032411)) > 1 ? 1 : 0] = nameKey;
        productName = (String) AppSuitLinker1.invoke(getArguments(), AppSuitLinker1.bundleGetString, nameArgs);
        String amountKey = StringDecoder.decodeThreeKeysBytes(1666540160, 429490462, -77705016, new byte[]{});
        Object[] amountArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-1557184266, 12074095, new byte[]{}, -1347433847, -861546850)) > 0 ? 1 : 0];
        amountArgs[Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, -501840635, 1034032411)) > 1 ? 1 : 0] = amountKey;
        productAmountText = (String) AppSuitLinker1.invoke(getArguments(), AppSuitLinker1.bundleGetString, amountArgs);
        String idKey = StringDecoder.decodeTwoKeysBytesKey(399575812, -506100046, new byte[]{}, 490057844);
        Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-1557184266, 12074095, new byte[]{}, -1347433847, -861546850)) > 0 ? 1 : 0];
        // The comparison is written the other way round from its siblings, but <= 1 ? 0 : 1 picks
        // the same slot as > 1 ? 1 : 0 for any parsed value.
        idArgs[Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, -501840635, 1034032411)) <= 1 ? 0 : 1] = idKey;
        productId = (Integer) AppSuitLinker3.dispatchCall(getArguments(), AppSuitLinker3.bundleGetInt, idArgs);
        InitRes();
    }

    /**
     * Raises a confirm dialog whose title and button labels are chosen among the CFarmSendTwitter
     * strings by threshold comparisons. The first listener dismisses it, pops this screen by
     * SCREEN_ID and pushes CFarmSNSSetting; the second dismisses it and pops the top view without
     * naming a tag. InitRes calls this when the stored token equals the decoded default.
     */
    public void alertTwitterAccount() {
        getHostActivity().showConfirmDialog(
                getString(Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, 1177012817, 1107743300, 428247294)) <= 2131689512
                        ? R.string.CFarmSendTwitter_4 : R.string.CFarmSendTwitter_5),
                null,
                getString(Integer.parseInt(StringDecoder.decodeKeyBytesKey(817122293, new byte[]{}, -158014405)) > 2131689510
                        ? R.string.CFarmSendTwitter_3 : R.string.CFarmSendTwitter_2),
                getString(Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1730377881, new byte[]{}, -880523532, -1237074083, 1208632802)) <= 2131689511
                        ? R.string.CFarmSendTwitter_3 : R.string.CFarmSendTwitter_4),
                new BizAlertDialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog) {
                try {
                    // The argument array for dismiss has length 0 or 1 depending on a decoded
                    // value; the call is made only for its effect.
                    AppSuitLinker1.invoke(dialog, AppSuitLinker1.dialogDismiss,
                            new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytes(-1283810327, -1309347749, new byte[]{})) <= 1 ? 0 : 1]);

                    commonActivity.popView(SCREEN_ID);
                    commonActivity.pushView(CFarmSNSSetting.newInstance(), CFarmSNSSetting.TAG);
                } catch (Throwable thrown) {
                    // Dialog listeners cannot declare Throwable, so rethrow passes failures from
                    // the reflective calls through unchanged.
                    throw rethrow(thrown);
                }
            }
        }, new BizAlertDialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog) {
                try {
                    AppSuitLinker1.invoke(dialog, AppSuitLinker1.dialogDismiss,
                            new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytes(2023847934, 1723052292, new byte[]{})) <= 1 ? 0 : 1]);
                    commonActivity.popView();
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        });
    }

    @Override
    public void onRestoreState(Bundle savedState) {
    }

    /**
     * Sends the current message when the SNSTwitter singleton reports a token, and otherwise
     * starts requestOAuth with the same callback. The text comes from the edit field through
     * reflective getText and toString calls, falling back to getSnsMessage when messageEdit is
     * null. twitterCallback's first result code calls this method again, so each pass rechecks
     * hasAccessToken before deciding between sending and authorizing.
     */
    public void doSendTwitter() throws Throwable {
        SNSTwitter snsTwitter = SNSTwitter.getInstance();
        // The singleton keeps the application context, which outlives this screen, rather than the
        // activity.
        snsTwitter.ctx = commonActivity.getApplicationContext();
        if (snsTwitter.hasAccessToken()) {
            snsTwitter.sendTwitter(messageEdit != null
                    ? (String) AppSuitLinker2.dispatch((Editable) AppSuitLinker2.dispatch(messageEdit, AppSuitLinker2.editTextGetText,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, -501840635, 1034032411)) > 1 ? 1 : 0]),
                    AppSuitLinker2.editableToString,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, -501840635, 1034032411)) <= 1 ? 0 : 1])
                    : getSnsMessage(), twitterCallback);
        } else {
            // requestOAuth is handed the activity itself, unlike the application context stored in
            // ctx above.
            snsTwitter.requestOAuth(commonActivity, twitterCallback);
        }
    }

    /**
     * Pushes a new CFarmSetting without popping an existing one, unlike the title-bar settings
     * listener.
     */
    public void goSetting() {
        commonActivity.pushView(CFarmSetting.newInstance(), CFarmSetting.TAG);
    }

    /**
     * Lets the base class handle the click first, then dispatches on the view id: confirm sends,
     * cancel pops this screen, and any other id, the image-attach button included, falls to the
     * default. The keyboard is hidden after every click that gets past the switch without
     * throwing.
     */
    @Override
    public void onClick(View v) {
        try {
            super.onClick(v);

            switch ((Integer) AppSuitLinker1.invoke(v, AppSuitLinker1.viewGetId,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, -501840635, 1034032411)) <= 1 ? 0 : 1])) {
                case R.id.confirm_twitter_send:
                    doSendTwitter();
                    break;
                case R.id.cancel_twitter_send:
                    commonActivity.popView(SCREEN_ID);
                    break;
                default:
                    break;
            }
            // Runs after cancel too, once the screen has been popped; forceHiddenKeypad does
            // nothing when messageEdit is null.
            forceHiddenKeypad(commonActivity.getApplicationContext(), messageEdit);
        } catch (Throwable thrown) {
            // onClick cannot declare Throwable, so rethrow passes checked exceptions from the
            // reflective calls out unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Registers a back handler, inflates the layout, wires the four title-bar listeners and runs
     * init before returning the root view; init comes last because InitRes finds its views inside
     * rootView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            commonActivity.setOnBackpressListener(new PCommonActivity.OnBackpressListener() {
                @Override
                public boolean onBackPressed() {
                    commonActivity.popView(SCREEN_ID);
                    // Pops this screen, then returns a flag from a parsed decoded comparison as
                    // the back-press result handed to PCommonActivity.
                    return Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, -282069138, 843964064, -1904992843)) > 0;
                }
            });

            // Picks between the Twitter layout and the settings layout by a threshold comparison
            // on a decoded integer.
            int layoutId = Integer.parseInt(StringDecoder.decodeFourKeysBytes(938972752, -393806914, 1121558352, -1325033895, new byte[]{})) <= 2131493216
                    ? R.layout.ui_farm_send_twitter : R.layout.ui_farm_setting;
            // attachToRoot follows the same comparison used for slot indexes; when true,
            // LayoutInflater adds the view to container and returns the container rather than the
            // inflated layout.
            boolean attachToRoot = Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, -501840635, 1034032411)) > 1;
            // Array of 3 or 4 slots; layout id, container and flag go into slots chosen by the
            // comparisons below, and a fourth slot, when present, stays null.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytes(264619836, -278568793, -482254445, 1734373129, new byte[]{})) <= 4 ? 3 : 4];
            inflateArgs[Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, -501840635, 1034032411)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-1557184266, 12074095, new byte[]{}, -1347433847, -861546850)) > 0 ? 1 : 0] = container;
            inflateArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-1348313529, 688452589, -1028442405, new byte[]{}, -366643003)) <= 3 ? 2 : 3] = attachToRoot;
            rootView = (View) AppSuitLinker1.invoke(inflater, AppSuitLinker1.layoutInflaterInflate, inflateArgs);
            // The four listeners return to the farm main screen, open settings, open help and open
            // the product screen, in that order.
            setTitle(rootView, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // accountNumber is parsed as an int through a reflective call and
                                // compared with a threshold that resolves to 0 or 1.
                                String userPointText = CFarmDataManager.farmData.accountNumber;
                                Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytes(1029364506, -1675089256, -1302559255, 509040112, new byte[]{})) > 0 ? 1 : 0];
                                parseArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytes(1008912218, -2099013287, new byte[]{})) > 1 ? 1 : 0] = userPointText;
                                int userPoint = (Integer) AppSuitLinker2.dispatch(null, AppSuitLinker2.integerParseInt, parseArgs);
                                // When the parsed value exceeds the threshold, the apply and main
                                // screens are only popped; otherwise a bundle with the current
                                // product code and farmIndex is built and a fresh CFarmMain is
                                // pushed with it. With the threshold at 1 and accountNumber 5, 1 <
                                // 5, so only the pops run.
                                if ((Integer.parseInt(StringDecoder.decodeFourKeysBytes(1029364506, -1675089256, -1302559255, 509040112, new byte[]{})) > 0 ? 1 : 0) < userPoint) {
                                    commonActivity.popView(CFarmApply.tag);
                                    commonActivity.popView(CFarmMain.TAG);
                                } else {
                                    Bundle bundle = new Bundle();
                                    String codeKey = StringDecoder.decodeBytesThreeKeys(new byte[]{}, -73014119, 530156515, -874409899);
                                    // farmIndex must be a valid index into codes or
                                    // ArrayIndexOutOfBoundsException is thrown.
                                    String productCode = CFarmDataManager.farmData.codes[CFarmActivity.farmIndex];
                                    // putString gets an array of 2 or 3 slots; key and code go
                                    // into slots picked by comparisons, so a third slot, when
                                    // present, stays null.
                                    Object[] putStringArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1339052470, new byte[]{}, 1404673957, 782475170, -223371253)) > 3 ? 3 : 2];
                                    putStringArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytes(1008912218, -2099013287, new byte[]{})) > 1 ? 1 : 0] = codeKey;
                                    putStringArgs[Integer.parseInt(StringDecoder.decodeFourKeysBytes(1029364506, -1675089256, -1302559255, 509040112, new byte[]{})) > 0 ? 1 : 0] = productCode;
                                    AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, putStringArgs);
                                    String indexKey = StringDecoder.decodeTwoKeysBytesKey(-169774114, 598875295, new byte[]{}, -575503156);
                                    int selectedIndex = CFarmActivity.farmIndex;
                                    Object[] putIntArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-1339052470, new byte[]{}, 1404673957, 782475170, -223371253)) <= 3 ? 2 : 3];
                                    putIntArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytes(1008912218, -2099013287, new byte[]{})) > 1 ? 1 : 0] = indexKey;
                                    putIntArgs[Integer.parseInt(StringDecoder.decodeFourKeysBytes(1029364506, -1675089256, -1302559255, 509040112, new byte[]{})) <= 0 ? 0 : 1] = selectedIndex;
                                    AppSuitLinker2.dispatch(bundle, AppSuitLinker2.bundlePutInt, putIntArgs);

                                    // Both existing screens are popped before the new CFarmMain is
                                    // pushed under CFarmMain.TAG.
                                    commonActivity.popView(CFarmApply.tag);
                                    commonActivity.popView(CFarmMain.TAG);
                                    commonActivity.pushView(CFarmMain.newInstance(bundle), CFarmMain.TAG);
                                }
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            commonActivity.popView(CFarmSetting.TAG);
                            commonActivity.pushView(CFarmSetting.newInstance(), CFarmSetting.TAG);
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            commonActivity.popView(CFarmHelp.TAG);
                            commonActivity.pushView(CFarmHelp.newInstance(), CFarmHelp.TAG);
                        }
                    },
                    new View.OnClickListener() {
                        // The host activity must be a FarmMainActivity; any other host makes the
                        // cast throw ClassCastException.
                        @Override
                        public void onClick(View v) {
                            ((FarmMainActivity) getHostActivity()).goProduct();
                        }
                    });
            // init runs after rootView is set and the title is wired, so InitRes can find its
            // views.
            init();
            return rootView;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Releases attachedImage, when one was set, after the base class teardown.
     */
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();

            if (attachedImage != null) {
                AppSuitLinker4.invokeByCode(attachedImage, AppSuitLinker4.bitmapRecycle,
                        new Object[Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, -501840635, 1034032411)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void resDataParseComplete(int _reqType, boolean _isParsed) {
    }

    @Override
    public void onDetach() {
        // rootView is null when onCreateView never ran, so recycling is skipped then; otherwise
        // the views are recycled before super.onDetach.
        if (rootView != null) {
            RecycleUtils.recursiveRecycle(rootView);
        }

        super.onDetach();
    }

    // Hides the soft keyboard shown for the given field.
    private static void forceHiddenKeypad(Context context, EditText etFindString) throws Throwable {
        // Does nothing when either argument is null.
        if (context != null && etFindString != null) {
            String serviceName = StringDecoder.decodeBytesTwoKeys(new byte[]{}, 24977935, -242710769);
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-1557184266, 12074095, new byte[]{}, -1347433847, -861546850)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, -501840635, 1034032411)) > 1 ? 1 : 0] = serviceName;
            // The manager is fetched by a decoded service name; a name resolving to another
            // service makes this cast throw ClassCastException.
            InputMethodManager manager = (InputMethodManager) AppSuitLinker3.dispatchCall(context, AppSuitLinker3.contextGetSystemService, serviceArgs);
            IBinder windowToken = (IBinder) AppSuitLinker3.dispatchCall(etFindString, AppSuitLinker3.viewGetWindowToken,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, -501840635, 1034032411)) > 1 ? 1 : 0]);
            // Hide flags become 0 or 1 from the same comparison used for slot indexes; the boolean
            // result of the hide call is discarded.
            int hideFlags = Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, -501840635, 1034032411)) > 1 ? 1 : 0;
            Object[] hideArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-1348313529, 688452589, -1028442405, new byte[]{}, -366643003)) <= 3 ? 2 : 3];
            hideArgs[Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, -501840635, 1034032411)) > 1 ? 1 : 0] = windowToken;
            hideArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-1557184266, 12074095, new byte[]{}, -1347433847, -861546850)) <= 0 ? 0 : 1] = hideFlags;
            ((Boolean) AppSuitLinker2.dispatch(manager, AppSuitLinker2.hideSoftInputFromWindow, hideArgs)).booleanValue();
        }
    }

    // Rethrows any throwable from the reflective calls without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged even
        // when checked; the RuntimeException return type only lets callers write throw
        // rethrow(...) so the compiler treats that path as ending.
        throw (T) thrown;
    }

    /**
     * Receives send and authorization results from SNSTwitter. The first two codes come from
     * decoded comparisons (3 or 2, then 4 or 3) and the last is a literal 2; the tests run in
     * order, so a code claimed by an earlier test never reaches a later one, and a code none of
     * them matches is ignored.
     */
    public TwitterCallback twitterCallback = new TwitterCallback() {

        @Override
        public void onTwitResult(int nResult) {
            try {
                if (nResult == (Integer.parseInt(StringDecoder.decodeFourKeysBytes(2065924304, 540349614, 1760474317, -1719122487, new byte[]{})) > 2 ? 3 : 2)) {
                    // Re-enters doSendTwitter, which sends if the singleton now has a token and
                    // starts authorization again if not.
                    doSendTwitter();
                } else if (nResult == (Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, -1741033464, 437468783, -1979868439)) > 3 ? 4 : 3)) {
                    Context appContext = commonActivity.getApplicationContext();
                    // Picks the post-success string or ui_farm_twitter1 by a threshold comparison.
                    int messageId = Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, -2091024878, 199081966, 408621763)) <= 2131691263
                            ? R.string.ui_farm_sns_send_post_success : R.string.ui_farm_twitter1;
                    Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-1375386184, 205832848, new byte[]{}, -839796801, -1428289834)) > 0 ? 1 : 0];
                    stringArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(360517496, 377398923, new byte[]{}, 1786554214)) > 1 ? 1 : 0] = messageId;
                    String message = (String) AppSuitLinker1.invoke(appContext, AppSuitLinker1.contextGetString, stringArgs);
                    PCommonActivity activity = commonActivity;
                    // 0 and 1 are the values of Toast.LENGTH_SHORT and Toast.LENGTH_LONG, so this
                    // parsed comparison decides how long the toast stays.
                    int duration = Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(360517496, 377398923, new byte[]{}, 1786554214)) > 1 ? 1 : 0;
                    Object[] toastArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytes(2065924304, 540349614, 1760474317, -1719122487, new byte[]{})) > 2 ? 3 : 2];
                    toastArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(360517496, 377398923, new byte[]{}, 1786554214)) > 1 ? 1 : 0] = activity;
                    toastArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(-1375386184, 205832848, new byte[]{}, -839796801, -1428289834)) > 0 ? 1 : 0] = message;
                    toastArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(1194027303, -2068602030, new byte[]{}, -2031260327, -483211542)) > 1 ? 2 : 1] = duration;
                    AppSuitLinker1.invoke((Toast) AppSuitLinker1.invoke(null, AppSuitLinker1.toastMakeText, toastArgs), AppSuitLinker1.toastShow, new Object[0]);
                } else if (nResult == 2) {
                    String message = (String) AppSuitLinker1.invoke(commonActivity.getApplicationContext(), AppSuitLinker1.contextGetString,
                            new Object[]{R.string.ui_farm_sns_send_post_error_2});
                    // The error toast uses a literal 0, the value of Toast.LENGTH_SHORT, and
                    // commonActivity as its context.
                    AppSuitLinker1.invoke((Toast) AppSuitLinker1.invoke(null, AppSuitLinker1.toastMakeText, new Object[]{commonActivity, message, 0}),
                            AppSuitLinker1.toastShow, new Object[0]);
                }
            } catch (Throwable thrown) {
                // The callback method cannot declare Throwable, so failures pass on through
                // rethrow.
                throw rethrow(thrown);
            }
        }
    };

}
