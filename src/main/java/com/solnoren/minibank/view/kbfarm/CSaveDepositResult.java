/*
 * Shows a completion screen for an entered amount: the amount, product name and product code come
 * from the fragment arguments, and the farm type, codes, titles and rates come from the static
 * CFarmDataManager.farmData, indexed by commonActivity.getFarmSelect(). onCreateView inflates the
 * layout into rootView and only then calls init, which sets the title image, wires the title bar,
 * builds a message with the farm title and formatted amount highlighted, and hooks the two buttons
 * to onClick. The recommend button opens a DialogAction sheet whose items come back through
 * onMenuClick and lead to goSendKakaoTalk, goSendEmail, goSendTwitter or goSendFacebook. Most
 * framework calls go through dispatch helpers that take a target, an operation constant and an
 * argument array whose length and slots are picked by parsing decoded strings. Any throwable is
 * passed on unchecked through rethrow.
 */
package com.solnoren.minibank.view.kbfarm;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvivio.nfilter.util.RecycleUtils;
import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.base.application.PApplication;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.util.PJsonUtil;
import com.solnoren.minibank.view.FarmMainActivity;
import com.solnoren.minibank.view.kbfarm.sns.SNSFacebook;

import java.io.File;
import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker2;
import unnamed.AppSuitLinker3;
import unnamed.AppSuitLinker4;
import unnamed.StringDecoder;

/**
 * Acts as its own click listener for the two result buttons and as the DialogAction menu listener,
 * so both kinds of event land in this class and share rootView and the selected farm index.
 */
public class CSaveDepositResult extends CFarmActivity implements View.OnClickListener, DialogAction.OnMenuClickListener {
	/**
	 * Tag passed to LogUtil in onResponse.
	 */
	public static final String logTag = "CSaveDepositResult";

	/**
	 * Null until onCreateView inflates the layout; init, every view lookup and onDetach read it,
	 * so init must run only after the assignment.
	 */
	public View rootView = null;
	/**
	 * Starts from a decoded string and is replaced in init by farmData.types at the selected farm
	 * index; getFarmTitle turns it into the displayed title.
	 */
	public String farmType = StringDecoder.decodeBytesTwo(169486737, new byte[0], -15752389);
	/**
	 * Overwritten in init from the arguments; it must still parse as a double once the decoded
	 * substring is removed, or Double.valueOf throws and onCreateView rethrows.
	 */
	public String depositAmount = StringDecoder.decodeBytesTwo(169486737, new byte[0], -15752389);
	/**
	 * Read from the arguments in init together with productCode.
	 */
	public String productName;
	public String productCode;

