/*
 * Runs a screen that looks up transfer records for a chosen withdrawal account and date period,
 * and shows them as a list with paging. addViewInScrollView inflates the layout, wires the inquiry
 * and next buttons, the account spinner and the list adapter, then calls setInitDataByBundle to
 * render any response the application already holds. processInquiry and processNext fill the
 * shared requestBundle and pass it to the host activity's updatePage. Responses handed to
 * updateViewData go through setViewData, which appends rows to resultAdapter and keeps
 * continuation values in nextData. The scrollPending flag links an inquiry to the list's next size
 * change, which then scrolls the view.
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
import com.solnoren.minibank.util.GuideBoxUtils;
import com.solnoren.minibank.view.ui.AdaptableLinearLayout;
import com.solnoren.minibank.view.ui.GuideBoxGrayView;
import com.solnoren.minibank.view.ui.InquiryPeriodView;
import com.solnoren.minibank.view.ui.factory.drwotaccount.DrwotAccountSpinnerView;

import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker2;
import unnamed.AppSuitLinker3;
import unnamed.AppSuitLinker4;
import unnamed.AppSuitLinker5;
import unnamed.StringDecoder;

/**
 * 거래내역조회 > 이체현황조회
 */
public class HistoryInqTrsacc extends TransferBaseFragment {

    /**
     * Date range picker; validation checks it and processInquiry reads its from and to strings
     * into the request.
     */
    public InquiryPeriodView inquiryPeriod;
    public Button inquiryButton;
    /**
     * Holds every row shown so far. setViewData only appends and only processInquiry clears, so
     * pages loaded through processNext pile up under the earlier rows.
     */
    public ResultArrayAdapter resultAdapter;
    public Button nextButton;
    /**
     * Continuation values from the last response that had a next account number. processNext sends
     * them back unchanged, apart from the page key cleanup it does.
     */
    public NextData nextData;
    public GuideBoxGrayView guideBox;
    /**
     * Result container that draws through resultAdapter and reports size changes to the listener
     * set in addViewInScrollView.
     */
    public AdaptableLinearLayout resultList;


    /**
     * Kept so the size-change listener can read and set the scroll offset after the layout is
     * built.
     */
    public ScrollView scrollView;
    public View rootView;
    /**
     * Reused for every request. processInquiry clears it first, but processNext only overwrites
     * keys, so account parameters from the last inquiry stay in next-page requests.
     */
    public Bundle requestBundle;
    /**
     * Set true only by processInquiry, and set false again on every size change of resultList, so
     * at most one scroll follows each inquiry.
     */
    public boolean scrollPending = false;


    /**
     * Holds the four paging strings copied from a response; only the outer class can create it,
     * through its private constructor in addViewInScrollView.
     */
    public class NextData {
        public String nextPageKey;

        public String nextAccountNumber;

        public String nextStartDate;

        public String nextEndDate;

        private NextData() {}

        /**
         * Sets all four fields to one StringDecoder value. It runs when a response has no next
         * account number and when a new inquiry starts, so old paging values never reach
         * processNext.
         */
        public void clear() {
			nextPageKey =StringDecoder.decodeBytesTwelve(724845249, 1603928892, 74221938, -355387601, new byte[] {});

            nextStartDate =StringDecoder.decodeBytesTwelve(724845249, 1603928892, 74221938, -355387601, new byte[] {});

			nextEndDate =StringDecoder.decodeBytesTwelve(724845249, 1603928892, 74221938, -355387601, new byte[] {});

			nextAccountNumber =StringDecoder.decodeBytesTwelve(724845249, 1603928892, 74221938, -355387601, new byte[] {});
        }
    }


    /**
     * Binds each JSONObject row to an item view, reading one field per text view.
     */
    public class ResultArrayAdapter extends ArrayAdapter<JSONObject> {
        public ResultArrayAdapter(Context context, int resource, List<JSONObject> objects) {
            super(context, resource, objects);
        }

