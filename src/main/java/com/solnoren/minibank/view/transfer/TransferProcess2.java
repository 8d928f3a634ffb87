/*
 * Shows and submits the confirmation step of a transfer. addViewInScrollView builds the layout and
 * wires the confirm and cancel buttons. On first resume, setInitDataByBundle reads the fragment
 * arguments and may pass the application's stored response to setViewData, which fills two tables
 * through setTableRow and keeps the JSON record in transferData; later resumes rebuild the tables
 * from that field. The confirm path runs validation, derives three strings from the record
 * (adjusted by fee and checkbox state), packs them with the two certification views' parameters
 * into nested bundles, and calls certSign. duplicateRequired, duplicateConfirmed and feeCheckBox
 * are shared across these steps.
 */
package com.solnoren.minibank.view.transfer;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.base.application.PApplication;
import com.solnoren.minibank.base.util.CommonUtil;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.util.PJsonUtil;
import com.solnoren.minibank.base.util.StringUtil;
import com.solnoren.minibank.util.GuideBoxUtils;
import com.solnoren.minibank.view.ui.BizAlertDialog;
import com.solnoren.minibank.view.ui.GuideBoxGrayView;
import com.solnoren.minibank.view.ui.PageIndicatorView;
import com.solnoren.minibank.view.ui.TableLayoutView;
import com.solnoren.minibank.view.ui.factory.morecerti.MoreSelfCertificateView;
import com.solnoren.minibank.view.ui.factory.security.SecurityMediaView;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker2;
import unnamed.AppSuitLinker4;
import unnamed.AppSuitLinker6;
import unnamed.StringDecoder;

/**
 * Fragment for the transfer confirmation step; its view fields are null until addViewInScrollView
 * has run, so every other method depends on that call having happened first.
 */
public class TransferProcess2 extends TransferBaseFragment {

    /**
     * Root of the inflated layout; all view lookups go through it, and setViewData hides it when
     * the record's visibility flag is false.
     */
    public View                 rootView;
    /**
     * Receives the withdrawal-side rows in setTableRow; onResume empties it before refilling from
     * transferData.
     */
    public TableLayoutView      transferTable;
    /**
     * Receives the deposit-side rows (bank, account number, holder and display name); cleared and
     * refilled together with transferTable.
     */
    public TableLayoutView      depositTable;
    /**
     * Hidden in setInitDataByBundle, then made visible again by setViewData only when the record's
     * value for its key matches the expected decoded value.
     */
    public GuideBoxGrayView     whiteGuideBox;
    /**
     * Shares the hide-then-maybe-show cycle of whiteGuideBox, keyed by its own record field.
     */
    public GuideBoxGrayView     grayGuideBox;
    /**
     * Same hide-then-maybe-show cycle as the other guide boxes; its record key is the one also
     * used to configure it from the guide data.
     */
    public GuideBoxGrayView     addCheckGuideBox;
    /**
     * Reset at the start of setViewData and then read from the record; while true and unconfirmed,
     * onResume shows the dialog and validation refuses to proceed.
     */
    public boolean              duplicateRequired;                    // 중복확인 필요
    /**
     * Assigned only in the first button handler of the onResume dialog; once set, validation
     * passes that check and the submission bundle gets the duplicate flag.
     */
    public boolean              duplicateConfirmed;                   // 중복확인 안내를 사용자가 확인함
    /**
     * Assigned as the last step of setViewData, so it stays null if reading the record threw; null
     * makes onResume load data again, non-null makes it only redraw the tables.
     */
    public JSONObject           transferData;
    /**
     * Nulled at the start of setViewData and created only in the fee branch that offers a
     * checkbox, so both readers in the submit path check it for null first.
     */
    public CheckBox             feeCheckBox;                          // 포인트리 동의 여부
    /**
     * Read from the record with optString, which yields an empty string when the key is missing;
     * together with dialogMessage it decides whether showTrasferDialog runs.
     */
    public String               dialogTitle;
    /**
     * Companion text for dialogTitle; the dialog appears if either of the two is non-empty.
     */
    public String               dialogMessage;

