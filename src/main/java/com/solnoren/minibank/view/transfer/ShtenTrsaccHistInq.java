/*
 * Shows a list of saved short-transfer entries built from JSON rows, plus a guide area and three
 * buttons, all inflated into a scroll view. Setup runs in addViewInScrollView: it builds the
 * views, resets state, then calls setInitDataByBundle, which fills the guide from cached content
 * and reads two boolean arguments; the second decides whether setViewData loads rows from the
 * application's stored response. Tapping a row either hands that row back to the calling page or
 * copies its fields into requestBundle and opens another page. The register button checks the row
 * limit first, and the manage and close buttons navigate without using row data.
 */
package com.solnoren.minibank.view.transfer;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.application.PApplication;
import com.solnoren.minibank.base.util.CommonUtil;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.util.NetDataParseUtil;
import com.solnoren.minibank.base.util.PJsonUtil;
import com.solnoren.minibank.base.util.StringUtil;
import com.solnoren.minibank.base.util.contentCashingUtil.CashingUtil;
import com.solnoren.minibank.view.ui.AdaptableLinearLayout;
import com.solnoren.minibank.view.ui.DotNotificationView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker2;
import unnamed.StringDecoder;

/**
 * 단기이체내역
 *
 */
public class ShtenTrsaccHistInq extends TransferBaseFragment {

    /**
     * fromBundle comes from the first boolean argument and selectionOnly from a field of the
     * loaded response. If either is true, the screen works in pick mode: register and manage are
     * hidden, close is shown, and a row tap returns the row through finishPageForResult instead of
     * opening a new page.
     */
    public boolean fromBundle, selectionOnly;

    /**
     * Root of the inflated content; every view lookup in addViewInScrollView searches from it, so
     * it must be set before those lookups.
     */
    public View rootView;

    /**
     * Rows come from resultAdapter; when the adapter has no rows, the empty view set in
     * addViewInScrollView is shown.
     */
    public AdaptableLinearLayout resultListView;

    /**
     * Gets one gray-dot entry per cached guide item. It is hidden when the cached content fails to
     * parse or when the loaded list ends up empty.
     */
    public DotNotificationView guideDot;

    /**
     * Only setViewData changes the visibility of these buttons; if it never runs, they keep
     * whatever the layout declares.
     */
    public Button registerButton, closeButton, manageButton;

    /**
     * Holds one JSONObject per row; its count is what validation compares against the limit of 15.
     */
    public ShtenTrsaccHistInq.ResultArrayAdapter resultAdapter;

    /**
     * A shared scratch bundle, created in addViewInScrollView and cleared before each navigation,
     * so values from an earlier tap are never carried into the next request.
     */
    public Bundle requestBundle;

    /**
     * Does nothing; all setup for this screen is done while the scroll view content is built.
     */
    @Override
    public void onPageInit(Bundle bundle) {
    }

    @Override
    public void createView(LinearLayout mainLayout) {
        // The page layout holds only a scroll view; its content is built in addViewInScrollView,
        // which receives that scroll view.
        addScrollView(mainLayout);
    }

