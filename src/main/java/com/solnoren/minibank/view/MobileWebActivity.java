/*
 * Hosts a web page screen: onCreate loads the layout and initRes wires the back, home and refresh
 * buttons to this activity, creates the cookie sync manager, reads two string extras from the
 * launching intent and hands them to replaceFragment, which installs a MobileWebFragment. Button
 * clicks then drive that fragment's web view, while onResume and onPause start and stop cookie
 * syncing. goHome and processLogout end the screen by setting a result intent carrying one boolean
 * extra. Activity results are passed on only when the fragment in the container carries the web
 * fragment's tag. Many branches, array sizes and returned flags are decided by comparing numbers
 * decoded from StringDecoder at run time.
 */
package com.solnoren.minibank.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.view.PNativeFragmentBase;
import com.solnoren.minibank.view.login.CertLoginFragment;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker2;
import unnamed.AppSuitLinker3;
import unnamed.AppSuitLinker4;
import unnamed.AppSuitLinker5;
import unnamed.StringDecoder;

/**
 * Acts as its own click and touch listener, so every wired button reports to onClick and the
 * shared fields below hold the views that the handlers change.
 */
public class MobileWebActivity extends PCommonActivity implements View.OnClickListener, View.OnTouchListener {

	/**
	 * Used as the log tag by onDestroy, onKeyDown and onStop.
	 */
	public static final String	logTag = "Class";

	/**
	 * The three buttons and the progress bar are looked up in initRes and stay null until onCreate
	 * has run.
	 */
	public Button				backButton;

	public Button				homeButton;

	public Button				refreshButton;

	public ProgressBar			progressBar;

	/**
	 * Set in initRes from getSupportFragmentManager; backPressed and onActivityResult use this
	 * field, while onKeyDown and replaceFragment fetch the manager again.
	 */
	public FragmentManager		fragmentManager;

	/**
	 * Assigned only by replaceFragment with type 0; goBack and the home and refresh branches of
	 * onClick dereference it, so they rely on that call having happened in initRes.
	 */
	public MobileWebFragment	webFragment;

	/**
	 * Only read in this class, in the refresh branch of onClick: when true the load started by the
	 * click is stopped and the reload icon shown.
	 */
	public boolean				isLoading;

	/**
	 * Filled in initRes from the launching intent and handed to replaceFragment as the page
	 * address argument.
	 */
	public String				targetUrl;

