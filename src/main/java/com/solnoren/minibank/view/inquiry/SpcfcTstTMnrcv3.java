/*
 * Shows the outcome of a transfer inquiry in a fragment: it builds a result layout inside a scroll
 * view, fills the two table views from a JSON object taken from the application's stored response,
 * and wires two buttons that each open another page. addViewInScrollView must run first, because
 * it assigns resultLayout, guideBox and both tables before calling setInitDataByBundle, which
 * hands off to setViewData, and both read those fields. setViewData also assigns resultJson, which
 * both button handlers read. Each handler packs string entries into a Bundle, converts it with
 * NetDataParseUtil.toPostData and passes the result to activity.startPage. Checked throwables from
 * the helper calls are rethrown unchanged through sneakyThrow.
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
import com.solnoren.minibank.base.util.NumberUtil;
import com.solnoren.minibank.base.util.PJsonUtil;
import com.solnoren.minibank.util.GuideBoxUtils;
import com.solnoren.minibank.view.ui.GuideBoxBlueImgView;
import com.solnoren.minibank.view.ui.PageIndicatorView;
import com.solnoren.minibank.view.ui.TableLayoutView;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppSuitLinker1;
import unnamed.StringDecoder;

/**
 * Members not declared here, such as activity, tag, getScreenId and addScrollView, come from
 * InquiryTransferFragmentBase or its ancestors.
 */
public class SpcfcTstTMnrcv3 extends InquiryTransferFragmentBase {
	/**
	 * Root of the inflated result layout, assigned once in addViewInScrollView; every view lookup
	 * and visibility change in this class goes through it.
	 */
	public View resultLayout;
	/**
	 * Looked up as R.id.infobox1 and handed to GuideBoxUtils.setupGuideBox, so it must be assigned
	 * before setInitDataByBundle runs.
	 */
	public GuideBoxBlueImgView guideBox;
	public TableLayoutView withdrawTable;
	public TableLayoutView depositTable;

	/**
	 * Assigned in setViewData as the first step of its visibility check and read by both click
	 * handlers; it stays null if setViewData never runs, that is, when the arguments are null or
	 * their flag is false.
	 */
	public JSONObject resultJson;

	/**
	 * Intentionally empty; no work is done at creation and all view setup happens in
	 * addViewInScrollView.
	 */
	@Override
	public void onFragmentCreated(Bundle saveInstanceStat) {}

	@Override
	public void createView(LinearLayout parent) {
		// Builds no views directly and leaves the scroll view setup to addScrollView from the base
		// class.
		addScrollView(parent);
	}

	@Override
	public boolean useCustomTitle(FragmentManager manager) {
		// True when the decoded string parses to a number above zero; Integer.parseInt throws
		// NumberFormatException if it is not an integer.
		return Integer.parseInt(StringDecoder.decode(-216344323, -727363593, new byte[]{}, 1436830926, 2041556671)) > 0;
	}

