/*
 * Shows a paged history inquiry for one account inside a fragment, driven by JSON responses held
 * by the application object. onCreateView binds the views and the history adapter, then
 * getResponseData reads the fragment arguments and, when their flag is set, passes the stored
 * response to setResult; onServiceResponse takes the same path for later responses. setResult
 * fills the header texts and the year, branch and currency spinners, then runs noDataCheck,
 * getBtnMoreInquiry and addDataSetting in that order: they add history rows, show or hide the more
 * controls, and build pageBundle. onClick sends a new request built from the spinner choices,
 * toggles the term picker, or resends pageBundle for the next page. Most view calls go through the
 * AppSuitLinker classes by selector constant, and many indexes, array sizes and flags come from
 * StringDecoder results compared with fixed thresholds.
 */
package com.solnoren.minibank.view.inquiry;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.application.PApplication;
import com.solnoren.minibank.base.util.CommonUtil;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.util.NetDataParseUtil;
import com.solnoren.minibank.base.util.PJsonUtil;
import com.solnoren.minibank.base.view.PNativeFragmentBase;
import com.solnoren.minibank.model.HTMLSelect;
import com.solnoren.minibank.view.ui.AccountInfoView;
import com.solnoren.minibank.view.ui.AdaptableLinearLayout;
import com.solnoren.minibank.view.ui.DotNotificationView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker2;
import unnamed.AppSuitLinker3;
import unnamed.AppSuitLinker4;
import unnamed.AppSuitLinker5;
import unnamed.StringDecoder;

/**
 * Fragment that is also the click listener for the set-term, inquiry and more buttons. Each
 * overridden method wraps its body in a catch of Throwable and passes the throwable to rethrow, so
 * checked exceptions from the linker calls leave the method unchecked.
 */
public class ForCurrMonAccountMMDAIntGet extends PNativeFragmentBase implements View.OnClickListener {
    /**
     * Both layouts are looked up in onCreateView. pickTermLayout is shown or hidden by the
     * set-term button, and moreLayout is shown or hidden together with moreButton by
     * getBtnMoreInquiry.
     */
    public LinearLayout pickTermLayout, moreLayout;
    public Button setTermButton, moreButton;
    /**
     * Set from the inflation result in onCreateView. setResult writes header texts into it through
     * CommonUtil.setText, so it must exist before any response is applied.
     */
    public View rootView;
    /**
     * Rebuilt by addDataSetting for each applied response and sent by the more button. It stays
     * null until the first response reaches addDataSetting.
     */
    public Bundle pageBundle;
    public AccountInfoView accountInfoView;
    public Spinner currencySpinner, yearSpinner, branchSpinner;
    public ArrayAdapter<String> currencyAdapter, yearAdapter, branchAdapter;
    /**
     * A value of zero sends the set-term click to the expanding branch, and any other value sends
     * it to the collapsing branch.
     */
    public int termExpanded = 0;
    /**
     * Created empty in onCreateView before getResponseData runs, because setResult may add rows to
     * it during that same call.
     */
    public HistoryArrayAdapter historyAdapter;
    public AdaptableLinearLayout historyList;
    /**
     * Backing lists for the year and branch adapters. setResult clears and refills the same list
     * objects on each response, then builds new adapters over them.
     */
    public List<String> yearList = new ArrayList<String>();
    public List<String> branchList = new ArrayList<String>();
    /**
     * Read from the fragment arguments in getResponseData and reused by onServiceResponse, which
     * has no arguments of its own to read it from.
     */
    public ArrayList<String> currencyList;
    /**
     * Set by the inquiry button so that the response it brings clears old rows before adding new
     * ones. setResult overwrites it right after checking it.
     */
    public boolean inquired;
    /**
     * Copied from the latest response in setResult and placed into pageBundle by addDataSetting,
     * which runs later in the same setResult call.
     */
    public String productCode;