	@Override
	public void backPressed()
	{
		// Pops the fragment back stack through AppSuitLinker4; the argument array length is
		// decided by a decoded number compared with 1.
		try {
			AppSuitLinker4.invoke(fragmentManager, AppSuitLinker4.popBackStack,
					new Object[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) <= 1 ? 0 : 1]);
		} catch (Throwable e) {
			// Any Throwable from the call is rethrown unchecked through sneakyThrow, so the
			// override needs no throws clause.
			throw sneakyThrow(e);
		}
	}

	/**
	 * Steps the web view back one page only when it reports history; with no history the click
	 * does nothing, and the activity is not finished here.
	 */
	public void goBack() throws Throwable
	{
		if ((Boolean) AppSuitLinker4.invoke(webFragment.webView, AppSuitLinker4.canGoBack,
				new Object[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0])) {
			AppSuitLinker5.invoke(webFragment.webView, AppSuitLinker5.goBack,
					new Object[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) <= 1 ? 0 : 1]);
		}
	}

	@Override
	public void goHome()
	{
		try {
			// Builds an empty result intent that carries a single boolean extra; both the extra's
			// key and its value come from decoded strings.
			Intent intent = new Intent();
			String key = StringDecoder.decode(-1473875219, 741066367, -1138760210, -2137227971, new byte[] {});
			boolean value = Integer.parseInt(StringDecoder.decode(-854469000, new byte[] { 58 }, 858414318, 928998187)) > 0;
			// The array holds two or three slots depending on a decoded number, and the two index
			// expressions below each pick slot 0 or 1 from their own decoded comparison.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1526643680, -1983923066, -1103529183, -431455651, new byte[] {})) <= 3 ? 2 : 3];
			args[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0] = key;
			args[Integer.parseInt(StringDecoder.decode(-854469000, new byte[] { 58 }, 858414318, 928998187)) <= 0 ? 0 : 1] = value;
			AppSuitLinker3.invoke(intent, AppSuitLinker3.putBooleanExtra, args);
			// The result code is -1, which is Activity.RESULT_OK, or -2, picked by a decoded
			// number; finish follows so the caller receives it.
			setResult(Integer.parseInt(StringDecoder.decode(new byte[] {}, -1126122490, -235178712, 245415693)) > -2 ? -1 : -2, intent);
			finish();
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Hides the bar by passing 8, the value of View.GONE; the null check skips the call when the
	 * layout had no progress view.
	 */
	public void hideProgress() throws Throwable
	{
		if (progressBar != null) {
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-854469000, new byte[] { 58 }, 858414318, 928998187)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) <= 1 ? 0 : 1] = 8;
			AppSuitLinker3.invoke(progressBar, AppSuitLinker3.setVisibility, args);
		}
	}

	/**
	 * The inherited progress callbacks are left empty here; the bar in this screen is changed
	 * through showProgress, hideProgress and onClick.
	 */
	@Override
	public void hideProgressBar()
	{

	}

	@Override
	public boolean isProgressBarShown()
	{
		// The answer comes from a decoded comparison, not from the progress bar's actual
		// visibility.
		return Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		try {
			FragmentManager manager = fragmentManager;
			// The container id is one of two layout ids, chosen by comparing a decoded number with
			// a fixed bound.
			int containerId = Integer.parseInt(StringDecoder.decode(-787681258, 1401777721, -912647155, -1253528034, new byte[] {})) <= 2131297321 ? R.id.fragment_container
					: R.id.fragment_header;
			Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(-854469000, new byte[] { 58 }, 858414318, 928998187)) > 0 ? 1 : 0];
			findArgs[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0] = containerId;
			// Looks up the fragment currently in that container, then reads its tag and the simple
			// class name of MobileWebFragment for the comparison below.
			Fragment fragment = (Fragment) AppSuitLinker2.invoke(manager, AppSuitLinker2.findFragmentById, findArgs);
			String tag = (String) AppSuitLinker5.invoke(fragment, AppSuitLinker5.getTag,
					new Object[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0]);
			String webFragmentName = (String) AppSuitLinker2.invoke(MobileWebFragment.class, AppSuitLinker2.getSimpleName,
					new Object[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0]);
			Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(-854469000, new byte[] { 58 }, 858414318, 928998187)) > 0 ? 1 : 0];
			equalsArgs[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0] = webFragmentName;

			// 컨테이너의 프래그먼트가 웹 프래그먼트일 때만 결과를 전달한다.
			if ((Boolean) AppSuitLinker1.invoke(tag, AppSuitLinker1.stringEquals, equalsArgs)) {
				// Holds the request code, result code and data in that order for the fragment's
				// onActivityResult; slot 2 is fixed while slots 0 and 1 come from decoded index
				// tests.
				Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decode(-1932369956, -290749802, 1719494304, 1128574522, new byte[] {})) > 2 ? 3 : 2];
				resultArgs[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0] = requestCode;
				resultArgs[Integer.parseInt(StringDecoder.decode(-854469000, new byte[] { 58 }, 858414318, 928998187)) <= 0 ? 0 : 1] = resultCode;
				resultArgs[2] = data;
				AppSuitLinker2.invoke(fragment, AppSuitLinker2.onActivityResult, resultArgs);
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public void onClick(View v)
	{
		try {
			// Dispatches on the clicked view's id; ids other than the three buttons fall through
			// without action.
			switch ((Integer) AppSuitLinker1.invoke(v, AppSuitLinker1.getId,
					new Object[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0])) {

				case R.id.back_Bt:
					goBack();
					break;

				case R.id.home_Bt:
					// Disables the home button and shows the bar before asking the fragment for an
					// SSO key, so repeated taps cannot start a second request; the refresh branch
					// is the only place here that sets the button's enabled state again.
					AppSuitLinker5.invoke(homeButton, AppSuitLinker5.setEnabled, new Object[] { false });
					AppSuitLinker3.invoke(progressBar, AppSuitLinker3.setVisibility, new Object[] { View.VISIBLE });
					webFragment.ssoKeyRequest();
					break;

				case R.id.refresh_Bt: {
					// Reload is issued first, then the button face is set to the stop icon, one of
					// two drawables chosen by a decoded number.
					AppSuitLinker5.invoke(webFragment.webView, AppSuitLinker5.reload,
							new Object[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0]);

					int stopIcon = Integer.parseInt(StringDecoder.decode(new byte[] {}, -1941564337, 1057009598)) <= 2131231590 ? R.drawable.mobile_web_bottom_stop
							: R.drawable.mtrl_dialog_background;
					Object[] stopArgs = new Object[Integer.parseInt(StringDecoder.decode(-854469000, new byte[] { 58 }, 858414318, 928998187)) > 0 ? 1 : 0];
					stopArgs[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0] = stopIcon;
					AppSuitLinker1.invoke(refreshButton, AppSuitLinker1.setBackgroundResource, stopArgs);

					// While a load is in progress the click turns into a stop: the load is halted
					// and the icon switched to one of two drawables picked by another decoded
					// comparison.
					if (isLoading) {
						AppSuitLinker5.invoke(webFragment.webView, AppSuitLinker5.stopLoading,
								new Object[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0]);
						int reloadIcon = Integer.parseInt(StringDecoder.decode(new byte[] {}, 651912246, 12925380, 1874259844)) > 2131231587 ? R.drawable.mobile_web_bottom_reload
								: R.drawable.mobile_web_bottom_prev;
						Object[] reloadArgs = new Object[Integer.parseInt(StringDecoder.decode(-854469000, new byte[] { 58 }, 858414318, 928998187)) > 0 ? 1 : 0];
						reloadArgs[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0] = reloadIcon;
						AppSuitLinker1.invoke(refreshButton, AppSuitLinker1.setBackgroundResource, reloadArgs);
					}

					// The home button's enabled state is restored from a decoded flag after every
					// refresh click, whatever the loading state.
					boolean enabled = Integer.parseInt(StringDecoder.decode(-854469000, new byte[] { 58 }, 858414318, 928998187)) > 0;
					AppSuitLinker5.invoke(homeButton, AppSuitLinker5.setEnabled, new Object[] { enabled });
				}
					break;
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The layout must be set before initRes, because initRes finds its views by id; the layout
		// id itself is chosen by a decoded number.
		super.onCreate(savedInstanceState);
		setContentView(Integer.parseInt(StringDecoder.decode(-467101388, new byte[] {}, 40478457)) <= 2131493052 ? R.layout.mobile_webview
				: R.layout.mobile_webview_fragment);
		// Clears the inherited retainedObject field before the screen is built.
		retainedObject = null;
		initRes();
	}

	/**
	 * [initRes] 화면 초기화 진행.
	 */
	private void initRes()
	{
		// Wrapping the whole setup in one try means a failure in any step stops the remaining
		// steps and is rethrown unchecked.
		try {
			// 조건식의 값은 런타임에 복호화되는 문자열로 결정된다.
			backButton = (Button) findViewById(Integer.parseInt(StringDecoder.decode(-35197371, -434938052, 123825416, -1587062659, new byte[] {})) > 2131296497 ? R.id.back_Bt :
					R.id.back);
			// Each button gets this activity as its listener through a one-slot argument array
			// whose size and index come from decoded tests.
			Object[] backArgs = new Object[Integer.parseInt(StringDecoder.decode(-854469000, new byte[] { 58 }, 858414318, 928998187)) > 0 ? 1 : 0];
			backArgs[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0] = this;
			AppSuitLinker1.invoke(backButton, AppSuitLinker1.setOnClickListener, backArgs);

			refreshButton = (Button) findViewById(Integer.parseInt(StringDecoder.decode(new byte[] {}, 257876317, 1890642700, -976637728, 2053811348)) <= 2131297928 ? R.id.refresh_Bt :
					R.id.reg_count);
			Object[] refreshArgs = new Object[Integer.parseInt(StringDecoder.decode(-854469000, new byte[] { 58 }, 858414318, 928998187)) > 0 ? 1 : 0];
			refreshArgs[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0] = this;
			AppSuitLinker1.invoke(refreshButton, AppSuitLinker1.setOnClickListener, refreshArgs);

			homeButton = (Button) findViewById(Integer.parseInt(StringDecoder.decode(new byte[] {}, -444654026, -538596242, -479004019)) <= 2131297356 ? R.id.home_Bt : R.id.honorRequest);
			Object[] homeArgs = new Object[Integer.parseInt(StringDecoder.decode(-854469000, new byte[] { 58 }, 858414318, 928998187)) > 0 ? 1 : 0];
			homeArgs[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0] = this;
			AppSuitLinker1.invoke(homeButton, AppSuitLinker1.setOnClickListener, homeArgs);

			/*
			 * 쿠키 동기화 관리자 생성
			 */
			Object[] cookieArgs = new Object[Integer.parseInt(StringDecoder.decode(-854469000, new byte[] { 58 }, 858414318, 928998187)) > 0 ? 1 : 0];
			// Slot 0 is set directly to this activity as the context for creating the cookie sync
			// instance; onResume and onPause fetch that instance later, and onCreate runs before
			// both.
			cookieArgs[0] = this;
			CookieSyncManager cookieSyncManager = (CookieSyncManager) AppSuitLinker2.invoke(null, AppSuitLinker2.createCookieSyncInstance, cookieArgs);

			// Looked up by a fixed id; if the layout lacks it the field stays null and
			// showProgress and hideProgress skip their work.
			progressBar = (ProgressBar) findViewById(R.id.mobile_webview_progress);

			fragmentManager = getSupportFragmentManager();

			// The two extra names decoded here are decoded from the same arguments as the bundle
			// keys in replaceFragment, so the address and SSO key reach the fragment under the
			// same names they arrived with.
			targetUrl = (String) AppSuitLinker1.invoke(getIntent(), AppSuitLinker1.getStringExtra,
					new Object[] { StringDecoder.decode(-1480620935, -1492852296, new byte[] {}, -1596710816, 1917997580) });
			String ssoKey = (String) AppSuitLinker1.invoke(getIntent(), AppSuitLinker1.getStringExtra,
					new Object[] { StringDecoder.decode(-508067124, -105705664, -1304481703, new byte[] {}, -362082035) });
			// Type 0 selects the web fragment branch of replaceFragment.
			replaceFragment(0, targetUrl, ssoKey);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public void onDestroy()
	{
		// Logs a decoded message, lets the base class tear down, then calls finish.
		LogUtil.debug(logTag, StringDecoder.decode(872971126, 696767991, new byte[] {}, -646006456, -1431264662));
		super.onDestroy();
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		try {
			// Reads the back stack size only to log it after a decoded prefix.
			int tmpCount = (Integer) AppSuitLinker2.invoke(getSupportFragmentManager(), AppSuitLinker2.getBackStackEntryCount,
					new Object[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0]);

			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decode(-240220286, 613220153, new byte[] {});
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-854469000, new byte[] { 58 }, 858414318, 928998187)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0] = prefix;
			StringBuilder withPrefix = (StringBuilder) AppSuitLinker1.invoke(builder, AppSuitLinker1.appendString, prefixArgs);
			Object[] countArgs = new Object[Integer.parseInt(StringDecoder.decode(-854469000, new byte[] { 58 }, 858414318, 928998187)) > 0 ? 1 : 0];
			countArgs[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0] = tmpCount;

			LogUtil.debug(logTag, (String) AppSuitLinker1.invoke((StringBuilder) AppSuitLinker1.invoke(withPrefix, AppSuitLinker1.appendInt, countArgs),
					AppSuitLinker1.stringBuilderToString,
					new Object[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0]));

			// The key compared is KEYCODE_BACK or KEYCODE_CALL, chosen by a decoded number; for
			// that key the method returns a decoded flag instead of calling the base class, and
			// all other keys go to super.onKeyDown.
			if (keyCode == (Integer.parseInt(StringDecoder.decode(-488611556, -2032379936, new byte[] {}, -337584729, 107531819)) <= 5 ? KeyEvent.KEYCODE_BACK
					: KeyEvent.KEYCODE_CALL)) {
				return Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1;
			}

			return super.onKeyDown(keyCode, event);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public void onPause()
	{
		try {
			// Calls the base class first, then stops syncing the cookie sync instance created in
			// initRes; onResume starts it again.
			super.onPause();

			AppSuitLinker5.invoke((CookieSyncManager) AppSuitLinker4.invoke(null, AppSuitLinker4.getCookieSyncInstance,
					new Object[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0]),
					AppSuitLinker5.stopSync,
					new Object[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) <= 1 ? 0 : 1]);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public void onResponseError(final String errCode, final String errMessage, final String errUrl, String responseData, String requestPageId)
	{
		// Passes the error straight to the base class with no local handling.
		super.onResponseError(errCode, errMessage, errUrl, responseData, requestPageId);
	}

	@Override
	public void onResume()
	{
		try {
			super.onResume();
			// Resumes cookie syncing after the base class resumes, pairing with the stop in
			// onPause.
			AppSuitLinker5.invoke((CookieSyncManager) AppSuitLinker4.invoke(null, AppSuitLinker4.getCookieSyncInstance,
					new Object[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0]),
					AppSuitLinker5.startSync,
					new Object[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) <= 1 ? 0 : 1]);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public void onStop()
	{
		// Logs a decoded message before the base class stops.
		LogUtil.debug(logTag, StringDecoder.decode(-1896038320, new byte[] {}, -930995484));
		super.onStop();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		try {
			// On a touch down or up, gives the view focus if it lacks it; other actions are
			// ignored.
			switch ((Integer) AppSuitLinker4.invoke(event, AppSuitLinker4.getAction,
					new Object[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0])) {
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_DOWN:
					if (!(Boolean) AppSuitLinker4.invoke(v, AppSuitLinker4.hasFocus,
							new Object[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0])) {
						AppSuitLinker2.invoke(v, AppSuitLinker2.requestFocus,
								new Object[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0]);
					}
					break;
			}

			// The consumed flag returned for every event is a decoded comparison, whatever the
			// action.
			return Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public void onUpdateActivity(String pageId, boolean isPopup)
	{

	}

	@Override
	public void processLogout(boolean ignoreGoHome)
	{
		try {
			Intent intent = new Intent();
			// Works like goHome, but the boolean extra uses a different decoded key and the array
			// size is two or one, chosen by comparing a decoded number with 1.
			String key = StringDecoder.decode(-347435246, new byte[] {}, 1613907346);
			boolean value = Integer.parseInt(StringDecoder.decode(-854469000, new byte[] { 58 }, 858414318, 928998187)) > 0;
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1526643680, -1983923066, -1103529183, -431455651, new byte[] {})) > 1 ? 2 : 1];
			args[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0] = key;
			args[Integer.parseInt(StringDecoder.decode(-854469000, new byte[] { 58 }, 858414318, 928998187)) <= 0 ? 0 : 1] = value;
			AppSuitLinker3.invoke(intent, AppSuitLinker3.putBooleanExtra, args);
			setResult(Integer.parseInt(StringDecoder.decode(new byte[] {}, -1126122490, -235178712, 245415693)) > -2 ? -1 : -2, intent);
			finish();
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public void refrashNetworkReceive(Bundle bundle)
	{

	}

	public void replaceFragment(int fragmentType, String targetUrl, String ssoKey) throws Throwable
	{
		// One transaction covers both branches and is committed once at the end of the method.
		final FragmentTransaction ft = (FragmentTransaction) AppSuitLinker2.invoke(getSupportFragmentManager(), AppSuitLinker2.beginTransaction,
				new Object[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0]);

		switch (fragmentType) {
			case 0: {
				// A new web fragment replaces the field each time, so earlier references are
				// dropped.
				webFragment = new MobileWebFragment();

				Bundle args = new Bundle();
				String urlKey = StringDecoder.decode(-1480620935, -1492852296, new byte[] {}, -1596710816, 1917997580);
				// Both put calls use arrays of two or three slots, with the key and value placed
				// by decoded index tests.
				Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decode(1526643680, -1983923066, -1103529183, -431455651, new byte[] {})) > 3 ? 3 : 2];
				urlArgs[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0] = urlKey;
				urlArgs[Integer.parseInt(StringDecoder.decode(-854469000, new byte[] { 58 }, 858414318, 928998187)) > 0 ? 1 : 0] = targetUrl;
				AppSuitLinker1.invoke(args, AppSuitLinker1.putString, urlArgs);

				String ssoKeyName = StringDecoder.decode(-508067124, -105705664, -1304481703, new byte[] {}, -362082035);
				Object[] ssoArgs = new Object[Integer.parseInt(StringDecoder.decode(1526643680, -1983923066, -1103529183, -431455651, new byte[] {})) > 3 ? 3 : 2];
				ssoArgs[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0] = ssoKeyName;
				ssoArgs[Integer.parseInt(StringDecoder.decode(-854469000, new byte[] { 58 }, 858414318, 928998187)) > 0 ? 1 : 0] = ssoKey;
				AppSuitLinker1.invoke(args, AppSuitLinker1.putString, ssoArgs);

				webFragment.setArguments(args);

				// Container id is one of two layout ids chosen by a decoded number.
				int containerId = Integer.parseInt(StringDecoder.decode(-787681258, 1401777721, -912647155, -1253528034, new byte[] {})) > 2131297319 ? R.id.fragment_container
						: R.id.fragment_bottom;
				// The same decoded string serves as the fragment tag and as the back stack entry
				// name.
				String tag = StringDecoder.decode(new byte[] {}, 730537515, -56047944, 937250097, 1313618350);
				Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decode(-1932369956, -290749802, 1719494304, 1128574522, new byte[] {})) > 4 ? 4 : 3];
				replaceArgs[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0] = containerId;
				// Slots 1 and 2 are fixed for the fragment and tag; only slot 0's index is
				// decoded.
				replaceArgs[1] = webFragment;
				replaceArgs[2] = tag;
				AppSuitLinker5.invoke(ft, AppSuitLinker5.replace, replaceArgs);

				// Only this branch adds to the back stack, so backPressed can pop the web fragment
				// but not the login fragment.
				AppSuitLinker2.invoke(ft, AppSuitLinker2.addToBackStack,
						new Object[] { StringDecoder.decode(new byte[] {}, 730537515, -56047944, 937250097, 1313618350) });
			}

				break;
			default: {
				// Any type other than 0 installs a CertLoginFragment with one decoded string
				// argument in R.id.fragment_container, under its own decoded tag.
				CertLoginFragment fragment = new CertLoginFragment();
				Bundle args = new Bundle();
				String key = StringDecoder.decode(-1367782393, -1379376684, -449367496, new byte[] {}, -1982541204);
				String value = StringDecoder.decode(-378553402, new byte[] {}, -1524624962, -1640780086, -1523875708);
				AppSuitLinker1.invoke(args, AppSuitLinker1.putString, new Object[] { key, value });
				fragment.setArguments(args);

				String tag = StringDecoder.decode(-366794353, 986133711, new byte[] {});
				AppSuitLinker5.invoke(ft, AppSuitLinker5.replace, new Object[] { R.id.fragment_container, fragment, tag });
			}
				break;

		}
		// Commit takes no arguments, hence the empty array.
		AppSuitLinker5.invoke(ft, AppSuitLinker5.commit, new Object[0]);
	}

	@Override
	public void replaceNativeFragment(PNativeFragmentBase fragment, String pageId)
	{

	}

	/**
	 * Sets the bar's visibility to 0, the value of View.VISIBLE, or to 1, depending on a decoded
	 * comparison.
	 */
	public void showProgress() throws Throwable
	{
		if (progressBar != null) {
			int visibility = Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) > 1 ? 1 : 0;
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-854469000, new byte[] { 58 }, 858414318, 928998187)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(1900200809, -1413695069, 120358871, new byte[] {}, 124183854)) <= 1 ? 0 : 1] = visibility;
			AppSuitLinker3.invoke(progressBar, AppSuitLinker3.setVisibility, args);
		}
	}

	@Override
	public void showProgressBar()
	{

	}

	@Override
	public void updateProgressBar(int progress, int max, String msg)
	{

	}

	/**
	 * The remaining inherited callbacks are left empty; the activity takes no action for them.
	 */
	@Override
	public void OnInstallCompleted()
	{

	}

	@Override
	public void OnV3MobilePlusStarted()
	{

	}

	@Override
	public void OnPatchState(boolean arg0)
	{

	}

	// 검사 예외를 선언 없이 그대로 다시 던진다.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast is unchecked and erased at run time, so the original Throwable propagates
		// unchanged; the method does not return normally, and its RuntimeException return type
		// lets callers write throw so the compiler treats the catch block as ending there.
		throw (T) thrown;
	}

}
