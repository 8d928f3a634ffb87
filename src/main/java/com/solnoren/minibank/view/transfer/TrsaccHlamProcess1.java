/*
 * Builds one step of a transfer screen. It inflates a layout into a scroll view and wires these
 * inputs: the withdrawal-account spinner, the account password keypad, the amount field, the
 * deposit-account view and the apartment dong/ho fields. It then fills them from the application's
 * stored response when the fragment arguments carry a flag. The transfer button validates the
 * inputs in a fixed order and merges account bundles and typed values into the shared transferData
 * bundle. It then clears the password and opens the next page with that bundle serialized as JSON,
 * while the CMS radio button instead sets both toggles and opens another page. addViewInScrollView
 * has to run before any handler, because it looks up every view the others read and creates
 * transferData; drwotAccountView, accountPasswordView, mnrcvAccountView, withdrawAvailAmountView
 * and accountInitInfo are inherited from TransferBaseFragment.
 */
package com.solnoren.minibank.view.transfer;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;

import com.melvivio.nfilter.NFilter;
import com.solnoren.minibank.R;
import com.solnoren.minibank.base.application.PApplication;
import com.solnoren.minibank.base.util.CommonUtil;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.util.NetDataParseUtil;
import com.solnoren.minibank.base.util.PJsonUtil;
import com.solnoren.minibank.base.util.StringUtil;
import com.solnoren.minibank.util.GuideBoxUtils;
import com.solnoren.minibank.view.ui.DotNotificationView;
import com.solnoren.minibank.view.ui.EditAmountView;
import com.solnoren.minibank.view.ui.EditHintStyleView;
import com.solnoren.minibank.view.ui.EditPasswordView;
import com.solnoren.minibank.view.ui.GuideBoxGrayView;
import com.solnoren.minibank.view.ui.PageIndicatorView;
import com.solnoren.minibank.view.ui.WithdrawAvailAmountView;
import com.solnoren.minibank.view.ui.factory.drwotaccount.DrwotAccountSpinnerView;
import com.solnoren.minibank.view.ui.factory.mnrcvaccount.MnrcvAccountView;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker2;
import unnamed.StringDecoder;

public class TrsaccHlamProcess1 extends TransferBaseFragment
{

    /**
     * Top radio pair: addViewInScrollView starts cmsToggle unchecked and middleToggle checked, and
     * only cmsToggle gets a click listener.
     */
    public RadioButton cmsToggle;
    public RadioButton middleToggle;
    public EditAmountView amountView;
    public DotNotificationView notificationBox;
    public GuideBoxGrayView guideBox;
    public View rootView;

    public EditHintStyleView depositAccountField;
    public EditHintStyleView apartDongField;
    public EditHintStyleView apartHoField;
    /**
     * Request values collected across the screen; stays null until addViewInScrollView creates it,
     * so validation, setViewData and processMoveToPreRes all depend on that method having run
     * first.
     */
    public Bundle transferData = null;

