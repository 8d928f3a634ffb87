/*
 * A LinearLayout that inflates an amount-entry layout and connects an amount field, quick-add
 * buttons and a yes/no questionnaire panel. Every text change passes through one TextWatcher. When
 * the questionnaire is switched on, that watcher shows or resets the panel by comparing the amount
 * with 1,000,000. It also reformats longer input with NumberUtil.addComma, moves the cursor to the
 * end and refreshes the text under the field from StringUtil.toKoreanAmount plus the unit.
 * Quick-add buttons add a step to the current amount and write it back, which runs the watcher
 * again. questionnaireStatus is written only by setQuestionnaireStatus and is read by
 * validation().
 */
package com.solnoren.minibank.view.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.base.util.CommonUtil;
import com.solnoren.minibank.base.util.DateUtil;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.util.NumberUtil;
import com.solnoren.minibank.base.util.StringUtil;
import com.solnoren.minibank.util.PrefUtil;

import unnamed.StringDecoder;

public class EditAmountView extends LinearLayout {

    /**
     * Log tag passed to LogUtil.error when validation() cannot parse the amount.
     */
    public final String tag = "EditAmountView";

    /**
     * Cast to PCommonActivity in validation() to show dialogs, so the view must be hosted by that
     * activity type.
     */
    public Context context;
    public View rootView;

    public EditHintStyleView editAmount;
    public TextView amountKorText;
    public LinearLayout buttonsLayout;

    public LinearLayout questionnaireLayout;
    public LinearLayout questionnaireYesLayout;
    public LinearLayout questionnaireNoLayout;
    public ImageView questionnaireYesRadio;
    public ImageView questionnaireNoRadio;

    /**
     * Gates all questionnaire handling in onTextChanged; changing it affects only the next text
     * change, not the current panel state.
     */
    public boolean showQuestionnaire = false;
    /**
     * Starts at -1, the value setQuestionnaireStatus treats as hidden; validation() blocks
     * submission while it is 0.
     */
    public int questionnaireStatus = -1;


    /**
     * Set from a string resource in initView and replaced by setUnit; appended to the text shown
     * under the field on each text change.
     */
    public String unit = null;
    private String getUnit() {
        return unit;
    }

