/*
 * Builds a read-only loan and profit summary screen. onCreateView inflates a layout, binds eight
 * table views and a button, then calls getResponseData, which takes one nested JSON object from
 * the response cached on the application and passes it through setResult to addTableLayoutView to
 * fill the rows. Most platform calls, from string comparison to Bundle writes and view lookup, go
 * through AppSuitLinker1.invoke with an operation constant and an Object array of arguments, and
 * keys, labels and separators come from StringDecoder calls. The product and contract numbers
 * captured while rows are filled are shared with the button listener, which packs them with
 * today's date and a fixed set of extra keys into a Bundle and opens another page. Rows can only
 * be added after the table fields are bound, so the call order inside onCreateView matters.
 */
package com.solnoren.minibank.view.inquiry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.application.PApplication;
import com.solnoren.minibank.base.util.DateUtil;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.util.NetDataParseUtil;
import com.solnoren.minibank.base.util.PJsonUtil;
import com.solnoren.minibank.base.view.PNativeFragmentBase;
import com.solnoren.minibank.view.ui.TableLayoutView;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppSuitLinker1;
import unnamed.StringDecoder;

/**
 * Fragment whose whole setup happens in onCreateView, since initData is empty. The helper calls
 * here declare Throwable, and both onCreateView and the click listener turn any failure into an
 * unchecked throw through sneakyThrow.
 */
