/*
 * Lets the user edit a prefilled recommendation message about a farm product and post it through
 * SNSFacebook, logging in first when there is no usable stored token or open session. onCreateView
 * sets a back handler, inflates rootView and installs title-bar navigation, then init copies
 * product fields from the arguments and InitRes binds widgets, shows the stored user name and
 * fills the message box. Button clicks reach onClick, which closes the screen, sends through
 * doSendFacebook, or logs out. SNSFacebook reports login, post and logout results to
 * facebookCallback, which saves preferences or shows toasts. Framework calls go through
 * AppSuitLinker dispatchers, with each call's arguments packed into an Object[].
 */
package com.solnoren.minibank.view.kbfarm;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.melvivio.nfilter.util.RecycleUtils;
import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.view.FarmMainActivity;
import com.solnoren.minibank.view.kbfarm.sns.FacebookCallback;
import com.solnoren.minibank.view.kbfarm.sns.SNSFacebook;

import lombok.SneakyThrows;
import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker2;
import unnamed.AppSuitLinker3;
import unnamed.StringDecoder;

/**
 * Fragment-style screen hosted by parentActivity; it is its own click listener for the send,
 * cancel and logout buttons.
 */
public class CFarmSendFacebook extends CFarmActivity implements View.OnClickListener {

	public static final int RESULT_NONE											= 0 ;
	public static final int RESULT_SUCCESS										= 1 ;
	public static final int RESULT_ERROR										= 2 ;

	public static final String 	TAG 											= "CFarmSendFacebook" ;
	public static final int REQUEST_CODE_LOGIN									= 0x7F99 ;
	public static final int REQUEST_WIDTH										= 320 ;

	public static final String EMPTY_TOKEN										= StringDecoder.decodeBytesFive(-344789934, new byte[] {}, 967193992, -1977971667);

	/**
	 * Inflated in onCreateView before init runs, because InitRes finds every widget under it;
	 * onDetach recycles it.
	 */
	public View rootView ;

	public ProgressDialog progressDialog ;

	/**
	 * Message box bound in InitRes. onClick and doSendFacebook read it, and every navigation
	 * handler passes it to forceHiddenKeypad. doSendFacebook uses getSnsMessage instead while it
	 * is null.
	 */
	public EditText messageInput 												= null ;
	public String   pendingMessage ;

	/**
	 * The initial values here are overwritten in init from the fragment arguments; InitRes
	 * compares productType to choose the saving or deposit wording.
	 */
	public String productType                                                   =StringDecoder.decodeBytesTwo(1038235924, new byte[0], -832906512);
	public String productName                                                   =StringDecoder.decodeBytesTwo(1038235924, new byte[0], -832906512);
	public int productIndex                                                     =0;


	public Uri imageUri 														= null ;

	public DialogInterface.OnClickListener clickListener 						= null ;
	/**
	 * Rebuilt on each confirm click to hold the typed message under a fixed key.
	 */
	public Bundle resultBundle	 												= null ;
	public static boolean enabled 												= true ;

