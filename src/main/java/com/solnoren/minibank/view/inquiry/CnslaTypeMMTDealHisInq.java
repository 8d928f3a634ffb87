/*
 * Shows a list of history rows for one account and drives paged follow-up requests to the host
 * activity. onCreateView inflates the layout, wires the more-inquiry, period-inquiry and
 * period-toggle buttons, and builds the list adapter. It then calls getResponseData, which, like
 * handleResponse, checks a flag in a bundle and passes a nested object of the application's stored
 * response to setResult. setResult fills the account and date fields and then runs three steps in
 * order: noDataCheck fills the adapter, getBtnMoreInquiry shows or hides the bottom bar, and
 * addDataSetting rebuilds requestBundle. The more-inquiry button later sends that bundle. The
 * period-inquiry button validates the chosen dates, clears the list and sends a fresh request
 * built from the account number and the two dates.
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

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.base.application.PApplication;
import com.solnoren.minibank.base.util.CommonUtil;
import com.solnoren.minibank.base.util.DateUtil;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.util.NetDataParseUtil;
import com.solnoren.minibank.base.util.PJsonUtil;
import com.solnoren.minibank.base.view.PNativeFragmentBase;
import com.solnoren.minibank.view.ui.AccountInfoView;
import com.solnoren.minibank.view.ui.AdaptableLinearLayout;
import com.solnoren.minibank.view.ui.DotNotificationView;
import com.solnoren.minibank.view.ui.ExpandInquiryPeriodView;
import com.solnoren.minibank.view.ui.InquiryPeriodView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker2;
import unnamed.StringDecoder;

/**
 * Every method body is wrapped in try/catch(Throwable) that ends in rethrow, so checked exceptions
 * from the helper calls leave these overrides and listeners without being declared.
 */
public class CnslaTypeMMTDealHisInq extends PNativeFragmentBase {
	public AccountInfoView accountInfoView;
	public InquiryPeriodView inquiryPeriodView;
	public ExpandInquiryPeriodView inquiryPeriodExpandView;
	public AdaptableLinearLayout historyListView;
	public LinearLayout pickPeriodLayout;
	public Button setPeriodButton;
	/**
	 * Toggle state read and written only by the set-period button listener. Zero selects the
	 * branch that applies a computed visibility to pickPeriodLayout. Any other value selects the
	 * branch that hides it with 8 (View.GONE). Each branch then stores a new value computed from a
	 * parsed StringDecoder comparison.
	 */
	public int periodPickState = 0;
	/**
	 * Created empty in onCreateView, cleared before each period inquiry, and appended to row by
	 * row in processInquiry, so it must exist before getResponseData runs.
	 */
	public HistoryArrayAdapter historyAdapter;
	/**
	 * Inflated in onCreateView. setResult writes text through it, so a result can only be shown
	 * after inflation.
	 */
	public View rootView;
	public Button moreInquiryButton;
	public LinearLayout bottomSettingLayout;
	/**
	 * Null until addDataSetting first runs. It is replaced with a new Bundle on every result, and
	 * the more-inquiry click turns whatever it holds at that moment into request parameters.
	 */
	public Bundle requestBundle;

	/**
	 * Emptied and given one new message in getBtnMoreInquiry whenever the bottom bar is made
	 * visible.
	 */
	public DotNotificationView dotNotificationView;