	/**
	 * Gives the fragment an empty Bundle, so getArguments is not null, but init's three key
	 * lookups find nothing in it.
	 */
	public static CSaveDepositResult newInstance() {
		CSaveDepositResult fragment = new CSaveDepositResult();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * The caller's bundle becomes the arguments and should hold the amount, name and code keys
	 * that init reads.
	 */
	public static CSaveDepositResult newInstance(Bundle _bundle) {
		CSaveDepositResult fragment = new CSaveDepositResult();
		fragment.setArguments(_bundle);
		return fragment;
	}

	/**
	 * Runs once per inflated view. The order matters: rootView must exist for setTitleImage and
	 * the title bar, and depositAmount and farmType must be read before the message is built from
	 * them.
	 */
	private void init() throws Throwable {
		setTitleImage();
		// setTitle takes four listeners: back to the farm main screen, settings, help, and the
		// product screen of the host activity.
		setTitle(rootView, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// The account number from the shared farm data decides whether the back action
					// only pops screens or also rebuilds the main screen.
					String accountNumber = CFarmDataManager.farmData.accountNumber;
					// The array length and the slot used are each chosen by comparing a parsed
					// decoded string with a threshold.
					Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwo(-2052079525, new byte[]{}, 1153534571)) > 0 ? 1 : 0];
					parseArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(1161135018, 295398351, 941964237, new byte[]{})) > 1 ? 1 : 0] = accountNumber;
					// Parsed through the dispatcher; a non-numeric account number throws
					// NumberFormatException, which the catch below passes on through rethrow.
					int compare = (Integer) AppSuitLinker2.dispatch(null, AppSuitLinker2.INTEGER_PARSE_INT, parseArgs);
					// When the parsed number is above the threshold the two screens are popped and
					// nothing new is pushed; otherwise a fresh main screen is built with the
					// current code and index.
					if ((Integer.parseInt(StringDecoder.decodeBytesTwo(-2052079525, new byte[]{}, 1153534571)) > 0 ? 1 : 0) < compare) {
						commonActivity.popView(CFarmApply.tag);
						commonActivity.popView(CFarmMain.TAG);
					} else {
						Bundle bundle = new Bundle();
						String codeKey = StringDecoder.decodeBytesThree(727119118, 952095997, new byte[]{});
						// farmIndex is an inherited field; it selects the code and is also stored
						// in the bundle, so the new main screen gets the same farm.
						String code = CFarmDataManager.farmData.codes[farmIndex];
						Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(428569614, 1956985958, new byte[]{}, -96226790)) > 3 ? 3 : 2];
						codeArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(1161135018, 295398351, 941964237, new byte[]{})) > 1 ? 1 : 0] = codeKey;
						codeArgs[Integer.parseInt(StringDecoder.decodeBytesTwo(-2052079525, new byte[]{}, 1153534571)) > 0 ? 1 : 0] = code;
						// Stores the farm code in the bundle under a decoded key.
						AppSuitLinker1.dispatch(bundle, AppSuitLinker1.BUNDLE_PUT_STRING, codeArgs);
						String indexKey = StringDecoder.decodeBytesThree(-439603935, -2143572794, new byte[]{});
						int index = farmIndex;
						Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(428569614, 1956985958, new byte[]{}, -96226790)) <= 3 ? 2 : 3];
						indexArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(1161135018, 295398351, 941964237, new byte[]{})) > 1 ? 1 : 0] = indexKey;
						indexArgs[Integer.parseInt(StringDecoder.decodeBytesTwo(-2052079525, new byte[]{}, 1153534571)) <= 0 ? 0 : 1] = index;
						// Stores farmIndex as an int under a second decoded key.
						AppSuitLinker2.dispatch(bundle, AppSuitLinker2.BUNDLE_PUT_INT, indexArgs);
						// Both screens are popped before CFarmMain is pushed again, so the new
						// instance receives the bundle just built.
						commonActivity.popView(CFarmApply.tag);
						commonActivity.popView(CFarmMain.TAG);
						commonActivity.pushView(CFarmMain.newInstance(bundle), CFarmMain.TAG);
					}
				} catch (Throwable th) {
					// rethrow lets checked throwables leave onClick, which cannot declare them.
					throw rethrow(th);
				}
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Pops any screen under the settings tag before pushing a new one.
				commonActivity.popView(CFarmSetting.TAG);
				commonActivity.pushView(CFarmSetting.newInstance(), CFarmSetting.TAG);
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same pop-then-push pattern for the help screen.
				commonActivity.popView(CFarmHelp.TAG);
				commonActivity.pushView(CFarmHelp.newInstance(), CFarmHelp.TAG);
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((FarmMainActivity) getHostActivity()).goProduct();
			}
		});

		// Three strings are read from the arguments below with BUNDLE_GET_STRING, each under its
		// own decoded key.
		Bundle arguments = getArguments();
		String amountKey = StringDecoder.decodeBytesOne(new byte[]{}, 297884728, 298403561);
		Object[] amountArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{-31}, -671263322, 1606581558)) > 0 ? 1 : 0];
		amountArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = amountKey;
		depositAmount = (String) AppSuitLinker1.dispatch(arguments, AppSuitLinker1.BUNDLE_GET_STRING, amountArgs);
		String nameKey = StringDecoder.decodeBytesTen(1523321784, 520240298, new byte[]{}, -829074154, 914770744);
		Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0];
		nameArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = nameKey;
		productName = (String) AppSuitLinker1.dispatch(arguments, AppSuitLinker1.BUNDLE_GET_STRING, nameArgs);
		String codeKey = StringDecoder.decodeBytesEight(new byte[]{}, 2102377293, -396043088, -568623283, -1526664309);
		Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0];
		codeArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = codeKey;
		productCode = (String) AppSuitLinker1.dispatch(arguments, AppSuitLinker1.BUNDLE_GET_STRING, codeArgs);
		// getFarmSelect indexes farmData.types, so the selected index must be within that array.
		farmType = CFarmDataManager.farmData.types[commonActivity.getFarmSelect()];
		// The view id is chosen by comparing a parsed decoded string with a threshold;
		// setDefaultImage picks it the same way.
		int titleImageId = Integer.parseInt(StringDecoder.decodeBytesEleven(-1014276741, -821489229, -1310852070, new byte[]{}, -1493007347)) > 2131297383 ? R.id.img_farm_main_title : R.id.img_export_cert_top;
		Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0];
		titleArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = titleImageId;
		ImageView imageView = (ImageView) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.VIEW_FIND_VIEW_BY_ID, titleArgs);

		// The product name entry must parse as an int; a non-numeric value throws here.
		String productImageName = CFarmDataManager.farmData.productNames[commonActivity.getFarmSelect()];
		Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0];
		indexArgs[0] = productImageName;
		int index = (Integer) AppSuitLinker2.dispatch(null, AppSuitLinker2.INTEGER_PARSE_INT, indexArgs);
		// Runs after setTitleImage, so for a nonzero index this replaces whatever background
		// setTitleImage set, including the one set next to a profile photo.
		if (index != 0){
			// The resource name is a decoded prefix followed by the index, for example index 3
			// gives the prefix then "3". The type and package come from decoded strings.
			// getIdentifier returns 0 when no resource matches.
			int resid = (Integer) AppSuitLinker1.dispatch(getResources(), AppSuitLinker1.RESOURCES_GET_IDENTIFIER, new Object[]{
					(String) AppSuitLinker1.dispatch((StringBuilder) AppSuitLinker1.dispatch((StringBuilder) AppSuitLinker1.dispatch(new StringBuilder(), AppSuitLinker1.STRING_BUILDER_APPEND, new Object[]{StringDecoder.decodeBytesSix(1175845755, -1294201932, new byte[]{}, -1434332633)}), AppSuitLinker1.STRING_BUILDER_APPEND_INT, new Object[]{index}), AppSuitLinker1.STRING_BUILDER_TO_STRING, new Object[0]),
					StringDecoder.decodeBytesNine(329634248, new byte[]{}, -782129596, -356544296, 1098515466),
					StringDecoder.decodeBytesEight(new byte[]{}, -1712443315, 1841065540, 418931366, -1996033062)});
			AppSuitLinker2.dispatch(imageView, AppSuitLinker2.IMAGE_VIEW_SET_BACKGROUND_RESOURCE, new Object[]{resid});
		}

		// The farm name label shows the same title that starts the highlighted message.
		TextView txt_farm_name = (TextView) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.txt_farm_name});
		AppSuitLinker1.dispatch(txt_farm_name, AppSuitLinker1.TEXT_VIEW_SET_TEXT, new Object[]{getFarmTitle(farmType)});
		TextView txt_mgs = (TextView) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.IconSaveResultMsg1});
		// The pattern comes from a decoded string.
		DecimalFormat formatter = new DecimalFormat(StringDecoder.decodeBytesSix(-671380383, -330528177, new byte[]{}, 766547995));
		// A decoded substring is removed from the amount, and the remainder is parsed with
		// Double.valueOf and formatted with the pattern above.
		String str = (String) AppSuitLinker1.dispatch(depositAmount, AppSuitLinker1.STRING_REPLACE, new Object[]{
				StringDecoder.decodeBytesNine(-844502911, new byte[]{}, -729234174, 2006601216, -1373031727),
				StringDecoder.decodeBytesTwo(169486737, new byte[0], -15752389)});
		str = (String) AppSuitLinker3.dispatchCall(formatter, AppSuitLinker3.DECIMAL_FORMAT_FORMAT, new Object[]{AppSuitLinker3.dispatchCall(null, AppSuitLinker3.DOUBLE_VALUE_OF, new Object[]{str})});

		String farmTitle = getFarmTitle(farmType);
		// The message is farmTitle, CSaveDeposit_11, a decoded separator, the formatted amount,
		// then CSaveDeposit_12; the span offsets below depend on this order.
		String message = (String) AppSuitLinker1.dispatch(
				(StringBuilder) AppSuitLinker1.dispatch(
				(StringBuilder) AppSuitLinker1.dispatch(
						(StringBuilder) AppSuitLinker1.dispatch(
								(StringBuilder) AppSuitLinker1.dispatch(
										(StringBuilder) AppSuitLinker1.dispatch(
												new StringBuilder(), AppSuitLinker1.STRING_BUILDER_APPEND, new Object[]{farmTitle}), AppSuitLinker1.STRING_BUILDER_APPEND, new Object[]{getString(R.string.CSaveDeposit_11)}), AppSuitLinker1.STRING_BUILDER_APPEND, new Object[]{StringDecoder.decodeBytesFive(1465438948, new byte[]{}, 615701849, 820879545)}), AppSuitLinker1.STRING_BUILDER_APPEND, new Object[]{str}), AppSuitLinker1.STRING_BUILDER_APPEND, new Object[]{getString(R.string.CSaveDeposit_12)}), AppSuitLinker1.STRING_BUILDER_TO_STRING, new Object[0]);
		// These three strings rebuild the parts of the message in order, so their lengths give the
		// span boundaries. If the message order changes, they must change with it.
		String titleText = new String(farmTitle);
		String labelText = new String((String) AppSuitLinker1.dispatch((StringBuilder) AppSuitLinker1.dispatch((StringBuilder) AppSuitLinker1.dispatch(new StringBuilder(), AppSuitLinker1.STRING_BUILDER_APPEND, new Object[]{getString(R.string.CSaveDeposit_11)}), AppSuitLinker1.STRING_BUILDER_APPEND, new Object[]{StringDecoder.decodeBytesFive(1465438948, new byte[]{}, 615701849, 820879545)}), AppSuitLinker1.STRING_BUILDER_TO_STRING, new Object[0]));
		String amountText = new String(str);
		// Worked example: title length 4, label (CSaveDeposit_11 plus separator) length 6 and
		// amount length 9 give nStart 4, nEnd 10 and amnt 19, so the title spans 0 to 4 and the
		// amount 10 to 19.
		int nStart = (Integer) AppSuitLinker1.dispatch(titleText, AppSuitLinker1.STRING_LENGTH, new Object[0]);
		int nEnd = nStart + (Integer) AppSuitLinker1.dispatch(labelText, AppSuitLinker1.STRING_LENGTH, new Object[0]);
		int amnt = nEnd + (Integer) AppSuitLinker1.dispatch(amountText, AppSuitLinker1.STRING_LENGTH, new Object[0]);
		SpannableStringBuilder sps = new SpannableStringBuilder(message);
		// Highlights the farm title and the formatted amount
		ForegroundColorSpan titleSpan = new ForegroundColorSpan((Integer) AppSuitLinker3.dispatchCall(null, AppSuitLinker3.COLOR_RGB, new Object[]{255, 120, 0}));
		// Exclusive-exclusive spans do not grow when text is inserted at their edges.
		AppSuitLinker3.dispatchCall(sps, AppSuitLinker3.SPANNABLE_SET_SPAN, new Object[]{titleSpan, 0, nStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE});
		ForegroundColorSpan amountSpan = new ForegroundColorSpan((Integer) AppSuitLinker3.dispatchCall(null, AppSuitLinker3.COLOR_RGB, new Object[]{255, 120, 0}));
		AppSuitLinker3.dispatchCall(sps, AppSuitLinker3.SPANNABLE_SET_SPAN, new Object[]{amountSpan, nEnd, amnt, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE});

		// Sets the spannable rather than a plain string, so the colours are kept.
		AppSuitLinker3.dispatchCall(txt_mgs, AppSuitLinker3.TEXT_VIEW_SET_CHAR_SEQUENCE, new Object[]{sps});
		// Both buttons use this fragment as listener, and onClick tells them apart by view id.
		AppSuitLinker1.dispatch((Button) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.btn_save_deposit_recommand}), AppSuitLinker1.VIEW_SET_ON_CLICK_LISTENER, new Object[]{this});
		AppSuitLinker1.dispatch((Button) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.btn_save_deposit_go_main}), AppSuitLinker1.VIEW_SET_ON_CLICK_LISTENER, new Object[]{this});
	}

	/**
	 * Fallback title image when setProfileImage returns false. A nonzero product number selects a
	 * numbered resource, and zero selects a resource with a decoded fixed name.
	 */
	private void setDefaultImage() throws Throwable {
		String productImageName = CFarmDataManager.farmData.productNames[commonActivity.getFarmSelect()];
		Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0];
		indexArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = productImageName;
		// Same parse as in init; a non-numeric product name entry throws NumberFormatException.
		int index = (Integer) AppSuitLinker2.dispatch(null, AppSuitLinker2.INTEGER_PARSE_INT, indexArgs);
		int titleImageId = Integer.parseInt(StringDecoder.decodeBytesEleven(-1014276741, -821489229, -1310852070, new byte[]{}, -1493007347)) > 2131297383 ? R.id.img_farm_main_title : R.id.img_export_cert_top;
		Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0];
		titleArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = titleImageId;
		// The same view id choice as in init, so both methods set the background on the same view.
		ImageView imageView = (ImageView) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.VIEW_FIND_VIEW_BY_ID, titleArgs);
		Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{}));
		if (index != 0) {
			// Numbered title image for the selected product
			Resources resources = getResources();
			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decodeBytesSix(1175845755, -1294201932, new byte[]{}, -1434332633);
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = prefix;
			StringBuilder withPrefix = (StringBuilder) AppSuitLinker1.dispatch(builder, AppSuitLinker1.STRING_BUILDER_APPEND, prefixArgs);
			Object[] numberArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0];
			numberArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = index;
			// For example, index 2 gives the decoded prefix followed by "2"; this must match the
			// name built in init.
			String imageName = (String) AppSuitLinker1.dispatch((StringBuilder) AppSuitLinker1.dispatch(withPrefix, AppSuitLinker1.STRING_BUILDER_APPEND_INT, numberArgs), AppSuitLinker1.STRING_BUILDER_TO_STRING, new Object[0]);
			// getIdentifier resolves the name against a decoded type and package; it returns 0 if
			// nothing matches.
			int resid = (Integer) AppSuitLinker1.dispatch(resources, AppSuitLinker1.RESOURCES_GET_IDENTIFIER, new Object[]{
					imageName,
					StringDecoder.decodeBytesNine(329634248, new byte[]{}, -782129596, -356544296, 1098515466),
					StringDecoder.decodeBytesEight(new byte[]{}, -1712443315, 1841065540, 418931366, -1996033062)});
			AppSuitLinker2.dispatch(imageView, AppSuitLinker2.IMAGE_VIEW_SET_BACKGROUND_RESOURCE, new Object[]{resid});
		} else {
			// Default title image
			int resid = (Integer) AppSuitLinker1.dispatch(getResources(), AppSuitLinker1.RESOURCES_GET_IDENTIFIER, new Object[]{
					StringDecoder.decodeBytesEight(new byte[]{}, -303979521, -2041617311, -871922428, 1377185119),
					StringDecoder.decodeBytesNine(329634248, new byte[]{}, -782129596, -356544296, 1098515466),
					StringDecoder.decodeBytesEight(new byte[]{}, -1712443315, 1841065540, 418931366, -1996033062)});
			AppSuitLinker2.dispatch(imageView, AppSuitLinker2.IMAGE_VIEW_SET_BACKGROUND_RESOURCE, new Object[]{resid});
		}
	}

	/**
	 * Returns true only when a saved photo file was found and decoded; the other exits return
	 * false or a parsed comparison, and setTitleImage uses the default image whenever the result
	 * is false.
	 */
	private boolean setProfileImage() throws Throwable {
		// Entries equal to a decoded excluded value, or empty, skip the photo lookup.
		String productImageName = CFarmDataManager.farmData.productNames[commonActivity.getFarmSelect()];
		String excluded = StringDecoder.decodeBytesThree(2009072667, -1393984818, new byte[]{});
		Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0];
		equalsArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = excluded;
		// The equals check runs first, so a null entry would fail in the dispatch call, not in the
		// length check.
		if (!(Boolean) AppSuitLinker1.dispatch(productImageName, AppSuitLinker1.STRING_EQUALS, equalsArgs)
				&& ((Integer) AppSuitLinker1.dispatch(productImageName, AppSuitLinker1.STRING_LENGTH, new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0])) > 0) {
			String code = CFarmDataManager.farmData.codes[commonActivity.getFarmSelect()];
			// With no code for the selected farm, no file name can be built.
			if (code == null){
				return Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1;
			}

			// STRING_REPLACE_ALL takes a regular expression in String.replaceAll, so the decoded
			// target is matched as a pattern.
			String target = StringDecoder.decodeBytesFour(new byte[]{}, 1782640972, 391723400, 2040493942);
			String replacement = StringDecoder.decodeBytesTwo(169486737, new byte[0], -15752389);
			Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesNine(882514690, new byte[]{}, 1799060714, -239785484, -938094296)) <= 3 ? 2 : 3];
			replaceArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = target;
			replaceArgs[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0] = replacement;
			String path = (String) AppSuitLinker1.dispatch(code, AppSuitLinker1.STRING_REPLACE_ALL, replaceArgs);
			// At least six characters must remain, because the file name uses the last six.
			if (((Integer) AppSuitLinker1.dispatch(path, AppSuitLinker1.STRING_LENGTH, new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0])) < 6) {
				return Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1;
			}

			// The profile file name is built from the last six characters of the code
			String pathFormat = StringDecoder.decodeBytesTwo(-1701268285, new byte[]{}, -442791819);
			Object[] formatArgs = new Object[2];
			formatArgs[0] = commonActivity.getFilesDir();
			// Example: path "AB1234567" has length 9, so start is 3 and the substring is "234567".
			int start = ((Integer) AppSuitLinker1.dispatch(path, AppSuitLinker1.STRING_LENGTH, new Object[0])) - 6;
			formatArgs[1] = (String) AppSuitLinker2.dispatch(path, AppSuitLinker2.STRING_SUBSTRING, new Object[]{start});
			// The decoded format receives the app files directory and the six characters, in that
			// order.
			String str = (String) AppSuitLinker1.dispatch(null, AppSuitLinker1.STRING_FORMAT, new Object[]{pathFormat, formatArgs});
			File image = new File(str);
			// Looked up before the exists check, but used only when a photo is actually shown.
			ImageView imageView = (ImageView) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.img_farm_main_title});
			// A missing file returns false, so setDefaultImage runs instead.
			if (!(Boolean) AppSuitLinker2.dispatch(image, AppSuitLinker2.FILE_EXISTS, new Object[0])) {
				return false;
			}

			// BitmapFactory.decodeFile returns null when the file cannot be decoded, which also
			// falls back to the default image.
			Bitmap bitmap = (Bitmap) AppSuitLinker3.dispatchCall(null, AppSuitLinker3.BITMAP_DECODE_FILE, new Object[]{str});
			if (bitmap == null) {
				return false;
			}
			ImageView profilePhotoView = (ImageView) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.profile_photo});
			AppSuitLinker4.invokeByCode(profilePhotoView, AppSuitLinker4.IMAGE_VIEW_SET_IMAGE_BITMAP, new Object[]{bitmap});
			// With a photo shown, the title view gets the fixed bg_farm_main_title_0 background.
			AppSuitLinker2.dispatch(imageView, AppSuitLinker2.IMAGE_VIEW_SET_BACKGROUND_RESOURCE, new Object[]{R.drawable.bg_farm_main_title_0});
			return true;
		}

		return Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1;
	}

	/**
	 * Tries the saved photo first and sets the default or numbered resource only when that fails.
	 */
	private void setTitleImage() throws Throwable {
		if (!setProfileImage()) {
			setDefaultImage();
		}
	}

	/**
	 * Runs only when the bundle flag under a decoded key is true; the JSON comes from
	 * PApplication.getResponse, not from the bundle.
	 */
	@Override
	public void onResponse(Bundle _bundle) {
		try {
			String successKey = StringDecoder.decodeBytesOne(new byte[]{}, 415070573, 243890804);
			Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0];
			successArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = successKey;
			if ((Boolean) AppSuitLinker1.dispatch(_bundle, AppSuitLinker1.BUNDLE_GET_BOOLEAN, successArgs)) {
				JSONObject response = ((PApplication) AppSuitLinker1.dispatch(getActivity(), AppSuitLinker1.GET_APPLICATION_CONTEXT, new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0])).getResponse();
				try {
					// The payload is a sub-object under a decoded key.
					JSONObject resData = PJsonUtil.getJSONObject(response, StringDecoder.decodeBytesFive(-1053688944, new byte[]{}, -1196998409, -1278134636));
					LogUtil.debug(logTag, StringDecoder.decodeBytesTwo(952724534, new byte[]{}, 630927531) + resData);
					// The shared farm data is replaced before parsing, so every reader of
					// CFarmDataManager.farmData sees the new object even when parseResponse
					// returns false.
					CFarmDataManager.farmData = new CDataKFK124AD4H();
					if (CFarmDataManager.farmData.parseResponse(resData)) {
						// A non-numeric account number throws NumberFormatException, which the
						// outer catch passes on through rethrow.
						int accountNumber = Integer.parseInt(CFarmDataManager.farmData.accountNumber);
						if ((Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0) < accountNumber) {
							commonActivity.popView(CFarmApply.tag);
							commonActivity.popView(CFarmMain.TAG);
						} else {
							commonActivity.popView(CFarmApply.tag);
							commonActivity.popView(CFarmMain.TAG);
						}
					}
				} catch (JSONException e) {
					// JSON errors are only logged, and the screen stays as it is.
					LogUtil.error(logTag, (String) AppSuitLinker1.dispatch(e, AppSuitLinker1.THROWABLE_GET_MESSAGE, new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) <= 1 ? 0 : 1]), e);
				}
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Builds an email share for the product at selectedIndices[getFarmSelect()]; the same index
	 * selects both the name and the interest rate, so both arrays must be at least that long.
	 */
	public void goSendEmail() throws Throwable {
		int[] indices = CFarmDataManager.farmData.selectedIndices;
		String name = CFarmDataManager.farmData.names[indices[commonActivity.getFarmSelect()]];
		String savingMarker = StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558);
		Object[] savingArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0];
		savingArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = savingMarker;
		// A name equal to the decoded marker takes the first branch, which picks its subject and
		// product text by threshold tests; any other name takes the deposit subject and
		// FarmRecommendDeposit.
		boolean isSaving = (Boolean) AppSuitLinker1.dispatch(name, AppSuitLinker1.STRING_EQUALS, savingArgs);
		// Default subject id, used whenever a threshold test below does not select
		// FarmMailTitleSaving.
		int depositTitleId = R.string.FarmMailTitleDeposit;
		String subject;
		String productText;
		if (isSaving) {
			Resources resources = getResources();
			// The subject id is chosen by comparing a parsed decoded string with a threshold.
			int titleId = Integer.parseInt(StringDecoder.decodeBytesNine(1025755989, new byte[]{}, -1426635338, -922698713, 883100763)) > 2131689556 ? R.string.FarmMailTitleSaving : depositTitleId;
			Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0];
			titleArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = titleId;
			subject = (String) AppSuitLinker1.dispatch(resources, AppSuitLinker1.RESOURCES_GET_STRING, titleArgs);
			Resources productResources = getResources();
			// Chooses between FarmRecommendSaving and FarmSaveAmount by the same kind of threshold
			// test.
			int productId = Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, 1559817725, -892689777, -2138886965)) <= 2131689563 ? R.string.FarmRecommendSaving : R.string.FarmSaveAmount;
			Object[] productArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0];
			productArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = productId;
			productText = (String) AppSuitLinker1.dispatch(productResources, AppSuitLinker1.RESOURCES_GET_STRING, productArgs);
		} else {
			Resources resources = getResources();
			int titleId = Integer.parseInt(StringDecoder.decodeBytesSix(-3743938, -2002728928, new byte[]{}, 251179907)) > 2131689557 ? R.string.FarmMailTitleSaving : depositTitleId;
			Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0];
			titleArgs[0] = titleId;
			subject = (String) AppSuitLinker1.dispatch(resources, AppSuitLinker1.RESOURCES_GET_STRING, titleArgs);
			productText = (String) AppSuitLinker1.dispatch(getResources(), AppSuitLinker1.RESOURCES_GET_STRING, new Object[]{R.string.FarmRecommendDeposit});
		}
		// Body is the product text, a decoded separator, the interest rate, a decoded suffix, then
		// FarmLinkDetail.
		StringBuilder builder = (StringBuilder) AppSuitLinker1.dispatch(new StringBuilder(), AppSuitLinker1.STRING_BUILDER_APPEND, new Object[]{productText});
		builder = (StringBuilder) AppSuitLinker1.dispatch(builder, AppSuitLinker1.STRING_BUILDER_APPEND, new Object[]{StringDecoder.decodeBytesFive(1465438948, new byte[]{}, 615701849, 820879545)});
		String interestRate = CFarmDataManager.farmData.interestRates[indices[commonActivity.getFarmSelect()]];
		builder = (StringBuilder) AppSuitLinker1.dispatch(builder, AppSuitLinker1.STRING_BUILDER_APPEND, new Object[]{interestRate});
		builder = (StringBuilder) AppSuitLinker1.dispatch(builder, AppSuitLinker1.STRING_BUILDER_APPEND, new Object[]{StringDecoder.decodeBytesThree(1462699827, 159817689, new byte[]{})});
		String linkDetail = (String) AppSuitLinker1.dispatch(getResources(), AppSuitLinker1.RESOURCES_GET_STRING, new Object[]{R.string.FarmLinkDetail});
		String body = (String) AppSuitLinker1.dispatch((StringBuilder) AppSuitLinker1.dispatch(builder, AppSuitLinker1.STRING_BUILDER_APPEND, new Object[]{linkDetail}), AppSuitLinker1.STRING_BUILDER_TO_STRING, new Object[0]);

		// Action, MIME type, target package and extra keys all come from decoded strings.
		Intent emailIntent = new Intent(StringDecoder.decodeBytesTen(1166962682, -180143995, new byte[]{}, -316274150, -72134648));
		AppSuitLinker4.invokeByCode(emailIntent, AppSuitLinker4.INTENT_SET_TYPE, new Object[]{StringDecoder.decodeBytesTen(-1603583360, 348070980, new byte[]{}, 882798940, 1992354239)});
		AppSuitLinker4.invokeByCode(emailIntent, AppSuitLinker4.INTENT_SET_PACKAGE, new Object[]{StringDecoder.decodeBytesTen(-984420708, -291026197, new byte[]{}, 249667319, 201507281)});
		AppSuitLinker1.dispatch(emailIntent, AppSuitLinker1.INTENT_PUT_EXTRA, new Object[]{StringDecoder.decodeBytesEleven(1755569308, -808301377, 904591299, new byte[]{}, 949363340), subject});
		AppSuitLinker1.dispatch(emailIntent, AppSuitLinker1.INTENT_PUT_EXTRA, new Object[]{StringDecoder.decodeBytesTwo(-633217151, new byte[]{}, 1481162179), body});
		// The third extra is set to the same decoded string as the default of farmType and
		// depositAmount.
		AppSuitLinker1.dispatch(emailIntent, AppSuitLinker1.INTENT_PUT_EXTRA, new Object[]{StringDecoder.decodeBytesEleven(2106299643, -347778144, -1019981927, new byte[]{}, 1124383671), StringDecoder.decodeBytesTwo(169486737, new byte[0], -15752389)});

		// Wrapped in a chooser titled with CFarmMain_15 before starting.
		startActivity((Intent) AppSuitLinker4.invokeByCode(null, AppSuitLinker4.INTENT_CREATE_CHOOSER, new Object[]{emailIntent, getString(R.string.CFarmMain_15)}));
	}

	/**
	 * Shares through the Facebook screen only when a stored preference flag is true and
	 * SNSFacebook reports an open session; otherwise it sends the user to the SNS settings screen.
	 */
	public void goSendFacebook() throws Throwable {
		UsePreference preference = new UsePreference();
		preference.initPreferences(commonActivity);
		boolean opened = SNSFacebook.getInstance(commonActivity).isOpened();
		// The preference is read under a decoded key. Boolean.valueOf(String) is true only for
		// "true" in any letter case, so a missing or other value counts as not linked.
		String linkedValue = preference.getString(StringDecoder.decodeBytesSix(-1351577933, -571926230, new byte[]{}, 502018530));
		Object[] linkedArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0];
		linkedArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = linkedValue;
		boolean linked = (Boolean) AppSuitLinker1.dispatch((Boolean) AppSuitLinker3.dispatchCall(null, AppSuitLinker3.BOOLEAN_VALUE_OF, linkedArgs), AppSuitLinker1.BOOLEAN_VALUE, new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0]);
		// Either a missing link or a closed session is enough to open the SNS setting screen and
		// stop here.
		if (!linked || !opened) {
			commonActivity.pushView(CFarmSNSSetting.newInstance(), CFarmSNSSetting.TAG);
			return;
		}
		// The name and rate come from the same selectedIndices entry; the index is also passed on
		// so the next screen can find the product.
		int[] indices = CFarmDataManager.farmData.selectedIndices;
		String name = CFarmDataManager.farmData.names[indices[commonActivity.getFarmSelect()]];
		String interestRate = CFarmDataManager.farmData.interestRates[indices[commonActivity.getFarmSelect()]];
		Bundle arguments = new Bundle();
		String nameKey = StringDecoder.decodeBytesFive(-209104408, new byte[]{}, 902253091, -946941151);
		// Name and rate are stored under the same decoded keys that goSendTwitter uses.
		Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesNine(882514690, new byte[]{}, 1799060714, -239785484, -938094296)) > 3 ? 3 : 2];
		nameArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = nameKey;
		nameArgs[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0] = name;
		AppSuitLinker1.dispatch(arguments, AppSuitLinker1.BUNDLE_PUT_STRING, nameArgs);
		String rateKey = StringDecoder.decodeBytesTwelve(1491554352, 1618603189, 28443894, 921752508, new byte[]{});
		Object[] rateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesNine(882514690, new byte[]{}, 1799060714, -239785484, -938094296)) <= 3 ? 2 : 3];
		rateArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = rateKey;
		rateArgs[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0] = interestRate;
		AppSuitLinker1.dispatch(arguments, AppSuitLinker1.BUNDLE_PUT_STRING, rateArgs);
		String indexKey = StringDecoder.decodeBytesTwo(1732023904, new byte[]{}, 811606417);
		int index = indices[commonActivity.getFarmSelect()];
		// Slots 0 and 1 are written directly, so the chosen length must be at least two.
		Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesNine(882514690, new byte[]{}, 1799060714, -239785484, -938094296)) > 1 ? 2 : 1];
		indexArgs[0] = indexKey;
		indexArgs[1] = index;
		AppSuitLinker2.dispatch(arguments, AppSuitLinker2.BUNDLE_PUT_INT, indexArgs);
		// Hands the bundle to a new CFarmSendFacebook screen.
		commonActivity.pushView(CFarmSendFacebook.newInstance(arguments), CFarmSendFacebook.TAG);
	}

	/**
	 * Builds the same three arguments as goSendFacebook but pushes CFarmSendTwitter without any
	 * link or session check.
	 */
	public void goSendTwitter() throws Throwable {
		int[] indices = CFarmDataManager.farmData.selectedIndices;
		// These locals hide the productName field; the field keeps the value read in init.
		final String productName = CFarmDataManager.farmData.names[indices[commonActivity.getFarmSelect()]];
		final String productDesc = CFarmDataManager.farmData.interestRates[indices[commonActivity.getFarmSelect()]];
		Bundle arguments = new Bundle();
		String nameKey = StringDecoder.decodeBytesFive(-209104408, new byte[]{}, 902253091, -946941151);
		Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesNine(882514690, new byte[]{}, 1799060714, -239785484, -938094296)) > 3 ? 3 : 2];
		nameArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = nameKey;
		nameArgs[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0] = productName;
		AppSuitLinker1.dispatch(arguments, AppSuitLinker1.BUNDLE_PUT_STRING, nameArgs);
		String descKey = StringDecoder.decodeBytesTwelve(1491554352, 1618603189, 28443894, 921752508, new byte[]{});
		Object[] descArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesNine(882514690, new byte[]{}, 1799060714, -239785484, -938094296)) > 1 ? 2 : 1];
		descArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = descKey;
		descArgs[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0] = productDesc;
		AppSuitLinker1.dispatch(arguments, AppSuitLinker1.BUNDLE_PUT_STRING, descArgs);
		String indexKey = StringDecoder.decodeBytesTwo(1732023904, new byte[]{}, 811606417);
		int index = indices[commonActivity.getFarmSelect()];
		Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesNine(882514690, new byte[]{}, 1799060714, -239785484, -938094296)) <= 3 ? 2 : 3];
		indexArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = indexKey;
		indexArgs[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) <= 0 ? 0 : 1] = index;
		AppSuitLinker2.dispatch(arguments, AppSuitLinker2.BUNDLE_PUT_INT, indexArgs);
		// Pushed under SCREEN_ID, not a TAG constant.
		commonActivity.pushView(CFarmSendTwitter.newInstance(arguments), CFarmSendTwitter.SCREEN_ID);
	}

	/**
	 * Each share item first hides a sheet view, then calls its sender, so the sheet is gone before
	 * a new screen or chooser opens.
	 */
	@Override
	public void onMenuClick(int id) {
		try {
			switch (id) {
				case R.id.cancel:
					// Cancel only hides the sheet.
					AppSuitLinker1.dispatch((View) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.ActionSheet}), AppSuitLinker1.VIEW_SET_VISIBILITY, new Object[]{View.GONE});
					break;

				case R.id.menu1: // 카카오톡.
				{
					// The view to hide is chosen by comparing a parsed decoded string with a
					// threshold.
					int sheetId = Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -1010675454, 1919887401)) > 2131296260 ? R.id.BOTTOM_END : R.id.ActionSheet;
					Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0];
					findArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = sheetId;
					View sheet = (View) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.VIEW_FIND_VIEW_BY_ID, findArgs);
					Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0];
					visibilityArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = View.GONE;
					AppSuitLinker1.dispatch(sheet, AppSuitLinker1.VIEW_SET_VISIBILITY, visibilityArgs);
					goSendKakaoTalk();
					break;
				}

				case R.id.menu2: // 이메일.
				{
					// Same pattern as menu1, but choosing between ActionModal and ActionSheet with
					// another threshold.
					int sheetId = Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -1010675454, 1919887401)) <= 2131296258 ? R.id.ActionModal : R.id.ActionSheet;
					Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0];
					findArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = sheetId;
					View sheet = (View) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.VIEW_FIND_VIEW_BY_ID, findArgs);
					Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0];
					visibilityArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = View.GONE;
					AppSuitLinker1.dispatch(sheet, AppSuitLinker1.VIEW_SET_VISIBILITY, visibilityArgs);
					goSendEmail();
					break;
				}

				case R.id.menu3: // 트위터.
					AppSuitLinker1.dispatch((View) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.ActionSheet}), AppSuitLinker1.VIEW_SET_VISIBILITY, new Object[]{View.GONE});
					goSendTwitter();
					break;

				case R.id.menu4: // 페이스북.
					AppSuitLinker1.dispatch((View) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.ActionSheet}), AppSuitLinker1.VIEW_SET_VISIBILITY, new Object[]{View.GONE});
					goSendFacebook();
					break;

				default:
					break;
			}
		} catch (Throwable th) {
			// rethrow lets the checked throws of the send methods leave this interface method.
			throw rethrow(th);
		}
	}

	/**
	 * Calls super.onClick first, so the base class sees every click before this switch handles its
	 * own two buttons.
	 */
	@Override
	public void onClick(View view) {
		try {
			super.onClick(view);
			Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{}));
			// The view id is read through the dispatcher; ids other than the two buttons are
			// ignored here.
			switch ((Integer) AppSuitLinker1.dispatch(view, AppSuitLinker1.VIEW_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0])) {
				case R.id.btn_save_deposit_recommand:
					// Finds the DialogAction by a threshold-chosen id; startAction(this) makes
					// onMenuClick receive its items.
					int dialogId = Integer.parseInt(StringDecoder.decodeBytesTwelve(-993085235, 1814406787, 1343031836, -1954897120, new byte[]{})) > 2131296876 ? R.id.dialogAction : R.id.detail_btn;
					Object[] dialogArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0];
					dialogArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = dialogId;
					((DialogAction) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.VIEW_FIND_VIEW_BY_ID, dialogArgs)).startAction(this);
					// The first menu item's view and text are each chosen by a threshold test;
					// items 2 to 4 get fixed texts.
					int menu1Id = Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{}, -1049700394, 956784567)) > 2131297617 ? R.id.menu2 : R.id.menu1;
					Object[] menu1Args = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0];
					menu1Args[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = menu1Id;
					TextView txtMenu1 = (TextView) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.VIEW_FIND_VIEW_BY_ID, menu1Args);
					String menu1Text = getString(Integer.parseInt(StringDecoder.decodeBytesThree(575770716, 1685653090, new byte[]{})) > 2131689527 ? R.string.CSaveDeposit_5 : R.string.CSaveDeposit_4);
					Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0];
					textArgs[0] = menu1Text;
					AppSuitLinker1.dispatch(txtMenu1, AppSuitLinker1.TEXT_VIEW_SET_TEXT, textArgs);
					TextView txtMenu2 = (TextView) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.menu2});
					AppSuitLinker1.dispatch(txtMenu2, AppSuitLinker1.TEXT_VIEW_SET_TEXT, new Object[]{getString(R.string.CSaveDeposit_6)});
					TextView txtMenu3 = (TextView) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.menu3});
					AppSuitLinker1.dispatch(txtMenu3, AppSuitLinker1.TEXT_VIEW_SET_TEXT, new Object[]{getString(R.string.CSaveDeposit_7)});
					TextView txtMenu4 = (TextView) AppSuitLinker1.dispatch(rootView, AppSuitLinker1.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.menu4});
					// 0 is View.VISIBLE, so the fourth item is shown even if it was hidden before.
					AppSuitLinker1.dispatch(txtMenu4, AppSuitLinker1.TEXT_VIEW_SET_VISIBILITY, new Object[]{0});
					AppSuitLinker1.dispatch(txtMenu4, AppSuitLinker1.TEXT_VIEW_SET_TEXT, new Object[]{getString(R.string.CSaveDeposit_8)});
					break;

				case R.id.btn_save_deposit_go_main: // 농가네 홈으로 돌아가기.
					// Sends the host activity two decoded strings and two nulls to change page.
					getHostActivity().updatePage(StringDecoder.decodeBytesFour(new byte[]{}, 1069588450, -549717690, -634446373), StringDecoder.decodeBytesTwelve(-824163542, 131295113, -1071064111, -2100755442, new byte[]{}), null, null);
					break;

				default:
					break;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Installs the back-press handler, inflates the layout into rootView and runs init; any
	 * throwable is passed on unchecked.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			commonActivity.setOnBackpressListener(new PCommonActivity.OnBackpressListener() {
				@Override
				public boolean onBackPressed() {
					// The handler returns a fixed comparison of a parsed decoded string with zero.
					return Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{}, -1615815655, -530848082, -1583067171, 2115622334)) > 0;
				}
			});
			// Layout id chosen by comparing a parsed decoded string with a threshold.
			int layoutId = Integer.parseInt(StringDecoder.decodeBytesSeven(1479942805, -612515445, -449966637, new byte[]{})) <= 2131493224 ? R.layout.ui_savedeposit_result : R.layout.ui_table_translistdeposit_1;
			boolean attachToRoot = Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1;
			// Holds layout id, container and attach flag; the length and slots are chosen by
			// parsed comparisons.
			Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(606117647, new byte[]{}, -87787965, -2024460019)) > 2 ? 3 : 2];
			inflateArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = layoutId;
			inflateArgs[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0] = container;
			inflateArgs[Integer.parseInt(StringDecoder.decodeBytesNine(882514690, new byte[]{}, 1799060714, -239785484, -938094296)) > 1 ? 2 : 1] = attachToRoot;
			rootView = (View) AppSuitLinker1.dispatch(inflater, AppSuitLinker1.LAYOUT_INFLATER_INFLATE, inflateArgs);
			// init needs rootView, so it must come after the inflate.
			init();
			return rootView;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	@Override
	public void onDetach() {
		// The null check covers the case where onCreateView never ran or failed before setting
		// rootView.
		View view = this.rootView;
		if (view != null) {
			// Recycles the view tree before the base class detaches.
			RecycleUtils.recursiveRecycle(view);
		}
		super.onDetach();
	}

	/**
	 * Acts only when request type 39 was parsed; it parses the account number, which throws if it
	 * is not numeric, and pops the apply and main screens.
	 */
	@Override
	public void resDataParseComplete(int _reqType, boolean _isParsed) {
		try {
			if (_isParsed && _reqType == 39) {
				String accountNumber = CFarmDataManager.farmData.accountNumber;
				Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0];
				parseArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = accountNumber;
				((Integer) AppSuitLinker2.dispatch(null, AppSuitLinker2.INTEGER_PARSE_INT, parseArgs)).intValue();
				if (Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0) {}
				commonActivity.popView(CFarmApply.tag);
				commonActivity.popView(CFarmMain.TAG);
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}
	
	/**
	 * Builds share text from the selected product: a name equal to the decoded marker takes the
	 * text chosen by a threshold test, any other name takes FarmRecommendDeposit. Either way the
	 * text is followed by a decoded separator and the rate, then passed to linkKakaoTalk.
	 */
	private void goSendKakaoTalk() throws Throwable {
		// Both lookups use selectedIndices[getFarmSelect()], as goSendEmail does, so all share
		// paths describe the same product.
		String farmName = CFarmDataManager.farmData.names[CFarmDataManager.farmData.selectedIndices[commonActivity.getFarmSelect()]];
		String interestRate = CFarmDataManager.farmData.interestRates[CFarmDataManager.farmData.selectedIndices[commonActivity.getFarmSelect()]];
		String savingMarker = StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558);
		Object[] savingArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0];
		savingArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = savingMarker;

		String productName;
		if ((Boolean) AppSuitLinker1.dispatch(farmName, AppSuitLinker1.STRING_EQUALS, savingArgs)) {
			StringBuilder builder = new StringBuilder();
			Resources resources = getResources();
			int textId = Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, 1559817725, -892689777, -2138886965)) <= 2131689563 ? R.string.FarmRecommendSaving : R.string.FarmSaveAmount;
			Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0];
			textArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = textId;
			String text = (String) AppSuitLinker1.dispatch(resources, AppSuitLinker1.RESOURCES_GET_STRING, textArgs);
			Object[] appendTextArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0];
			appendTextArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = text;
			builder = (StringBuilder) AppSuitLinker1.dispatch(builder, AppSuitLinker1.STRING_BUILDER_APPEND, appendTextArgs);
			// The same decoded separator goes between text and rate in the email body and in
			// init's message.
			String separator = StringDecoder.decodeBytesFive(1465438948, new byte[]{}, 615701849, 820879545);
			Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) > 0 ? 1 : 0];
			separatorArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-119099987, -1495807592, 1612499603, new byte[]{})) > 1 ? 1 : 0] = separator;
			builder = (StringBuilder) AppSuitLinker1.dispatch(builder, AppSuitLinker1.STRING_BUILDER_APPEND, separatorArgs);
			Object[] rateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(957137807, new byte[]{}, -671263322, 1606581558)) <= 0 ? 0 : 1];
			rateArgs[0] = interestRate;
			productName = (String) AppSuitLinker1.dispatch((StringBuilder) AppSuitLinker1.dispatch(builder, AppSuitLinker1.STRING_BUILDER_APPEND, rateArgs), AppSuitLinker1.STRING_BUILDER_TO_STRING, new Object[0]);
		} else {
			productName = (String)AppSuitLinker1.dispatch(
					(StringBuilder) AppSuitLinker1.dispatch(
							(StringBuilder) AppSuitLinker1.dispatch(
									(StringBuilder) AppSuitLinker1.dispatch(
											new StringBuilder(), AppSuitLinker1.STRING_BUILDER_APPEND, new Object[]{(String) AppSuitLinker1.dispatch(getResources(), AppSuitLinker1.RESOURCES_GET_STRING, new Object[]{R.string.FarmRecommendDeposit})})
									, AppSuitLinker1.STRING_BUILDER_APPEND, new Object[]{StringDecoder.decodeBytesFive(1465438948, new byte[]{}, 615701849, 820879545)})
							, AppSuitLinker1.STRING_BUILDER_APPEND, new Object[]{interestRate})
					, AppSuitLinker1.STRING_BUILDER_TO_STRING, new Object[0]);
		}
		// linkKakaoTalk is inherited and receives the finished text.
		linkKakaoTalk(productName);
	}

	// Rethrows any throwable without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at runtime, so the original throwable, checked or
		// not, is thrown unchanged. The RuntimeException return type lets callers write throw
		// rethrow(th) so the compiler sees that path end.
		throw (T) thrown;
	}
}