	/**
	 * Hides the soft keyboard for editText's window. It fetches the InputMethodManager through
	 * getSystemService, reads the view's window token, then calls hideSoftInput with the token and
	 * a flags value. It returns at once if either argument is null.
	 */
	@SneakyThrows
	private static void forceHiddenKeypad(Context ctx, EditText editText) {
		if ( ctx == null || editText == null ) return ;
		// Each argument array's length and the slot written into it come from comparisons on
		// parsed StringDecoder values; any change must keep the written index inside the array.
		Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-83631332, -1219810932, new byte[] {}, 744455986)) > 0 ? 1 : 0] ;
		serviceArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 831684981, 1037536460, -384885694)) > 1 ? 1 : 0] = StringDecoder.decodeBytesSix(1098220272, -529713655, new byte[] {}, 975056748) ;
		InputMethodManager inputMethodManager = (InputMethodManager) AppSuitLinker3.dispatchCall(ctx,
				AppSuitLinker3.contextGetSystemService,
				serviceArgs);
		IBinder windowToken = (IBinder) AppSuitLinker3.dispatchCall(editText,
				AppSuitLinker3.viewGetWindowToken,
				new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 831684981, 1037536460, -384885694)) > 1 ? 1 : 0]);
		int flags = Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 831684981, 1037536460, -384885694)) > 1 ? 1 : 0 ;
		Object[] hideArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[] {}, -999925878, 236638990, 1266416722, 572916146)) > 1 ? 2 : 1] ;
		hideArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 831684981, 1037536460, -384885694)) > 1 ? 1 : 0] = windowToken ;
		hideArgs[Integer.parseInt(StringDecoder.decodeBytesSix(-83631332, -1219810932, new byte[] {}, 744455986)) <= 0 ? 0 : 1] = flags ;
		((Boolean) AppSuitLinker2.dispatch(inputMethodManager,
				AppSuitLinker2.hideSoftInput,
				hideArgs)).booleanValue();
	}

	/**
	 * Receives every SNSFacebook result sent to it, from login, post or logout alike. Code 0 saves
	 * a replacement value under one key, and one compared code saves strData under another key.
	 * The success code and code 5 show a toast and return; any other code returns without
	 * feedback.
	 */
	public FacebookCallback facebookCallback = new FacebookCallback( ) {

		@Override
		@SneakyThrows
		public void onCompleted ( int nResultCode, String strData ) {
			// This starts as the payload, and only the code-0 branch replaces it, so the other
			// saving branch stores strData itself.
			String value = strData ;

			UsePreference pref = new UsePreference() ;
			pref.initPreferences(parentActivity) ;

			// Codes 0 and the login code store a preference; the others only show a toast
			String key ;
			if (nResultCode == 0) {
				key = StringDecoder.decodeBytesFour(new byte[] {}, -1280120262, -268149841, -448944487);
				value = StringDecoder.decodeBytesSix(364710888, -1509818229, new byte[] {}, 1009704021);
			} else {
				int defaultIndex = 1 ;
				// Codes that differ from this compared value never reach the save at the end: each
				// path inside the block returns.
				if (nResultCode != (Integer.parseInt(StringDecoder.decodeBytesSeven(1429956339, -625324232, 1284066904, new byte[]{})) > 0 ? 1 : 0)) {
					if (nResultCode == (Integer.parseInt(StringDecoder.decodeBytesFive(1959791935, new byte[]{}, -1025336818, 1127228922)) > 1 ? 2 : 1)) {
						Context context = parentActivity.getApplicationContext() ;
						int nMsgID = Integer.parseInt(StringDecoder.decodeBytesTwelve(-271712459, -699805673, -1180827452, -673888320, new byte[]{})) <= 2131691263 ? R.string.ui_farm_sns_send_post_success : R.string.ui_farm_twitter1 ;

						Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(1429956339, -625324232, 1284066904, new byte[]{})) > 0 ? 1 : 0] ;
						msgArgs[Integer.parseInt(StringDecoder.decodeBytesSix(103365591, 2138651442, new byte[] {}, 1196847165)) > 1 ? 1 : 0] = nMsgID ;
						String msg = (String) AppSuitLinker1.invoke(context,
								AppSuitLinker1.contextGetString,
								msgArgs);

						PCommonActivity activity = parentActivity ;
						int duration = Integer.parseInt(StringDecoder.decodeBytesSix(103365591, 2138651442, new byte[] {}, 1196847165)) > 1 ? 1 : 0 ;
						// Slots hold the context, text and duration in Toast.makeText order. The
						// indices come from comparisons and must stay within the array length
						// chosen here.
						Object[] toastArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[]{66}, 1498554400, -318187040)) > 2 ? 3 : 2] ;
						toastArgs[Integer.parseInt(StringDecoder.decodeBytesSix(103365591, 2138651442, new byte[] {}, 1196847165)) > 1 ? 1 : 0] = activity ;
						toastArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(1429956339, -625324232, 1284066904, new byte[]{})) > 0 ? 1 : 0] = msg ;
						toastArgs[Integer.parseInt(StringDecoder.decodeBytesFive(1959791935, new byte[]{}, -1025336818, 1127228922)) > 1 ? 2 : defaultIndex] = duration ;
						Toast toast = (Toast)AppSuitLinker1.invoke(null,
								AppSuitLinker1.toastMakeText,
								toastArgs);
						AppSuitLinker1.invoke(toast,
								AppSuitLinker1.toastShow,
								new Object[0]);
						return ;
					}

					// Code 5 means a post failed. The generic error text is used unless strData
					// contains one of two marker substrings, each of which switches to a more
					// specific message.
					if( nResultCode == 5 ) {
						int nMsgID = R.string.ui_farm_sns_send_post_error_1 ;

						String msg = (String)AppSuitLinker1.invoke(parentActivity.getApplicationContext(),
								AppSuitLinker1.contextGetString,
								new Object[]{nMsgID});

						// A null payload cannot be searched, so the generic error is shown and the
						// method returns before the contains checks.
						if( strData == null ) {
							Toast toast = (Toast )AppSuitLinker1.invoke(null,
									AppSuitLinker1.toastMakeText,
									new Object[]{parentActivity, msg, Toast.LENGTH_SHORT});
							AppSuitLinker1.invoke(toast,
									AppSuitLinker1.toastShow,
									new Object[0]);
							return ;
						}

						String key1 = StringDecoder.decodeBytesEleven(-430519415, -67647888, 1051562965, new byte[]{}, 2104936770);
						boolean bIsValid = (Boolean) AppSuitLinker1.invoke(strData,
								AppSuitLinker1.stringContains,
								new Object[]{key1});

						if (bIsValid) {
							nMsgID = R.string.ui_farm_sns_send_post_error_2 ;
							msg = (String)AppSuitLinker1.invoke(parentActivity.getApplicationContext(),
									AppSuitLinker1.contextGetString,
									new Object[]{nMsgID});
						} else {
							String key2 = StringDecoder.decodeBytesNine(1987606113, new byte[]{}, 766863080, 1999928798, -1278999346);
							boolean bIsValid2 = (Boolean) AppSuitLinker1.invoke(strData,
									AppSuitLinker1.stringContains,
									new Object[]{key2});

							// When neither marker matches, msg keeps the generic text read at the
							// start of this branch.
							if (bIsValid2) {
								nMsgID = R.string.ui_farm_sns_send_post_error_3 ;
								msg = (String)AppSuitLinker1.invoke(parentActivity.getApplicationContext(),
										AppSuitLinker1.contextGetString,
										new Object[]{nMsgID});
							}
						}
						Toast toast = (Toast )AppSuitLinker1.invoke(null,
								AppSuitLinker1.toastMakeText,
								new Object[]{parentActivity, msg, Toast.LENGTH_SHORT});
						AppSuitLinker1.invoke(toast,
								AppSuitLinker1.toastShow,
								new Object[0]);
					}
					// Reached by every code not handled above; it returns with no toast and no
					// save.
					return ;
				}
				// Only the compared code reaches here, and strData is saved unchanged under this
				// key.
				key = StringDecoder.decodeBytesSix(-591916366, 1615410528, new byte[] {}, 2126742141);
			}
			// Runs only for code 0 or the compared code; both branches chose key and value above.
			pref.saveString(key,value) ;
		}
	} ;

	// Shows a progress dialog and starts an empty worker thread
	private void getLogout() throws Throwable {
		// The five dialog values follow ProgressDialog.show(context, title, message,
		// indeterminate, cancelable), with a null title. The returned dialog is kept in
		// progressDialog.
		PCommonActivity activity = parentActivity ;
		String message = parentActivity.getString(Integer.parseInt(StringDecoder.decodeBytesTen(706227388, -505709425, new byte[] {}, 968176377, 1712372601)) <= 2131689507
				? R.string.CFarmSendFacebook_8 : R.string.CFarmSendFacebook_9);
		boolean indeterminate = Integer.parseInt(StringDecoder.decodeBytesSix(-83631332, -1219810932, new byte[] {}, 744455986)) > 0 ;
		boolean cancelable = Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 831684981, 1037536460, -384885694)) > 1 ;
		Object[] dialogArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTen(1168108147, -1127867708, new byte[] {}, 1812208412, -1322772601)) <= 6 ? 5 : 6] ;
		dialogArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 831684981, 1037536460, -384885694)) > 1 ? 1 : 0] = activity ;
		dialogArgs[Integer.parseInt(StringDecoder.decodeBytesSix(-83631332, -1219810932, new byte[] {}, 744455986)) > 0 ? 1 : 0] = null ;
		dialogArgs[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[] {}, -999925878, 236638990, 1266416722, 572916146)) > 3 ? 3 : 2] = message ;
		dialogArgs[Integer.parseInt(StringDecoder.decodeBytesSix(-892480625, -1948662870, new byte[] {}, -1936915841)) > 4 ? 4 : 3] = indeterminate ;
		dialogArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(-179495082, -1382132076, -1897216020, new byte[] {}, -1198198907)) <= 5 ? 4 : 5] = cancelable ;
		progressDialog = (ProgressDialog) AppSuitLinker3.dispatchCall(null,
				AppSuitLinker3.progressDialogShow,
				dialogArgs);
		AppSuitLinker3.dispatchCall(new Thread(new Runnable() {
					@Override
					public void run() {}
				}),
				AppSuitLinker3.threadStart,
				new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 831684981, 1037536460, -384885694)) <= 1 ? 0 : 1]);
	}

	/**
	 * Creates the screen with an empty argument Bundle, so init finds no product type, name or
	 * index in it.
	 */
	public static CFarmSendFacebook newInstance ( ) {
		CFarmSendFacebook fragment = new CFarmSendFacebook() ;
		Bundle args = new Bundle() ;
		fragment.setArguments(args) ;
		return fragment ;
	}

	/**
	 * The caller's Bundle becomes the arguments, and init reads the product type, name and index
	 * keys from it.
	 */
	public static CFarmSendFacebook newInstance ( Bundle _bundle ) {
		CFarmSendFacebook fragment = new CFarmSendFacebook() ;
		fragment.setArguments(_bundle) ;
		return fragment ;
	}


	/**
	 * Does nothing; all setup happens in onCreateView and init.
	 */
	@Override
	public void onPrepare(Bundle savedInstanceState) {

	}

	/**
	 * Binds the widgets once rootView exists. It finds the message box, the title and a logout
	 * button, shows the stored user name with a suffix and the name coloured, and prefills the
	 * message for the product. It then routes three buttons to this screen's onClick.
	 */
	public void InitRes() throws Throwable {

		// Each lookup id is picked by comparing a parsed value with a resource-id threshold. The
		// result is cast, so the picked view must be of the cast type.
		Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-83631332, -1219810932, new byte[] {}, 744455986)) > 0 ? 1 : 0] ;
		messageArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 831684981, 1037536460, -384885694)) > 1 ? 1 : 0] =
				Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 292355918, 981589748, 896825614)) > 2131296966 ? R.id.facebook_mesg : R.id.facebook_btn_cancel ;
		messageInput 								= 	(EditText) (View)
								AppSuitLinker1.invoke(rootView,
										AppSuitLinker1.viewFindViewById,
										messageArgs);

		Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-83631332, -1219810932, new byte[] {}, 744455986)) > 0 ? 1 : 0] ;
		titleArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 831684981, 1037536460, -384885694)) > 1 ? 1 : 0] =
				Integer.parseInt(StringDecoder.decodeBytesEight(new byte[] {}, -1350489809, -168825239, 1815532256, 2085698607)) <= 2131296969 ? R.id.facebook_title : R.id.fade ;
		TextView txtUserName 						= (TextView) (View)
				AppSuitLinker1.invoke(rootView,
						AppSuitLinker1.viewFindViewById,
						titleArgs);

		Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-83631332, -1219810932, new byte[] {}, 744455986)) > 0 ? 1 : 0] ;
		cancelArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 831684981, 1037536460, -384885694)) > 1 ? 1 : 0] =
				Integer.parseInt(StringDecoder.decodeBytesSix(-919175789, -1532163813, new byte[] {}, 1988285630)) > 2131296965 ? R.id.facebook_btn_cancel : R.id.expire_date ;
		Button buttonCancel							= (Button) (View)
				AppSuitLinker1.invoke(rootView,
						AppSuitLinker1.viewFindViewById,
						cancelArgs);


		Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 831684981, 1037536460, -384885694));

		UsePreference pref = new UsePreference() ;
		pref.initPreferences(parentActivity);

		// The user name lives under this key; logout overwrites it with the same value that the
		// check below treats as no name.
		String key = StringDecoder.decodeBytesSix(-1723855643, 1810680397, new byte[] {}, 1280919831);
		String userNm = pref.getString(key) ;
		// Breaking out of the labeled block skips the title when the stored name is null or equals
		// that default value, which leaves the layout's own title text in place.
		userNameTitle:
		{
			if (userNm == null || (Boolean) AppSuitLinker1.invoke(userNm,
					AppSuitLinker1.stringEquals,
					new Object[]{StringDecoder.decodeBytesTwo(1038235924, new byte[0], -832906512)})) {
				break userNameTitle ;
			}

			String userName = new String(userNm) ;

			StringBuilder nameBuilder = (StringBuilder)AppSuitLinker1.invoke(new StringBuilder(),
					AppSuitLinker1.builderAppend,
					new Object[]{userName});
			String titleSuffix = getString(R.string.CFarmSendFacebook_1) ;
			String titleText = (String)
					AppSuitLinker1.invoke(
							(StringBuilder)AppSuitLinker1.invoke(nameBuilder,
									AppSuitLinker1.builderAppend,
									new Object[]{titleSuffix}),
							AppSuitLinker1.builderToString,
							new Object[0]);

			// Highlight the user name part of the title
			int endPoint 						= (Integer)
					AppSuitLinker1.invoke(
							userName,
							AppSuitLinker1.stringLength,
							new Object[0]);

			// The span runs from 0 to the name's length, so only the name prefix is coloured. For
			// example, name "abcd" plus the suffix colours characters 0 to 4. Flag 33 is
			// Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
			SpannableStringBuilder sps 			= new SpannableStringBuilder(titleText) ;
			// Color.rgb(255, 120, 0) gives an orange text colour.
			ForegroundColorSpan fcs 			= new ForegroundColorSpan(((Integer) AppSuitLinker3.dispatchCall(null,
					AppSuitLinker3.colorRgb,
					new Object[]{Integer.valueOf(255), Integer.valueOf(120), Integer.valueOf(0)})).intValue());
			AppSuitLinker3.dispatchCall(sps,
					AppSuitLinker3.spannableSetSpan,
					new Object[]{fcs, 0, endPoint, 33});

			AppSuitLinker3.dispatchCall(txtUserName,
					AppSuitLinker3.textViewSetText,
					new Object[]{sps});
		}

		// The two branches differ only in the leading resource string: saving wording when
		// productType equals the compared value, deposit wording otherwise. Both then append the
		// same separator, productName and closing text before filling messageInput.
		if( (Boolean) AppSuitLinker1.invoke(productType,
				AppSuitLinker1.stringEquals,
				new Object[]{StringDecoder.decodeBytesSix(-83631332, -1219810932, new byte[] {}, 744455986)}) ) {

			String recommendedSaving = (String)AppSuitLinker1.invoke(getResources(),
					AppSuitLinker1.resourcesGetString,
					new Object[]{R.string.FarmRecommendSaving});
			StringBuilder builder = (StringBuilder)AppSuitLinker1.invoke(new StringBuilder(),
					AppSuitLinker1.builderAppend,
					new Object[]{recommendedSaving});
			builder = (StringBuilder)AppSuitLinker1.invoke(builder,
					AppSuitLinker1.builderAppend,
					new Object[]{StringDecoder.decodeBytesEleven(1085056202, 116247755, 286765113, new byte[] {}, -1402344681)});
			builder = (StringBuilder)AppSuitLinker1.invoke(builder,
					AppSuitLinker1.builderAppend,
					new Object[]{productName});
			String basicStrMesg = (String)AppSuitLinker1.invoke(
					(StringBuilder)AppSuitLinker1.invoke(builder,
							AppSuitLinker1.builderAppend,
							new Object[]{StringDecoder.decodeBytesEight(new byte[] {}, 257940691, -444208292, 124662537, 311134270)}),
					AppSuitLinker1.builderToString,
					new Object[0]);

			AppSuitLinker1.invoke(messageInput,
					AppSuitLinker1.editTextSetText,
					new Object[]{basicStrMesg});

		} else {
			String recommendedDeposit = (String)AppSuitLinker1.invoke(getResources(),
					AppSuitLinker1.resourcesGetString,
					new Object[]{R.string.FarmRecommendDeposit});
			StringBuilder builder = (StringBuilder)AppSuitLinker1.invoke(new StringBuilder(),
					AppSuitLinker1.builderAppend,
					new Object[]{recommendedDeposit});
			builder = (StringBuilder)AppSuitLinker1.invoke(builder,
					AppSuitLinker1.builderAppend,
					new Object[]{StringDecoder.decodeBytesEleven(1085056202, 116247755, 286765113, new byte[] {}, -1402344681)});
			builder = (StringBuilder)AppSuitLinker1.invoke(builder,
					AppSuitLinker1.builderAppend,
					new Object[]{productName});
			String rightShareBalance = (String)AppSuitLinker1.invoke(
					(StringBuilder)AppSuitLinker1.invoke(builder,
							AppSuitLinker1.builderAppend,
							new Object[]{StringDecoder.decodeBytesEight(new byte[] {}, 257940691, -444208292, 124662537, 311134270)}),
					AppSuitLinker1.builderToString,
					new Object[0]);

			AppSuitLinker1.invoke(messageInput,
					AppSuitLinker1.editTextSetText,
					new Object[]{rightShareBalance});
		}

		// These ids are fixed, unlike the lookups above. All three buttons share onClick, which
		// tells them apart by view id.
		Button btnCancel                                                            = 	(Button) (View)
				AppSuitLinker1.invoke(rootView,
						AppSuitLinker1.viewFindViewById,
						new Object[]{R.id.cancel_facebook_send});
		Button btnConfirm                                                           = 	(Button) (View)
				AppSuitLinker1.invoke(rootView,
						AppSuitLinker1.viewFindViewById,
						new Object[]{R.id.confirm_facebook_send});

		AppSuitLinker1.invoke(btnConfirm,
				AppSuitLinker1.viewSetOnClickListener,
				new Object[]{this});
		AppSuitLinker1.invoke(btnCancel,
				AppSuitLinker1.viewSetOnClickListener,
				new Object[]{this});
		AppSuitLinker1.invoke(buttonCancel,
				AppSuitLinker1.viewSetOnClickListener,
				new Object[]{this});
	}

	/**
	 * Copies the product type, name and index from the fragment arguments into fields, then calls
	 * InitRes. It must run after rootView is inflated, and the fields must be set before InitRes
	 * reads productType and productName.
	 */
	private void init() throws Throwable {
		Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-83631332, -1219810932, new byte[] {}, 744455986)) > 0 ? 1 : 0] ;
		typeArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 831684981, 1037536460, -384885694)) > 1 ? 1 : 0] = StringDecoder.decodeBytesSeven(499819538, 1100805510, 119339158, new byte[]{}) ;
		productType = (String)
				AppSuitLinker1.invoke(getArguments(),
						AppSuitLinker1.bundleGetString,
						typeArgs);

		Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-83631332, -1219810932, new byte[] {}, 744455986)) > 0 ? 1 : 0] ;
		nameArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 831684981, 1037536460, -384885694)) > 1 ? 1 : 0] = StringDecoder.decodeBytesTwelve(-1797295336, 1630436074, -1541001538, -224442834, new byte[]{}) ;
		this.productName                                                            = (String)
				AppSuitLinker1.invoke(getArguments(),
						AppSuitLinker1.bundleGetString,
						nameArgs);

		Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-83631332, -1219810932, new byte[] {}, 744455986)) > 0 ? 1 : 0] ;
		indexArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 831684981, 1037536460, -384885694)) <= 1 ? 0 : 1] = StringDecoder.decodeBytesSix(-700867566, -1459097146, new byte[]{}, 2095128823) ;
		this.productIndex                                                           = (Integer)
				AppSuitLinker3.dispatchCall(getArguments(),
						AppSuitLinker3.bundleGetInt,
						indexArgs);
		InitRes() ;
	}

	/**
	 * Order matters: the back handler is installed first, then rootView is inflated, the title bar
	 * is wired when parentActivity exists, and init fills the widgets last.
	 */
	@Override
	@SneakyThrows
	public View onCreateView ( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {

		// Back press pops this screen by TAG. The returned boolean comes from comparing a parsed
		// value with 0.
		parentActivity.setOnBackpressListener(new PCommonActivity.OnBackpressListener() {
			@Override
			public boolean onBackpress() {
				parentActivity.popView(CFarmSendFacebook.TAG);
				return Integer.parseInt(StringDecoder.decodeBytesTen(-1207348370, 1373705665, new byte[]{}, 279650888, -1407921377))>0;
			}
		}) ;
		// The layout is chosen by a threshold comparison. Whichever layout is inflated must
		// contain the ids that InitRes looks up.
		int resourceId 																= Integer.parseInt(StringDecoder.decodeBytesTen(35038788, -1440363738, new byte[] {}, -1284576880, -79309393))>2131493213?R.layout.ui_farm_send_facebook:R.layout.ui_farm_profile_setting ;
		// Passed as inflate's attachToRoot argument alongside container.
		boolean bIsAttach 															= Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, 831684981, 1037536460, -384885694))>1 ;

		Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-892480625, -1948662870, new byte[] {}, -1936915841)) <= 4 ? 3 : 4] ;
		inflateArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 831684981, 1037536460, -384885694)) > 1 ? 1 : 0] = resourceId ;
		inflateArgs[Integer.parseInt(StringDecoder.decodeBytesSix(-83631332, -1219810932, new byte[] {}, 744455986)) > 0 ? 1 : 0] = container ;
		inflateArgs[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[] {}, -999925878, 236638990, 1266416722, 572916146)) <= 3 ? 2 : 3] = bIsAttach ;
		rootView 																= (View)
				AppSuitLinker1.invoke(inflater,
						AppSuitLinker1.inflaterInflate,
						inflateArgs);

		if (parentActivity != null) {
			// setTitle takes four title-bar listeners for home, settings, help and product. Each
			// one hides the keyboard after navigating.
			setTitle(rootView,
				new View.OnClickListener() {
					@Override
					@SneakyThrows
					public void onClick(View v) {
						// The shared farm data's accountNumber is parsed as an integer. If it is
						// larger than the compared value, the apply and main screens are only
						// popped. Otherwise CFarmMain is rebuilt with a Bundle carrying the
						// current farm's code and farmIndex.
						String farmLevel = CFarmDataManager.farmData.accountNumber ;
						int defaultIndex = 1 ;
						Object[] levelArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTen(-1592199223, 790885234, new byte[]{}, -111193037, 31604511)) > 0 ? 1 : 0] ;
						levelArgs[Integer.parseInt(StringDecoder.decodeBytesFive(878265198, new byte[]{}, 17578330, -466041427)) > 1 ? 1 : 0] = farmLevel ;
						int nDestin = (Integer)
								AppSuitLinker2.dispatch(null,
										AppSuitLinker2.parseInteger,
										levelArgs);

						if ((Integer.parseInt(StringDecoder.decodeBytesTen(-1592199223, 790885234, new byte[]{}, -111193037, 31604511)) > 0 ? 1 : 0) < nDestin) {
							parentActivity.popView(CFarmApply.tag);
							parentActivity.popView(CFarmMain.TAG);
						} else {
							Bundle bundle = new Bundle() ;
							Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(607921234, -586334970, 430443403, 1775758206, new byte[]{})) > 1 ? 2 : 1] ;
							codeArgs[Integer.parseInt(StringDecoder.decodeBytesFive(878265198, new byte[]{}, 17578330, -466041427)) > 1 ? 1 : 0] = StringDecoder.decodeBytesTen(303891962, 1626348268, new byte[]{}, 41425310, 1950782477) ;
							// farmIndex selects the code, so it must lie within codes' length.
							codeArgs[Integer.parseInt(StringDecoder.decodeBytesTen(-1592199223, 790885234, new byte[]{}, -111193037, 31604511)) > 0 ? 1 : 0] = CFarmDataManager.farmData.codes[CFarmActivity.farmIndex] ;
							AppSuitLinker1.invoke(bundle,
									AppSuitLinker1.bundlePutString,
									codeArgs);

							Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwelve(607921234, -586334970, 430443403, 1775758206, new byte[]{})) <= 3 ? 2 : 3] ;
							indexArgs[Integer.parseInt(StringDecoder.decodeBytesFive(878265198, new byte[]{}, 17578330, -466041427)) > 1 ? 1 : 0] = StringDecoder.decodeBytesEleven(2075801255, -1835568994, -224852978, new byte[]{}, -610492387) ;
							indexArgs[Integer.parseInt(StringDecoder.decodeBytesTen(-1592199223, 790885234, new byte[]{}, -111193037, 31604511)) <= 0 ? 0 : defaultIndex] = CFarmActivity.farmIndex ;
							AppSuitLinker2.dispatch(bundle,
									AppSuitLinker2.bundlePutInt,
									indexArgs);

							// Both screens are popped before a fresh CFarmMain is pushed with the
							// bundle.
							parentActivity.popView(CFarmApply.tag);
							parentActivity.popView(CFarmMain.TAG);
							parentActivity.pushView(CFarmMain.newInstance(bundle), CFarmMain.TAG);
						}

						// forceHiddenKeypad returns quietly if messageInput was never bound.
						forceHiddenKeypad(parentActivity.getApplicationContext(), messageInput);
					}
				},new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Any existing settings screen is popped before a new one is pushed under
						// the same tag.
						parentActivity.popView(CFarmSetting.TAG) ;
						parentActivity.pushView(CFarmSetting.newInstance(), CFarmSetting.TAG);
						forceHiddenKeypad(parentActivity.getApplicationContext(), messageInput);
					}
				},new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						parentActivity.popView(CFarmHelp.TAG);
						parentActivity.pushView(CFarmHelp.newInstance(), CFarmHelp.TAG);
						forceHiddenKeypad(parentActivity.getApplicationContext(), messageInput);
					}
				},new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The cast needs the host activity to be a FarmMainActivity, which
						// provides goProduct.
						FarmMainActivity farmMainActivity = (FarmMainActivity) getHostActivity();
						farmMainActivity.goProduct();
						forceHiddenKeypad(parentActivity.getApplicationContext(), messageInput);
					}
				}
			);

		}
		init();
		return rootView ;
	}


	@Override
	public void resDataParseComplete ( int _reqType, boolean _isParsed ) {
	}


	/**
	 * Posts the message when the stored token passes its check and the SNSFacebook session is
	 * open. Otherwise it creates a session and starts login, and facebookCallback receives the
	 * result either way.
	 */
	public void doSendFacebook ( ) throws Throwable {

		UsePreference pref = new UsePreference() ;
		pref.initPreferences(parentActivity) ;

		SNSFacebook snsFacebook = SNSFacebook.getInstance(parentActivity) ;

		boolean isAuthorized = snsFacebook.isOpened() ;

		// The token is stored under this key, and logout overwrites it when no session is open.
		String authToken = pref.getString(StringDecoder.decodeBytesTen(448950446, 1585078908, new byte[] {}, 356556726, 1956589448)) ;
		int defaultIndex = 1 ;
		Object[] tokenArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-83631332, -1219810932, new byte[] {}, 744455986)) > 0 ? 1 : 0] ;
		tokenArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 831684981, 1037536460, -384885694)) > 1 ? 1 : 0] = authToken ;
		// stringCheck tests the token and booleanCheck tests that result. Posting needs this to be
		// true and isAuthorized to hold as well.
		if ((Boolean) AppSuitLinker1.invoke(
				(Boolean) AppSuitLinker3.dispatchCall(null,
						AppSuitLinker3.stringCheck,
						tokenArgs),
				AppSuitLinker1.booleanCheck,
				new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 831684981, 1037536460, -384885694)) > 1 ? 1 : 0])
				&&
				isAuthorized
				) {

			// Uses the typed text when the message box exists, and getSnsMessage otherwise.
			String message = messageInput != null ? (String) AppSuitLinker2.dispatch(
					(Editable) AppSuitLinker2.dispatch(messageInput,
							AppSuitLinker2.editTextGetText,
							new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 831684981, 1037536460, -384885694)) > 1 ? 1 : 0]),
					AppSuitLinker2.editableToString,
					new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 831684981, 1037536460, -384885694)) <= 1 ? 0 : defaultIndex])
					: getSnsMessage() ;

			snsFacebook.postMessage(message, facebookCallback) ;

		} else {
			// createSession runs before login so the login has a session bound to parentActivity.
			snsFacebook.createSession(parentActivity) ;
			snsFacebook.login(facebookCallback) ;
		}

	}


	/**
	 * With an open session, SNSFacebook logs out and reports through facebookCallback. Otherwise
	 * the stored token and user name are overwritten locally and a toast confirms it.
	 */
	public void logout ( ) throws Throwable {
		if (SNSFacebook.getInstance(parentActivity).isOpened()) {
			SNSFacebook.getInstance().logout(facebookCallback) ;
		} else {
			UsePreference pref = new UsePreference() ;
			pref.initPreferences(parentActivity) ;
			pref.saveString(StringDecoder.decodeBytesTen(448950446, 1585078908, new byte[] {}, 356556726, 1956589448),StringDecoder.decodeBytesEleven(-1381636716, 1481512790, 567122819, new byte[] {}, 106458426));
			int defaultIndex = 0 ;
			// Writes the value InitRes treats as no name, so the next title build skips the
			// coloured name.
			pref.saveString(StringDecoder.decodeBytesSix(-1723855643, 1810680397, new byte[] {}, 1280919831), StringDecoder.decodeBytesTwo(1038235924, new byte[0], -832906512));

			int nMsgID = Integer.parseInt(StringDecoder.decodeBytesThree(-1987751985, -212107083, new byte[] {})) <= 2131691259
					? R.string.ui_farm_sns_logout_success : R.string.ui_farm_sns_send_post_error_1 ;
			Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-83631332, -1219810932, new byte[] {}, 744455986)) > 0 ? 1 : 0] ;
			msgArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 831684981, 1037536460, -384885694)) > 1 ? 1 : 0] = nMsgID ;
			String msg = (String) AppSuitLinker1.invoke(parentActivity.getApplicationContext(),
					AppSuitLinker1.contextGetString,
					msgArgs);

			Context context = parentActivity.getApplicationContext() ;
			int duration = Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 831684981, 1037536460, -384885694)) > 1 ? 1 : 0 ;
			// Slots hold the context, text and duration for Toast.makeText, indexed by comparisons
			// that must stay within this length.
			Object[] toastArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSix(-892480625, -1948662870, new byte[] {}, -1936915841)) > 2 ? 3 : 2] ;
			toastArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 831684981, 1037536460, -384885694)) > 1 ? 1 : 0] = context ;
			toastArgs[Integer.parseInt(StringDecoder.decodeBytesSix(-83631332, -1219810932, new byte[] {}, 744455986)) > 0 ? 1 : 0] = msg ;
			toastArgs[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[] {}, -999925878, 236638990, 1266416722, 572916146)) <= 3 ? 2 : 3] = duration ;
			Toast toast = (Toast)AppSuitLinker1.invoke(null,
					AppSuitLinker1.toastMakeText,
					toastArgs);
			AppSuitLinker1.invoke(toast,
					AppSuitLinker1.toastShow,
					new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 831684981, 1037536460, -384885694)) > 1 ? 1 : defaultIndex]);
		}
	}

	@Override
	public void onDetach ( ) {
		// Recycles the views under rootView before the base detach runs; this is skipped if
		// onCreateView never inflated anything.
		if (rootView != null) RecycleUtils.recursiveRecycle(rootView) ;
		super.onDetach() ;
	}

	@Override
	@SneakyThrows
	public void onClick ( View v ) {
		// The base handler runs first, then the view id picks the action. Unknown ids return at
		// once, while the handled cases fall through to the keyboard hiding at the end.
		super.onClick(v);
		int defaultIndex = 1 ;
		switch ((Integer)
				AppSuitLinker1.invoke(v, AppSuitLinker1.viewGetId,
						new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 831684981, 1037536460, -384885694)) > 1 ? 1 : 0])) {

			case R.id.cancel_facebook_send :
				parentActivity.popView(CFarmSendFacebook.TAG);
				break;

			case R.id.confirm_facebook_send :
				// A fresh resultBundle holds the typed message for each confirm. doSendFacebook
				// then reads messageInput again on its own.
				resultBundle = new Bundle() ;
				String messageKey = StringDecoder.decodeBytesThree(311493773, -1184666457, new byte[] {}) ;
				String message = (String) AppSuitLinker2.dispatch(
						(Editable) AppSuitLinker2.dispatch(messageInput,
								AppSuitLinker2.editTextGetText,
								new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 831684981, 1037536460, -384885694)) > 1 ? 1 : 0]),
						AppSuitLinker2.editableToString,
						new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 831684981, 1037536460, -384885694)) > 1 ? 1 : 0]) ;
				Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[] {}, -999925878, 236638990, 1266416722, 572916146)) <= 3 ? 2 : 3] ;
				putArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[] {}, 831684981, 1037536460, -384885694)) > 1 ? 1 : 0] = messageKey ;
				putArgs[Integer.parseInt(StringDecoder.decodeBytesSix(-83631332, -1219810932, new byte[] {}, 744455986)) <= 0 ? 0 : defaultIndex] = message ;
				AppSuitLinker1.invoke(resultBundle,
								AppSuitLinker1.bundlePutString,
								putArgs);

				doSendFacebook();

				break;

			// This button is the one InitRes binds as buttonCancel, and it logs out instead of
			// closing the screen.
			case R.id.facebook_btn_cancel :
				logout();
				break;

			default :
				return;
		}
		forceHiddenKeypad(parentActivity.getApplicationContext(), messageInput);
	}

}
