/*
 * Shows a list of rows taken from a JSON response held by the application object, with one radio
 * button per row, a confirm button and a more button. onCreateView inflates the views, attaches an
 * adapter of JSONObjects and calls getResponseData. When a boolean in the fragment arguments is
 * set, getResponseData passes a nested object of the stored response to setResult, and
 * handleRestoredResponse does the same for a bundle handed to it. setResult fills the account
 * text, then noDataCheck copies array rows into the adapter, getBtnMoreInquiry shows or hides the
 * more button, and addDataSetting builds pageArgs for the next request. Row flags written by
 * processInquiry and checkRadioButton are read by getCheckedItem, and onClick forwards the flagged
 * row to the next page.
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
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.application.PApplication;
import com.solnoren.minibank.base.util.CommonUtil;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.util.NetDataParseUtil;
import com.solnoren.minibank.base.util.PJsonUtil;
import com.solnoren.minibank.base.view.PNativeFragmentBase;
import com.solnoren.minibank.view.ui.AdaptableLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker2;
import unnamed.StringDecoder;

/**
 * Acts as its own click listener for the confirm button; the more button and each row's radio get
 * separate anonymous listeners.
 */
public class TrnhisInqDfstlNth extends PNativeFragmentBase implements View.OnClickListener {

	/**
	 * List container that receives the adapter and an empty-state layout; noDataCheck sets whether
	 * that empty state is shown.
	 */
	public AdaptableLinearLayout listView;
	/**
	 * Inflated root, kept so setResult can look up the account text view after onCreateView has
	 * returned.
	 */
	public View rootView;

	/**
	 * Assigned only in setResult; addDataSetting and onClick read its text, so both depend on
	 * setResult having run first.
	 */
	public TextView accountNumberText;
	/**
	 * Overwritten by every getView call, so it refers to the radio of whichever row was bound
	 * last, not to the selected row.
	 */
	public RadioButton selectedRadio;
	public LinearLayout moreLayout;
	public Button moreButton;

	/**
	 * Read from the fragment arguments in getResponseData and copied into pageArgs by
	 * addDataSetting; handleRestoredResponse keeps the value already held.
	 */
	public String accountNo;
	/**
	 * Holds one JSONObject per displayed row; selection state is kept in those objects, not in the
	 * radio views.
	 */
	public MngNumberArrayAdapter adapter;

