/*
 * Runs a screen for entering two security-card passwords, where each field takes input only
 * through an NFilter secure keypad and the results go back to the caller. onCreate secures the
 * window, inflates the layout, reads two card numbers from the starting Intent, labels both fields
 * and wires the focus, OK and cancel handlers, then focuses the first field. firstEditFocus and
 * secondEditFocus close any open keypad, reset one field and its stored values, then build,
 * configure and show a fresh keypad tied to that field's listener, and focusedEdit records which
 * field is active. NFilterKeyPadSecurityCardPassListener writes the keypad output into the active
 * field's password, token and result fields and masks what is shown; after two digits in the first
 * field it moves focus to the second. OK either returns the values with RESULT_OK through
 * returnToPrevActivity or shows a warning through showResult.
 */
package com.solnoren.minibank.view.transfer;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.base.application.PApplication;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.view.PNativeFragmentBase;
import com.solnoren.minibank.util.NfliterSend;
import com.solnoren.minibank.util.ReturnValue;
import com.melvivio.nfilter.NFilter;
import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterUtils;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker2;
import unnamed.AppSuitLinker3;
import unnamed.AppSuitLinker5;
import unnamed.StringDecoder;

/**
 * 보안카드 비밀번호 화면
 */
public class SecurityCardPassActivity extends PCommonActivity
{
	/**
	 * Log tag for this screen; the logging calls below pass the same StringDecoder call directly
	 * instead of reading this field.
	 */
	public final String logTag = StringDecoder.decode(1389182511, 946543022, new byte[] {});
	/**
	 * Value of focusedEdit that routes keypad output to the first card field. The listener
	 * compares focusedEdit against this and secondFocusIndex, and a focusedEdit matching neither
	 * updates no field.
	 */
	public final int firstFocusIndex = 1;
	/**
	 * Value of focusedEdit that routes keypad output to the second card field.
	 */
	public final int secondFocusIndex = 2;
	public String statusText = null;
	public TextView firstCardLabel;
	public TextView secondCardLabel;
	/**
	 * Keypad for the first field. After firstEditFocus or secondEditFocus runs, at most one of the
	 * two keypad fields is non-null, because both are closed and nulled before one new keypad is
	 * built.
	 */
	public NFilter firstNFilter = null;
	/**
	 * Keypad for the second field, built only by secondEditFocus and released in the same places
	 * as firstNFilter.
	 */
	public NFilter secondNFilter = null;
	public String nfilterKeyValue = null;
	/**
	 * Created once in the constructor and reused for every new first-field keypad, so it must
	 * exist before onCreate calls firstEditFocus. onDestroy nulls it.
	 */
	public NFilterKeyPadSecurityCardPassListener firstKeyPadListener = null;
	/**
	 * Same role as firstKeyPadListener, for every keypad built by secondEditFocus.
	 */
	public NFilterKeyPadSecurityCardPassListener secondKeyPadListener = null;
	public EditText spareEdit = null;
	public int pendingCount = 0;
	public int pendingIndex = 0;
	public String firstSavedKey = null;
	public String secondSavedKey = null;
	public int savedState = 0;
	public boolean pinFlag = false;
	public int lastResult = -1;
	/**
	 * Active field, compared with firstFocusIndex and secondFocusIndex in the keypad listener. Set
	 * by firstEditFocus and secondEditFocus, and reset in onDestroy.
	 */
	public int focusedEdit = 0;
	public EditText firstCardEdit;
	public EditText secondCardEdit;
	/**
	 * Set from the keypad's encrypted data for the first field, cleared by firstEditFocus and
	 * returned by returnToPrevActivity.
	 */
	public String firstCardPassword = null;
	/**
	 * Holds whatever the listener fetched under NFILTER_TO_GET_REMAIN_TIME for the first field. It
	 * is returned under the first token key.
	 */
	public String firstCardToken = null;
	public String secondCardPassword = null;
	public String secondCardToken = null;
	/**
	 * First card number from the starting Intent. Its first six characters label the first field,
	 * and showResult builds a warning from it.
	 */
	public String firstCardNumber = null;
	public String secondCardNumber = null;
	/**
	 * Length of the keypad's secure data for the first field, stored only when that length is 0, 1
	 * or 2. The OK button and showResult compare it with an expected count.
	 */
	public int firstCardResult = 0;
	public int secondCardResult = 0;

	/**
	 * Creates both keypad listeners here, not in onCreate, because onCreate ends by calling
	 * firstEditFocus, which attaches firstKeyPadListener to the new keypad.
	 */
	public SecurityCardPassActivity()
	{
		super();
		LogUtil.debug(StringDecoder.decode(1389182511, 946543022, new byte[] {}), StringDecoder.decode(new byte[] {}, -789056276, -47102674));

		this.firstKeyPadListener = new NFilterKeyPadSecurityCardPassListener();
		this.secondKeyPadListener = new NFilterKeyPadSecurityCardPassListener();
		this.statusText = StringDecoder.decode(1259352844, 2035377368, new byte[] {});
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		try
		{
			Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {-108}, -99237610, -476288246, -1449304189));
			super.onCreate(savedInstanceState);
			LogUtil.debug(StringDecoder.decode(1389182511, 946543022, new byte[] {}), StringDecoder.decode(-609906439, new byte[] {}, -508691607));