	/**
	 * Binds the JSONObjects built by processInquiry to row views, hiding separator lines by row
	 * position.
	 */
	public class HistoryArrayAdapter extends ArrayAdapter<JSONObject> {
		/**
		 * ArrayAdapter only uses this resource id in its own getView. Because getView is
		 * overridden here, the row layout actually comes from the inflate call below.
		 */
		public HistoryArrayAdapter(Context context, int textViewResourceId, List<JSONObject> objects) {
			super(context, textViewResourceId, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			try {
				View view = convertView;
				if (view == null) {
					// The argument array's length and each slot index are picked by comparing
					// parsed StringDecoder numbers. The activity, a row layout and a null third
					// argument are placed in it before the VIEW_INFLATE dispatch.
					Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(134801439, new byte[] {}, 1207569778, -474118563)) > 2 ? 3 : 2];
					inflateArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-998779953, 413744567, -743831608, new byte[] {})) > 1 ? 1 : 0] = getActivity();
					inflateArgs[Integer.parseInt(StringDecoder.decodeBytesNine(1136214611, new byte[] {}, 101135412, -672220148, -494898229)) > 0 ? 1 : 0] = Integer.parseInt(StringDecoder.decodeBytesFive(1267544904, new byte[] {}, 1200836372, -1270370788)) <= 2131493266 ? R.layout.view_listitem_mmtd_deal_history : R.layout.view_listitem_mng_code;
					inflateArgs[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {}, -1572755682, 1208596831)) > 1 ? 2 : 1] = null;
					view = (View) AppSuitLinker1.dispatch(null, AppSuitLinker1.VIEW_INFLATE, inflateArgs);
				}
				
				// Every row after the first hides its top line, so the first row is the only one
				// that keeps its top separator.
				if(position > 0) {
					Object[] topLineArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesNine(1136214611, new byte[] {}, 101135412, -672220148, -494898229)) > 0 ? 1 : 0];
					// The id searched for is chosen between two layout ids by a comparison of a
					// parsed StringDecoder number.
					topLineArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-998779953, 413744567, -743831608, new byte[] {})) > 1 ? 1 : 0] = Integer.parseInt(StringDecoder.decodeBytesEight(new byte[] {}, -1671056650, -1167376713, -2057545258, 574310281)) <= 2131298334 ? R.id.topPanel : R.id.top_line;
					View topPanel = (View) AppSuitLinker1.dispatch(view, AppSuitLinker1.VIEW_FIND_VIEW_BY_ID, topLineArgs);
					Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesNine(1136214611, new byte[] {}, 101135412, -672220148, -494898229)) > 0 ? 1 : 0];
					// The value passed is 4 (View.INVISIBLE) or 5, depending on a parsed
					// StringDecoder comparison.
					visibilityArgs[0] = Integer.parseInt(StringDecoder.decodeBytesTen(404718511, 844469238, new byte[] {}, -1186614396, -2067213274)) <= 5 ? 4 : 5;
					AppSuitLinker1.dispatch(topPanel, AppSuitLinker1.VIEW_SET_VISIBILITY, visibilityArgs);
				}
				
				// The last row hides its bottom line with 4 (View.INVISIBLE), which keeps its
				// space. With a single row, position 0 is also last, so only the bottom line is
				// touched.
				if(position == getCount() - 1) {
					final View bottomLine = (View) AppSuitLinker1.dispatch(view, AppSuitLinker1.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.bottom_line});
					AppSuitLinker1.dispatch(bottomLine, AppSuitLinker1.VIEW_SET_VISIBILITY, new Object[]{4});
				}
				
				// Each field is read with optString through the JSON_OPT_STRING selector, so a key
				// the item lacks is read as whatever optString returns instead of throwing.
				JSONObject item = getItem(position);
				CommonUtil.setText(view, R.id.text_type_name, (String) AppSuitLinker1.dispatch(item, AppSuitLinker1.JSON_OPT_STRING, new Object[]{StringDecoder.decodeBytesFour(new byte[] {}, -1735341942, 1880958212, 1721969836)}));
				CommonUtil.setText(view, R.id.text_dealing_date, (String) AppSuitLinker1.dispatch(item, AppSuitLinker1.JSON_OPT_STRING, new Object[]{StringDecoder.decodeBytesEight(new byte[] {}, -877454922, 660078429, -126441161, -1093071536)}));
				
				CommonUtil.setText(view, R.id.text_qauntity, (String)AppSuitLinker1.dispatch(item, AppSuitLinker1.JSON_OPT_STRING, new Object[]{StringDecoder.decodeBytesThree(531753000, 1471986667, new byte[] {})}));
				// Price and amount go through STRING_FORMAT with the format_won resource as the
				// pattern and the item's string as its only argument.
				CommonUtil.setText(view, R.id.text_promise_price, (String) AppSuitLinker1.dispatch(null, AppSuitLinker1.STRING_FORMAT, new Object[]{getString(R.string.format_won), new Object[]{(String) AppSuitLinker1.dispatch(item, AppSuitLinker1.JSON_OPT_STRING, new Object[]{StringDecoder.decodeBytesEleven(1748241501, -1385021627, 535105838, new byte[] {}, -1740939033)})}}));
				CommonUtil.setText(view, R.id.text_promise_amount, (String) AppSuitLinker1.dispatch(null, AppSuitLinker1.STRING_FORMAT, new Object[]{getString(R.string.format_won), new Object[]{(String) AppSuitLinker1.dispatch(item, AppSuitLinker1.JSON_OPT_STRING, new Object[]{StringDecoder.decodeBytesTwo(-1519152349, new byte[] {}, -1347999585)})}}));

				return view;
			} catch (Throwable thrown) {
				// Passes any failure from inflation or binding up unchanged instead of returning a
				// view.
				throw rethrow(thrown);
			}
		}
	}

	@Override
	public void handleResponse(Bundle responseBundle) {
		try {
			Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-1677126253, -391576860, -1548951439, new byte[] {})) > 0 ? 1 : 0];
			keyArgs[Integer.parseInt(StringDecoder.decodeBytesNine(1376336144, new byte[] {}, -1977501319, 2106968157, -638107609)) > 1 ? 1 : 0] = StringDecoder.decodeBytesThree(-782843842, -1775862918, new byte[] {});
			// The flag is read with BUNDLE_GET_BOOLEAN under a StringDecoder key. When it is
			// false, nothing on screen changes.
			if ((Boolean)AppSuitLinker1.dispatch(responseBundle, AppSuitLinker1.BUNDLE_GET_BOOLEAN, keyArgs)) {
				// The activity's application context is cast to PApplication, the object that
				// holds the last stored response.
				PApplication gApp = (PApplication)AppSuitLinker1.dispatch(getActivity(), AppSuitLinker1.GET_APPLICATION_CONTEXT, new Object[Integer.parseInt(StringDecoder.decodeBytesNine(1376336144, new byte[] {}, -1977501319, 2106968157, -638107609)) > 1 ? 1 : 0]);
				JSONObject response = gApp.getResponse();
				try {
					// setResult is fed the nested object stored under a StringDecoder key. A
					// JSONException from that lookup or from setResult is only logged. Any rows or
					// fields set before it stay on screen.
					setResult(PJsonUtil.getJSONObject(response, StringDecoder.decodeBytesFive(-269824739, new byte[] {}, -1280517361, 1261619957)));
				} catch (JSONException ex) {
					LogUtil.error(
							this.logTag, 
							(String)AppSuitLinker1.dispatch(ex, AppSuitLinker1.THROWABLE_GET_MESSAGE, new Object[Integer.parseInt(StringDecoder.decodeBytesNine(1376336144, new byte[] {}, -1977501319, 2106968157, -638107609)) <= 1 ? 0 : 1]), 
							ex
					);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		try {
			// Restores saved state before any view is built, so the listeners created below see
			// the restored fields.
			restoreInstanceState(savedInstanceState);
			// The inflate arguments are the layout id, the container and an attach flag. The array
			// length, each slot and the flag's value all come from comparisons of parsed
			// StringDecoder numbers.
			Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-481768354, 1884049228, -213404043, new byte[] {})) > 2 ? 3 : 2];
			inflateArgs[Integer.parseInt(StringDecoder.decodeBytesNine(1376336144, new byte[] {}, -1977501319, 2106968157, -638107609)) > 1 ? 1 : 0] = Integer.parseInt(StringDecoder.decodeBytesSix(-1437466644, -92498164, new byte[] {}, -8264714)) > 2131492944 ? R.layout.cnsla_type_mmtdeal_hisinq : R.layout.cmpen_stln_inq;
			inflateArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-1677126253, -391576860, -1548951439, new byte[] {})) > 0 ? 1 : 0] = container;
			inflateArgs[Integer.parseInt(StringDecoder.decodeBytesThree(-1003620497, 378508859, new byte[] {})) > 1 ? 2 : 1] = Integer.parseInt(StringDecoder.decodeBytesNine(1376336144, new byte[] {}, -1977501319, 2106968157, -638107609)) > 1;
			this.rootView = (View) AppSuitLinker1.dispatch(inflater, AppSuitLinker1.INFLATER_INFLATE, inflateArgs);
			Object[] accountViewArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-1677126253, -391576860, -1548951439, new byte[] {})) > 0 ? 1 : 0];
			accountViewArgs[Integer.parseInt(StringDecoder.decodeBytesNine(1376336144, new byte[] {}, -1977501319, 2106968157, -638107609)) > 1 ? 1 : 0] = Integer.parseInt(StringDecoder.decodeBytesTwelve(-1680687360, -1993339214, 820017008, 144930033, new byte[] {})) <= 2131298423 ? R.id.view_account_info : R.id.view_dot;
			// The result is cast to AccountInfoView. setResult later stores the account number in
			// it, and the period inquiry reads it back.
			this.accountInfoView = (AccountInfoView) (View) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.VIEW_FIND_VIEW_BY_ID, accountViewArgs);
			moreInquiryButton = (Button) (View) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.VIEW_FIND_VIEW_BY_ID, new Object[]{Integer.parseInt(StringDecoder.decodeBytesThree(-1425552732, -519835904, new byte[] {})) <= 2131296631 ? R.id.btn_more_inquiry : R.id.btn_more_layout});
			// Sends the requestBundle that addDataSetting built from the last result. A click
			// before any result has arrived passes a null bundle.
			AppSuitLinker1.dispatch(moreInquiryButton, AppSuitLinker1.VIEW_SET_ON_CLICK_LISTENER, new Object[]{new View.OnClickListener() {
				@Override
				public void onClick(View sender) {
					getHostActivity().updatePage(StringDecoder.decodeBytesNine(1695408136, new byte[] {}, -1676122073, 382985076, 184386476), null, NetDataParseUtil.toRequestParams(requestBundle), null);
				}
			}});
			this.inquiryPeriodExpandView = (ExpandInquiryPeriodView) (View) AppSuitLinker1.dispatch(rootView,  AppSuitLinker1.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.view_ex_inquiry_period});
			// Inquiry flow: read both dates, reject an invalid range, reject one over a year, and
			// otherwise clear the list and request the chosen range.
			this.inquiryPeriodExpandView.setInquiryButtonListener(new View.OnClickListener() {
				@Override
				public void onClick(View sender) {
					try {
						// inquiryPeriodView is assigned later in onCreateView. This works only
						// because the listener runs on a click, after creation has finished.
						String startDateString = inquiryPeriodView.getFromDateString();
						String endDateString = inquiryPeriodView.getToDateString();
						if (DateUtil.isInvalidPeriod(startDateString, endDateString)) {
							PCommonActivity activity = (PCommonActivity) getActivity();
							Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesNine(-696014132, new byte[] {}, -1033811169, -198064882, 1169862598)) > 0 ? 1 : 0];
							// Both warnings show a string resource picked between two ids by a
							// parsed StringDecoder comparison, through CONTEXT_GET_STRING on the
							// activity.
							messageArgs[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {}, -189244463, 892368967)) <= 1 ? 0 : 1] = Integer.parseInt(StringDecoder.decodeBytesEleven(-813515068, 1514387853, 1626954550, new byte[] {}, 847189688)) > 2131690226 ? R.string.date_check_msg : R.string.damage_insurance;
							activity.showWarningDialog((String) AppSuitLinker1.dispatch(getActivity(), AppSuitLinker1.CONTEXT_GET_STRING, messageArgs));
						} else if (DateUtil.isOverYear(startDateString, endDateString)) {
							PCommonActivity activity = (PCommonActivity) getActivity();
							Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesNine(-696014132, new byte[] {}, -1033811169, -198064882, 1169862598)) > 0 ? 1 : 0];
							messageArgs[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {}, -189244463, 892368967)) <= 1 ? 0 : 1] = Integer.parseInt(StringDecoder.decodeBytesTen(-442901981, 2102094233, new byte[] {}, 117383266, 169117624)) > 2131691330 ? R.string.year_check : R.string.won;
							activity.showWarningDialog((String) AppSuitLinker1.dispatch(getActivity(), AppSuitLinker1.CONTEXT_GET_STRING, messageArgs));
						} else {					
							// Drops rows from the previous inquiry before the new request is sent,
							// so results from two ranges are not mixed.
							historyAdapter.clear();
							Bundle bundleToSend = new Bundle();
							String accountNumberKey = StringDecoder.decodeBytesTen(-2062069879, 2001559261, new byte[] {}, 1013987815, 1576289097);
							String accountNumber = accountInfoView.getAccountNumber();
							// STRING_REPLACE gets two arguments: a StringDecoder target placed in
							// one slot and a StringDecoder replacement placed in the other. Their
							// order follows from index comparisons. The same replacement value
							// fills every trailing key below.
							Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThree(-1431206295, 708086238, new byte[] {})) <= 3 ? 2 : 3];
							replaceArgs[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {}, -189244463, 892368967)) > 1 ? 1 : 0] = StringDecoder.decodeBytesTwelve(-1935033805, 914093100, -1794508983, 402923969, new byte[] {});
							replaceArgs[Integer.parseInt(StringDecoder.decodeBytesNine(-696014132, new byte[] {}, -1033811169, -198064882, 1169862598)) > 0 ? 1 : 0] = StringDecoder.decodeBytesSeven(-837318350, 1476844081, 2014723069, new byte[] {});
							String plainAccountNumber = (String) AppSuitLinker1.dispatch(accountNumber, AppSuitLinker1.STRING_REPLACE, replaceArgs);
							Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThree(-1431206295, 708086238, new byte[] {})) > 1 ? 2 : 1];
							putArgs[0] = accountNumberKey;
							putArgs[1] = plainAccountNumber;
							// The first entry is the account number after replacement. The start
							// and end dates follow under their own keys.
							AppSuitLinker1.dispatch(bundleToSend, AppSuitLinker1.BUNDLE_PUT_STRING, putArgs);
							AppSuitLinker1.dispatch(bundleToSend, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesFive(-1842514417, new byte[] {}, -238005003, 1692062894), startDateString});
							AppSuitLinker1.dispatch(bundleToSend, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesTwelve(-1100262719, -1252526615, 1777832879, 869823971, new byte[] {}), endDateString});
							// These ten keys all carry the same StringDecoder value that serves as
							// the replacement above. The request always sends them alongside the
							// account and the two dates.
							AppSuitLinker1.dispatch(bundleToSend, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesTwelve(-1410150988, 1989640952, -1264679648, 4048646, new byte[] {}), StringDecoder.decodeBytesSeven(-837318350, 1476844081, 2014723069, new byte[] {})});
							AppSuitLinker1.dispatch(bundleToSend, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesSix(1077525591, -725395271, new byte[] {}, 1191906264), StringDecoder.decodeBytesSeven(-837318350, 1476844081, 2014723069, new byte[] {})});
							AppSuitLinker1.dispatch(bundleToSend, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesOne(new byte[] {}, -1558333396, -1284811468), StringDecoder.decodeBytesSeven(-837318350, 1476844081, 2014723069, new byte[] {})});
							AppSuitLinker1.dispatch(bundleToSend, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesTen(-849393503, 1257633940, new byte[] {}, -643409691, 984466410), StringDecoder.decodeBytesSeven(-837318350, 1476844081, 2014723069, new byte[] {})});
							AppSuitLinker1.dispatch(bundleToSend, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesThree(1517798089, 1398899583, new byte[] {}), StringDecoder.decodeBytesSeven(-837318350, 1476844081, 2014723069, new byte[] {})});
							AppSuitLinker1.dispatch(bundleToSend, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesEight(new byte[] {}, 991236179, 987925191, 703947502, 372294658), StringDecoder.decodeBytesSeven(-837318350, 1476844081, 2014723069, new byte[] {})});
							AppSuitLinker1.dispatch(bundleToSend, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesEleven(1629484339, -1968596636, -1256758590, new byte[] {}, 900903739), StringDecoder.decodeBytesSeven(-837318350, 1476844081, 2014723069, new byte[] {})});
							AppSuitLinker1.dispatch(bundleToSend, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesFive(126111922, new byte[] {}, -1581604765, 720959426), StringDecoder.decodeBytesSeven(-837318350, 1476844081, 2014723069, new byte[] {})});
							AppSuitLinker1.dispatch(bundleToSend, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesTen(-1085468968, 88106633, new byte[] {}, -1503265449, -1008258608), StringDecoder.decodeBytesSeven(-837318350, 1476844081, 2014723069, new byte[] {})});
							AppSuitLinker1.dispatch(bundleToSend, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesTwelve(-1091713388, -1716168944, -2058792587, -555349787, new byte[] {}), StringDecoder.decodeBytesSeven(-837318350, 1476844081, 2014723069, new byte[] {})});
							// Hands the bundle, converted by NetDataParseUtil.toRequestParams, to
							// the host activity under a StringDecoder page name, with null for the
							// other two arguments.
							getHostActivity().updatePage(StringDecoder.decodeBytesEleven(-1359577125, 1478046750, -40224648, new byte[] {}, 656990689), null, NetDataParseUtil.toRequestParams(bundleToSend), null);
						}
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}
			});
			this.historyListView = (AdaptableLinearLayout) (View) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.list_free_trade_history});
			// The view_inquiry_nothing layout is registered as the empty view. noDataCheck decides
			// later whether it may be shown.
			this.historyListView.setEmptyView(R.layout.view_inquiry_nothing);
			// Taken from the expandable view, so the date inputs read at inquiry time are the ones
			// inside it.
			this.inquiryPeriodView = inquiryPeriodExpandView.getInquiryPeriodView();
			// Starts with an empty list that the adapter wraps. processInquiry later fills it
			// through add.
			historyAdapter = new HistoryArrayAdapter(getActivity(), R.layout.view_listitem_mmtd_deal_history, new ArrayList<JSONObject>());
			this.historyListView.setAdapter(historyAdapter);
			// 기간 조정 화면
			this.pickPeriodLayout = (LinearLayout) (View) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.layout_pick_period1});
			// This button toggles pickPeriodLayout between the two branches keyed on
			// periodPickState.
			this.setPeriodButton = (Button) (View) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.btn_inquiry_set_period});
			AppSuitLinker1.dispatch(this.setPeriodButton, AppSuitLinker1.VIEW_SET_ON_CLICK_LISTENER, new Object[]{new View.OnClickListener() {
				@Override
				public void onClick(View sender) {
					try {
						if (periodPickState==0) {
							Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwo(-2009643508, new byte[] {}, 186470789)) > 0 ? 1 : 0];
							// In the zero branch the slot and the visibility value come from the
							// same parsed StringDecoder comparison, giving 1 or 0 for each.
							visibilityArgs[Integer.parseInt(StringDecoder.decodeBytesTen(827581002, -1150989212, new byte[] {}, 1748977782, 1171921093)) > 1 ? 1 : 0] = Integer.parseInt(StringDecoder.decodeBytesTen(827581002, -1150989212, new byte[] {}, 1748977782, 1171921093)) > 1 ? 1 : 0;
							AppSuitLinker1.dispatch(pickPeriodLayout, AppSuitLinker1.LINEAR_LAYOUT_SET_VISIBILITY, visibilityArgs);
							periodPickState = Integer.parseInt(StringDecoder.decodeBytesTwo(-2009643508, new byte[] {}, 186470789)) > 0 ? 1 : 0;
						} else {
							Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwo(-2009643508, new byte[] {}, 186470789)) > 0 ? 1 : 0];
							// The other branch always passes 8 (View.GONE), hiding the period
							// picker.
							visibilityArgs[Integer.parseInt(StringDecoder.decodeBytesTen(827581002, -1150989212, new byte[] {}, 1748977782, 1171921093)) > 1 ? 1 : 0] = 8;
							AppSuitLinker1.dispatch(pickPeriodLayout, AppSuitLinker1.LINEAR_LAYOUT_SET_VISIBILITY, visibilityArgs);
							periodPickState = Integer.parseInt(StringDecoder.decodeBytesTen(827581002, -1150989212, new byte[] {}, 1748977782, 1171921093)) > 1 ? 1 : 0;
						}
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}
			}});
			// These two views must be found before getResponseData, because getBtnMoreInquiry
			// writes to both.
			dotNotificationView = (DotNotificationView) (View) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.view_dot_noti});
			bottomSettingLayout = (LinearLayout) (View) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.bottom_setting_layout});
			// Runs last so that setResult finds every view and the adapter already assigned.
			getResponseData();
			return rootView;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Fills the account number and two date fields, then fills the list, sets up the bottom bar
	 * and rebuilds requestBundle, in that order. Because addDataSetting runs last, a failure in an
	 * earlier step leaves the previous requestBundle in place.
	 */
	private void setResult(JSONObject dataJsonObject) throws Throwable {
		this.accountInfoView.setAccountNumber(PJsonUtil.getString(dataJsonObject, StringDecoder.decodeBytesTen(859372710, -1564281090, new byte[] {}, 233262570, -569697959)));
		// The target view id is chosen between two ids by a parsed StringDecoder comparison. The
		// text comes from PJsonUtil.getString under a StringDecoder key.
		CommonUtil.setText(rootView, Integer.parseInt(StringDecoder.decodeBytesTen(-940388565, 623514370, new byte[] {}, -682691268, -1284086861)) > 2131298264 ? R.id.text_start_date : R.id.text_starbank_shortcut, PJsonUtil.getString(dataJsonObject, StringDecoder.decodeBytesOne(new byte[] {}, -1982831571, -991812388)));
		CommonUtil.setText(rootView, Integer.parseInt(StringDecoder.decodeBytesNine(-1863361312, new byte[] {}, 1388137194, 342420903, 362291230)) > 2131298170 ? R.id.text_finish_date : R.id.text_final_left_amount, PJsonUtil.getString(dataJsonObject, StringDecoder.decodeBytesOne(new byte[] {}, -1918004027, 182561141)));
		noDataCheck(dataJsonObject);
		getBtnMoreInquiry(dataJsonObject);
		addDataSetting(dataJsonObject);
	}

	/**
	 * Reads the flag from the fragment arguments. When it is set, it takes the same path as
	 * handleResponse.
	 */
	private void getResponseData() throws Throwable {
		Bundle responseBundle = getArguments();
		Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-1677126253, -391576860, -1548951439, new byte[] {})) > 0 ? 1 : 0];
		keyArgs[Integer.parseInt(StringDecoder.decodeBytesNine(1376336144, new byte[] {}, -1977501319, 2106968157, -638107609)) > 1 ? 1 : 0] = StringDecoder.decodeBytesThree(-782843842, -1775862918, new byte[] {});
		if ((Boolean)AppSuitLinker1.dispatch(responseBundle, AppSuitLinker1.BUNDLE_GET_BOOLEAN, keyArgs)) {
			PApplication gApp = (PApplication)AppSuitLinker1.dispatch(getActivity(), AppSuitLinker1.GET_APPLICATION_CONTEXT, new Object[Integer.parseInt(StringDecoder.decodeBytesNine(1376336144, new byte[] {}, -1977501319, 2106968157, -638107609)) > 1 ? 1 : 0]);
			JSONObject response = gApp.getResponse();
			try {
				setResult(PJsonUtil.getJSONObject(response, StringDecoder.decodeBytesFive(-269824739, new byte[] {}, -1280517361, 1261619957)));
			} catch (JSONException ex) {
				LogUtil.error(
						this.logTag,
						(String) AppSuitLinker1.dispatch(ex, AppSuitLinker1.THROWABLE_GET_MESSAGE, new Object[Integer.parseInt(StringDecoder.decodeBytesNine(1376336144, new byte[] {}, -1977501319, 2106968157, -638107609)) <= 1 ? 0 : 1]),
						ex
				);
			}
		}
	}

	/**
	 * Reads the row array under a StringDecoder key and passes the whole object to processInquiry
	 * only when the array has at least one entry.
	 */
	private void noDataCheck(JSONObject dataJsonObject) throws Throwable {
		try {
			// A missing or non-array value throws JSONException. Its stack trace is printed and
			// the list is left as it was.
			JSONArray jarr = dataJsonObject.getJSONArray(StringDecoder.decodeBytesFour(new byte[] {}, 61295098, 2099321889, -989275648));

			// Called before the length check, so the empty-view setting holds even when no rows
			// follow. Its boolean comes from a parsed StringDecoder comparison.
			this.historyListView.setShowEmptyView(Integer.parseInt(StringDecoder.decodeBytesSeven(-1677126253, -391576860, -1548951439, new byte[] {})) > 0);
			if (jarr.length() > 0) {
				processInquiry(dataJsonObject);
			}

		} catch (JSONException error) {
			AppSuitLinker1.dispatch(error, AppSuitLinker1.THROWABLE_PRINT_STACK_TRACE, new Object[Integer.parseInt(StringDecoder.decodeBytesNine(1376336144, new byte[] {}, -1977501319, 2106968157, -638107609)) > 1 ? 1 : 0]);
		}
	}

	/**
	 * Page count is the quotient plus one page for a remainder, added only when the comparison
	 * chosen by the remainder test holds. For 25 rows at 10 per page the quotient is 2, and the
	 * remainder 5 selects the first comparison.
	 */
	private int getTotalPage(int a_totalRowCount, int a_rowCountPerPage) {
		if (a_rowCountPerPage == 0) {
			// A zero page size is replaced by 1 or 0 from a parsed comparison. If 0 results, the
			// division below throws ArithmeticException.
			a_rowCountPerPage = Integer.parseInt(StringDecoder.decodeBytesSeven(-1677126253, -391576860, -1548951439, new byte[] {})) > 0 ? 1 : 0;
		}
		return a_totalRowCount / a_rowCountPerPage + ((
				a_totalRowCount % a_rowCountPerPage > 0 ?
						Integer.parseInt(StringDecoder.decodeBytesSeven(-1677126253, -391576860, -1548951439, new byte[] {})) > 0 : Integer.parseInt(StringDecoder.decodeBytesNine(1376336144, new byte[] {}, -1977501319, 2106968157, -638107609)) > 1
		) ? 1 : 0);
	}

	private void getBtnMoreInquiry(JSONObject dataJsonObject) throws Throwable {

		Integer.parseInt(StringDecoder.decodeBytesSeven(-1677126253, -391576860, -1548951439, new byte[] {}));
		Integer.parseInt(StringDecoder.decodeBytesNine(1376336144, new byte[] {}, -1977501319, 2106968157, -638107609));
		StringDecoder.decodeBytesOne(new byte[0], 2114687232, 193442028);
		StringDecoder.decodeBytesOne(new byte[0], 2114687232, 193442028);
		StringDecoder.decodeBytesOne(new byte[0], 2114687232, 193442028);
		StringDecoder.decodeBytesOne(new byte[0], 2114687232, 193442028);
		StringDecoder.decodeBytesOne(new byte[0], 2114687232, 193442028);
		Integer.parseInt(StringDecoder.decodeBytesNine(1376336144, new byte[] {}, -1977501319, 2106968157, -638107609));
		Integer.parseInt(StringDecoder.decodeBytesNine(1376336144, new byte[] {}, -1977501319, 2106968157, -638107609));
		Integer.parseInt(StringDecoder.decodeBytesNine(1376336144, new byte[] {}, -1977501319, 2106968157, -638107609));
		// These four counters are read with PJsonUtil.getInt under StringDecoder keys.
		// rowCountPerPage shares its key with toRow in addDataSetting.
		int totalCount = PJsonUtil.getInt(dataJsonObject, StringDecoder.decodeBytesNine(-1108408754, new byte[] {}, -1055085083, -1114270451, -772686811));
		int rowCountPerPage = PJsonUtil.getInt(dataJsonObject, StringDecoder.decodeBytesTwelve(-1175058546, 852134360, 1961048855, -745530275, new byte[] {}));
		int fromRow = PJsonUtil.getInt(dataJsonObject, StringDecoder.decodeBytesNine(-212732260, new byte[] {}, 1187963773, 1983340630, -2064956964));
		int request_count = PJsonUtil.getInt(dataJsonObject, StringDecoder.decodeBytesTwelve(461162302, 1330252442, -2096921098, -1358193498, new byte[] {}));
		PJsonUtil.getString(dataJsonObject, StringDecoder.decodeBytesThree(1498731131, -935990047, new byte[] {}));

		// Rounds fromRow down to the start of its page. If the comparison yields 1, fromRow 23 at
		// 10 per page gives (22 / 10) * 10 + 1 = 21. A rowCountPerPage of 0 throws
		// ArithmeticException, which the JSONException handlers do not catch.
		int pageStartRow = (fromRow - (Integer.parseInt(StringDecoder.decodeBytesSeven(-1677126253, -391576860, -1548951439, new byte[] {})) > 0 ? 1 : 0)) / rowCountPerPage * rowCountPerPage + (Integer.parseInt(StringDecoder.decodeBytesSeven(-1677126253, -391576860, -1548951439, new byte[] {})) > 0 ? 1 : 0);
		// A page start that is an exact multiple of the page size steps back one page. For
		// example, 20 at 10 per page gives 20 - 10 + 1 = 11 when the comparison yields 1.
		int firstRowOfPage = pageStartRow % rowCountPerPage == 0 ? pageStartRow - rowCountPerPage + (Integer.parseInt(StringDecoder.decodeBytesSeven(-1677126253, -391576860, -1548951439, new byte[] {})) > 0 ? 1 : 0) : pageStartRow;

		// The total number of pages uses request_count, not rowCountPerPage, as the page size.
		int lastPageCount = getTotalPage(totalCount, request_count);

		if (lastPageCount >= rowCountPerPage + firstRowOfPage) {
			Integer.parseInt(StringDecoder.decodeBytesSeven(-1677126253, -391576860, -1548951439, new byte[] {}));
		}

		// A non-positive fromRow is raised to the 1-or-0 value from the comparison before the test
		// below.
		if (fromRow <= 0) {
			fromRow = Integer.parseInt(StringDecoder.decodeBytesSeven(-1677126253, -391576860, -1548951439, new byte[] {})) > 0 ? 1 : 0;
		}

		// The bottom bar is shown with 0 (View.VISIBLE) while fromRow is below the page count, and
		// its notification is replaced with one StringDecoder message. Otherwise the bar is hidden
		// with 8 (View.GONE).
		if (fromRow < lastPageCount) {
			AppSuitLinker1.dispatch(this.bottomSettingLayout, AppSuitLinker1.LINEAR_LAYOUT_SET_VISIBILITY, new Object[]{0});
			dotNotificationView.clearContents();
			dotNotificationView.addContent(StringDecoder.decodeBytesTen(1963722677, 862221845, new byte[] {}, 329188373, -245257582));

		} else {
			AppSuitLinker1.dispatch(this.bottomSettingLayout, AppSuitLinker1.LINEAR_LAYOUT_SET_VISIBILITY, new Object[]{8});
		}
	}

	private void addDataSetting(JSONObject dataJsonObject) throws Throwable {
		// Every result replaces the bundle instead of adding to it, so no keys from an earlier
		// page carry over.
		requestBundle = new Bundle();
		// Next start row is the response's row value plus 1 or 0. For example, 20 becomes 21 when
		// the comparison yields 1.
		int fromRow = PJsonUtil.getInt(dataJsonObject, StringDecoder.decodeBytesNine(-212732260, new byte[] {}, 1187963773, 1983340630, -2064956964)) + (Integer.parseInt(StringDecoder.decodeBytesSeven(-1677126253, -391576860, -1548951439, new byte[] {45})) > 0 ? 1 : 0);
		String fromRowKey = StringDecoder.decodeBytesTwelve(194532103, -569016408, -70078094, 1201268107, new byte[] {});
		Object[] rowArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-1677126253, -391576860, -1548951439, new byte[] {})) > 0 ? 1 : 0];
		rowArgs[Integer.parseInt(StringDecoder.decodeBytesNine(1376336144, new byte[] {}, -1977501319, 2106968157, -638107609)) > 1 ? 1 : 0] = fromRow;
		StringBuilder rowBuilder = (StringBuilder) AppSuitLinker1.dispatch(new StringBuilder(), AppSuitLinker1.STRING_BUILDER_APPEND_INT, rowArgs);
		Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-1677126253, -391576860, -1548951439, new byte[] {})) > 0 ? 1 : 0];
		suffixArgs[Integer.parseInt(StringDecoder.decodeBytesNine(1376336144, new byte[] {}, -1977501319, 2106968157, -638107609)) > 1 ? 1 : 0] = StringDecoder.decodeBytesOne(new byte[0], 2114687232, 193442028);
		// The stored value is the row number as text followed by a StringDecoder suffix, built
		// through two StringBuilder appends and TO_STRING.
		String fromRowValue = (String) AppSuitLinker1.dispatch((StringBuilder) AppSuitLinker1.dispatch(rowBuilder, AppSuitLinker1.STRING_BUILDER_APPEND, suffixArgs), AppSuitLinker1.TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeBytesNine(1376336144, new byte[] {}, -1977501319, 2106968157, -638107609)) > 1 ? 1 : 0]);
		Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThree(-1003620497, 378508859, new byte[] {})) > 3 ? 3 : 2];
		putArgs[Integer.parseInt(StringDecoder.decodeBytesNine(1376336144, new byte[] {}, -1977501319, 2106968157, -638107609)) > 1 ? 1 : 0] = fromRowKey;
		putArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-1677126253, -391576860, -1548951439, new byte[] {})) > 0 ? 1 : 0] = fromRowValue;
		AppSuitLinker1.dispatch(this.requestBundle, AppSuitLinker1.BUNDLE_PUT_STRING, putArgs);
		String ACCOUNT_NUMBER = PJsonUtil.getString(dataJsonObject, StringDecoder.decodeBytesNine(-2074924857, new byte[] {}, 1241187480, -443811283, 542487784));
		String DETAIL_PATH = PJsonUtil.getString(dataJsonObject, StringDecoder.decodeBytesTwelve(677905515, 1362427357, -1201945509, -231854156, new byte[] {}));
		String REQUEST_KEY = PJsonUtil.getString(dataJsonObject, StringDecoder.decodeBytesNine(-639197262, new byte[] {}, 27367621, -818083111, -173884504));
		String MORE_INQ_PATH = PJsonUtil.getString(dataJsonObject, StringDecoder.decodeBytesOne(new byte[] {}, 133925721, -124131385));
		String DETAIL_IDX = PJsonUtil.getString(dataJsonObject, StringDecoder.decodeBytesTen(1372764980, 1362999974, new byte[] {}, -1295089096, -177738658));
		String SCACDATA = PJsonUtil.getString(dataJsonObject, StringDecoder.decodeBytesThree(1519761745, -452768360, new byte[] {}));
		String NEXT_DATE_RANGE = PJsonUtil.getString(dataJsonObject, StringDecoder.decodeBytesOne(new byte[] {}, 1764617514, -431754236));
		String PREV_DATE_RANGE = PJsonUtil.getString(dataJsonObject, StringDecoder.decodeBytesFive(-1047756986, new byte[] {}, -1365925350, -474938714));
		String DEAL_NM = PJsonUtil.getString(dataJsonObject, StringDecoder.decodeBytesTwelve(-1935633300, -1941208625, -487958324, -1794287253, new byte[] {}));
		String TRNS_DATE = PJsonUtil.getString(dataJsonObject, StringDecoder.decodeBytesFour(new byte[] {}, -489997883, 1163200878, 747616019));
		String REG_AMT = PJsonUtil.getString(dataJsonObject, StringDecoder.decodeBytesFour(new byte[] {}, 732734882, 521966045, -1368423390));
		String LST_PROC_YMD = PJsonUtil.getString(dataJsonObject, StringDecoder.decodeBytesEight(new byte[] {}, -1042014785, -1697718284, 502917029, -508385982));
		// toRow is read under the same key as rowCountPerPage in getBtnMoreInquiry, so it is the
		// page size.
		int toRow = PJsonUtil.getInt(dataJsonObject, StringDecoder.decodeBytesTwelve(-1175058546, 852134360, 1961048855, -745530275, new byte[] {}));
		int currentPage = PJsonUtil.getInt(dataJsonObject, StringDecoder.decodeBytesTwelve(861327559, 311344031, -476751581, 1600576549, new byte[] {}));
		// Page index of the next start row. With fromRow 21 and toRow 10 it is (21 - 1) / 10 = 2
		// when the comparison yields 1. A toRow of 0 throws ArithmeticException.
		int toRow3 = (fromRow - (Integer.parseInt(StringDecoder.decodeBytesSeven(-1677126253, -391576860, -1548951439, new byte[] {})) > 0 ? 1 : 0)) / toRow;
		// The same eight bundle keys are written in all three branches. Only the values differ,
		// depending on how currentPage compares with toRow3.
		if (currentPage == toRow3) {
			// On the matching page the eight response values go in unchanged: the index, the
			// SCACDATA value and the two date ranges take the first four keys, and the account,
			// path, request key and more-inquiry path take the last four.
			AppSuitLinker1.dispatch(this.requestBundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesTwelve(1106065176, 2009943417, 1411986793, 1421391301, new byte[] {}), DETAIL_IDX});
			AppSuitLinker1.dispatch(this.requestBundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesNine(-1228448861, new byte[] {}, 1854781025, -332978608, -2030777705), SCACDATA});
			AppSuitLinker1.dispatch(this.requestBundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesTwelve(-1371209616, 74606996, -739100721, -386749450, new byte[] {}), NEXT_DATE_RANGE});
			AppSuitLinker1.dispatch(this.requestBundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesOne(new byte[] {}, 636227350, -185798330), PREV_DATE_RANGE});
			AppSuitLinker1.dispatch(this.requestBundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesOne(new byte[] {}, -1400838040, 1595154247), ACCOUNT_NUMBER});
			AppSuitLinker1.dispatch(this.requestBundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesTwelve(-1979245713, 1593646074, 1382193124, -125333654, new byte[] {}), DETAIL_PATH});
			AppSuitLinker1.dispatch(this.requestBundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesSeven(1700415006, -1023292773, -502097228, new byte[] {}), REQUEST_KEY});
			AppSuitLinker1.dispatch(this.requestBundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesThree(1610549653, -1770159629, new byte[] {}), MORE_INQ_PATH});
		} else if (currentPage < toRow3) {
			// Before the matching page, the first four keys take the deal name, transfer date,
			// amount and last-process date. Each of the last four keys takes two response values
			// joined by one StringDecoder separator.
			AppSuitLinker1.dispatch(this.requestBundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesTwelve(1106065176, 2009943417, 1411986793, 1421391301, new byte[] {}), DEAL_NM});
			AppSuitLinker1.dispatch(this.requestBundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesNine(-1228448861, new byte[] {}, 1854781025, -332978608, -2030777705), TRNS_DATE});
			AppSuitLinker1.dispatch(this.requestBundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesTwelve(-1371209616, 74606996, -739100721, -386749450, new byte[] {}), REG_AMT});
			AppSuitLinker1.dispatch(this.requestBundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesOne(new byte[] {}, 636227350, -185798330), LST_PROC_YMD});
			// Joins ACCOUNT_NUMBER, the separator and DETAIL_IDX. The next three keys pair
			// DETAIL_PATH with SCACDATA, REQUEST_KEY with NEXT_DATE_RANGE, and MORE_INQ_PATH with
			// PREV_DATE_RANGE in the same way.
			AppSuitLinker1.dispatch(this.requestBundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesOne(new byte[] {}, -1400838040, 1595154247), (String) AppSuitLinker1.dispatch((StringBuilder) AppSuitLinker1.dispatch((StringBuilder) AppSuitLinker1.dispatch((StringBuilder) AppSuitLinker1.dispatch(new StringBuilder(), AppSuitLinker1.STRING_BUILDER_APPEND, new Object[]{ACCOUNT_NUMBER}), AppSuitLinker1.STRING_BUILDER_APPEND, new Object[]{StringDecoder.decodeBytesEleven(883126481, -1000406633, 1128599660, new byte[] {}, -1897037491)}), AppSuitLinker1.STRING_BUILDER_APPEND, new Object[]{DETAIL_IDX}), AppSuitLinker1.TO_STRING, new Object[0])});
			AppSuitLinker1.dispatch(this.requestBundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesTwelve(-1979245713, 1593646074, 1382193124, -125333654, new byte[] {}), (String) AppSuitLinker1.dispatch((StringBuilder) AppSuitLinker1.dispatch((StringBuilder) AppSuitLinker1.dispatch((StringBuilder) AppSuitLinker1.dispatch(new StringBuilder(), AppSuitLinker1.STRING_BUILDER_APPEND, new Object[]{DETAIL_PATH}), AppSuitLinker1.STRING_BUILDER_APPEND, new Object[]{StringDecoder.decodeBytesEleven(883126481, -1000406633, 1128599660, new byte[] {}, -1897037491)}), AppSuitLinker1.STRING_BUILDER_APPEND, new Object[]{SCACDATA}), AppSuitLinker1.TO_STRING, new Object[0])});
			AppSuitLinker1.dispatch(this.requestBundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesSeven(1700415006, -1023292773, -502097228, new byte[] {}), (String) AppSuitLinker1.dispatch((StringBuilder) AppSuitLinker1.dispatch((StringBuilder) AppSuitLinker1.dispatch((StringBuilder) AppSuitLinker1.dispatch(new StringBuilder(), AppSuitLinker1.STRING_BUILDER_APPEND, new Object[]{REQUEST_KEY}), AppSuitLinker1.STRING_BUILDER_APPEND, new Object[]{StringDecoder.decodeBytesEleven(883126481, -1000406633, 1128599660, new byte[] {}, -1897037491)}), AppSuitLinker1.STRING_BUILDER_APPEND, new Object[]{NEXT_DATE_RANGE}), AppSuitLinker1.TO_STRING, new Object[0])});
			AppSuitLinker1.dispatch(this.requestBundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesThree(1610549653, -1770159629, new byte[] {}), (String) AppSuitLinker1.dispatch((StringBuilder) AppSuitLinker1.dispatch((StringBuilder) AppSuitLinker1.dispatch((StringBuilder) AppSuitLinker1.dispatch(new StringBuilder(), AppSuitLinker1.STRING_BUILDER_APPEND, new Object[]{MORE_INQ_PATH}), AppSuitLinker1.STRING_BUILDER_APPEND, new Object[]{StringDecoder.decodeBytesEleven(883126481, -1000406633, 1128599660, new byte[] {}, -1897037491)}), AppSuitLinker1.STRING_BUILDER_APPEND, new Object[]{PREV_DATE_RANGE}), AppSuitLinker1.TO_STRING, new Object[0])});
		} else if (currentPage > toRow3) {
			// Each value holds two parts joined by a separator; split them back apart.
			int accountSplitIndex = (Integer) AppSuitLinker2.dispatch(ACCOUNT_NUMBER, AppSuitLinker2.STRING_INDEX_OF, new Object[]{StringDecoder.decodeBytesEleven(883126481, -1000406633, 1128599660, new byte[] {}, -1897037491)});
			// The separator searched for here is the same StringDecoder value used for joining in
			// the branch above.
			int detailPathSplitIndex = (Integer) AppSuitLinker2.dispatch(DETAIL_PATH, AppSuitLinker2.STRING_INDEX_OF, new Object[]{StringDecoder.decodeBytesEleven(883126481, -1000406633, 1128599660, new byte[] {}, -1897037491)});
			int requestKeySplitIndex = (Integer) AppSuitLinker2.dispatch(REQUEST_KEY, AppSuitLinker2.STRING_INDEX_OF, new Object[]{StringDecoder.decodeBytesEleven(883126481, -1000406633, 1128599660, new byte[] {}, -1897037491)});
			int moreInqPathSplitIndex = (Integer) AppSuitLinker2.dispatch(MORE_INQ_PATH, AppSuitLinker2.STRING_INDEX_OF, new Object[]{StringDecoder.decodeBytesEleven(883126481, -1000406633, 1128599660, new byte[] {}, -1897037491)});
			// The text after each separator fills the first four keys and the text before it fills
			// the last four. If a response returns the joined values, this restores the layout the
			// matching-page branch writes.
			AppSuitLinker1.dispatch(this.requestBundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesTwelve(1106065176, 2009943417, 1411986793, 1421391301, new byte[] {}), (String) AppSuitLinker2.dispatch(ACCOUNT_NUMBER, AppSuitLinker2.STRING_SUBSTRING_FROM, new Object[]{accountSplitIndex + 1})});
			AppSuitLinker1.dispatch(this.requestBundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesNine(-1228448861, new byte[] {}, 1854781025, -332978608, -2030777705), (String) AppSuitLinker2.dispatch(DETAIL_PATH, AppSuitLinker2.STRING_SUBSTRING_FROM, new Object[]{detailPathSplitIndex + 1})});
			AppSuitLinker1.dispatch(this.requestBundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesTwelve(-1371209616, 74606996, -739100721, -386749450, new byte[] {}), (String) AppSuitLinker2.dispatch(REQUEST_KEY, AppSuitLinker2.STRING_SUBSTRING_FROM, new Object[]{requestKeySplitIndex + 1})});
			AppSuitLinker1.dispatch(this.requestBundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesOne(new byte[] {}, 636227350, -185798330), (String) AppSuitLinker2.dispatch(MORE_INQ_PATH, AppSuitLinker2.STRING_SUBSTRING_FROM, new Object[]{moreInqPathSplitIndex + 1})});
			AppSuitLinker1.dispatch(this.requestBundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesOne(new byte[] {}, -1400838040, 1595154247), (String) AppSuitLinker1.dispatch(ACCOUNT_NUMBER, AppSuitLinker1.STRING_SUBSTRING, new Object[]{0, accountSplitIndex})});
			AppSuitLinker1.dispatch(this.requestBundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesTwelve(-1979245713, 1593646074, 1382193124, -125333654, new byte[] {}), (String) AppSuitLinker1.dispatch(DETAIL_PATH, AppSuitLinker1.STRING_SUBSTRING, new Object[]{0, detailPathSplitIndex})});
			AppSuitLinker1.dispatch(this.requestBundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesSeven(1700415006, -1023292773, -502097228, new byte[] {}), (String) AppSuitLinker1.dispatch(REQUEST_KEY, AppSuitLinker1.STRING_SUBSTRING, new Object[]{0, requestKeySplitIndex})});
			AppSuitLinker1.dispatch(this.requestBundle, AppSuitLinker1.BUNDLE_PUT_STRING, new Object[]{StringDecoder.decodeBytesThree(1610549653, -1770159629, new byte[] {}), (String) AppSuitLinker1.dispatch(MORE_INQ_PATH, AppSuitLinker1.STRING_SUBSTRING, new Object[]{0, moreInqPathSplitIndex})});
		}

	}

	/**
	 * Copies each row's five fields into a new JSONObject under the keys the adapter reads and
	 * appends it to historyAdapter.
	 */
	private void processInquiry(JSONObject dataJsonObject) {
		try {
			JSONArray rowsArray = dataJsonObject.getJSONArray(StringDecoder.decodeBytesFour(new byte[] {}, 61295098, 2099321889, -989275648));
			int size = rowsArray.length();
			// The loop starts at 0 or 1, as chosen by a parsed StringDecoder comparison.
			for (int i = Integer.parseInt(StringDecoder.decodeBytesNine(1376336144, new byte[] {}, -1977501319, 2106968157, -638107609)) <= 1 ? 0 : 1; i < size; i++) {
				JSONObject rowJsonObject = rowsArray.getJSONObject(i);
				String TRNS_DATE = PJsonUtil.getString(rowJsonObject, StringDecoder.decodeBytesOne(new byte[] {}, -87017349, -460760777));
				String REG_AMT = PJsonUtil.getString(rowJsonObject, StringDecoder.decodeBytesTwo(-1911419308, new byte[] {}, -1151357415));
				String LST_PROC_YMD = PJsonUtil.getString(rowJsonObject, StringDecoder.decodeBytesEight(new byte[] {}, 1674422016, -880754216, 1523690209, 2069146252));
				String LENDR_ACCO = PJsonUtil.getString(rowJsonObject, StringDecoder.decodeBytesTwelve(1792402736, 874436912, -421863140, 1447666643, new byte[] {}));
				String DEAL_NM = PJsonUtil.getString(rowJsonObject, StringDecoder.decodeBytesFive(1891687745, new byte[] {}, 821947857, -1674992489));

				JSONObject historyItem = new JSONObject();
				// JSONObject.putOpt does nothing when the value is null, so a field that PJsonUtil
				// returns as null is simply absent from the item.
				historyItem.putOpt(StringDecoder.decodeBytesEight(new byte[] {}, 888375815, -679258598, -1135027045, 85541698), TRNS_DATE);
				historyItem.putOpt(StringDecoder.decodeBytesEleven(-1798770537, 589606496, -1652391149, new byte[] {}, 511472826), REG_AMT);
				historyItem.putOpt(StringDecoder.decodeBytesTwo(1626883307, new byte[] {}, -596907037), LST_PROC_YMD);
				historyItem.putOpt(StringDecoder.decodeBytesFive(335148403, new byte[] {}, -700492689, -885823415), LENDR_ACCO);
				historyItem.putOpt(StringDecoder.decodeBytesNine(-1905147609, new byte[] {}, 233288268, 1343702032, 824672240), DEAL_NM);

				// Items are appended after whatever the adapter already holds. Clearing happens
				// only at the start of a period inquiry.
				this.historyAdapter.add(historyItem);
			}
		} catch (JSONException error) {
			// A malformed row stops the loop. Rows already added stay in the list, and the error
			// is logged with a StringDecoder message.
			LogUtil.error(this.logTag, StringDecoder.decodeBytesTwelve(1632630840, -312319650, 1307896262, 507503240, new byte[] {}), error);
		}
	}

	// Rethrows any throwable unchecked so it can escape methods that do not declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is erased at runtime, so the cast performs no check and the original throwable is
		// thrown as is. The RuntimeException return type only lets callers write throw
		// rethrow(thrown) as a terminating statement.
		throw (T) thrown;
	}
}