	/**
	 * Rebuilt by addDataSetting on every setResult and handed, converted, to updatePage when the
	 * more button is tapped.
	 */
	public Bundle pageArgs;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Any Throwable, checked or not, is passed on unchanged through rethrow, since
		// onCreateView cannot declare checked exceptions.
		try {
			restoreInstanceState(savedInstanceState);
			// The layout and the inflate argument slots are chosen by comparisons on decoded
			// values, then passed as a plain array to AppSuitLinker1.dispatch; array size and slot
			// indexes have to agree with what that dispatcher expects.
			int layoutId = Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, 432375791, -307707609, 122495188)) > 2131493182 ? R.layout.trnhis_inq_dfstl_nth : R.layout.transfer_process_3;
			boolean attachToRoot = Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) > 1;
			Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(1156790163, -1937871256, -1778250193, -87393999, new byte[]{-105})) <= 4 ? 3 : 4];
			inflateArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) > 1 ? 1 : 0] = layoutId;
			inflateArgs[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, 1352438083, 2010193268, 285742841, 38585738)) > 0 ? 1 : 0] = container;
			inflateArgs[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, -1422341728, -408993750, -1773225970, -974538595)) <= 3 ? 2 : 3] = attachToRoot;
			rootView = (View) AppSuitLinker1.dispatch(inflater, AppSuitLinker1.layoutInflaterInflate, inflateArgs);

			// The list view is looked up on rootView, so this has to follow the inflation above.
			int listId = Integer.parseInt(StringDecoder.decodeBytesTwo(1352526750, new byte[]{}, -838750509)) > 2131297573 ? R.id.list_manage_code : R.id.list_loan_history;
			Object[] listArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, 1352438083, 2010193268, 285742841, 38585738)) > 0 ? 1 : 0];
			listArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) > 1 ? 1 : 0] = listId;
			listView = (AdaptableLinearLayout) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.viewFindViewById, listArgs);
			// Registered before any rows exist; noDataCheck later decides whether the empty layout
			// is shown.
			listView.setEmptyView(Integer.parseInt(StringDecoder.decodeBytesSeven(1400475403, -1198996616, -1234432320, new byte[]{})) > 2131493241 ? R.layout.view_inquiry_nothing : R.layout.view_inquiry_info_item);

			Button confirmBt = (Button) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.viewFindViewById, new Object[]{R.id.btn_confirm});
			AppSuitLinker1.dispatch(confirmBt, AppSuitLinker1.buttonSetOnClickListener, new Object[]{this});

			moreLayout = (LinearLayout) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.viewFindViewById, new Object[]{R.id.btn_more_layout});
			moreButton = (Button) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.viewFindViewById, new Object[]{R.id.btn_more});
			// Paging goes through updatePage with pageArgs as they stand when tapped, that is, the
			// bundle built by the most recent addDataSetting.
			AppSuitLinker1.dispatch(moreButton, AppSuitLinker1.buttonSetOnClickListener, new Object[]{new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					getHostActivity().updatePage(StringDecoder.decodeBytesFour(new byte[]{}, -208703453, -1819795353, -1450563453), null, NetDataParseUtil.convertBundle(pageArgs), null);
				}
			}});

			// Starts with an empty ArrayList, which supports adding, so processInquiry can append
			// rows through the adapter.
			adapter = new MngNumberArrayAdapter(getActivity(), R.layout.view_listitem_mng_code, new ArrayList<JSONObject>());
			listView.setAdapter(adapter);
			// Must come after the adapter is attached, because setResult may add rows through
			// adapter and toggle listView.
			getResponseData();

			return rootView;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Reads the account number from the arguments, then loads the stored response only when a
	 * boolean in the same bundle is true; when it is false nothing is filled and the list stays
	 * empty.
	 */
	private void getResponseData() throws Throwable {
		Bundle args = getArguments();
		String accountKey = StringDecoder.decodeBytesOne(new byte[]{}, 174664889, 2007337080);
		Object[] accountArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, 1352438083, 2010193268, 285742841, 38585738)) > 0 ? 1 : 0];
		accountArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) > 1 ? 1 : 0] = accountKey;
		// Stored in the field so addDataSetting can forward it with the next-page request.
		accountNo = (String) AppSuitLinker1.dispatch(args, AppSuitLinker1.bundleGetString, accountArgs);

		String restoreKey = StringDecoder.decodeBytesNine(-2120731500, new byte[]{}, 559900343, -247998832, -580398342);
		Object[] restoreArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, 1352438083, 2010193268, 285742841, 38585738)) > 0 ? 1 : 0];
		restoreArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) > 1 ? 1 : 0] = restoreKey;
		if ((Boolean) AppSuitLinker1.dispatch(args, AppSuitLinker1.bundleGetBoolean, restoreArgs)) {
			// The response comes from the PApplication behind the activity's application context,
			// not from this fragment's arguments; the cast throws ClassCastException if the
			// application is another class.
			JSONObject responseData = ((PApplication) AppSuitLinker1.dispatch(getActivity(), AppSuitLinker1.activityGetApplicationContext, new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) > 1 ? 1 : 0])).getResponse();
			try {
				// Only a nested object of the response is shown; a JSONException from this lookup
				// or from setResult is logged and the rest of the screen is left unfilled.
				setResult(PJsonUtil.getJSONObject(responseData, StringDecoder.decodeBytesEleven(-599639004, -923984201, 446981036, new byte[]{}, -207923360)));
			} catch (JSONException e) {
				LogUtil.error(tag, (String) AppSuitLinker1.dispatch(e, AppSuitLinker1.throwableGetMessage, new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) <= 1 ? 0 : 1]), e);
			}
		}
	}

	/**
	 * Scans the adapter from the start index and returns the first row whose flag, read with
	 * optBoolean and a computed default, is true; returns null when no row is flagged, which
	 * onClick treats as no selection.
	 */
	private JSONObject getCheckedItem() throws Throwable {
		for (int index = Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) > 1 ? 1 : 0; index < adapter.getCount(); index++) {
			JSONObject item = adapter.getItem(index);
			String checkKey = StringDecoder.decodeBytesFour(new byte[]{}, 310591768, -35331319, 880130697);
			boolean isTrue = Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) > 1;
			Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, -1422341728, -408993750, -1773225970, -974538595)) > 1 ? 2 : 1];
			checkArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) > 1 ? 1 : 0] = checkKey;
			checkArgs[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, 1352438083, 2010193268, 285742841, 38585738)) > 0 ? 1 : 0] = isTrue;

			// The flag key comes from the same decode call that processInquiry and
			// checkRadioButton use when writing it.
			if ((Boolean) AppSuitLinker2.dispatch(item, AppSuitLinker2.jsonObjectOptBoolean, checkArgs)) {
				return adapter.getItem(index);
			}
		}
		return null;
	}

	@Override
	public void handleRestoredResponse(Bundle args) {
		try {
			String restoreKey = StringDecoder.decodeBytesNine(-2120731500, new byte[]{}, 559900343, -247998832, -580398342);
			Object[] restoreArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, 1352438083, 2010193268, 285742841, 38585738)) > 0 ? 1 : 0];
			restoreArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) > 1 ? 1 : 0] = restoreKey;
			if ((Boolean) AppSuitLinker1.dispatch(args, AppSuitLinker1.bundleGetBoolean, restoreArgs)) {
				JSONObject responseData = ((PApplication) AppSuitLinker1.dispatch(getActivity(), AppSuitLinker1.activityGetApplicationContext, new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) > 1 ? 1 : 0])).getResponse();
				try {
					setResult(PJsonUtil.getJSONObject(responseData, StringDecoder.decodeBytesEleven(-599639004, -923984201, 446981036, new byte[]{}, -207923360)));
				} catch (JSONException e) {
					LogUtil.error(tag, (String) AppSuitLinker1.dispatch(e, AppSuitLinker1.throwableGetMessage, new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) <= 1 ? 0 : 1]), e);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Order matters: accountNumberText must be assigned and filled before addDataSetting reads its
	 * text back.
	 */
	private void setResult(JSONObject responseData) throws Throwable {
		int accountTextId = Integer.parseInt(StringDecoder.decodeBytesSeven(-972011670, 144077915, 1731937348, new byte[]{})) > 2131298087 ? R.id.text_account_num : R.id.text_accnt_number;
		Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, 1352438083, 2010193268, 285742841, 38585738)) > 0 ? 1 : 0];
		findArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) > 1 ? 1 : 0] = accountTextId;
		accountNumberText = (TextView) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.viewFindViewById, findArgs);

		// The string placed here is the text addDataSetting and onClick later read back from the
		// view.
		String accountText = PJsonUtil.getString(responseData, StringDecoder.decodeBytesEight(new byte[]{}, -98120819, 1859334885, 974840611, -1410962563));
		Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, 1352438083, 2010193268, 285742841, 38585738)) > 0 ? 1 : 0];
		textArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) <= 1 ? 0 : 1] = accountText;
		AppSuitLinker1.dispatch(accountNumberText, AppSuitLinker1.textViewSetText, textArgs);

		// noDataCheck fills rows, getBtnMoreInquiry sets the more button, and addDataSetting saves
		// the next-request bundle; only the last of these reads the text set above.
		noDataCheck(responseData);
		getBtnMoreInquiry(responseData);
		addDataSetting(responseData);
	}

	/**
	 * Fills the list when the response carries rows.
	 */
	private void noDataCheck(JSONObject responseData) throws Throwable {

		// A missing or non-array field throws JSONException here; it is printed, and both the
		// empty-view toggle and the row copy are skipped.
		try {
			JSONArray jsonArray = responseData.getJSONArray(StringDecoder.decodeBytesOne(new byte[]{}, -946689402, -832604705));
			// Runs before the length test, so the empty-view setting is applied whether or not
			// rows follow.
			listView.setShowEmptyView(Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, 1352438083, 2010193268, 285742841, 38585738)) > 0);
			// processInquiry fetches the same array again and appends its rows to what the adapter
			// already holds; nothing here clears earlier rows.
			if (jsonArray.length() > 0) {
				processInquiry(responseData);
			}
		} catch (JSONException e) {
			AppSuitLinker1.dispatch(e, AppSuitLinker1.throwablePrintStackTrace, new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) > 1 ? 1 : 0]);
		}
	}

	/**
	 * fill in the adapter.
	 *
	 * @param responseData
	 */
	private void processInquiry(JSONObject responseData) {
		// Copies four string fields of each array element into a fresh JSONObject under new keys,
		// plus a selection flag, and adds it to the adapter.
		try {
			JSONArray jsonArray = responseData.getJSONArray(StringDecoder.decodeBytesOne(new byte[]{}, -946689402, -832604705));
			int length = jsonArray.length();

			// A JSONException from any element ends the loop, so rows already added stay and later
			// ones are not added.
			for (int index = Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) > 1 ? 1 : 0; index < length; index++) {
				JSONObject jsonObject = jsonArray.getJSONObject(index);
				String firstValue = PJsonUtil.getString(jsonObject, StringDecoder.decodeBytesEight(new byte[]{}, -1763885173, 972923350, 533925780, 538353632));
				String secondValue = PJsonUtil.getString(jsonObject, StringDecoder.decodeBytesFour(new byte[]{}, 745064877, 308976894, 1626148508));

				String thirdValue = PJsonUtil.getString(jsonObject, StringDecoder.decodeBytesTen(-2127447771, 1919549584, new byte[]{}, -1749813536, -404803931));
				String fourthValue = PJsonUtil.getString(jsonObject, StringDecoder.decodeBytesFour(new byte[]{}, -652826057, -367423331, -1670604262));

				JSONObject jsonAdd = new JSONObject();
				// JSONObject.putOpt skips a null value, so if PJsonUtil.getString yields null for
				// a field, the row simply has no entry under that key.
				jsonAdd.putOpt(StringDecoder.decodeBytesNine(1565175531, new byte[]{}, 1784443163, 1892546456, 594249630), firstValue);
				jsonAdd.putOpt(StringDecoder.decodeBytesEight(new byte[]{}, 1519970803, 1796995742, -2002330388, 1717806422), secondValue);
				jsonAdd.putOpt(StringDecoder.decodeBytesOne(new byte[]{}, -1986205752, -1734298562), thirdValue);
				jsonAdd.putOpt(StringDecoder.decodeBytesNine(1612735542, new byte[]{}, -1725145949, 724998126, 430847408), fourthValue);
				// Every new row gets the same initial flag value; checkRadioButton later rewrites
				// it for all rows.
				jsonAdd.putOpt(StringDecoder.decodeBytesFour(new byte[]{}, 310591768, -35331319, 880130697), Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) > 1);
				// ArrayAdapter.add notifies the attached list after each row by default.
				adapter.add(jsonAdd);
			}
		} catch (JSONException e) {
			LogUtil.error(tag, StringDecoder.decodeBytesFour(new byte[]{}, -2123445636, 787713920, -881833809), e);
		}
	}


	/**
	 * Stores the arguments used to request the next page.
	 *
	 * @param responseData
	 */
	private void addDataSetting(JSONObject responseData) throws Throwable {
		// The next start row is this response's start row plus a decoded offset, then turned into
		// text with a suffix appended; with a start row of 20 and an offset of 1 the text is 21
		// followed by the suffix.
		int nextStartRow = PJsonUtil.getInt(responseData, StringDecoder.decodeBytesOne(new byte[]{}, -1278967813, -700275633))
				+ (Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, 1352438083, 2010193268, 285742841, 38585738)) > 0 ? 1 : 0);
		// A new bundle each time, so entries from an earlier response never carry over into the
		// next page request.
		pageArgs = new Bundle();
		String startRowKey = StringDecoder.decodeBytesThree(-1522883832, -1951881125, new byte[]{});
		StringBuilder builder = new StringBuilder();
		Object[] appendIntArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, 1352438083, 2010193268, 285742841, 38585738)) > 0 ? 1 : 0];
		appendIntArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) > 1 ? 1 : 0] = nextStartRow;
		StringBuilder appended = (StringBuilder) AppSuitLinker1.dispatch(builder, AppSuitLinker1.stringBuilderAppendInt, appendIntArgs);
		String suffix = StringDecoder.decodeBytesTwelve(1730486513, -1142271629, -561921185, 55158605, new byte[0]);
		Object[] appendStringArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, 1352438083, 2010193268, 285742841, 38585738)) > 0 ? 1 : 0];
		appendStringArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) > 1 ? 1 : 0] = suffix;
		String startRowValue = (String) AppSuitLinker1.dispatch((StringBuilder) AppSuitLinker1.dispatch(appended, AppSuitLinker1.stringBuilderAppendString, appendStringArgs),
				AppSuitLinker1.stringBuilderToString,
				new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) > 1 ? 1 : 0]);
		Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, -1422341728, -408993750, -1773225970, -974538595)) > 1 ? 2 : 1];
		putArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) > 1 ? 1 : 0] = startRowKey;
		putArgs[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, 1352438083, 2010193268, 285742841, 38585738)) > 0 ? 1 : 0] = startRowValue;
		AppSuitLinker1.dispatch(pageArgs, AppSuitLinker1.bundlePutString, putArgs);

		String firstTextKey = StringDecoder.decodeBytesTwo(-1163289459, new byte[]{}, -1181039489);
		// Both text entries are read from the account text view, so they hold exactly what
		// setResult displayed.
		String firstText = (String) AppSuitLinker1.dispatch((CharSequence) AppSuitLinker1.dispatch(accountNumberText, AppSuitLinker1.textViewGetText,
				new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) > 1 ? 1 : 0]),
				AppSuitLinker1.charSequenceToString, new Object[0]);
		AppSuitLinker1.dispatch(pageArgs, AppSuitLinker1.bundlePutString, new Object[]{firstTextKey, firstText});

		String secondTextKey = StringDecoder.decodeBytesTen(897511146, -616293923, new byte[]{}, 1749412721, -145874771);
		String secondText = (String) AppSuitLinker1.dispatch((CharSequence) AppSuitLinker1.dispatch(accountNumberText, AppSuitLinker1.textViewGetText,
				new Object[0]), AppSuitLinker1.charSequenceToString, new Object[0]);
		AppSuitLinker1.dispatch(pageArgs, AppSuitLinker1.bundlePutString, new Object[]{secondTextKey, secondText});

		String accountKey = StringDecoder.decodeBytesOne(new byte[]{}, 174664889, 2007337080);
		// Uses the same key expression getResponseData reads accountNo with.
		AppSuitLinker1.dispatch(pageArgs, AppSuitLinker1.bundlePutString, new Object[]{accountKey, accountNo});

		// Key and value both come from decode calls with fixed arguments, so this entry does not
		// depend on the response.
		String fixedKey = StringDecoder.decodeBytesSix(736303274, -1444189800, new byte[]{}, 586765208);
		String fixedValue = StringDecoder.decodeBytesEight(new byte[]{}, -1422341728, -408993750, -1773225970, -974538595);
		AppSuitLinker1.dispatch(pageArgs, AppSuitLinker1.bundlePutString, new Object[]{fixedKey, fixedValue});
	}

	/**
	 * button check method
	 *
	 * @param checkPoint
	 */
	private void checkRadioButton(int checkPoint) {
		// The row at checkPoint gets one flag value and every other row gets the other, so the
		// selection lives entirely in the row objects.
		try {
			final int start = Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) > 1 ? 1 : 0;
			for (int index = start; index < adapter.getCount(); index++) {
				JSONObject jsonObject = adapter.getItem(index);
				if (index == checkPoint) {
					jsonObject.put(StringDecoder.decodeBytesFour(new byte[]{}, 310591768, -35331319, 880130697), Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, 1352438083, 2010193268, 285742841, 38585738)) > 0);
				} else {
					jsonObject.put(StringDecoder.decodeBytesFour(new byte[]{}, 310591768, -35331319, 880130697), Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) > 1);
				}
			}
		} catch (JSONException e) {
			LogUtil.error(tag, StringDecoder.decodeBytesFour(new byte[]{}, -2123445636, 787713920, -881833809), e);
		}
		// Runs even when a put failed, so the list is redrawn with whatever flags were written.
		listView.performRefresh();
	}


	/**
	 * page count
	 *
	 * @param totalRows
	 * @param selectRows
	 * @return int totalPage
	 */
	private int getTotalPage(int totalRows, int selectRows) {
		// A zero page size is replaced before the % and / below, which would otherwise throw
		// ArithmeticException.
		if (selectRows == 0) {
			selectRows = Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, 1352438083, 2010193268, 285742841, 38585738)) > 0 ? 1 : 0;
		}

		// The branch depends on whether totalRows divides evenly; with 25 and 10 the remainder is
		// 5, so the first branch decides whether 1 is added to the quotient 2 for the partial last
		// page.
		boolean rows = (totalRows % selectRows) > 0 ?
				Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, 1352438083, 2010193268, 285742841, 38585738)) > 0 :
				Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) > 1;

		return (totalRows / selectRows) + (rows ? 1 : 0);
	}

	/**
	 * Shows the more button while pages remain.
	 *
	 * @param responseData
	 */
	private void getBtnMoreInquiry(JSONObject responseData) throws Throwable {
		byte[] seed = new byte[1];
		seed[0] = 60;
		Integer.parseInt(StringDecoder.decodeBytesEight(seed, 1352438083, 2010193268, 285742841, 38585738));
		Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{}));
		StringDecoder.decodeBytesTwelve(1730486513, -1142271629, -561921185, 55158605, new byte[0]);
		StringDecoder.decodeBytesTwelve(1730486513, -1142271629, -561921185, 55158605, new byte[0]);
		StringDecoder.decodeBytesTwelve(1730486513, -1142271629, -561921185, 55158605, new byte[0]);
		StringDecoder.decodeBytesTwelve(1730486513, -1142271629, -561921185, 55158605, new byte[0]);
		StringDecoder.decodeBytesTwelve(1730486513, -1142271629, -561921185, 55158605, new byte[0]);
		Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{}));
		Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{}));
		Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{}));

		// Reads the paging values from the response, derives the block start and page count, and
		// shows the more button and its layout only while the start row is below that page count.
		int totalRows = PJsonUtil.getInt(responseData, StringDecoder.decodeBytesFour(new byte[]{}, 1824480035, 601491806, -1289773793));
		int selectRows = PJsonUtil.getInt(responseData, StringDecoder.decodeBytesTwo(-1909509595, new byte[]{}, 1600316487));
		int startRow = PJsonUtil.getInt(responseData, StringDecoder.decodeBytesOne(new byte[]{}, -1278967813, -700275633));
		int endRow = PJsonUtil.getInt(responseData, StringDecoder.decodeBytesOne(new byte[]{}, -1516927565, -827282644));

		PJsonUtil.getString(responseData, StringDecoder.decodeBytesTen(1635189776, -656657599, new byte[]{}, -393440154, -458941427));

		// Rounds startRow down to the start of its block of selectRows; with an offset of 1,
		// startRow 21 and selectRows 10 give (20 / 10) * 10 + 1 = 21.
		int startPage = (startRow - (Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, 1352438083, 2010193268, 285742841, 38585738)) > 0 ? 1 : 0))
				/ selectRows * selectRows
				+ (Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, 1352438083, 2010193268, 285742841, 38585738)) > 0 ? 1 : 0);
		// When startPage lands exactly on a multiple of selectRows it is moved back by one block,
		// plus the same offset.
		int currentPage = startPage % selectRows == 0
				? startPage - selectRows + (Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, 1352438083, 2010193268, 285742841, 38585738)) > 0 ? 1 : 0)
				: startPage;
		// endRow is passed as the page size, so lastPage is totalRows divided by endRow as rounded
		// by getTotalPage.
		int lastPage = getTotalPage(totalRows, endRow);
		if (lastPage >= selectRows + currentPage) {
			Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, 1352438083, 2010193268, 285742841, 38585738));
		}

		// A start row of zero or below is raised before the comparison, so a missing start value
		// still compares sensibly against lastPage.
		if (startRow <= 0) {
			startRow = Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, 1352438083, 2010193268, 285742841, 38585738)) > 0 ? 1 : 0;
		}

		// Button and layout always get the same visibility, so the two stay in step.
		if (startRow < lastPage) {
			AppSuitLinker1.dispatch(moreButton, AppSuitLinker1.buttonSetVisibility, new Object[]{View.VISIBLE});
			AppSuitLinker1.dispatch(moreLayout, AppSuitLinker1.linearLayoutSetVisibility, new Object[]{View.VISIBLE});
		} else {
			AppSuitLinker1.dispatch(moreButton, AppSuitLinker1.buttonSetVisibility, new Object[]{View.GONE});
			AppSuitLinker1.dispatch(moreLayout, AppSuitLinker1.linearLayoutSetVisibility, new Object[]{View.GONE});
		}
	}

	@Override
	public void onClick(View v) {
		try {
			// The selection is taken from the row JSON, not from selectedRadio, which only refers
			// to the last bound row.
			JSONObject checkedItem = getCheckedItem();
			// With no flagged row a warning dialog is shown and no page is started.
			if (checkedItem == null) {
				getHostActivity().showWarningDialog(getString(Integer.parseInt(StringDecoder.decodeBytesTwo(-47322626, new byte[]{}, 1410995478)) > 2131689788 ? R.string.alert_error_select : R.string.alert_error_security_card_4),
						getString(Integer.parseInt(StringDecoder.decodeBytesSeven(1490951023, -1579697696, -1278143730, new byte[]{})) <= 2131690190 ? R.string.confirm : R.string.confirm_pass));
				return;
			}

			Bundle args = new Bundle();
			// Same key expression addDataSetting uses for its second text entry; the value is the
			// displayed account text.
			String textKey = StringDecoder.decodeBytesTen(897511146, -616293923, new byte[]{}, 1749412721, -145874771);
			String accountText = (String) AppSuitLinker1.dispatch((CharSequence) AppSuitLinker1.dispatch(accountNumberText, AppSuitLinker1.textViewGetText,
					new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) > 1 ? 1 : 0]),
					AppSuitLinker1.charSequenceToString,
					new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) > 1 ? 1 : 0]);
			Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, -1422341728, -408993750, -1773225970, -974538595)) <= 3 ? 2 : 3];
			textArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) > 1 ? 1 : 0] = textKey;
			textArgs[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, 1352438083, 2010193268, 285742841, 38585738)) > 0 ? 1 : 0] = accountText;
			AppSuitLinker1.dispatch(args, AppSuitLinker1.bundlePutString, textArgs);

			String itemKey = StringDecoder.decodeBytesEight(new byte[]{}, -88689079, -1959018905, -986718578, 546990708);
			// Same key processInquiry writes the first copied field under, so the selected row's
			// first value goes forward under itemKey.
			String valueKey = StringDecoder.decodeBytesNine(1565175531, new byte[]{}, 1784443163, 1892546456, 594249630);
			Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, 1352438083, 2010193268, 285742841, 38585738)) > 0 ? 1 : 0];
			valueArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(336344306, -1975935631, 101919465, new byte[]{})) > 1 ? 1 : 0] = valueKey;
			String itemValue = (String) AppSuitLinker1.dispatch(checkedItem, AppSuitLinker1.jsonObjectOptString, valueArgs);
			Object[] itemArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, -1422341728, -408993750, -1773225970, -974538595)) > 1 ? 2 : 1];
			itemArgs[0] = itemKey;
			itemArgs[1] = itemValue;
			AppSuitLinker1.dispatch(args, AppSuitLinker1.bundlePutString, itemArgs);

			// The bundle is passed to startPage twice, once converted by NetDataParseUtil and once
			// as is.
			getHostActivity().startPage(StringDecoder.decodeBytesTwo(133215431, new byte[]{}, 1433710408), null, NetDataParseUtil.convertBundle(args), args);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The cast to T is erased at runtime and T is inferred as an unchecked type at each throw
	 * site, so a checked Throwable leaves unchanged with no throws clause; the RuntimeException
	 * return type only lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * adapter inner class
	 */

	public class MngNumberArrayAdapter extends ArrayAdapter<JSONObject> {

		/**
		 * ArrayAdapter keeps and modifies the passed list directly when rows are added.
		 */
		public MngNumberArrayAdapter(Context context, int view, List<JSONObject> object) {
			super(context, view, object);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			try {
				View rowView = convertView;
				// A recycled view is reused as is, and its texts and radio are reset below; a new
				// one is inflated from the activity with a null parent argument.
				if (rowView == null) {
					FragmentActivity activity = getActivity();
					int layoutId = Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, 908442902, 1997848194)) <= 2131493267 ? R.layout.view_listitem_mng_code : R.layout.view_listitem_mystock_deal_history;
					Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(-1886858298, -1178284987, -1251589067, 961242561, new byte[]{-73})) > 2 ? 3 : 2];
					inflateArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, 1024744784, -852471711, -935619127)) > 1 ? 1 : 0] = activity;
					inflateArgs[Integer.parseInt(StringDecoder.decodeBytesTwelve(-500768185, -1949431127, 1353179822, 772988142, new byte[]{-10})) > 0 ? 1 : 0] = layoutId;
					inflateArgs[Integer.parseInt(StringDecoder.decodeBytesTen(-1219657693, 1888072089, new byte[]{}, -1607344952, -614943734)) > 3 ? 3 : 2] = null;
					rowView = (View) AppSuitLinker1.dispatch(null, AppSuitLinker1.viewInflate, inflateArgs);
				}

				final JSONObject item = getItem(position);

				int numberId = Integer.parseInt(StringDecoder.decodeBytesTen(-625523795, 1964446803, new byte[]{}, 1885155566, 97388660)) <= 2131298220 ? R.id.text_mng_num : R.id.text_more_pay_price;
				String numberKey = StringDecoder.decodeBytesEight(new byte[]{}, 165765173, 1394432506, 1848901471, 1396628264);
				Object[] numberArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(-500768185, -1949431127, 1353179822, 772988142, new byte[]{-10})) > 0 ? 1 : 0];
				numberArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, 1024744784, -852471711, -935619127)) > 1 ? 1 : 0] = numberKey;
				// optString gives an empty string for a missing key, so a row lacking a field
				// shows blank text rather than failing.
				CommonUtil.setText(rowView, numberId, (String) AppSuitLinker1.dispatch(item, AppSuitLinker1.jsonObjectOptString, numberArgs));

				int amountId = Integer.parseInt(StringDecoder.decodeBytesFive(408255821, new byte[]{}, -1658948721, -2132447319)) <= 2131298098 ? R.id.text_amout : R.id.text_app_name;
				String amountKey = StringDecoder.decodeBytesFour(new byte[]{}, -913178581, 502632893, -1355124273);
				Object[] amountArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(-500768185, -1949431127, 1353179822, 772988142, new byte[]{-10})) > 0 ? 1 : 0];
				amountArgs[0] = amountKey;
				CommonUtil.setText(rowView, amountId, (String) AppSuitLinker1.dispatch(item, AppSuitLinker1.jsonObjectOptString, amountArgs));

				String openDateKey = StringDecoder.decodeBytesFive(275351260, new byte[]{}, -1704920632, -1424515992);
				CommonUtil.setText(rowView, R.id.text_open_date, (String) AppSuitLinker1.dispatch(item, AppSuitLinker1.jsonObjectOptString, new Object[]{openDateKey}));
				String closeDateKey = StringDecoder.decodeBytesTen(-2124990765, 30556175, new byte[]{}, -1426896107, -2070274386);
				CommonUtil.setText(rowView, R.id.text_close_date, (String) AppSuitLinker1.dispatch(item, AppSuitLinker1.jsonObjectOptString, new Object[]{closeDateKey}));

				// Written to the fragment field, replacing the radio stored by the previous bind.
				selectedRadio = (RadioButton) AppSuitLinker1.dispatch(rowView, AppSuitLinker1.viewFindViewById, new Object[]{R.id.radio_mng_num});

				// A single-row list is pre-selected: its radio is checked and true is written into
				// that row under this adapter's check key.
				if (getCount() == 1) {
					AppSuitLinker1.dispatch(selectedRadio, AppSuitLinker1.radioButtonSetChecked, new Object[]{true});

					try {
						getItem(0).put(StringDecoder.decodeBytesFive(-702173181, new byte[]{}, 378817360, -1542630755), true);
					} catch (JSONException e) {
						AppSuitLinker1.dispatch(e, AppSuitLinker1.throwablePrintStackTrace, new Object[0]);
					}
				} else {
					JSONObject positionItem = getItem(position);
					String checkKey = StringDecoder.decodeBytesFive(-702173181, new byte[]{}, 378817360, -1542630755);
					// Otherwise the radio mirrors the row's flag, defaulting to false when the key
					// is absent.
					boolean checked = (Boolean) AppSuitLinker2.dispatch(positionItem, AppSuitLinker2.jsonObjectOptBoolean, new Object[]{checkKey, false});
					AppSuitLinker1.dispatch(selectedRadio, AppSuitLinker1.radioButtonSetChecked, new Object[]{checked});
				}
				// A new listener is set on every bind so the captured position matches the row
				// this view now shows, which matters when views are recycled.
				AppSuitLinker2.dispatch(selectedRadio, AppSuitLinker2.radioButtonSetOnClickListener, new Object[]{new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						checkRadioButton(position);
					}
				}});

				return rowView;
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		/**
		 * Same erased-cast rethrow as the outer class, so getView can pass on checked throwables
		 * unchanged.
		 */
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
