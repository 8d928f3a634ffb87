/*
 * Builds and drives a fund repurchase entry screen inside a scroll view. addViewInScrollView
 * inflates the layout, looks up every view, wires the radio group and confirm button, hides the
 * root, and then calls setInitDataByBundle. That method fills the guide boxes and, when the
 * fragment arguments carry a boolean flag, hands the application's stored response to setViewData.
 * setViewData stores a nested object in responseJson, fills the table and resets the radio state.
 * On confirm, processMoveToPreRes runs validation against responseJson and the inputs, packs the
 * values into a Bundle, serializes it and starts the next page, so both need setViewData to have
 * run first.
 */
package com.solnoren.minibank.view.inquiry;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.melvivio.nfilter.NFilter;
import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.base.application.PApplication;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.util.NetDataParseUtil;
import com.solnoren.minibank.base.util.NumberUtil;
import com.solnoren.minibank.base.util.PJsonUtil;
import com.solnoren.minibank.util.GuideBoxUtils;
import com.solnoren.minibank.view.ui.DotNotificationView;
import com.solnoren.minibank.view.ui.EditAmountView;
import com.solnoren.minibank.view.ui.EditPasswordView;
import com.solnoren.minibank.view.ui.GuideBoxGrayView;
import com.solnoren.minibank.view.ui.PageIndicatorView;
import com.solnoren.minibank.view.ui.TableLayoutView;
import com.solnoren.minibank.view.ui.factory.mnrcvaccount.MnrcvAccountView;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppSuitLinker1;
import unnamed.StringDecoder;

// Most framework calls are dispatched through AppSuitLinker1 by method id.
public class FundRpurchPengagRgst1 extends InquiryTransferFragmentBase {
    public DotNotificationView infoBoxMiddle1;
    public DotNotificationView infoBoxMiddle2;
    public DotNotificationView infoBoxPart;
    public DotNotificationView infoBoxPartAmt;
    public DotNotificationView infoBoxPartCount;
    public DotNotificationView infoBoxBottom;
    /**
     * Radio group for the three repurchase options; its checked-change listener switches which
     * input layouts are visible.
     */
    public RadioGroup repurchGroup;
    public RadioButton repurchAllButton;
    public RadioButton repurchPartAmtButton;
    public RadioButton repurchPartCountButton;
    public View repurchAllLayout;
    /**
     * Amount field for the all option. It is set up for display only, and processMoveToPreRes
     * takes the all-option amount from responseJson, not from this field.
     */
    public EditAmountView repurchAllEdit;
    /**
     * Container that holds both partial-option layouts; each select method and selectRepurchInit
     * set its visibility.
     */
    public View repurchPartLayout;
    public View repurchPartAmtLayout;
    public EditAmountView repurchPartAmtEdit;
    public View repurchPartCountLayout;
    /**
     * Count field for the partial-by-count option; validation parses its comma-free text as a long
     * and compares it with the remaining count in responseJson.
     */
    public EditAmountView repurchPartCountEdit;
    /**
     * Guide box that receives text from the guide JSON in setInitDataByBundle, like infoBoxBottom.
     */
    public GuideBoxGrayView infoBoxTop;
    /**
     * Table that setViewData appends rows to; nothing in this class clears it, so each call to
     * setViewData adds a further set of rows.
     */
    public TableLayoutView tableLayout;
    /**
     * Assigned only in setViewData, from a nested object of the application response. validation
     * and processMoveToPreRes read fields from it by key, so a confirm tap before setViewData has
     * run has no data to work with.
     */
    public JSONObject responseJson;
    /**
     * Inflated root of this screen; every findViewById lookup goes through it. It is hidden at the
     * end of addViewInScrollView, and setViewData is the only method here that sets its visibility
     * again.
     */
    public View rootView;