        @Override
        @SneakyThrows
        public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
                // The layout resource, the size of the inflate argument array and each slot index
                // are picked by comparing a StringDecoder number with a constant, so the argument
                // order lives in those values.
                int layoutId = Integer.parseInt(StringDecoder.decodeBytesNine(-364252888, new byte[] {}, -1815017315, -1923387963, -613437748)) > 2131493015 ? R.layout.history_inq_trsacc_item : R.layout.history_inq_trsacc;
                Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(-1101257717, -608928562, 679274787, new byte[] {120}, -102213668)) > 2 ? 3 : 2];
                inflateArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 1670645663, -898692957, 982077082)) > 1 ? 1 : 0] = activity;
                inflateArgs[Integer.parseInt(StringDecoder.decodeBytesTwelve(-2141029303, 6339213, 1858796895, -565122792, new byte[] {})) > 0 ? 1 : 0] = layoutId;
                inflateArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 303794179, -1166061743, 701731629)) > 1 ? 2 : 1] = null;
                // Inflates with a null parent, so the row is not attached until the adapter's
                // container adds it.
                convertView = (View) AppSuitLinker1.invoke(null, AppSuitLinker1.viewInflate, inflateArgs);
            }

            // Builds the row tag as a StringBuilder: a StringDecoder prefix, then the position
            // appended as an int, then toString. Rows at different positions therefore get
            // different tags.
            StringBuilder builder = new StringBuilder();
            String tagPrefix = StringDecoder.decodeBytesSix(-624515290, 84526392, new byte[] {}, 855960211);
            Object[] appendPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(-2141029303, 6339213, 1858796895, -565122792, new byte[] {})) > 0 ? 1 : 0];
            appendPrefixArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 1670645663, -898692957, 982077082)) > 1 ? 1 : 0] = tagPrefix;
            StringBuilder prefixedBuilder = (StringBuilder) AppSuitLinker1.invoke(builder, AppSuitLinker1.stringBuilderAppendString, appendPrefixArgs);
            Object[] appendPositionArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(-2141029303, 6339213, 1858796895, -565122792, new byte[] {})) > 0 ? 1 : 0];
            appendPositionArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 1670645663, -898692957, 982077082)) > 1 ? 1 : 0] = position;
			String itemTag = (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(prefixedBuilder, AppSuitLinker1.stringBuilderAppendInt, appendPositionArgs), AppSuitLinker1.stringBuilderToString, new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 1670645663, -898692957, 982077082)) > 1 ? 1 : 0]);
            AppSuitLinker2.dispatch(convertView, AppSuitLinker2.viewSetTag, new Object[] { itemTag });
            // Re-enabled on every bind, so a reused view never stays disabled.
            AppSuitLinker5.invoke(convertView, AppSuitLinker5.viewSetEnabled, new Object[] { true });

            // Only the first row keeps its top line visible; every later row hides it.
            if(position > 0) {
				AppSuitLinker1.invoke((View) AppSuitLinker1.invoke(convertView, AppSuitLinker1.viewFindViewById, new Object[] { R.id.top_line }), AppSuitLinker1.viewSetVisibility, new Object[] { View.INVISIBLE });
            }

            // The last row hides its bottom line. In a one-row list, position 0 is both first and
            // last, so that row keeps its top line and loses its bottom line.
            if(position == getCount() -1) {
				AppSuitLinker1.invoke((View) AppSuitLinker1.invoke(convertView, AppSuitLinker1.viewFindViewById, new Object[] { R.id.bottom_line }), AppSuitLinker1.viewSetVisibility, new Object[] { View.INVISIBLE });
            }

            JSONObject item = getItem(position);

            // The date text is String.format with a StringDecoder pattern and two item fields as
            // its two arguments.
            String dateFormat = StringDecoder.decodeBytesNine(428427616, new byte[] {}, 776619838, 1748362650, -1909049580);
            Object[] dateArgs = new Object[2];
            dateArgs[0] = (String) AppSuitLinker1.invoke(item, AppSuitLinker1.jsonOptString, new Object[] { StringDecoder.decodeBytesSeven(-541274378, -93745807, 1360420936, new byte[] {}) });
            dateArgs[1] = (String) AppSuitLinker1.invoke(item, AppSuitLinker1.jsonOptString, new Object[] { StringDecoder.decodeBytesFive(1146826143, new byte[] {}, -1085832929, -936724791) });
			CommonUtil.setText(convertView, R.id.text_trans_inq_result_date, (String) AppSuitLinker1.invoke(null, AppSuitLinker1.stringFormat, new Object[] { dateFormat, dateArgs }));
			// Each remaining text view shows one item field, read through the linker's optString
			// entry under a StringDecoder key.
			CommonUtil.setText(convertView, R.id.text_inq_result_dep_accntnum, (String)AppSuitLinker1.invoke(item, AppSuitLinker1.jsonOptString, new Object[] { StringDecoder.decodeBytesThree(-1226935640, 515847098, new byte[] {}) }));
			CommonUtil.setText(convertView, R.id.text_inq_result_dep_bank, (String)AppSuitLinker1.invoke(item, AppSuitLinker1.jsonOptString, new Object[] { StringDecoder.decodeBytesSix(1500382336, -1814972809, new byte[] {}, 1273256402) }));
			CommonUtil.setText(convertView, R.id.text_inq_result_dep_owner, (String)AppSuitLinker1.invoke(item, AppSuitLinker1.jsonOptString, new Object[] { StringDecoder.decodeBytesFive(513929087, new byte[] {}, 465587557, -1809827283) }));
			CommonUtil.setText(convertView, R.id.text_inq_result_trans_amount, (String)AppSuitLinker1.invoke(item, AppSuitLinker1.jsonOptString, new Object[] { StringDecoder.decodeBytesTen(1560877904, 1038460685, new byte[] {}, 2035996089, 1127377401) }));
			CommonUtil.setText(convertView, R.id.text_inq_result_dep_accnt_display, (String)AppSuitLinker1.invoke(item, AppSuitLinker1.jsonOptString, new Object[] { StringDecoder.decodeBytesTwo(1298488774, new byte[] {}, -25552194) }));
			CommonUtil.setText(convertView, R.id.text_inq_result_my_accnt_display, (String)AppSuitLinker1.invoke(item, AppSuitLinker1.jsonOptString, new Object[] { StringDecoder.decodeBytesThree(1988733746, -562677139, new byte[] {}) }));

            return convertView;
        }
    }

    /**
     * Ignores pageId and pageTitle; it only clears the page-start state held by the application.
     */
    @Override
    public void webQPageStart(String pageId, String pageTitle) {
		getHostActivity().getPApplication().clearQPageStart();
    }

    @Override
    public void createView(LinearLayout mainForm) {
        // The tab view is added before the scroll area, so it sits above it in mainForm.
        addTabView(mainForm);
        addScrollView(mainForm);
    }

    @Override
    @SneakyThrows
    public void addViewInScrollView(ScrollView scrollView) {
        // Stored here because the size-change listener below reads and sets its scroll position
        // later, not at setup time.
        this.scrollView = scrollView;
        int layoutId = Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 1318086505, 1372024660, -2094814802)) > 2131493014 ? R.layout.history_inq_trsacc : R.layout.header;
        Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(-1837021845, new byte[] {}, 1878482778, 1294445010)) > 2 ? 3 : 2];
        inflateArgs[Integer.parseInt(StringDecoder.decodeBytesTwo(468181518, new byte[] {}, 1611924115)) > 1 ? 1 : 0] = activity;
        inflateArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(-983851153, -214184894, -1712614824, new byte[] {95}, 1571237984)) > 0 ? 1 : 0] = layoutId;
        inflateArgs[Integer.parseInt(StringDecoder.decodeBytesSix(871180534, 2105355384, new byte[] {}, -1334496364)) > 1 ? 2 : 1] = null;
        // The root layout is inflated with no parent. It is then added to the scroll view with the
        // explicit layout params built next.
        rootView = (View) AppSuitLinker1.invoke(null, AppSuitLinker1.viewInflate, inflateArgs);
        // Width is MATCH_PARENT or WRAP_CONTENT depending on a StringDecoder number compared with
        // -2, and height is always WRAP_CONTENT.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, 263973123, 2142608713)) > -2 ? LinearLayout.LayoutParams.MATCH_PARENT : LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Object[] addViewArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(871180534, 2105355384, new byte[] {}, -1334496364)) <= 3 ? 2 : 3];
        addViewArgs[Integer.parseInt(StringDecoder.decodeBytesTwo(468181518, new byte[] {}, 1611924115)) > 1 ? 1 : 0] = rootView;
        addViewArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(-983851153, -214184894, -1712614824, new byte[] {95}, 1571237984)) > 0 ? 1 : 0] = params;
		AppSuitLinker1.invoke(scrollView, AppSuitLinker1.viewGroupAddViewWithParams, addViewArgs);

        // The guide box view id is picked from two ids by a StringDecoder comparison.
        guideBox = (GuideBoxGrayView) (View) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[] { Integer.parseInt(StringDecoder.decodeBytesTwo(-2138959022, new byte[] {}, -1548617399)) <= 2131297340 ? R.id.guidbox : R.id.guide });
        inquiryPeriod = (InquiryPeriodView) (View) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[] {R.id.inquiry_period });

        inquiryButton = (Button) (View) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[] { R.id.btn_inquiry });
		// Tapping the inquiry button runs processInquiry, which validates the input before
		// changing any state.
		AppSuitLinker1.invoke(inquiryButton, AppSuitLinker1.buttonSetOnClickListener, new Object[] {new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                processInquiry();
            }
        } });

        resultList = (AdaptableLinearLayout) (View) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[] { R.id.list_result });
		// The empty layout appears only while setShowEmptyView is on; setViewData and
		// processInquiry switch that flag.
		resultList.setEmptyView(R.layout.view_inquiry_nothing_top_line);

        resultList.setOnSizeChangeListener(new AdaptableLinearLayout.OnSizeChangeListener() {
            @Override
            @SneakyThrows
            public void onSizeChanged(int w, int h, int oldw, int oldh) {
                // Runs only once an inquiry has set the flag. The scroll target is the inquiry
                // button's top minus the current scroll offset.
                if(scrollPending) {
					// Worked example: button top 800 and scrollY 200 give deltaScrollPos 600, and
					// the view then scrolls to y 600 at the same x.
					int deltaScrollPos = ((Integer) AppSuitLinker4.invokeByCode(inquiryButton, AppSuitLinker4.viewGetTop, new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-1457626979, -537213437, -1328545828, new byte[]{})) > 1 ? 1 : 0])).intValue() - ((Integer) AppSuitLinker4.invokeByCode(HistoryInqTrsacc.this.scrollView, AppSuitLinker4.viewGetScrollY, new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-1457626979, -537213437, -1328545828, new byte[]{})) > 1 ? 1 : 0])).intValue();
                    String logMessage = StringDecoder.decodeBytesTwelve(135571001, 661114398, -1482300267, -1661245028, new byte[] {});
                    // Builds the debug log arguments: button top, scroll offset and delta.
                    // StringDecoder comparisons pick the array size and the first two slots; the
                    // delta always goes in slot 2.
                    Object[] logArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[] {}, -557202465, 342005400, -228533528, -1423106930)) <= 4 ? 3 : 4];
                    int buttonTopIndex = Integer.parseInt(StringDecoder.decodeBytesSeven(-1457626979, -537213437, -1328545828, new byte[]{})) > 1 ? 1 : 0;
                    int buttonTop = (Integer) AppSuitLinker4.invokeByCode(inquiryButton, AppSuitLinker4.viewGetTop, new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-1457626979, -537213437, -1328545828, new byte[]{})) > 1 ? 1 : 0]);
                    Object[] buttonTopArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(1629563767, -921493352, new byte[] {}, -1921590648)) > 0 ? 1 : 0];
                    buttonTopArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-1457626979, -537213437, -1328545828, new byte[]{})) > 1 ? 1 : 0] = buttonTop;
                    logArgs[buttonTopIndex] = (Integer) AppSuitLinker1.invoke(null, AppSuitLinker1.integerValueOf, buttonTopArgs);
                    int scrollYIndex = Integer.parseInt(StringDecoder.decodeBytesSix(1629563767, -921493352, new byte[] {}, -1921590648)) > 0 ? 1 : 0;
                    int scrollY = (Integer) AppSuitLinker4.invokeByCode(HistoryInqTrsacc.this.scrollView, AppSuitLinker4.viewGetScrollY, new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-1457626979, -537213437, -1328545828, new byte[]{})) > 1 ? 1 : 0]);
                    Object[] scrollYArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(1629563767, -921493352, new byte[] {}, -1921590648)) > 0 ? 1 : 0];
                    scrollYArgs[0] = scrollY;
                    logArgs[scrollYIndex] = (Integer) AppSuitLinker1.invoke(null, AppSuitLinker1.integerValueOf, scrollYArgs);
                    logArgs[2] = (Integer) AppSuitLinker1.invoke(null, AppSuitLinker1.integerValueOf, new Object[] { deltaScrollPos });
					LogUtil.debug(logTag, logMessage, logArgs);

                    // Reads the current horizontal offset so scrollTo changes only the vertical
                    // position.
                    int scrollX = (Integer) AppSuitLinker4.invokeByCode(HistoryInqTrsacc.this.scrollView, AppSuitLinker4.viewGetScrollX, new Object[0]);
					AppSuitLinker4.invokeByCode(HistoryInqTrsacc.this.scrollView, AppSuitLinker4.scrollViewScrollTo, new Object[]{scrollX, deltaScrollPos});
                }
                // Cleared even when no scroll happened, so a later size change never reuses an old
                // request.
                scrollPending = false;
            }
        });

        // Starts with an empty list; rows arrive only through setViewData.
        resultAdapter = new ResultArrayAdapter(activity, R.layout.history_inq_trsacc_item, new ArrayList<JSONObject>());
        resultList.setAdapter(resultAdapter);

        // 계좌번호
        accountSpinner = new DrwotAccountSpinnerView(activity);
		// The withdrawal account spinner is placed into the account number container of the
		// inflated layout.
		AppSuitLinker1.invoke((LinearLayout) (View) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[] { R.id.layout_withdraw_account_number }), AppSuitLinker1.viewGroupAddView, new Object[] {accountSpinner });

        nextButton = (Button) (View) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[] { R.id.btn_next});
		// Tapping the next button runs processNext, which sends the stored nextData values.
		AppSuitLinker1.invoke(nextButton, AppSuitLinker1.buttonSetOnClickListener, new Object[] { new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                processNext();
            }
        }});
		// Hidden until setViewData finds a non-empty next account number in a response.
		AppSuitLinker1.invoke(nextButton, AppSuitLinker1.buttonSetVisibility, new Object[] { View.GONE });
        // nextData and requestBundle must exist before setInitDataByBundle runs, because
        // setViewData and the two click handlers write to them.
        nextData = new NextData();
        requestBundle = new Bundle();

        // Called last because it relies on guideBox, accountSpinner, resultList, nextButton and
        // nextData, all set above.
        setInitDataByBundle();
    }

    @Override
    @SneakyThrows
    public void updateViewData(Bundle bd) {
        // A null bundle changes nothing; otherwise the response is rendered only when the bundle's
        // StringDecoder boolean key is true.
        if(bd == null) {
            return;
        }
        String initKey = StringDecoder.decodeBytesFour(new byte[] {}, -1528670897, 593298128, -1270017030);
        Object[] getBooleanArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(-983851153, -214184894, -1712614824, new byte[] {95}, 1571237984)) > 0 ? 1 : 0];
        getBooleanArgs[Integer.parseInt(StringDecoder.decodeBytesTwo(468181518, new byte[] {}, 1611924115)) > 1 ? 1 : 0] = initKey;
        if((Boolean)AppSuitLinker1.invoke(bd, AppSuitLinker1.bundleGetBoolean, getBooleanArgs)) {
            // The response comes from the application object, not from the bundle; the bundle only
            // decides whether to render.
            PApplication pApplication = (PApplication) AppSuitLinker1.invoke(getActivity(), AppSuitLinker1.activityGetApplicationContext, new Object[Integer.parseInt(StringDecoder.decodeBytesTwo(468181518, new byte[]{}, 1611924115)) <= 1 ? 0 : 1]);
            setViewData(pApplication.getResponse());
        }
    }

    /**
     * Bundle에서 초기값 설정
     */
    private void setInitDataByBundle() throws Throwable {
        // The guide box is hidden when showGuideBox returns false, and this check runs even when
        // no arguments were given.
        if(!GuideBoxUtils.showGuideBox(activity, getScreenId(), StringDecoder.decodeBytesNine(2035499475, new byte[] {}, 1177539323, -154283753, 234965570), guideBox)) {
			guideBox.setVisibility(View.GONE);
        }

        Bundle argument = getArguments();
        // With no fragment arguments, nothing is rendered and the screen waits for an inquiry.
        if(argument == null) {
            return;
        }

        String initKey = StringDecoder.decodeBytesFour(new byte[] {}, -1528670897, 593298128, -1270017030);
        Object[] getBooleanArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(-983851153, -214184894, -1712614824, new byte[] {95}, 1571237984)) > 0 ? 1 : 0];
        getBooleanArgs[Integer.parseInt(StringDecoder.decodeBytesTwo(468181518, new byte[] {}, 1611924115)) > 1 ? 1 : 0] = initKey;
        // The same boolean key as in updateViewData decides whether the stored application
        // response is rendered at creation.
        boolean isInitPage = (Boolean)AppSuitLinker1.invoke(argument, AppSuitLinker1.bundleGetBoolean, getBooleanArgs);
        if(isInitPage) {
            PApplication pApplication = (PApplication) AppSuitLinker1.invoke(getActivity(), AppSuitLinker1.activityGetApplicationContext, new Object[Integer.parseInt(StringDecoder.decodeBytesTwo(468181518, new byte[]{}, 1611924115)) <= 1 ? 0 : 1]);
            setViewData(pApplication.getResponse());
        }
    }

    private void setViewData(JSONObject response) throws Throwable {
        try {
			// All later reads use this nested object, taken from the response under a
			// StringDecoder key.
			final JSONObject output = PJsonUtil.getJSONObject(response, StringDecoder.decodeBytesThree(-110148968, -72308437, new byte[] {-7, 104, -97, 82, -25, 126, -118, 10, -3, 120, -99, 24, -11, 111, -103 }));

			// When one output field equals a StringDecoder value, the delayed transfer tab view is
			// set up. optString falls back to another StringDecoder value when the field is
			// missing.
			if(StringDecoder.decodeBytesEleven(-983851153, -214184894, -1712614824, new byte[]{95}, 1571237984).equals(output.optString(StringDecoder.decodeBytesTwelve(504090137, 700940985, -1838826776, 1274405379, new byte[] {}), StringDecoder.decodeBytesFive(-162016057, new byte[] {}, 938733782, -1015969112)))) {
                setDelayTransferTabView();
            }

            // The account spinner is initialized from an output field before the result check, so
            // it is set even for an empty result.
            accountSpinner.initialize(fragmentContext, output.optString(StringDecoder.decodeBytesFour(new byte[] {}, 672869671, -1533211397, 49471466)));

            // getBoolean throws JSONException when the field is missing or not a boolean; the
            // catch below then logs it and no rows are added.
            if(!output.getBoolean(StringDecoder.decodeBytesTwelve(-2131194894, 343092567, -583065007, 1307635438, new byte[] {}))) {
				// When the result flag is false, the empty-view setting comes from a StringDecoder
				// comparison and the method returns early. In that case nextButton and nextData
				// keep their earlier state.
				resultList.setShowEmptyView(Integer.parseInt(StringDecoder.decodeBytesTwo(468181518, new byte[] {}, 1611924115)) > 1 ? true : false);
                return;
            }
			resultList.setShowEmptyView(Integer.parseInt(StringDecoder.decodeBytesEleven(-983851153, -214184894, -1712614824, new byte[]{95}, 1571237984)) > 0);

            String nextPageKey = PJsonUtil.getString(output, StringDecoder.decodeBytesOne(new byte[] {}, 1553968176, -783185158));

            String nextStartDate = PJsonUtil.getString(output, StringDecoder.decodeBytesNine(1042390067, new byte[] {}, -1893804575, -575507088, 1171958066));
            String nextEndDate = PJsonUtil.getString(output, StringDecoder.decodeBytesThree(698525456, 1100743258, new byte[] {}));
            String nextAccountNumber = PJsonUtil.getString(output, StringDecoder.decodeBytesOne(new byte[] {}, -2099746863, -648291407));
            // A non-empty next account number is what marks that more data exists. Only then are
            // the four paging values stored and the next button shown.
            if(!StringUtil.isEmpty(nextAccountNumber)) {
				nextData.nextPageKey = nextPageKey;
				nextData.nextAccountNumber = nextAccountNumber;
				// Both dates have every match of a StringDecoder regex replaced with another
				// StringDecoder value before they are stored for processNext.
				nextData.nextStartDate = nextStartDate.replaceAll(StringDecoder.decodeBytesTen(-656509552, -841195761, new byte[] {}, -1174191085, -871150800), StringDecoder.decodeBytesFive(-162016057, new byte[] {}, 938733782, -1015969112));
				nextData.nextEndDate = nextEndDate.replaceAll(StringDecoder.decodeBytesTen(-656509552, -841195761, new byte[] {}, -1174191085, -871150800), StringDecoder.decodeBytesFive(-162016057, new byte[] {}, 938733782, -1015969112));
				// The visibility value passed is 1 or 0, depending on a StringDecoder comparison.
				nextButton.setVisibility(Integer.parseInt(StringDecoder.decodeBytesTwo(468181518, new byte[] {}, 1611924115)) > 1 ? 1 : 0);
            } else {
				nextButton.setVisibility(View.GONE);
				// With no next account, the button is hidden and all paging values are reset, so
				// processNext has nothing stale to send.
				nextData.clear();
            }
            JSONArray responseData;
            // Rows are appended only when the array key exists. The loop's start index is picked
            // by a StringDecoder comparison, so the first array entry may or may not be shown.
            if(output.has(StringDecoder.decodeBytesSix(1893880965, 1815027833, new byte[] {}, 1445682971))) {
				responseData = PJsonUtil.getJSONArray(output, StringDecoder.decodeBytesSix(1893880965, 1815027833, new byte[] {}, 1445682971));
				for(int i = Integer.parseInt(StringDecoder.decodeBytesTwo(468181518, new byte[] {}, 1611924115)) > 1 ? 1 : 0; i < responseData.length(); i++) {
					resultAdapter.add(responseData.getJSONObject(i));
                }
            }
        } catch(JSONException e) {
			// Any JSONException stops processing at that point; rows already added stay in the
			// adapter.
			LogUtil.error(logTag, StringDecoder.decodeBytesSix(319549517, -738526204, new byte[] {}, -1432274558), e);
        }
    }

    /**
     * 조회하기
     */
    @SneakyThrows
    private void processInquiry() {
        // When validation fails, the list, the bundle and the paging state are all left as they
        // were.
        if(!validation()) {
            return;
        }

		// Clears the shown rows, the request parameters and the paging values before the request
		// is built, so a new inquiry never carries continuation values.
		resultList.setShowEmptyView(Integer.parseInt(StringDecoder.decodeBytesTwo(468181518, new byte[] {}, 1611924115)) > 1);
		resultAdapter.clear();
		AppSuitLinker2.dispatch(requestBundle, AppSuitLinker2.bundleClear, new Object[Integer.parseInt(StringDecoder.decodeBytesTwo(468181518, new byte[] {}, 1611924115)) > 1 ? 1 : 0]);
        nextData.clear();

        Bundle paramBundleData = accountSpinner.getParamBundleData();
        Object[] putAllArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(-983851153, -214184894, -1712614824, new byte[] {95}, 1571237984)) > 0 ? 1 : 0];
        putAllArgs[Integer.parseInt(StringDecoder.decodeBytesTwo(468181518, new byte[] {}, 1611924115)) > 1 ? 1 : 0] = paramBundleData;
		// The account spinner's parameters are copied in first; the keys written after this
		// overwrite any matching keys among them.
		AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.bundlePutAll, putAllArgs);

        // The from date goes under the same key that processNext later refills with nextStartDate.
        String fromDateKey = StringDecoder.decodeBytesOne(new byte[] {}, -949402907, -908283190);
        String fromDate = inquiryPeriod.getFromDateString();
        Object[] fromDateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(871180534, 2105355384, new byte[] {}, -1334496364)) > 3 ? 3 : 2];
        fromDateArgs[Integer.parseInt(StringDecoder.decodeBytesTwo(468181518, new byte[] {}, 1611924115)) > 1 ? 1 : 0] = fromDateKey;
        fromDateArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(-983851153, -214184894, -1712614824, new byte[] {95}, 1571237984)) > 0 ? 1 : 0] = fromDate;
		AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.bundlePutString, fromDateArgs);

        // The to date goes under the same key that processNext later refills with nextEndDate.
        String toDateKey = StringDecoder.decodeBytesSeven(472960172, -1529511821, 1764759673, new byte[] {});
        String toDate = inquiryPeriod.getToDateString();
        Object[] toDateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(871180534, 2105355384, new byte[] {}, -1334496364)) <= 3 ? 2 : 3];
        toDateArgs[Integer.parseInt(StringDecoder.decodeBytesTwo(468181518, new byte[] {}, 1611924115)) > 1 ? 1 : 0] = toDateKey;
        toDateArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(-983851153, -214184894, -1712614824, new byte[] {95}, 1571237984)) > 0 ? 1 : 0] = toDate;
		AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.bundlePutString, toDateArgs);

		// Both keys get one StringDecoder value. The second key is the one setViewData reads as
		// the next account number, and processNext refills both with nextData.nextAccountNumber.
		AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.bundlePutString, new Object[] { StringDecoder.decodeBytesTen(1410388268, -1186329284, new byte[] {}, 1650159052, 160847494), StringDecoder.decodeBytesFive(-162016057, new byte[] {}, 938733782, -1015969112)});
		AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.bundlePutString, new Object[] { StringDecoder.decodeBytesOne(new byte[] {}, -2099746863, -648291407), StringDecoder.decodeBytesFive(-162016057, new byte[] {}, 938733782, -1015969112)});

		// Set before the request so the list's next size change scrolls to the results;
		// processNext does not set it.
		scrollPending = true;

        // The bundle is turned into a query string and passed to the host activity's updatePage
        // for this screen id.
        String host = NetDataParseUtil.toQueryString(requestBundle);
		getHostActivity().updatePage(getScreenId(), null, host, null);
    }

    /**
     * 다음
     */
    @SneakyThrows
    private void processNext() {
        // Builds the next-page request on top of the existing bundle without clearing it, so
        // spinner parameters from the last inquiry stay in it.
        String pageKeyName = StringDecoder.decodeBytesOne(new byte[] {}, -1294470499, 120619546);
        String pageKey = nextData.nextPageKey;
        String replaceTarget = StringDecoder.decodeBytesSeven(963268664, -2146474390, -96133470, new byte[] {});
        String replacement = StringDecoder.decodeBytesFive(-162016057, new byte[] {}, 938733782, -1015969112);
        Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(871180534, 2105355384, new byte[] {}, -1334496364)) > 1 ? 2 : 1];
        replaceArgs[Integer.parseInt(StringDecoder.decodeBytesTwo(468181518, new byte[] {}, 1611924115)) > 1 ? 1 : 0] = replaceTarget;
        replaceArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(-983851153, -214184894, -1712614824, new byte[] {95}, 1571237984)) > 0 ? 1 : 0] = replacement;
        // The page key has every occurrence of a StringDecoder substring replaced through the
        // linker's replace entry before it is stored.
        String cleanedPageKey = (String) AppSuitLinker1.invoke(pageKey, AppSuitLinker1.stringReplace, replaceArgs);
        Object[] pageKeyArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(871180534, 2105355384, new byte[] {}, -1334496364)) > 3 ? 3 : 2];
        pageKeyArgs[Integer.parseInt(StringDecoder.decodeBytesTwo(468181518, new byte[] {}, 1611924115)) > 1 ? 1 : 0] = pageKeyName;
        pageKeyArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(-983851153, -214184894, -1712614824, new byte[] {95}, 1571237984)) > 0 ? 1 : 0] = cleanedPageKey;
		AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.bundlePutString, pageKeyArgs);

        // A flag key is set to a StringDecoder value on each next-page request; processInquiry
        // does not set it.
        String flagKey = StringDecoder.decodeBytesThree(1343698711, -1969625333, new byte[] {});
        String flagValue = StringDecoder.decodeBytesEleven(-983851153, -214184894, -1712614824, new byte[] {95}, 1571237984);
        Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(871180534, 2105355384, new byte[] {}, -1334496364)) > 1 ? 2 : 1];
        flagArgs[Integer.parseInt(StringDecoder.decodeBytesTwo(468181518, new byte[] {}, 1611924115)) > 1 ? 1 : 0] = flagKey;
        flagArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(-983851153, -214184894, -1712614824, new byte[] {95}, 1571237984)) > 0 ? 1 : 0] = flagValue;
		AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.bundlePutString, flagArgs);

        // The account key and the next-account key both receive nextData.nextAccountNumber,
        // covering the two keys that processInquiry set.
        String accountKey = StringDecoder.decodeBytesTen(1410388268, -1186329284, new byte[] {}, 1650159052, 160847494);
        String accountNumber = nextData.nextAccountNumber;
        Object[] accountArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(871180534, 2105355384, new byte[] {}, -1334496364)) <= 3 ? 2 : 3];
        accountArgs[0] = accountKey;
        accountArgs[1] = accountNumber;
		AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.bundlePutString, accountArgs);

		AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.bundlePutString, new Object[] { StringDecoder.decodeBytesOne(new byte[] {}, -2099746863, -648291407), nextData.nextAccountNumber });
		// The period keys that processInquiry filled from the date picker are overwritten with the
		// stored next dates.
		AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.bundlePutString, new Object[] { StringDecoder.decodeBytesOne(new byte[] {}, -949402907, -908283190), nextData.nextStartDate });
		AppSuitLinker1.invoke(requestBundle, AppSuitLinker1.bundlePutString, new Object[] { StringDecoder.decodeBytesSeven(472960172, -1529511821, 1764759673, new byte[] {}), nextData.nextEndDate });

        // Sent the same way as an inquiry, but scrollPending stays as it was, so no scroll follows
        // a next-page load.
        String host = NetDataParseUtil.toQueryString(requestBundle);
		getHostActivity().updatePage(getScreenId(), null, host, null);
    }

    private boolean validation() throws Throwable {
		Integer.parseInt(StringDecoder.decodeBytesEleven(-983851153, -214184894, -1712614824, new byte[]{95}, 1571237984));

        // Checks run in order: account spinner, then period, then the lower date bound. The first
        // failure stops the rest.
        if(!accountSpinner.validation()) {
            return false;
        }

        if(!inquiryPeriod.validation()) {
            return false;
        }

        // compareTo orders strings character by character, so this check follows date order only
        // when both strings share one fixed-width format.
        String fromDate = inquiryPeriod.getFromDateString();
        String minDate = StringDecoder.decodeBytesFive(-324559808, new byte[] {}, -653864829, 2045474463);
        Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(-983851153, -214184894, -1712614824, new byte[] {95}, 1571237984)) > 0 ? 1 : 0];
        compareArgs[Integer.parseInt(StringDecoder.decodeBytesTwo(468181518, new byte[] {}, 1611924115)) > 1 ? 1 : 0] = minDate;
		int compare = ((Integer) AppSuitLinker3.dispatchCall(fromDate, AppSuitLinker3.stringCompareTo, compareArgs)).intValue();
        // A from date before the StringDecoder minimum shows a warning dialog, with its text
        // picked from two string resources by a comparison.
        if(compare < 0) {
			activity.showWarningDialog(getString(Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, 1877495368, -1579878937, -225007503, 731288162)) > 2131689744 ? R.string.alert_error_date_3 : R.string.alert_error_date_2));
			// The return value here comes from a StringDecoder comparison, not a fixed false.
			return Integer.parseInt(StringDecoder.decodeBytesTwo(468181518, new byte[] {}, 1611924115)) <= 1 ? false : true;
        }

        return true;
    }
}