    /**
     * The order matters: the adapter, guideDot and buttons are all assigned before
     * setInitDataByBundle runs, because that method and setViewData use each of them. Any
     * Throwable, checked or not, leaves through sneakyThrow unchanged.
     */
    @Override
    public void addViewInScrollView(final ScrollView scrollView) {
        try {
            // The layout is chosen by comparing a decoded number with a fixed constant, so which
            // of the two layouts is inflated depends on that decoded value.
            int layoutId = Integer.parseInt(StringDecoder.decodeQuintBytesSecond(-1366566214, new byte[]{}, -845025504, -1876178329, -1345125344)) > 2131493124 ? R.layout.shten_trsacc_hist_inq_item : R.layout.shten_trsacc_hist_inq;
            // The inflate argument array gets its size and its slot positions from decoded
            // numbers; its slots take the activity, the layout id and a null.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeQuadBytesThird(1723277334, -1711870327, new byte[]{}, -265017841)) <= 4 ? 3 : 4];
            inflateArgs[Integer.parseInt(StringDecoder.decodeTripleBytesSecond(-302814504, new byte[]{}, -1158234555)) > 1 ? 1 : 0] = activity;
            inflateArgs[Integer.parseInt(StringDecoder.decodeQuadBytesThird(825065414, -1082550871, new byte[]{}, -774773526)) > 0 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decodeQuintBytesSecond(-893690700, new byte[]{}, -1016533024, 1207272278, -114720504)) > 1 ? 2 : 1] = null;
            // The INFLATE result is cast to View and also kept in rootView, so the call must
            // return a View or this line throws ClassCastException.
            View view = rootView = (View) AppSuitLinker1.invoke(null, AppSuitLinker1.INFLATE, inflateArgs);
            // The width is -1 (MATCH_PARENT) or -2 (WRAP_CONTENT), depending on a decoded
            // comparison; the height is always WRAP_CONTENT.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Integer.parseInt(StringDecoder.decodeQuintBytesSecond(350995968, new byte[]{}, -1988717450, -1954289248, 300697716)) > -2 ? -1 : -2, -2);
            Object[] addViewArgs = new Object[Integer.parseInt(StringDecoder.decodeQuintBytesSecond(-893690700, new byte[]{}, -1016533024, 1207272278, -114720504)) > 1 ? 2 : 1];
            addViewArgs[Integer.parseInt(StringDecoder.decodeTripleBytesSecond(-302814504, new byte[]{}, -1158234555)) > 1 ? 1 : 0] = view;
            addViewArgs[Integer.parseInt(StringDecoder.decodeQuadBytesThird(825065414, -1082550871, new byte[]{}, -774773526)) > 0 ? 1 : 0] = params;
            // Attaches the inflated view to the scroll view with the params built above; the
            // argument slots are filled the same way as for INFLATE.
            AppSuitLinker1.invoke(scrollView, AppSuitLinker1.ADD_VIEW, addViewArgs);
            // The adapter starts with an empty list, and rows arrive only through setViewData. The
            // row layout passed here is chosen by another decoded comparison.
            resultAdapter = new ShtenTrsaccHistInq.ResultArrayAdapter(activity, Integer.parseInt(StringDecoder.decodeQuadBytesFirst(new byte[]{}, 1107727886, -2003239502, -1056395270)) > 2131493123 ? R.layout.shten_trsacc_hist_inq_item : R.layout.shten_trsacc_hist_inq, new ArrayList<>());
            resultListView = (AdaptableLinearLayout) AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID, new Object[]{R.id.listview});
            // With the empty view enabled, a screen that never loads rows shows the "nothing
            // found" layout instead of a blank area.
            resultListView.setEmptyView(R.layout.view_inquiry_nothing_bottom_line);
            resultListView.setShowEmptyView(true);
            resultListView.setAdapter(resultAdapter);
            guideDot = (DotNotificationView) AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID, new Object[]{R.id.guide});
            registerButton = (Button) AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID, new Object[]{R.id.btn_register});
            // Register goes through processMoveToRegist, which may refuse and show a warning
            // instead of navigating.
            AppSuitLinker1.invoke(registerButton, AppSuitLinker1.BUTTON_SET_ON_CLICK_LISTENER, new Object[]{new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    processMoveToRegist();
                }
            }});
            manageButton = (Button) AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID, new Object[]{R.id.btn_manage});
            AppSuitLinker1.invoke(manageButton, AppSuitLinker1.BUTTON_SET_ON_CLICK_LISTENER, new Object[]{new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processMoveToManage();
                }
            }});
            // Close is the only exit button shown in pick mode; it delegates to the activity's
            // back handling.
            closeButton = (Button) AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID, new Object[]{R.id.btn_close});
            AppSuitLinker1.invoke(closeButton, AppSuitLinker1.BUTTON_SET_ON_CLICK_LISTENER, new Object[]{new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.processBackPress();
                }
            }});
            // Reset before reading arguments, so flags left over from an earlier build of this
            // view cannot leak in; setInitDataByBundle may then set fromBundle to true.
            requestBundle = new Bundle();
            fromBundle = false;
            selectionOnly = false;
            setInitDataByBundle();
        } catch (Throwable throwable) {
            // The throw keyword is needed only to satisfy the compiler, because sneakyThrow never
            // returns normally.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs in two phases. First, guide items come from cached content, and a JSON failure there
     * only hides the guide. Second, flags come from the fragment arguments. Only JSONException is
     * caught, so a failure while reading the cache reaches the caller.
     */
    private void setInitDataByBundle() throws Throwable {
        try {
            // The cache key is built with String.format from a decoded pattern and this page's id,
            // so each page reads its own cached entry.
            String format = StringDecoder.decodeQuintBytesThird(1367570869, 107785067, new byte[]{}, 1872137293, -2063508759);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeQuadBytesThird(825065414, -1082550871, new byte[]{}, -774773526)) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decodeTripleBytesSecond(-302814504, new byte[]{}, -1158234555)) > 1 ? 1 : 0] = getPageId();
            String response;
            // The cached bytes are turned into a String with the platform default charset before
            // JSON parsing.
            response = new String(CashingUtil.readContent(activity, String.format(format, formatArgs)));
            // Walks object, then nested object, then array. A missing key at any level throws
            // JSONException, which goes to the catch below.
            JSONArray jsonArray = new JSONObject(response).getJSONObject(StringDecoder.decodeQuintBytesThird(1825762172, -52922153, new byte[]{}, -541140568, -337973073)).getJSONArray(StringDecoder.decodeQuintBytesFourth(789988156, -422001028, 125314834, new byte[]{}, 506343569));
            // The start index comes from a decoded comparison. Each array element adds one dot
            // entry; optString gives an empty string when the field is absent, so an element
            // without a title still adds an entry.
            for (int i = Integer.parseInt(StringDecoder.decodeTripleBytesSecond(-302814504, new byte[]{}, -1158234555)) > 1 ? 1 : 0; i < jsonArray.length(); i++) {
                String title = jsonArray.getJSONObject(i).optString(StringDecoder.decodeQuintBytesFifth(1270694016, -435805840, -2139091277, -123118108, new byte[]{}));
                guideDot.addContentGrayDot(title);
            }
            // The visibility value is computed from a decoded comparison, not taken from a View
            // constant.
            guideDot.setVisibility(Integer.parseInt(StringDecoder.decodeTripleBytesSecond(-302814504, new byte[]{}, -1158234555)) > 1 ? 1 : 0);
        } catch (JSONException e) {
            LogUtil.error(TAG, StringDecoder.decodeQuintBytesFifth(-896291687, 346509330, -1582698409, -1121233364, new byte[]{}), e);
            // Hiding the guide here does not stop the method; argument handling below still runs.
            guideDot.setVisibility(View.GONE);
        }
        Bundle bundle = getArguments();
        // Without arguments, both flags stay false and setViewData never runs, so the list stays
        // empty and shows its empty view.
        if (bundle == null) return;
        String firstKey = StringDecoder.decodeQuadBytesThird(726620433, 1846489868, new byte[]{}, -1690131162);
        Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeQuadBytesThird(825065414, -1082550871, new byte[]{}, -774773526)) > 0 ? 1 : 0];
        firstArgs[Integer.parseInt(StringDecoder.decodeTripleBytesSecond(-302814504, new byte[]{}, -1158234555)) > 1 ? 1 : 0] = firstKey;
        // The result is cast to Boolean and auto-unboxed, so the call must return a non-null
        // Boolean.
        fromBundle = (Boolean) AppSuitLinker1.invoke(bundle, AppSuitLinker1.GET_BOOLEAN, firstArgs);
        String secondKey = StringDecoder.decodeTripleBytesSecond(-732719980, new byte[]{}, 1839729830);
        Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decodeQuadBytesThird(825065414, -1082550871, new byte[]{}, -774773526)) > 0 ? 1 : 0];
        secondArgs[Integer.parseInt(StringDecoder.decodeTripleBytesSecond(-302814504, new byte[]{}, -1158234555)) > 1 ? 1 : 0] = secondKey;
        // Only when the second argument flag is true are rows loaded from the response held by the
        // application object. Otherwise the button visibilities are never set by this class.
        if ((Boolean) AppSuitLinker1.invoke(bundle, AppSuitLinker1.GET_BOOLEAN, secondArgs))
            setViewData(((PApplication) AppSuitLinker1.invoke(getActivity(), AppSuitLinker1.GET_APPLICATION, new Object[Integer.parseInt(StringDecoder.decodeTripleBytesSecond(-302814504, new byte[]{}, -1158234555)) > 1 ? 1 : 0])).getResponse());
    }

    /**
     * Fills the adapter from the response, then chooses the button set based on selectionOnly,
     * fromBundle and whether the response reported items.
     */
    private void setViewData(JSONObject response) {
        try {
            JSONObject result = PJsonUtil.getJSONObject(response, StringDecoder.decodeQuadBytesSecond(1810450324, new byte[]{-87, 114, -127, -37, -73, 100, -108, -125, -83, 98, -125, -111, -91, 117, -121}, -1463282513, -665214948));
            // Clearing first means a repeated call replaces the rows instead of appending
            // duplicates.
            resultAdapter.clear();
            // getBoolean throws JSONException when the field is missing. In that case the adapter
            // has already been cleared and the buttons keep their previous visibility.
            boolean hasItems = result.getBoolean(StringDecoder.decodeQuintBytesSecond(133115071, new byte[]{}, -1273034081, 701011866, -1056622617));
            // Rows are added only if the flag is true and the array key exists. A true flag with
            // no array leaves the list empty but still shows manage in normal mode.
            if (hasItems && result.has(StringDecoder.decodeQuadBytesFourth(-518436355, -1517176412, 1789158449, new byte[]{}))) {
                JSONArray output = PJsonUtil.getJSONArray(result, StringDecoder.decodeQuadBytesFourth(-518436355, -1517176412, 1789158449, new byte[]{}));
                for (int i = Integer.parseInt(StringDecoder.decodeTripleBytesSecond(-302814504, new byte[]{}, -1158234555)) > 1 ? 1 : 0; i < output.length(); i++) {
                    resultAdapter.add(output.getJSONObject(i));
                }
            }
            // With no rows there is nothing for the guide to explain, so it is hidden even if it
            // was filled from cache.
            if (resultAdapter.isEmpty()) {
                guideDot.setVisibility(View.GONE);
            }
            // Calling equals on the decoded constant never dereferences the response value, and
            // optString returns an empty string rather than null when the field is missing.
            selectionOnly = StringDecoder.decodeQuintBytesSecond(794774320, new byte[]{}, 2090085505, -473097187, 356657114).equals(result.optString(StringDecoder.decodeQuintBytesThird(-418247722, -1185673992, new byte[]{}, -333954848, 1510282807)));
            // Example: if the arguments set fromBundle to true and the response leaves
            // selectionOnly false, register and manage are still hidden and close is shown.
            if (selectionOnly || fromBundle) {
                registerButton.setVisibility(View.GONE);
                manageButton.setVisibility(View.GONE);
                closeButton.setVisibility(Integer.parseInt(StringDecoder.decodeTripleBytesSecond(-302814504, new byte[]{}, -1158234555)) > 1 ? 1 : 0);
            } else {
                registerButton.setVisibility(Integer.parseInt(StringDecoder.decodeTripleBytesSecond(-302814504, new byte[]{}, -1158234555)) > 1 ? 1 : 0);
                // Manage appears only when the response said it has items. An empty result
                // therefore offers only register.
                manageButton.setVisibility(hasItems ? (Integer.parseInt(StringDecoder.decodeTripleBytesSecond(-302814504, new byte[]{}, -1158234555)) > 1 ? 1 : 0) : View.GONE);
                closeButton.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            // The adapter was already cleared before the failure, so the list shows its empty
            // view.
            LogUtil.error(TAG, StringDecoder.decodeQuintBytesFifth(-896291687, 346509330, -1582698409, -1121233364, new byte[]{}), e);
        }
    }

    /**
     * 입력조건 확인
     *
     * @return 조건 불충족 시 안내 문구, 충족하면 null
     */
    private String validation() {
        // Registration is refused once the list holds 15 or more rows. For example, 14 rows
        // returns null and registration proceeds, while 15 returns the message. Which string
        // resource is used depends on a decoded comparison.
        if (resultAdapter.getCount() >= 15) {
            return getString(Integer.parseInt(StringDecoder.decodeQuintBytesFourth(1148082980, -1639593959, -236926540, new byte[]{}, -2066271381)) <= 2131691007 ? R.string.short_transfer_maximum : R.string.short_transfer_name);
        }
        return null;
    }

    /**
     * position is the one captured by the row's click listener in getView. In pick mode the chosen
     * row itself is returned to the calling page and nothing is put in requestBundle.
     */
    private void processMoveToTransfer(int position) {
        try {
            JSONObject target = resultAdapter.getItem(position);
            if (fromBundle || selectionOnly) {
                activity.finishPageForResult(getPageId(), target);
                return;
            }
            // The bundle is cleared before refilling, so no key from an earlier navigation
            // survives into this request.
            AppSuitLinker2.dispatch(requestBundle, AppSuitLinker2.CLEAR, new Object[Integer.parseInt(StringDecoder.decodeTripleBytesSecond(-302814504, new byte[]{}, -1158234555)) > 1 ? 1 : 0]);
            String firstKey = StringDecoder.decodeQuadBytesFirst(new byte[]{}, 1043590666, 854792670, 2121710874);
            String firstField = StringDecoder.decodeQuintBytesFifth(1466861772, 1401115166, 1897980633, 140671898, new byte[]{});
            String firstDefault = StringDecoder.decodeQuadBytesSecond(1639192951, new byte[0], 868245050, -215674092);
            Object[] firstOptArgs = new Object[Integer.parseInt(StringDecoder.decodeQuintBytesSecond(-893690700, new byte[]{}, -1016533024, 1207272278, -114720504)) <= 3 ? 2 : 3];
            firstOptArgs[Integer.parseInt(StringDecoder.decodeTripleBytesSecond(-302814504, new byte[]{}, -1158234555)) > 1 ? 1 : 0] = firstField;
            firstOptArgs[Integer.parseInt(StringDecoder.decodeQuadBytesThird(825065414, -1082550871, new byte[]{}, -774773526)) > 0 ? 1 : 0] = firstDefault;
            // Reads one field of the row, using a decoded default when the field is absent. That
            // same default is what processMoveToRegist stores for every row-derived key.
            String firstValue = (String) AppSuitLinker1.invoke(target, AppSuitLinker1.OPT_STRING_WITH_DEFAULT, firstOptArgs);
            Object[] firstPutArgs = new Object[Integer.parseInt(StringDecoder.decodeQuintBytesSecond(-893690700, new byte[]{}, -1016533024, 1207272278, -114720504)) > 1 ? 2 : 1];
            firstPutArgs[Integer.parseInt(StringDecoder.decodeTripleBytesSecond(-302814504, new byte[]{}, -1158234555)) > 1 ? 1 : 0] = firstKey;
            firstPutArgs[Integer.parseInt(StringDecoder.decodeQuadBytesThird(825065414, -1082550871, new byte[]{}, -774773526)) > 0 ? 1 : 0] = firstValue;
            AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.PUT_STRING, firstPutArgs);
            String secondKey = StringDecoder.decodeQuintBytesThird(1240692389, -1671058557, new byte[]{}, 56450353, -443159701);
            String secondField = StringDecoder.decodeTripleBytesSecond(186313475, new byte[]{}, 1249101578);
            String secondDefault = StringDecoder.decodeQuadBytesSecond(1639192951, new byte[0], 868245050, -215674092);
            Object[] secondOptArgs = new Object[Integer.parseInt(StringDecoder.decodeQuintBytesSecond(-893690700, new byte[]{}, -1016533024, 1207272278, -114720504)) > 1 ? 2 : 1];
            secondOptArgs[Integer.parseInt(StringDecoder.decodeTripleBytesSecond(-302814504, new byte[]{}, -1158234555)) > 1 ? 1 : 0] = secondField;
            secondOptArgs[Integer.parseInt(StringDecoder.decodeQuadBytesThird(825065414, -1082550871, new byte[]{}, -774773526)) > 0 ? 1 : 0] = secondDefault;
            String secondRaw = (String) AppSuitLinker1.invoke(target, AppSuitLinker1.OPT_STRING_WITH_DEFAULT, secondOptArgs);
            // The second field is passed through the REPLACE call with two decoded strings before
            // it is stored, so it may differ from the row's raw text.
            String secondValue = (String) AppSuitLinker1.invoke(secondRaw, AppSuitLinker1.REPLACE, new Object[]{StringDecoder.decodeQuadBytesFirst(new byte[]{}, 346629077, 1461324616, -1452578369), StringDecoder.decodeQuadBytesSecond(1639192951, new byte[0], 868245050, -215674092)});
            AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.PUT_STRING, new Object[]{secondKey, secondValue});
            String thirdKey = StringDecoder.decodeQuadBytesSecond(519952180, new byte[]{}, 1069695793, -1025581707);
            String thirdRaw = (String) AppSuitLinker1.invoke(target, AppSuitLinker1.OPT_STRING_WITH_DEFAULT, new Object[]{StringDecoder.decodeQuintBytesFirst(new byte[]{}, -984727115, -1658203880, 1862468208, 466709756), StringDecoder.decodeQuadBytesSecond(1639192951, new byte[0], 868245050, -215674092)});
            // The third field gets the same REPLACE treatment as the second before it is stored.
            String thirdValue = (String) AppSuitLinker1.invoke(thirdRaw, AppSuitLinker1.REPLACE, new Object[]{StringDecoder.decodeQuadBytesFirst(new byte[]{}, 346629077, 1461324616, -1452578369), StringDecoder.decodeQuadBytesSecond(1639192951, new byte[0], 868245050, -215674092)});
            AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.PUT_STRING, new Object[]{thirdKey, thirdValue});
            // These five entries copy row fields unchanged, each falling back to the same decoded
            // default when missing.
            AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.PUT_STRING, new Object[]{StringDecoder.decodeQuintBytesFirst(new byte[]{}, 1425290603, 1995369031, 1993629332, 425461096), (String) AppSuitLinker1.invoke(target, AppSuitLinker1.OPT_STRING_WITH_DEFAULT, new Object[]{StringDecoder.decodeQuadBytesFourth(-1739601587, -1076359173, -1627234652, new byte[]{}), StringDecoder.decodeQuadBytesSecond(1639192951, new byte[0], 868245050, -215674092)})});
            AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.PUT_STRING, new Object[]{StringDecoder.decodeQuadBytesFirst(new byte[]{}, -781577016, 1939682961, 908570524), (String) AppSuitLinker1.invoke(target, AppSuitLinker1.OPT_STRING_WITH_DEFAULT, new Object[]{StringDecoder.decodeQuintBytesSecond(-1641283494, new byte[]{}, -1930141260, 1596644158, 342576861), StringDecoder.decodeQuadBytesSecond(1639192951, new byte[0], 868245050, -215674092)})});
            AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.PUT_STRING, new Object[]{StringDecoder.decodeTripleBytesSecond(75434271, new byte[]{}, -660058468), (String) AppSuitLinker1.invoke(target, AppSuitLinker1.OPT_STRING_WITH_DEFAULT, new Object[]{StringDecoder.decodeTripleBytesSecond(2114395585, new byte[]{}, -1920250548), StringDecoder.decodeQuadBytesSecond(1639192951, new byte[0], 868245050, -215674092)})});
            AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.PUT_STRING, new Object[]{StringDecoder.decodeQuintBytesSecond(-70814693, new byte[]{}, 1313436676, 283556206, -386062822), (String) AppSuitLinker1.invoke(target, AppSuitLinker1.OPT_STRING_WITH_DEFAULT, new Object[]{StringDecoder.decodeQuadBytesSecond(1121995722, new byte[]{}, -889759579, 1518796345), StringDecoder.decodeQuadBytesSecond(1639192951, new byte[0], 868245050, -215674092)})});
            AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.PUT_STRING, new Object[]{StringDecoder.decodeQuintBytesSecond(-1470055955, new byte[]{}, -2385490, -513554769, 239500912), (String) AppSuitLinker1.invoke(target, AppSuitLinker1.OPT_STRING_WITH_DEFAULT, new Object[]{StringDecoder.decodeTripleBytesThird(-55609724, -296742375, new byte[]{}), StringDecoder.decodeQuadBytesSecond(1639192951, new byte[0], 868245050, -215674092)})});
            // The last entry is a decoded constant rather than row data. processMoveToRegist
            // stores a different decoded constant under the same key.
            AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.PUT_STRING, new Object[]{StringDecoder.decodeTripleBytesThird(-78017899, 966405481, new byte[]{}), StringDecoder.decodeQuintBytesSecond(-893690700, new byte[]{}, -1016533024, 1207272278, -114720504)});
            // The bundle is serialised into request data and passed as the third argument of
            // startPage; the target page id is decoded.
            String requestData = NetDataParseUtil.makeRequestData(requestBundle);
            getHostActivity().startPage(StringDecoder.decodeQuintBytesFirst(new byte[]{}, 484839384, 1876007500, -1850823902, 871330496), null, requestData, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * When validation returns a message, a warning dialog with a confirm button is shown and
     * nothing else happens. Otherwise it fills requestBundle with the same keys as
     * processMoveToTransfer and opens a different page.
     */
    private void processMoveToRegist() {
        try {
            String validationMessage = validation();
            if (!StringUtil.isEmpty(validationMessage)) {
                activity.showWarningDialog(validationMessage, getString(Integer.parseInt(StringDecoder.decodeQuadBytesSecond(-700691338, new byte[]{}, -1134444075, -1896291205)) <= 2131690190 ? R.string.confirm : R.string.confirm_pass));
            } else {
                AppSuitLinker2.dispatch(requestBundle, AppSuitLinker2.CLEAR, new Object[Integer.parseInt(StringDecoder.decodeTripleBytesSecond(-302814504, new byte[]{}, -1158234555)) > 1 ? 1 : 0]);
                String firstKey = StringDecoder.decodeQuadBytesFirst(new byte[]{}, 1043590666, 854792670, 2121710874);
                // Each value here is the same decoded constant that processMoveToTransfer uses as
                // its missing-field default, so registration sends what an empty row would send.
                String firstValue = StringDecoder.decodeQuadBytesSecond(1639192951, new byte[0], 868245050, -215674092);
                Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeQuintBytesSecond(-893690700, new byte[]{}, -1016533024, 1207272278, -114720504)) > 1 ? 2 : 1];
                firstArgs[Integer.parseInt(StringDecoder.decodeTripleBytesSecond(-302814504, new byte[]{}, -1158234555)) > 1 ? 1 : 0] = firstKey;
                firstArgs[Integer.parseInt(StringDecoder.decodeQuadBytesThird(825065414, -1082550871, new byte[]{}, -774773526)) > 0 ? 1 : 0] = firstValue;
                AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.PUT_STRING, firstArgs);
                String secondKey = StringDecoder.decodeQuintBytesThird(1240692389, -1671058557, new byte[]{}, 56450353, -443159701);
                String secondValue = StringDecoder.decodeQuadBytesSecond(1639192951, new byte[0], 868245050, -215674092);
                Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decodeQuintBytesSecond(-893690700, new byte[]{}, -1016533024, 1207272278, -114720504)) > 1 ? 2 : 1];
                secondArgs[Integer.parseInt(StringDecoder.decodeTripleBytesSecond(-302814504, new byte[]{}, -1158234555)) > 1 ? 1 : 0] = secondKey;
                secondArgs[Integer.parseInt(StringDecoder.decodeQuadBytesThird(825065414, -1082550871, new byte[]{}, -774773526)) > 0 ? 1 : 0] = secondValue;
                AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.PUT_STRING, secondArgs);
                String thirdKey = StringDecoder.decodeQuadBytesSecond(519952180, new byte[]{}, 1069695793, -1025581707);
                String thirdValue = StringDecoder.decodeQuadBytesSecond(1639192951, new byte[0], 868245050, -215674092);
                Object[] thirdArgs = new Object[Integer.parseInt(StringDecoder.decodeQuintBytesSecond(-893690700, new byte[]{}, -1016533024, 1207272278, -114720504)) > 1 ? 2 : 1];
                thirdArgs[Integer.parseInt(StringDecoder.decodeTripleBytesSecond(-302814504, new byte[]{}, -1158234555)) > 1 ? 1 : 0] = thirdKey;
                thirdArgs[1] = thirdValue;
                AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.PUT_STRING, thirdArgs);
                AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.PUT_STRING, new Object[]{StringDecoder.decodeQuintBytesFirst(new byte[]{}, 1425290603, 1995369031, 1993629332, 425461096), StringDecoder.decodeQuadBytesSecond(1639192951, new byte[0], 868245050, -215674092)});
                AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.PUT_STRING, new Object[]{StringDecoder.decodeQuadBytesFirst(new byte[]{}, -781577016, 1939682961, 908570524), StringDecoder.decodeQuadBytesSecond(1639192951, new byte[0], 868245050, -215674092)});
                AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.PUT_STRING, new Object[]{StringDecoder.decodeTripleBytesSecond(75434271, new byte[]{}, -660058468), StringDecoder.decodeQuadBytesSecond(1639192951, new byte[0], 868245050, -215674092)});
                AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.PUT_STRING, new Object[]{StringDecoder.decodeQuintBytesSecond(-70814693, new byte[]{}, 1313436676, 283556206, -386062822), StringDecoder.decodeQuadBytesSecond(1639192951, new byte[0], 868245050, -215674092)});
                AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.PUT_STRING, new Object[]{StringDecoder.decodeQuintBytesSecond(-1470055955, new byte[]{}, -2385490, -513554769, 239500912), StringDecoder.decodeQuadBytesSecond(1639192951, new byte[0], 868245050, -215674092)});
                // Uses the same key as the last entry in processMoveToTransfer but a different
                // decoded value, which lets the two requests be told apart.
                AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.PUT_STRING, new Object[]{StringDecoder.decodeTripleBytesThird(-78017899, 966405481, new byte[]{}), StringDecoder.decodeQuadBytesThird(825065414, -1082550871, new byte[]{}, -774773526)});
                String requestData = NetDataParseUtil.makeRequestData(requestBundle);
                // The target page id differs from the one in processMoveToTransfer.
                getHostActivity().startPage(StringDecoder.decodeTripleBytesFirst(new byte[]{}, 761451225, -484741420), null, requestData, null);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void processMoveToManage() {
        try {
            // The bundle is cleared even though startPage below gets null request data, so no row
            // data stays in requestBundle after this call.
            AppSuitLinker2.dispatch(requestBundle, AppSuitLinker2.CLEAR, new Object[Integer.parseInt(StringDecoder.decodeTripleBytesSecond(-302814504, new byte[]{}, -1158234555)) <= 1 ? 0 : 1]);
            getHostActivity().startPage(StringDecoder.decodeQuadBytesFirst(new byte[]{}, 1584482944, 865339007, -476746424), null, null, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure, the cast to T is unchecked, so the original throwable is
        // rethrown as is, without being wrapped.
        throw (T) thrown;
    }

    /**
     * An ArrayAdapter over JSONObject rows whose getView inflates and fills each row view itself.
     */
    public class ResultArrayAdapter extends ArrayAdapter<JSONObject> {

        public ResultArrayAdapter(Context context, int ints, List<JSONObject> transferList) {
            // The layout id is stored by ArrayAdapter, but the getView below inflates its own
            // chosen layout and does not call super.getView.
            super(context, ints, transferList);
        }

        /**
         * Reuses convertView when one is given. The click listener is replaced on every call,
         * because a recycled view may now show a different position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View convResult = convertView;
            try {
                // Inflation and the boolean setter run only for a new view, so a recycled view
                // keeps the setting it was given when it was first created.
                if (convResult == null) {
                    int layoutId = Integer.parseInt(StringDecoder.decodeTripleBytesThird(1489520741, -380609231, new byte[]{})) > 2131493123 ? R.layout.shten_trsacc_hist_inq_item : R.layout.shten_trsacc_hist_inq;
                    Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeTripleBytesFirst(new byte[]{}, -163077134, -822765953)) > 2 ? 3 : 2];
                    inflateArgs[Integer.parseInt(StringDecoder.decodeQuintBytesFirst(new byte[]{}, 2010202234, 1416334912, 1215720481, -1737405267)) > 1 ? 1 : 0] = ShtenTrsaccHistInq.this.activity;
                    inflateArgs[Integer.parseInt(StringDecoder.decodeQuintBytesThird(-676705782, 1055474664, new byte[]{}, 871353034, 1385775755)) > 0 ? 1 : 0] = layoutId;
                    // The slot indexes and the chosen layout again come from decoded comparisons,
                    // as in the screen inflation.
                    inflateArgs[Integer.parseInt(StringDecoder.decodeQuintBytesFifth(2074669610, -129677859, 1094872949, 1834539268, new byte[]{})) <= 3 ? 2 : 3] = null;
                    convResult = (View) AppSuitLinker1.invoke(null, AppSuitLinker1.INFLATE, inflateArgs);
                    boolean flag = Integer.parseInt(StringDecoder.decodeQuintBytesThird(-676705782, 1055474664, new byte[]{}, 871353034, 1385775755)) > 0;
                    Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeQuintBytesThird(-676705782, 1055474664, new byte[]{}, 871353034, 1385775755)) > 0 ? 1 : 0];
                    flagArgs[Integer.parseInt(StringDecoder.decodeQuintBytesFirst(new byte[]{}, 2010202234, 1416334912, 1215720481, -1737405267)) > 1 ? 1 : 0] = flag;
                    // Applies a boolean computed from a decoded comparison to the new row view
                    // through the VIEW_BOOLEAN_SETTER call.
                    AppSuitLinker2.dispatch(convResult, AppSuitLinker2.VIEW_BOOLEAN_SETTER, flagArgs);
                }
                // Captures the final position for this call, so a tap goes to
                // processMoveToTransfer with the row currently shown.
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        processMoveToTransfer(position);
                    }
                };
                Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeQuintBytesThird(-676705782, 1055474664, new byte[]{}, 871353034, 1385775755)) > 0 ? 1 : 0];
                listenerArgs[Integer.parseInt(StringDecoder.decodeQuintBytesFirst(new byte[]{}, 2010202234, 1416334912, 1215720481, -1737405267)) > 1 ? 1 : 0] = listener;
                AppSuitLinker1.invoke(convResult, AppSuitLinker1.VIEW_SET_ON_CLICK_LISTENER, listenerArgs);
                // Title and amount text come from two fields of the row through OPT_STRING calls.
                JSONObject dataRow = getItem(position);
                CommonUtil.setText(convResult, R.id.text_short_trans_title, (String) AppSuitLinker1.invoke(dataRow, AppSuitLinker1.OPT_STRING, new Object[]{StringDecoder.decodeQuintBytesThird(425592037, -1029508763, new byte[]{}, -957714108, -1458601711)}));
                CommonUtil.setText(convResult, R.id.text_short_trans_amount, (String) AppSuitLinker1.invoke(dataRow, AppSuitLinker1.OPT_STRING, new Object[]{StringDecoder.decodeTripleBytesFirst(new byte[]{}, -698587721, 1179364680)}));
            } catch (Throwable throwable) {
                // A failure while binding a row goes to the caller as the original throwable.
                throw sneakyThrow(throwable);
            }
            return convResult;
        }

        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Works like the outer helper, except that it is an instance method of the adapter:
            // the cast is unchecked, so the throwable passes through unchanged.
            throw (T) thrown;
        }

    }

}
