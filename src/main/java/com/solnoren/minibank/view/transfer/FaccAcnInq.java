/*
 * Shows a scrollable list of accounts under collapsible group header rows, built from a JSON array
 * string passed in the fragment arguments. addViewInScrollView inflates the root layout into the
 * ScrollView, creates ResultArrayAdapter, wires the close button and a size listener, then calls
 * setInitDataByBundle. That method reads a pick-mode flag and, if the data key is present, passes
 * the string to setViewData, which adds a group object before the first account of each new group
 * name. getView renders each object either as a group row or as an account row. Tapping a group
 * calls toggleGroup, which flips the expanded flag on the group and its accounts and refreshes the
 * list; tapping an account in pick mode returns that object as the page result.
 */
package com.solnoren.minibank.view.transfer;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.base.util.CommonUtil;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.view.ui.AdaptableLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker2;
import unnamed.AppSuitLinker3;
import unnamed.AppSuitLinker4;
import unnamed.StringDecoder;

public class FaccAcnInq extends TransferBaseFragment {
    /**
     * Produced by the same StringDecoder call that setInitDataByBundle uses as the bundle key for
     * the JSON data string.
     */
    public static final String DATA_KEY = StringDecoder.decodeBytesFour(new byte[]{}, 2001393870, 524630567, 696635665);
    /**
     * Holds the rows built by resultAdapter and shows an empty-state layout when the adapter has
     * no items.
     */
    public AdaptableLinearLayout listView;
    /**
     * The inflated fragment layout; listView and the close button are looked up inside it.
     */
    public View rootView;
    /**
     * Holds group objects and account objects interleaved in display order, so a position indexes
     * both kinds of row.
     */
    public ResultArrayAdapter resultAdapter;
    /**
     * Position of the group last toggled; the size-change listener sends an accessibility event
     * for the child at this index. Starts at 0.
     */
    public int selectedPosition = 0;
    /**
     * Read from the arguments; while false, taps on account rows do nothing.
     */
    public boolean pickMode;

    @Override
    public void createView(LinearLayout parentLayoutView) {
        // Builds nothing itself; hands the parent layout to addScrollView.
        addScrollView(parentLayoutView);
    }

