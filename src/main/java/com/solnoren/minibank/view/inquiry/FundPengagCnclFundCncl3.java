/*
 * Builds one screen of a fund inquiry flow inside a scroll view: it inflates a layout, sets a page
 * indicator, wires an inquiry button, then fills a guide box from the response held by the
 * application. View calls, bundle writes and JSON lookups go through AppSuitLinker1.invoke with an
 * operation id and an argument array, and their keys, values, array sizes and slot positions come
 * from StringDecoder results. addViewInScrollView sets rootView and infoBox before it calls
 * setInitDataByBundle, which may set parsedResponse through setViewData. The button handler later
 * reads parsedResponse to build the data for the next page.
 */
package com.solnoren.minibank.view.inquiry;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentManager;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.base.application.PApplication;
import com.solnoren.minibank.base.util.DateUtil;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.util.NetDataParseUtil;
import com.solnoren.minibank.base.util.PJsonUtil;
import com.solnoren.minibank.base.util.StringUtil;
import com.solnoren.minibank.util.GuideBoxUtils;
import com.solnoren.minibank.view.ui.GuideBoxBlueImgView;
import com.solnoren.minibank.view.ui.PageIndicatorView;
import com.solnoren.minibank.view.ui.TableLayoutView;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppSuitLinker1;
import unnamed.StringDecoder;

public class FundPengagCnclFundCncl3 extends InquiryFragmentBase {
    /**
     * Holds the inflated layout; every view lookup in this class starts from it.
     */
    public View rootView;
    /**
     * Sub-object taken from the application's response in setViewData; stays null unless the
     * arguments bundle holds the checked key.
     */
    public JSONObject parsedResponse;
    /**
     * Receives every setGuideBox call made in setViewData.
     */
    public GuideBoxBlueImgView infoBox;
    public TableLayoutView topTable;
    public TableLayoutView bottomTable;


    /**
     * Does nothing; this screen reads its data later, from the fragment arguments in
     * setInitDataByBundle.
     */
    @Override
    public void onPrepareData(Bundle savedInstanceState) {

    }

    /**
     * Only adds a scroll view through the base class; the screen content is built in
     * addViewInScrollView.
     */
    @Override
    public void createView(LinearLayout contentView) {
        addScrollView(contentView);
    }