    /**
     * Inflates the screen, caches its views in the fields, attaches listeners and the account
     * view, and finishes by loading guide and response data. Any throwable is rethrown unchanged
     * through sneakyThrow.
     */
    @Override
    public void addViewInScrollView(ScrollView scrollView) {
        try {
            PCommonActivity activity = this.commonActivity;
            // The layout resource is chosen by comparing a decoded number with a threshold.
            // Whichever layout is picked must supply every id looked up below, because methods are
            // called on the lookup results without null checks.
            int layoutId = Integer.parseInt(StringDecoder.decode(-659960380, new byte[]{},
                    1839531866)) > 2131493009 ? R.layout.fund_rpurch_pengag_rgst_1 : R.layout.fund_rpurch_pengag_rgst_0;
            int inflateId = AppSuitLinker1.inflateView;
            // Both the array length and each slot index come from decoded numbers, so the final
            // argument positions depend on the order of the writes below. A later write to an
            // index that an earlier one also resolved to replaces it.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(1301322487, 1915272402, new byte[]{})) > 2 ? 3 : 2];
            inflateArgs[Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1 ? 1 : 0] = activity;
            inflateArgs[Integer.parseInt(StringDecoder.decode(-633904697, 1576492156, 40020211, -1071410488, new byte[]{})) > 0 ? 1 : 0] = layoutId;
            // The third slot receives null, which is passed as the inflation parent, so the view
            // is inflated without being attached to a parent.
            inflateArgs[Integer.parseInt(StringDecoder.decode(-602022860, 1412604171, new byte[]{}, 1876287377, -88350821)) > 1 ? 2 : 1] = null;
            // The view is stored in rootView before it is added to the scroll view, so the lookups
            // further down can go through the field.
            View view = this.rootView = (View) AppSuitLinker1.invoke(null, inflateId, inflateArgs);
            // The width is -1 (MATCH_PARENT) or -2 (WRAP_CONTENT), depending on a decoded
            // comparison; the height is always -2 (WRAP_CONTENT).
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Integer.parseInt(StringDecoder.decode(169803791,
                    -1348555333, new byte[]{}, 1307719559, -1573527209)) > -2 ? -1 : -2, -2);
            int addViewId = AppSuitLinker1.addViewWithParams;
            Object[] addViewArgs = new Object[Integer.parseInt(StringDecoder.decode(-602022860, 1412604171, new byte[]{}, 1876287377,
                    -88350821)) > 3 ? 3 : 2];
            addViewArgs[Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1 ? 1 : 0] = view;
            addViewArgs[Integer.parseInt(StringDecoder.decode(-633904697, 1576492156, 40020211, -1071410488, new byte[]{})) > 0 ? 1 : 0] = layoutParams;
            // The inflated view becomes the child of the scroll view. A ScrollView accepts only
            // one direct child, so the framework would reject a second call on the same scroll
            // view.
            AppSuitLinker1.invoke(scrollView, addViewId, addViewArgs);

            View root = this.rootView;
            // The page indicator id is picked by a decoded comparison, and the indicator is then
            // set up with the values 3 and 0.
            int indicatorId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -78658286,
                    -1805869257, 1116338615)) > 2131297407 ? R.id.info : R.id.indicator;
            ((PageIndicatorView) (View) AppSuitLinker1.invoke(root, AppSuitLinker1.findViewById, new Object[]{indicatorId})).setIndicater(3, 0);
            // These guide and notification views are filled by setInitDataByBundle at the end of
            // this method, so they have to be looked up before that call.
            infoBoxTop = (GuideBoxGrayView) (View) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.findViewById,
                    new Object[]{R.id.infobox_top});
            infoBoxMiddle1 = (DotNotificationView) (View) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.findViewById,
                    new Object[]{R.id.infobox_middle_1});
            infoBoxMiddle2 = (DotNotificationView) (View) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.findViewById,
                    new Object[]{R.id.infobox_middle_2});
            infoBoxPart = (DotNotificationView) (View) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.findViewById,
                    new Object[]{R.id.infobox_part});
            infoBoxPartAmt = (DotNotificationView) (View) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.findViewById,
                    new Object[]{R.id.infobox_part_amt});
            infoBoxPartCount = (DotNotificationView) (View) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.findViewById,
                    new Object[]{R.id.infobox_part_count});
            infoBoxBottom = (DotNotificationView) (View) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.findViewById,
                    new Object[]{R.id.infobox_bottom});
            // The table view receives rows for the fund fields in setViewData.
            tableLayout = (TableLayoutView) (View) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.findViewById,
                    new Object[]{R.id.table_layout_view});

            RadioGroup group = repurchGroup = (RadioGroup) (View) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.findViewById,
                    new Object[]{R.id.btn_repurch_group});
            // Maps each of the three option ids to its select method. Any other checked id is
            // ignored, such as the -1 that the group reports when its check is cleared, so the
            // layout visibility is left as it was.
            RadioGroup.OnCheckedChangeListener listener = new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                    switch (checkId) {
                        case R.id.btn_repurch_all: {//전액상환
                            selectRepurchAll();
                            break;
                        }
                        case R.id.btn_repurch_part_amt: {//일부상환
                            selectRepurchPartAmt();
                            break;
                        }
                        case R.id.btn_repurch_part_count: {//일부상환 좌수
                            selectRepurchPartCount();
                            break;
                        }
                    }
                }
            };
            // The listener is attached before the buttons are cached. This does not matter here,
            // because the listener reads the button fields only through the select methods, which
            // run later.
            AppSuitLinker1.invoke(group, AppSuitLinker1.setOnCheckedChangeListener, new Object[]{listener});

            repurchAllButton = (RadioButton) (View) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.findViewById,
                    new Object[]{R.id.btn_repurch_all});
            repurchPartAmtButton = (RadioButton) (View) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.findViewById,
                    new Object[]{R.id.btn_repurch_part_amt});
            repurchPartCountButton = (RadioButton) (View) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.findViewById,
                    new Object[]{R.id.btn_repurch_part_count});
            // The all-option field gets no buttons, no Hangul text and no hint, because its value
            // is shown rather than typed.
            repurchAllLayout = (View) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.findViewById, new Object[]{R.id.layout_repurch_all});
            (repurchAllEdit = (EditAmountView) (View) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.findViewById,
                    new Object[]{R.id.edit_repurch_all})).setEnabledAmount(false);
            repurchAllEdit.setShowHangleText(false);
            repurchAllEdit.hideHint();
            repurchPartLayout = (View) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.findViewById, new Object[]{R.id.layout_repurch_part});
            repurchPartAmtLayout = (View) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.findViewById, new Object[]{R.id.layout_repurch_part_amt});
            (repurchPartAmtEdit = (EditAmountView) (View) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.findViewById,
                    new Object[]{R.id.edit_repurch_part_amt})).setShowButtons(false);
            repurchPartAmtEdit.setShowHangleText(false);
            repurchPartCountLayout = (View) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.findViewById, new Object[]{R.id.layout_repurch_part_count});
            (repurchPartCountEdit = (EditAmountView) (View) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.findViewById,
                    new Object[]{R.id.edit_repurch_part_count})).setShowButtons(false);
            repurchPartCountEdit.setShowHangleText(false);
            // The count field shows the unit text from R.string.jwa next to the number.
            repurchPartCountEdit.setUnit(getString(R.string.jwa));

            // passwordView and mnrcvAccountView are fields inherited from the base class. The
            // password's plain text is read into the request bundle and then cleared in
            // processMoveToPreRes.
            passwordView = (EditPasswordView) (View) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.findViewById,
                    new Object[]{R.id.edit_accnt_password});
            String label = getString(R.string.account_password);
            passwordView.setKeypad(label, 4, NFilter.KEYPADNUM, 903);
            // The account view is created with the activity and placed into
            // layout_mnrcv_account_number. setViewData initializes it, validation checks it, and
            // processMoveToPreRes reads its account number.
            this.mnrcvAccountView = new MnrcvAccountView(this.commonActivity);
            LinearLayout mnrcvAccountLayout = (LinearLayout) (View) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.findViewById,
                    new Object[]{R.id.layout_mnrcv_account_number});
            MnrcvAccountView accountView = this.mnrcvAccountView;
            AppSuitLinker1.invoke(mnrcvAccountLayout, AppSuitLinker1.addView, new Object[]{accountView});
            View confirmButton = (View) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.findViewById, new Object[]{R.id.btn_confirm});
            // The confirm button runs processMoveToPreRes, which returns early when validation
            // fails, so no page is started for invalid input.
            View.OnClickListener listenerConfirm = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    processMoveToPreRes();
                }
            };
            AppSuitLinker1.invoke(confirmButton, AppSuitLinker1.setOnClickListener, new Object[]{listenerConfirm});

            // Visibility 4 is View.INVISIBLE. The root keeps its space in the scroll view but
            // stays hidden until setViewData picks a visibility from the response.
            AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.setVisibility, new Object[]{4});

            // Called last, because it writes into the views and fields assigned above.
            setInitDataByBundle();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw statement only lets the compiler see that the
            // catch block ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns at once on a null bundle. Otherwise it checks the same boolean flag key that
     * setInitDataByBundle reads from the fragment arguments. When the flag is set, it passes the
     * application's stored response to the inherited processInqAvailAmoutResult instead of to
     * setViewData.
     */
    @Override
    public void onBundleReceived(Bundle bundle) {
        try {
            if (bundle == null) {
                return;
            }
            String argumentKey = StringDecoder.decode(-2100162841, 1852342597, 426702823,
                    new byte[]{});
            int getBooleanId = AppSuitLinker1.bundleGetBoolean;
            boolean isFirst = true;
            // The length of the one-key argument array and the slot that receives the key both
            // come from decoded numbers. The array has to be long enough for the slot chosen on
            // the next line, or the store throws and the catch rethrows the error.
            Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decode(-633904697, 1576492156, 40020211, -1071410488,
                    new byte[]{})) > 0 ? 1 : 0];
            keyArgs[Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1 ? 1 : 0] = argumentKey;
            if ((Boolean) AppSuitLinker1.invoke(bundle, getBooleanId, keyArgs)) {
                // The application context is cast to PApplication, whose getResponse holds the
                // response that is passed on.
                PApplication pApplication = (PApplication) (Context) AppSuitLinker1.invoke(getActivity(),
                        AppSuitLinker1.getApplicationContext,
                        new Object[Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{},
                        1626693453)) > 1 ? 1 : 0]);
                // The second argument is false when the decoded number is at most 1, and otherwise
                // isFirst, which is true.
                processInqAvailAmoutResult(pApplication.getResponse(),
                        Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) <= 1
                        ? false : isFirst);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the content through the base class's addScrollView, passing the layout it receives.
     */
    @Override
    public void createView(LinearLayout contentLayout) {
        addScrollView(contentLayout);
    }

    /**
     * Forwards the page id and title to the application object reached through the host activity.
     */
    @Override
    public void webQPageStart(String pageId, String title) {
        getHostActivity().getPApplication().setQPageStart(pageId, title);
    }

    /**
     * Fills the guide views first, whatever the arguments hold. It then reads the fragment
     * arguments and, if the flag under the decoded key is true, loads the application response
     * into the screen through setViewData. With null arguments or a false flag, the guides are
     * filled but the table stays empty and the root stays invisible.
     */
    private void setInitDataByBundle() throws Throwable {
        // Guide JSON is loaded once under a decoded key. Each view below takes its own section
        // from it under a separate decoded key.
        JSONObject json = GuideBoxUtils.loadGuideInfo(this.commonActivity,
                StringDecoder.decode(187056388, new byte[]{}, 1387919599));
        GuideBoxUtils.applyGuideText(this.commonActivity,
                json,
                StringDecoder.decode(1532882917, new byte[]{}, -393953624, -69630702),
                infoBoxTop);
        PCommonActivity activity = this.commonActivity;
        String middleKey = StringDecoder.decode(-1251214799, new byte[]{}, 705947394,
                895408412, -592889391);
        DotNotificationView middleView = this.infoBoxMiddle1;
        // altIndex only sizes the argument array for getApplicationContext further down, giving a
        // length of 0 or 1.
        int altIndex = 1;
        // The last argument of each dot-notification call is the same decoded comparison, so all
        // five notification views share that setting.
        GuideBoxUtils.applyDotNotification(activity,
                json,
                middleKey,
                middleView,
                Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1);
        GuideBoxUtils.applyDotNotification(this.commonActivity,
                json,
                StringDecoder.decode(1693112709, -10890795, 1046433357, -21617572, new byte[]{}),
                infoBoxMiddle2,
                Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1);
        GuideBoxUtils.applyDotNotification(this.commonActivity,
                json,
                StringDecoder.decode(-2060520253, new byte[]{}, -699886059, -1010524508, 165997532),
                infoBoxPart,
                Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1);
        GuideBoxUtils.applyDotNotification(this.commonActivity,
                json,
                StringDecoder.decode(new byte[]{}, -1720414927, 263642299, 1549380846),
                infoBoxPartAmt,
                Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1);
        GuideBoxUtils.applyDotNotification(this.commonActivity,
                json,
                StringDecoder.decode(-438946783, 118828012, new byte[]{}),
                infoBoxPartCount,
                Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1);
        // The bottom guide box uses applyGuideText like infoBoxTop, not the dot-notification form.
        GuideBoxUtils.applyGuideText(this.commonActivity,
                json,
                StringDecoder.decode(-587911484, new byte[]{}, -88655615, -1376036431, -732534930),
                infoBoxBottom);

        // Returns after the guides are applied when there are no arguments, so no response data is
        // shown.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // This is the same decoded flag key that onBundleReceived checks.
        String argumentKey = StringDecoder.decode(-2100162841, 1852342597, 426702823,
                new byte[]{});
        int getBooleanId = AppSuitLinker1.bundleGetBoolean;
        Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decode(-633904697, 1576492156, 40020211, -1071410488,
                new byte[]{})) > 0 ? 1 : 0];
        keyArgs[Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1 ? 1 : 0] = argumentKey;
        if ((Boolean) AppSuitLinker1.invoke(bundle, getBooleanId, keyArgs)) {
            PApplication pApplication = (PApplication) (Context) AppSuitLinker1.invoke(getActivity(), AppSuitLinker1.getApplicationContext,
                    new Object[Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453))
                    <= 1 ? 0 : altIndex]);
            // The stored response is read from the application object, not from the bundle; the
            // bundle only supplies the flag.
            JSONObject response = pApplication.getResponse();
            setViewData(response);
        }
    }

    /**
     * Takes a nested object from the full response and keeps it in responseJson. It then picks the
     * root visibility, resets the option buttons and layouts, adds nine table rows, and
     * initializes the account view. A JSONException is logged, and every step after the failing
     * one is skipped.
     */
    private void setViewData(JSONObject json) throws Throwable {
        try {
            // responseJson is replaced on each call, so validation and the request always use the
            // latest response passed here.
            responseJson = PJsonUtil.getJsonObject(json,
                    StringDecoder.decode(-269772913, new byte[]{}, -1035624840, 2146583240, 1169019883));
            View root;
            int visibility;
            // optString returns an empty string when the field is missing, so a missing field
            // takes the else branch unless the decoded string is also empty. Both branches pick
            // the visibility value from decoded comparisons.
            if (StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)
                    .equals(responseJson.optString(StringDecoder.decode(-1228801599, 1393908631,
                    new byte[]{}, -508526998)))) {
                root = this.rootView;
                visibility = Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1 ? 1
                        : 0;
            } else {
                root = this.rootView;
                visibility = Integer.parseInt(StringDecoder.decode(-788414055, new byte[]{}, -622081490)) > 3 ? 4 : 3;
            }
            root.setVisibility(visibility);
            // Called after each data load, so the radio state and input layouts always start from
            // the initial state that selectRepurchInit sets.
            selectRepurchInit();
            // The label resource is picked by a decoded comparison. Every value row below falls
            // back to the same decoded default string when its field is missing.
            tableLayout.addTableRow(getString(Integer.parseInt(StringDecoder.decode(-1541085102, 1863083270, -1615522881, 1051279829,
                    new byte[]{})) > 2131690410 ? R.string.fund_cancel_msg1 : R.string.fund_account_num),
                    responseJson.optString(StringDecoder.decode(145589109, 277565465, 914871439, new byte[]{}, -1009944501),
                    StringDecoder.decode(-1576054999, -1814795156, new byte[0])));
            tableLayout.addTableRow(getString(Integer.parseInt(StringDecoder.decode(-1272171329,
                    new byte[]{}, -2005724478)) > 2131690431 ? R.string.fund_repurch_info : R.string.fund_name),
                    responseJson.optString(StringDecoder.decode(432720037, new byte[]{}, 795140195, -16015200),
                    StringDecoder.decode(-1576054999, -1814795156, new byte[0])));
            TableLayoutView table = this.tableLayout;
            // The evaluation row inserts the field into a format resource chosen by a decoded
            // comparison. validation later parses the same field key as a double, FundEvalAmt.
            String evaluateLabel = getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1475343632, -465507072, 446656681, -896517363))
                    > 2131690347 ? R.string.evaluate_price : R.string.evaluate_amount);
            String evaluateFormat = getResources()
                    .getString(Integer.parseInt(StringDecoder.decode(1125964074, 1798765430,
                    new byte[]{})) > 2131690396 ? R.string.format_won : R.string.format_rate1);
            // The array holds the single format argument. Its length and slot index are decoded,
            // like the other argument arrays in this class.
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(-633904697, 1576492156, 40020211, -1071410488,
                    new byte[]{})) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1 ? 1 : 0] =
                    responseJson.optString(StringDecoder.decode(2067890962, new byte[]{}, -1867968238, -91673326, -2039618744),
                    StringDecoder.decode(-1576054999, -1814795156, new byte[0]));
            table.addTableRow(evaluateLabel, String.format(evaluateFormat, formatArgs));
            // Both the label and the format resource for this row are picked by decoded
            // comparisons before the field is inserted with String.format.
            tableLayout.addTableRow(getString(Integer.parseInt(StringDecoder.decode(1909529,
                    new byte[]{}, 1165344769)) > 2131691093 ? R.string.today_standard_price : R.string.today_eva_price),
                    String.format(getResources().getString(Integer.parseInt(StringDecoder.decode(1125964074, 1798765430,
                    new byte[]{})) > 2131690398 ? R.string.free_dep_tran : R.string.format_won),
                    responseJson.optString(StringDecoder.decode(322754356, 1183918502, -1248082813, new byte[]{}),
                    StringDecoder.decode(-1576054999, -1814795156, new byte[0]))));
            // The remaining-count row formats its field with R.string.format_jwa. validation
            // parses the same field key as a long, FundLeftPricePrc.
            tableLayout.addTableRow(getString(R.string.left_amount_price),
                    getString(R.string.format_jwa,
                    responseJson.optString(StringDecoder.decode(-1533341606, 1319337528, new byte[]{}, 1815795737),
                    StringDecoder.decode(-1576054999, -1814795156, new byte[0]))));
            tableLayout.addTableRow(getString(R.string.part_repurch_avail),
                    responseJson.optString(StringDecoder.decode(907171524, new byte[]{}, -1218573890, 896651592, -1397717600),
                    StringDecoder.decode(-1576054999, -1814795156, new byte[0])));
            tableLayout.addTableRow(getString(R.string.repurch_reserve),
                    responseJson.optString(StringDecoder.decode(883934758, -1831476324, 1397833651, new byte[]{}, -116050254),
                    StringDecoder.decode(-1576054999, -1814795156, new byte[0])));
            tableLayout.addTableRow(getString(R.string.repurch_standard_date),
                    responseJson.optString(StringDecoder.decode(-1836482577, new byte[]{}, 318586922),
                    StringDecoder.decode(-1576054999, -1814795156, new byte[0])));
            tableLayout.addTableRow(getString(R.string.repurch_dep_date),
                    responseJson.optString(StringDecoder.decode(97276051, -1129679637, new byte[]{}, -1060142643, -759149546),
                    StringDecoder.decode(-1576054999, -1814795156, new byte[0])));
            // The account view is initialized with the inherited accountViewOwner and a single
            // response field. The one-argument optString yields an empty string when that field is
            // missing.
            mnrcvAccountView.initialize(accountViewOwner,
                    responseJson.optString(StringDecoder.decode(new byte[]{}, -1469901876, 129157630)));
        } catch (JSONException e) {
            // Only logs: the screen keeps whatever rows and visibility were set before the
            // exception was thrown.
            LogUtil.error(TAG,
                    StringDecoder.decode(655596486, new byte[]{}, -1402839702, 2075028342, -581669718), e);
        }
    }

    /**
     * Shows the partial-by-amount input. The all layout and the count layout get 8 (View.GONE),
     * while the part container and the amount layout get a value picked from the same decoded
     * comparison.
     */
    private void selectRepurchPartAmt() {
        try {
            View allLayout = this.repurchAllLayout;
            int allVisibilityId = AppSuitLinker1.setVisibility;
            int altIndex = 1;
            Object[] allArgs = new Object[Integer.parseInt(StringDecoder.decode(-633904697, 1576492156, 40020211, -1071410488,
                    new byte[]{})) > 0 ? 1 : 0];
            // The value 8 is View.GONE, so the all-option layout takes no space while a partial
            // option is chosen.
            allArgs[Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1 ? 1 : 0] = 8;
            AppSuitLinker1.invoke(allLayout, allVisibilityId, allArgs);
            View partLayout = this.repurchPartLayout;
            int partVisibility = Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1 ? 1
                    : 0;
            int partVisibilityId = AppSuitLinker1.setVisibility;
            Object[] partArgs = new Object[Integer.parseInt(StringDecoder.decode(-633904697, 1576492156, 40020211, -1071410488,
                    new byte[]{})) > 0 ? 1 : 0];
            partArgs[Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1 ? 1 : 0] = partVisibility;
            AppSuitLinker1.invoke(partLayout, partVisibilityId, partArgs);

            View partAmtLayout = this.repurchPartAmtLayout;
            int partAmtVisibility = Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1 ? 1
                    : 0;
            int partAmtVisibilityId = AppSuitLinker1.setVisibility;
            Object[] partAmtArgs = new Object[Integer.parseInt(StringDecoder.decode(-633904697, 1576492156, 40020211, -1071410488,
                    new byte[]{})) > 0 ? 1 : 0];
            partAmtArgs[Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1 ? 1 : 0] = partAmtVisibility;
            AppSuitLinker1.invoke(partAmtLayout, partAmtVisibilityId, partAmtArgs);
            View partCountLayout = this.repurchPartCountLayout;
            int partCountVisibilityId = AppSuitLinker1.setVisibility;
            Object[] partCountArgs = new Object[Integer.parseInt(StringDecoder.decode(-633904697, 1576492156, 40020211, -1071410488,
                    new byte[]{})) > 0 ? 1 : 0];
            // The slot uses altIndex, which is 1, in place of a literal; it resolves the same way
            // as the other one-slot writes in this method.
            partCountArgs[Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) <= 1 ? 0 : altIndex] = 8;
            AppSuitLinker1.invoke(partCountLayout, partCountVisibilityId, partCountArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows the partial-by-count input. It mirrors selectRepurchPartAmt with the amount and count
     * layouts swapped: the all and amount layouts get View.GONE, and the part container and count
     * layout get the decoded value.
     */
    private void selectRepurchPartCount() {
        try {
            View allLayout = this.repurchAllLayout;
            int allVisibilityId = AppSuitLinker1.setVisibility;
            int altIndex = 1;
            Object[] allArgs = new Object[Integer.parseInt(StringDecoder.decode(-633904697, 1576492156, 40020211, -1071410488,
                    new byte[]{})) > 0 ? 1 : 0];
            allArgs[Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1 ? 1 : 0] = 8;
            AppSuitLinker1.invoke(allLayout, allVisibilityId, allArgs);
            View partLayout = this.repurchPartLayout;
            int partVisibility = Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1 ? 1
                    : 0;
            int partVisibilityId = AppSuitLinker1.setVisibility;
            Object[] partArgs = new Object[Integer.parseInt(StringDecoder.decode(-633904697, 1576492156, 40020211, -1071410488,
                    new byte[]{})) > 0 ? 1 : 0];
            partArgs[Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1 ? 1 : 0] = partVisibility;
            AppSuitLinker1.invoke(partLayout, partVisibilityId, partArgs);

            View partAmtLayout = this.repurchPartAmtLayout;
            int partAmtVisibilityId = AppSuitLinker1.setVisibility;
            Object[] partAmtArgs = new Object[Integer.parseInt(StringDecoder.decode(-633904697, 1576492156, 40020211, -1071410488,
                    new byte[]{})) > 0 ? 1 : 0];
            // The amount layout is set to 8 (View.GONE), so only the count input stays in the part
            // container.
            partAmtArgs[Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1 ? 1 : 0] = 8;
            AppSuitLinker1.invoke(partAmtLayout, partAmtVisibilityId, partAmtArgs);
            View partCountLayout = this.repurchPartCountLayout;
            int partCountVisibility = Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1 ? 1
                    : 0;
            int partCountVisibilityId = AppSuitLinker1.setVisibility;
            Object[] partCountArgs = new Object[Integer.parseInt(StringDecoder.decode(-633904697, 1576492156, 40020211, -1071410488,
                    new byte[]{})) > 0 ? 1 : 0];
            partCountArgs[Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) <= 1 ? 0 : altIndex] = partCountVisibility;
            AppSuitLinker1.invoke(partCountLayout, partCountVisibilityId, partCountArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles the all option by setting View.GONE (8) on both the all layout and the part
     * container. Because the part container holds both partial layouts, none of the input areas
     * takes space afterwards.
     */
    private void selectRepurchAll() {
        try {
            View allLayout = this.repurchAllLayout;
            int allVisibilityId = AppSuitLinker1.setVisibility;
            Object[] allArgs = new Object[Integer.parseInt(StringDecoder.decode(-633904697, 1576492156, 40020211, -1071410488,
                    new byte[]{})) > 0 ? 1 : 0];
            allArgs[Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1 ? 1 : 0] = 8;
            AppSuitLinker1.invoke(allLayout, allVisibilityId, allArgs);
            View partLayout = this.repurchPartLayout;
            int partVisibilityId = AppSuitLinker1.setVisibility;
            Object[] partArgs = new Object[Integer.parseInt(StringDecoder.decode(-633904697, 1576492156, 40020211, -1071410488,
                    new byte[]{})) > 0 ? 1 : 0];
            // The slot index here uses the inverted comparison, <= 1 ? 0 : 1, which picks the same
            // index as the > 1 ? 1 : 0 form used elsewhere.
            partArgs[Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) <= 1 ? 0 : 1] = 8;
            AppSuitLinker1.invoke(partLayout, partVisibilityId, partArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks the screen before a request is built, in this order: a response field, the account
     * view, the option and its amount or count when a second flag field matches, and finally the
     * password. The first failed check shows a warning dialog, where one applies, and returns
     * false; returning true means every applicable check passed.
     */
    private boolean validation() throws Throwable {
        boolean valid = true;
        // The decoded expected value is compared with a response field through the linker's string
        // equality. A match blocks the request with a warning.
        String expectedValue = StringDecoder.decode(-620694557, -794097851, 949934805, -571860885, new byte[]{});
        JSONObject response = this.responseJson;
        String checkField = StringDecoder.decode(new byte[]{}, -663853967, -480802685,
                -1309309858, -46321164);
        int stringId = AppSuitLinker1.jsonString;
        Object[] lookupArgs = new Object[Integer.parseInt(StringDecoder.decode(-633904697, 1576492156, 40020211, -1071410488,
                new byte[]{})) > 0 ? 1 : 0];
        lookupArgs[Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1 ? 1 : 0] = checkField;
        String checkValue = (String) AppSuitLinker1.invoke(response, stringId, lookupArgs);
        int equalsId = AppSuitLinker1.stringEquals;
        Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(-633904697, 1576492156, 40020211, -1071410488,
                new byte[]{})) > 0 ? 1 : 0];
        equalsArgs[Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1 ? 1 : 0] = checkValue;
        boolean matched = (Boolean) AppSuitLinker1.invoke(expectedValue, equalsId, equalsArgs);
        // This message resource is also used below when no option is checked. Here it is the
        // fallback in the decoded choice between two messages.
        int fallbackMessage = R.string.alert_error_fund_rpurch_pengag_2;
        if (matched) {
            this.commonActivity.showWarningDialog(getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 748521651, -248795687))
                    <= 2131689754 ? R.string.alert_error_fund_rpurch_pengag_1 : fallbackMessage));
            // Returns false when the decoded number is at most 1, and otherwise valid, which is
            // true.
            return Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) <= 1
                    ? false : valid;
        }
        // The account view shows its own feedback, if any; this method only returns the same
        // decoded result as the branch above.
        if (!mnrcvAccountView.validation()) {
            return Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) <= 1
                    ? false : valid;
        }
        // The same flag field is checked in processMoveToPreRes, but against a different decoded
        // constant there. So the amount checks here and the all-option override there can be
        // switched on by different flag values.
        String expectedFlag = StringDecoder.decode(-633904697, 1576492156, 40020211, -1071410488, new byte[]{});
        JSONObject flagResponse = this.responseJson;
        String flagField = StringDecoder.decode(833749475, new byte[]{},
                2143253401, -345800829);
        int flagStringId = AppSuitLinker1.jsonString;
        Object[] flagLookupArgs = new Object[Integer.parseInt(StringDecoder.decode(-633904697, 1576492156, 40020211, -1071410488,
                new byte[]{})) > 0 ? 1 : 0];
        flagLookupArgs[Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1 ? 1 : 0] = flagField;
        String flagValue = (String) AppSuitLinker1.invoke(flagResponse, flagStringId, flagLookupArgs);
        int flagEqualsId = AppSuitLinker1.stringEquals;
        Object[] flagEqualsArgs = new Object[Integer.parseInt(StringDecoder.decode(-633904697, 1576492156, 40020211, -1071410488,
                new byte[]{})) > 0 ? 1 : 0];
        // Index 0 is written directly here, unlike the decoded slot indices used for the other
        // argument arrays.
        flagEqualsArgs[0] = flagValue;
        if ((Boolean) AppSuitLinker1.invoke(expectedFlag, flagEqualsId, flagEqualsArgs)) {
            JSONObject evalResponse = this.responseJson;
            String evalField = StringDecoder.decode(2067890962, new byte[]{},
                    -1867968238, -91673326, -2039618744);
            String evalDefault = StringDecoder.decode(-1576054999, -1814795156, new byte[0]);
            double FundEvalAmt = (Double) AppSuitLinker1.invoke(NumberUtil.toDouble((String) AppSuitLinker1.invoke(evalResponse,
                    AppSuitLinker1.jsonStringOrDefault, new Object[]{evalField, evalDefault})), AppSuitLinker1.doubleValue, new Object[0]);
            JSONObject leftResponse = this.responseJson;
            String leftField = StringDecoder.decode(-1533341606, 1319337528,
                    new byte[]{},
                    1815795737);
            String leftDefault = StringDecoder.decode(-1576054999, -1814795156, new byte[0]);
            // The remaining count is read the same way, but converted to a long, because the count
            // option compares whole units.
            long FundLeftPricePrc = (Long) AppSuitLinker1.invoke(NumberUtil.toLong((String) AppSuitLinker1.invoke(leftResponse,
                    AppSuitLinker1.jsonStringOrDefault, new Object[]{leftField, leftDefault})), AppSuitLinker1.longValue, new Object[0]);
            PCommonActivity activity;
            int messageId;
            // None of the three options is checked, so message 2 is shown. This can happen right
            // after a load, depending on which buttons selectRepurchInit checks.
            if (!(Boolean) AppSuitLinker1.invoke(repurchAllButton, AppSuitLinker1.isChecked, new Object[0])
                    && !(Boolean) AppSuitLinker1.invoke(repurchPartAmtButton, AppSuitLinker1.isChecked, new Object[0])
                    && !(Boolean) AppSuitLinker1.invoke(repurchPartCountButton, AppSuitLinker1.isChecked, new Object[0])) {
                activity = this.commonActivity;
                messageId = R.string.alert_error_fund_rpurch_pengag_2;
                activity.showWarningDialog(getString(messageId));
                return false;
            }
            if ((Boolean) AppSuitLinker1.invoke(repurchPartAmtButton, AppSuitLinker1.isChecked, new Object[0])) {
                // The partial amount is parsed from the field text without commas; for example
                // "1,500" becomes 1500.0.
                double repurchAmt = (Double) AppSuitLinker1.invoke(NumberUtil.toDouble(repurchPartAmtEdit.getAmountTextWithoutComma()),
                        AppSuitLinker1.doubleValue, new Object[0]);
                if (repurchAmt == 0.0) {
                    activity = this.commonActivity;
                    messageId = R.string.alert_error_fund_rpurch_pengag_3;
                    activity.showWarningDialog(getString(messageId));
                    return false;
                }
                // Amounts between 0 and 10 are rejected with message 4; for example, 5.0 fails
                // here after passing the zero check.
                if (repurchAmt < 10.0) {
                    activity = this.commonActivity;
                    messageId = R.string.alert_error_fund_rpurch_pengag_4;
                    activity.showWarningDialog(getString(messageId));
                    return false;
                }
                // Exact equality with the evaluation amount is rejected. With FundEvalAmt
                // 250000.0, an entry of "250,000" gives 250000.0 and shows message 5, while
                // 249999.0 passes.
                if (FundEvalAmt == repurchAmt) {
                    activity = this.commonActivity;
                    messageId = R.string.alert_error_fund_rpurch_pengag_5;
                    activity.showWarningDialog(getString(messageId));
                    return false;
                }
            } else if ((Boolean) AppSuitLinker1.invoke(repurchPartCountButton, AppSuitLinker1.isChecked, new Object[0])) {
                long repurchCount = (Long) AppSuitLinker1.invoke(NumberUtil.toLong(repurchPartCountEdit.getAmountTextWithoutComma()),
                        AppSuitLinker1.longValue, new Object[0]);
                // Zero units shows message 6; a negative parsed count gets past this check and
                // reaches message 7 below.
                if (repurchCount == 0L) {
                    activity = this.commonActivity;
                    messageId = R.string.alert_error_fund_rpurch_pengag_6;
                    activity.showWarningDialog(getString(messageId));
                    return false;
                }
                if (repurchCount < 1L) {
                    activity = this.commonActivity;
                    messageId = R.string.alert_error_fund_rpurch_pengag_7;
                    activity.showWarningDialog(getString(messageId));
                    return false;
                }
                // A count equal to the whole remaining count is rejected. With 120 remaining, 120
                // shows message 8 and 119 passes.
                if (FundLeftPricePrc == repurchCount) {
                    activity = this.commonActivity;
                    messageId = R.string.alert_error_fund_rpurch_pengag_8;
                    activity.showWarningDialog(getString(messageId));
                    return false;
                }
            }
        }

        // The password check runs last, and also runs when the flag field did not match and the
        // option checks were skipped.
        if (!passwordView.validation()) {
            return false;
        }

        return true;
    }

    /**
     * Runs validation, then builds a Bundle of string pairs: two decoded constants, response
     * fields, placeholders, the option amount and type, an optional all-option override, the
     * account number and the password. It serializes the bundle and starts the page named by a
     * decoded id. Later putString calls with the same key replace earlier values.
     */
    private void processMoveToPreRes() {
        try {
            if (!validation()) {
                return;
            }

            Bundle bundle = new Bundle();
            String firstKey = StringDecoder.decode(-935625866, -2127560652, new byte[]{});
            String firstValue = StringDecoder.decode(-1815261929, new byte[]{}, 91032067, 1726107313);
            int putStringId = AppSuitLinker1.bundlePutString;
            // The array length is 2 or 1 by a decoded comparison, and the key and value slots are
            // chosen by the same decoded comparisons used in addViewInScrollView.
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decode(-602022860, 1412604171, new byte[]{}, 1876287377,
                    -88350821)) > 1 ? 2 : 1];
            firstArgs[Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1 ? 1 : 0] = firstKey;
            firstArgs[Integer.parseInt(StringDecoder.decode(-633904697, 1576492156, 40020211, -1071410488, new byte[]{})) > 0 ? 1 : 0] = firstValue;
            AppSuitLinker1.invoke(bundle, putStringId, firstArgs);

            String secondKey = StringDecoder.decode(774809365, -1680542392, 1827720791,
                    new byte[]{},
                    -1108981725);
            JSONObject secondResponse = this.responseJson;
            String secondField = StringDecoder.decode(new byte[]{},
                    -1772228700, -23429324, 72506494, 807524984);
            String secondDefault = StringDecoder.decode(-1576054999, -1814795156, new byte[0]);
            int secondOptStringId = AppSuitLinker1.jsonStringOrDefault;
            Object[] secondLookupArgs = new Object[Integer.parseInt(StringDecoder.decode(-602022860, 1412604171, new byte[]{}, 1876287377,
                    -88350821)) > 1 ? 2 : 1];
            secondLookupArgs[Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1 ? 1 : 0] = secondField;
            secondLookupArgs[Integer.parseInt(StringDecoder.decode(-633904697, 1576492156, 40020211, -1071410488, new byte[]{})) > 0 ? 1 : 0] = secondDefault;
            String secondValue = (String) AppSuitLinker1.invoke(secondResponse, secondOptStringId, secondLookupArgs);
            int secondPutStringId = AppSuitLinker1.bundlePutString;
            // This array is 3 or 2 long; any slot that neither write reaches stays null and is
            // still passed to bundlePutString.
            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decode(-602022860, 1412604171, new byte[]{}, 1876287377,
                    -88350821)) > 3 ? 3 : 2];
            secondArgs[Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1 ? 1 : 0] = secondKey;
            secondArgs[Integer.parseInt(StringDecoder.decode(-633904697, 1576492156, 40020211, -1071410488, new byte[]{})) > 0 ? 1 : 0] = secondValue;
            AppSuitLinker1.invoke(bundle, secondPutStringId, secondArgs);

            String thirdKey = StringDecoder.decode(-1041364758,
                    new byte[]{}, 1821260388, -780574237);
            JSONObject thirdResponse = this.responseJson;
            String thirdField = StringDecoder.decode(817124586, -126148890, -1425232806,
                    new byte[]{}, 315945637);
            String thirdDefault = StringDecoder.decode(-1576054999, -1814795156, new byte[0]);
            int thirdOptStringId = AppSuitLinker1.jsonStringOrDefault;
            Object[] thirdLookupArgs = new Object[Integer.parseInt(StringDecoder.decode(-602022860, 1412604171, new byte[]{}, 1876287377,
                    -88350821)) > 1 ? 2 : 1];
            // Fixed indices 0 and 1 are used here, so this array has to resolve to a length of 2.
            thirdLookupArgs[0] = thirdField;
            thirdLookupArgs[1] = thirdDefault;
            String thirdValue = (String) AppSuitLinker1.invoke(thirdResponse, thirdOptStringId, thirdLookupArgs);
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{thirdKey, thirdValue});

            String fourthKey = StringDecoder.decode(new byte[]{}, -530209660, 1651516915);
            JSONObject fourthResponse = this.responseJson;
            String fourthField = StringDecoder.decode(-1902379407, new byte[]{}, -535133234);
            String fourthDefault = StringDecoder.decode(-1576054999, -1814795156, new byte[0]);
            String fourthValue = (String) AppSuitLinker1.invoke(fourthResponse, AppSuitLinker1.jsonStringOrDefault,
                    new Object[]{fourthField, fourthDefault});
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{fourthKey, fourthValue});

            // This placeholder key is the same one the option branches and the override use for
            // the amount, so its default value is replaced whenever a checked option or the
            // override writes that key.
            String fifthKey = StringDecoder.decode(-1781192135, new byte[]{},
                    147878180);
            String fifthValue = StringDecoder.decode(-1576054999, -1814795156, new byte[0]);
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{fifthKey, fifthValue});

            // This placeholder key is the account-number key written further down, so the default
            // put here is always replaced before the bundle is serialized.
            String sixthKey = StringDecoder.decode(new byte[]{}, 928988754, -882792786, 1250239389, 14793637);
            String sixthValue = StringDecoder.decode(-1576054999, -1814795156, new byte[0]);
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{sixthKey, sixthValue});

            String seventhKey = StringDecoder.decode(-396520182, -1994530032, 868520179,
                    new byte[]{});
            JSONObject seventhResponse = this.responseJson;
            String seventhField = StringDecoder.decode(-166004866, 86333427, new byte[]{},
                    -913896836);
            String seventhDefault = StringDecoder.decode(-1576054999, -1814795156, new byte[0]);
            String seventhValue = (String) AppSuitLinker1.invoke(seventhResponse, AppSuitLinker1.jsonStringOrDefault,
                    new Object[]{seventhField, seventhDefault});
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{seventhKey, seventhValue});

            // repurchType starts as the shared default string and keeps that value when no option
            // is checked. That can only reach the request when validation skipped the option
            // checks.
            String repurchType = StringDecoder.decode(-1576054999, -1814795156, new byte[0]);
            if ((Boolean) AppSuitLinker1.invoke(repurchAllButton, AppSuitLinker1.isChecked, new Object[0])) {
                // For the all option, the amount comes from a response field rather than from
                // repurchAllEdit. The type value comes from the same decode call as overrideType
                // below.
                repurchType = StringDecoder.decode(-633904697, 1576492156, 40020211, -1071410488, new byte[]{});
                String amountKey = StringDecoder.decode(-1781192135, new byte[]{},
                        147878180);
                JSONObject amountResponse = this.responseJson;
                String amountField = StringDecoder.decode(new byte[]{}, -685452345,
                        -630739211, -701405305, -717479166);
                String amountDefault = StringDecoder.decode(-1576054999, -1814795156, new byte[0]);
                String amountValue = (String) AppSuitLinker1.invoke(amountResponse, AppSuitLinker1.jsonStringOrDefault,
                        new Object[]{amountField, amountDefault});
                AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{amountKey, amountValue});
            } else if ((Boolean) AppSuitLinker1.invoke(repurchPartAmtButton, AppSuitLinker1.isChecked, new Object[0])) {
                repurchType = StringDecoder.decode(-602022860, 1412604171, new byte[]{}, 1876287377, -88350821);
                String amountKey = StringDecoder.decode(-1781192135, new byte[]{},
                        147878180);
                // The partial amount is sent as the field's comma-free text, the same text
                // validation parsed, so a checked "1,500" goes out as "1500".
                String amountTextWithoutComma = repurchPartAmtEdit.getAmountTextWithoutComma();
                AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{amountKey, amountTextWithoutComma});
            } else if ((Boolean) AppSuitLinker1.invoke(repurchPartCountButton, AppSuitLinker1.isChecked, new Object[0])) {
                repurchType = StringDecoder.decode(1301322487, 1915272402, new byte[]{});
                String amountKey = StringDecoder.decode(-1781192135, new byte[]{},
                        147878180);
                String amountTextWithoutComma = repurchPartCountEdit.getAmountTextWithoutComma();
                AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{amountKey, amountTextWithoutComma});
            }

            String typeKey = StringDecoder.decode(744119599,
                    new byte[]{},
                    -867231607);
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{typeKey, repurchType});

            String expectedFlag = StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453);
            JSONObject flagResponse = this.responseJson;
            String flagField = StringDecoder.decode(833749475, new byte[]{},
                    2143253401, -345800829);
            String flagValue = (String) AppSuitLinker1.invoke(flagResponse, AppSuitLinker1.jsonString, new Object[]{flagField});
            // When the flag field matches this decoded value, the amount and type written above
            // are replaced with the all-option amount from the response and the all-option type,
            // whichever button is checked.
            if ((Boolean) AppSuitLinker1.invoke(expectedFlag, AppSuitLinker1.stringEquals, new Object[]{flagValue})) {
                String overrideAmountKey = StringDecoder.decode(-1781192135, new byte[]{},
                        147878180);
                JSONObject overrideResponse = this.responseJson;
                String overrideAmountField = StringDecoder.decode(new byte[]{}, -685452345,
                        -630739211, -701405305, -717479166);
                String overrideDefault = StringDecoder.decode(-1576054999, -1814795156, new byte[0]);
                String overrideAmountValue = (String) AppSuitLinker1.invoke(overrideResponse, AppSuitLinker1.jsonStringOrDefault,
                        new Object[]{overrideAmountField, overrideDefault});
                AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{overrideAmountKey, overrideAmountValue});
                String overrideTypeKey = StringDecoder.decode(744119599,
                        new byte[]{},
                        -867231607);
                String overrideType = StringDecoder.decode(-633904697, 1576492156, 40020211, -1071410488, new byte[]{});
                AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{overrideTypeKey, overrideType});
            }

            // s5.입금계좌번호
            String accountKey = StringDecoder.decode(new byte[]{}, 928988754, -882792786, 1250239389, 14793637);
            // Overwrites the placeholder stored under the same key earlier in this method.
            String accountNo = mnrcvAccountView.getAccountNo();
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{accountKey, accountNo});

            //s6.입금계좌 비밀번호
            String passwordKey = StringDecoder.decode(584397521, new byte[]{},
                    -1905904194);
            // The plain text is copied into the bundle before the view is cleared; reversing the
            // two calls would send the cleared value instead.
            String plainText = passwordView.getPlainText();
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{passwordKey, plainText});
            passwordView.clear();

            // The whole bundle, password included, is turned into one string by NetDataParseUtil
            // and passed as the third argument to startPage, with a decoded page id.
            String requestData = NetDataParseUtil.bundleToString(bundle);
            commonActivity.startPage(StringDecoder.decode(new byte[]{}, 1855101710, 452971028, 1641146291,
                    1577190721), null, requestData, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Restores the initial option state: both the all layout and the part container are set to
     * View.GONE (8). The all and partial-amount buttons are set to a decoded boolean, and the
     * count button is always unchecked. Setting checked state through the group can fire the
     * group's listener, which may change the layouts again.
     */
    private void selectRepurchInit() throws Throwable {
        View allLayout = this.repurchAllLayout;
        int allVisibilityId = AppSuitLinker1.setVisibility;
        Object[] allArgs = new Object[Integer.parseInt(StringDecoder.decode(-633904697, 1576492156, 40020211, -1071410488,
                new byte[]{})) > 0 ? 1 : 0];
        allArgs[Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1 ? 1 : 0] = 8;
        AppSuitLinker1.invoke(allLayout, allVisibilityId, allArgs);
        View partLayout = this.repurchPartLayout;
        int partVisibilityId = AppSuitLinker1.setVisibility;
        Object[] partArgs = new Object[Integer.parseInt(StringDecoder.decode(-633904697, 1576492156, 40020211, -1071410488,
                new byte[]{})) > 0 ? 1 : 0];
        partArgs[Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1 ? 1 : 0] = 8;
        AppSuitLinker1.invoke(partLayout, partVisibilityId, partArgs);

        RadioButton allButton = this.repurchAllButton;
        boolean allChecked = Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1;
        int allCheckedId = AppSuitLinker1.setChecked;
        Object[] allCheckedArgs = new Object[Integer.parseInt(StringDecoder.decode(-633904697, 1576492156, 40020211, -1071410488,
                new byte[]{})) > 0 ? 1 : 0];
        allCheckedArgs[Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1 ? 1 : 0] = allChecked;
        AppSuitLinker1.invoke(allButton, allCheckedId, allCheckedArgs);
        RadioButton partAmtButton = this.repurchPartAmtButton;
        boolean partAmtChecked = Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1;
        int partAmtCheckedId = AppSuitLinker1.setChecked;
        Object[] partAmtCheckedArgs = new Object[Integer.parseInt(StringDecoder.decode(-633904697, 1576492156, 40020211, -1071410488,
                new byte[]{})) > 0 ? 1 : 0];
        partAmtCheckedArgs[Integer.parseInt(StringDecoder.decode(696619536, -542896905, -2012985854, new byte[]{}, 1626693453)) > 1 ? 1 : 0] = partAmtChecked;
        AppSuitLinker1.invoke(partAmtButton, partAmtCheckedId, partAmtCheckedArgs);
        // The count button is set to false directly, with no decoded value, so after each load
        // only the first two options can start checked.
        AppSuitLinker1.invoke(repurchPartCountButton, AppSuitLinker1.setChecked, new Object[]{false});
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged. The declared RuntimeException return type lets callers write throw
        // sneakyThrow(t), which closes each catch block for the compiler.
        throw (T) thrown;
    }
}