    /**
     * Builds the whole screen: inflates a layout, appends it to the given ScrollView, sets the
     * page indicator, looks up tables and guide boxes, inserts the two certification views, and
     * installs both button listeners.
     */
    @Override
    public void addViewInScrollView(final ScrollView sv) {
        // Any Throwable, checked or not, leaves through rethrow, so callers see the original
        // exception without a throws clause.
        try {
            PCommonActivity activity = this.commonActivity;
            // The layout resource is picked by comparing a decoded number with a fixed threshold,
            // so which of the two layouts appears depends on that value.
            int layoutId = Integer.parseInt(StringDecoder.decodeBytesTwelve(-1897143970, 382625924, 837747332, 285560310, new byte[]{})) > 2131493180 ? R.layout.transfer_process_2 : R.layout.transfer_process_1;
            // The array length and the slot each argument goes into are also chosen by decoded
            // comparisons; the same pattern repeats for every argument array built below.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwo(1357544771, new byte[]{-78}, 550331399)) > 2 ? 3 : 2];
            inflateArgs[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -690818567, -1480702609)) > 1 ? 1 : 0] = activity;
            inflateArgs[Integer.parseInt(StringDecoder.decodeBytesSix(2037661129, 11330505, new byte[]{}, -259949175)) > 0 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decodeBytesTwo(1339692904, new byte[]{73}, -1043355657)) > 1 ? 2 : 1] = null;
            // The result is stored in rootView and kept in a local, because the same object is
            // attached to the ScrollView next and used for every later lookup.
            View view = rootView = (View) AppSuitLinker1.invoke(null, AppSuitLinker1.viewInflate, inflateArgs);
            // Width is MATCH_PARENT or WRAP_CONTENT depending on a decoded comparison; height is
            // always WRAP_CONTENT, so the ScrollView can grow with the content.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Integer.parseInt(StringDecoder.decodeBytesSix(328069717, 1446319905, new byte[]{}, 1598917650)) > -2 ? LinearLayout.LayoutParams.MATCH_PARENT : LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            Object[] addViewArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwo(1339692904, new byte[]{73}, -1043355657)) > 3 ? 3 : 2];
            addViewArgs[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -690818567, -1480702609)) > 1 ? 1 : 0] = view;
            addViewArgs[Integer.parseInt(StringDecoder.decodeBytesSix(2037661129, 11330505, new byte[]{}, -259949175)) > 0 ? 1 : 0] = lp;
            // Attaches the inflated view with the params above; it must happen before the lookups
            // only in the sense that rootView is already set, lookups themselves search rootView
            // directly.
            AppSuitLinker1.invoke(sv, AppSuitLinker1.viewGroupAddViewWithParams, addViewArgs);
            // The indicator lookup id is chosen by a decoded comparison; the found view is then
            // told setIndicater(3, 1).
            int indicatorId = Integer.parseInt(StringDecoder.decodeBytesTwelve(-1745077997, 445008163, -2030611437, -952917755, new byte[]{})) > 2131297405 ? R.id.indicator : R.id.included;
            ((PageIndicatorView) AppSuitLinker1.invoke(rootView, AppSuitLinker1.findViewById, new Object[]{indicatorId})).setIndicater(3, 1);
            // Table views are cast without null checks, so the chosen layout must contain both
            // table ids or later addTableRow calls fail.
            transferTable   = (TableLayoutView) AppSuitLinker1.invoke(rootView, AppSuitLinker1.findViewById, new Object[]{R.id.table_layout_view_1});
            depositTable    = (TableLayoutView) AppSuitLinker1.invoke(rootView, AppSuitLinker1.findViewById, new Object[]{R.id.table_layout_view_2});
            whiteGuideBox   = (GuideBoxGrayView) AppSuitLinker1.invoke(rootView, AppSuitLinker1.findViewById, new Object[]{R.id.white_guide_box});
            grayGuideBox    = (GuideBoxGrayView) AppSuitLinker1.invoke(rootView, AppSuitLinker1.findViewById, new Object[]{R.id.gray_guide_box});
            addCheckGuideBox = (GuideBoxGrayView) AppSuitLinker1.invoke(rootView, AppSuitLinker1.findViewById, new Object[]{R.id.add_check});
            // Not declared in this class, so it is inherited from TransferBaseFragment; a new
            // instance is created on every call and only initialized later in setViewData.
            moreSelfCertificateView  = new MoreSelfCertificateView(commonActivity);
            // The new view is placed inside its dedicated LinearLayout container from the layout
            // rather than added to rootView directly.
            AppSuitLinker1.invoke((LinearLayout) AppSuitLinker1.invoke(rootView, AppSuitLinker1.findViewById, new Object[]{R.id.layout_more_self_certi}), AppSuitLinker1.viewGroupAddView, new Object[]{moreSelfCertificateView});
            // Also inherited and recreated here; setViewData initializes it, and the submit path
            // reads its bundle data and template file name and then clears it.
            securityMediaView  = new SecurityMediaView(commonActivity);
            AppSuitLinker1.invoke((LinearLayout) AppSuitLinker1.invoke(rootView, AppSuitLinker1.findViewById, new Object[]{R.id.layout_security_media}), AppSuitLinker1.viewGroupAddView, new Object[]{securityMediaView});
            // The confirm listener passes the view and 1000 to preventDoubleClick before starting
            // the submission path in processMoveToCertSign.
            AppSuitLinker1.invoke((View) AppSuitLinker1.invoke(rootView, AppSuitLinker1.findViewById, new Object[]{R.id.btn_trans_comfirm}), AppSuitLinker1.setOnClickListener, new Object[]{new View.OnClickListener() {@Override public void onClick(View view) {CommonUtil.preventDoubleClick(view, 1000);processMoveToCertSign();}}});
            // Cancel delegates to the activity's back handling, leaving this fragment's state
            // untouched.
            AppSuitLinker1.invoke((View) AppSuitLinker1.invoke(rootView, AppSuitLinker1.findViewById, new Object[]{R.id.btn_trans_cancel}), AppSuitLinker1.setOnClickListener, new Object[]{new View.OnClickListener() {@Override public void onClick(View view) {commonActivity.processBackPress();}}});
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Intentionally empty; the initial data is read from getArguments in setInitDataByBundle
     * instead.
     */
    @Override
    public void onReceiveBundle(Bundle bundle) {}

    /**
     * Delegates to addScrollView from the base class, which places the content inside a scroll
     * container.
     */
    @Override
    public void createView(LinearLayout view) {
        addScrollView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a fixed decoded message on each resume.
        LogUtil.debug(TAG, StringDecoder.decodeBytesTen(-627896209, 2120510930, new byte[]{}, -47303582, -1826699139));
        // Non-null transferData means setViewData already finished once, so both tables are
        // emptied before setTableRow appends rows again; without the clearing each resume would
        // stack another copy of every row.
        if(transferData != null) {
            transferTable.removeAllViews();
            depositTable.removeAllViews();
            setTableRow(transferData);
        } else {
            // First display, or an earlier load that failed before transferData was stored: the
            // data is loaded from the arguments.
            setInitDataByBundle();
        }
        // Re-evaluated on every resume, so the duplicate notice keeps reappearing until the user
        // accepts it through the first button.
        if(duplicateRequired && duplicateConfirmed == false) {
            // Title, message and button texts are each picked between two string resources by
            // decoded comparisons; the last argument is another decoded comparison passed to the
            // dialog.
            commonActivity.showConfirmDialog(
                getString(Integer.parseInt(StringDecoder.decodeBytesFive(294021050, new byte[]{}, 1786829504, 445395630)) > 2131689746 ? R.string.alert_error_dup_1 : R.string.alert_error_delete_1),
                getString(Integer.parseInt(StringDecoder.decodeBytesEleven(913350336, 1585274569, 430409244, new byte[]{}, -1644938840)) > 2131689747 ? R.string.alert_error_dup_2 : R.string.alert_error_dup_1),
                getString(Integer.parseInt(StringDecoder.decodeBytesFive(-1846120094, new byte[]{}, 714882114, -1477702255)) > 2131689750 ? R.string.alert_error_dup_4 : R.string.alert_error_dup_3),
                getString(Integer.parseInt(StringDecoder.decodeBytesFive(-92230900, new byte[]{}, -39806340, -1097207672)) > 2131689751 ? R.string.alert_error_dup_5 : R.string.alert_error_dup_4),
                new BizAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog) {
                        try {
                            // The only place duplicateConfirmed is written; its value comes from a
                            // decoded comparison.
                            duplicateConfirmed = Integer.parseInt(StringDecoder.decodeBytesEleven(1116777951, -291495960, -18115560, new byte[]{}, 1582694120)) > 0;
                            // Dismisses with an argument array whose length is chosen by a decoded
                            // comparison.
                            AppSuitLinker1.invoke(dialog, AppSuitLinker1.dialogDismiss, new Object[Integer.parseInt(StringDecoder.decodeBytesFive(-1869529300, new byte[]{}, -1772440725, 830522681)) <= 1 ? 0 : 1]);
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }
                },
                new BizAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog) {
                        try {
                            // Declining dismisses the dialog and leaves the screen, without
                            // changing duplicateConfirmed, so returning here shows the notice
                            // again.
                            AppSuitLinker1.invoke(dialog, AppSuitLinker1.dialogDismiss, new Object[Integer.parseInt(StringDecoder.decodeBytesFive(-1196076569, new byte[]{}, 90307480, -1924346984)) <= 1 ? 0 : 1]);
                            commonActivity.processBackPress();
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }
                },
                Integer.parseInt(StringDecoder.decodeBytesSix(2037661129, 11330505, new byte[]{}, -259949175)) > 0);
        }
    }

    /** 테이블 세팅 */
    private void setTableRow(JSONObject htraJrnnData) {
        // Every value is read through the default-taking accessor, so a missing key yields the
        // shared default string instead of an exception; failures still go through rethrow.
        try {
            // Label resource chosen by a decoded comparison; the row shows the record value for
            // the decoded key or the default.
            String withdrawLabel = getString(Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, 1705712238, -438116248)) > 2131691318 ? R.string.withdraw_accnt_number : R.string.withdraw_accnt_memo);
            String withdrawKey = StringDecoder.decodeBytesSeven(-1951777628, -627309324, 768731112, new byte[]{});
            String withdrawDefault = StringDecoder.decodeBytesOne(new byte[0], 1256418090, -984258790);
            Object[] withdrawArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwo(1339692904, new byte[]{73}, -1043355657)) > 3 ? 3 : 2];
            withdrawArgs[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -690818567, -1480702609)) > 1 ? 1 : 0] = withdrawKey;
            withdrawArgs[Integer.parseInt(StringDecoder.decodeBytesSix(2037661129, 11330505, new byte[]{}, -259949175)) > 0 ? 1 : 0] = withdrawDefault;
            transferTable.addTableRow(withdrawLabel, (String) AppSuitLinker1.invoke(htraJrnnData, AppSuitLinker1.jsonOptStringDefault, withdrawArgs));

            // The amount row text is built as record amount followed by a decoded suffix, then
            // rendered bold blue.
            String amountLabel = getString(Integer.parseInt(StringDecoder.decodeBytesTen(753039909, -793563763, new byte[]{}, -33529930, 1145277164)) > 2131691142 ? R.string.transfer_amount : R.string.transfer_add_transfer_cancel_confirm);
            StringBuilder amountBuilder = new StringBuilder();
            String amountKey = StringDecoder.decodeBytesFive(-1723188056, new byte[]{}, 1793118177, 593103190);
            String amountDefault = StringDecoder.decodeBytesOne(new byte[0], 1256418090, -984258790);
            Object[] amountArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwo(1339692904, new byte[]{73}, -1043355657)) > 3 ? 3 : 2];
            amountArgs[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -690818567, -1480702609)) > 1 ? 1 : 0] = amountKey;
            amountArgs[Integer.parseInt(StringDecoder.decodeBytesSix(2037661129, 11330505, new byte[]{}, -259949175)) > 0 ? 1 : 0] = amountDefault;
            String amount = (String) AppSuitLinker1.invoke(htraJrnnData, AppSuitLinker1.jsonOptStringDefault, amountArgs);
            Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(2037661129, 11330505, new byte[]{}, -259949175)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -690818567, -1480702609)) > 1 ? 1 : 0] = amount;
            // The builder returned by the append is reused for the suffix, so the value and suffix
            // end up in one string.
            StringBuilder amountWithValue = (StringBuilder) AppSuitLinker1.invoke(amountBuilder, AppSuitLinker1.builderAppendString, appendArgs);
            String amountSuffix = StringDecoder.decodeBytesEleven(-1411270595, 292506069, 1263052815, new byte[]{}, -706466846);
            transferTable.addTableRow(amountLabel, (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(amountWithValue, AppSuitLinker1.builderAppendString, new Object[]{amountSuffix}), AppSuitLinker1.builderToString, new Object[0]), R.style.Text_Blue_14_Bold);

            String pointreeFlagKey = StringDecoder.decodeBytesSix(1586141423, -968982295, new byte[]{}, 1982509385);
            // The flag defaults to false when absent, so records without it take the plain fee
            // row; true selects the checkbox variant in the else branch.
            if(!(Boolean) AppSuitLinker2.dispatch(htraJrnnData, AppSuitLinker2.jsonOptBoolean, new Object[]{pointreeFlagKey, false})) {        // 수수료
                // Formats three values into one fee text: a record field, the won string, and a
                // record amount passed through StringUtil.formatNumber.
                String feeFormat = StringDecoder.decodeBytesTwelve(-1973983148, -1987236818, -1664439117, 549815972, new byte[]{});
                Object[] feeArgs = new Object[3];
                String feeKey = StringDecoder.decodeBytesEight(new byte[]{}, 870040620, 629981003, -1564300904, 606866199);
                String feeDefault = StringDecoder.decodeBytesOne(new byte[0], 1256418090, -984258790);
                feeArgs[0] = (String) AppSuitLinker1.invoke(htraJrnnData, AppSuitLinker1.jsonOptStringDefault, new Object[]{feeKey, feeDefault});
                feeArgs[1] = getString(R.string.won);
                String feeAmountKey = StringDecoder.decodeBytesSix(408417358, 1417172074, new byte[]{}, 1526505866);
                String feeAmountDefault = StringDecoder.decodeBytesOne(new byte[0], 1256418090, -984258790);
                // formatNumber receives the raw record text, or the default string when the key is
                // absent.
                feeArgs[2] = StringUtil.formatNumber((String) AppSuitLinker1.invoke(htraJrnnData, AppSuitLinker1.jsonOptStringDefault, new Object[]{feeAmountKey, feeAmountDefault}));
                String strFee = (String) AppSuitLinker1.invoke(null, AppSuitLinker1.stringFormat, new Object[]{feeFormat, feeArgs});
                // Plain fee row with no checkbox, so feeCheckBox stays null on this path.
                transferTable.addTableRow(getString(R.string.commission), strFee);
            } else {
                String feeFormat = StringDecoder.decodeBytesTwelve(-1973983148, -1987236818, -1664439117, 549815972, new byte[]{});
                Object[] feeArgs = new Object[3];
                String feeKey = StringDecoder.decodeBytesEight(new byte[]{}, 870040620, 629981003, -1564300904, 606866199);
                String feeDefault = StringDecoder.decodeBytesOne(new byte[0], 1256418090, -984258790);
                feeArgs[0] = (String) AppSuitLinker1.invoke(htraJrnnData, AppSuitLinker1.jsonOptStringDefault, new Object[]{feeKey, feeDefault});
                feeArgs[1] = getString(R.string.won);
                String feeAmountKey = StringDecoder.decodeBytesSix(408417358, 1417172074, new byte[]{}, 1526505866);
                String feeAmountDefault = StringDecoder.decodeBytesOne(new byte[0], 1256418090, -984258790);
                feeArgs[2] = StringUtil.formatNumber((String) AppSuitLinker1.invoke(htraJrnnData, AppSuitLinker1.jsonOptStringDefault, new Object[]{feeAmountKey, feeAmountDefault}));
                String strTfRstFee = (String) AppSuitLinker1.invoke(null, AppSuitLinker1.stringFormat, new Object[]{feeFormat, feeArgs});
                String pointreeFormat = StringDecoder.decodeBytesSeven(-976024902, -748380348, -1817248043, new byte[]{});
                Object[] pointreeArgs = new Object[2];
                Object[] pointreeAmountArgs = new Object[1];
                String pointreeKey = StringDecoder.decodeBytesTwelve(-547084731, -445700136, 1649959972, 2146758972, new byte[]{});
                String pointreeDefault = StringDecoder.decodeBytesOne(new byte[0], 1256418090, -984258790);
                pointreeAmountArgs[0] = (String) AppSuitLinker1.invoke(htraJrnnData, AppSuitLinker1.jsonOptStringDefault, new Object[]{pointreeKey, pointreeDefault});
                // The pointree amount read from the record is substituted into the text_pointree
                // resource as a format argument.
                pointreeArgs[0] = getString(R.string.text_pointree, pointreeAmountArgs);
                pointreeArgs[1] = getString(R.string.trasnfer_fee_pointree_confirm);
                String pointreeRstFee = (String) AppSuitLinker1.invoke(null, AppSuitLinker1.stringFormat, new Object[]{pointreeFormat, pointreeArgs});
                // This addTableRow overload returns the checkbox it creates, which becomes
                // feeCheckBox for the submit path.
                feeCheckBox             = transferTable.addTableRow(getString(R.string.commission), strTfRstFee, pointreeRstFee, getString(R.string.yes));
                // Passes true to the new checkbox through a call selected by a decoded code.
                AppSuitLinker4.invokeByCode(feeCheckBox, AppSuitLinker4.decodedConstant008, new Object[]{true});
            }

            // The time row appears only when the record flag equals this decoded value; the
            // comparison is called on the constant, so a missing flag just yields false.
            String expectedValue = StringDecoder.decodeBytesSix(2037661129, 11330505, new byte[]{}, -259949175);
            String timeFlagKey = StringDecoder.decodeBytesNine(1122057089, new byte[]{}, 652989339, 668563185, -1725314148);
            String timeFlagDefault = StringDecoder.decodeBytesOne(new byte[0], 1256418090, -984258790);
            String timeFlag = (String) AppSuitLinker1.invoke(htraJrnnData, AppSuitLinker1.jsonOptStringDefault, new Object[]{timeFlagKey, timeFlagDefault});
            if((Boolean) AppSuitLinker1.invoke(expectedValue, AppSuitLinker1.stringEquals, new Object[]{timeFlag})) {
                String timeLabel = getString(R.string.transfer_time);
                StringBuilder timeBuilder = new StringBuilder();
                // The time text is assembled as date, separator, time, separator, then the
                // expected string, e.g. date + sep + time + sep + expected.
                String dateKey = StringDecoder.decodeBytesNine(-1174725901, new byte[]{}, 2077992335, -1840430467, -2081538967);
                String dateDefault = StringDecoder.decodeBytesOne(new byte[0], 1256418090, -984258790);
                String date = (String) AppSuitLinker1.invoke(htraJrnnData, AppSuitLinker1.jsonOptStringDefault, new Object[]{dateKey, dateDefault});
                StringBuilder withDate = (StringBuilder) AppSuitLinker1.invoke(timeBuilder, AppSuitLinker1.builderAppendString, new Object[]{date});
                String separator = StringDecoder.decodeBytesOne(new byte[]{}, 1044522196, -598110900);
                StringBuilder withSeparator = (StringBuilder) AppSuitLinker1.invoke(withDate, AppSuitLinker1.builderAppendString, new Object[]{separator});
                String timeKey = StringDecoder.decodeBytesThree(1152371248, 1078813599, new byte[]{});
                String timeDefault = StringDecoder.decodeBytesOne(new byte[0], 1256418090, -984258790);
                String time = (String) AppSuitLinker1.invoke(htraJrnnData, AppSuitLinker1.jsonOptStringDefault, new Object[]{timeKey, timeDefault});
                StringBuilder withTime = (StringBuilder) AppSuitLinker1.invoke(withSeparator, AppSuitLinker1.builderAppendString, new Object[]{time});
                String separator2 = StringDecoder.decodeBytesOne(new byte[]{}, 1044522196, -598110900);
                StringBuilder withSeparator2 = (StringBuilder) AppSuitLinker1.invoke(withTime, AppSuitLinker1.builderAppendString, new Object[]{separator2});
                String expected = getString(R.string.expected);
                // Shown bold blue like the amount row, placed after the fee row.
                transferTable.addTableRow(timeLabel, (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(withSeparator2, AppSuitLinker1.builderAppendString, new Object[]{expected}), AppSuitLinker1.builderToString, new Object[0]), R.style.Text_Blue_14_Bold);
            }

            String checkBoxFlagKey = StringDecoder.decodeBytesFive(347209017, new byte[]{}, 1508902927, -100400718);
            // When this flag is true, the fee checkbox (if one was created above) is set to false;
            // the null check covers the plain fee branch where no checkbox exists.
            if((Boolean) AppSuitLinker2.dispatch(htraJrnnData, AppSuitLinker2.jsonOptBoolean, new Object[]{checkBoxFlagKey, false})) {
                if(feeCheckBox != null) AppSuitLinker6.invokeByCode(feeCheckBox, AppSuitLinker6.checkBoxSetState, new Object[]{false});
            }
            // Last transfer-side row: the sender's display text, with the same missing-key default
            // as the others.
            transferTable.addTableRow(getString(R.string.my_account_display), (String) AppSuitLinker1.invoke(htraJrnnData, AppSuitLinker1.jsonOptStringDefault, new Object[]{StringDecoder.decodeBytesFive(-351416769, new byte[]{}, -1124735063, -1011510855), StringDecoder.decodeBytesOne(new byte[0], 1256418090, -984258790)}));
            // Deposit rows are filled in fixed order: bank, account number, holder (highlighted)
            // and display name.
            depositTable.addTableRow(getString(R.string.deposit_bank), (String) AppSuitLinker1.invoke(htraJrnnData, AppSuitLinker1.jsonOptStringDefault, new Object[]{StringDecoder.decodeBytesSeven(-794528044, 653341432, 1649997707, new byte[]{}), StringDecoder.decodeBytesOne(new byte[0], 1256418090, -984258790)}));
            depositTable.addTableRow(getString(R.string.deposit_accnt_num), (String) AppSuitLinker1.invoke(htraJrnnData, AppSuitLinker1.jsonOptStringDefault, new Object[]{StringDecoder.decodeBytesEleven(-2144775445, 343832895, 779871919, new byte[]{}, -1962448477), StringDecoder.decodeBytesOne(new byte[0], 1256418090, -984258790)}));
            depositTable.addTableRow(getString(R.string.dep_account), (String) AppSuitLinker1.invoke(htraJrnnData, AppSuitLinker1.jsonOptStringDefault, new Object[]{StringDecoder.decodeBytesNine(251695710, new byte[]{}, -1530051295, -171113997, -566650687), StringDecoder.decodeBytesOne(new byte[0], 1256418090, -984258790)}), R.style.Text_Blue_14_Bold);
            depositTable.addTableRow(getString(R.string.dep_accnt_display1), (String) AppSuitLinker1.invoke(htraJrnnData, AppSuitLinker1.jsonOptStringDefault, new Object[]{StringDecoder.decodeBytesOne(new byte[]{}, 1873049172, 1345242442), StringDecoder.decodeBytesOne(new byte[0], 1256418090, -984258790)}));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Confirm path: stops silently when validation fails, otherwise reads the fee and three
     * strings from transferData and decides whether extra suffixes and a warning are needed before
     * the bundle is built.
     */
    private void processMoveToCertSign() {
        try {
            if(!validation()) return;
            // input data
            String feeKey = StringDecoder.decodeBytesOne(new byte[]{}, 1310890098, -24915333);
            int feeDefault = Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -690818567, -1480702609)) > 1 ? 1 : 0;
            Object[] feeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwo(1339692904, new byte[]{73}, -1043355657)) > 1 ? 2 : 1];
            feeArgs[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -690818567, -1480702609)) > 1 ? 1 : 0] = feeKey;
            feeArgs[Integer.parseInt(StringDecoder.decodeBytesSix(2037661129, 11330505, new byte[]{}, -259949175)) > 0 ? 1 : 0] = feeDefault;
            // Fee read as an int with a default from a decoded comparison; only a value above zero
            // triggers the suffix handling.
            int    iTrnsFee     = (Integer) AppSuitLinker2.dispatch(transferData, AppSuitLinker2.jsonOptInt, feeArgs);

            Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(2037661129, 11330505, new byte[]{}, -259949175)) > 0 ? 1 : 0];
            dataArgs[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -690818567, -1480702609)) > 1 ? 1 : 0] = StringDecoder.decodeBytesThree(2060194284, -353318995, new byte[]{});
            // Three strings are read with plain optString, so missing keys give empty strings
            // rather than null.
            String encryptData   = (String) AppSuitLinker1.invoke(transferData, AppSuitLinker1.jsonOptString, dataArgs);
            Object[] dataArgs2 = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(2037661129, 11330505, new byte[]{}, -259949175)) > 0 ? 1 : 0];
            dataArgs2[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -690818567, -1480702609)) > 1 ? 1 : 0] = StringDecoder.decodeBytesSeven(-1519324037, -1660618662, 2031595959, new byte[]{});
            String encryptData2  = (String) AppSuitLinker1.invoke(transferData, AppSuitLinker1.jsonOptString, dataArgs2);
            Object[] dataArgs3 = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(2037661129, 11330505, new byte[]{}, -259949175)) > 0 ? 1 : 0];
            dataArgs3[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -690818567, -1480702609)) > 1 ? 1 : 0] = StringDecoder.decodeBytesEleven(-1935916890, 1061584381, -1356803283, new byte[]{}, 326115609);
            String encryptData3  = (String) AppSuitLinker1.invoke(transferData, AppSuitLinker1.jsonOptString, dataArgs3);
            if(iTrnsFee > 0) {
                // 포인트리
                if(feeCheckBox != null && (Boolean) AppSuitLinker2.dispatch(feeCheckBox, AppSuitLinker2.checkBoxIsChecked, new Object[0])) {
                    // Declared final so the anonymous listener can capture them; each is the
                    // record string followed by a decoded suffix.
                    final String confirmedData2 = (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(new StringBuilder(), AppSuitLinker1.builderAppendString, new Object[]{encryptData2}), AppSuitLinker1.builderAppendString, new Object[]{StringDecoder.decodeBytesFour(new byte[]{}, -2052788154, -1350976636, 1663763948)}), AppSuitLinker1.builderToString, new Object[0]);
                    final String confirmedData3 = (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(new StringBuilder(), AppSuitLinker1.builderAppendString, new Object[]{encryptData3}), AppSuitLinker1.builderAppendString, new Object[]{StringDecoder.decodeBytesTwelve(-1485458839, -2028380904, -801340041, -633143986, new byte[]{})}), AppSuitLinker1.builderToString, new Object[0]);
                    // The first string's suffix here differs from the one used in the unchecked
                    // branch, while the second and third strings get the same suffixes in both
                    // branches.
                    final String confirmedData  = (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(new StringBuilder(), AppSuitLinker1.builderAppendString, new Object[]{encryptData}), AppSuitLinker1.builderAppendString, new Object[]{StringDecoder.decodeBytesThree(-22951291, 58368742, new byte[]{})}), AppSuitLinker1.builderToString, new Object[0]);
                    commonActivity.showWarningDialog(getString(R.string.alert_error_transfer_fee_pointree), getString(R.string.confirm), new BizAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog) {
                            try {
                                AppSuitLinker1.invoke(dialog, AppSuitLinker1.dialogDismiss, new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(-1876182171, 1848099347, -1504283236, -1817593134, new byte[]{})) <= 1 ? 0 : 1]);
                                // Dismisses first, then continues with the captured strings;
                                // cancelling the warning therefore stops the submission.
                                processMoveToCertSign(confirmedData, confirmedData2, confirmedData3);
                            } catch (Throwable throwable) {
                                throw rethrow(throwable);
                            }
                        }
                    });
                } else {
                    // Unchecked consent: no warning, the strings are suffixed and submitted
                    // immediately.
                    String feeData2 = (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(new StringBuilder(), AppSuitLinker1.builderAppendString, new Object[]{encryptData2}), AppSuitLinker1.builderAppendString, new Object[]{StringDecoder.decodeBytesFour(new byte[]{}, -2052788154, -1350976636, 1663763948)}), AppSuitLinker1.builderToString, new Object[0]);
                    String feeData3 = (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(new StringBuilder(), AppSuitLinker1.builderAppendString, new Object[]{encryptData3}), AppSuitLinker1.builderAppendString, new Object[]{StringDecoder.decodeBytesTwelve(-1485458839, -2028380904, -801340041, -633143986, new byte[]{})}), AppSuitLinker1.builderToString, new Object[0]);
                    StringBuilder feeDataBuilder = (StringBuilder) AppSuitLinker1.invoke(new StringBuilder(), AppSuitLinker1.builderAppendString, new Object[]{encryptData});
                    String feeDataSuffix = StringDecoder.decodeBytesTwelve(-620956922, -1722813130, 1547911169, 1672321753, new byte[]{});
                    processMoveToCertSign((String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(feeDataBuilder, AppSuitLinker1.builderAppendString, new Object[]{feeDataSuffix}), AppSuitLinker1.builderToString, new Object[0]), feeData2, feeData3);
                }
            } else {
                // Zero or negative fee: the three record strings go through unchanged.
                processMoveToCertSign(encryptData, encryptData2, encryptData3);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Packs the submission: an outer bundle holds the three strings, signing settings and a nested
     * inner bundle with fee, flags and the certification views' parameters; the record's item-id
     * string is then parsed and handed to certSign.
     */
    private void processMoveToCertSign(String hi_encryptData, String hi_encryptData2, String hi_encryptData3) throws Throwable {
        Bundle t1 = new Bundle();
        String key1 = StringDecoder.decodeBytesTwelve(135283002, -1937799575, -863291301, 1730665106, new byte[]{});
        Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeBytesTwo(1339692904, new byte[]{73}, -1043355657)) > 3 ? 3 : 2];
        args1[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -690818567, -1480702609)) > 1 ? 1 : 0] = key1;
        args1[Integer.parseInt(StringDecoder.decodeBytesSix(2037661129, 11330505, new byte[]{}, -259949175)) > 0 ? 1 : 0] = hi_encryptData;
        // Each put is routed through the linker with key and value placed by decoded index
        // choices.
        AppSuitLinker1.invoke(t1, AppSuitLinker1.bundlePutString, args1);
        String key2 = StringDecoder.decodeBytesFour(new byte[]{}, -325181151, -1378907967, 1331536386);
        Object[] args2 = new Object[Integer.parseInt(StringDecoder.decodeBytesTwo(1339692904, new byte[]{73}, -1043355657)) > 1 ? 2 : 1];
        args2[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -690818567, -1480702609)) > 1 ? 1 : 0] = key2;
        args2[Integer.parseInt(StringDecoder.decodeBytesSix(2037661129, 11330505, new byte[]{}, -259949175)) > 0 ? 1 : 0] = hi_encryptData2;
        AppSuitLinker1.invoke(t1, AppSuitLinker1.bundlePutString, args2);
        String key3 = StringDecoder.decodeBytesTwelve(691604048, -377646430, -1394552020, 455545087, new byte[]{});
        Object[] args3 = new Object[Integer.parseInt(StringDecoder.decodeBytesTwo(1339692904, new byte[]{73}, -1043355657)) > 1 ? 2 : 1];
        args3[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -690818567, -1480702609)) > 1 ? 1 : 0] = key3;
        args3[Integer.parseInt(StringDecoder.decodeBytesSix(2037661129, 11330505, new byte[]{}, -259949175)) > 0 ? 1 : 0] = hi_encryptData3;
        AppSuitLinker1.invoke(t1, AppSuitLinker1.bundlePutString, args3);

        Bundle bundle = new Bundle();
        // The first inner-bundle entry is a value read from transferData; a later put for the
        // duplicate case uses this same decoded key and replaces it.
        String dataKey = StringDecoder.decodeBytesEleven(-1803048899, 416213922, 949431266, new byte[]{}, 317488314);
        Object[] lookupArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(2037661129, 11330505, new byte[]{}, -259949175)) > 0 ? 1 : 0];
        lookupArgs[0] = StringDecoder.decodeBytesThree(214834905, 1358197146, new byte[]{});
        String dataValue = (String) AppSuitLinker1.invoke(transferData, AppSuitLinker1.jsonOptString, lookupArgs);
        AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{dataKey, dataValue});
        String feeKey = StringDecoder.decodeBytesOne(new byte[]{}, 1310890098, -24915333);
        // Fee string is built as the shared default string followed by the int fee; e.g. a fee of
        // 500 is appended as "500".
        StringBuilder feeBuilder = (StringBuilder) AppSuitLinker1.invoke(new StringBuilder(), AppSuitLinker1.builderAppendString, new Object[]{StringDecoder.decodeBytesOne(new byte[0], 1256418090, -984258790)});
        // Default 0 here, so a record without the fee key stores the default string followed by 0.
        int trnsFee = (Integer) AppSuitLinker2.dispatch(transferData, AppSuitLinker2.jsonOptInt, new Object[]{StringDecoder.decodeBytesOne(new byte[]{}, 1310890098, -24915333), 0});
        String feeValue = (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(feeBuilder, AppSuitLinker1.builderAppendInt, new Object[]{trnsFee}), AppSuitLinker1.builderToString, new Object[0]);
        AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{feeKey, feeValue});
        // 포인트리
        if (feeCheckBox != null && (Boolean) AppSuitLinker2.dispatch(feeCheckBox, AppSuitLinker2.checkBoxIsChecked, new Object[0])) {
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{StringDecoder.decodeBytesThree(1471614648, -1301535149, new byte[]{}), StringDecoder.decodeBytesSix(2037661129, 11330505, new byte[]{}, -259949175)});
        }
        // 추가 인증 정보가 있을 경우
        if(moreSelfCertificateView.getParamBundleData() != null) {
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutAll, new Object[]{moreSelfCertificateView.getParamBundleData()});
        }
        if(securityMediaView.getParamBundleData() != null) {
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutAll, new Object[]{securityMediaView.getParamBundleData()});
        }
        // Only a required and accepted duplicate check writes this entry, replacing the first
        // inner-bundle value stored above.
        if(duplicateRequired && duplicateConfirmed) {
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{StringDecoder.decodeBytesEleven(-1803048899, 416213922, 949431266, new byte[]{}, 317488314), StringDecoder.decodeBytesSix(2037661129, 11330505, new byte[]{}, -259949175)});
        }

        // The template file name is read before securityMediaView.clear runs below, so it reflects
        // the state from before clearing.
        AppSuitLinker1.invoke(t1, AppSuitLinker1.bundlePutString, new Object[]{StringDecoder.decodeBytesNine(1450042506, new byte[]{}, -1265032937, 1507291136, 1631463237), securityMediaView.getTmpleFileNm()});
        AppSuitLinker1.invoke(t1, AppSuitLinker1.bundlePutBoolean, new Object[]{StringDecoder.decodeBytesSeven(1366808657, -1986900255, -1696027895, new byte[]{}), true});
        AppSuitLinker1.invoke(t1, AppSuitLinker1.bundlePutString, new Object[]{StringDecoder.decodeBytesFour(new byte[]{}, -467038687, 546705903, -253942230), StringDecoder.decodeBytesFour(new byte[]{}, 1819003482, -1957288646, 1397364920)});
        // The inner bundle is nested under its own key in the outer bundle passed to certSign.
        AppSuitLinker1.invoke(t1, AppSuitLinker1.bundlePutBundle, new Object[]{StringDecoder.decodeBytesThree(-203341472, -529424044, new byte[]{}), bundle});

        // Clears the security media view after its data has been copied into the bundles.
        securityMediaView.clear();

        // 공인인증 하라고 띄우기
        try {
            // Parses the string stored under the same key that setViewData reads as
            // bfseHistnItemId; if it is not valid JSON, the stack trace is printed and certSign is
            // skipped.
            JSONObject jsonObject = new JSONObject(transferData.optString(StringDecoder.decodeBytesTwelve(100171986, -499350899, 1148000053, 65106834, new byte[]{})));
            certSign(jsonObject, t1);
        } catch (JSONException e) {AppSuitLinker1.invoke(e, AppSuitLinker1.printStackTrace, new Object[0]);}
    }

    /**
     * Applies a loaded response: resets state, fills the tables, shows matching guide boxes,
     * initializes both certification views, may open a dialog, and stores the record last.
     */
    private void setViewData(JSONObject response) throws Throwable {
        // Reset from a decoded comparison before reading, so a failed read leaves a known value
        // instead of the previous screen's.
        duplicateRequired = Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -690818567, -1480702609)) > 1;
        // Dropped so a checkbox from an earlier fill cannot be read if the new record takes the
        // plain fee branch.
        feeCheckBox     = null;
        try {
            // Extracts the nested object that the rest of the method treats as the transfer
            // record.
            JSONObject htraJrnnData = PJsonUtil.getJsonObject(response, StringDecoder.decodeBytesFour(new byte[]{}, 230385858, -1526980843, 685034454));
            // False hides the whole root view; otherwise visibility is set to 0 or 1 by a decoded
            // comparison, and 0 is View.VISIBLE.
            if(!htraJrnnData.optBoolean(StringDecoder.decodeBytesSeven(-2081291528, 414779787, -1391226700, new byte[]{}), Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -690818567, -1480702609)) > 1)) rootView.setVisibility(View.GONE); else rootView.setVisibility(Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -690818567, -1480702609)) > 1 ? 1 : 0);
            setTableRow(htraJrnnData);									// 테이블에 Row 셋팅
            // The three guide-box checks use the same record keys that setInitDataByBundle passed
            // to applyGuideBox, so each box shows only for its own matching value.
            if(StringDecoder.decodeBytesSix(2037661129, 11330505, new byte[]{}, -259949175).equals(htraJrnnData.optString(StringDecoder.decodeBytesSix(-1434992755, 985794269, new byte[]{}, 732810398), StringDecoder.decodeBytesOne(new byte[0], 1256418090, -984258790)))) addCheckGuideBox.setVisibility(Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -690818567, -1480702609)) > 1 ? 1 : 0);
            if(StringDecoder.decodeBytesOne(new byte[]{}, -1300285989, -184686452).equals(htraJrnnData.optString(StringDecoder.decodeBytesTwelve(-1146042418, 1952536128, -621967598, 1248570711, new byte[]{}), StringDecoder.decodeBytesOne(new byte[0], 1256418090, -984258790)))) whiteGuideBox.setVisibility(Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -690818567, -1480702609)) > 1 ? 1 : 0);								// 백색 안내문구
            if(StringDecoder.decodeBytesSeven(-109934168, -2007733712, -1241935329, new byte[]{}).equals(htraJrnnData.optString(StringDecoder.decodeBytesEight(new byte[]{}, 433940381, -36267241, -1523353179, -39008232), StringDecoder.decodeBytesOne(new byte[0], 1256418090, -984258790)))) grayGuideBox.setVisibility(Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -690818567, -1480702609)) > 1 ? 1 : 0);								// 회색 안내문구
            // getString throws JSONException when the key is absent, which skips the rest,
            // including storing transferData, so the next resume loads again.
            String bfseHistnItemId = htraJrnnData.getString(StringDecoder.decodeBytesTwelve(100171986, -499350899, 1148000053, 65106834, new byte[]{}));
            // Both views get viewOwner and the item id; they must be initialized before the
            // confirm path calls their validation.
            securityMediaView.initialize(viewOwner, bfseHistnItemId);
            moreSelfCertificateView.initialize(viewOwner, bfseHistnItemId);
            dialogTitle = htraJrnnData.optString(StringDecoder.decodeBytesThree(-1633745758, -574092236, new byte[]{}));
            dialogMessage = htraJrnnData.optString(StringDecoder.decodeBytesEleven(-1677361444, -391418251, -1172389991, new byte[]{}, -1882299256));

            // Either non-empty text is enough to open the dialog.
            if(!dialogTitle.isEmpty() || !dialogMessage.isEmpty()) showTrasferDialog(dialogTitle, dialogMessage);
            // Read after the dialog call so the record's value, with a decoded default, governs
            // both onResume and validation.
            duplicateRequired = htraJrnnData.optBoolean(StringDecoder.decodeBytesOne(new byte[]{}, 1823859246, -646980800), Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -690818567, -1480702609)) > 1);
            // Stored only after every earlier step succeeded; onResume treats non-null as already
            // loaded.
            this.transferData   = htraJrnnData;
        } catch (JSONException e) {LogUtil.error(TAG, StringDecoder.decodeBytesFive(642800370, new byte[]{}, 1251097391, -808692254), e);}
    }
    /**
     * Checks run in order and stop at the first failure: duplicate notice accepted, then the
     * self-certification view, then the security media view.
     */
    private boolean validation() throws Throwable {
        // Only this check shows its own warning here; the two view checks are left to report their
        // failures themselves.
        if(duplicateRequired && duplicateConfirmed == false)
        {commonActivity.showWarningDialog(getString(Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, 2048857346, 927778266, -840700689)) <= 2131689752 ? R.string.alert_error_dup_5 : R.string.alert_error_fee_1)); return Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -690818567, -1480702609)) > 1;}
        if(!moreSelfCertificateView.validation())                return Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -690818567, -1480702609)) > 1;
        if(!securityMediaView.validation())                return Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -690818567, -1480702609)) > 1;
        // Success result is a decoded comparison, like the failure results above.
        return Integer.parseInt(StringDecoder.decodeBytesSix(2037661129, 11330505, new byte[]{}, -259949175)) > 0;
    }

    /** Bundle을 이용해 화면을 초기화 */
    private void setInitDataByBundle() {
        // Guide content is loaded for this screen's name and applied to the three boxes before any
        // record is read.
        try {
            JSONObject infoPageData = GuideBoxUtils.loadGuideData(commonActivity, getScreenName());
            GuideBoxUtils.applyGuideBox(commonActivity, infoPageData, StringDecoder.decodeBytesSix(-1434992755, 985794269, new byte[]{}, 732810398)                      , addCheckGuideBox);
            GuideBoxUtils.applyGuideBox(commonActivity, infoPageData, StringDecoder.decodeBytesTwelve(-1146042418, 1952536128, -621967598, 1248570711, new byte[]{})            , whiteGuideBox);
            GuideBoxUtils.applyGuideBox(commonActivity, infoPageData, StringDecoder.decodeBytesEight(new byte[]{}, 433940381, -36267241, -1523353179, -39008232)              , grayGuideBox);

            // All three boxes start hidden; only setViewData can show them again.
            addCheckGuideBox.setVisibility(View.GONE);
            whiteGuideBox.setVisibility(View.GONE);
            grayGuideBox.setVisibility(View.GONE);
            Bundle bundle = getArguments();
            // No arguments means nothing to load, so the screen keeps empty tables and
            // transferData stays null.
            if(bundle == null)                                                                                                                                        return;
            String responseFlagKey = StringDecoder.decodeBytesSeven(-1753735975, 1866162960, 1446726714, new byte[]{});
            Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(2037661129, 11330505, new byte[]{}, -259949175)) > 0 ? 1 : 0];
            flagArgs[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -690818567, -1480702609)) > 1 ? 1 : 0] = responseFlagKey;
            // A boolean argument flag decides whether the response stored in the application
            // object is applied.
            if((Boolean) AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundleGetBoolean, flagArgs)) {
                // The application context is cast to PApplication, whose stored response feeds
                // setViewData.
                setViewData(((PApplication) AppSuitLinker1.invoke(getActivity(), AppSuitLinker1.getApplicationContext, new Object[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -690818567, -1480702609)) <= 1 ? 0 : 1])).getResponse());
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** 검사 예외를 선언 없이 그대로 다시 던진다 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass the compiler unchecked;
        // the RuntimeException return type lets callers write throw rethrow(t) so the compiler
        // sees that path end.
        throw (T) thrown;
    }

}
