/*
 * Runs the farm settings page. onCreateView inflates the layout, and InitRes wires the setting
 * buttons to onClick. onClick either pushes the name, profile, icon or SNS setting page onto the
 * host activity's view stack, each behind getExistSetAccnt, or starts a Twitter sign-in from the
 * typed user name and password. startLogin fills the fields that the worker in runnable reads,
 * shows a ProgressDialog and starts a thread that gets and saves an access token and posts the
 * outcome to the main thread. The profile page also waits on a runtime permission, whose answer
 * comes back through onRequestPermissionsResult.
 */
package com.solnoren.minibank.view.kbfarm;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.melvivio.nfilter.util.RecycleUtils;
import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.util.permission.RuntimePermissionUtil;
import com.solnoren.minibank.util.PermissionUtil;
import com.solnoren.minibank.view.FarmMainActivity;
import com.solnoren.minibank.view.kbfarm.sns.SNSTwitter;
import com.solnoren.minibank.view.ui.BizAlertDialog;
import com.solnoren.minibank.view.ui.BizProgressBar;

import java.util.HashMap;

import twitter4j.auth.AccessToken;
import twitter4j.auth.OAuthAuthorization;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker2;
import unnamed.AppSuitLinker3;
import unnamed.AppSuitLinker4;
import unnamed.StringDecoder;

/**
 * Most platform calls here go through AppSuitLinker dispatch helpers, which take a target, a
 * member handle and an Object[] of arguments. Array sizes, slot indexes and several resource
 * choices come from comparing StringDecoder results with fixed bounds, so the exact branch taken
 * is set by those values and not by the literal ids beside them.
 */