    @Override
    public void addViewInScrollView(ScrollView scrollView) {
        try {
            PCommonActivity activity = this.activity;
            // Picks one of two layouts by comparing a decoded integer with a resource-sized
            // constant.
            int layoutId = Integer.parseInt(StringDecoder.decodeKeyDataKey(-673685215, new byte[]{},
                    -2002669917)) > 2131493007 ? R.layout.fund_pengag_cnclfund_cncl_3
                    : R.layout.fund_pengag_cnclfund_cncl_2;
            // View.inflate(context, layoutId, null) through the reflective linker
            int inflateId = AppSuitLinker1.viewInflate;
            // Array size and each slot index for the inflate arguments (context, layout id,
            // parent) come from comparing decoded integers with small constants, so their
            // positions depend on StringDecoder output.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeDataThreeKeys(new byte[]{-13}, 1036983440, -363771144, -13384808)) <= 4
                    ? 3 : 4];
            inflateArgs[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -450583782, 217122835, -1796337700, -2029154955)) > 1 ? 1 : 0] = activity;
            inflateArgs[Integer.parseInt(StringDecoder.decodeKeyDataKey(581036828, new byte[]{}, 760538057)) > 0 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decodeKeyDataKey(1379744094, new byte[]{}, 2100332534)) > 3 ? 3 : 2] = null;
            // The inflated view is kept both locally and in rootView for the later lookups.
            View view = this.rootView = (View) AppSuitLinker1.invoke(null, inflateId, inflateArgs);

            // Width is -1 or -2 (MATCH_PARENT or WRAP_CONTENT) depending on a decoded integer;
            // height is always WRAP_CONTENT.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    Integer.parseInt(StringDecoder.decodeDataTwoKeys(new byte[]{}, -1814375217, -1266109716)) > -2 ? -1 : -2,
                    -2
            );
            int addViewId = AppSuitLinker1.viewGroupAddView;
            Object[] addViewArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyDataKey(1379744094, new byte[]{}, 2100332534)) > 3 ? 3 : 2];
            addViewArgs[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -450583782, 217122835, -1796337700, -2029154955)) > 1 ? 1 : 0] = view;
            addViewArgs[Integer.parseInt(StringDecoder.decodeKeyDataKey(581036828, new byte[]{}, 760538057)) > 0 ? 1 : 0] = params;
            // The scroll view is the receiver, so this call adds the inflated layout to it.
            AppSuitLinker1.invoke(scrollView, addViewId, addViewArgs);

            View root = this.rootView;
            // Chooses between two view ids by a decoded comparison; the found view is cast to
            // PageIndicatorView, so a view of another type would raise ClassCastException.
            int indicatorId = Integer.parseInt(StringDecoder.decodeFourKeysData(-376049108, -812829578, -449784275, -1391279113,
                    new byte[]{})) > 2131297405 ? R.id.indicator
                    : R.id.included;
            ((PageIndicatorView) (View) AppSuitLinker1.invoke(root, AppSuitLinker1.viewFindViewById, new Object[]{indicatorId})).setIndicater(3, 2);

            // infoBox must be found here, before setInitDataByBundle runs, because setViewData
            // writes guide content into it.
            infoBox = (GuideBoxBlueImgView) (View) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.viewFindViewById,
                    new Object[]{R.id.infobox1});

            View btnInquiry = (View) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.viewFindViewById, new Object[]{R.id.btn_inquiry});
            // The click handler does no work itself and forwards to processMoveToHistoryInq.
            View.OnClickListener btnListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FundPengagCnclFundCncl3.this.processMoveToHistoryInq();
                }
            };
            AppSuitLinker1.invoke(btnInquiry, AppSuitLinker1.viewSetOnClickListener, new Object[]{btnListener});

            // Runs last so that rootView and infoBox are already set when data is applied.
            setInitDataByBundle();
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unchanged, so checked exceptions from
            // invoke leave this method undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a Bundle of five string entries, encodes it with NetDataParseUtil.encodeBundle and
     * passes that string to activity.startPage for a page whose name is decoded.
     */
    private void processMoveToHistoryInq() {
        try {
            Bundle bundle = new Bundle();
            String historyKey = StringDecoder.decodeThreeKeysData(1698008160, 1417548416, -1378954322,
                    new byte[]{});
            // Reads parsedResponse as filled by setViewData.
            JSONObject response = this.parsedResponse;
            String optKey = StringDecoder.decodeThreeKeysData(-1064626856, 606430912, 1936726758,
                    new byte[]{});
            String optDefault = StringDecoder.decodeDataTwoKeys(new byte[0], -244357767, 2118550655);
            // response.optString(optKey, optDefault) through the reflective linker
            int optStringId = AppSuitLinker1.jsonOptString;
            Object[] optArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyDataKey(1379744094, new byte[]{}, 2100332534)) > 3 ? 3 : 2];
            optArgs[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -450583782, 217122835, -1796337700, -2029154955)) > 1 ? 1 : 0] = optKey;
            optArgs[Integer.parseInt(StringDecoder.decodeKeyDataKey(581036828, new byte[]{}, 760538057)) > 0 ? 1 : 0] = optDefault;
            // optString yields optDefault when the key is missing; the result is then passed
            // through StringUtil.normalize before being stored.
            String historyValue = StringUtil.normalize((String) AppSuitLinker1.invoke(response, optStringId, optArgs));

            int putHistoryId = AppSuitLinker1.bundlePutString;
            Object[] historyArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyDataKey(1379744094, new byte[]{}, 2100332534)) <= 3 ? 2 : 3];
            historyArgs[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -450583782, 217122835, -1796337700, -2029154955)) > 1 ? 1 : 0] = historyKey;
            historyArgs[Integer.parseInt(StringDecoder.decodeKeyDataKey(581036828, new byte[]{}, 760538057)) > 0 ? 1 : 0] = historyValue;
            AppSuitLinker1.invoke(bundle, putHistoryId, historyArgs);

            String firstDateKey = StringDecoder.decodeKeyDataTwoKeys(1448578155,
                    new byte[]{}, -1202029311,
                    398828575);
            // Both date entries receive DateUtil.getCurrentDate(), each from its own call.
            String firstDate = DateUtil.getCurrentDate();
            int putFirstDateId = AppSuitLinker1.bundlePutString;
            Object[] firstDateArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyDataKey(1379744094, new byte[]{}, 2100332534)) > 1 ? 2 : 1];
            firstDateArgs[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -450583782, 217122835, -1796337700, -2029154955)) > 1 ? 1 : 0] = firstDateKey;
            firstDateArgs[Integer.parseInt(StringDecoder.decodeKeyDataKey(581036828, new byte[]{}, 760538057)) > 0 ? 1 : 0] = firstDate;
            AppSuitLinker1.invoke(bundle, putFirstDateId, firstDateArgs);

            String secondDateKey = StringDecoder.decodeKeyDataTwoKeys(-1554656145,
                    new byte[]{}, -409386917,
                    944812849);
            String secondDate = DateUtil.getCurrentDate();
            int putSecondDateId = AppSuitLinker1.bundlePutString;
            Object[] secondDateArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyDataKey(1379744094, new byte[]{}, 2100332534)) > 1 ? 2 : 1];
            // Unlike the other argument arrays, the key and value slots here are fixed at 0 and 1.
            secondDateArgs[0] = secondDateKey;
            secondDateArgs[1] = secondDate;
            AppSuitLinker1.invoke(bundle, putSecondDateId, secondDateArgs);

            String thirdKey = StringDecoder.decodeKeyDataKey(-1489682878, new byte[]{}, -117709626);
            String thirdValue = StringDecoder.decodeKeyDataKey(-1111875968, new byte[]{}, -381825838);
            // Here the arguments are passed as a plain {key, value} array with no computed slots.
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{thirdKey, thirdValue});

            String fourthKey = StringDecoder.decodeTwoKeysData(-1609194624, -513079286, new byte[]{});
            // The value is the same decoded string that other lines parse as an index selector.
            String fourthValue = StringDecoder.decodeDataFourKeys(new byte[]{}, -450583782, 217122835, -1796337700, -2029154955);
            AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{fourthKey, fourthValue});

            // The encoded string is the only page data handed to startPage; the other two
            // arguments are null.
            String movePageData = NetDataParseUtil.encodeBundle(bundle);

            activity.startPage(StringDecoder.decodeTwoKeysData(-1290812384, -616918793, new byte[]{}), null, movePageData, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Bundle값 적용 매소드
     */
    private void setInitDataByBundle() throws Throwable {
        // Without arguments nothing is filled and parsedResponse stays null.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        String dataKey = StringDecoder.decodeDataTwoKeys(new byte[]{}, 1485330388, 1108211880);
        int containsKeyId = AppSuitLinker1.bundleContainsKey;
        int argCount = 1;
        Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyDataKey(581036828, new byte[]{}, 760538057)) > 0 ? 1 : 0];
        keyArgs[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -450583782, 217122835, -1796337700, -2029154955)) > 1 ? 1 : 0] = dataKey;
        // The bundle only signals that data exists: when the key is present, the response is read
        // from the application context cast to PApplication, not from the bundle.
        if ((Boolean) AppSuitLinker1.invoke(bundle, containsKeyId, keyArgs)) {
            setViewData(((PApplication) (Context) AppSuitLinker1.invoke(getActivity(), AppSuitLinker1.getApplicationContext,
                    new Object[Integer.parseInt(StringDecoder.decodeDataFourKeys(new byte[]{}, -450583782, 217122835, -1796337700,
                    -2029154955)) <= 1 ? 0 : argCount])).getResponse());
        }
    }

    /**
     * Extracts a sub-object into parsedResponse, loads guide info once, then runs five independent
     * checks that may each call setGuideBox on infoBox; when several match, each later call
     * follows the earlier ones. The first, third and fifth checks read the same field against
     * different decoded values.
     */
    private void setViewData(JSONObject jsonObject) {
        try {
            // A JSONException from any call in this block is logged, and any checks not yet run
            // are skipped.
            parsedResponse = PJsonUtil.getJSONObject(jsonObject,
                    StringDecoder.decodeDataFourKeys(new byte[]{}, -1866536800,
                    -1029194221, 301182285, -828277927));

            JSONObject infoBodyJSONObject = GuideBoxUtils.getGuideInfo(activity,
                    StringDecoder.decodeKeyDataTwoKeys(-1716905811, new byte[]{}, 629181589, -1999911090));
            // The decoded constant is the receiver of equals and optString returns an empty string
            // for a missing field, so a missing field simply fails the match.
            if (StringDecoder.decodeDataTwoKeys(new byte[]{}, -1900192553, -1033905434)
                    .equals(parsedResponse.optString(StringDecoder.decodeKeyDataTwoKeys(-1006897984, new byte[]{},
                    1698035770, -1265323717)))) {
                GuideBoxUtils.setGuideBox(activity, infoBodyJSONObject,
                        StringDecoder.decodeDataFourKeys(new byte[]{}, 2011594123, 1647844584, -1866691580,
                        -332428120), infoBox);
            }
            // Compares against the same decoded string that other lines parse as an index
            // selector.
            if (StringDecoder.decodeKeyDataKey(581036828, new byte[]{}, 760538057)
                    .equals(parsedResponse.optString(StringDecoder.decodeDataTwoKeys(new byte[]{}, 68507789, 1488020554)))) {
                GuideBoxUtils.setGuideBox(activity, infoBodyJSONObject,
                        StringDecoder.decodeTwoKeysDataKey(-861100651, 328198884, new byte[]{}, -1613646058),
                        infoBox);
            }
            if (StringDecoder.decodeTwoKeysData(618687421, -1906798739, new byte[]{})
                    .equals(parsedResponse.optString(StringDecoder.decodeKeyDataTwoKeys(-1006897984, new byte[]{},
                    1698035770, -1265323717)))) {
                GuideBoxUtils.setGuideBox(activity, infoBodyJSONObject,
                        StringDecoder.decodeTwoKeysDataKey(-2125699078, -2141871659, new byte[]{}, 1043508828), infoBox);
            }
            // This check reads a different field from the first one and compares it with the value
            // stored as the third bundle entry in processMoveToHistoryInq.
            if (StringDecoder.decodeKeyDataKey(-1111875968, new byte[]{}, -381825838)
                    .equals(parsedResponse.optString(StringDecoder.decodeTwoKeysData(162408205, 1605429816,
                    new byte[]{})))) {
                GuideBoxUtils.setGuideBox(activity, infoBodyJSONObject,
                        StringDecoder.decodeTwoKeysData(2036675669, -1419278641, new byte[]{}),
                        infoBox);
            }
            if (StringDecoder.decodeKeyDataTwoKeys(1717868282, new byte[]{}, 1128266097, -1027707310)
                    .equals(parsedResponse.optString(StringDecoder.decodeKeyDataTwoKeys(-1006897984, new byte[]{},
                    1698035770, -1265323717)))) {
                GuideBoxUtils.setGuideBox(activity, infoBodyJSONObject,
                        StringDecoder.decodeFourKeysData(-886523642, -2123961915, 1447388105, 1893889214,
                        new byte[]{}), infoBox);
            }
        } catch (JSONException e) {
            // Logs the failure under the fragment's tag with a decoded message instead of
            // rethrowing, so the screen stays shown without guide content.
            LogUtil.d(tag,
                    StringDecoder.decodeDataFourKeys(new byte[]{}, 2071462183,
                    -1022163937, -2142265346, -1266429015), e);
        }
    }

    @Override
    public boolean isHistoryEnabled(FragmentManager fragmentManager) {
        // The result depends only on a decoded integer being greater than zero; fragmentManager is
        // not used.
        return Integer.parseInt(StringDecoder.decodeKeyDataKey(581036828, new byte[]{}, 760538057)) > 0;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw at the call site.
        throw (T) thrown;
    }
}