    private void initView(Context context) {
        this.context = context;

        // The resource is chosen by comparing a decoded integer with a constant; Integer.parseInt
        // throws NumberFormatException if the decoded text is not an integer, which would abort
        // construction.
        int unitRes = Integer.parseInt(StringDecoder.decode(1526294662, new byte[]{}, -286672011,
                -1149675847, -2064337893)) > 2131691329 ? R.string.won : R.string.withhld_amt;
        this.unit = context.getString(unitRes);

        int layoutRes = Integer.parseInt(StringDecoder.decode(1127688701, -294863876, -244219433, -2048845621,
                new byte[]{})) > 2131493238 ? R.layout.view_edit_amount : R.layout.view_dot_gray_item;
        // Inflated with a null parent, so the layout root's own params are not applied; explicit
        // params are given when it is added below.
        rootView = View.inflate(context, layoutRes, null);

        // In LinearLayout.LayoutParams, -1 is MATCH_PARENT and -2 is WRAP_CONTENT; width and
        // height use the same decoded comparison.
        addView(rootView, new LinearLayout.LayoutParams(
                Integer.parseInt(StringDecoder.decode(new byte[]{}, -1444471264, 4719933, -616074939, -1835954468)) > -2 ? -1 : -2,
                Integer.parseInt(StringDecoder.decode(new byte[]{}, -1444471264, 4719933, -616074939, -1835954468)) > -2 ? -1 : -2));

        questionnaireLayout = rootView.findViewById(R.id.layout_voicephising_questionnaire);
        questionnaireYesLayout = rootView.findViewById(R.id.questionnaire_yes);
        questionnaireNoLayout = rootView.findViewById(R.id.questionnaire_no);
        questionnaireYesRadio = rootView.findViewById(R.id.questionnaire_yes_radio);
        questionnaireNoRadio = rootView.findViewById(R.id.questionnaire_no_radio);

        // The panel stays hidden until setQuestionnaireStatus(0) runs, the only path that makes it
        // visible.
        questionnaireLayout.setVisibility(View.GONE);
        questionnaireLayout.setEnabled(true);

        // The yes row stores 0 or 1, depending on a decoded comparison.
        questionnaireYesLayout.setOnClickListener(view ->
                setQuestionnaireStatus(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1555869378,
                        138605607, 1191326750, 1547646542)) <= 0 ? 0 : 1)
        );

        // The no row stores 2 or 3; 3 matches no case in setQuestionnaireStatus, so it would only
        // be stored without changing any image.
        questionnaireNoLayout.setOnClickListener(view ->
                setQuestionnaireStatus(Integer.parseInt(StringDecoder.decode(-1004269839, new byte[]{},
                        461444731)) <= 3 ? 2 : 3)
        );

        buttonsLayout = rootView.findViewById(R.id.layout_buttons);

        // One shared listener serves all six buttons and dispatches on the clicked view's id.
        ButtonClickListener clickListener = new ButtonClickListener();

        rootView.findViewById(R.id.btn_amount_1000000).setOnClickListener(clickListener);
        rootView.findViewById(R.id.btn_amount_500000).setOnClickListener(clickListener);
        rootView.findViewById(R.id.btn_amount_100000).setOnClickListener(clickListener);
        rootView.findViewById(R.id.btn_amount_50000).setOnClickListener(clickListener);
        rootView.findViewById(R.id.btn_amount_10000).setOnClickListener(clickListener);
        rootView.findViewById(R.id.btn_amount_edit).setOnClickListener(clickListener);

        // amountKorText is looked up only after this watcher is attached, so nothing between the
        // two steps may set text on editAmount.
        editAmount = rootView.findViewById(R.id.edit_transfer_amount);
        editAmount.addTextChangedListener(new TextWatcher() {
            // Length of the last formatted string. Comparing lengths stops the setText below from
            // looping: setText fires onTextChanged again, and if addComma turns "1234" into
            // "1,234", the second pass sees the same length 5 and writes nothing.
            public int lastValue = 0;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    String amount = charSequence.toString();
                    //질문1 1000000원 이상 대답 초기화
                    if (showQuestionnaire) {
                        // Strips matches of a decoded regex before the length check and number
                        // parse.
                        String amountWithoutComma = amount.replaceAll(
                                StringDecoder.decode(new byte[]{}, 1542924838, -1586636747),
                                StringDecoder.decode(1314028590, 639787117, 398893439, new byte[0], 1984119332));
                        int value = amountWithoutComma.length();
                        // At or above 1,000,000 an answer already given is kept and only the unset
                        // state is moved forward. Below it, or when the field is empty, the status
                        // is reset. For example, 1,500,000 keeps a yes answer, while 900,000
                        // clears it.
                        if (value > 0 && NumberUtil.toNumber(amountWithoutComma).longValue() >= 1000000L) {
                            // Uses the same expression as the reset in the else branch, so the
                            // unset check matches the value that branch writes.
                            if (questionnaireStatus == (Integer.parseInt(StringDecoder.decode(1254636162, new byte[]{},
                                    -1863674740, 998850074, -1742504301)) > -2 ? -1 : -2)) {
                                setQuestionnaireStatus(Integer.parseInt(StringDecoder.decode(-274771611, 1680854468,
                                        -1324299809, -2082153749, new byte[]{})) > 1 ? 1 : 0);
                            }
                        } else {
                            setQuestionnaireStatus(Integer.parseInt(StringDecoder.decode(1254636162, new byte[]{},
                                    -1863674740, 998850074, -1742504301)) > -2 ? -1 : -2);
                        }
                    }
                    // Text of three characters or fewer is left as typed and is not passed through
                    // addComma.
                    if (amount.length() > 3) {
                        String formatString = NumberUtil.addComma(amount);
                        int formatValue = formatString.length();
                        if (formatValue != lastValue) {
                            lastValue = formatValue;
                            editAmount.setText(formatString);
                        }
                    }
                    // Runs on every change, including the reformat pass, so the cursor always ends
                    // after the last character.
                    editAmount.setSelection(editAmount.getText().toString().length());
                    String amountValue = getAmountTextWithoutComma();
                    amountValue = StringUtil.toKoreanAmount(context, amountValue);

                    // An empty result shows a decoded string, so the unit is not shown on its own.
                    amountKorText.setText(StringUtil.isEmpty(amountValue)
                            ? StringDecoder.decode(1314028590, 639787117, 398893439, new byte[0], 1984119332)
                            : (amountValue + getUnit()));
                } catch (Throwable t) {
                    // Lets checked throwables from the helpers escape a TextWatcher method that
                    // cannot declare them.
                    throw rethrow(t);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        amountKorText = rootView.findViewById(R.id.text_transfer_amount_kor);
        CommonUtil.setText(rootView, R.id.text_unit, getUnit());
    }

    /**
     * All three constructors call initView after the super constructor, so the views are found and
     * wired before any public method can run.
     */
    public EditAmountView(Context context, AttributeSet attrs, int defStyle) throws Throwable {
        super(context, attrs, defStyle);
        initView(context);
    }

    public EditAmountView(Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs);
        initView(context);
    }

    public EditAmountView(Context context) throws Throwable {
        super(context);
        initView(context);
    }

    public void hideHint() {
        // Uses the same decoded string that setAmountText writes for empty input and that the
        // comma stripping uses as its replacement.
        editAmount.setHint(StringDecoder.decode(505474973, new byte[0], 1398165982, -1160885797, -1173491142));
    }


    /**
     * Status 1 and 2 swap the two radio images. Status 0 picks both images by decoded comparisons
     * and shows the panel. Status -1 hides it. Any other value, such as -2 or 3, is only stored.
     * questionnaireStatus is updated in every case.
     */
    private void setQuestionnaireStatus(int status) {
        switch (status) {
            case 1:
                questionnaireYesRadio.setImageDrawable(getResources().getDrawable(R.drawable.voicephising_radio_on));
                questionnaireNoRadio.setImageDrawable(getResources().getDrawable(R.drawable.voicephising_radio_off));
                break;
            case 2:
                questionnaireYesRadio.setImageDrawable(getResources().getDrawable(R.drawable.voicephising_radio_off));
                questionnaireNoRadio.setImageDrawable(getResources().getDrawable(R.drawable.voicephising_radio_on));
                break;
            case 0:
                questionnaireYesRadio.setImageDrawable(getResources().getDrawable(
                        Integer.parseInt(StringDecoder.decode(-940457537, 1826028462, -1350325475, new byte[]{})) > 2131232018
                                ? R.drawable.voicephising_radio_off : R.drawable.voicephising_info));
                questionnaireNoRadio.setImageDrawable(getResources().getDrawable(
                        Integer.parseInt(StringDecoder.decode(-940457537, 1826028462, -1350325475, new byte[]{})) > 2131232020
                                ? R.drawable.voicephising_radio_on : R.drawable.voicephising_radio_off));
                questionnaireLayout.setVisibility(VISIBLE);
                break;
        }

        if (-1 == status) {
            questionnaireLayout.setVisibility(GONE);
        }

        questionnaireStatus = status;
    }

    /**
     * For non-empty input, strips the decoded pattern and then calls addComma; either setText
     * fires the watcher, which may reformat the text and updates the text under the field.
     */
    public void setAmountText(String value) throws Throwable {
        if (StringUtil.isEmpty(value)) {
            editAmount.setText(StringDecoder.decode(505474973, new byte[0], 1398165982, -1160885797, -1173491142));
        } else {
            editAmount.setText(NumberUtil.addComma(value.replaceAll(
                    StringDecoder.decode(new byte[]{}, 2077911430, -1692335462),
                    StringDecoder.decode(505474973, new byte[0], 1398165982, -1160885797, -1173491142))));
        }
    }

    public String getAmountText() throws Throwable {
        return editAmount.getText().toString();
    }

    /**
     * The comma-free form is what the watcher, the quick-add buttons and validation() parse as a
     * number.
     */
    public String getAmountTextWithoutComma() throws Throwable {
        return getAmountText().replaceAll(
                StringDecoder.decode(new byte[]{}, 2077911430, -1692335462),
                StringDecoder.decode(505474973, new byte[0], 1398165982, -1160885797, -1173491142));
    }

    /**
     * The text under the field keeps the old unit until the next text change, because the watcher
     * reads getUnit() only when text changes.
     */
    public void setUnit(String unit) throws Throwable {
        this.unit = unit;
        CommonUtil.setText(rootView,
                Integer.parseInt(StringDecoder.decode(-557832225, -36335992, -123285442, 1865015862,
                        new byte[]{})) <= 2131298298 ? R.id.text_unit : R.id.text_value1, getUnit());
    }

    public void setShowHangleText(boolean isShow) throws Throwable {
        if (isShow) {
            // The decoded comparison yields 1 or 0; 0 is View.VISIBLE.
            amountKorText.setVisibility(Integer.parseInt(StringDecoder.decode(2088757808, 932511811, -716063782,
                    new byte[]{-57}, 430173083)) > 1 ? 1 : 0);
        } else {
            amountKorText.setVisibility(GONE);
        }
    }

    public void setShowButtons(boolean isShow) throws Throwable {
        if (isShow) {
            buttonsLayout.setVisibility(Integer.parseInt(StringDecoder.decode(2088757808, 932511811, -716063782,
                    new byte[]{-57}, 430173083)) > 1 ? 1 : 0);
        } else {
            buttonsLayout.setVisibility(GONE);
        }

    }

    /**
     * The flag is stored first, and the stored date check may then override it only when the
     * questionnaire is being switched on.
     */
    public void setShowQuestionnaire(boolean show) throws Throwable {
        showQuestionnaire = show;

        if (show) {
            String question_date = PrefUtil.getInstance(context).getString(PrefUtil.PREF_KEYS.QUESTIONNAIRE_DATE);

            // The dates are compared as strings, so this ordering holds only if both use the same
            // fixed-width format.
            if (!StringDecoder.decode(505474973, new byte[0], 1398165982, -1160885797, -1173491142).equals(question_date)
                    && question_date.compareTo(DateUtil.getToday()) >= 0) {
                showQuestionnaire = Integer.parseInt(StringDecoder.decode(2088757808, 932511811, -716063782,
                        new byte[]{-57}, 430173083)) > 1;
            }
        }
    }

    /**
     * Switches the field, its background and the quick-add buttons together, so a locked amount
     * cannot be changed through the buttons either.
     */
    public void setEnabledAmount(boolean enabled) throws Throwable {
        editAmount.setEnabled(enabled);
        editAmount.setBackgroundResource(Integer.parseInt(StringDecoder.decode(new byte[]{},
                1646489710, 119411820, -1090291561, 1976083544)) > 2131230873 ? R.drawable.bg_input_disable
                : R.drawable.bg_input_default);

        setShowButtons(enabled);
    }

    public int getQuestionnaireStatus() {
        return questionnaireStatus;
    }

    public boolean validation() throws Throwable {

        // A status of 0 returns early, after a confirm dialog, without looking at the amount at
        // all.
        if (questionnaireStatus == 0) {
            ((PCommonActivity) context).showConfirmDialog(
                    getResources().getString(Integer.parseInt(StringDecoder.decode(66831104, new byte[]{},
                            2120388782, 904425521, 547579191)) > 2131690922 ? R.string.questionnaire_check_alert
                            : R.string.qauntity),
                    null,
                    getResources().getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 148596309, -494884970,
                            -1345122651)) > 2131690188 ? R.string.confirm : R.string.company_name),
                    null,
                    (dialog) -> {
                        // The confirm button only closes the dialog, so the user stays on the
                        // form.
                        dialog.dismiss();

                        questionnaireLayout.isEnabled();
                    },
                    null
            );

            return Integer.parseInt(StringDecoder.decode(2088757808, 932511811, -716063782, new byte[]{-57},
                    430173083)) > 1;
        }

        // From here, empty, zero and unparseable amounts all reach the warning dialog and return
        // false.
        String amount = getAmountTextWithoutComma();

        try {
            // Long.valueOf throws NumberFormatException for non-digit text or a value beyond the
            // long range, such as twenty nines; that is logged and falls through to the warning.
            if (!StringUtil.isEmpty(amount) && Long.valueOf(amount) > 0) {
                return Integer.parseInt(StringDecoder.decode(-2013682659, new byte[]{-87}, 710559399, -38642193)) > 0;
            }
        } catch (NumberFormatException e) {
            LogUtil.error(tag, StringDecoder.decode(-615220716, new byte[]{}, 135716482), e);
        }

        int errorRes = Integer.parseInt(StringDecoder.decode(1835424465, new byte[]{},
                948909167, 1957547826, -1030258020)) <= 2131689810 ? R.string.alert_error_transfer_amount_1
                : R.string.alert_error_transfer_fee_pointree;
        ((PCommonActivity) context).showWarningDialog(context.getString(errorRes));
        return false;
    }

    // Rethrows a checked throwable from callbacks that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public class ButtonClickListener implements OnClickListener {

        /**
         * The private constructor means only the enclosing view creates this listener.
         */
        private ButtonClickListener() {
        }

        @Override
        public void onClick(View r_v) {
            try {
                // Default step for ids that match no case below.
                int plusAmount = Integer.parseInt(StringDecoder.decode(-344663289, 2124809989, 405160696, 943931872,
                        new byte[]{})) > 1 ? 1 : 0;

                // Each case picks between two neighbouring values by a decoded comparison, except
                // the 10000 button, which is fixed.
                switch (r_v.getId()) {
                    case R.id.btn_amount_1000000:
                        plusAmount = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1209840292, 723569109))
                                > 999999 ? 1000000 : 999999;
                        break;
                    case R.id.btn_amount_500000:
                        plusAmount = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1805245004, 1603022568,
                                -2062265767)) > 500001 ? 500001 : 500000;
                        break;
                    case R.id.btn_amount_100000:
                        plusAmount = Integer.parseInt(StringDecoder.decode(-1162129338, 447527180, 1039424635,
                                new byte[]{})) > 100001 ? 100001 : 100000;
                        break;
                    case R.id.btn_amount_50000:
                        plusAmount = Integer.parseInt(StringDecoder.decode(-679940810, -1252927321, new byte[]{},
                                -2134124342)) > 49999 ? 50000 : 49999;
                        break;
                    case R.id.btn_amount_10000:
                        plusAmount = 10000;
                        break;
                    // The edit button replaces the field text with a decoded string and returns
                    // without adding anything.
                    case R.id.btn_amount_edit:
                        editAmount.setText(StringDecoder.decode(-518586425, 1790390804, new byte[0], -789628922,
                                -1203296250));
                        return;
                }

                String amountValue = getAmountTextWithoutComma();

                // Empty text counts as 0. Non-numeric text makes Long.valueOf throw, which is
                // rethrown below. For example, a stripped value of 1500000 plus the 10000 step
                // gives 1510000.
                long amount = amountValue.length() == 0 ? 0 : Long.valueOf(amountValue);

                // Focus is taken before setText, so the watcher then places the cursor at the end
                // of the focused field.
                editAmount.requestFocus();
                editAmount.setText(NumberUtil.formatAmount(amount + plusAmount));
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }
}