    @Override
    public void addViewInScrollView(final ScrollView scrollView) {
        // Any Throwable is rethrown unchanged through rethrow, so checked exceptions from the
        // invoke helpers leave without being declared.
        try {
            PCommonActivity activity = this.activity;
            // One of two layouts is picked by comparing a number decoded by StringDecoder with a
            // fixed constant.
            int layoutId = Integer.parseInt(StringDecoder.decodeKeyedBytes(-640276376, new byte[]{},
                    -1865002708, -1659886726)) > 2131492985 ? R.layout.facc_acn_inq : R.layout.dialog_resist_ssh_id;
            int inflateId = AppSuitLinker1.viewInflate;
            // The array length and the slot indices on the next lines come from decoded
            // comparisons; the values are the activity, the layout id and a null parent, the same
            // order used by the direct inflate call in the account branch of getView.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesNine(1314905427, new byte[]{}, -288002309, 1572555423,
                    -650681895)) > 2 ? 3 : 2];
            inflateArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(-1656179635, -697240023, 380210509, new byte[]{}, -1957659366)) > 1 ? 1 : 0] = activity;
            inflateArgs[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, 673093446, -1679735944)) > 0 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, 1105204791, 1235601236)) > 1 ? 2 : 1] = null;
            // Invoked with a null target like a static call; the result is kept in rootView so the
            // findViewById lookups below search inside it.
            View view = rootView = (View) AppSuitLinker1.invoke(null, inflateId, inflateArgs);
            // Width is either -1 or -2 (MATCH_PARENT or WRAP_CONTENT) depending on a decoded
            // comparison; height is always -2 (WRAP_CONTENT).
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Integer.parseInt(StringDecoder.decodeBytesEleven(-1626198076,
                    -705289171, -1595452526, new byte[]{}, 709123904)) > -2 ? -1 : -2, -2);
            int addViewId = AppSuitLinker1.viewGroupAddView;
            Object[] addViewArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, 1105204791, 1235601236)) <= 3 ? 2 : 3];
            addViewArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(-1656179635, -697240023, 380210509, new byte[]{}, -1957659366)) > 1 ? 1 : 0] = view;
            addViewArgs[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, 673093446, -1679735944)) > 0 ? 1 : 0] = params;
            // Attaches the inflated root view to the ScrollView with the params built above.
            AppSuitLinker1.invoke(scrollView, addViewId, addViewArgs);
            // AdapterView에 들어갈 adapter 객체이다.
            resultAdapter = new ResultArrayAdapter(this.activity,
                    Integer.parseInt(StringDecoder.decodeBytesThree(1881623721, -188297190,
                    new byte[]{})) <= 2131492989 ? R.layout.facc_acn_inq_item
                    : R.layout.farm_alert_dialog, new ArrayList<>());

            // 리스트 객체를 구성한다
            (listView = (AdaptableLinearLayout) (View) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[]{R.id.listview}))
                    .setEmptyView(R.layout.view_inquiry_nothing_bottom_line);
            // With no data in the arguments the adapter stays empty and this empty view is what
            // the user sees.
            listView.setShowEmptyView(true);
            // The adapter is attached while still empty; setViewData fills it later through add.
            listView.setAdapter(resultAdapter);

            // 닫기 버튼의 핸들러를 구성한다.
            View closeButton = (View) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[]{R.id.btn_close});
            // The close button just runs the host activity's back handling.
            View.OnClickListener closeListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FaccAcnInq.this.activity.processBackPress();
                }
            };
            AppSuitLinker1.invoke(closeButton, AppSuitLinker1.viewSetOnClickListener, new Object[]{closeListener});

            listView.setOnSizeChangeListener(new AdaptableLinearLayout.OnSizeChangeListener() {
                @Override
                public void onSizeChanged(int w, int h, int oldw, int oldh) {
                    // A zero old height means the first layout pass, which is skipped; later size
                    // changes, such as those after a group is expanded or collapsed, point the
                    // accessibility event at the row at selectedPosition.
                    if (oldh != 0) {
                        FaccAcnInq.this.activity.performSendAccessibilityEvent(FaccAcnInq.this.listView.getChildAt(FaccAcnInq.this.selectedPosition));
                    }
                }
            });

            // Must run last, because setViewData adds items to resultAdapter, which has to exist
            // and be attached by then.
            setInitDataByBundle();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Nothing is restored here; the list is rebuilt from the arguments whenever the view is
     * created.
     */
    @Override
    public void restoreData(Bundle bundle) {}

    /**
     * 인자로 데이타가 넘어왔을 경우, 이를 이용하여 데이타 리스트를 만든다.
     */
    private void setInitDataByBundle() {
        try {
            // Without arguments no data is loaded, pickMode stays false and the empty view is
            // shown.
            Bundle bundle = getArguments();
            if (bundle == null) {
                return;
            }
            String pickModeKey = StringDecoder.decodeBytesFour(277588465, 1154556779, -2132810226,
                    new byte[]{});
            int getBooleanId = AppSuitLinker1.bundleGetBoolean;
            int index = 1;
            Object[] pickModeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, 673093446, -1679735944)) > 0 ? 1 : 0];
            pickModeArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(-1656179635, -697240023, 380210509, new byte[]{}, -1957659366)) > 1 ? 1 : 0] = pickModeKey;
            // The boolean returned through invoke is unboxed into pickMode.
            pickMode = (Boolean) AppSuitLinker1.invoke(bundle, getBooleanId, pickModeArgs);
            String dataKey = StringDecoder.decodeBytesFour(new byte[]{}, 2001393870, 524630567, 696635665);
            int containsKeyId = AppSuitLinker2.bundleContainsKey;
            Object[] containsArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, 673093446, -1679735944)) > 0 ? 1 : 0];
            containsArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(-1656179635, -697240023, 380210509, new byte[]{}, -1957659366)) > 1 ? 1 : 0] = dataKey;
            // The data string is read only when the key exists; otherwise the list stays empty.
            if ((Boolean) AppSuitLinker2.invoke(bundle, containsKeyId, containsArgs)) {
                String resultDataKey = StringDecoder.decodeBytesFour(new byte[]{}, 2001393870, 524630567, 696635665);
                int getStringId = AppSuitLinker1.bundleGetString;
                Object[] getStringArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, 673093446, -1679735944)) > 0 ? 1 : 0];
                getStringArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(-1656179635, -697240023, 380210509, new byte[]{}, -1957659366)) <= 1 ? 0
                        : index] = resultDataKey;
                // The string from the bundle is parsed as a JSON array by setViewData.
                setViewData((String) AppSuitLinker1.invoke(bundle, getStringId, getStringArgs));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so the original throwable is thrown as
     * is without a throws clause; the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Items are JSONObject rows; the layout id passed to the superclass is never used for
     * inflation because getView inflates its own layouts.
     */
    public class ResultArrayAdapter extends ArrayAdapter<JSONObject> {
        public ResultArrayAdapter(Context context, int resLayoutId, List<JSONObject> items) {
            super(context, resLayoutId, items);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            try {
                JSONObject object = getItem(position);
                String expandedKey = StringDecoder.decodeBytesTen(445100924, 2132689750, new byte[]{}, 1607210116, 1428803978);
                // flagOn feeds setFocusable and visible holds 0, which is View.VISIBLE.
                Boolean flagOn = true;
                byte[] flagBytes = new byte[1];
                Integer visible = 0;
                flagBytes[0] = -31;
                // The default for the expanded flag comes from decoding a one-byte array and
                // comparing the result with 1.
                boolean defaultExpanded = Integer.parseInt(StringDecoder.decodeBytesThree(-2001940552, -1582427942, flagBytes)) > 1;
                int optBooleanId = AppSuitLinker2.jsonOptBooleanDefault;
                Object[] expandedArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThree(-771421853, 1184022162, new byte[]{})) > 1 ? 2 : 1];
                expandedArgs[Integer.parseInt(StringDecoder.decodeBytesThree(-2001940552, -1582427942, new byte[]{})) > 1 ? 1 : 0] = expandedKey;
                expandedArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, -423668012, 1576696840, 1314357237)) > 0 ? 1 : 0] = defaultExpanded;
                // optBoolean with a default: the stored expanded flag, or defaultExpanded when the
                // key is missing. It picks the icons of a group row and the visibility of an
                // account row.
                boolean isTurnOnGroup = (Boolean) AppSuitLinker2.invoke(object, optBooleanId, expandedArgs);
                String groupTypeKey = StringDecoder.decodeBytesThree(1762525601, 1614575814, new byte[]{});
                int groupTypeId = AppSuitLinker3.jsonOptBoolean;
                Object[] groupTypeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, -423668012, 1576696840, 1314357237))
                        > 0 ? 1 : 0];
                groupTypeArgs[Integer.parseInt(StringDecoder.decodeBytesThree(-2001940552, -1582427942, new byte[]{})) > 1 ? 1 : 0] = groupTypeKey;
                View view;

                // optBoolean without a default returns false when the key is missing, so such
                // objects are drawn as account rows.
                if ((Boolean) AppSuitLinker3.invoke(object, groupTypeId, groupTypeArgs)) {
                    PCommonActivity activity = FaccAcnInq.this.activity;
                    // The group row layout is again chosen by a decoded comparison.
                    int layoutId = Integer.parseInt(StringDecoder.decodeBytesTwo(-650989019,
                            new byte[]{}, -1401827272)) > 2131492986
                            ? R.layout.facc_acn_inq_group : R.layout.facc_acn_inq;
                    int inflateId = AppSuitLinker1.viewInflate;
                    Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{79}, -596854841, 1299702172,
                            748608584, -1924555207)) > 2 ? 3 : 2];
                    inflateArgs[Integer.parseInt(StringDecoder.decodeBytesThree(-2001940552, -1582427942, new byte[]{})) > 1 ? 1 : 0] = activity;
                    inflateArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, -423668012, 1576696840, 1314357237)) > 0 ? 1 : 0] = layoutId;
                    // A null parent leaves the inflated row unattached; the list attaches it.
                    inflateArgs[2] = null;
                    view = (View) AppSuitLinker1.invoke(null, inflateId, inflateArgs);
                    StringBuilder builder = new StringBuilder();
                    String tagPrefix = StringDecoder.decodeBytesTen(801357203, -428429523, new byte[]{}, 1716478524,
                            974298595);
                    // Builds the tag as a decoded prefix followed by the row position, through
                    // chained StringBuilder append calls.
                    String tag = (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(builder,
                            AppSuitLinker1.stringBuilderAppendString, new Object[]{tagPrefix}), AppSuitLinker1.stringBuilderAppendInt, new Object[]{position}),
                            AppSuitLinker1.stringBuilderToString, new Object[0]);
                    AppSuitLinker2.invoke(view, AppSuitLinker2.viewSetTag, new Object[]{tag});
                    AppSuitLinker2.invoke(view, AppSuitLinker2.viewSetFocusable, new Object[]{flagOn});

                    // Uses this row's position, so the tap toggles exactly the group shown here.
                    View.OnClickListener groupListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FaccAcnInq.this.toggleGroup(position);
                        }
                    };
                    AppSuitLinker1.invoke(view, AppSuitLinker1.viewSetOnClickListener, new Object[]{groupListener});
                    String groupNameKey = StringDecoder.decodeBytesTwo(1548905040, new byte[]{}, 1583758048);
                    String groupNameDefault = StringDecoder.decodeBytesThree(-1589339625, -786656820, new byte[0]);
                    // The group name falls back to a decoded default when the key is missing.
                    CommonUtil.setViewText(view, R.id.group_name,
                            (String) AppSuitLinker1.invoke(object, AppSuitLinker1.jsonOptString, new Object[]{groupNameKey, groupNameDefault}));

                    // Expanded groups get bullet_on and toggle_minus; the content description
                    // comes from a state-specific format filled with the group name.
                    if (isTurnOnGroup) {
                        AppSuitLinker2.invoke((ImageView) (View) AppSuitLinker1.invoke(view, AppSuitLinker1.viewFindViewById,
                                new Object[]{R.id.img_icon}), AppSuitLinker2.imageViewSetImageResource, new Object[]{R.drawable.bullet_on});
                        AppSuitLinker2.invoke((ImageView) (View) AppSuitLinker1.invoke(view, AppSuitLinker1.viewFindViewById,
                                new Object[]{R.id.img_group_indicator}), AppSuitLinker2.imageViewSetImageResource,
                                new Object[]{R.drawable.toggle_minus});
                        String descriptionFormat = StringDecoder.decodeBytesNine(-570355650,
                                new byte[]{}, -501101613, -680895147, -1479888139);
                        Object[] formatArgs = new Object[1];
                        String nameKey = StringDecoder.decodeBytesTwo(1548905040, new byte[]{}, 1583758048);
                        String nameDefault = StringDecoder.decodeBytesThree(-1589339625, -786656820, new byte[0]);
                        formatArgs[0] = (String) AppSuitLinker1.invoke(object, AppSuitLinker1.jsonOptString, new Object[]{nameKey, nameDefault});
                        // String.format receives formatArgs as its varargs array, so the single
                        // element fills the format's placeholder.
                        String description = (String) AppSuitLinker1.invoke(null, AppSuitLinker1.stringFormat, new Object[]{descriptionFormat, formatArgs});
                        AppSuitLinker2.invoke(view, AppSuitLinker2.viewSetContentDescription, new Object[]{description});
                    } else {
                        // Collapsed groups get bullet_off and toggle_plus, with a different
                        // description format.
                        AppSuitLinker2.invoke((ImageView) (View) AppSuitLinker1.invoke(view, AppSuitLinker1.viewFindViewById,
                                new Object[]{R.id.img_icon}), AppSuitLinker2.imageViewSetImageResource, new Object[]{R.drawable.bullet_off});
                        AppSuitLinker2.invoke((ImageView) (View) AppSuitLinker1.invoke(view, AppSuitLinker1.viewFindViewById,
                                new Object[]{R.id.img_group_indicator}), AppSuitLinker2.imageViewSetImageResource,
                                new Object[]{R.drawable.toggle_plus});
                        String descriptionFormat = StringDecoder.decodeBytesEleven(-2032360556, 442413909, -1574207393,
                                new byte[]{}, -631256940);
                        Object[] formatArgs = new Object[1];
                        String nameKey = StringDecoder.decodeBytesTwo(1548905040, new byte[]{}, 1583758048);
                        String nameDefault = StringDecoder.decodeBytesThree(-1589339625, -786656820, new byte[0]);
                        formatArgs[0] = (String) AppSuitLinker1.invoke(object, AppSuitLinker1.jsonOptString, new Object[]{nameKey, nameDefault});
                        String description = (String) AppSuitLinker1.invoke(null, AppSuitLinker1.stringFormat, new Object[]{descriptionFormat, formatArgs});
                        AppSuitLinker2.invoke(view, AppSuitLinker2.viewSetContentDescription, new Object[]{description});
                    }
                } else {
                    PCommonActivity activity = FaccAcnInq.this.activity;
                    // Account rows always use facc_acn_inq_item, passed directly rather than
                    // through a decoded choice.
                    view = (View) AppSuitLinker1.invoke(null, AppSuitLinker1.viewInflate,
                            new Object[]{activity, R.layout.facc_acn_inq_item, null});
                    AppSuitLinker2.invoke(view, AppSuitLinker2.viewSetFocusable, new Object[]{flagOn});

                    View.OnClickListener itemListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The account's position goes to processMoveToCallPage, which acts
                            // only in pick mode.
                            FaccAcnInq.this.processMoveToCallPage(position);
                        }
                    };
                    AppSuitLinker1.invoke(view, AppSuitLinker1.viewSetOnClickListener, new Object[]{itemListener});
                    String nicknameKey = StringDecoder.decodeBytesOne(new byte[]{}, -702598569,
                            296737861);
                    String nicknameDefault = StringDecoder.decodeBytesThree(-1589339625, -786656820, new byte[0]);
                    // Nickname, account name and account number each fall back to the same decoded
                    // default when their key is missing.
                    CommonUtil.setViewText(view, R.id.text_accnt_nickname,
                            (String) AppSuitLinker1.invoke(object, AppSuitLinker1.jsonOptString, new Object[]{nicknameKey, nicknameDefault}));
                    String accountNameKey = StringDecoder.decodeBytesTenM(-640576608, 1598418088, -247358304, 1133809893,
                            new byte[]{});
                    String accountNameDefault = StringDecoder.decodeBytesThree(-1589339625, -786656820, new byte[0]);
                    CommonUtil.setViewText(view, R.id.text_accnt_name,
                            (String) AppSuitLinker1.invoke(object, AppSuitLinker1.jsonOptString, new Object[]{accountNameKey, accountNameDefault}));
                    String accountNumKey = StringDecoder.decodeBytesThree(-767509957, 894180531,
                            new byte[]{});
                    String accountNumDefault = StringDecoder.decodeBytesThree(-1589339625, -786656820, new byte[0]);
                    CommonUtil.setViewText(view, R.id.text_accnt_num,
                            (String) AppSuitLinker1.invoke(object, AppSuitLinker1.jsonOptString, new Object[]{accountNumKey, accountNumDefault}));
                    // The bank name is put into a decoded format string before being shown.
                    String bankNameFormat = StringDecoder.decodeBytesEleven(1787429894, 658064589, 698466399, new byte[]{}, -1712093198);
                    Object[] formatArgs = new Object[1];
                    String bankNameKey = StringDecoder.decodeBytesTen(1932472905, 2011551924,
                            new byte[]{}, 642235522,
                            -479346364);
                    String bankNameDefault = StringDecoder.decodeBytesThree(-1589339625, -786656820, new byte[0]);
                    formatArgs[0] = (String) AppSuitLinker1.invoke(object, AppSuitLinker1.jsonOptString, new Object[]{bankNameKey, bankNameDefault});
                    CommonUtil.setViewText(view, R.id.text_bank_name,
                            (String) AppSuitLinker1.invoke(null, AppSuitLinker1.stringFormat, new Object[]{bankNameFormat, formatArgs}));
                    int setVisibilityId = AppSuitLinker1.viewSetVisibility;
                    // Expanded rows are VISIBLE (0) and collapsed rows are GONE (8); collapsed
                    // accounts stay in the adapter and only their views are hidden.
                    if (isTurnOnGroup) {
                        AppSuitLinker1.invoke(view, setVisibilityId, new Object[]{visible});
                    } else {
                        AppSuitLinker1.invoke(view, setVisibilityId, new Object[]{8});
                    }
                }

                // 마지막 항목은 하단 라인을 숨긴다
                if (position == getCount() - 1) {
                    // Sets the bottom line GONE (8) on the row at getCount() - 1.
                    AppSuitLinker1.invoke((View) AppSuitLinker1.invoke(view, AppSuitLinker1.viewFindViewById,
                            new Object[]{R.id.bottom_line}), AppSuitLinker1.viewSetVisibility, new Object[]{8});
                } else {
                    // Every other row sets its bottom line VISIBLE explicitly.
                    AppSuitLinker1.invoke((View) AppSuitLinker1.invoke(view, AppSuitLinker1.viewFindViewById,
                            new Object[]{R.id.bottom_line}), AppSuitLinker1.viewSetVisibility, new Object[]{visible});
                }

                return view;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Same unchecked rethrow as the outer class, kept so the inner class can call it directly.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    private void toggleGroup(int position) {
        // Set before any work, so the size-change listener can send its accessibility event to
        // this row after the refresh.
        selectedPosition = position;
        try {
            JSONObject object = resultAdapter.getItem(position);
            // optBoolean without a default reads a missing flag as false, that is, collapsed.
            boolean isTurnOnGroup = object.optBoolean(StringDecoder.decodeBytesFour(new byte[]{}, 1390212798, -1917679204, 49512389));
            String groupName = object.optString(StringDecoder.decodeBytesEleven(-1058148985, 1295489221, -2069896296, new byte[]{},
                    -2106258929), StringDecoder.decodeBytesThree(-1345108993, -388999371, new byte[0]));

            // 펼침 상태를 반전한다
            boolean toggled;
            // Each branch of the ternary makes its own decoded comparison based on the current
            // state; the result is written back under the same key it was read from.
            if (!isTurnOnGroup ? Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, 673093446, -1679735944)) > 0
                    : Integer.parseInt(StringDecoder.decodeBytesEleven(-1656179635, -697240023, 380210509, new byte[]{}, -1957659366)) > 1) {
                toggled = true;
            } else {
                toggled = false;
            }
            object.put(StringDecoder.decodeBytesFour(new byte[]{}, 1390212798, -1917679204, 49512389), toggled);

            int i;
            // The scan's start index, 0 or 1, comes from a decoded comparison.
            if (Integer.parseInt(StringDecoder.decodeBytesEleven(-1656179635, -697240023, 380210509, new byte[]{}, -1957659366)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            for (; i < resultAdapter.getCount(); i++) {
                JSONObject groupObject = resultAdapter.getItem(i);
                // Only rows whose group flag is false (accounts) and whose group name equals this
                // header's get the new state. The header's name is read under the key
                // createGroupData writes, the account's under the key setViewData reads.
                if (!groupObject.optBoolean(StringDecoder.decodeBytesOne(new byte[]{}, 2143298167, -79426366))
                        && groupName.equals(groupObject.optString(StringDecoder.decodeBytesTen(191280854, 1275175816,
                        new byte[]{}, 993574905,
                        1050500871), StringDecoder.decodeBytesThree(-1345108993, -388999371, new byte[0])))) {
                    groupObject.put(StringDecoder.decodeBytesFour(new byte[]{}, 1390212798, -1917679204, 49512389), toggled);
                }
            }

            // Redraws the rows so getView applies the new icons and account visibility.
            listView.performRefresh();

        } catch (JSONException e) {
            // JSON errors are only logged; flags already written keep their new values.
            LogUtil.e(TAG,
                    StringDecoder.decodeBytesFour(new byte[]{}, -107298532,
                    -1348006108, -889384408), e);
        }
    }

    /**
     * 수신된 데이타 문자열(Json array String)으로부터 JSON 오브젝트 리스트를 구성하고 이를 리스트에 세팅한다
     *
     * @param resultData 데이타 문자열
     */
    private void setViewData(String resultData) {
        try {
            // Maps each group name to its header object, so every distinct name gets exactly one
            // header, created at its first occurrence.
            HashMap<String, JSONObject> map = new HashMap<>();
            // Example: accounts with groups A, B, A give rows [A header, acc1, B header, acc2,
            // acc3]; acc3 sits after B's account but still toggles with A, because toggleGroup
            // matches by name.
            JSONArray arrayData = new JSONArray(resultData);
            int i;
            if (Integer.parseInt(StringDecoder.decodeBytesEleven(-1656179635, -697240023, 380210509, new byte[]{}, -1957659366)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            // The loop's start index, 0 or 1, comes from a decoded comparison.
            for (; i < arrayData.length(); i++) {
                JSONObject object = arrayData.getJSONObject(i);

                //그룹명 획득
                String groupName = object.getString(StringDecoder.decodeBytesTen(191280854, 1275175816,
                        new byte[]{}, 993574905,
                        1050500871));
                if (!map.containsKey(groupName)) {
                    JSONObject groupObject = createGroupData(groupName);
                    map.put(groupName, groupObject);
                    resultAdapter.add(groupObject);
                }

                // Marks the account with the group flag and the expanded flag, each value taken
                // from a decoded comparison, before it is added.
                object.put(StringDecoder.decodeBytesOne(new byte[]{}, 2143298167, -79426366),
                        Integer.parseInt(StringDecoder.decodeBytesEleven(-1656179635, -697240023, 380210509, new byte[]{}, -1957659366)) > 1);
                object.put(StringDecoder.decodeBytesFour(new byte[]{}, 1390212798, -1917679204, 49512389),
                        Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, 673093446, -1679735944)) > 0);

                // The account goes in after its header when the header was just created, otherwise
                // at the end of the list.
                resultAdapter.add(object);
            }

        } catch (JSONException e) {
            // Parse errors are only logged; the list keeps whatever rows were added before the
            // failure.
            LogUtil.e(TAG,
                    StringDecoder.decodeBytesFour(new byte[]{}, -107298532,
                    -1348006108, -889384408), e);
        }
    }

    /**
     * 선택 모드일 경우 해당 포지션의 항목을 결과로 넘기고 화면을 종료한다
     *
     * @param position 포지션
     */
    private void processMoveToCallPage(int position) {
        // Outside pick mode the tap is ignored.
        if (pickMode) {
            JSONObject pickObject = resultAdapter.getItem(position);
            // Only account rows have this listener, so the object returned is always an account,
            // paired with the page's request code.
            activity.finishPageForResult(getRequestCode(), pickObject);
        }
    }

    /**
     * Builds a header object holding the group flag, the group name and the expanded flag under
     * the keys setViewData and toggleGroup use.
     */
    private JSONObject createGroupData(String groupName) throws JSONException {
        try {
            JSONObject groupObject = new JSONObject();
            String groupFlagKey = StringDecoder.decodeBytesOne(new byte[]{}, 2143298167, -79426366);
            byte[] flagBytes = new byte[1];
            int zeroIndex = 0;
            flagBytes[0] = -59;
            // The group flag value comes from decoding a one-byte array and comparing the result
            // with 0.
            boolean isGroup = Integer.parseInt(StringDecoder.decodeBytesOne(flagBytes, 673093446, -1679735944)) > 0;
            int putBooleanId = AppSuitLinker4.jsonPutBoolean;
            Object[] groupFlagArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, 1105204791, 1235601236)) > 1 ? 2 : 1];
            groupFlagArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(-1656179635, -697240023, 380210509, new byte[]{}, -1957659366)) > 1 ? 1 : 0] = groupFlagKey;
            groupFlagArgs[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, 673093446, -1679735944)) > 0 ? 1 : 0] = isGroup;
            // The returned JSONObject is not used; the put is made on groupObject itself.
            JSONObject groupFlagResult = (JSONObject) AppSuitLinker4.invoke(groupObject, putBooleanId, groupFlagArgs);
            String groupNameKey = StringDecoder.decodeBytesEleven(-1058148985, 1295489221, -2069896296, new byte[]{}, -2106258929);
            int putObjectId = AppSuitLinker3.jsonPutObject;
            Object[] groupNameArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, 1105204791, 1235601236)) > 3 ? 3 : 2];
            groupNameArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(-1656179635, -697240023, 380210509, new byte[]{}, -1957659366)) > 1 ? 1 : 0] = groupNameKey;
            groupNameArgs[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, 673093446, -1679735944)) > 0 ? 1 : 0] = groupName;
            JSONObject groupNameResult = (JSONObject) AppSuitLinker3.invoke(groupObject, putObjectId, groupNameArgs);
            String expandedKey = StringDecoder.decodeBytesFour(new byte[]{}, 1390212798, -1917679204, 49512389);
            boolean isExpanded = Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, 673093446, -1679735944)) > 0;
            int putExpandedId = AppSuitLinker4.jsonPutBoolean;
            Object[] expandedArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, 1105204791, 1235601236)) > 3 ? 3 : 2];
            expandedArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(-1656179635, -697240023, 380210509, new byte[]{}, -1957659366)) > 1 ? 1 : zeroIndex] = expandedKey;
            // The value slot is fixed at index 1, while the key's index comes from a decoded
            // comparison.
            expandedArgs[1] = isExpanded;
            JSONObject expandedResult = (JSONObject) AppSuitLinker4.invoke(groupObject, putExpandedId, expandedArgs);
            // Returns the header for setViewData to store in its map and add to the adapter.
            return groupObject;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
