/*
 * Builds an information screen inside a scroll view from a JSON document read from the local
 * content cache, and opens a follow-up page when either of two buttons is tapped.
 * addViewInScrollView inflates the layout, looks up the title and dot-list views, makes this
 * fragment the listener for both buttons, and loads the cached JSON into infoData. It then calls
 * parse, which fills those views from infoData, so the view fields and infoData must be set before
 * parse runs. Most framework and JSON calls go through AppSuitLinker1.invoke with an integer
 * selector and an argument array, and keys and literal text come from StringDecoder.decode.
 * Throwables inside the main methods leave unchecked through rethrow.
 */
package com.solnoren.minibank.view.inquiry;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.util.NetDataParseUtil;
import com.solnoren.minibank.base.util.contentCashingUtil.CashingUtil;
import com.solnoren.minibank.view.ui.DotNotificationView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppSuitLinker1;
import unnamed.StringDecoder;

/**
 * Serves as the click listener for its own two repurchase buttons; addViewInScrollView registers
 * it and onClick tells them apart by view id.
 */
public class FundRpurchPengagRgst0 extends InquiryTransferFragmentBase implements View.OnClickListener {

	/**
	 * Set by inflation in addViewInScrollView; every findViewById lookup there runs against it, so
	 * it must be assigned before those lookups.
	 */
	public View rootView;
	/**
	 * Receives one gray-dot row per entry of the info1 content array in parse; infoMsg2Dot does
	 * the same for info2.
	 */
	public DotNotificationView infoMsg1Dot;
	public DotNotificationView infoMsg2Dot;
	public DotNotificationView infoBottomDot;
	public TextView topTitleText;
	public TextView topMsgText;
	public TextView topMsg2Text;
	public TextView info1TitleText;
	public TextView info2TitleText;
	public TextView bottomTitleText;
	/**
	 * Cached JSON for the screen, or null when the cache is empty or unreadable; parse reads every
	 * section from it without a null check.
	 */
	public JSONObject infoData;