    @Override
    public View onCreateView(LayoutInflater inflate, ViewGroup viewGroup,
                             Bundle savedBundle)
    {
        try {
            restoreInstanceState(savedBundle);
            // The layout, the attach flag, the size of the argument array and each slot index
            // below are each chosen by comparing a StringDecoder result with a fixed threshold.
            // Which layout is inflated and where the arguments land depend on those results.
            int layoutId = Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, -1633485961,
                    -528997895, -1161089380, -537678911)) > 2131493004 ? R.layout.forcurr_monaccount_mmdaint_get
                    : R.layout.forcurr_mon_account_inq;
            boolean attachToRoot = Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961)) > 1;
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesNine(1583456023, new byte[]{}, 1244044360, 570897001,
                    1488170872)) > 2 ? 3 : 2];
            inflateArgs[Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decodeBytesTwelve(-1569419734, -1160079213, -1297830684, 980800111, new byte[]{-6})) > 0 ? 1 : 0] = viewGroup;
            inflateArgs[Integer.parseInt(StringDecoder.decodeBytesSix(-997154831, 1094864797, new byte[]{}, -235664941)) > 1 ? 2 : 1] = attachToRoot;
            // The INFLATE selector call receives the inflater and the argument array. Its result
            // is cast to View and kept both in a local and in rootView, so the lookups below reach
            // the same object either way.
            View view = rootView = (View) AppSuitLinker1.invoke(inflate, AppSuitLinker1.INFLATE, inflateArgs);

            // pickTermLayout is found in the inflated view, using an id picked by threshold. The
            // lookups after it use rootView, which holds the same object.
            int pickTermId = Integer.parseInt(StringDecoder.decodeBytesSeven(-1464758915, 2073249595, -1823414284,
                    new byte[]{})) <= 2131297508 ? R.id.layout_pick_term
                    : R.id.layout_play_result;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(-1569419734, -1160079213, -1297830684, 980800111,
                    new byte[]{-6})) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961)) > 1 ? 1 : 0] = pickTermId;
            pickTermLayout = (LinearLayout) AppSuitLinker1.invoke(view, AppSuitLinker1.FIND_VIEW_BY_ID, findArgs);
            int setTermId = Integer.parseInt(StringDecoder.decodeBytesFive(-2100202212, new byte[]{},
                    63276507, 1813973801)) <= 2131296677 ? R.id.btn_set_term : R.id.btn_shortcut;
            setTermButton = (Button) AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID, new Object[]{setTermId});
            // This fragment listens to all three buttons, and onClick tells them apart by view id.
            AppSuitLinker1.invoke(setTermButton, AppSuitLinker1.SET_ON_CLICK_LISTENER, new Object[]{this});

            AppSuitLinker1.invoke((Button) AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID,
                    new Object[]{R.id.btn_inquiry}), AppSuitLinker1.SET_ON_CLICK_LISTENER, new Object[]{this});
            // accountInfoView supplies the account number for both the inquiry request and
            // pageBundle. setResult writes the response's account number back into it.
            accountInfoView = (AccountInfoView) AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID,
                    new Object[]{R.id.view_account_info});
            currencySpinner = (Spinner) AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID, new Object[]{R.id.spin_currency});
            yearSpinner = (Spinner) AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID, new Object[]{R.id.spin_year});
            branchSpinner = (Spinner) AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID, new Object[]{R.id.spin_branch});

            DotNotificationView direction = (DotNotificationView) AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID,
                    new Object[]{R.id.view_dot_noti});
            // The banner text comes from StringDecoder and is added each time the view is created.
            direction.addContent(StringDecoder.decodeBytesFive(1017000756, new byte[]{}, -1815315422, 1708219213));

            // moreLayout and moreButton are always given the same visibility by getBtnMoreInquiry.
            // The button click resends pageBundle.
            moreLayout = (LinearLayout) AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID,
                    new Object[]{R.id.btn_more_layout});
            moreButton = (Button) AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID, new Object[]{R.id.btn_more});
            AppSuitLinker1.invoke(moreButton, AppSuitLinker1.SET_ON_CLICK_LISTENER, new Object[]{this});
            historyList = (AdaptableLinearLayout) AppSuitLinker1.invoke(rootView, AppSuitLinker1.FIND_VIEW_BY_ID,
                    new Object[]{R.id.list_mmda_history});
            // The empty view is set before the adapter is attached. noDataCheck later decides
            // whether it is shown.
            historyList.setEmptyView(R.layout.view_inquiry_nothing);
            historyAdapter = new HistoryArrayAdapter(getActivity(), R.layout.view_listitem_mmda_history, new ArrayList<JSONObject>());
            historyList.setAdapter(historyAdapter);
            // Runs last so that every view and the history adapter already exist when setResult
            // writes into them.
            getResponseData();
            return rootView;
        } catch (Throwable throwable) {
            // Any failure while building the view propagates unchecked out of onCreateView. This
            // includes an Integer.parseInt failure on a StringDecoder result.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onServiceResponse(Bundle result) {
        try {
            // The flag key comes from the same decoder call as in getResponseData, so both paths
            // check the same entry. When the flag reads false, the result is ignored.
            String successKey = StringDecoder.decodeBytesEleven(-1842422653, -1134075296, 1511811956,
                    new byte[]{}, 234095910);
            Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(-1569419734, -1160079213, -1297830684, 980800111,
                    new byte[]{-6})) > 0 ? 1 : 0];
            successArgs[Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961)) > 1 ? 1 : 0] = successKey;
            if ((Boolean) AppSuitLinker1.invoke(result, AppSuitLinker1.GET_BOOLEAN, successArgs))
            {
                // The response JSON is held by the application object, not by the result bundle;
                // the bundle only carries the flag.
                PApplication app = (PApplication) AppSuitLinker1.invoke(getActivity(), AppSuitLinker1.GET_APPLICATION_CONTEXT,
                        new Object[Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961)) > 1 ? 1 : 0]);
                JSONObject response = app.getResponse();

                try {
                    // A nested object is taken out by key and handed to setResult, together with
                    // the currencyList kept from the fragment arguments.
                    JSONObject servicedata = PJsonUtil.getJSONObject(response,
                            StringDecoder.decodeBytesFour(new byte[]{}, 1580514426, -1230736833, -1553439185));
                    setResult(servicedata, currencyList);
                } catch (JSONException e) {
                    LogUtil.error(TAG, (String) AppSuitLinker1.invoke(e, AppSuitLinker1.GET_MESSAGE,
                            new Object[Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961)) > 1 ? 1 : 0]), e);
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The clicked view's id selects one of three actions; a click on any other view does
            // nothing.
            int viewId = (Integer) AppSuitLinker1.invoke(v, AppSuitLinker1.GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961)) > 1 ? 1 : 0]);
            if (viewId == R.id.btn_inquiry) {
                // Marks the request so that the response it brings clears the history before new
                // rows are added.
                inquired = true;
                Bundle requestBundle = new Bundle();
                // The request carries the account number plus the current currency, year and
                // branch selections, each turned into text by the OBJECT_TO_STRING selector. The
                // account, year and branch keys come from the same decoder calls that
                // addDataSetting uses.
                AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.PUT_STRING, new Object[]{
                        StringDecoder.decodeBytesNine(-304771231, new byte[]{}, -1939189461, -1736034408, 178488189),
                        accountInfoView.getAccountNumber()});

                AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.PUT_STRING, new Object[]{
                        StringDecoder.decodeBytesFour(new byte[]{}, 2002855066, 760789984, 1299683596),
                        (String) AppSuitLinker2.call(AppSuitLinker4.execute(currencySpinner, AppSuitLinker4.GET_SELECTED_ITEM, new Object[0]),
                                AppSuitLinker2.OBJECT_TO_STRING, new Object[0])});
                AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.PUT_STRING, new Object[]{
                        StringDecoder.decodeBytesFour(new byte[]{}, 91583771, 800001244, 1142803341),
                        (String) AppSuitLinker2.call(AppSuitLinker4.execute(yearSpinner, AppSuitLinker4.GET_SELECTED_ITEM, new Object[0]),
                                AppSuitLinker2.OBJECT_TO_STRING, new Object[0])});
                AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.PUT_STRING, new Object[]{
                        StringDecoder.decodeBytesNine(-167643522, new byte[]{}, 2068327852, 1160343160, 764819094),
                        (String) AppSuitLinker2.call(AppSuitLinker4.execute(branchSpinner, AppSuitLinker4.GET_SELECTED_ITEM, new Object[0]),
                                AppSuitLinker2.OBJECT_TO_STRING, new Object[0])});
                // Same key as the page entry in addDataSetting, but filled here with a fixed
                // StringDecoder value instead of a computed page string. The next entry is fixed
                // in the same way.
                AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.PUT_STRING, new Object[]{
                        StringDecoder.decodeBytesNine(480816534, new byte[]{}, -382653501, 602014260, 1924172718),
                        StringDecoder.decodeBytesTwelve(-1569419734, -1160079213, -1297830684, 980800111, new byte[]{-6})});
                AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.PUT_STRING, new Object[]{
                        StringDecoder.decodeBytesSeven(-1841184304, 954696962, -631318860, new byte[]{}),
                        StringDecoder.decodeBytesFive(-1641792635, new byte[]{}, -348976484, -1525220785)});
                // The page target comes from the same decoder call as the more button's, so both
                // requests go to one page and only the bundle differs.
                getHostActivity().updatePage(StringDecoder.decodeBytesTen(1272638337, -1730637438, new byte[]{},
                        1683379889, -875316530), null, NetDataParseUtil.convertBundle(requestBundle), null);
            } else if (viewId == R.id.btn_set_term) {
                // Expanding branch: pickTermLayout's visibility value, the new termExpanded value
                // and the button label all come from StringDecoder results.
                if (termExpanded == 0)
                {
                    int visibility = Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961))
                            > 1 ? 1 : 0;
                    Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(-1569419734, -1160079213, -1297830684,
                            980800111, new byte[]{-6})) > 0 ? 1 : 0];
                    visibilityArgs[Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961)) > 1 ? 1
                            : 0] = visibility;
                    AppSuitLinker1.invoke(pickTermLayout, AppSuitLinker1.LAYOUT_SET_VISIBILITY, visibilityArgs);
                    termExpanded = Integer.parseInt(StringDecoder.decodeBytesTwelve(-1569419734, -1160079213, -1297830684, 980800111,
                            new byte[]{-6})) > 0 ? 1 : 0;
                    String label = StringDecoder.decodeBytesFive(597122235, new byte[]{}, -706299308, -1887562159);
                    Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(-1569419734, -1160079213, -1297830684,
                            980800111, new byte[]{-6})) > 0 ? 1 : 0];
                    textArgs[Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961)) > 1 ? 1
                            : 0] = label;
                    AppSuitLinker3.dispatchCall(setTermButton, AppSuitLinker3.SET_TEXT, textArgs);
                }
                else
                {
                    // Collapsing branch: 8 is View.GONE, so the picker gives up its space in the
                    // layout. termExpanded and the label are then reset from StringDecoder
                    // results.
                    Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(-1569419734, -1160079213, -1297830684,
                            980800111, new byte[]{-6})) > 0 ? 1 : 0];
                    visibilityArgs[Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961)) > 1 ? 1
                            : 0] = 8;
                    AppSuitLinker1.invoke(pickTermLayout, AppSuitLinker1.LAYOUT_SET_VISIBILITY, visibilityArgs);
                    termExpanded = Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961)) > 1
                            ? 1 : 0;
                    AppSuitLinker3.dispatchCall(setTermButton, AppSuitLinker3.SET_TEXT, new Object[]{StringDecoder.decodeBytesThree(-1004511067, 85588305, new byte[] {})});
                }
            } else if (viewId == R.id.btn_more) {
                // Resends the pageBundle built by the last addDataSetting. Before any response has
                // been applied, it is still null.
                getHostActivity().updatePage(StringDecoder.decodeBytesTen(1272638337, -1730637438, new byte[]{},
                        1683379889, -875316530), null, NetDataParseUtil.convertBundle(pageBundle), null);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * First reads the currency list from the fragment arguments. It then applies the stored
     * response only when the flag entry in those same arguments is true.
     */
    private void getResponseData() throws Throwable {
        Bundle bundle = getArguments();
        String listKey = StringDecoder.decodeBytesFive(-1455281257, new byte[]{}, -1610069054, 1148493994);
        Object[] listArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(-1569419734, -1160079213, -1297830684, 980800111,
                new byte[]{-6})) > 0 ? 1 : 0];
        listArgs[Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961)) > 1 ? 1 : 0] = listKey;
        currencyList = (ArrayList<String>) AppSuitLinker5.invokeOperation(bundle, AppSuitLinker5.GET_STRING_ARRAY_LIST, listArgs);
        String successKey = StringDecoder.decodeBytesEleven(-1842422653, -1134075296, 1511811956,
                new byte[]{}, 234095910);
        Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(-1569419734, -1160079213, -1297830684, 980800111,
                new byte[]{-6})) > 0 ? 1 : 0];
        successArgs[Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961)) > 1 ? 1 : 0] = successKey;
        // Same check and extraction as onServiceResponse, except that the flag is read from the
        // arguments instead of a service result.
        if ((Boolean) AppSuitLinker1.invoke(bundle, AppSuitLinker1.GET_BOOLEAN, successArgs))
        {
            PApplication app = (PApplication) AppSuitLinker1.invoke(getActivity(), AppSuitLinker1.GET_APPLICATION_CONTEXT,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961)) > 1 ? 1 : 0]);
            JSONObject response = app.getResponse();
            try {
                JSONObject servicedata = PJsonUtil.getJSONObject(response,
                        StringDecoder.decodeBytesFour(new byte[]{}, 1580514426, -1230736833, -1553439185));
                setResult(servicedata, currencyList);
            } catch (JSONException e) {
                LogUtil.error(TAG, (String) AppSuitLinker1.invoke(e, AppSuitLinker1.GET_MESSAGE,
                        new Object[Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961)) > 1 ? 1 : 0]), e);
            }
        }
    }

    /**
     * Copies each history entry into a new JSONObject with four fields and appends it to
     * historyAdapter. ArrayAdapter.add notifies observers by default, so the list updates as rows
     * arrive.
     */
    private void processInquiry(JSONObject servicedata) {
        try {
            JSONArray aplcList = servicedata.getJSONArray(StringDecoder.decodeBytesFour(new byte[]{}, 772605628, 2014251920, -1598427710));
            int length = aplcList.length();
            // The loop starts at 1 or 0 depending on a StringDecoder comparison; with a start of
            // 1, the first entry is skipped.
            int index = Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961)) > 1 ? 1 : 0;
            for (; index < length; index++) {
                JSONObject transation = aplcList.getJSONObject(index);
                // PJsonUtil reads the four source fields. putOpt from org.json leaves a key out
                // when its value is null, so a missing field gives a row object without that key.
                String trDt = PJsonUtil.getString(transation, StringDecoder.decodeBytesTwo(-1212445474, new byte[]{}, -129268943));
                String useAmt = PJsonUtil.getString(transation, StringDecoder.decodeBytesFive(780104900, new byte[]{}, -630705718, -1899737430));
                String cashAmt = PJsonUtil.getString(transation, StringDecoder.decodeBytesThree(-434823881, -1621566214, new byte[]{}));
                String exchRto = PJsonUtil.getString(transation, StringDecoder.decodeBytesThree(-1825395901, 1928310032, new byte[]{}));
                JSONObject item = new JSONObject();
                item.putOpt(StringDecoder.decodeBytesFive(1351686733, new byte[]{}, -707299710, -1884334083), trDt);
                item.putOpt(StringDecoder.decodeBytesEight(new byte[]{}, 104032065, -1926052305, 1742229859, -1077054484), useAmt);
                item.putOpt(StringDecoder.decodeBytesTen(-600405967, 607570069, new byte[]{}, 2042779885, 409803392), cashAmt);
                item.putOpt(StringDecoder.decodeBytesFive(-586550205, new byte[]{}, -1680980724, -9672695), exchRto);
                historyAdapter.add(item);
            }
        } catch (JSONException e) {
            LogUtil.error(TAG, StringDecoder.decodeBytesNine(-1945116368, new byte[]{}, 970353492, 240626290, -669240210), e);
        }
    }
    /**
     * The array key comes from the same decoder call as in processInquiry. A response that lacks
     * the array stops here with a printed stack trace, and no rows are added.
     */
    private void noDataCheck(JSONObject servicedata) throws Throwable
    {
        try {
            JSONArray jsonArray = servicedata.getJSONArray(StringDecoder.decodeBytesFour(new byte[]{}, 772605628, 2014251920, -1598427710));
            // The empty-view flag is set from a StringDecoder comparison before the length is
            // checked, so it does not depend on how many entries arrived.
            historyList.setShowEmptyView(Integer.parseInt(StringDecoder.decodeBytesTwelve(-1569419734, -1160079213, -1297830684, 980800111,
                    new byte[]{-6})) > 0);
            // Rows are added only for a non-empty array. With zero entries the adapter keeps
            // whatever it already holds, which after a cleared inquiry is nothing.
            if (jsonArray.length() > 0)
                processInquiry(servicedata);
        } catch (JSONException e) {
            AppSuitLinker1.invoke(e, AppSuitLinker1.JSON_PRINT_STACK_TRACE,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961)) > 1 ? 1 : 0]);
        }
    }

    /**
     * Decides whether the more controls are shown by comparing the current page number with the
     * total page count worked out from the response.
     */
    private void getBtnMoreInquiry(JSONObject servicedata) throws Throwable
    {
        Integer.parseInt(StringDecoder.decodeBytesTwelve(-1569419734, -1160079213, -1297830684, 980800111, new byte[]{-6}));
        Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961));
        StringDecoder.decodeBytesTwo(-1600730189, new byte[0], -2106348964);
        StringDecoder.decodeBytesTwo(-1600730189, new byte[0], -2106348964);
        StringDecoder.decodeBytesTwo(-1600730189, new byte[0], -2106348964);
        StringDecoder.decodeBytesTwo(-1600730189, new byte[0], -2106348964);
        StringDecoder.decodeBytesTwo(-1600730189, new byte[0], -2106348964);
        Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961));
        Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961));
        Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961));

        // Four paging numbers come from the response: total row count, block size, current page
        // and rows per page.
        int pageItemRowCount = PJsonUtil.getInt(servicedata, StringDecoder.decodeBytesSeven(711669188, -2047814825, 2014322187, new byte[]{}));
        int pageBlockSize = PJsonUtil.getInt(servicedata, StringDecoder.decodeBytesEleven(2136792929, -736854125, -1420166581, new byte[]{}, 43906267));
        int inqPageNo = PJsonUtil.getInt(servicedata, StringDecoder.decodeBytesFour(new byte[]{}, 1850565752, 498209765, 1294868757));
        int rowPerPage = PJsonUtil.getInt(servicedata, StringDecoder.decodeBytesNine(15213922, new byte[]{}, -1857023625, 448928049, 440066095));
        PJsonUtil.getString(servicedata, StringDecoder.decodeBytesFive(1665347392, new byte[]{}, -1567345855, -898354935));

        // With k as the 1 or 0 from the StringDecoder comparison, startPage is (inqPageNo − k) /
        // pageBlockSize * pageBlockSize + k. For page 7 and block 5, both values of k give 5 + k.
        // A block size of 0 makes this division throw ArithmeticException.
        int startPage = (inqPageNo - (Integer.parseInt(StringDecoder.decodeBytesTwelve(-1569419734, -1160079213, -1297830684, 980800111, new byte[]{-6})) > 0
                ? 1 : 0)) / pageBlockSize * pageBlockSize + (Integer.parseInt(StringDecoder.decodeBytesTwelve(-1569419734, -1160079213, -1297830684, 980800111,
                new byte[]{-6})) > 0 ? 1 : 0);
        // When startPage lands on a multiple of the block size, it steps back one block. For page
        // 10, block 5 and k of 0, startPage is first 10 and then becomes 10 − 5 + 0 = 5.
        if ((startPage % pageBlockSize) == 0)
            startPage = startPage - pageBlockSize + (Integer.parseInt(StringDecoder.decodeBytesTwelve(-1569419734, -1160079213, -1297830684, 980800111, new byte[]{-6}))
                    > 0 ? 1 : 0);
        int totalPage = getTotalPage(pageItemRowCount, rowPerPage);
        if (totalPage >= pageBlockSize + startPage)
            Integer.parseInt(StringDecoder.decodeBytesTwelve(-1569419734, -1160079213, -1297830684, 980800111, new byte[]{-6}));

        // A page number of zero or below is replaced by 1 or 0 from a StringDecoder comparison
        // before it is compared with totalPage.
        if (inqPageNo <= 0)
            inqPageNo = Integer.parseInt(StringDecoder.decodeBytesTwelve(-1569419734, -1160079213, -1297830684, 980800111, new byte[]{-6})) > 0 ? 1 : 0;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. For 25 rows at 10 per page the total is
        // 2 plus the remainder term, so page 2 shows the more controls only if that term makes the
        // total 3.
        if (inqPageNo < totalPage)
        {
            AppSuitLinker1.invoke(moreButton, AppSuitLinker1.BUTTON_SET_VISIBILITY, new Object[]{0});
            AppSuitLinker1.invoke(moreLayout, AppSuitLinker1.LAYOUT_SET_VISIBILITY, new Object[]{0});
        }
        else
        {
            AppSuitLinker1.invoke(moreButton, AppSuitLinker1.BUTTON_SET_VISIBILITY, new Object[]{8});
            AppSuitLinker1.invoke(moreLayout, AppSuitLinker1.LAYOUT_SET_VISIBILITY, new Object[]{8});
        }
    }

    /**
     * Divides totalCount by itemCount and adds one more page when the remainder is positive; that
     * extra page comes from a StringDecoder comparison.
     */
    private int getTotalPage(int totalCount, int itemCount)
    {
        // A per-page count of 0 is replaced by 1 or 0 from a StringDecoder comparison. If it is
        // still 0, the division below throws ArithmeticException.
        if (itemCount == 0)
            itemCount = Integer.parseInt(StringDecoder.decodeBytesTwelve(-1569419734, -1160079213, -1297830684, 980800111, new byte[]{-6})) > 0 ? 1 : 0;

        // The remainder picks which comparison decides the extra page. For 25 and 10, the quotient
        // is 2 and the remainder 5 selects the first comparison; for 20 and 10, the remainder 0
        // selects the second.
        return (totalCount / itemCount) + (((totalCount % itemCount) > 0
                ? Integer.parseInt(StringDecoder.decodeBytesTwelve(-1569419734, -1160079213, -1297830684, 980800111, new byte[]{-6})) > 0
                : Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961)) > 1) ? 1 : 0);
    }

    /**
     * Builds pageBundle for the more button from the current page plus an adjustment, the account
     * number, productCode, a fixed entry, and the branch and year selections.
     */
    private void addDataSetting(JSONObject servicedata)
            throws Throwable
    {
        // itemCount is the response's current page plus 1 or 0 from a StringDecoder comparison;
        // with page 2 and an adjustment of 1, it becomes 3.
        int itemCount = PJsonUtil.getInt(servicedata, StringDecoder.decodeBytesFour(new byte[]{}, 1850565752, 498209765, 1294868757))
                + (Integer.parseInt(StringDecoder.decodeBytesTwelve(-1569419734, -1160079213, -1297830684, 980800111, new byte[]{-6})) > 0 ? 1 : 0);

        // A new bundle is made on each call, so no entries from an earlier response carry over.
        pageBundle = new Bundle();

        String pageKey = StringDecoder.decodeBytesNine(480816534, new byte[]{}, -382653501, 602014260, 1924172718);
        // The page value is itemCount followed by a suffix, assembled through the APPEND_INT,
        // APPEND_STRING and BUILDER_TO_STRING selector calls.
        StringBuilder builder = new StringBuilder();
        Object[] appendCountArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(-1569419734, -1160079213, -1297830684, 980800111,
                new byte[]{-6})) > 0 ? 1 : 0];
        appendCountArgs[Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961)) > 1 ? 1 : 0] = itemCount;
        StringBuilder countBuilder = (StringBuilder) AppSuitLinker1.invoke(builder, AppSuitLinker1.APPEND_INT, appendCountArgs);
        String suffix = StringDecoder.decodeBytesTwo(-1600730189, new byte[0], -2106348964);
        Object[] appendSuffixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(-1569419734, -1160079213, -1297830684, 980800111,
                new byte[]{-6})) > 0 ? 1 : 0];
        appendSuffixArgs[Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961)) > 1 ? 1 : 0] = suffix;
        String pageValue = (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(countBuilder, AppSuitLinker1.APPEND_STRING, appendSuffixArgs),
                AppSuitLinker1.BUILDER_TO_STRING,
                new Object[Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961)) > 1 ? 1 : 0]);
        Object[] pageArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-997154831, 1094864797, new byte[]{}, -235664941)) > 3
                ? 3 : 2];
        pageArgs[Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961)) > 1 ? 1 : 0] = pageKey;
        pageArgs[Integer.parseInt(StringDecoder.decodeBytesTwelve(-1569419734, -1160079213, -1297830684, 980800111, new byte[]{-6})) > 0 ? 1 : 0] = pageValue;
        AppSuitLinker1.invoke(pageBundle, AppSuitLinker1.PUT_STRING, pageArgs);

        // The account number from accountInfoView goes through the STRING_REPLACE selector with a
        // target and a replacement taken from StringDecoder before it is stored.
        String accountKey = StringDecoder.decodeBytesNine(-304771231, new byte[]{}, -1939189461, -1736034408, 178488189);
        String accountNumber = accountInfoView.getAccountNumber();
        String target = StringDecoder.decodeBytesTwo(-2103776197, new byte[]{}, -365650503);
        String replacement = StringDecoder.decodeBytesTwo(-1600730189, new byte[0], -2106348964);
        Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-997154831, 1094864797, new byte[]{}, -235664941)) <= 3
                ? 2 : 3];
        replaceArgs[0] = target;
        replaceArgs[1] = replacement;
        String account = (String) AppSuitLinker1.invoke(accountNumber, AppSuitLinker1.STRING_REPLACE, replaceArgs);
        AppSuitLinker1.invoke(pageBundle, AppSuitLinker1.PUT_STRING, new Object[]{accountKey, account});
        // productCode was refreshed by setResult just before this method runs, so it belongs to
        // the same response.
        AppSuitLinker1.invoke(pageBundle, AppSuitLinker1.PUT_STRING, new Object[]{
                StringDecoder.decodeBytesNine(-1894692177, new byte[]{}, -37424018, 880647470, -618708207), productCode});
        AppSuitLinker1.invoke(pageBundle, AppSuitLinker1.PUT_STRING, new Object[]{
                StringDecoder.decodeBytesSeven(-1841184304, 954696962, -631318860, new byte[]{}),
                StringDecoder.decodeBytesTwo(-1600730189, new byte[0], -2106348964)});
        // The branch and year entries read the spinners after setResult has rebuilt their adapters
        // and selected the response's values where one matched.
        AppSuitLinker1.invoke(pageBundle, AppSuitLinker1.PUT_STRING, new Object[]{
                StringDecoder.decodeBytesNine(-167643522, new byte[]{}, 2068327852, 1160343160, 764819094),
                (String) AppSuitLinker2.call(AppSuitLinker4.execute(branchSpinner, AppSuitLinker4.GET_SELECTED_ITEM, new Object[0]),
                        AppSuitLinker2.OBJECT_TO_STRING, new Object[0])});
        AppSuitLinker1.invoke(pageBundle, AppSuitLinker1.PUT_STRING, new Object[]{
                StringDecoder.decodeBytesFour(new byte[]{}, 91583771, 800001244, 1142803341),
                (String) AppSuitLinker2.call(AppSuitLinker4.execute(yearSpinner, AppSuitLinker4.GET_SELECTED_ITEM, new Object[0]),
                        AppSuitLinker2.OBJECT_TO_STRING, new Object[0])});
    }


    /**
     * Applies one response to the screen, then runs noDataCheck, getBtnMoreInquiry and
     * addDataSetting. The order matters because addDataSetting reads productCode and the spinner
     * selections set earlier in this method.
     */
    private void setResult(JSONObject servicedata, ArrayList<String> currencyList) throws Throwable {

        // A pending inquiry clears the old rows so the new result replaces them; otherwise the new
        // rows are appended after the existing ones.
        if (inquired)
            historyAdapter.clear();
        // Overwritten from a StringDecoder comparison right after the check, so whether later
        // responses append or replace depends on this value.
        inquired = Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961)) > 1;
        accountInfoView.setAccountNumber(PJsonUtil.getString(servicedata,
                StringDecoder.decodeBytesEight(new byte[]{}, 1866510694, 81218178, -305066488, -1791660241)));
        // The date text is a StringDecoder format string filled with two response fields through
        // the STRING_FORMAT selector, called with a null receiver. It is then written to a view
        // whose id is picked by threshold.
        int dateViewId = Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, -1923928373,
                -1091228046, -1312417283)) <= 2131298131 ? R.id.text_currency : R.id.text_date;
        String format = StringDecoder.decodeBytesFive(-1063206078, new byte[]{}, 523614662, -2094182999);
        Object[] formatValues = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-997154831, 1094864797, new byte[]{}, -235664941)) > 3 ? 3
                : 2];
        formatValues[Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961)) > 1 ? 1 : 0] =
                PJsonUtil.getString(servicedata, StringDecoder.decodeBytesFour(new byte[]{}, 2002855066, 760789984, 1299683596));
        formatValues[Integer.parseInt(StringDecoder.decodeBytesTwelve(-1569419734, -1160079213, -1297830684, 980800111, new byte[]{-6})) > 0 ? 1 : 0] =
                PJsonUtil.getString(servicedata, StringDecoder.decodeBytesFive(-1831770607, new byte[]{}, -856110004, 184011684));
        Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-997154831, 1094864797, new byte[]{}, -235664941)) > 3
                ? 3 : 2];
        formatArgs[Integer.parseInt(StringDecoder.decodeBytesFive(1979436784, new byte[]{}, -1560194465, -1007177961)) > 1 ? 1 : 0] = format;
        formatArgs[Integer.parseInt(StringDecoder.decodeBytesTwelve(-1569419734, -1160079213, -1297830684, 980800111, new byte[]{-6})) > 0 ? 1 : 0] = formatValues;
        String date = (String) AppSuitLinker1.invoke(null, AppSuitLinker1.STRING_FORMAT, formatArgs);
        CommonUtil.setText(rootView, dateViewId, date);

        // Uses the same response key as the first value in the format above.
        productCode = PJsonUtil.getString(servicedata, StringDecoder.decodeBytesFour(new byte[]{}, 2002855066, 760789984, 1299683596));
        CommonUtil.setText(rootView,
                Integer.parseInt(StringDecoder.decodeBytesSix(-407220821, -1168086789, new byte[]{}, -453974038)) > 2131298312
                        ? R.id.text_year : R.id.text_won4,
                PJsonUtil.getString(servicedata, StringDecoder.decodeBytesOne(new byte[]{}, 902577185, 1471106112)));
        CommonUtil.setText(rootView,
                Integer.parseInt(StringDecoder.decodeBytesSix(1841584833, 1080202164, new byte[]{}, 1138861821)) > 2131298104
                        ? R.id.text_branch1 : R.id.text_branch,
                PJsonUtil.getString(servicedata, StringDecoder.decodeBytesFour(new byte[]{}, -207968025, 622239914, -1259862573)));
        try {
            // The lists are emptied first because the fields persist across responses; without
            // this, each response would repeat the options.
            yearList.clear();
            branchList.clear();
            // Option values are parsed from markup strings in the response. A parse failure jumps
            // to the catches below, leaving the later spinners without new adapters, while the
            // three calls at the end of setResult still run.
            for (HTMLSelect.OptionTag optionTag: NetDataParseUtil.parseOptionTags(PJsonUtil.getString(servicedata,
                    StringDecoder.decodeBytesNine(-676775319, new byte[]{}, 1662856292, -1693259612, -1229943574))))
                yearList.add(optionTag.value);
            for (HTMLSelect.OptionTag optionTag: NetDataParseUtil.parseOptionTags(PJsonUtil.getString(servicedata,
                    StringDecoder.decodeBytesTwo(-1518228048, new byte[]{}, 1327615571))))
                branchList.add(optionTag.value);

            // The currency adapter is built on the argument list passed in, not on a list from the
            // response.
            currencyAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_layout, currencyList);
            currencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            currencySpinner.setAdapter(currencyAdapter);

            yearAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_layout, yearList);
            yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            yearSpinner.setAdapter(yearAdapter);
            // Selects the year whose value equals the response field also shown in the year text.
            // There is no break, so with duplicate values the last match wins; with no match, the
            // spinner keeps its default selection.
            for (int i = 0 ; i < yearList.size() ; i++) {
                if (yearList.get(i).equals(PJsonUtil.getString(servicedata, StringDecoder.decodeBytesOne(new byte[]{}, 902577185, 1471106112)))) {
                    yearSpinner.setSelection(i);
                    yearAdapter.notifyDataSetChanged();
                }
            }

            branchAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_layout, branchList);
            branchAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            branchSpinner.setAdapter(branchAdapter);
            // Same matching for the branch, against the response field shown in the branch text.
            for (int i = 0 ; i < branchList.size() ; i++) {
                if (branchList.get(i).equals(PJsonUtil.getString(servicedata, StringDecoder.decodeBytesFour(new byte[]{}, -207968025,
                        622239914, -1259862573)))) {
                    branchSpinner.setSelection(i);
                    branchAdapter.notifyDataSetChanged();
                }
            }
        } catch (XmlPullParserException e) {
            AppSuitLinker5.invokeOperation(e, AppSuitLinker5.XML_PRINT_STACK_TRACE, new Object[] {});
        } catch (IOException e) {
            AppSuitLinker1.invoke(e, AppSuitLinker1.IO_PRINT_STACK_TRACE, new Object[] {});
        }

        // These three run after the spinners are set up, even when option parsing failed.
        noDataCheck(servicedata);
        getBtnMoreInquiry(servicedata);
        addDataSetting(servicedata);
    }

    // Rethrows a checked throwable from methods that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, so the compiler accepts rethrowing
        // a checked throwable. Writing throw rethrow(...) also tells the compiler that the catch
        // block cannot fall through.
        throw (T) thrown;
    }


    /**
     * Renders the history rows built by processInquiry, hiding separator lines at the list edges.
     */
    public class HistoryArrayAdapter extends ArrayAdapter<JSONObject>
    {
        public HistoryArrayAdapter(Context context, int resource, List<JSONObject> objects) {
            super(context, resource, objects);
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                View view;
                // A recycled view is reused as is. A new one is created through the VIEW_INFLATE
                // selector with the activity, a layout picked by threshold, and null as the third
                // argument.
                if (convertView == null) {
                    FragmentActivity activity = ForCurrMonAccountMMDAIntGet.this.getActivity();
                    int layoutId = Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {}, 1298184190, -1634463809)) <= 2131493265
                            ? R.layout.view_listitem_mmda_history : R.layout.view_listitem_mmtd_deal_history;
                    Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTen(330995583, -1215230862, new byte[]{},
                            1564300551, 1313187122)) > 2 ? 3 : 2];
                    inflateArgs[Integer.parseInt(StringDecoder.decodeBytesTwelve(507503350, -1843075590, 1992882751, -366845609, new byte[]{39})) > 1 ? 1
                            : 0] = activity;
                    inflateArgs[Integer.parseInt(StringDecoder.decodeBytesTwo(-1389247376, new byte[]{}, 2061814175)) > 0 ? 1 : 0] = layoutId;
                    inflateArgs[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -1833633474, -622093789)) <= 1 ? 1 : 2] = null;
                    view = (View) AppSuitLinker1.invoke(null, AppSuitLinker1.VIEW_INFLATE, inflateArgs);
                } else {
                    view = convertView;
                }
                // Each row after the first gets its top line set to visibility 5 or 4, depending
                // on a StringDecoder comparison; 4 is View.INVISIBLE.
                if (position > 0) {
                    int topLineId = Integer.parseInt(StringDecoder.decodeBytesTwo(524443553, new byte[]{}, -221340772)) > 2131298334
                            ? R.id.top_line : R.id.topPanel;
                    Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwo(-1389247376, new byte[]{}, 2061814175)) > 0 ? 1
                            : 0];
                    findArgs[Integer.parseInt(StringDecoder.decodeBytesTwelve(507503350, -1843075590, 1992882751, -366845609, new byte[]{39})) > 1 ? 1
                            : 0] = topLineId;
                    View topPanel = (View) AppSuitLinker1.invoke(view, AppSuitLinker1.FIND_VIEW_BY_ID, findArgs);
                    int visibility = Integer.parseInt(StringDecoder.decodeBytesSeven(-1396558196, -1550216921, 1860449162, new byte[] {})) > 5 ? 5 : 4;
                    Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwo(-1389247376, new byte[]{}, 2061814175)) > 0 ? 1
                            : 0];
                    visibilityArgs[0] = visibility;
                    AppSuitLinker1.invoke(topPanel, AppSuitLinker1.VIEW_SET_VISIBILITY, visibilityArgs);
                }
                // The last row's bottom line is set to 4, View.INVISIBLE, so it keeps its space
                // but is not drawn.
                if (position == getCount() - 1)
                {
                    View bottomPanel = (View) AppSuitLinker1.invoke(view, AppSuitLinker1.FIND_VIEW_BY_ID, new Object[]{R.id.bottom_line});
                    AppSuitLinker1.invoke(bottomPanel, AppSuitLinker1.VIEW_SET_VISIBILITY, new Object[] {4});
                }

                // Four string fields are read from the row object through the JSON_GET_STRING
                // selector and written into the row's text views.
                JSONObject item = getItem(position);
                String trDt = (String) AppSuitLinker1.invoke(item, AppSuitLinker1.JSON_GET_STRING,
                        new Object[]{StringDecoder.decodeBytesTen(-514431720, -2048253864, new byte[] {}, 1518675200, 339816817)});

                CommonUtil.setText(view, R.id.text_loan_date, trDt);
                String useAmt = (String) AppSuitLinker1.invoke(item, AppSuitLinker1.JSON_GET_STRING,
                        new Object[]{StringDecoder.decodeBytesNine(-365715569, new byte[]{}, 1779056216, -1442926186, 1034336786)});
                CommonUtil.setText(view, R.id.text_curr_amount, useAmt);
                String cashAmt = (String) AppSuitLinker1.invoke(item, AppSuitLinker1.JSON_GET_STRING,
                        new Object[]{StringDecoder.decodeBytesNine(547525205, new byte[] {}, -1573340158, -692822137, -234992202)});
                CommonUtil.setText(view, R.id.text_interests, cashAmt);
                String exchRto = (String) AppSuitLinker1.invoke(item, AppSuitLinker1.JSON_GET_STRING,
                        new Object[]{StringDecoder.decodeBytesFour(new byte[] {}, -992481235, 1691891619, 786878291)});
                CommonUtil.setText(view, R.id.text_get_profit, exchRto);

                return view;
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
    }

}