public class CFarmSetting extends CFarmActivity
								  implements View.OnClickListener
{
	/**
	 * Created by startLogin before the worker starts, and dismissed by the callback the worker
	 * posts to the main thread.
	 */
	public ProgressDialog m_oPregress = null;
	/**
	 * A new Thread is made on each startLogin call, all running the same runnable field.
	 */
	public Thread login_thread = null;
	public static final int STATE_IDLE = 0;
	/**
	 * Evaluates to 1, one step after STATE_IDLE (0).
	 */
	public static final int STATE_LOGGING_IN = STATE_IDLE + 1;
	/**
	 * Built by the same StringDecoder call that startLogin repeats when it passes a key to the
	 * ConfigurationBuilder.
	 */
	public static final String OAUTH_CONSUMER_KEY = StringDecoder.decodeBytesFour(new byte[]{}, -833956381, -1028557257, -90131694);
	/**
	 * Built by the same StringDecoder call that startLogin repeats for the second
	 * ConfigurationBuilder argument.
	 */
	public static final String OAUTH_CONSUMER_SECRET = StringDecoder.decodeBytesSeven(636992862, 861412602, -913496414, new byte[]{});

	public View    m_oRootView;
	public static final String TAG = "CFarmSetting";
	public BizProgressBar progressBar;
	/**
	 * The same StringDecoder call also gives the initial values of m_sTPasswd, m_sTwitterKey and
	 * m_sTwitterSecret. onClick compares typed input against this value to decide whether a field
	 * was left unfilled.
	 */
	public String m_sTUsername = StringDecoder.decodeBytesNine(2050800533, new byte[0], -195770168, 463011385, -1462757431);
	public String m_sTPasswd = StringDecoder.decodeBytesNine(2050800533, new byte[0], -195770168, 463011385, -1462757431);
	public boolean m_bLoging = false;
	/**
	 * Written first in onCreateView from getFarmSelect, then overwritten in InitRes when arguments
	 * exist.
	 */
	public int cur_cmd = 0;
	public String m_sTwitterKey = StringDecoder.decodeBytesNine(2050800533, new byte[0], -195770168, 463011385, -1462757431);
	public String m_sTwitterSecret = StringDecoder.decodeBytesNine(2050800533, new byte[0], -195770168, 463011385, -1462757431);
	/**
	 * Set by startLogin before the worker starts, and read by runnable to create the
	 * OAuthAuthorization.
	 */
	public Configuration conf = null;
	/**
	 * Stays null when login is started from onClick, so the worker then only shows a toast.
	 */
	public DialogInterface.OnClickListener onc = null;
	/**
	 * The context given to startLogin; the worker uses it for preferences and the result toast.
	 */
	public Context m_oCon = null;

	private void init()
	{
	}

	/**
	 * Attaching an empty Bundle makes getArguments() non-null, so InitRes still takes its bundle
	 * branch.
	 */
	public static CFarmSetting newInstance()
	{
		CFarmSetting f = new CFarmSetting();
		Bundle args = new Bundle();
		f.setArguments(args);
		return f;
	}

	/**
	 * With a null _oArg, getArguments() returns null and InitRes skips the bundle read.
	 */
	public static CFarmSetting newInstance(Bundle _oArg)
	{
		CFarmSetting f = new CFarmSetting();
		f.setArguments(_oArg);
		return f;
	}

	/**
	 * Must run after m_oRootView is assigned, because every button lookup below searches that
	 * view.
	 */
	public void InitRes() throws Throwable
	{
		if (this.getArguments() != null)
		{
			Bundle bnd = this.getArguments();
			String bnd_nm = StringDecoder.decodeBytesSeven(-1657743621, 1077693752, -1771101242, new byte[]{});
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, -2120861850, -826148224, -1317699036)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeBytesNine(-1020427697, new byte[]{}, -544483971, -208090334, 1727375364)) > 1 ? 1 : 0] = bnd_nm;
			// Reads an int from the arguments under a StringDecoder key. The value is stored in
			// cur_cmd and handed to setCurFarmPageIndex in one expression.
			this.setCurFarmPageIndex(this.cur_cmd = (Integer)AppSuitLinker3.dispatchCall(bnd, AppSuitLinker3.getInt, args));
		}

		// The compared value picks which of two setting button ids is looked up, and that button
		// gets this fragment as its click listener.
		int btnId = Integer.parseInt(StringDecoder.decodeIntIntIntArrayInt(1885596385, 256328912, -238469725, new byte[]{}, 504414718)) > 2131297294 ? R.id.farm_setting_profile_btn : R.id.farm_setting_name_btn;
		Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, -2120861850, -826148224, -1317699036)) > 0 ? 1 : 0];
		findArgs[Integer.parseInt(StringDecoder.decodeBytesNine(-1020427697, new byte[]{}, -544483971, -208090334, 1727375364)) > 1 ? 1 : 0] = btnId;
		Button button = (Button)AppSuitLinker1.dispatch(this.m_oRootView, AppSuitLinker1.findViewById, findArgs);
		Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, -2120861850, -826148224, -1317699036)) > 0 ? 1 : 0];
		listenerArgs[Integer.parseInt(StringDecoder.decodeBytesNine(-1020427697, new byte[]{}, -544483971, -208090334, 1727375364)) > 1 ? 1 : 0] = this;
		AppSuitLinker1.dispatch(button, AppSuitLinker1.setOnClickListener, listenerArgs);

		// Same pattern as above for a second button, again picked between two ids by a
		// StringDecoder comparison.
		int btnId2 = Integer.parseInt(StringDecoder.decodeIntIntArrayIntInt(860566136, -666987767, new byte[]{}, -1514914282, 789164913)) > 2131297295 ? R.id.farm_setting_twitter_btn : R.id.farm_setting_profile_btn;
		Object[] findArgs2 = new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, -2120861850, -826148224, -1317699036)) > 0 ? 1 : 0];
		findArgs2[Integer.parseInt(StringDecoder.decodeBytesNine(-1020427697, new byte[]{}, -544483971, -208090334, 1727375364)) > 1 ? 1 : 0] = btnId2;
		AppSuitLinker1.dispatch((Button)AppSuitLinker1.dispatch(this.m_oRootView, AppSuitLinker1.findViewById, findArgs2), AppSuitLinker1.setOnClickListener, new Object[]{this});
		// The icon and Twitter buttons are bound directly. The confirm control is then bound with
		// plain calls, so all of them land in onClick.
		AppSuitLinker1.dispatch((Button)AppSuitLinker1.dispatch(this.m_oRootView, AppSuitLinker1.findViewById, new Object[]{R.id.farm_setting_icon_btn}), AppSuitLinker1.setOnClickListener, new Object[]{this});
		AppSuitLinker1.dispatch((Button)AppSuitLinker1.dispatch(this.m_oRootView, AppSuitLinker1.findViewById, new Object[]{R.id.farm_setting_twitter_btn}), AppSuitLinker1.setOnClickListener, new Object[]{this});
		this.m_oRootView.findViewById(R.id.confirm_twitter_account).setOnClickListener(this);
	}

	@Override
	public void onReceiveBundle(Bundle bundle)
	{
	}

	public void goSendTwitter()
	{
	}

	/*******************************************************************
	 * Button Click Listener
	 * 함수설명: Button Click 시 실행
	 * 파라미터: v - Button View Object
	 * 리턴값 : void
	 * ******************************************************************/	
	@Override
	public void onClick(View v)
	{
		try 
		{
			super.onClick(v);
			// Reads the clicked view's id through the dispatcher. The argument array is sized from
			// a StringDecoder comparison.
			int Id = (Integer)AppSuitLinker1.dispatch(v, AppSuitLinker1.getId, new Object[Integer.parseInt(StringDecoder.decodeBytesNine(-1020427697, new byte[]{}, -544483971, -208090334, 1727375364)) > 1 ? 1 : 0]);
			// Splits into two flows: the confirm control starts a Twitter login, and any other id
			// is handled as a navigation request.
			if (Id != R.id.confirm_twitter_account)
			{
				PCommonActivity host;
				CFarmActivity page;
				String tag;
				if (Id != R.id.farm_setting_icon_btn)
				{
					switch(Id)
					{
						case R.id.farm_setting_name_btn:
							// Every navigation case stops silently when getExistSetAccnt() is
							// false, so no setting page opens without that check passing.
							if (!super.getExistSetAccnt())
							{
								return;
							}
							host = this.parentActivity;
							page = CFarmNameSetting.newInstance();
							tag = CFarmNameSetting.pageTag;
							break;

						case R.id.farm_setting_profile_btn:
							// The profile page also needs PermissionUtil.checkPermission to pass,
							// given this class's name and a StringDecoder permission value. When
							// it fails, the page is opened later from onRequestPermissionsResult,
							// which compares against the same StringDecoder value.
							if (!super.getExistSetAccnt() || !new PermissionUtil(this.parentActivity, new String[]{}).checkPermission((String)AppSuitLinker2.dispatch((Class)AppSuitLinker2.dispatch(this, AppSuitLinker2.getClass, new Object[0]), AppSuitLinker2.getClassName, new Object[0]), StringDecoder.decodeArrayIntInt(new byte[]{}, 507800279, 512632217), null, null))
							{
								return;
							}
							host = this.parentActivity;
							page = CFarmProfileSetting.newInstance();
							tag = CFarmProfileSetting.TAG;
							break;

						case R.id.farm_setting_twitter_btn:
							if (!super.getExistSetAccnt())
							{
								return;
							}
							host = this.parentActivity;
							page = CFarmSNSSetting.newInstance();
							tag = CFarmSNSSetting.TAG;
							break;

						// Ids that none of the cases name do nothing.
						default:
							return;
					}
				}
				else
				{
					if (!super.getExistSetAccnt())
					{
						return;
					}
					host = this.parentActivity;
					page = CFarmIconSetting.newInstance();
					tag = CFarmIconSetting.pageTag;
				}
				// A single push shared by all four navigation cases, each of which set host, page
				// and tag above.
				host.pushView(page, tag);
			}
			else
			{
				// Each field id is picked between two layout ids by a StringDecoder comparison
				// before its text is read.
				int nameId = Integer.parseInt(StringDecoder.decodeIntArrayInt(535421412, new byte[]{}, 2007588769)) > 2131298392 ? R.id.twitter_username : R.id.twitter_title;
				Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, -2120861850, -826148224, -1317699036)) > 0 ? 1 : 0];
				nameArgs[Integer.parseInt(StringDecoder.decodeBytesNine(-1020427697, new byte[]{}, -544483971, -208090334, 1727375364)) > 1 ? 1 : 0] = nameId;
				EditText nameText = (EditText)AppSuitLinker1.dispatch(this.m_oRootView, AppSuitLinker1.findViewById, nameArgs);
				int passId = Integer.parseInt(StringDecoder.decodeIntIntIntIntArray(1371761962, -71311476, -1835346158, 1102386962, new byte[]{})) > 2131298392 ? R.id.twitter_title : R.id.twitter_passwd;
				Object[] passArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, -2120861850, -826148224, -1317699036)) > 0 ? 1 : 0];
				passArgs[Integer.parseInt(StringDecoder.decodeBytesNine(-1020427697, new byte[]{}, -544483971, -208090334, 1727375364)) > 1 ? 1 : 0] = passId;
				EditText passText = (EditText)AppSuitLinker1.dispatch(this.m_oRootView, AppSuitLinker1.findViewById, passArgs);
				// The fields' Editable contents are turned into Strings and stored in m_sTUsername
				// and m_sTPasswd. startLogin then receives these same values.
				this.m_sTUsername = (String)AppSuitLinker2.dispatch((Editable)AppSuitLinker2.dispatch(nameText, AppSuitLinker2.getText, new Object[Integer.parseInt(StringDecoder.decodeBytesNine(-1020427697, new byte[]{}, -544483971, -208090334, 1727375364)) > 1 ? 1 : 0]), AppSuitLinker2.editableToString, new Object[Integer.parseInt(StringDecoder.decodeBytesNine(-1020427697, new byte[]{}, -544483971, -208090334, 1727375364)) > 1 ? 1 : 0]);
				this.m_sTPasswd = (String)AppSuitLinker2.dispatch((Editable)AppSuitLinker2.dispatch(passText, AppSuitLinker2.getText, new Object[Integer.parseInt(StringDecoder.decodeBytesNine(-1020427697, new byte[]{}, -544483971, -208090334, 1727375364)) > 1 ? 1 : 0]), AppSuitLinker2.editableToString, new Object[0]);

				// If either input equals the value the fields start with, a toast from
				// R.string.CFarmSetting_1 is shown and no login starts.
				if ((Boolean)AppSuitLinker1.dispatch(this.m_sTUsername, AppSuitLinker1.stringEquals, new Object[]{StringDecoder.decodeBytesNine(2050800533, new byte[0], -195770168, 463011385, -1462757431)}) || (Boolean)AppSuitLinker1.dispatch(this.m_sTPasswd, AppSuitLinker1.stringEquals, new Object[]{StringDecoder.decodeBytesNine(2050800533, new byte[0], -195770168, 463011385, -1462757431)}))
				{
					String str_setting = this.parentActivity.getString(R.string.CFarmSetting_1);
					Toast toast = (Toast)AppSuitLinker1.dispatch(null, AppSuitLinker1.makeText, new Object[]{this.parentActivity, str_setting, 0});
					AppSuitLinker1.dispatch(toast, AppSuitLinker1.toastShow, new Object[0]);
					return;
				}
				// Passes a null listener, so the worker's outcome appears only as a toast.
				this.startLogin(this.parentActivity, this.m_sTUsername, this.m_sTPasswd, null);
			}
		}
		catch(Throwable thrown)
		{
			// rethrow lets checked Throwables from the dispatchers leave this listener unchanged,
			// without wrapping.
			throw rethrow(thrown);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		try
		{
			// The layout is picked between the settings layout and the SNS settings layout by a
			// StringDecoder comparison.
			int layoutId = Integer.parseInt(StringDecoder.decodeArrayIntInt(new byte[]{}, -930395719, -87500415)) <= 2131493217 ? R.layout.ui_farm_setting : R.layout.ui_farm_sns_setting;
			boolean attachToRoot = Integer.parseInt(StringDecoder.decodeBytesNine(-1020427697, new byte[]{}, -544483971, -208090334, 1727375364)) > 1;
			Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntArrayIntInt(-371531858, -1600532450, new byte[]{}, -436479015, -568347703)) > 2 ? 3 : 2];
			inflateArgs[Integer.parseInt(StringDecoder.decodeBytesNine(-1020427697, new byte[]{}, -544483971, -208090334, 1727375364)) > 1 ? 1 : 0] = layoutId;
			inflateArgs[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, -2120861850, -826148224, -1317699036)) > 0 ? 1 : 0] = container;
			inflateArgs[Integer.parseInt(StringDecoder.decodeBytesSeven(-196385559, 264063760, 313718124, new byte[]{})) > 1 ? 2 : 1] = attachToRoot;
			// Inflates with the layout id, container and attach flag placed into the slots
			// computed above. The result is kept in m_oRootView, which InitRes and onDetach rely
			// on.
			View view = m_oRootView = (View)AppSuitLinker1.dispatch(inflater, AppSuitLinker1.inflate, inflateArgs);
			int barId = Integer.parseInt(StringDecoder.decodeIntIntArrayInt(147734733, -1904245819, new byte[]{}, 1248221386)) > 2131297905 ? R.id.progress_bar : R.id.profit_name;
			Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, -2120861850, -826148224, -1317699036)) > 0 ? 1 : 0];
			findArgs[Integer.parseInt(StringDecoder.decodeBytesNine(-1020427697, new byte[]{}, -544483971, -208090334, 1727375364)) <= 1 ? 0 : 1] = barId;
			(progressBar = (BizProgressBar)AppSuitLinker1.dispatch(view, AppSuitLinker1.findViewById, findArgs)).setVisibility(View.GONE);
			// Set before InitRes, which may replace it with the value in the arguments.
			cur_cmd = parentActivity.getFarmSelect();
			InitRes();
			// Back press removes this page by TAG. The returned flag, from a StringDecoder
			// comparison, tells the host whether the press was consumed.
			parentActivity.setOnBackpressListener(new PCommonActivity.OnBackpressListener()
			{
				@Override
				public boolean onBackPressed()
				{
					CFarmSetting.this.parentActivity.popView(CFarmSetting.TAG);
					return Integer.parseInt(StringDecoder.decodeIntArrayIntInt(-1619090024, new byte[]{}, 1715896588, 728480881)) > 0;
				}
			});
			setTitle(m_oRootView, new View.OnClickListener()
			{
				// Goes back to the farm list when there is more than one farm, otherwise reopens the selected farm
				@Override
				public void onClick(View v)
				{
					try
					{
						// accountNumber is parsed as an int. A value that cannot be parsed throws,
						// and the catch passes it on through rethrow.
						String farmCount = CFarmDataManager.farmData.accountNumber;
						Object[] parseArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntArrayInt(-90546443, 1351097156, -1892408572, new byte[]{}, 1886102778)) > 0 ? 1 : 0];
						parseArgs[Integer.parseInt(StringDecoder.decodeIntIntArrayIntInt(-1448474301, 767956292, new byte[]{}, -1076905952, -929167815)) > 1 ? 1 : 0] = farmCount;
						int count = (Integer)AppSuitLinker2.dispatch(null, AppSuitLinker2.parseInt, parseArgs);
						// The left side becomes 1 or 0 from a StringDecoder comparison, so that
						// number is the threshold the farm count must exceed.
						if ((Integer.parseInt(StringDecoder.decodeIntIntIntArrayInt(-90546443, 1351097156, -1892408572, new byte[]{}, 1886102778)) > 0 ? 1 : 0) < count)
						{
							// Above the threshold, this page, the apply page and the main page are
							// popped in that order.
							CFarmSetting.this.parentActivity.popView(CFarmSetting.TAG);
							CFarmSetting.this.parentActivity.popView(CFarmApply.tag);
							CFarmSetting.this.parentActivity.popView(CFarmMain.TAG);
						}
						else
						{
							// Otherwise a new main page is built for the selected farm. The bundle
							// holds that farm's entry from codes and its index from getFarmSelect,
							// each under a StringDecoder key.
							Bundle bnd = new Bundle();
							String bnd_nm = StringDecoder.decodeBytesNine(-973082605, new byte[]{}, -642351027, 2086513805, -642821344);
							String bnd_data = CFarmDataManager.farmData.codes[CFarmSetting.this.parentActivity.getFarmSelect()];
							Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntArrayInt(1639366622, -1775488283, 1831764989, new byte[]{}, -1357549805)) > 1 ? 2 : 1];
							putArgs[Integer.parseInt(StringDecoder.decodeIntIntArrayIntInt(-1448474301, 767956292, new byte[]{}, -1076905952, -929167815)) > 1 ? 1 : 0] = bnd_nm;
							putArgs[Integer.parseInt(StringDecoder.decodeIntIntIntArrayInt(-90546443, 1351097156, -1892408572, new byte[]{}, 1886102778)) > 0 ? 1 : 0] = bnd_data;
							AppSuitLinker1.dispatch(bnd, AppSuitLinker1.putString, putArgs);
							String bnd_nm2 = StringDecoder.decodeBytesFour(new byte[]{}, -1138863958, -303089214, 248340880);
							int farmSelect = CFarmSetting.this.parentActivity.getFarmSelect();
							Object[] putIntArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntArrayInt(1639366622, -1775488283, 1831764989, new byte[]{}, -1357549805)) <= 3 ? 2 : 3];
							putIntArgs[Integer.parseInt(StringDecoder.decodeIntIntArrayIntInt(-1448474301, 767956292, new byte[]{}, -1076905952, -929167815)) > 1 ? 1 : 0] = bnd_nm2;
							putIntArgs[Integer.parseInt(StringDecoder.decodeIntIntIntArrayInt(-90546443, 1351097156, -1892408572, new byte[]{}, 1886102778)) <= 0 ? 0 : 1] = farmSelect;
							AppSuitLinker2.dispatch(bnd, AppSuitLinker2.putInt, putIntArgs);
							// The apply and main pages are popped before the new CFarmMain is
							// pushed, so the new one takes the main slot.
							CFarmSetting.this.parentActivity.popView(CFarmApply.tag);
							CFarmSetting.this.parentActivity.popView(CFarmMain.TAG);
							CFarmMain mainFrag = CFarmMain.newInstance(bnd);
							CFarmSetting.this.parentActivity.pushView(mainFrag, CFarmMain.TAG);
						}
					}
					catch (Throwable thrown)
					{
						throw rethrow(thrown);
					}
				}
			}, new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
				}
			}, new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Any help page already on the stack is popped before a new one is pushed.
					CFarmSetting.this.parentActivity.popView(CFarmHelp.TAG);
					CFarmSetting.this.parentActivity.pushView(CFarmHelp.newInstance(), CFarmHelp.TAG);
				}
			}, new View.OnClickListener()
			{
				// Casts the host to FarmMainActivity; a host of any other type throws
				// ClassCastException here.
				@Override
				public void onClick(View v)
				{
					((FarmMainActivity)CFarmSetting.this.getHostActivity()).goProduct();
				}
			});
			return m_oRootView;
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	@Override
	public void onDetach()
	{
		// m_oRootView stays null if onCreateView never ran, and then nothing is recycled.
		View root = this.m_oRootView;
		if (root != null)
		{
			// The whole inflated tree goes to RecycleUtils.recursiveRecycle before the base
			// onDetach runs.
			RecycleUtils.recursiveRecycle(root);
		}
		super.onDetach();
	}

	@Override
	public void onFarmMenuClickListener(View v)
	{
		super.onFarmMenuClickListener(v);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		try
		{
			// an interrupted request delivers empty arrays: it is a cancellation
			if (grantResults.length == 0) return;
			// Builds one log line from StringDecoder text parts, the request code, one permission
			// name and the first grant result, then writes it under TAG.
			String tag = CFarmSetting.TAG;
			StringBuilder sb = new StringBuilder();
			String part = StringDecoder.decodeBytesFour(new byte[]{}, 1250108556, -1255123999, -1401401843);
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, -2120861850, -826148224, -1317699036)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeBytesNine(-1020427697, new byte[]{}, -544483971, -208090334, 1727375364)) > 1 ? 1 : 0] = part;
			sb = (StringBuilder)AppSuitLinker1.dispatch(sb, AppSuitLinker1.appendString, args);
			Object[] args1 = new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, -2120861850, -826148224, -1317699036)) > 0 ? 1 : 0];
			args1[Integer.parseInt(StringDecoder.decodeBytesNine(-1020427697, new byte[]{}, -544483971, -208090334, 1727375364)) > 1 ? 1 : 0] = requestCode;
			sb = (StringBuilder)AppSuitLinker1.dispatch(sb, AppSuitLinker1.appendInt, args1);
			String part1 = StringDecoder.decodeIntIntArrayIntInt(-1126955208, -1994273893, new byte[]{}, 1018315966, 141760156);
			Object[] args2 = new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, -2120861850, -826148224, -1317699036)) > 0 ? 1 : 0];
			args2[Integer.parseInt(StringDecoder.decodeBytesNine(-1020427697, new byte[]{}, -544483971, -208090334, 1727375364)) > 1 ? 1 : 0] = part1;
			sb = (StringBuilder)AppSuitLinker1.dispatch(sb, AppSuitLinker1.appendString, args2);
			// The permissions slot is picked by a StringDecoder comparison, and the grant result
			// read below is grantResults[0].
			String permission = permissions[Integer.parseInt(StringDecoder.decodeBytesNine(-1020427697, new byte[]{}, -544483971, -208090334, 1727375364)) > 1 ? 1 : 0];
			Object[] args3 = new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, -2120861850, -826148224, -1317699036)) > 0 ? 1 : 0];
			args3[Integer.parseInt(StringDecoder.decodeBytesNine(-1020427697, new byte[]{}, -544483971, -208090334, 1727375364)) > 1 ? 1 : 0] = permission;
			sb = (StringBuilder)AppSuitLinker1.dispatch(sb, AppSuitLinker1.appendString, args3);
			String part2 = StringDecoder.decodeIntIntArrayIntInt(1097383754, -1741455237, new byte[]{}, 816606377, -1381653572);
			Object[] args4 = new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, -2120861850, -826148224, -1317699036)) > 0 ? 1 : 0];
			args4[0] = part2;
			sb = (StringBuilder)AppSuitLinker1.dispatch(sb, AppSuitLinker1.appendString, args4);
			int result = grantResults[0];
			sb = (StringBuilder)AppSuitLinker1.dispatch(sb, AppSuitLinker1.appendInt, new Object[]{result});
			String part3 = StringDecoder.decodeIntIntArrayIntInt(-485545260, 2051730421, new byte[]{}, 1935289716, -910774589);
			LogUtil.log(tag, (String)AppSuitLinker1.dispatch((StringBuilder)AppSuitLinker1.dispatch(sb, AppSuitLinker1.appendString, new Object[]{part3}), AppSuitLinker1.builderToString, new Object[0]));

			// Gets the parameters RuntimePermissionUtil stored for this request under a
			// StringDecoder key. A null map is logged as null and ends the handling.
			HashMap<String, Object> map = RuntimePermissionUtil.getCachedParams(StringDecoder.decodeIntIntArray(235889359, 1985857172, new byte[]{}));
			StringBuilder mapLog = new StringBuilder();
			String part4 = StringDecoder.decodeIntIntArrayInt(894949771, 1085112101, new byte[]{}, 1682678629);
			mapLog = (StringBuilder)AppSuitLinker1.dispatch(mapLog, AppSuitLinker1.appendString, new Object[]{part4});
			String mapText = map == null ? null : (String)AppSuitLinker2.dispatch(map, AppSuitLinker2.mapToString, new Object[0]);
			LogUtil.log(tag, (String)AppSuitLinker1.dispatch((StringBuilder)AppSuitLinker1.dispatch(mapLog, AppSuitLinker1.appendString, new Object[]{mapText}), AppSuitLinker1.builderToString, new Object[0]));

			if (map != null)
			{
				String mapKey = StringDecoder.decodeArrayIntIntIntInt(new byte[]{}, -534046778, -865901328, -598478799, 1397270648);
				String value = (String)AppSuitLinker1.dispatch(map, AppSuitLinker1.mapGet, new Object[]{mapKey});
				// 0 is PackageManager.PERMISSION_GRANTED; any other value, such as -1 for denied,
				// goes to the dialog branch.
				if (grantResults[0] == 0)
				{
					// Opens the profile page only when the cached value equals the permission
					// value that onClick checked for the profile button.
					if ((Boolean)AppSuitLinker1.dispatch(StringDecoder.decodeArrayIntInt(new byte[]{}, 507800279, 512632217), AppSuitLinker1.stringEquals, new Object[]{value}))
					{
						parentActivity.pushView(CFarmProfileSetting.newInstance(), CFarmProfileSetting.TAG);
					}
				}
				else
				{
					// The message is the deny text, a StringDecoder separator and the settings
					// hint joined in order. The denial dialog opens for any cached request,
					// whatever its stored value.
					PCommonActivity hostActivity = getHostActivity();
					StringBuilder msg = new StringBuilder();
					String denyText = getHostActivity().getString(R.string.permission_deny);
					msg = (StringBuilder)AppSuitLinker1.dispatch(msg, AppSuitLinker1.appendString, new Object[]{denyText});
					String separator = StringDecoder.decodeBytesFour(new byte[]{}, -1395673103, 1610984161, 739421767);
					msg = (StringBuilder)AppSuitLinker1.dispatch(msg, AppSuitLinker1.appendString, new Object[]{separator});
					String settingText = getHostActivity().getString(R.string.permission_setting);
					hostActivity.showConfirmDialog((String)AppSuitLinker1.dispatch((StringBuilder)AppSuitLinker1.dispatch(msg, AppSuitLinker1.appendString, new Object[]{settingText}), AppSuitLinker1.builderToString, new Object[0]), null,
							getHostActivity().getString(R.string.access_accept),
							getHostActivity().getString(R.string.close), new BizAlertDialog.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog)
						{
							try
							{
								// The accept button opens the app's system settings, with a flag
								// from a StringDecoder comparison, then dismisses the dialog.
								CFarmSetting.this.getHostActivity().goAppSetting(Integer.parseInt(StringDecoder.decodeArrayIntInt(new byte[]{}, 46225470, 868332282)) > 1);
								AppSuitLinker1.dispatch(dialog, AppSuitLinker1.dismiss, new Object[Integer.parseInt(StringDecoder.decodeArrayIntInt(new byte[]{}, 46225470, 868332282)) <= 1 ? 0 : 1]);
							}
							catch (Throwable thrown)
							{
								throw rethrow(thrown);
							}
						}
					}, new BizAlertDialog.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog)
						{
							try
							{
								// The close button only dismisses the dialog.
								AppSuitLinker1.dispatch(dialog, AppSuitLinker1.dismiss, new Object[Integer.parseInt(StringDecoder.decodeIntArrayIntInt(1814674522, new byte[]{}, -1005116560, -288306167)) <= 1 ? 0 : 1]);
							}
							catch (Throwable thrown)
							{
								throw rethrow(thrown);
							}
						}
					}, false);
				}
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void resDataParseComplete(int _reqType, boolean _isParsed)
	{
	}

	/**
	 * A single Runnable instance is kept in a field and reused by every login thread. Its inputs
	 * are the fields startLogin assigns before calling Thread.start, which makes those writes
	 * visible to the worker.
	 */
	public Runnable runnable = new Runnable() 
	{ 
		// Each run overwrites this, with the new token or with null, so a token from an earlier
		// run cannot decide a later result.
		public AccessToken accessToken = null; 

		@Override
		public void run() 
		{ 
			// signs in with the user name and password (xAuth) and keeps the token, then tells the user
			try
			{
				// Runs first, on the worker thread, against the context startLogin saved.
				new UsePreference().initPreferences(m_oCon);
				// This network call blocks, which is why the sign-in runs on its own thread and
				// not on the main one.
				accessToken = new OAuthAuthorization(conf).getOAuthAccessToken(m_sTUsername, m_sTPasswd);
				SNSTwitter.getInstance().saveAccessToken(accessToken, m_sTUsername);
			}
			catch (Throwable t)
			{
				// Any failure, including one from saveAccessToken after a token was received, is
				// reported as a failed login.
				accessToken = null;
			}
			// The dialog and toast are UI work, so the outcome is posted to the main looper
			// instead of run on the worker.
			new Handler(Looper.getMainLooper()).post(new Runnable()
			{
				@Override
				public void run()
				{
					m_oPregress.dismiss();
					Toast.makeText(m_oCon, accessToken != null ? R.string.farm_sns_linked : R.string.farm_twitter_login_failed, Toast.LENGTH_SHORT).show();
					if (onc != null)
					{
						// The caller's listener learns the outcome as BUTTON_POSITIVE on success
						// or BUTTON_NEGATIVE on failure, with a null dialog argument.
						onc.onClick(null, accessToken != null ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE);
					}
				}
			});
		} 
	}; 
			
	/**
	 * Order matters here: the listener, credentials, conf and m_oCon must all be set, and
	 * m_oPregress created, before the thread starts. The worker reads them and its posted callback
	 * dismisses the dialog.
	 */
	public void startLogin(Context context, String username, String passwd, DialogInterface.OnClickListener listener) throws Throwable
	{ 
		onc = listener; 
		
		m_sTUsername = username; 
		m_sTPasswd = passwd; 

		// The builder is given a consumer key and a consumer secret, produced by the same
		// StringDecoder calls as OAUTH_CONSUMER_KEY and OAUTH_CONSUMER_SECRET, through member
		// codes passed to AppSuitLinker4.
		ConfigurationBuilder cb = new ConfigurationBuilder(); 

		String consumerKey = StringDecoder.decodeBytesFour(new byte[]{}, -833956381, -1028557257, -90131694);
		Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, -2120861850, -826148224, -1317699036)) > 0 ? 1 : 0];
		keyArgs[Integer.parseInt(StringDecoder.decodeBytesNine(-1020427697, new byte[]{}, -544483971, -208090334, 1727375364)) > 1 ? 1 : 0] = consumerKey;
		AppSuitLinker4.invokeByCode(cb, AppSuitLinker4.decodedConstant118, keyArgs); 
		String consumerSecret = StringDecoder.decodeBytesSeven(636992862, 861412602, -913496414, new byte[]{});
		Object[] secretArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, -2120861850, -826148224, -1317699036)) > 0 ? 1 : 0];
		secretArgs[Integer.parseInt(StringDecoder.decodeBytesNine(-1020427697, new byte[]{}, -544483971, -208090334, 1727375364)) > 1 ? 1 : 0] = consumerSecret;
		AppSuitLinker4.invokeByCode(cb, AppSuitLinker4.decodedConstant097, secretArgs); 
		// The Configuration built from the builder is stored in conf for the worker.
		conf = (Configuration)AppSuitLinker4.invokeByCode(cb, AppSuitLinker4.decodedConstant132, new Object[Integer.parseInt(StringDecoder.decodeBytesNine(-1020427697, new byte[]{}, -544483971, -208090334, 1727375364)) > 1 ? 1 : 0]); 
		m_oCon = context;
		m_oPregress = new ProgressDialog(m_oCon); 
		login_thread = new Thread(runnable); 
		// The progress message resource is picked by a StringDecoder comparison and read from the
		// given context.
		int messageId = Integer.parseInt(StringDecoder.decodeIntArrayIntInt(-921601538, new byte[]{}, -1817658383, -366028273)) > 2131689516 ? R.string.CFarmSetting_2 : R.string.CFarmSetting_1;
		Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, -2120861850, -826148224, -1317699036)) > 0 ? 1 : 0];
		stringArgs[Integer.parseInt(StringDecoder.decodeBytesNine(-1020427697, new byte[]{}, -544483971, -208090334, 1727375364)) > 1 ? 1 : 0] = messageId;
		String message = (String)AppSuitLinker1.dispatch(context, AppSuitLinker1.getString, stringArgs);
		Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, -2120861850, -826148224, -1317699036)) > 0 ? 1 : 0];
		messageArgs[Integer.parseInt(StringDecoder.decodeBytesNine(-1020427697, new byte[]{}, -544483971, -208090334, 1727375364)) > 1 ? 1 : 0] = message;
		AppSuitLinker1.dispatch(m_oPregress, AppSuitLinker1.setMessage, messageArgs); 
		// One more ProgressDialog call through a member code with argument 0, then the dialog is
		// shown before the worker starts.
		AppSuitLinker4.invokeByCode(m_oPregress, AppSuitLinker4.decodedConstant148, new Object[]{0}); 
		AppSuitLinker1.dispatch(m_oPregress, AppSuitLinker1.dialogShow, new Object[0]); 
		AppSuitLinker3.dispatchCall(login_thread, AppSuitLinker3.startThread, new Object[0]); 
	} 

	/**
	 * Throws any Throwable without wrapping it: the unchecked cast to T is erased, so checked
	 * exceptions pass the compiler. The RuntimeException return type lets callers write throw
	 * rethrow(t), which the compiler accepts as ending the method.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