	// Reads two values from the arguments and writes them back under the same keys.
	private Bundle getBundleData() {
		try {
			// The fragment's own argument Bundle is changed in place and returned, so the caller
			// gets this same object back.
			Bundle bundle = getArguments();
			String firstKey = StringDecoder.decode(-1386649568, 1477722200, -717013054, -589938185,
					new byte[]{});
			int bundleGetString = AppSuitLinker1.bundleGetString;
			int one = 1;
			// The size of each one-argument array and the slot used are both picked by comparing a
			// decoded number, the same pattern used for every argument array in this class.
			Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decode(-1332648283, -1073289596, new byte[]{}, 1005084941,
					-2022070762)) > 0 ? 1 : 0];
			firstArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 721246443, 1092514629, 59019884)) > 1 ? 1 : 0] = firstKey;
			String firstValue = (String) AppSuitLinker1.invoke(bundle, bundleGetString, firstArgs);
			String secondKey = StringDecoder.decode(new byte[]{}, 1192072604, -1341697385,
					608347126);
			int bundleGetString1 = AppSuitLinker1.bundleGetString;
			Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decode(-1332648283, -1073289596, new byte[]{}, 1005084941,
					-2022070762)) > 0 ? 1 : 0];
			secondArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 721246443, 1092514629, 59019884)) > 1 ? 1 : 0] = secondKey;
			String secondValue = (String) AppSuitLinker1.invoke(bundle, bundleGetString1, secondArgs);
			// Decoded with the same arguments as firstKey, so the value goes back under the key it
			// was read from; secondPutKey likewise matches secondKey.
			String firstPutKey = StringDecoder.decode(-1386649568, 1477722200, -717013054, -589938185,
					new byte[]{});
			int bundlePutString = AppSuitLinker1.bundlePutString;
			// Holds the key and value for the put call; the two slot indices come from the same
			// decoded comparisons as the one-argument arrays.
			Object[] firstPutArgs = new Object[Integer.parseInt(StringDecoder.decode(593313661, -997664367, -287936089, new byte[]{})) > 3
					? 3 : 2];
			firstPutArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 721246443, 1092514629, 59019884)) > 1 ? 1 : 0] = firstPutKey;
			firstPutArgs[Integer.parseInt(StringDecoder.decode(-1332648283, -1073289596, new byte[]{}, 1005084941, -2022070762)) > 0 ? 1
					: 0] = firstValue;
			AppSuitLinker1.invoke(bundle, bundlePutString, firstPutArgs);
			String secondPutKey = StringDecoder.decode(new byte[]{}, 1192072604, -1341697385,
					608347126);
			int bundlePutString1 = AppSuitLinker1.bundlePutString;
			Object[] secondPutArgs = new Object[Integer.parseInt(StringDecoder.decode(593313661, -997664367, -287936089, new byte[]{})) <= 3
					? 2 : 3];
			secondPutArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 721246443, 1092514629, 59019884)) > 1 ? 1 : 0] = secondPutKey;
			secondPutArgs[Integer.parseInt(StringDecoder.decode(-1332648283, -1073289596, new byte[]{}, 1005084941, -2022070762)) <= 0 ? 0
					: one] = secondValue;
			AppSuitLinker1.invoke(bundle, bundlePutString1, secondPutArgs);
			return bundle;
		} catch (Throwable throwable) {
			// rethrow never returns, so this throw only satisfies the compiler; the original
			// throwable propagates unchanged, including checked ones.
			throw rethrow(throwable);
		}
	}

	/**
	 * Returns the parsed cached document, or null when the cache has no bytes for the key or the
	 * bytes are not valid JSON.
	 */
	private JSONObject getInfoData() {
		try {
			FragmentActivity activity = getActivity();
			// The cache key is built by formatting this decoded pattern with one decoded argument,
			// through the format selector with a null receiver as a static call.
			String format = StringDecoder.decode(new byte[]{}, -338759225, 2070692922, -653177223);
			int one = 1;
			Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(-1332648283, -1073289596, new byte[]{}, 1005084941,
					-2022070762)) > 0 ? 1 : 0];
			formatArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 721246443, 1092514629, 59019884)) > 1 ? 1 : 0] = StringDecoder.decode(-1907352816,
					-1699330169, new byte[]{}, -1360995822, 1516374061);
			int stringFormat = AppSuitLinker1.stringFormat;
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(593313661, -997664367, -287936089, new byte[]{})) > 3
					? 3 : 2];
			args[Integer.parseInt(StringDecoder.decode(new byte[]{}, 721246443, 1092514629, 59019884)) > 1 ? 1 : 0] = format;
			args[Integer.parseInt(StringDecoder.decode(-1332648283, -1073289596, new byte[]{}, 1005084941, -2022070762)) > 0 ? 1
					: 0] = formatArgs;
			JSONObject info = null;
			// A null result means nothing is cached, which skips parsing and leaves info null.
			byte[] data = CashingUtil.readCache(activity, (String) AppSuitLinker1.invoke(null, stringFormat, args));
			if (data != null) {
				// Decodes the bytes with the platform default charset.
				String strJson = new String(data);
				try {
					info = new JSONObject(strJson);
					LogUtil.debug(tag,
							StringDecoder.decode(new byte[]{}, 2045232098,
							-43003583) + info);
				} catch (JSONException e) {
					// A parse failure only prints the trace; info stays null and the method still
					// returns normally.
					AppSuitLinker1.invoke(e, AppSuitLinker1.jsonExceptionPrintStackTrace,
							new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 721246443, 1092514629, 59019884)) <= 1
							? 0 : one]);
				}
			}
			return info;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Fills the top, info1 and info2 areas in that order. Sections and titles use get-style
	 * selectors, so a missing key ends the whole method and later sections stay empty, while top
	 * message entries use opt-style lookups with a default.
	 */
	private void parse() throws Exception {
		try {
			// top
			JSONObject infoData = this.infoData;
			String topSectionKey = StringDecoder.decode(2145286099, new byte[]{}, -551505559, 1638861194);
			int jsonObjectGetJsonObject = AppSuitLinker1.jsonObjectGetJsonObject;
			Object[] topSectionArgs = new Object[Integer.parseInt(StringDecoder.decode(-1332648283, -1073289596, new byte[]{}, 1005084941,
					-2022070762)) > 0 ? 1 : 0];
			topSectionArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 721246443, 1092514629, 59019884)) > 1 ? 1 : 0] = topSectionKey;
			JSONObject topSection = (JSONObject) AppSuitLinker1.invoke(infoData, jsonObjectGetJsonObject, topSectionArgs);
			TextView topTitleText = this.topTitleText;
			// The same title key is decoded for all three sections, as are the content key and the
			// per-entry message key.
			String titleKey = StringDecoder.decode(1767918320, -1479415716, new byte[]{});
			int jsonObjectGetString = AppSuitLinker1.jsonObjectGetString;
			Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(-1332648283, -1073289596, new byte[]{}, 1005084941,
					-2022070762)) > 0 ? 1 : 0];
			titleArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 721246443, 1092514629, 59019884)) > 1 ? 1 : 0] = titleKey;
			String topTitle = (String) AppSuitLinker1.invoke(topSection, jsonObjectGetString, titleArgs);
			int textViewSetText = AppSuitLinker1.textViewSetText;
			Object[] setTextArgs = new Object[Integer.parseInt(StringDecoder.decode(-1332648283, -1073289596, new byte[]{}, 1005084941,
					-2022070762)) > 0 ? 1 : 0];
			setTextArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 721246443, 1092514629, 59019884)) > 1 ? 1 : 0] = topTitle;
			AppSuitLinker1.invoke(topTitleText, textViewSetText, setTextArgs);
			String contentKey = StringDecoder.decode(new byte[]{}, -1549866817, -1333409866);
			int jsonObjectGetJsonArray = AppSuitLinker1.jsonObjectGetJsonArray;
			Object[] contentArgs = new Object[Integer.parseInt(StringDecoder.decode(-1332648283, -1073289596, new byte[]{}, 1005084941,
					-2022070762)) > 0 ? 1 : 0];
			contentArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 721246443, 1092514629, 59019884)) > 1 ? 1 : 0] = contentKey;
			JSONArray topMessageArray = (JSONArray) AppSuitLinker1.invoke(topSection, jsonObjectGetJsonArray, contentArgs);

			StringBuffer sb = new StringBuffer();
			int i;
			// The starting index is picked by a decoded comparison, the same one used for slot
			// indices elsewhere.
			if (Integer.parseInt(StringDecoder.decode(new byte[]{}, 721246443, 1092514629, 59019884)) > 1) {
				i = 1;
			} else {
				i = 0;
			}
			for (; i < ((Integer) AppSuitLinker1.invoke(topMessageArray, AppSuitLinker1.jsonArrayLength,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 721246443, 1092514629, 59019884)) > 1 ? 1 : 0]))
					.intValue(); i++) {
				// The opt-style lookup yields null for entries that are not objects, and those are
				// skipped.
				JSONObject msgEntry = (JSONObject) AppSuitLinker1.invoke(topMessageArray, AppSuitLinker1.jsonArrayOptJsonObject, new Object[]{i});

				if (msgEntry != null) {
					// A separator precedes every kept entry with index above 0: for entries [A, B]
					// the text is A, separator, B, and for [null, B] it is separator, B.
					if (i > 0) {
						String separator = StringDecoder.decode(1556020948, 2067289142, new byte[]{});
						AppSuitLinker1.invoke(sb, AppSuitLinker1.stringBufferAppend, new Object[]{separator});
					}
					String messageKey = StringDecoder.decode(1474264354, new byte[]{}, -1749513964);
					// Entries without the message key contribute this decoded default instead of
					// failing.
					String defaultMessage = StringDecoder.decode(new byte[0], -627756174, -300022498);
					String message = (String) AppSuitLinker1.invoke(msgEntry, AppSuitLinker1.jsonObjectOptString,
							new Object[]{messageKey, defaultMessage});
					AppSuitLinker1.invoke(sb, AppSuitLinker1.stringBufferAppend, new Object[]{message});
				}
			}

			TextView topMsgText = this.topMsgText;
			String topMessage = (String) AppSuitLinker1.invoke(sb, AppSuitLinker1.stringBufferToString, new Object[0]);
			// The joined text goes into a single TextView, unlike the info sections, which add one
			// row per entry.
			AppSuitLinker1.invoke(topMsgText, AppSuitLinker1.textViewSetText, new Object[]{topMessage});

			// info1
			JSONObject infoData1 = this.infoData;
			String info1SectionKey = StringDecoder.decode(-1162778152, 613372660, 1167342687, new byte[]{});
			JSONObject info1Section = (JSONObject) AppSuitLinker1.invoke(infoData1, AppSuitLinker1.jsonObjectGetJsonObject,
					new Object[]{info1SectionKey});
			String info1TitleKey = StringDecoder.decode(1767918320, -1479415716, new byte[]{});
			String info1Title = (String) AppSuitLinker1.invoke(info1Section, AppSuitLinker1.jsonObjectGetString,
					new Object[]{info1TitleKey});
			AppSuitLinker1.invoke(info1TitleText, AppSuitLinker1.textViewSetText, new Object[]{info1Title});

			String info1ContentKey = StringDecoder.decode(new byte[]{}, -1549866817, -1333409866);
			JSONArray info1Array = (JSONArray) AppSuitLinker1.invoke(info1Section, AppSuitLinker1.jsonObjectGetJsonArray,
					new Object[]{info1ContentKey});
			// Unlike the top loop, every entry here must be an object with the message key; the
			// get-style selectors have no skip or default.
			for (int index = 0; index < ((Integer) AppSuitLinker1.invoke(info1Array, AppSuitLinker1.jsonArrayLength, new Object[0])).intValue(); index++) {
				DotNotificationView infoMsg1Dot = this.infoMsg1Dot;
				JSONObject contentArrayEntry = (JSONObject) AppSuitLinker1.invoke(info1Array, AppSuitLinker1.jsonArrayGetJsonObject,
						new Object[]{index});
				String entryKey = StringDecoder.decode(1474264354, new byte[]{}, -1749513964);
				infoMsg1Dot.addContentGrayDot((String) AppSuitLinker1.invoke(contentArrayEntry, AppSuitLinker1.jsonObjectGetString,
						new Object[]{entryKey}));
			}

			// info2
			JSONObject infoData2 = this.infoData;
			String info2SectionKey = StringDecoder.decode(new byte[]{}, 1838083364, 793857984);
			JSONObject info2Section = (JSONObject) AppSuitLinker1.invoke(infoData2, AppSuitLinker1.jsonObjectGetJsonObject,
					new Object[]{info2SectionKey});
			String info2TitleKey = StringDecoder.decode(1767918320, -1479415716, new byte[]{});
			String info2Title = (String) AppSuitLinker1.invoke(info2Section, AppSuitLinker1.jsonObjectGetString,
					new Object[]{info2TitleKey});
			AppSuitLinker1.invoke(info2TitleText, AppSuitLinker1.textViewSetText, new Object[]{info2Title});

			String info2ContentKey = StringDecoder.decode(new byte[]{}, -1549866817, -1333409866);
			JSONArray info2Array = (JSONArray) AppSuitLinker1.invoke(info2Section, AppSuitLinker1.jsonObjectGetJsonArray,
					new Object[]{info2ContentKey});
			// Mirrors the info1 loop against the info2 section and the second dot view.
			for (int index = 0; index < ((Integer) AppSuitLinker1.invoke(info2Array, AppSuitLinker1.jsonArrayLength, new Object[0])).intValue(); index++) {
				DotNotificationView infoMsg2Dot = this.infoMsg2Dot;
				JSONObject contentArrayEntry = (JSONObject) AppSuitLinker1.invoke(info2Array, AppSuitLinker1.jsonArrayGetJsonObject,
						new Object[]{index});
				String entryKey = StringDecoder.decode(1474264354, new byte[]{}, -1749513964);
				infoMsg2Dot.addContentGrayDot((String) AppSuitLinker1.invoke(contentArrayEntry, AppSuitLinker1.jsonObjectGetString,
						new Object[]{entryKey}));
			}
		} catch (Throwable throwable) {
			// This rethrown throwable reaches the try around the parse call in
			// addViewInScrollView.
			throw rethrow(throwable);
		}
	}

	/**
	 * Builds and fills the whole screen: inflate, attach, look up views, wire buttons, load the
	 * cache, then parse, in an order that keeps every field parse uses set before it runs.
	 */
	@Override
	public void addViewInScrollView(ScrollView scrContextView) {
		try {
			PCommonActivity commonActivity = this.commonActivity;
			// Which of the two layouts is inflated depends on comparing a decoded number with a
			// fixed constant.
			int layoutId = Integer.parseInt(StringDecoder.decode(-1069897333, 925727933, -622522438, -708149596,
					new byte[]{})) <= 2131493010
					? R.layout.fund_rpurch_pengag_rgst_0 : R.layout.fund_rpurch_pengag_rgst_1;
			int viewInflate = AppSuitLinker1.viewInflate;
			// The inflate arguments are context, layout id and a null root, so the new view is not
			// attached to a parent until it is added to the scroll view below.
			Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1483374609, -1064986484)) > 2 ? 3 : 2];
			inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 721246443, 1092514629, 59019884)) > 1 ? 1 : 0] = commonActivity;
			inflateArgs[Integer.parseInt(StringDecoder.decode(-1332648283, -1073289596, new byte[]{}, 1005084941, -2022070762)) > 0 ? 1 : 0] = layoutId;
			inflateArgs[Integer.parseInt(StringDecoder.decode(593313661, -997664367, -287936089, new byte[]{})) <= 3 ? 2 : 3] = null;
			View view = this.rootView = (View) AppSuitLinker1.invoke(null, viewInflate, inflateArgs);

			// The width is picked between match-parent and wrap-content by a decoded comparison;
			// the height always wraps content.
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					Integer.parseInt(StringDecoder.decode(-792622757, new byte[]{}, 239731025)) > -2
							? LinearLayout.LayoutParams.MATCH_PARENT : LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			int scrollViewAddView = AppSuitLinker1.scrollViewAddView;
			Object[] addViewArgs = new Object[Integer.parseInt(StringDecoder.decode(593313661, -997664367, -287936089, new byte[]{})) > 1
					? 2 : 1];
			addViewArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 721246443, 1092514629, 59019884)) > 1 ? 1 : 0] = view;
			addViewArgs[Integer.parseInt(StringDecoder.decode(-1332648283, -1073289596, new byte[]{}, 1005084941, -2022070762)) > 0 ? 1
					: 0] = layoutParams;
			AppSuitLinker1.invoke(scrContextView, scrollViewAddView, addViewArgs);

			View rootView = this.rootView;
			// The id for the first dot view is picked between two resource ids by a decoded
			// comparison.
			int infoMsg1Id = Integer.parseInt(StringDecoder.decode(-402990731, -1901828805, -646089507,
					new byte[]{}, -1512246530)) > 2131298180
					? R.id.text_info1_msg : R.id.text_idpw_login_fragment_jumin;
			infoMsg1Dot = (DotNotificationView) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[]{infoMsg1Id});
			infoMsg2Dot = (DotNotificationView) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.viewFindViewById,
					new Object[]{R.id.text_info2_msg});
			infoBottomDot = (DotNotificationView) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.viewFindViewById,
					new Object[]{R.id.infobox_bottom});
			topTitleText = (TextView) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.viewFindViewById,
					new Object[]{R.id.text_info_top_title});
			topMsgText = (TextView) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.viewFindViewById,
					new Object[]{R.id.text_info_top_msg_1});
			info1TitleText = (TextView) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.viewFindViewById,
					new Object[]{R.id.text_info1_title});
			info2TitleText = (TextView) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.viewFindViewById,
					new Object[]{R.id.text_info2_title});
			bottomTitleText = (TextView) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.viewFindViewById,
					new Object[]{R.id.text_info_btm_title});

			// Both buttons share this fragment as listener and lead to the same action in onClick.
			AppSuitLinker1.invoke((Button) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.viewFindViewById,
					new Object[]{R.id.btn_fund_repurchase1}), AppSuitLinker1.viewSetOnClickListener, new Object[]{this});
			AppSuitLinker1.invoke((Button) AppSuitLinker1.invoke(this.rootView, AppSuitLinker1.viewFindViewById,
					new Object[]{R.id.btn_fund_repurchase2}), AppSuitLinker1.viewSetOnClickListener, new Object[]{this});

			// The cache is read only after all view fields are found, because parse writes into
			// them straight away.
			this.infoData = getInfoData();
			String tag = this.tag;
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decode(new byte[]{}, -1557401599, -1153123519);
			StringBuilder prefixed = (StringBuilder) AppSuitLinker1.invoke(builder, AppSuitLinker1.stringBuilderAppendString,
					new Object[]{prefix});
			JSONObject infoData = this.infoData;
			LogUtil.debug(tag,
					(String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(prefixed, AppSuitLinker1.stringBuilderAppendObject,
					new Object[]{infoData}), AppSuitLinker1.stringBuilderToString, new Object[0]));

			// Exceptions from parse are printed and swallowed, so the screen still shows with
			// whatever sections were filled before the failure; an Error is not caught here and
			// goes to the outer rethrow.
			try {
				parse();
			} catch (Exception ex) {
				AppSuitLinker1.invoke(ex, AppSuitLinker1.exceptionPrintStackTrace, new Object[0]);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Restores nothing; the screen's content comes only from the cache read in
	 * addViewInScrollView.
	 */
	@Override
	public void onRestoreState(Bundle state) {
	}

	@Override
	public void createView(LinearLayout baseLayout) {
		// Hands the base layout to the base class's scroll-view setup.
		addScrollView(baseLayout);
	}

	@Override
	public void onClick(View v) {
		try {
			// The clicked view's id comes through the view-id selector; both button ids fall
			// through to one case.
			switch ((Integer) AppSuitLinker1.invoke(v, AppSuitLinker1.viewGetId,
					new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 721246443, 1092514629, 59019884)) <= 1 ? 0 : 1])) {
			case R.id.btn_fund_repurchase1:
			case R.id.btn_fund_repurchase2: {
				// The argument bundle has its two values written back first, then the same object
				// is passed to startPage both as is and as converted by
				// NetDataParseUtil.convertBundle, with a decoded page name and a null second
				// argument.
				Bundle bundle = getBundleData();
				getHostActivity().startPage(StringDecoder.decode(182381898, -966585472, -201035087,
						new byte[]{}, -2073506317), null,
						NetDataParseUtil.convertBundle(bundle), bundle);
				break;
			}
			default:
				break;
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable unchecked.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so no cast check happens and the original throwable
		// is thrown as is.
		throw (T) thrown;
	}

}