    /**
     * Runs when cmsToggle is clicked: it sets the checked state of both toggles, then asks
     * commonActivity to open a page whose id is decoded at runtime, passing null for the three
     * other arguments.
     */
    private void processMoveToCMS()
    {
        try {
            // The flag and the slot index both come from parsing decoded text, so text that is not
            // an integer throws NumberFormatException, which the catch below rethrows unchanged.
            boolean cmsChecked = Integer.parseInt(StringDecoder.decode(-1964413057, 2126172382, 1974870753, new byte[]{-113}, -1953579205)) > 1;
            Object[] cmsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1323316678, 692320114, 1584732427)) > 0 ? 1 : 0];
            cmsArgs[Integer.parseInt(StringDecoder.decode(-1964413057, 2126172382, 1974870753, new byte[]{-113}, -1953579205)) > 1 ? 1 : 0] = cmsChecked;
            // The toggle, the SET_CHECKED selector and the one-slot argument array go to
            // AppSuitLinker1.invoke; the same pattern is used for most calls in this class.
            AppSuitLinker1.invoke(cmsToggle, AppSuitLinker1.SET_CHECKED, cmsArgs);

            boolean middleChecked = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1323316678, 692320114, 1584732427)) > 0;
            Object[] middleArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1323316678, 692320114, 1584732427)) > 0 ? 1 : 0];
            middleArgs[Integer.parseInt(StringDecoder.decode(-1964413057, 2126172382, 1974870753, new byte[]{-113}, -1953579205)) <= 1 ? 0 : 1] = middleChecked;
            AppSuitLinker1.invoke(middleToggle, AppSuitLinker1.SET_CHECKED, middleArgs);

            // The toggle states are set before navigating, so they already match when the user
            // comes back to this page.
            commonActivity.startPage(StringDecoder.decode(new byte[]{}, -650095122, 810705009), null, null, null);
        } catch (Throwable t) {
            // sneakyThrow always throws; the throw keyword is there only so the compiler sees this
            // path end.
            throw sneakyThrow(t);
        }
    }

    /**
     * Runs on the transfer button. Once validation passes, it builds transferData in a fixed
     * order: withdrawal bundle, password text, amount, deposit bundle, a fixed pair, display
     * number, dong, ho and the combined address. It then clears the password and opens the next
     * page.
     */
    private void processMoveToPreRes()
    {
        try {
            // A failed check returns before transferData is touched; for the apartment fields,
            // validation has already shown its own warning dialog.
            if(validation() == false) return;

            // The withdrawal spinner supplies its own bundle of parameters, which is merged into
            // transferData as a whole.
            Bundle paramData = drwotAccountView.getParamBundleData();
            Object[] paramArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1323316678, 692320114, 1584732427)) > 0 ? 1 : 0];
            paramArgs[Integer.parseInt(StringDecoder.decode(-1964413057, 2126172382, 1974870753, new byte[]{-113}, -1953579205)) > 1 ? 1 : 0] = paramData;
            AppSuitLinker1.invoke(transferData, AppSuitLinker1.PUT_ALL, paramArgs);

            String cardNoKey = StringDecoder.decode(268378869, new byte[]{}, -613885069, 1672735993);
            // The plain password text is read here, and it has to be before
            // accountPasswordView.clear() further down, which would otherwise leave nothing to
            // send.
            String cardNo = accountPasswordView.getPlainText();
            Object[] cardNoArgs = new Object[Integer.parseInt(StringDecoder.decode(1514064616, -1243672919, -2063220181, new byte[]{})) > 1 ? 2 : 1];
            cardNoArgs[Integer.parseInt(StringDecoder.decode(-1964413057, 2126172382, 1974870753, new byte[]{-113}, -1953579205)) > 1 ? 1 : 0] = cardNoKey;
            cardNoArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1323316678, 692320114, 1584732427)) > 0 ? 1 : 0] = cardNo;
            AppSuitLinker1.invoke(transferData, AppSuitLinker1.PUT_STRING, cardNoArgs);

            String amountKey = StringDecoder.decode(1330061412, -1229243691, new byte[]{});
            // The amount goes in as the text returned by getAmountTextWithoutComma, not the
            // displayed text of the amount view.
            String amountText = amountView.getAmountTextWithoutComma();
            Object[] amountArgs = new Object[Integer.parseInt(StringDecoder.decode(1514064616, -1243672919, -2063220181, new byte[]{})) > 3 ? 3 : 2];
            amountArgs[Integer.parseInt(StringDecoder.decode(-1964413057, 2126172382, 1974870753, new byte[]{-113}, -1953579205)) > 1 ? 1 : 0] = amountKey;
            amountArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1323316678, 692320114, 1584732427)) > 0 ? 1 : 0] = amountText;
            AppSuitLinker1.invoke(transferData, AppSuitLinker1.PUT_STRING, amountArgs);

            // The deposit view's bundle is merged after the withdrawal bundle and the typed
            // values, so it is the later of the two merges into the same transferData.
            paramData = mnrcvAccountView.getParamBundleData();
            Object[] depositArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1323316678, 692320114, 1584732427)) > 0 ? 1 : 0];
            depositArgs[Integer.parseInt(StringDecoder.decode(-1964413057, 2126172382, 1974870753, new byte[]{-113}, -1953579205)) > 1 ? 1 : 0] = paramData;
            AppSuitLinker1.invoke(transferData, AppSuitLinker1.PUT_ALL, depositArgs);

            // Both the key and the value of this entry are decoded constants, so this pair is the
            // same on every transfer.
            AppSuitLinker1.invoke(transferData, AppSuitLinker1.PUT_STRING, new Object[]{StringDecoder.decode(1544869091, new byte[]{}, 1556583906, 1792799744),
                    StringDecoder.decode(new byte[]{}, -1476594142, 992055522)});

            // The display number typed in depositAccountField is only passed through
            // StringUtil.formatAccountNumber when it is non-empty; an empty string is stored as it
            // is.
            String paramCardDispNo = (String) AppSuitLinker2.invoke(depositAccountField.getText(), AppSuitLinker2.TO_STRING, new Object[]{});

            if (!StringUtil.isEmpty(paramCardDispNo)) {
                paramCardDispNo = StringUtil.formatAccountNumber(paramCardDispNo);
            }

            AppSuitLinker1.invoke(transferData, AppSuitLinker1.PUT_STRING, new Object[]{StringDecoder.decode(new byte[]{}, -1617451423, -1265358081), paramCardDispNo});

            // Dong and ho are read again here, after validation has already rejected empty values
            // for both.
            String dongText = (String) AppSuitLinker2.invoke(apartDongField.getText(), AppSuitLinker2.TO_STRING, new Object[]{});
            String hoText = (String) AppSuitLinker2.invoke(apartHoField.getText(), AppSuitLinker2.TO_STRING, new Object[]{});

            AppSuitLinker1.invoke(transferData, AppSuitLinker1.PUT_STRING, new Object[]{StringDecoder.decode(14564608, -1884700035, new byte[]{}, 240278417, 1607192183), dongText});
            AppSuitLinker1.invoke(transferData, AppSuitLinker1.PUT_STRING, new Object[]{StringDecoder.decode(-2021007960, 1755569345, new byte[]{}, 544643798), hoText});

            String addressKey = StringDecoder.decode(1702870103, new byte[]{}, -1947195912, 340253014, -1120133821);
            // The address is dong followed directly by ho with no separator; for example dong
            // "101" and ho "1203" give "1011203".
            String addressText = (String) AppSuitLinker1.invoke(
                    AppSuitLinker1.invoke(AppSuitLinker1.invoke(new StringBuilder(), AppSuitLinker1.APPEND, new Object[]{dongText}),
                            AppSuitLinker1.APPEND, new Object[]{hoText}),
                    AppSuitLinker1.TO_STRING, new Object[0]);
            AppSuitLinker1.invoke(transferData, AppSuitLinker1.PUT_STRING, new Object[]{addressKey, addressText});

            // The password is cleared once its value has been copied, so the entered digits do not
            // stay in the field after leaving the page.
            accountPasswordView.clear();

            // The whole bundle, including both merged account bundles, is turned into one JSON
            // string and passed as the third argument of startPage.
            String paramBundleJson = NetDataParseUtil.bundleToJsonString(transferData);
            getHostActivity().startPage(StringDecoder.decode(-2006340071, -982509214, new byte[]{}), null, paramBundleJson, null);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: withdrawal account, password,
     * amount, deposit account, then apartment dong and ho. The first three use their own
     * validation() and report their errors themselves, while this method shows the dialogs for the
     * apartment fields.
     */
    private boolean validation() throws Throwable
    {
        boolean validCheck = true;
        Integer.parseInt(StringDecoder.decode(new byte[]{}, 1323316678, 692320114, 1584732427));

        if(!(validCheck =  drwotAccountView.validation())){
            return validCheck;
        }
        // 비밀번호
        if(!(validCheck =  accountPasswordView.validation())){
            return validCheck;
        }
        // 금액
        if(!(validCheck =  amountView.validation())){
            return validCheck;
        }

        // 입금계좌 처리
        String cardNumKey = StringDecoder.decode(-1498517062, new byte[]{}, -1913341835);
        Object[] cardNumArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1323316678, 692320114, 1584732427)) > 0 ? 1 : 0];
        cardNumArgs[Integer.parseInt(StringDecoder.decode(-1964413057, 2126172382, 1974870753, new byte[]{-113}, -1953579205)) > 1 ? 1 : 0] = cardNumKey;
        // If setViewData never ran, because the fragment had no arguments or the flag was false,
        // transferData holds nothing under this key.
        String cardNum = (String) AppSuitLinker1.invoke(transferData, AppSuitLinker1.GET_STRING, cardNumArgs);
        if(!(validCheck =  mnrcvAccountView.validation(cardNum))){
            return validCheck;
        }

        // 아파트
        String dongTmpStr = (String) AppSuitLinker2.invoke(apartDongField.getText(), AppSuitLinker2.TO_STRING,
                new Object[Integer.parseInt(StringDecoder.decode(-1964413057, 2126172382, 1974870753, new byte[]{-113}, -1953579205)) > 1 ? 1 : 0]);
        String hoTmpStr = (String) AppSuitLinker2.invoke(apartHoField.getText(), AppSuitLinker2.TO_STRING,
                new Object[Integer.parseInt(StringDecoder.decode(-1964413057, 2126172382, 1974870753, new byte[]{-113}, -1953579205)) > 1 ? 1 : 0]);

        // Dong is checked before ho, so when both are empty only the dong warning is shown.
        if(StringUtil.isEmpty(dongTmpStr)){
            // The message resource is chosen by comparing a decoded number with a fixed
            // resource-sized constant.
            String alertStr = getString(Integer.parseInt(StringDecoder.decode(-314322537, new byte[]{}, -1630919759, -149587500)) <= 2131689738
                    ? R.string.alert_defualt_submessage : R.string.alert_error_apart_dong_1);
            commonActivity.showWarningDialog(alertStr);
            // The return value is computed from a decoded number rather than written as a literal.
            return Integer.parseInt(StringDecoder.decode(-1964413057, 2126172382, 1974870753, new byte[]{-113}, -1953579205)) <= 1 ? false : true;
        }else if(StringUtil.isEmpty(hoTmpStr)){
            String alertStr = getString(Integer.parseInt(StringDecoder.decode(-510580129, 1654486125, 518524239, new byte[]{})) > 2131689739
                    ? R.string.alert_error_apart_ho_1 : R.string.alert_error_apart_dong_1);
            commonActivity.showWarningDialog(alertStr);
            return Integer.parseInt(StringDecoder.decode(-1964413057, 2126172382, 1974870753, new byte[]{-113}, -1953579205)) <= 1 ? false : true;
        }

        return validCheck;
    }

    /**
     * Sets up the two guide boxes from one guide-info lookup, hiding either box whose setGuideBox
     * call returns false. When the arguments hold a true flag, it fills the view from the response
     * kept by PApplication.
     */
    private void setInitDataByBundle() throws Throwable
    {
        // guideInfoJson is fetched once and reused for both boxes, each selected by its own
        // decoded key.
        JSONObject guideInfoJson = GuideBoxUtils.getGuideBoxInfo(commonActivity, getGuideBoxKey());
        if(GuideBoxUtils.setGuideBox(commonActivity, guideInfoJson,
                StringDecoder.decode(-1747905567, new byte[]{}, 1825092472, -324968790, -102729497), guideBox)==false)
        {
            guideBox.setVisibility(View.GONE);
        }

        if(GuideBoxUtils.setGuideBox(commonActivity, guideInfoJson,
                StringDecoder.decode(832880156, 185051422, new byte[]{}, -766688591), notificationBox)==false)
        {
            notificationBox.setVisibility(View.GONE);
        }

        Bundle receivedData = getArguments();
        // Without arguments, setViewData never runs, so the spinner is not initialized and
        // transferData stays empty.
        if(receivedData == null) return;

        String responseKey = StringDecoder.decode(1390139724, 903674035, new byte[]{});
        Object[] responseKeyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1323316678, 692320114, 1584732427)) > 0 ? 1 : 0];
        responseKeyArgs[Integer.parseInt(StringDecoder.decode(-1964413057, 2126172382, 1974870753, new byte[]{-113}, -1953579205)) > 1 ? 1 : 0] = responseKey;
        // The flag is read with GET_BOOLEAN under a decoded key; the same key and check appear in
        // onAvailAmountResult.
        if(((boolean) AppSuitLinker1.invoke(receivedData, AppSuitLinker1.GET_BOOLEAN, responseKeyArgs))){
            setViewData(
                ((PApplication) AppSuitLinker1.invoke(getActivity(), AppSuitLinker1.GET_APPLICATION_CONTEXT,
                        new Object[Integer.parseInt(StringDecoder.decode(-1964413057, 2126172382, 1974870753, new byte[]{-113}, -1953579205)) <= 1 ? 0 : 1])).getResponse()
            );
        }
    }

    /**
     * Reads a nested object from the response and may switch to the delayed-transfer tab. It then
     * initializes the withdrawal spinner and deposit view, resets the password, amount and text
     * fields, and reseeds transferData with one value. A JSONException is logged, not rethrown.
     */
    private void setViewData(JSONObject response) throws Throwable
    {
        try
        {
            // root is the nested object that every later read in this method uses.
            JSONObject root = PJsonUtil.getJSONObject(response, StringDecoder.decode(-1315782209, -1378610018, new byte[]{}, -157465012));
            // optString takes a decoded default for a missing key, and the delayed-transfer tab is
            // shown only when the value equals the decoded constant.
            if (StringDecoder.decode(new byte[]{}, 1323316678, 692320114, 1584732427).equals(root.optString(
                    StringDecoder.decode(1438465818, -844081695, new byte[]{}, 487613394),
                    StringDecoder.decode(-521429103, 450575694, new byte[0], 1046732377, -691952558)))) {
                setDelayTransferTabView();
            }

            // Each new withdrawal-account selection re-runs initailize on the available-amount
            // view, so a result shown for one account is reset when the account changes.
            drwotAccountView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    withdrawAvailAmountView.initailize();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // optString yields an empty string when the key is missing, so the spinner is still
            // initialized without a preselected value.
            drwotAccountView.initialize(accountInitInfo, root.optString(StringDecoder.decode(new byte[]{}, -220227331, 1526619777, 1920249982, -1964484940)));

            // 비밀번호 초기화
            accountPasswordView.clear();

            // 금액 초기화
            amountView.setAmountText(StringDecoder.decode(-521429103, 450575694, new byte[0], 1046732377, -691952558));

            // 입금계좌 Setting
            String depositAccountInfo = root.getString(StringDecoder.decode(1602104094, 1145517854, new byte[]{}, 664434353));
            mnrcvAccountView.initialize(accountInitInfo, depositAccountInfo);
            mnrcvAccountView.showConditionButtons(Integer.parseInt(StringDecoder.decode(-1964413057, 2126172382, 1974870753, new byte[]{-113}, -1953579205)) > 1);

            String logMessage = StringDecoder.decode(-666193381, new byte[]{}, -1671866466, -912255181, 505665060);
            Object[] logArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1323316678, 692320114, 1584732427)) > 0 ? 1 : 0];
            logArgs[Integer.parseInt(StringDecoder.decode(-1964413057, 2126172382, 1974870753, new byte[]{-113}, -1953579205)) > 1 ? 1 : 0] = mnrcvAccountView.getAccountTagName();
            // The debug message gets the deposit view's tag name as its single format argument.
            LogUtil.debug(this.tag, logMessage, logArgs);
            depositAccountField.setText(StringDecoder.decode(-521429103, 450575694, new byte[0], 1046732377, -691952558));
            apartDongField.setText(StringDecoder.decode(-521429103, 450575694, new byte[0], 1046732377, -691952558));
            apartHoField.setText(StringDecoder.decode(-521429103, 450575694, new byte[0], 1046732377, -691952558));

            // Old values from an earlier response are dropped before the one key that validation
            // later reads is written.
            transferData.clear();
            transferData.putString(StringDecoder.decode(-1498517062, new byte[]{}, -1913341835),
                    root.optString(StringDecoder.decode(-1498517062, new byte[]{}, -1913341835),
                            StringDecoder.decode(-521429103, 450575694, new byte[0], 1046732377, -691952558)));
        }
        catch (JSONException e) {
            // A parse error is only logged; the screen keeps whatever the steps before the failing
            // read had already set.
            LogUtil.error(this.tag, StringDecoder.decode(-1638716576, 876926222, -48800486, -1093891772, new byte[]{}), e);
        }
    }

    /**
     * Inflates the layout, adds it to parentView at full or wrap width with wrap-content height,
     * and looks up and wires every view. It then creates transferData and loads the initial data.
     * That last step has to come after the lookups, because setViewData writes into those views
     * and into transferData.
     */
    @Override
    public void addViewInScrollView(final ScrollView parentView)
    {
        try {
            // The layout resource is picked by comparing a decoded number with a fixed constant.
            int layoutId = Integer.parseInt(StringDecoder.decode(1245722954, -2046084785, new byte[]{}, 1079985144)) > 2131493193
                    ? R.layout.trsacc_hlam_process_1 : R.layout.trsacc_cms_process_3;
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(1832466492, new byte[]{}, -1839425630, -2005596346)) > 4 ? 4 : 3];
            inflateArgs[Integer.parseInt(StringDecoder.decode(-1964413057, 2126172382, 1974870753, new byte[]{-113}, -1953579205)) > 1 ? 1 : 0] = commonActivity;
            inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1323316678, 692320114, 1584732427)) > 0 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decode(1514064616, -1243672919, -2063220181, new byte[]{})) > 1 ? 2 : 1] = null;
            // The inflate call gets a null target and the arguments (commonActivity, layoutId,
            // null).
            rootView = (View) AppSuitLinker1.invoke(null, AppSuitLinker1.INFLATE, inflateArgs);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    Integer.parseInt(StringDecoder.decode(-723324396, new byte[]{}, -610829915)) > -2
                            ? LinearLayout.LayoutParams.MATCH_PARENT : LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            Object[] addViewArgs = new Object[Integer.parseInt(StringDecoder.decode(1514064616, -1243672919, -2063220181, new byte[]{})) > 3 ? 3 : 2];
            addViewArgs[Integer.parseInt(StringDecoder.decode(-1964413057, 2126172382, 1974870753, new byte[]{-113}, -1953579205)) > 1 ? 1 : 0] = rootView;
            addViewArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1323316678, 692320114, 1584732427)) > 0 ? 1 : 0] = params;
            AppSuitLinker1.invoke(parentView, AppSuitLinker1.ADD_VIEW_WITH_PARAMS, addViewArgs);

            PageIndicatorView pageIndicator = (PageIndicatorView) AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID,
                    new Object[]{Integer.parseInt(StringDecoder.decode(new byte[]{}, -993012992, 257079052, -1497747048)) > 2131297405
                            ? R.id.indicator : R.id.included});
            pageIndicator.setIndicater(3, 0);

            // cmsToggle is assigned inside the call that unchecks it; this only works because the
            // findViewById result is cast and stored before SET_CHECKED is applied.
            AppSuitLinker1.invoke(cmsToggle = (RadioButton) AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID,
                    new Object[]{R.id.btn_toggle1}), AppSuitLinker1.SET_CHECKED, new Object[]{false});
            AppSuitLinker2.invoke(cmsToggle, AppSuitLinker2.SET_TEXT, new Object[]{R.string.trans_cms});
            AppSuitLinker2.invoke(cmsToggle, AppSuitLinker2.SET_ON_CLICK_LISTENER, new Object[]{new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    processMoveToCMS();
                }
            }});

            // middleToggle starts checked and gets no click listener here, so only cmsToggle leads
            // anywhere.
            AppSuitLinker1.invoke(middleToggle = (RadioButton) AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID,
                    new Object[]{R.id.btn_toggle2}), AppSuitLinker1.SET_CHECKED, new Object[]{true});
            AppSuitLinker2.invoke(middleToggle, AppSuitLinker2.SET_TEXT, new Object[]{R.string.trans_middle1});
            guideBox = (GuideBoxGrayView) AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID,
                    new Object[]{R.id.infobox1});

            // Both account views are built in code and added to placeholder containers found by
            // id, instead of being declared in the layout.
            drwotAccountView = new DrwotAccountSpinnerView(commonActivity);
            AppSuitLinker1.invoke(AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID,
                    new Object[]{R.id.layout_withdraw_account_number}), AppSuitLinker1.ADD_VIEW, new Object[]{(drwotAccountView)});

            // 출금가능금액 UI
            (withdrawAvailAmountView = (WithdrawAvailAmountView) AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID,
                    new Object[]{R.id.withdraw_avail_amount})).setButtonText(R.string.withdraw_avail_amount);
            // The view is initialized once here and again on every spinner selection through the
            // listener set in setViewData.
            withdrawAvailAmountView.initailize();
            withdrawAvailAmountView.setButtonOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // processInqAvailAmout is inherited; its result comes back through
                    // onAvailAmountResult.
                    processInqAvailAmout();
                }
            });

            // 비밀번호
            (accountPasswordView = (EditPasswordView) AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID,
                    new Object[]{R.id.edit_accnt_password})).setKeypad(getString(R.string.account_password), 4, NFilter.KEYPADNUM, 903);

            // 금액 설정
            amountView = (EditAmountView) AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID,
                    new Object[]{R.id.edit_amount_view});

            // mnrcvAccountView must exist before setViewData calls initialize on it, which is
            // guaranteed because setInitDataByBundle runs last.
            mnrcvAccountView = new MnrcvAccountView(commonActivity);
            AppSuitLinker1.invoke(AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID,
                    new Object[]{R.id.layout_dep_accnt_num}), AppSuitLinker1.ADD_VIEW, new Object[]{(mnrcvAccountView)});

            //입금계좌
            depositAccountField = (EditHintStyleView) AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID,
                    new Object[]{R.id.edit_dep_accnt_display});

            // 아파트 동호수
            InputFilter[] filters = {new InputFilter.LengthFilter(4), StringUtil.inputCharFilter};
            (apartDongField = (EditHintStyleView) AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID,
                    new Object[]{R.id.edit_apart_dong})).setFilters(filters);

            apartHoField = (EditHintStyleView) AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID,
                    new Object[]{R.id.edit_apart_ho});

            // 주의사항
            notificationBox = (DotNotificationView) AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID,
                    new Object[]{R.id.infobox2});

            // 대체
            AppSuitLinker1.invoke(AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID, new Object[]{R.id.btn_transfer}),
                    AppSuitLinker1.SET_ON_CLICK_LISTENER, new Object[]{
            new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    // preventDoubleClick runs first, with the interval value 1000, before the
                    // transfer step.
                    CommonUtil.preventDoubleClick(v, 1000);

                    processMoveToPreRes();
                }
            }});

            // Created here, right before the data load that clears and fills it; calling this
            // method again replaces it with an empty bundle.
            transferData = new Bundle();
            setInitDataByBundle();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Handles the available-amount inquiry result. A null bundle is ignored. When the flag is
     * true, the stored PApplication response and two booleans computed from a decoded number go to
     * processInqAvailAmoutResult.
     */
    @Override
    public void onAvailAmountResult(Bundle resultBundle)
    {
        try {
            if(resultBundle == null) return;

            String responseKey = StringDecoder.decode(1390139724, 903674035, new byte[]{});
            Object[] responseKeyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1323316678, 692320114, 1584732427)) > 0 ? 1 : 0];
            responseKeyArgs[Integer.parseInt(StringDecoder.decode(-1964413057, 2126172382, 1974870753, new byte[]{-113}, -1953579205)) > 1 ? 1 : 0] = responseKey;
            if(((boolean) AppSuitLinker1.invoke(resultBundle, AppSuitLinker1.GET_BOOLEAN, responseKeyArgs))){
                processInqAvailAmoutResult(
                        ((PApplication) AppSuitLinker1.invoke(getActivity(), AppSuitLinker1.GET_APPLICATION_CONTEXT,
                                new Object[Integer.parseInt(StringDecoder.decode(-1964413057, 2126172382, 1974870753, new byte[]{-113}, -1953579205)) > 1 ? 1 : 0])).getResponse(),
                        Integer.parseInt(StringDecoder.decode(-1964413057, 2126172382, 1974870753, new byte[]{-113}, -1953579205)) > 1,
                        Integer.parseInt(StringDecoder.decode(-1964413057, 2126172382, 1974870753, new byte[]{-113}, -1953579205)) <= 1 ? false : true);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    /**
     * The tab view is added before the scroll view, so it sits above the scrolling content in
     * parentView.
     */
    @Override
    public void createView(LinearLayout parentView){

        // 탭
        addTabView(parentView);
        // ScrollView
        addScrollView(parentView);
    }
    /**
     * Forwards the page id and title to the host activity's PApplication through setQPageStart.
     */
    @Override
    public void webQPageStart(String pageId, String pageTitle){
        getHostActivity().getPApplication().setQPageStart(pageId, pageTitle);
    }

    // 검사 예외를 throws 선언 없이 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // unchanged without being wrapped.
        throw (T) thrown;
    }
}