			// FLAG_SECURE is added only on API level 17 and above. Android then keeps the window
			// out of screenshots and off non-secure displays. On older levels the window keeps its
			// default flags.
			if (17 <= Build.VERSION.SDK_INT)
			{
				Window window = this.getWindow();
				Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0];
				flagArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0] = WindowManager.LayoutParams.FLAG_SECURE;
				AppSuitLinker5.invokeOperation(window, AppSuitLinker5.WINDOW_ADD_FLAGS, flagArgs);
			}

			LayoutInflater inflater = ((LayoutInflater) this.getSystemService(StringDecoder.decode(1811354766, new byte[] {}, -1839208472)));
			int layout_id;

			// Chooses between two layouts by comparing a decoded number against a fixed constant.
			// The rest of onCreate looks up the security-card views by id, so the chosen layout
			// must contain them.
			if (Integer.parseInt(StringDecoder.decode(-1700320780, new byte[] {}, -1104422911)) <= 2131493120)
			{
				layout_id = R.layout.security_card_pass;
			}
			else
			{
				layout_id = R.layout.select_dialog_item_material;
			}

			// The inflate call receives the layout id and a null parent, so the view is built
			// without a root before setContentView attaches it.
			Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(1126860476, -1481318033, -111917380, -331291236, new byte[] {})) <= 3 ? 2 : 3];
			inflateArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0] = layout_id;
			inflateArgs[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0] = null;
			View layout = (View) AppSuitLinker1.dispatch(inflater, AppSuitLinker1.LAYOUT_INFLATER_INFLATE, inflateArgs);
			this.setContentView(layout);

			// The two card numbers are read as string extras under separate decoded keys. Both
			// must be present, because each is cut to six characters just below.
			Intent intent = this.getIntent();
			String firstExtraKey = StringDecoder.decode(-903755598, new byte[] {}, -674184819, -1604557268, 642135708);
			Object[] firstExtraArgs = new Object[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0];
			firstExtraArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0] = firstExtraKey;
			this.firstCardNumber = (String) AppSuitLinker1.dispatch(intent, AppSuitLinker1.INTENT_GET_STRING_EXTRA, firstExtraArgs);
			intent = this.getIntent();
			String secondExtraKey = StringDecoder.decode(new byte[] {}, 575884731, -1710864186, 607534770, -2058716537);
			Object[] secondExtraArgs = new Object[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0];
			secondExtraArgs[0] = secondExtraKey;
			this.secondCardNumber = (String) AppSuitLinker1.dispatch(intent, AppSuitLinker1.INTENT_GET_STRING_EXTRA, secondExtraArgs);
			this.firstCardLabel = (TextView) this.findViewById(R.id.text_security_card1_id);
			this.secondCardLabel = (TextView) this.findViewById(R.id.text_security_card2_id);
			// Each label shows only characters 0 to 5 of its card number, taken through the
			// linker's substring operation.
			AppSuitLinker1.dispatch(this.firstCardLabel, AppSuitLinker1.TEXT_VIEW_SET_TEXT,  new Object[]{(String) AppSuitLinker1.dispatch(this.firstCardNumber, AppSuitLinker1.STRING_SUBSTRING, new Object[]{0, 6})});
			AppSuitLinker1.dispatch(this.secondCardLabel, AppSuitLinker1.TEXT_VIEW_SET_TEXT, new Object[]{(String) AppSuitLinker1.dispatch(this.secondCardNumber, AppSuitLinker1.STRING_SUBSTRING, new Object[]{0, 6})});
			this.firstCardEdit = (EditText) this.findViewById(R.id.edit_security_card1_id);
			// An input type of 0 is InputType.TYPE_NULL, which keeps the system soft keyboard from
			// editing the field. Text reaches it only through setText calls from the keypad
			// listener.
			AppSuitLinker1.dispatch(this.firstCardEdit, AppSuitLinker1.EDIT_TEXT_SET_INPUT_TYPE, new Object[]{0});
			// Gaining focus calls firstEditFocus, which clears the field and its stored values.
			// Tapping back into a filled field therefore restarts its entry with a new keypad.
			AppSuitLinker3.dispatchCall(this.firstCardEdit, AppSuitLinker3.EDIT_TEXT_SET_ON_FOCUS_CHANGE_LISTENER, new Object[]{ new View.OnFocusChangeListener()
			{
				@Override
				public void onFocusChange(View focusedView, boolean hasFocus)
				{
					if (hasFocus)
					{
						SecurityCardPassActivity.this.firstEditFocus();
					}
				}
			}});

			this.secondCardEdit = (EditText) this.findViewById(R.id.edit_security_card2_id);
			AppSuitLinker1.dispatch(this.secondCardEdit, AppSuitLinker1.EDIT_TEXT_SET_INPUT_TYPE, new Object[]{0});
			// Same as the first field: focus restarts entry for the second card through
			// secondEditFocus.
			AppSuitLinker3.dispatchCall(this.secondCardEdit, AppSuitLinker3.EDIT_TEXT_SET_ON_FOCUS_CHANGE_LISTENER, new Object[]{ new View.OnFocusChangeListener()
			{
				@Override
				public void onFocusChange(View focusedView, boolean hasFocus)
				{
					if (hasFocus)
					{
						SecurityCardPassActivity.this.secondEditFocus();
					}
				}
			}});

			Button ok_button = (Button) this.findViewById(R.id.sc_char_ok);
			AppSuitLinker1.dispatch(ok_button, AppSuitLinker1.BUTTON_SET_ON_CLICK_LISTENER, new Object[]{ new View.OnClickListener()
			{
				@Override
				public void onClick(View arg0)
				{
					// Both stored results must equal the same expected count before the values are
					// returned. Otherwise showResult explains which card is incomplete and the
					// screen stays open.
					if (SecurityCardPassActivity.this.firstCardResult == (Integer.parseInt(StringDecoder.decode(-182320464, 635602910, -1451286416, new byte[] {}, 1805718810)) > 1 ? 2 : 1) && SecurityCardPassActivity.this.secondCardResult == (Integer.parseInt(StringDecoder.decode(-182320464, 635602910, -1451286416, new byte[] {}, 1805718810)) > 1 ? 2 : 1))
					{
						SecurityCardPassActivity.this.returnToPrevActivity();
					}
					else
					{
						SecurityCardPassActivity.this.showResult();
					}
				}
			}});

			Button cancel_button = (Button) this.findViewById(R.id.sc_char_cancel);
			AppSuitLinker1.dispatch(cancel_button, AppSuitLinker1.BUTTON_SET_ON_CLICK_LISTENER, new Object[]{ new View.OnClickListener()
			{
				@Override
				public void onClick(View arg0)
				{
					// Cancel returns an empty Intent with a result code chosen from a decoded
					// value, then closes the screen without sending any card data.
					Intent i = new Intent();
					SecurityCardPassActivity.this.setResult(Integer.parseInt(StringDecoder.decode(new byte[] {}, -456138478, -396718969, -533225963, 80209374)) <= 1 ? 0 : 1, i);
					SecurityCardPassActivity.this.finish();
				}
			}});

			// Opens the first keypad at once, so the user starts on the first card without
			// tapping.
			this.firstEditFocus();
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	@Override
	public void onDestroy()
	{
		// Runs super.onDestroy first, then closes whichever keypads are still open and drops the
		// references and card data this screen held.
		try
		{
			LogUtil.debug(StringDecoder.decode(1389182511, 946543022, new byte[] {}), StringDecoder.decode(-366384913, 1929663308, -1532965146, -2042174270, new byte[] {}));
			super.onDestroy();

			if (this.firstNFilter != null)
			{
				// Close is called with the argument 8, the same value firstEditFocus and
				// secondEditFocus pass when replacing a keypad.
				Object[] closeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0];
				closeArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0] = 8;
				AppSuitLinker5.invokeOperation(this.firstNFilter, AppSuitLinker5.NFILTER_CLOSE, closeArgs);
			}

			if (this.secondNFilter != null)
			{
				Object[] closeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0];
				closeArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0] = 8;
				AppSuitLinker5.invokeOperation(this.secondNFilter, AppSuitLinker5.NFILTER_CLOSE, closeArgs);
			}

			this.firstKeyPadListener = null;
			this.firstNFilter = null;
			this.secondKeyPadListener = null;
			this.secondNFilter = null;
			this.secondSavedKey = null;
			// savedState, pinFlag and focusedEdit are reset from decoded values, not from
			// literals.
			this.savedState = Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0;
			this.firstSavedKey = null;
			this.pinFlag = Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1;
			this.focusedEdit = Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0;
			this.firstCardNumber = null;
			this.secondCardNumber = null;
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Finishes without setResult, so the caller receives Activity.RESULT_CANCELED and no extras,
	 * unlike the cancel button, which sets a result explicitly.
	 */
	@Override
	public void onBackPressed()
	{
		this.finish();
	}

	/**
	 * Left empty, so a logout or timeout notice from the base class causes no action on this
	 * screen.
	 */
	@Override
	public void processLogout(boolean isTimeout)
	{
	}

	/**
	 * Empty, so a home request from the base class does not leave this screen.
	 */
	@Override
	public void goHome()
	{
	}

	/**
	 * Reports a fixed decoded boolean. The progress-bar methods below are empty, so no progress
	 * state is ever tracked here.
	 */
	@Override
	public boolean isProgressBarShown()
	{
		return Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1;
	}

	@Override
	public void hideProgressBar()
	{
	}

	@Override
	public void showProgressBar()
	{
	}

	@Override
	public void updateProgressBar(int totalSize, int progress, String percent)
	{
	}

	/**
	 * Network data pushed by the base class is ignored; this screen sends no request whose reply
	 * it reads.
	 */
	@Override
	public void refrashNetworkReceive(Bundle data)
	{
	}

	/**
	 * 다시 이전화면으로 복귀하자~!
	 * 두 보안카드의 입력 결과를 Intent에 담아 돌려주고 화면을 닫는다.
	 */
	public void returnToPrevActivity()
	{
		// Each card contributes three extras: token and password as strings, result as an int,
		// each under its own decoded key. The caller must read the same keys.
		try
		{
			LogUtil.debug(StringDecoder.decode(1389182511, 946543022, new byte[] {}), StringDecoder.decode(new byte[] {}, 640740102, 1686638981));

			Intent intent = new Intent();

			// 첫번째 보안매체 비밀번호
			String firstTokenKey = StringDecoder.decode(-1673455769, 1319725020, new byte[] {}, -535244829, 243423999);
			// The array size and both slot indexes come from decoded values. The key has to land
			// in the first argument and the value in the second for the put to work.
			Object[] firstTokenArgs = new Object[Integer.parseInt(StringDecoder.decode(1126860476, -1481318033, -111917380, -331291236, new byte[] {})) > 1 ? 2 : 1];
			firstTokenArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0] = firstTokenKey;
			firstTokenArgs[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0] = this.firstCardToken;
			AppSuitLinker1.dispatch(intent, AppSuitLinker1.INTENT_PUT_STRING_EXTRA, firstTokenArgs);
			String firstPasswordKey = StringDecoder.decode(new byte[] {}, -286631267, 1191450483, -1714333996, 1967229882);
			Object[] firstPasswordArgs = new Object[Integer.parseInt(StringDecoder.decode(1126860476, -1481318033, -111917380, -331291236, new byte[] {})) > 1 ? 2 : 1];
			firstPasswordArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0] = firstPasswordKey;
			firstPasswordArgs[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0] = this.firstCardPassword;
			AppSuitLinker1.dispatch(intent, AppSuitLinker1.INTENT_PUT_STRING_EXTRA, firstPasswordArgs);
			String firstResultKey = StringDecoder.decode(2059697994, new byte[] {}, -408407317);
			Object[] firstResultArgs = new Object[Integer.parseInt(StringDecoder.decode(1126860476, -1481318033, -111917380, -331291236, new byte[] {})) > 3 ? 3 : 2];
			firstResultArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0] = firstResultKey;
			firstResultArgs[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0] = this.firstCardResult;
			// The int result uses the put-int operation of AppSuitLinker3 instead of the string
			// put of AppSuitLinker1.
			AppSuitLinker3.dispatchCall(intent, AppSuitLinker3.INTENT_PUT_INT_EXTRA, firstResultArgs);

			//두번째 보안매체 비밀번호
			String secondTokenKey = StringDecoder.decode(253343235, 379435985, new byte[] {});
			Object[] secondTokenArgs = new Object[Integer.parseInt(StringDecoder.decode(1126860476, -1481318033, -111917380, -331291236, new byte[] {})) <= 3 ? 2 : 3];
			secondTokenArgs[0] = secondTokenKey;
			secondTokenArgs[1] = this.secondCardToken;
			AppSuitLinker1.dispatch(intent, AppSuitLinker1.INTENT_PUT_STRING_EXTRA, secondTokenArgs);
			// Second card password and result are passed as literal two-element arrays, key first
			// and value second.
			AppSuitLinker1.dispatch(intent, AppSuitLinker1.INTENT_PUT_STRING_EXTRA, new Object[] {StringDecoder.decode(-1986739241, 511820486, -1572096052, new byte[] {}, -1856432778), this.secondCardPassword});
			AppSuitLinker3.dispatchCall(intent, AppSuitLinker3.INTENT_PUT_INT_EXTRA, new Object[] {StringDecoder.decode(-673351656, 312195480, -437098664, 1874269786, new byte[] {}), this.secondCardResult});
			// RESULT_OK is set only here, so the caller gets both cards' values only after the OK
			// check passes.
			this.setResult(Activity.RESULT_OK, intent);
			this.finish();
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * 보안키패드 입력 결과를 받아 입력상자와 입력값을 갱신하는 리스너
	 */
	public class NFilterKeyPadSecurityCardPassListener implements NFilterOnClickListener
	{
		/**
		 * Instances are created only by the outer constructor and read state of the enclosing
		 * activity directly.
		 */
		private NFilterKeyPadSecurityCardPassListener()
		{
		}

		/**
		 * Handles one keypad event. The event code decides whether to continue; the output fields
		 * decide which card field is updated and how it is masked.
		 */
		@Override
		public void onNFilterClick(NFilterTO nfilterTo)
		{
			try
			{
				LogUtil.debug(StringDecoder.decode(-1993373555, 1678765292, new byte[] {}, -1309433512), StringDecoder.decode(new byte[] {}, 2144207118, 1615614764, -2073608986, 1894804792));

				// The event code is read first. Of the three codes checked below, the first only
				// logs and falls through, while the other two log and return before any data is
				// read.
				long errorCode = (Long) AppSuitLinker5.invokeOperation(nfilterTo, AppSuitLinker5.NFILTER_TO_GET_EVENT_CODE, new Object[Integer.parseInt(StringDecoder.decode(-1547207253, new byte[] {}, -1833770315, 264848358, -98039627)) > 1 ? 1 : 0]);

				if (errorCode == 660169175562888022L)
				{
					LogUtil.debug(StringDecoder.decode(-1993373555, 1678765292, new byte[] {}, -1309433512), StringDecoder.decode(296670838, 856314868, new byte[] {}, -830501963));
				}
				else if (errorCode == 7265331176354107495L)
				{
					LogUtil.debug(StringDecoder.decode(-1993373555, 1678765292, new byte[] {}, -1309433512), StringDecoder.decode(606036917, -2036198912, new byte[] {}, 841576006));
					return;
				}
				else if (errorCode == -5743565934200411539L)
				{
					LogUtil.debug(StringDecoder.decode(-1993373555, 1678765292, new byte[] {}, -1309433512), StringDecoder.decode(1719007789, -353435285, 1922646194, new byte[] {}));
					return;
				}

				// Three outputs are read: encrypted data into result, the remain-time value into
				// remainTime, and secure data into secData. Only the length of secData is used, as
				// the digit count.
				String result = (String) AppSuitLinker5.invokeOperation(nfilterTo, AppSuitLinker5.NFILTER_TO_GET_ENC_DATA, new Object[Integer.parseInt(StringDecoder.decode(-1547207253, new byte[] {}, -1833770315, 264848358, -98039627)) > 1 ? 1 : 0]);
				String remainTime = (String) AppSuitLinker5.invokeOperation(nfilterTo, AppSuitLinker5.NFILTER_TO_GET_REMAIN_TIME, new Object[Integer.parseInt(StringDecoder.decode(-1547207253, new byte[] {}, -1833770315, 264848358, -98039627)) > 1 ? 1 : 0]);
				String secData = (String) AppSuitLinker5.invokeOperation(nfilterTo, AppSuitLinker5.NFILTER_TO_GET_SEC_DATA, new Object[Integer.parseInt(StringDecoder.decode(-1547207253, new byte[] {}, -1833770315, 264848358, -98039627)) > 1 ? 1 : 0]);
				// The two log lines below write only decoded labels, not the values just read.
				Object[] firstLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-797192892, 444123147, -845644018, new byte[] {})) > 0 ? 1 : 0];
				firstLabelArgs[Integer.parseInt(StringDecoder.decode(-1547207253, new byte[] {}, -1833770315, 264848358, -98039627)) > 1 ? 1 : 0] = StringDecoder.decode(-896058537, -726240163, new byte[] {}, -219445240);
				LogUtil.debug(StringDecoder.decode(-1993373555, 1678765292, new byte[] {}, -1309433512), (String) AppSuitLinker1.dispatch((StringBuilder) AppSuitLinker1.dispatch(new StringBuilder(), AppSuitLinker1.STRING_BUILDER_APPEND, firstLabelArgs), AppSuitLinker1.STRING_BUILDER_TO_STRING, new Object[Integer.parseInt(StringDecoder.decode(-1547207253, new byte[] {}, -1833770315, 264848358, -98039627)) > 1 ? 1 : 0]));
				Object[] secondLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-797192892, 444123147, -845644018, new byte[] {})) > 0 ? 1 : 0];
				secondLabelArgs[0] = StringDecoder.decode(new byte[] {}, -1081407828, -787046084, 2094887541, 1358973211);
				LogUtil.debug(StringDecoder.decode(-1993373555, 1678765292, new byte[] {}, -1309433512), (String) AppSuitLinker1.dispatch((StringBuilder) AppSuitLinker1.dispatch(new StringBuilder(), AppSuitLinker1.STRING_BUILDER_APPEND, secondLabelArgs), AppSuitLinker1.STRING_BUILDER_TO_STRING, new Object[0]));

				// A missing remain-time value or missing secure data ends handling with no change
				// to either field.
				if (remainTime == null)
				{
					return;
				}

				if (secData == null)
				{
					return;
				}

				// dataLength is the number of digits typed so far, and every branch below is
				// chosen by it.
				int dataLength = (Integer) AppSuitLinker1.dispatch(secData, AppSuitLinker1.STRING_LENGTH, new Object[] {});
				// A null result with no digits means the keypad was emptied. The active field gets
				// the decoded text, its password becomes null, and its result becomes 0, so OK
				// will not accept it.
				if (result == null && dataLength == 0)
				{
					if (SecurityCardPassActivity.this.focusedEdit == SecurityCardPassActivity.this.firstFocusIndex)
					{
						AppSuitLinker1.dispatch(SecurityCardPassActivity.this.firstCardEdit, AppSuitLinker1.EDIT_TEXT_SET_TEXT, new Object[]{StringDecoder.decode(new byte[0], 116321544, 669199438, -1953876495, 33101657)});
						SecurityCardPassActivity.this.firstCardPassword = result;
						SecurityCardPassActivity.this.firstCardToken = remainTime;
						SecurityCardPassActivity.this.firstCardResult = dataLength;
					}
					else if (SecurityCardPassActivity.this.focusedEdit == SecurityCardPassActivity.this.secondFocusIndex)
					{
						AppSuitLinker1.dispatch(SecurityCardPassActivity.this.secondCardEdit, AppSuitLinker1.EDIT_TEXT_SET_TEXT, new Object[]{StringDecoder.decode(new byte[0], 116321544, 669199438, -1953876495, 33101657)});
						SecurityCardPassActivity.this.secondCardPassword = result;
						SecurityCardPassActivity.this.secondCardToken = remainTime;
						SecurityCardPassActivity.this.secondCardResult = dataLength;
					}
				}

				// Only 1 or 2 digits update a field. At 3 or more the display and stored values
				// stay as they were after the second digit.
				if (dataLength > 0)
				{
					NFilterUtils nfilterUtils = (NFilterUtils) AppSuitLinker1.dispatch(null, AppSuitLinker1.NFILTER_UTILS_GET_INSTANCE, new Object[] {  });
					// The encrypted data is turned into bytes by NFilterUtils and rebuilt as a
					// string, whose character at index dataLength - 1 is shown as the last typed
					// character.
					byte[] bInput  = (byte[]) AppSuitLinker1.dispatch(nfilterUtils, AppSuitLinker1.NFILTER_UTILS_GET_BYTES, new Object[] {result});
					String szToken = new String(bInput);
					char c = (Character) AppSuitLinker1.dispatch(szToken, AppSuitLinker1.STRING_CHAR_AT,  new Object[] {dataLength - 1});
					StringBuilder maskString = new StringBuilder();
					// The mask has dataLength - 1 repeated pieces followed by that last character.
					// For dataLength 1, getPasswordString(0) is empty because its loop starts at 0
					// or 1, so only one character shows. For dataLength 2, getPasswordString(1)
					// comes before character index 1.
					String passwordString = SecurityCardPassActivity.getPasswordString(dataLength - 1);
					String disp_pass =  (String) AppSuitLinker1.dispatch((StringBuilder) AppSuitLinker3.dispatchCall((StringBuilder) AppSuitLinker1.dispatch(maskString, AppSuitLinker1.STRING_BUILDER_APPEND, new Object[]{passwordString}), AppSuitLinker3.STRING_BUILDER_APPEND_CHAR, new Object[]{c}), AppSuitLinker1.STRING_BUILDER_TO_STRING, new Object[] {});

					if (dataLength > 0 && dataLength < 3)
					{
						// The active field is chosen by focusedEdit. Both branches store the same
						// three values into that card's fields before any masking changes.
						if (SecurityCardPassActivity.this.focusedEdit == SecurityCardPassActivity.this.firstFocusIndex)
						{
							AppSuitLinker1.dispatch(SecurityCardPassActivity.this.firstCardEdit, AppSuitLinker1.EDIT_TEXT_SET_TEXT, new Object[]{disp_pass});
							SecurityCardPassActivity.this.firstCardPassword = result;
							SecurityCardPassActivity.this.firstCardToken = remainTime;
							SecurityCardPassActivity.this.firstCardResult = dataLength;
							// At two digits the first field is fully masked with
							// getPasswordString(2). Focus then moves to the second field, which
							// closes this keypad and opens the second one.
							if (dataLength == 2)
							{
								String passwordString1 = SecurityCardPassActivity.getPasswordString(dataLength);
								AppSuitLinker1.dispatch(SecurityCardPassActivity.this.firstCardEdit, AppSuitLinker1.EDIT_TEXT_SET_TEXT, new Object[]{passwordString1});
								SecurityCardPassActivity.this.secondEditFocus();
							}
						}
						else if (SecurityCardPassActivity.this.focusedEdit == SecurityCardPassActivity.this.secondFocusIndex)
						{
							AppSuitLinker1.dispatch(SecurityCardPassActivity.this.secondCardEdit, AppSuitLinker1.EDIT_TEXT_SET_TEXT, new Object[]{disp_pass});
							SecurityCardPassActivity.this.secondCardPassword = result;
							SecurityCardPassActivity.this.secondCardToken = remainTime;
							SecurityCardPassActivity.this.secondCardResult = dataLength;
							// At two digits the second field is fully masked, but focus stays, so
							// the user finishes with the OK button.
							if (dataLength == 2)
							{
								String passwordString1 = SecurityCardPassActivity.getPasswordString(dataLength);
								AppSuitLinker1.dispatch(SecurityCardPassActivity.this.secondCardEdit, AppSuitLinker1.EDIT_TEXT_SET_TEXT, new Object[]{passwordString1});
							}
						}
					}
				}
			}
			catch (Throwable thrown)
			{
				throw rethrow(thrown);
			}
		}

		/**
		 * The unchecked cast to T lets any Throwable, checked or not, leave onNFilterClick without
		 * a throws clause. The RuntimeException return type lets callers write throw rethrow(...)
		 * so the compiler treats the catch block as ending.
		 */
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
		{
			throw (T) thrown;
		}
	}

	/**
	 * 입력 자리수만큼 같은 문자열을 이어 붙여 돌려줌
	 */
	public static String getPasswordString(int length) throws Throwable
	{
		// Appends one decoded piece for each index from a decoded start, 0 or 1, up to length. A
		// length of 0 or less therefore returns an empty result.
		StringBuffer buffer = new StringBuffer();
		StringDecoder.decode(419847310, -801696457, new byte[0]);
		for (int i = Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0; i < length; i++)
		{
			String piece = StringDecoder.decode(new byte[] {}, 740038835, 1233586049, 1261489519);
			Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0];
			appendArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0] = piece;
			AppSuitLinker1.dispatch(buffer, AppSuitLinker1.STRING_BUFFER_APPEND, appendArgs);
		}

		return (String) AppSuitLinker1.dispatch(buffer, AppSuitLinker1.STRING_BUFFER_TO_STRING, new Object[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0]);
	}

	/**
	 * 키패드 출력 시 백그라운드 처리를 처리한다.
	 */
	public void onBackgroundEnable(boolean bEnabled) throws Throwable
	{
		// The parsed value is discarded, but a decode that does not give an integer would throw
		// NumberFormatException before any view work.
		Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189));
		Resources resources = this.getResources();
		String idName = StringDecoder.decode(1785353953, 2115033177, -1422013191, 492750430, new byte[] {});
		String idType = StringDecoder.decode(383731285, -2125511707, new byte[] {}, -1971354844);
		String packageName = this.getPackageName();
		// The view is found by name through Resources.getIdentifier, using a decoded name and type
		// in this app's package. Its three arguments are name, type and package, in that order.
		Object[] identifierArgs = new Object[Integer.parseInt(StringDecoder.decode(-1817243181, -458402814, new byte[] {})) > 2 ? 3 : 2];
		identifierArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0] = idName;
		identifierArgs[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0] = idType;
		identifierArgs[Integer.parseInt(StringDecoder.decode(1126860476, -1481318033, -111917380, -331291236, new byte[] {})) > 1 ? 2 : 1] = packageName;
		int resourceId = (Integer) AppSuitLinker1.dispatch(resources, AppSuitLinker1.RESOURCES_GET_IDENTIFIER, identifierArgs);
		View backButtonLayer = this.findViewById(resourceId);

		// Enabling hides the layer with View.GONE. Disabling sets a visibility chosen from a
		// decoded value instead of a named View constant.
		if (bEnabled)
		{
			Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0];
			visibilityArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) <= 1 ? 0 : 1] = View.GONE;
			AppSuitLinker1.dispatch(backButtonLayer, AppSuitLinker1.VIEW_SET_VISIBILITY, visibilityArgs);
		}
		else
		{
			int visibility = Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0;
			Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0];
			visibilityArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) <= 1 ? 0 : 1] = visibility;
			AppSuitLinker1.dispatch(backButtonLayer, AppSuitLinker1.VIEW_SET_VISIBILITY, visibilityArgs);
		}
	}

	/**
	 * 첫번째 키패드의 공개키와 화면 모드를 설정
	 */
	public void setHalfScreenFirst() throws Throwable
	{
		// Must run after firstNFilter is created, because every call here goes to that keypad. The
		// public key comes from the application object, so both keypads encrypt with the same key.
		PApplication PApp = this.getPApplication();
		Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0];
		keyArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0] = PApp.getNFilterPublicKey();
		AppSuitLinker2.dispatch(this.firstNFilter, AppSuitLinker2.NFILTER_SET_PUBLIC_KEY, keyArgs);
		// Full mode and view mode are chosen from decoded values, and the two setHalfScreen
		// methods choose them the same way.
		boolean fullMode = Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1;
		Object[] fullModeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0];
		fullModeArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0] = fullMode;
		AppSuitLinker5.invokeOperation(this.firstNFilter, AppSuitLinker5.NFILTER_SET_FULL_MODE, fullModeArgs);
		int viewMode = Integer.parseInt(StringDecoder.decode(1126860476, -1481318033, -111917380, -331291236, new byte[] {})) <= 3 ? 2 : 3;
		Object[] viewModeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0];
		viewModeArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) <= 1 ? 0 : 1] = viewMode;
		AppSuitLinker2.dispatch(this.firstNFilter, AppSuitLinker2.NFILTER_SET_VIEW_MODE, viewModeArgs);
	}

	/**
	 * 두번째 키패드의 공개키와 화면 모드를 설정
	 */
	public void setHalfScreenSecond() throws Throwable
	{
		// Same steps as setHalfScreenFirst, applied to secondNFilter, which secondEditFocus
		// creates just before this call.
		PApplication PApp = this.getPApplication();
		Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0];
		keyArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0] = PApp.getNFilterPublicKey();
		AppSuitLinker2.dispatch(this.secondNFilter, AppSuitLinker2.NFILTER_SET_PUBLIC_KEY, keyArgs);
		boolean fullMode = Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1;
		Object[] fullModeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0];
		fullModeArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0] = fullMode;
		AppSuitLinker5.invokeOperation(this.secondNFilter, AppSuitLinker5.NFILTER_SET_FULL_MODE, fullModeArgs);
		int viewMode = Integer.parseInt(StringDecoder.decode(1126860476, -1481318033, -111917380, -331291236, new byte[] {})) <= 3 ? 2 : 3;
		Object[] viewModeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0];
		viewModeArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) <= 1 ? 0 : 1] = viewMode;
		AppSuitLinker2.dispatch(this.secondNFilter, AppSuitLinker2.NFILTER_SET_VIEW_MODE, viewModeArgs);
	}

	/**
	 * 키패드 1을 보여줌
	 */
	public void showKeypad1() throws Throwable
	{
		// Sets the background layer visibility first, then shows the keypad with a fixed long
		// argument, the same one showKeypad2 uses.
		boolean isShown = Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1;
		this.onBackgroundEnable(isShown);
		NFilter keyPad = this.firstNFilter;
		Object[] showArgs = new Object[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0];
		showArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) <= 1 ? 0 : 1] = -2516352365369848050L;
		AppSuitLinker5.invokeOperation(keyPad, AppSuitLinker5.NFILTER_SHOW, showArgs);
	}

	/**
	 * 키패드 2를 보여줌
	 */
	public void showKeypad2() throws Throwable
	{
		boolean isShown = Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1;
		this.onBackgroundEnable(isShown);
		// Shows the keypad held in secondNFilter at call time, so it must follow creation and
		// setup in secondEditFocus.
		NFilter keyPad = this.secondNFilter;
		Object[] showArgs = new Object[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0];
		showArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) <= 1 ? 0 : 1] = -2516352365369848050L;
		AppSuitLinker5.invokeOperation(keyPad, AppSuitLinker5.NFILTER_SHOW, showArgs);
	}

	/**
	 * 포커스를 첫번째 입력상자에 둠
	 */
	public void firstEditFocus()
	{
		// Steps run in a fixed order: record the active field, close and drop both keypads, reset
		// the first field, request focus, then build, configure, attach the listener and show a
		// new keypad. Configuring first would act on a null keypad.
		try
		{
			this.focusedEdit = Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0;

			// Both keypads are closed, not only the first, so switching fields never leaves two
			// keypads open.
			if (this.firstNFilter != null)
			{
				Object[] closeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0];
				closeArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0] = 8;
				AppSuitLinker5.invokeOperation(this.firstNFilter, AppSuitLinker5.NFILTER_CLOSE, closeArgs);
			}

			if (this.secondNFilter != null)
			{
				Object[] closeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0];
				closeArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0] = 8;
				AppSuitLinker5.invokeOperation(this.secondNFilter, AppSuitLinker5.NFILTER_CLOSE, closeArgs);
			}

			this.firstNFilter = null;
			this.secondNFilter = null;
			// The field text and the first card's password, token and result are reset together,
			// so a restarted entry keeps no value from an earlier attempt.
			String emptyText = StringDecoder.decode(419847310, -801696457, new byte[0]);
			Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0];
			textArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0] = emptyText;
			AppSuitLinker1.dispatch(this.firstCardEdit, AppSuitLinker1.EDIT_TEXT_SET_TEXT, textArgs);
			this.firstCardPassword = null;
			this.firstCardToken = null;
			this.firstCardResult = Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0;
			// Focus is requested here so that focus events later in the flow find the first field
			// already active.
			AppSuitLinker3.dispatchCall(this.firstCardEdit, AppSuitLinker3.EDIT_TEXT_REQUEST_FOCUS, new Object[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0]);
			this.firstNFilter = new NFilter(this);
			this.setHalfScreenFirst();
			Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) <= 0 ? 0 : 1];
			listenerArgs[0] = this.firstKeyPadListener;
			AppSuitLinker5.invokeOperation(this.firstNFilter, AppSuitLinker5.NFILTER_SET_ON_CLICK_LISTENER, listenerArgs);
			LogUtil.debug(StringDecoder.decode(1389182511, 946543022, new byte[] {}), StringDecoder.decode(new byte[] {}, -145350829, -491082132, -1008233229, -1544220174));
			this.showKeypad1();

			// Asks NfliterSend to request keypad data from the current activity. The listener is
			// empty, so the reply does not affect this screen.
			NfliterSend.getInstance((PCommonActivity) this.currentActivity).requestNfilter(new NfliterSend.RequestNfilterListener()
			{
				@Override
				public void onResult(ReturnValue arg0)
				{
				}
			});
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * 포커스를 두번째 입력상자에 둠
	 */
	public void secondEditFocus()
	{
		try
		{
			// Records the second field as active through a decoded value. The listener matches it
			// against secondFocusIndex (2) to route input.
			this.focusedEdit = Integer.parseInt(StringDecoder.decode(1126860476, -1481318033, -111917380, -331291236, new byte[] {})) <= 3 ? 2 : 3;

			if (this.firstNFilter != null)
			{
				Object[] closeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0];
				closeArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0] = 8;
				AppSuitLinker5.invokeOperation(this.firstNFilter, AppSuitLinker5.NFILTER_CLOSE, closeArgs);
			}

			if (this.secondNFilter != null)
			{
				Object[] closeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0];
				closeArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0] = 8;
				AppSuitLinker5.invokeOperation(this.secondNFilter, AppSuitLinker5.NFILTER_CLOSE, closeArgs);
			}

			this.firstNFilter = null;
			this.secondNFilter = null;
			// Resets only the second card's text and values. The first card's entry, filled before
			// focus moved here, stays for returnToPrevActivity.
			String emptyText = StringDecoder.decode(419847310, -801696457, new byte[0]);
			Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0];
			textArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0] = emptyText;
			AppSuitLinker1.dispatch(this.secondCardEdit, AppSuitLinker1.EDIT_TEXT_SET_TEXT, textArgs);
			this.secondCardPassword = null;
			this.secondCardToken = null;
			this.secondCardResult = Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0;
			AppSuitLinker3.dispatchCall(this.secondCardEdit, AppSuitLinker3.EDIT_TEXT_REQUEST_FOCUS, new Object[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0]);
			// A new keypad is built on every focus change instead of reusing the old one, and
			// secondKeyPadListener is attached to each new instance.
			this.secondNFilter = new NFilter(this);
			this.setHalfScreenSecond();
			Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) <= 0 ? 0 : 1];
			listenerArgs[0] = this.secondKeyPadListener;
			AppSuitLinker5.invokeOperation(this.secondNFilter, AppSuitLinker5.NFILTER_SET_ON_CLICK_LISTENER, listenerArgs);
			LogUtil.debug(StringDecoder.decode(1389182511, 946543022, new byte[] {}), StringDecoder.decode(new byte[] {}, -145350829, -491082132, -1008233229, -1544220174));
			this.showKeypad2();

			NfliterSend.getInstance((PCommonActivity) this.currentActivity).requestNfilter(new NfliterSend.RequestNfilterListener()
			{
				@Override
				public void onResult(ReturnValue arg0)
				{
				}
			});
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * 입력 상태에 따라 해당 보안카드를 알리는 경고창을 띄움
	 */
	public void showResult()
	{
		// Chooses one warning and shows it with showWarningDialog. The first card is checked
		// first, so its warning wins when both cards are incomplete.
		try
		{
			String mag = null;

			// When the first result differs from the expected count, the message is the full first
			// card number followed by a decoded suffix.
			if (this.firstCardResult != (Integer.parseInt(StringDecoder.decode(1126860476, -1481318033, -111917380, -331291236, new byte[] {})) > 3 ? 3 : 2))
			{
				Object[] numberArgs = new Object[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0];
				numberArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0] = this.firstCardNumber;
				StringBuilder builder = (StringBuilder) AppSuitLinker1.dispatch(new StringBuilder(), AppSuitLinker1.STRING_BUILDER_APPEND, numberArgs);
				String suffix = StringDecoder.decode(1446702745, -1853793228, 1626072929, new byte[] {});
				Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0];
				suffixArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0] = suffix;
				mag = (String) AppSuitLinker1.dispatch((StringBuilder) AppSuitLinker1.dispatch(builder, AppSuitLinker1.STRING_BUILDER_APPEND, suffixArgs), AppSuitLinker1.STRING_BUILDER_TO_STRING, new Object[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) <= 1 ? 0 : 1]);
			}
			else if (this.secondCardResult == (Integer.parseInt(StringDecoder.decode(1126860476, -1481318033, -111917380, -331291236, new byte[] {})) <= 3 ? 2 : 3))
			{
				mag = StringDecoder.decode(-286047540, -652272972, new byte[] {}, -168128714);
			}
			else
			{
				// Otherwise the message names the full second card number with the same suffix
				// used for the first card.
				Object[] numberArgs = new Object[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0];
				numberArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0] = this.secondCardNumber;
				StringBuilder builder = (StringBuilder) AppSuitLinker1.dispatch(new StringBuilder(), AppSuitLinker1.STRING_BUILDER_APPEND, numberArgs);
				String suffix = StringDecoder.decode(1446702745, -1853793228, 1626072929, new byte[] {});
				Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) <= 0 ? 0 : 1];
				suffixArgs[0] = suffix;
				mag = (String) AppSuitLinker1.dispatch((StringBuilder) AppSuitLinker1.dispatch(builder, AppSuitLinker1.STRING_BUILDER_APPEND, suffixArgs), AppSuitLinker1.STRING_BUILDER_TO_STRING, new Object[0]);
			}

			this.showWarningDialog(mag);
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	@Override
	public void onV3MobilePlusStarted()
	{
	}

	@Override
	public void OnInstallCompleted()
	{
	}

	@Override
	public void OnPatchState(boolean v3IsPatched)
	{
	}

	@Override
	public void onResponseError(String tranId, String errCode, final String errMassage, String screenNo, String networkFlag)
	{
	}

	@Override
	public void onUpdateActivity(String screenNo, boolean isShowDialog)
	{
	}

	/**
	 * Finds the same layer as onBackgroundEnable by the same name lookup and gives it an empty
	 * click listener. The layer then absorbs taps so they do not reach views underneath.
	 */
	public void disableBackgroundClick() throws Throwable
	{
		Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189));
		Resources resources = this.getResources();
		String idName = StringDecoder.decode(1785353953, 2115033177, -1422013191, 492750430, new byte[] {});
		String idType = StringDecoder.decode(383731285, -2125511707, new byte[] {}, -1971354844);
		String packageName = this.getPackageName();
		Object[] identifierArgs = new Object[Integer.parseInt(StringDecoder.decode(-1817243181, -458402814, new byte[] {})) > 2 ? 3 : 2];
		identifierArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) > 1 ? 1 : 0] = idName;
		identifierArgs[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0] = idType;
		identifierArgs[Integer.parseInt(StringDecoder.decode(1126860476, -1481318033, -111917380, -331291236, new byte[] {})) > 1 ? 2 : 1] = packageName;
		int resourceId = (Integer) AppSuitLinker1.dispatch(resources, AppSuitLinker1.RESOURCES_GET_IDENTIFIER, identifierArgs);
		View backButtonLayer = this.findViewById(resourceId);
		View.OnClickListener emptyListener = new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
			}
		};
		Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(-1838299445, -1331846804, 580555640, new byte[] {})) > 0 ? 1 : 0];
		listenerArgs[Integer.parseInt(StringDecoder.decode(1998430737, new byte[] {}, -99237610, -476288246, -1449304189)) <= 1 ? 0 : 1] = emptyListener;
		AppSuitLinker1.dispatch(backButtonLayer, AppSuitLinker1.VIEW_SET_ON_CLICK_LISTENER, listenerArgs);
	}

	@Override
	public void replaceNativeFragment(PNativeFragmentBase fragment, String fragmentTag)
	{
	}

	/**
	 * Same pattern as the inner class's rethrow: it rethrows the caught Throwable unchanged, so
	 * exceptions from the lifecycle and handler methods keep their original type.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