public class PaymtTagetLoanIntInqReq3
        extends PNativeFragmentBase
{
    /**
     * Eighth table. Like the third through seventh tables, it gets only fixed placeholder rows and
     * a zero profit amount and never shows data from the response.
     */
    public TableLayoutView eighthTableLayout;
    public TableLayoutView fifthTableLayout;
    public TableLayoutView fourthTableLayout;
    /**
     * First table, and the only one whose date, target amount and profit rows all come from
     * response fields. It is bound from one of two view ids chosen at run time in onCreateView.
     */
    public TableLayoutView loanTableLayout;
    /**
     * Second table. Its date and profit rows come from the response, but its target amount row is
     * always the placeholder.
     */
    public TableLayoutView secondTableLayout;
    /**
     * Set in addTableLayoutView from the response and read by the button listener when it is
     * clicked. It stays null until a response has been processed.
     */
    public String contractNo;
    /**
     * Set from the response in addTableLayoutView. The button listener rewrites part of it with
     * String.replace before it goes into the launch Bundle.
     */
    public String productNo;
    public TableLayoutView thirdTableLayout;
    public TableLayoutView sixthTableLayout;
    public TableLayoutView seventhTableLayout;
    /**
     * Inflated view that onCreateView returns. Every findViewById lookup runs against it, so it
     * must be assigned before any table field is bound.
     */
    public View rootView;

    /**
     * Fills all eight tables in a fixed order from serviceData. Each response field is compared
     * with one decoded sentinel string, and a match shows the shared decoded placeholder instead
     * of a value. A date cell joins three fields with decoded separators, and amounts go through
     * the format_won resource via String.format. The local calculateDate is reused for each later
     * field and even for the format pattern, so after this first block its name does not describe
     * what it holds.
     */
    private void addTableLayoutView(JSONObject serviceData)
            throws Throwable
    {
        // Cached before any row is drawn, so the click listener sees it even if a later row step
        // throws.
        this.productNo = PJsonUtil.getString(serviceData, StringDecoder.decodeBytesSeven(2096725922, -1858131212, -772509150, new byte[0]));
        this.contractNo = PJsonUtil.getString(serviceData, StringDecoder.decodeBytesNine(-659605896, new byte[0], 259262066, 710830524, -1155023932));
        String calculateDate = PJsonUtil.getString(serviceData, StringDecoder.decodeBytesEleven(-1604870982, -1936683694, -240244644, new byte[0], 180635766));
        // Sentinel for the empty-value check. The same decoder call is repeated at every later
        // comparison, so all checks in this method compare against one value.
        String compareValue = StringDecoder.decodeBytesSeven(-1165958896, -827787804, -1609604016, new byte[0]);
        // Argument array sizes and slots are computed from decoded strings at run time
        Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTen(-486524526, -1673714384, new byte[0], 309136605, 1306893616)) > 0 ? 1 : 0];
        equalsArgs[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[0], 883360050, -1102026659, 166552950, 1558163098)) > 1 ? 1 : 0] = compareValue;
        // STRING_EQUALS calls equals on calculateDate with the single argument. The result is cast
        // to Boolean and unboxed, so invoke must return a non-null Boolean here.
        if (((Boolean)AppSuitLinker1.invoke(calculateDate, AppSuitLinker1.STRING_EQUALS, equalsArgs)).booleanValue()) {
            // Sentinel match: the date cell shows the placeholder string that this method uses for
            // every empty cell.
            this.loanTableLayout.addTableRow(getString(R.string.calculate_date), StringDecoder.decodeBytesTwo(-1334984404, new byte[0], -1053554227));
        } else {
            String periodDate = PJsonUtil.getString(serviceData, StringDecoder.decodeBytesNine(-800498478, new byte[0], -464401030, 1857901658, 1840276084));
            String oneDate = PJsonUtil.getString(serviceData, StringDecoder.decodeBytesFour(new byte[0], -1298982414, 950412194, -1054763848));
            TableLayoutView tableLayoutView = this.loanTableLayout;
            // The row label is one of two string resources, picked by comparing a decoded number
            // with a fixed constant at run time.
            String label = getString(Integer.parseInt(StringDecoder.decodeBytesSeven(-586562310, -984812122, -1428879574, new byte[0])) > 2131689898 ? R.string.calculate_date : R.string.cache_dialog);
            // Each append below gets a fresh argument array, sized and indexed by the same decoded
            // checks. A store only succeeds when the computed length exceeds the computed index;
            // otherwise it throws ArrayIndexOutOfBoundsException.
            Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTen(-486524526, -1673714384, new byte[0], 309136605, 1306893616)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[0], 883360050, -1102026659, 166552950, 1558163098)) > 1 ? 1 : 0] = calculateDate;
            // The cell value is built as calculateDate, first separator, periodDate, second
            // separator, oneDate, suffix. For fields A, B and C, the cell reads A, sep1, B, sep2,
            // C and then the suffix, with no extra spacing. Each invoke returns the builder, and
            // it is reassigned to keep the chain going.
            StringBuilder valueBuilder = (StringBuilder)AppSuitLinker1.invoke(new StringBuilder(), AppSuitLinker1.STRING_BUILDER_APPEND, appendArgs);
            String parametr7 = StringDecoder.decodeBytesEight(new byte[0], -1534909826, 1982404581, -213982810, 1790092098);
            appendArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTen(-486524526, -1673714384, new byte[0], 309136605, 1306893616)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[0], 883360050, -1102026659, 166552950, 1558163098)) > 1 ? 1 : 0] = parametr7;
            valueBuilder = (StringBuilder)AppSuitLinker1.invoke(valueBuilder, AppSuitLinker1.STRING_BUILDER_APPEND, appendArgs);
            appendArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTen(-486524526, -1673714384, new byte[0], 309136605, 1306893616)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[0], 883360050, -1102026659, 166552950, 1558163098)) > 1 ? 1 : 0] = periodDate;
            valueBuilder = (StringBuilder)AppSuitLinker1.invoke(valueBuilder, AppSuitLinker1.STRING_BUILDER_APPEND, appendArgs);
            String parametr8 = StringDecoder.decodeBytesThree(242620595, 1203338839, new byte[0]);
            appendArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTen(-486524526, -1673714384, new byte[0], 309136605, 1306893616)) > 0 ? 1 : 0];
            // This store writes slot 0 directly, so it only needs a non-empty array.
            appendArgs[0] = parametr8;
            valueBuilder = (StringBuilder)AppSuitLinker1.invoke(valueBuilder, AppSuitLinker1.STRING_BUILDER_APPEND, appendArgs);
            // From here on, literal one-element arrays are used, so the size check no longer
            // applies.
            valueBuilder = (StringBuilder)AppSuitLinker1.invoke(valueBuilder, AppSuitLinker1.STRING_BUILDER_APPEND, new Object[] { oneDate });
            String tableRaw = StringDecoder.decodeBytesEleven(-804683780, -1460799667, -865215947, new byte[0], 903447860);
            valueBuilder = (StringBuilder)AppSuitLinker1.invoke(valueBuilder, AppSuitLinker1.STRING_BUILDER_APPEND, new Object[] { tableRaw });
            // The variable that held the suffix now takes the finished string. Nothing after this
            // reads the suffix.
            tableRaw = (String)AppSuitLinker1.invoke(valueBuilder, AppSuitLinker1.TO_STRING, new Object[0]);
            tableLayoutView.addTableRow(label, tableRaw);
        }
        // calculateDate is reused and now holds the target amount field.
        calculateDate = PJsonUtil.getString(serviceData, StringDecoder.decodeBytesTen(-381324987, -1883885411, new byte[0], -310397368, 1974683256));
        if (((Boolean)AppSuitLinker1.invoke(calculateDate, AppSuitLinker1.STRING_EQUALS, new Object[] { StringDecoder.decodeBytesSeven(-1165958896, -827787804, -1609604016, new byte[0]) })).booleanValue()) {
            this.loanTableLayout.addTableRow(getString(R.string.target_amount), StringDecoder.decodeBytesTwo(-1334984404, new byte[0], -1053554227));
        } else {
            TableLayoutView tableLayoutView = this.loanTableLayout;
            String label = getString(R.string.target_amount);
            // The format pattern is fetched through invoke on getResources. The field text is then
            // its only argument.
            String wonFormat = (String)AppSuitLinker1.invoke(getResources(), AppSuitLinker1.RESOURCES_GET_STRING, new Object[] { Integer.valueOf(R.string.format_won) });
            // STRING_FORMAT is a static call, which is why the target is null. The inner Object
            // array is the varargs list, so the pattern sees one argument, the raw field text. As
            // a hypothetical, a pattern of "%s" with the field 5000 gives the cell 5000.
            tableLayoutView.addTableRow(label, (String)AppSuitLinker1.invoke(null, AppSuitLinker1.STRING_FORMAT, new Object[] { wonFormat, new Object[] { calculateDate } }));
        }
        // calculateDate now holds the profit amount field.
        calculateDate = PJsonUtil.getString(serviceData, StringDecoder.decodeBytesTen(-444653423, -433527131, new byte[0], 1721202101, -513610733));
        // The sentinel case here differs from the target row: instead of the placeholder, it
        // formats Integer 0 with the same pattern, so a missing profit shows as a zero amount.
        if (!((Boolean)AppSuitLinker1.invoke(calculateDate, AppSuitLinker1.STRING_EQUALS, new Object[] { StringDecoder.decodeBytesSeven(-1165958896, -827787804, -1609604016, new byte[0]) })).booleanValue()) {
            TableLayoutView tableLayoutView = this.loanTableLayout;
            String label = getString(R.string.profit_amount);
            String wonFormat = (String)AppSuitLinker1.invoke(getResources(), AppSuitLinker1.RESOURCES_GET_STRING, new Object[] { Integer.valueOf(R.string.format_won) });
            tableLayoutView.addTableRow(label, (String)AppSuitLinker1.invoke(null, AppSuitLinker1.STRING_FORMAT, new Object[] { wonFormat, new Object[] { calculateDate } }));
        } else {
            TableLayoutView tableLayoutView = this.loanTableLayout;
            String label = getString(R.string.profit_amount);
            // Here calculateDate holds the format pattern, not a field value.
            calculateDate = (String)AppSuitLinker1.invoke(getResources(), AppSuitLinker1.RESOURCES_GET_STRING, new Object[] { Integer.valueOf(R.string.format_won) });
            // INTEGER_VALUE_OF boxes 0 through invoke, and that boxed value is the single format
            // argument.
            tableLayoutView.addTableRow(label, (String)AppSuitLinker1.invoke(null, AppSuitLinker1.STRING_FORMAT, new Object[] { calculateDate, new Object[] { AppSuitLinker1.invoke(null, AppSuitLinker1.INTEGER_VALUE_OF, new Object[] { Integer.valueOf(0) }) } }));
        }
        // The second table's date cell reads its own set of three fields and joins them in the
        // same order as the first table's date.
        calculateDate = PJsonUtil.getString(serviceData, StringDecoder.decodeBytesFive(1713477960, new byte[0], -747508334, -692079411));
        if (((Boolean)AppSuitLinker1.invoke(calculateDate, AppSuitLinker1.STRING_EQUALS, new Object[] { StringDecoder.decodeBytesSeven(-1165958896, -827787804, -1609604016, new byte[0]) })).booleanValue()) {
            this.secondTableLayout.addTableRow(getString(R.string.calculate_date), StringDecoder.decodeBytesTwo(-1334984404, new byte[0], -1053554227));
        } else {
            String periodDate = PJsonUtil.getString(serviceData, StringDecoder.decodeBytesSeven(1429008825, 779653770, 2025657736, new byte[0]));
            String oneDate = PJsonUtil.getString(serviceData, StringDecoder.decodeBytesEight(new byte[0], 766836388, 1121227448, 836725300, -536648127));
            TableLayoutView tableLayoutView = this.secondTableLayout;
            // The label is fixed here, unlike the first table, where it is chosen at run time.
            String label = getString(R.string.calculate_date);
            // Same append chain as the first table's date, but every call uses a literal
            // one-element argument array.
            StringBuilder valueBuilder = (StringBuilder)AppSuitLinker1.invoke(new StringBuilder(), AppSuitLinker1.STRING_BUILDER_APPEND, new Object[] { calculateDate });
            String parametr7 = StringDecoder.decodeBytesEight(new byte[0], -1534909826, 1982404581, -213982810, 1790092098);
            valueBuilder = (StringBuilder)AppSuitLinker1.invoke(valueBuilder, AppSuitLinker1.STRING_BUILDER_APPEND, new Object[] { parametr7 });
            valueBuilder = (StringBuilder)AppSuitLinker1.invoke(valueBuilder, AppSuitLinker1.STRING_BUILDER_APPEND, new Object[] { periodDate });
            String parametr8 = StringDecoder.decodeBytesThree(242620595, 1203338839, new byte[0]);
            valueBuilder = (StringBuilder)AppSuitLinker1.invoke(valueBuilder, AppSuitLinker1.STRING_BUILDER_APPEND, new Object[] { parametr8 });
            valueBuilder = (StringBuilder)AppSuitLinker1.invoke(valueBuilder, AppSuitLinker1.STRING_BUILDER_APPEND, new Object[] { oneDate });
            String tableRaw = StringDecoder.decodeBytesEleven(-804683780, -1460799667, -865215947, new byte[0], 903447860);
            valueBuilder = (StringBuilder)AppSuitLinker1.invoke(valueBuilder, AppSuitLinker1.STRING_BUILDER_APPEND, new Object[] { tableRaw });
            tableRaw = (String)AppSuitLinker1.invoke(valueBuilder, AppSuitLinker1.TO_STRING, new Object[0]);
            tableLayoutView.addTableRow(label, tableRaw);
        }
        // The second table's target row always shows the placeholder; no target field is read for
        // this table.
        this.secondTableLayout.addTableRow(getString(R.string.target_amount), StringDecoder.decodeBytesTwo(-1334984404, new byte[0], -1053554227));
        // Profit field for the second table. A match with the sentinel yields a formatted zero,
        // exactly as in the first table's profit row.
        calculateDate = PJsonUtil.getString(serviceData, StringDecoder.decodeBytesEight(new byte[0], 1459197138, 1755794088, -1570820883, 1360606797));
        if (!((Boolean)AppSuitLinker1.invoke(calculateDate, AppSuitLinker1.STRING_EQUALS, new Object[] { StringDecoder.decodeBytesSeven(-1165958896, -827787804, -1609604016, new byte[0]) })).booleanValue()) {
            TableLayoutView tableLayoutView = this.secondTableLayout;
            String label = getString(R.string.profit_amount);
            String wonFormat = (String)AppSuitLinker1.invoke(getResources(), AppSuitLinker1.RESOURCES_GET_STRING, new Object[] { Integer.valueOf(R.string.format_won) });
            tableLayoutView.addTableRow(label, (String)AppSuitLinker1.invoke(null, AppSuitLinker1.STRING_FORMAT, new Object[] { wonFormat, new Object[] { calculateDate } }));
        } else {
            TableLayoutView tableLayoutView = this.secondTableLayout;
            String label = getString(R.string.profit_amount);
            calculateDate = (String)AppSuitLinker1.invoke(getResources(), AppSuitLinker1.RESOURCES_GET_STRING, new Object[] { Integer.valueOf(R.string.format_won) });
            tableLayoutView.addTableRow(label, (String)AppSuitLinker1.invoke(null, AppSuitLinker1.STRING_FORMAT, new Object[] { calculateDate, new Object[] { AppSuitLinker1.invoke(null, AppSuitLinker1.INTEGER_VALUE_OF, new Object[] { Integer.valueOf(0) }) } }));
        }
        // Tables three to eight each get the same three rows: placeholder date, placeholder target
        // and a profit of 0 formatted with format_won. None of these blocks reads serviceData.
        this.thirdTableLayout.addTableRow(getString(R.string.calculate_date), StringDecoder.decodeBytesTwo(-1334984404, new byte[0], -1053554227));
        this.thirdTableLayout.addTableRow(getString(R.string.target_amount), StringDecoder.decodeBytesTwo(-1334984404, new byte[0], -1053554227));
        // tableLayoutView and label are plain locals from here on and are reassigned once per
        // table.
        TableLayoutView tableLayoutView = this.thirdTableLayout;
        String label = getString(R.string.profit_amount);
        calculateDate = (String)AppSuitLinker1.invoke(getResources(), AppSuitLinker1.RESOURCES_GET_STRING, new Object[] { Integer.valueOf(R.string.format_won) });
        tableLayoutView.addTableRow(label, (String)AppSuitLinker1.invoke(null, AppSuitLinker1.STRING_FORMAT, new Object[] { calculateDate, new Object[] { AppSuitLinker1.invoke(null, AppSuitLinker1.INTEGER_VALUE_OF, new Object[] { Integer.valueOf(0) }) } }));

        // Fourth table: same three rows as the third.
        this.fourthTableLayout.addTableRow(getString(R.string.calculate_date), StringDecoder.decodeBytesTwo(-1334984404, new byte[0], -1053554227));
        this.fourthTableLayout.addTableRow(getString(R.string.target_amount), StringDecoder.decodeBytesTwo(-1334984404, new byte[0], -1053554227));
        tableLayoutView = this.fourthTableLayout;
        label = getString(R.string.profit_amount);
        calculateDate = (String)AppSuitLinker1.invoke(getResources(), AppSuitLinker1.RESOURCES_GET_STRING, new Object[] { Integer.valueOf(R.string.format_won) });
        tableLayoutView.addTableRow(label, (String)AppSuitLinker1.invoke(null, AppSuitLinker1.STRING_FORMAT, new Object[] { calculateDate, new Object[] { AppSuitLinker1.invoke(null, AppSuitLinker1.INTEGER_VALUE_OF, new Object[] { Integer.valueOf(0) }) } }));

        // Fifth table: same three rows, with the pattern fetched again rather than reused from the
        // previous block.
        this.fifthTableLayout.addTableRow(getString(R.string.calculate_date), StringDecoder.decodeBytesTwo(-1334984404, new byte[0], -1053554227));
        this.fifthTableLayout.addTableRow(getString(R.string.target_amount), StringDecoder.decodeBytesTwo(-1334984404, new byte[0], -1053554227));
        tableLayoutView = this.fifthTableLayout;
        label = getString(R.string.profit_amount);
        calculateDate = (String)AppSuitLinker1.invoke(getResources(), AppSuitLinker1.RESOURCES_GET_STRING, new Object[] { Integer.valueOf(R.string.format_won) });
        tableLayoutView.addTableRow(label, (String)AppSuitLinker1.invoke(null, AppSuitLinker1.STRING_FORMAT, new Object[] { calculateDate, new Object[] { AppSuitLinker1.invoke(null, AppSuitLinker1.INTEGER_VALUE_OF, new Object[] { Integer.valueOf(0) }) } }));

        // Sixth table: same three rows.
        this.sixthTableLayout.addTableRow(getString(R.string.calculate_date), StringDecoder.decodeBytesTwo(-1334984404, new byte[0], -1053554227));
        this.sixthTableLayout.addTableRow(getString(R.string.target_amount), StringDecoder.decodeBytesTwo(-1334984404, new byte[0], -1053554227));
        tableLayoutView = this.sixthTableLayout;
        label = getString(R.string.profit_amount);
        calculateDate = (String)AppSuitLinker1.invoke(getResources(), AppSuitLinker1.RESOURCES_GET_STRING, new Object[] { Integer.valueOf(R.string.format_won) });
        tableLayoutView.addTableRow(label, (String)AppSuitLinker1.invoke(null, AppSuitLinker1.STRING_FORMAT, new Object[] { calculateDate, new Object[] { AppSuitLinker1.invoke(null, AppSuitLinker1.INTEGER_VALUE_OF, new Object[] { Integer.valueOf(0) }) } }));

        // Seventh table: same three rows.
        this.seventhTableLayout.addTableRow(getString(R.string.calculate_date), StringDecoder.decodeBytesTwo(-1334984404, new byte[0], -1053554227));
        this.seventhTableLayout.addTableRow(getString(R.string.target_amount), StringDecoder.decodeBytesTwo(-1334984404, new byte[0], -1053554227));
        tableLayoutView = this.seventhTableLayout;
        label = getString(R.string.profit_amount);
        calculateDate = (String)AppSuitLinker1.invoke(getResources(), AppSuitLinker1.RESOURCES_GET_STRING, new Object[] { Integer.valueOf(R.string.format_won) });
        tableLayoutView.addTableRow(label, (String)AppSuitLinker1.invoke(null, AppSuitLinker1.STRING_FORMAT, new Object[] { calculateDate, new Object[] { AppSuitLinker1.invoke(null, AppSuitLinker1.INTEGER_VALUE_OF, new Object[] { Integer.valueOf(0) }) } }));

        // Last block. Adding another table takes a new field, a lookup in onCreateView and another
        // block like this one.
        this.eighthTableLayout.addTableRow(getString(R.string.calculate_date), StringDecoder.decodeBytesTwo(-1334984404, new byte[0], -1053554227));
        this.eighthTableLayout.addTableRow(getString(R.string.target_amount), StringDecoder.decodeBytesTwo(-1334984404, new byte[0], -1053554227));
        tableLayoutView = this.eighthTableLayout;
        label = getString(R.string.profit_amount);
        calculateDate = (String)AppSuitLinker1.invoke(getResources(), AppSuitLinker1.RESOURCES_GET_STRING, new Object[] { Integer.valueOf(R.string.format_won) });
        tableLayoutView.addTableRow(label, (String)AppSuitLinker1.invoke(null, AppSuitLinker1.STRING_FORMAT, new Object[] { calculateDate, new Object[] { AppSuitLinker1.invoke(null, AppSuitLinker1.INTEGER_VALUE_OF, new Object[] { Integer.valueOf(0) }) } }));
    }

    /**
     * Loads data only when the fragment arguments contain a decoded key; only the key's presence
     * is checked, never its value. The payload itself comes from the response cached on
     * PApplication, not from the Bundle. Without the key, no rows are added and productNo and
     * contractNo stay null.
     */
    private void getResponseData()
            throws Throwable
    {
        Bundle arguments = getArguments();
        String responseKey = StringDecoder.decodeBytesThree(-549239159, -191572180, new byte[0]);
        // Single-argument array for containsKey. Its size and slot come from the same decoded
        // checks used elsewhere in this class.
        Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTen(-486524526, -1673714384, new byte[0], 309136605, 1306893616)) > 0 ? 1 : 0];
        keyArgs[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[0], 883360050, -1102026659, 166552950, 1558163098)) > 1 ? 1 : 0] = responseKey;
        if (((Boolean)AppSuitLinker1.invoke(arguments, AppSuitLinker1.BUNDLE_CONTAINS_KEY, keyArgs)).booleanValue())
        {
            // getApplicationContext takes no parameters, so the argument array is either empty or
            // holds one null, depending on the decoded check. The result is cast to PApplication
            // and throws ClassCastException if the application is of another type.
            PApplication applicationConfig = (PApplication)AppSuitLinker1.invoke(getActivity(), AppSuitLinker1.GET_APPLICATION_CONTEXT, new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[0], 883360050, -1102026659, 166552950, 1558163098)) > 1 ? 1 : 0]);
            // The application's last stored response. This fragment reads it but does not modify
            // it.
            JSONObject response = applicationConfig.getResponse();
            try
            {
                // Takes the nested object under a decoded key and renders it. Because setResult
                // runs inside the same try, a JSONException raised while rows are being added also
                // lands in the catch below.
                setResult(PJsonUtil.getJSONObject(response, StringDecoder.decodeBytesFive(-785082291, new byte[0], 743769244, -984279862)));
            }
            catch (JSONException oex)
            {
                // On failure only the message is logged under TAG. Tables keep any rows already
                // added, and the method returns normally.
                LogUtil.error(TAG, (String)AppSuitLinker1.invoke(oex, AppSuitLinker1.GET_MESSAGE, new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[0], 883360050, -1102026659, 166552950, 1558163098)) <= 1 ? 0 : 1]), oex);
            }
        }
    }

    /**
     * Passes the service object straight to the row builder; getResponseData is its only caller in
     * this class.
     */
    private void setResult(JSONObject serviceData)
            throws Throwable
    {
        addTableLayoutView(serviceData);
    }

    /**
     * Intentionally empty. All loading happens in onCreateView through getResponseData, after the
     * views exist.
     */
    @Override
    public void initData(Bundle paramBundle) {}

    /**
     * Runs the full setup in order: restore state, inflate, bind tables and button, attach the
     * listener, then load data. getResponseData must stay last because addTableLayoutView writes
     * into the table fields bound here. Any Throwable aborts view creation and is rethrown
     * unchecked.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        try {
            // The base-class restore runs before inflating, so restored state is in place by the
            // time data is loaded.
            restoreInstanceState(savedInstanceState);
            int layoutId;
            // The layout resource is picked by comparing a decoded number with a fixed constant.
            // Both layouts must define every view id looked up below, or a lookup returns null.
            if (Integer.parseInt(StringDecoder.decodeBytesThree(5194800, -1762443083, new byte[0])) > 2131493109) {
                layoutId = R.layout.paymt_taget_laonint_inqreq3;
            } else{
                layoutId = R.layout.paymt_taget_laonint_inqreq2;
            }

            // attachToRoot comes from a decoded comparison, as does the size of the inflate
            // argument array.
            boolean attachToRoot = Integer.parseInt(StringDecoder.decodeBytesEight(new byte[0], 883360050, -1102026659, 166552950, 1558163098)) > 1;
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-2142666104, 1518194609, -2057962332, new byte[0])) <= 4 ? 3 : 4];
            // Slots for layoutId, container and attachToRoot are all chosen at run time. The
            // computed indices must land on distinct slots, or one value overwrites another.
            inflateArgs[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[0], 883360050, -1102026659, 166552950, 1558163098)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decodeBytesTen(-486524526, -1673714384, new byte[0], 309136605, 1306893616)) > 0 ? 1 : 0] = container;
            inflateArgs[Integer.parseInt(StringDecoder.decodeBytesTwelve(-1444064145, -1423069376, 973701642, 1894456600, new byte[0])) > 1 ? 2 : 1] = attachToRoot;
            rootView = (View)AppSuitLinker1.invoke(inflater, AppSuitLinker1.INFLATE, inflateArgs);
            // The first table's id is chosen the same way as the layout. layoutId is reused for
            // view ids from here on.
            if (Integer.parseInt(StringDecoder.decodeBytesFive(-1906510267, new byte[0], 1336372833, -1633638459)) > 2131298041) {
                layoutId = R.id.table_layout_view1;
            } else{
                layoutId = R.id.table_layout_view;
            }

            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTen(-486524526, -1673714384, new byte[0], 309136605, 1306893616)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[0], 883360050, -1102026659, 166552950, 1558163098)) > 1 ? 1 : 0] = layoutId;
            // The lookup result is cast to TableLayoutView. A null lookup leaves the field null,
            // and the first addTableRow on it then throws NullPointerException.
            loanTableLayout = ((TableLayoutView)AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID, findArgs));

            if (Integer.parseInt(StringDecoder.decodeBytesFour(new byte[0], 1954700591, -2112435371, -1126945445)) > 2131298043) {
                layoutId = R.id.table_layout_view2;
            } else{
                layoutId = R.id.table_layout_view11;
            }

            // The second table's id is also chosen at run time; tables three to eight use fixed
            // ids.
            secondTableLayout = ((TableLayoutView)AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID, new Object[] { Integer.valueOf(layoutId) }));
            thirdTableLayout = ((TableLayoutView)AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID, new Object[] { Integer.valueOf(R.id.table_layout_view3) }));
            fourthTableLayout = ((TableLayoutView)AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID, new Object[] { Integer.valueOf(R.id.table_layout_view4) }));
            fifthTableLayout = ((TableLayoutView)AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID, new Object[] { Integer.valueOf(R.id.table_layout_view5) }));
            sixthTableLayout = ((TableLayoutView)AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID, new Object[] { Integer.valueOf(R.id.table_layout_view6) }));
            seventhTableLayout = ((TableLayoutView)AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID, new Object[] { Integer.valueOf(R.id.table_layout_view7) }));
            eighthTableLayout = ((TableLayoutView)AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID, new Object[] { Integer.valueOf(R.id.table_layout_view8) }));
            // Button whose listener opens another page through the host activity, passing it the
            // product and contract numbers.
            Button button = (Button)AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID, new Object[] { Integer.valueOf(R.id.btn_show_profit_monthly) });
            View.OnClickListener onClick = new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    try {
                        // A fresh Bundle is built on every click, so repeated taps never carry
                        // entries from an earlier one.
                        Bundle bundle = new Bundle();
                        String productCodeStr = StringDecoder.decodeBytesThree(-891042294, 517335514, new byte[0]);
                        String productCodeTarget = StringDecoder.decodeBytesFive(1846334489, new byte[0], 874944581, -641354301);
                        String productCodeReplacement = StringDecoder.decodeBytesThree(-1165316896, 1840089075, new byte[0]);
                        // replace takes two arguments. The array size and both slots come from
                        // decoded checks, and the two slots must differ or the target is
                        // overwritten by the replacement.
                        Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(-383472544, 544142089, 290628527, -2135210419, new byte[0])) > 3 ? 3 : 2];
                        replaceArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(810466741, -434384143, -1412702856, new byte[0], -76775097)) > 1 ? 1 : 0] = productCodeTarget;
                        replaceArgs[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[0], 1019124698, 1817566808, -50022040, -52771206)) > 0 ? 1 : 0] = productCodeReplacement;
                        // STRING_REPLACE calls replace on productNo, swapping every occurrence of
                        // the decoded target for the decoded replacement before the value is
                        // stored.
                        String productCodeValue = (String)AppSuitLinker1.invoke(PaymtTagetLoanIntInqReq3.this.productNo, AppSuitLinker1.STRING_REPLACE, replaceArgs);
                        Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(-383472544, 544142089, 290628527, -2135210419, new byte[0])) <= 3 ? 2 : 3];
                        putArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(810466741, -434384143, -1412702856, new byte[0], -76775097)) > 1 ? 1 : 0] = productCodeStr;
                        putArgs[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[0], 1019124698, 1817566808, -50022040, -52771206)) > 0 ? 1 : 0] = productCodeValue;
                        // Stores the rewritten product number under a decoded key.
                        AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, putArgs);

                        String productContractNo = StringDecoder.decodeBytesFive(-552733373, new byte[0], -438471033, -1684042713);
                        String contractNoTarget = StringDecoder.decodeBytesFour(new byte[0], 841085604, 232154068, 739651694);
                        String contractNoReplacement = StringDecoder.decodeBytesThree(-1165316896, 1840089075, new byte[0]);
                        // Same replace pattern for the contract number, with its own target string
                        // but the same replacement string.
                        replaceArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(-383472544, 544142089, 290628527, -2135210419, new byte[0])) > 1 ? 2 : 1];
                        replaceArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(810466741, -434384143, -1412702856, new byte[0], -76775097)) > 1 ? 1 : 0] = contractNoTarget;
                        replaceArgs[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[0], 1019124698, 1817566808, -50022040, -52771206)) > 0 ? 1 : 0] = contractNoReplacement;
                        String productConNoValue = (String)AppSuitLinker1.invoke(PaymtTagetLoanIntInqReq3.this.contractNo, AppSuitLinker1.STRING_REPLACE, replaceArgs);
                        putArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(-383472544, 544142089, 290628527, -2135210419, new byte[0])) > 1 ? 2 : 1];
                        // Fixed slots 0 and 1 are written here, so the array needs a length of at
                        // least 2.
                        putArgs[0] = productContractNo;
                        putArgs[1] = productConNoValue;
                        AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, putArgs);

                        String baseDate = StringDecoder.decodeBytesFive(1945021747, new byte[0], -816089592, 133786746);
                        // Today's date comes from DateUtil and is stored as a string under a
                        // decoded key.
                        String jobDate = DateUtil.getToday();
                        AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[] { baseDate, jobDate });
                        // From here on, baseDate and jobDate are reused as key and value. Each of
                        // the thirteen remaining entries stores the same decoded value as the
                        // replacement string above, under a different key.
                        String bno = StringDecoder.decodeBytesTwelve(-655010970, 1727451594, -99520664, 967678777, new byte[0]);
                        baseDate = StringDecoder.decodeBytesThree(-1165316896, 1840089075, new byte[0]);
                        AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[] { bno, baseDate });
                        baseDate = StringDecoder.decodeBytesTwelve(95433811, 2013709340, 772255731, -710170938, new byte[0]);
                        jobDate = StringDecoder.decodeBytesThree(-1165316896, 1840089075, new byte[0]);
                        AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[] { baseDate, jobDate });

                        // Later entries follow the same two-line pattern. Bundle order does not
                        // matter, but a repeated key would keep only its last value.
                        baseDate = StringDecoder.decodeBytesThree(-920829870, -74736655, new byte[0]);
                        jobDate = StringDecoder.decodeBytesThree(-1165316896, 1840089075, new byte[0]);
                        AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[] { baseDate, jobDate });
                        baseDate = StringDecoder.decodeBytesNine(-1194041066, new byte[0], 1522946291, -2058366971, -469257375);
                        jobDate = StringDecoder.decodeBytesThree(-1165316896, 1840089075, new byte[0]);
                        AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[] { baseDate, jobDate });
                        baseDate = StringDecoder.decodeBytesTen(-753190999, -1901268281, new byte[0], 1481792278, 385771428);
                        jobDate = StringDecoder.decodeBytesThree(-1165316896, 1840089075, new byte[0]);
                        AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[] { baseDate, jobDate });
                        baseDate = StringDecoder.decodeBytesThree(1702989021, 763591367, new byte[0]);
                        jobDate = StringDecoder.decodeBytesThree(-1165316896, 1840089075, new byte[0]);
                        AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[] { baseDate, jobDate });
                        baseDate = StringDecoder.decodeBytesTwo(635543551, new byte[0], -2058504836);
                        jobDate = StringDecoder.decodeBytesThree(-1165316896, 1840089075, new byte[0]);
                        AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[] { baseDate, jobDate });
                        baseDate = StringDecoder.decodeBytesSeven(1721286514, 1456568430, -1279360210, new byte[0]);
                        jobDate = StringDecoder.decodeBytesThree(-1165316896, 1840089075, new byte[0]);
                        AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[] { baseDate, jobDate });
                        baseDate = StringDecoder.decodeBytesFour(new byte[0], -1785927228, -607344518, 578372821);
                        jobDate = StringDecoder.decodeBytesThree(-1165316896, 1840089075, new byte[0]);
                        AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[] { baseDate, jobDate });
                        baseDate = StringDecoder.decodeBytesFive(2105658523, new byte[0], -1327421186, -1066219793);
                        jobDate = StringDecoder.decodeBytesThree(-1165316896, 1840089075, new byte[0]);
                        AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[] { baseDate, jobDate });
                        baseDate = StringDecoder.decodeBytesEleven(-1476020629, -891886766, -2028000997, new byte[0], -1090608956);
                        jobDate = StringDecoder.decodeBytesThree(-1165316896, 1840089075, new byte[0]);
                        AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[] { baseDate, jobDate });
                        baseDate = StringDecoder.decodeBytesThree(346208153, 1770719195, new byte[0]);
                        jobDate = StringDecoder.decodeBytesThree(-1165316896, 1840089075, new byte[0]);
                        AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[] { baseDate, jobDate });
                        baseDate = StringDecoder.decodeBytesSix(339306430, 366154838, new byte[0], -717816166);
                        jobDate = StringDecoder.decodeBytesThree(-1165316896, 1840089075, new byte[0]);
                        AppSuitLinker1.invoke(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[] { baseDate, jobDate });

                        // The page id is decoded. NetDataParseUtil.convertBundle converts the
                        // Bundle before it is handed to startPage, and the two nulls are passed
                        // through as given.
                        PaymtTagetLoanIntInqReq3.this.getHostActivity().startPage(StringDecoder.decodeBytesTwelve(-1647351398, 628486981, -358955535, 1394024189, new byte[0]), null, NetDataParseUtil.convertBundle(bundle), null);
                    } catch (Throwable throwable) {
                        // A failure here is rethrown unchecked and leaves onClick, so it surfaces
                        // on the thread that dispatched the click.
                        throw sneakyThrow(throwable);
                    }
                }

                // Rethrows a checked throwable without declaring it
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    // Uses the same technique as the outer helper. The method never returns
                    // normally; its RuntimeException return type only exists so callers can write
                    // throw sneakyThrow(...).
                    throw (T) thrown;
                }
            };
            // Attaches the anonymous listener through invoke, with the listener as the single
            // argument.
            AppSuitLinker1.invoke(button, AppSuitLinker1.SET_ON_CLICK_LISTENER, new Object[] { onClick });
            // Loads and renders last, once every table field is bound.
            getResponseData();
            // Returns the inflated root, already filled with rows when the response key was
            // present.
            return this.rootView;
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves onCreateView by rethrowing the original
            // throwable unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so the compiler asks for no throws
        // clause. The cast is erased at run time, and the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