	@Override
	public void addViewInScrollView(ScrollView scrollView) {
		// Inflates the layout, attaches it, looks up the views, wires the buttons and hides the
		// layout, then loads data; the fields must be set before setInitDataByBundle, which uses
		// them.
		try {
			PCommonActivity currentActivity = this.activity;
			// Picks one of two layout resources by comparing a decoded integer with a fixed
			// constant.
			int layoutId = Integer.parseInt(StringDecoder.decode(1397081724, -733252428, -39965633,
					new byte[]{})) > 2131493144
					? R.layout.spcfc_tst_tmnrcv_3 : R.layout.spcfc_tst_tmnrcv_2;
			int inflateId = AppSuitLinker1.viewInflate;
			// Both the array length and each slot index come from comparisons on decoded integers;
			// for example, if the string on the next line parses to 1 or less, the activity goes
			// into slot 0.
			Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(-1758417522, -1525164830, new byte[]{}, -9598783)) > 4
					? 4 : 3];
			inflateArgs[Integer.parseInt(StringDecoder.decode(1822557219, -1334142113, new byte[]{})) > 1 ? 1 : 0] = currentActivity;
			// Same decoded expression as useCustomTitle, so whenever that method returns true,
			// layoutId lands in slot 1.
			inflateArgs[Integer.parseInt(StringDecoder.decode(-216344323, -727363593, new byte[]{}, 1436830926, 2041556671)) > 0 ? 1 : 0] = layoutId;
			inflateArgs[Integer.parseInt(StringDecoder.decode(-1601303988, new byte[]{}, 1365418473, -1632763586, 745038957)) > 1 ? 2 : 1] = null;
			// The invoke result is cast to View and kept both as a local and as resultLayout.
			View view = this.resultLayout = (View) AppSuitLinker1.invoke(null, inflateId, inflateArgs);
			// In Android, -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the width is one of the
			// two depending on the decoded value and the height always wraps its content.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Integer.parseInt(StringDecoder.decode(-103085403,
					new byte[]{}, 133211313)) > -2 ? -1 : -2, -2);
			int addViewId = AppSuitLinker1.scrollViewAddView;
			Object[] addViewArgs = new Object[Integer.parseInt(StringDecoder.decode(-1601303988, new byte[]{}, 1365418473, -1632763586,
					745038957)) > 1 ? 2 : 1];
			addViewArgs[Integer.parseInt(StringDecoder.decode(1822557219, -1334142113, new byte[]{})) > 1 ? 1 : 0] = view;
			addViewArgs[Integer.parseInt(StringDecoder.decode(-216344323, -727363593, new byte[]{}, 1436830926, 2041556671)) > 0 ? 1 : 0] = params;
			AppSuitLinker1.invoke(scrollView, addViewId, addViewArgs);

			View layout = this.resultLayout;
			// The indicator view id is chosen between R.id.info and R.id.indicator by the same
			// kind of comparison.
			int indicatorId = Integer.parseInt(StringDecoder.decode(1858520997, -1295532141, -2008980153, 495388121,
					new byte[]{})) > 2131297407 ? R.id.info : R.id.indicator;
			((PageIndicatorView) (View) AppSuitLinker1.invoke(layout, AppSuitLinker1.viewFindViewById, new Object[]{indicatorId})).setIndicater(3, 2);
			guideBox = (GuideBoxBlueImgView) (View) AppSuitLinker1.invoke(this.resultLayout, AppSuitLinker1.viewFindViewById,
					new Object[]{R.id.infobox1});

			withdrawTable = (TableLayoutView) (View) AppSuitLinker1.invoke(this.resultLayout, AppSuitLinker1.viewFindViewById,
					new Object[]{R.id.table_layout_view1});
			depositTable = (TableLayoutView) (View) AppSuitLinker1.invoke(this.resultLayout, AppSuitLinker1.viewFindViewById,
					new Object[]{R.id.table_layout_view2});

			View trustButton = (View) AppSuitLinker1.invoke(this.resultLayout, AppSuitLinker1.viewFindViewById, new Object[]{R.id.btn_trust_trans_inq});
			// Anonymous listener that only forwards to processMoveToTrustInq; it reads resultJson
			// at tap time, not at wiring time.
			View.OnClickListener trustClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					processMoveToTrustInq();
				}
			};
			AppSuitLinker1.invoke(trustButton, AppSuitLinker1.viewSetOnClickListener, new Object[]{trustClickListener});

			View historyButton = (View) AppSuitLinker1.invoke(this.resultLayout, AppSuitLinker1.viewFindViewById, new Object[]{R.id.btn_inq_trans_result});
			View.OnClickListener historyClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					processMoveToHistoryInqTrsacc();
				}
			};
			AppSuitLinker1.invoke(historyButton, AppSuitLinker1.viewSetOnClickListener, new Object[]{historyClickListener});
			// The value 4 is View.INVISIBLE, so the layout keeps its space but stays hidden until
			// setViewData sets its visibility.
			AppSuitLinker1.invoke(this.resultLayout, AppSuitLinker1.viewSetVisibility, new Object[]{4});
			// Must come last, because it reads guideBox and the tables assigned above.
			setInitDataByBundle();
		} catch (Throwable thrown) {
			// Rethrows the original throwable unchanged; sneakyThrow never returns, and the throw
			// only lets this compile as a statement.
			throw sneakyThrow(thrown);
		}
	}

	private void setInitDataByBundle() throws Throwable {
		// The guide box is set up before the arguments check, so it runs even when there are no
		// arguments.
		GuideBoxUtils.setupGuideBox(activity, getScreenId(), StringDecoder.decode(new byte[]{}, -936770167, -1371484961, 782679442), guideBox);

		Bundle arguments = getArguments();
		// With no arguments there is no flag to read, so the tables stay empty and resultJson
		// stays null.
		if (arguments == null) {
			return;
		}
		String flagKey = StringDecoder.decode(new byte[]{}, -144013439,
				-836812505, 557744211);
		int getBooleanId = AppSuitLinker1.bundleGetBoolean;
		// Used only as the array length when the decoded value on the matching line is above 1;
		// otherwise an empty array is passed.
		int argCount = 1;
		Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(-216344323, -727363593, new byte[]{}, 1436830926,
				2041556671)) > 0 ? 1 : 0];
		getArgs[Integer.parseInt(StringDecoder.decode(1822557219, -1334142113, new byte[]{})) > 1 ? 1 : 0] = flagKey;
		// Reads a boolean from the arguments under a decoded key; only when it is true is the
		// stored response loaded.
		if ((Boolean) AppSuitLinker1.invoke(arguments, getBooleanId, getArgs)) {
			// The application context is cast to PApplication, and its getResponse result is the
			// JSON that setViewData reads.
			setViewData(((PApplication) (Context) AppSuitLinker1.invoke(getActivity(), AppSuitLinker1.activityGetApplicationContext,
					new Object[Integer.parseInt(StringDecoder.decode(1822557219, -1334142113, new byte[]{})) <= 1 ? 0 : argCount]))
					.getResponse());
		}
	}

	// view에 데이터 set
	private void setViewData(JSONObject response) throws Throwable {
		// Extracts a sub-object into resultJson, sets the layout visibility from a boolean in it,
		// then appends four rows to withdrawTable and four to depositTable.
		try {
			View layout;
			int visibility;
			// The optBoolean default is itself a comparison on a decoded integer, so a missing key
			// yields that comparison's result.
			if ((resultJson = PJsonUtil.getJSONObject(response,
					StringDecoder.decode(new byte[]{},
					-83170624, -796823835)))
					.optBoolean(StringDecoder.decode(1995320797, -375783110, 837785236,
					new byte[]{}),
					Integer.parseInt(StringDecoder.decode(1822557219, -1334142113, new byte[]{})) > 1)) {
				layout = this.resultLayout;
				// When the flag is true, the visibility is 1 or 0 (0 is View.VISIBLE); otherwise
				// it is 4 or 3 on the next branch (4 is View.INVISIBLE).
				visibility = Integer.parseInt(StringDecoder.decode(1822557219, -1334142113, new byte[]{})) > 1 ? 1 : 0;
			} else {
				layout = this.resultLayout;
				visibility = Integer.parseInt(StringDecoder.decode(new byte[]{}, -2065706725, 1204698676, 1007980082)) > 3 ? 4 : 3;
			}
			layout.setVisibility(visibility);

			// Each row pairs a label chosen between two string resources with an optString value;
			// every row uses the same decoded fallback string when its key is missing.
			this.withdrawTable.addTableRow(getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1818423592, 1438667051, 285903960)) > 2131691318 ? R.string.withdraw_accnt_number
					: R.string.withdraw_accnt_memo),
					resultJson.optString(StringDecoder.decode(-1927300037, -1971713292, 507580554,
					new byte[]{}, -241930879),
					StringDecoder.decode(-307498716, 157842640, new byte[0])));
			// This JSON key is the same one the deposit owner row reads further down, so both
			// tables show the same field.
			this.withdrawTable.addTableRow(getString(Integer.parseInt(StringDecoder.decode(-394566313, 1067328433, 193279109,
					new byte[]{})) > 2131690133 ? R.string.client_name
					: R.string.client),
					resultJson.optString(StringDecoder.decode(-399102340, -1181255463, -300592018,
					new byte[]{}), StringDecoder.decode(-307498716, 157842640, new byte[0])));
			TableLayoutView table = this.withdrawTable;
			String label = getString(Integer.parseInt(StringDecoder.decode(new byte[]{},
					758069066, -549457086, -917415922, 1500128683)) > 2131690187
					? R.string.common_google_play_services_unknown_issue : R.string.commission);
			// The format string is chosen between two resources, and formatArgs is passed as the
			// varargs array of String.format.
			String format = getResources()
					.getString(Integer.parseInt(StringDecoder.decode(-97388958, 440483895,
					new byte[]{}, 1485267687)) > 2131690398
					? R.string.free_dep_tran : R.string.format_won);
			Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(-216344323, -727363593, new byte[]{}, 1436830926,
					2041556671)) > 0 ? 1 : 0];
			// The raw string is passed through NumberUtil.formatNumber before it is placed into
			// the format.
			formatArgs[Integer.parseInt(StringDecoder.decode(1822557219, -1334142113, new byte[]{})) > 1 ? 1 : 0] = NumberUtil.formatNumber(resultJson.optString(StringDecoder.decode(-1371546336,
					new byte[]{}, -2132472092, 301925693,
					-2135186158), StringDecoder.decode(-307498716, 157842640, new byte[0])));
			table.addTableRow(label, String.format(format, formatArgs));
			// Unlike the row above, this one always uses R.string.format_won as its format.
			this.withdrawTable.addTableRow(getString(Integer.parseInt(StringDecoder.decode(994618438,
					new byte[]{}, -2096998409)) > 2131689833
					? R.string.amount_edit : R.string.amount_after_transfer),
					String.format(getResources().getString(R.string.format_won),
					NumberUtil.formatNumber(resultJson.optString(StringDecoder.decode(635055595,
					new byte[]{}, 1598589212,
					-2030915067), StringDecoder.decode(-307498716, 157842640, new byte[0])))));

			depositTable.addTableRow(getString(R.string.deposit_accnt_name),
					resultJson.optString(StringDecoder.decode(-1812177339, -1689415097,
					new byte[]{}), StringDecoder.decode(-307498716, 157842640, new byte[0])));
			depositTable.addTableRow(getString(R.string.deposit_accnt_num),
					resultJson.optString(StringDecoder.decode(1864627261, -1557816349, 1805404573,
					new byte[]{}),
					StringDecoder.decode(-307498716, 157842640, new byte[0])));
			depositTable.addTableRow(getString(R.string.deposit_owner),
					resultJson.optString(StringDecoder.decode(-399102340, -1181255463, -300592018,
					new byte[]{}), StringDecoder.decode(-307498716, 157842640, new byte[0])));
			depositTable.addTableRow(getString(R.string.dep_amount),
					String.format(getResources().getString(R.string.format_won),
					NumberUtil.formatNumber(resultJson.optString(StringDecoder.decode(1099079725,
					new byte[]{}, 1930146115),
					StringDecoder.decode(-307498716, 157842640, new byte[0])))));
		} catch (JSONException je) {
			// Only JSONException is caught, and rows added before it are kept; other throwables
			// leave through the method's throws clause.
			LogUtil.error(tag,
					StringDecoder.decode(860180520, 595368355, -1431218321,
					new byte[]{}, -1975964510), je);
		}
	}

	/**
	 * 거래내역 조회
	 */
	private void processMoveToHistoryInqTrsacc() {
		// Builds five string entries: one value from resultJson with a decoded substring replaced,
		// two current dates, and two copies of the common fallback string.
		try {
			Bundle bundle = new Bundle();
			String firstKey = StringDecoder.decode(1443552419, -693908190, new byte[]{});
			JSONObject json = this.resultJson;
			// Same key as the first withdrawTable row, so the page receives that field after the
			// replacement.
			String jsonKey = StringDecoder.decode(-1927300037, -1971713292, 507580554,
					new byte[]{}, -241930879);
			int getStringId = AppSuitLinker1.jsonGetString;
			Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(-216344323, -727363593, new byte[]{}, 1436830926,
					2041556671)) > 0 ? 1 : 0];
			getArgs[Integer.parseInt(StringDecoder.decode(1822557219, -1334142113, new byte[]{})) > 1 ? 1 : 0] = jsonKey;
			// The raw value is read from resultJson, so this throws if setViewData never assigned
			// it.
			String rawValue = (String) AppSuitLinker1.invoke(json, getStringId, getArgs);
			String target = StringDecoder.decode(new byte[]{}, 1086482097, -1364939878, 945471036);
			String replacement = StringDecoder.decode(-307498716, 157842640, new byte[0]);
			int replaceId = AppSuitLinker1.stringReplace;
			Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decode(-1601303988, new byte[]{}, 1365418473, -1632763586,
					745038957)) > 3 ? 3 : 2];
			replaceArgs[Integer.parseInt(StringDecoder.decode(1822557219, -1334142113, new byte[]{})) > 1 ? 1 : 0] = target;
			replaceArgs[Integer.parseInt(StringDecoder.decode(-216344323, -727363593, new byte[]{}, 1436830926, 2041556671)) > 0 ? 1 : 0] = replacement;
			String value = (String) AppSuitLinker1.invoke(rawValue, replaceId, replaceArgs);
			int putStringId = AppSuitLinker1.bundlePutString;
			Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decode(-1601303988, new byte[]{}, 1365418473, -1632763586,
					745038957)) > 3 ? 3 : 2];
			putArgs[Integer.parseInt(StringDecoder.decode(1822557219, -1334142113, new byte[]{})) > 1 ? 1 : 0] = firstKey;
			putArgs[Integer.parseInt(StringDecoder.decode(-216344323, -727363593, new byte[]{}, 1436830926, 2041556671)) > 0 ? 1 : 0] = value;
			AppSuitLinker1.invoke(bundle, putStringId, putArgs);
			String secondKey = StringDecoder.decode(1973679946, 437479417, -268292463, -1991384882,
					new byte[]{});
			// The second and third entries both carry the date from DateUtil.getCurrentDate, under
			// keys that processMoveToTrustInq also uses for its third and fourth entries.
			String secondValue = DateUtil.getCurrentDate();
			int secondPutStringId = AppSuitLinker1.bundlePutString;
			Object[] secondPutArgs = new Object[Integer.parseInt(StringDecoder.decode(-1601303988, new byte[]{}, 1365418473, -1632763586,
					745038957)) > 1 ? 2 : 1];
			secondPutArgs[Integer.parseInt(StringDecoder.decode(1822557219, -1334142113, new byte[]{})) > 1 ? 1 : 0] = secondKey;
			secondPutArgs[1] = secondValue;
			AppSuitLinker1.invoke(bundle, secondPutStringId, secondPutArgs);
			String thirdKey = StringDecoder.decode(new byte[]{}, -1742905245,
					968947337, 717716808);
			String thirdValue = DateUtil.getCurrentDate();
			AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{thirdKey, thirdValue});
			String fourthKey = StringDecoder.decode(1543098281, -406192733,
					new byte[]{},
					-918000622);
			String fourthValue = StringDecoder.decode(-307498716, 157842640, new byte[0]);
			AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{fourthKey, fourthValue});
			String fifthKey = StringDecoder.decode(-8736025, -678580676, new byte[]{}, -546081274,
					1961056493);
			String fifthValue = StringDecoder.decode(-307498716, 157842640, new byte[0]);
			AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{fifthKey, fifthValue});

			// The bundle is flattened into post data and sent to a decoded page string; the two
			// nulls are passed as they stand.
			String postData = NetDataParseUtil.toPostData(bundle);
			activity.startPage(StringDecoder.decode(new byte[]{}, -524730872, -1315741893, 336625912),
					null, postData, null);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * 신탁 거래조회
	 */
	private void processMoveToTrustInq() {
		// Builds five entries from resultJson: the first two hold the same cleaned value, the
		// third uses a different key with stringReplaceAll, the fourth is unmodified, and the
		// fifth is a decoded constant.
		try {
			Bundle bundle = new Bundle();
			String firstKey = StringDecoder.decode(new byte[]{}, -1718019161, 2101177438, 1817476540);
			JSONObject json = this.resultJson;
			// Same key as the deposit account number row in setViewData.
			String jsonKey = StringDecoder.decode(1864627261, -1557816349, 1805404573,
					new byte[]{});
			int getStringId = AppSuitLinker1.jsonGetString;
			Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(-216344323, -727363593, new byte[]{}, 1436830926,
					2041556671)) > 0 ? 1 : 0];
			getArgs[Integer.parseInt(StringDecoder.decode(1822557219, -1334142113, new byte[]{})) > 1 ? 1 : 0] = jsonKey;
			String rawValue = (String) AppSuitLinker1.invoke(json, getStringId, getArgs);
			String target = StringDecoder.decode(new byte[]{}, 1086482097, -1364939878, 945471036);
			String replacement = StringDecoder.decode(-307498716, 157842640, new byte[0]);
			int replaceId = AppSuitLinker1.stringReplace;
			Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decode(-1601303988, new byte[]{}, 1365418473, -1632763586,
					745038957)) > 1 ? 2 : 1];
			replaceArgs[Integer.parseInt(StringDecoder.decode(1822557219, -1334142113, new byte[]{})) > 1 ? 1 : 0] = target;
			replaceArgs[Integer.parseInt(StringDecoder.decode(-216344323, -727363593, new byte[]{}, 1436830926, 2041556671)) > 0 ? 1 : 0] = replacement;
			String value = (String) AppSuitLinker1.invoke(rawValue, replaceId, replaceArgs);
			int putStringId = AppSuitLinker1.bundlePutString;
			Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decode(-1601303988, new byte[]{}, 1365418473, -1632763586,
					745038957)) > 3 ? 3 : 2];
			putArgs[Integer.parseInt(StringDecoder.decode(1822557219, -1334142113, new byte[]{})) > 1 ? 1 : 0] = firstKey;
			putArgs[Integer.parseInt(StringDecoder.decode(-216344323, -727363593, new byte[]{}, 1436830926, 2041556671)) > 0 ? 1 : 0] = value;
			AppSuitLinker1.invoke(bundle, putStringId, putArgs);

			// This key is the one processMoveToHistoryInqTrsacc uses for its first entry, so both
			// target pages receive a value under it.
			String secondKey = StringDecoder.decode(1443552419, -693908190,
					new byte[]{});
			JSONObject secondJson = this.resultJson;
			String secondJsonKey = StringDecoder.decode(1864627261, -1557816349, 1805404573,
					new byte[]{});
			int secondGetStringId = AppSuitLinker1.jsonGetString;
			Object[] secondGetArgs = new Object[Integer.parseInt(StringDecoder.decode(-216344323, -727363593, new byte[]{}, 1436830926,
					2041556671)) > 0 ? 1 : 0];
			secondGetArgs[Integer.parseInt(StringDecoder.decode(1822557219, -1334142113, new byte[]{})) > 1 ? 1 : 0] = secondJsonKey;
			String secondRawValue = (String) AppSuitLinker1.invoke(secondJson, secondGetStringId, secondGetArgs);
			String secondTarget = StringDecoder.decode(new byte[]{}, 1086482097, -1364939878, 945471036);
			String secondReplacement = StringDecoder.decode(-307498716, 157842640, new byte[0]);
			String secondValue = (String) AppSuitLinker1.invoke(secondRawValue, AppSuitLinker1.stringReplace, new Object[]{secondTarget, secondReplacement});
			AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{secondKey, secondValue});

			String thirdKey = StringDecoder.decode(1973679946, 437479417, -268292463, -1991384882,
					new byte[]{});
			JSONObject thirdJson = this.resultJson;
			String thirdJsonKey = StringDecoder.decode(1410638398,
					new byte[]{}, 1727228542);
			String thirdRawValue = (String) AppSuitLinker1.invoke(thirdJson, AppSuitLinker1.jsonGetString, new Object[]{thirdJsonKey});
			// Uses a different target and stringReplaceAll rather than stringReplace, unlike the
			// two entries above.
			String thirdTarget = StringDecoder.decode(-773950537, -223384127, new byte[]{}, -974093786);
			String thirdReplacement = StringDecoder.decode(-307498716, 157842640, new byte[0]);
			String thirdValue = (String) AppSuitLinker1.invoke(thirdRawValue, AppSuitLinker1.stringReplaceAll, new Object[]{thirdTarget, thirdReplacement});
			AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{thirdKey, thirdValue});

			String fourthKey = StringDecoder.decode(new byte[]{}, -1742905245,
					968947337, 717716808);
			JSONObject fourthJson = this.resultJson;
			String fourthJsonKey = StringDecoder.decode(1329249334, new byte[]{}, 264326789);
			// Stored exactly as read, without any replacement.
			String fourthValue = (String) AppSuitLinker1.invoke(fourthJson, AppSuitLinker1.jsonGetString, new Object[]{fourthJsonKey});
			AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{fourthKey, fourthValue});

			String fifthKey = StringDecoder.decode(new byte[]{},
					1207511307, 2124933769);
			// The same decoded string that useCustomTitle parses.
			String fifthValue = StringDecoder.decode(-216344323, -727363593, new byte[]{}, 1436830926, 2041556671);
			AppSuitLinker1.invoke(bundle, AppSuitLinker1.bundlePutString, new Object[]{fifthKey, fifthValue});

			String postData = NetDataParseUtil.toPostData(bundle);
			activity.startPage(StringDecoder.decode(new byte[]{}, 284604599, -1187517942, -229342194),
					null, postData, null);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so checked throwables pass through without being
		// declared; the RuntimeException return type only exists so callers can write throw
		// sneakyThrow(...).
		throw (T) thrown;
	}
}
