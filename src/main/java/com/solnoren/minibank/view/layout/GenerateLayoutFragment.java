/*
 * Builds a fragment's screen at runtime from a JSON layout string passed in its arguments, and
 * turns tapped child views into navigation commands on the host activity. onCreateView restores
 * key and parentPageId, makes a RelativeLayout root and calls createView. createView applies the
 * background, creates each listed child by reflection from a type-to-class map, and sorts the
 * children into three aligned bands. setChildViewAttribute sets each child's tag, text, image,
 * visibility and click action, and a click hands the action string to functionMove, which
 * dispatches on its first parameter. initialize and setCustomListener must run before onCreateView
 * to take effect, and the host activity must be a PCommonActivity.
 */
package com.solnoren.minibank.view.layout;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.base.util.CommonUtil;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.util.PImageUtil;
import com.solnoren.minibank.base.util.StringUtil;
import com.solnoren.minibank.common.BankPage;
import com.solnoren.minibank.model.BankMenu;
import com.solnoren.minibank.view.HandMainActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class GenerateLayoutFragment extends Fragment
{
	public static final String logTag = "GenerateLayoutFragment";
	/**
	 * Built from the same decode call that createView uses as the argument key for the layout
	 * JSON.
	 */
	public static final String defaultTag = StringDecoder.decode(-941723502, 499659397, new byte[]{});
	/**
	 * Only getKey reads it here; initialize sets it before the view exists.
	 */
	public String key = null;		//-> arguments, savedInstanceState
	public Context context;
	public ViewGroup rootLayout = null;
	/**
	 * setChildViewAttribute compares it with each entry of a child's hide-page list to disable
	 * that child; a null value never matches.
	 */
	public String parentPageId = null;		//-> arguments, savedInstanceState
	
	/**
	 * Optional; while null, children get default layout params and no post-build callback runs.
	 */
	public CustomListener customListener = null;
	/**
	 * Stays null until onCreateView fills it, and createChildView depends on it, so no child can
	 * be built before then.
	 */
	public HashMap<String, Class<? extends View>> childViewClassMap = null;
	
    
	//=========각종 Open API==================================================================
    public String getKey()
    {
    	return key;
    }

    /**
     * The values set here are overwritten in onCreateView whenever a saved state exists.
     */
    public void initialize(String key, String parentPageId)
    {
    	this.key = key;
    	this.parentPageId = parentPageId;
    }


	//=========Inherited Methods==============================================================
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		//1. 저장된 상태 복원 및 기본 객체 생성
		restoreInstanceState(savedInstanceState);
		// The host activity; functionMove later casts it to PCommonActivity, so any other host
		// fails with ClassCastException on the first click.
		context = this.getActivity();
		childViewClassMap = createChildViewMap();
		
		//2. 기본 크기
		RelativeLayout.LayoutParams layoutParms = new RelativeLayout.LayoutParams(
				(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1702206319, 331303970)) > -2 ? 
						RelativeLayout.LayoutParams.MATCH_PARENT : 
						RelativeLayout.LayoutParams.WRAP_CONTENT),
				(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1702206319, 331303970)) <= -2 ? 
						RelativeLayout.LayoutParams.WRAP_CONTENT : 
						RelativeLayout.LayoutParams.MATCH_PARENT)
				);
        // RelativeLayout places children without rules at its top-left, so the bands added later
        // overlap, with later ones drawn on top.
        rootLayout = new RelativeLayout(context);
		rootLayout.setLayoutParams(layoutParms);
		
		//3. 레이아웃 설정
		try {
			// With no arguments, bundle is null and createView throws a NullPointerException,
			// which the catch below logs, leaving an empty root.
			createView((RelativeLayout)rootLayout, getArguments());
			
			//4. 화면 만든 후 개별 초기화 콜백
			if (customListener != null) { customListener.onViewCreated(rootLayout); }
		}
		catch (Exception e) {
			// Any failure, such as a JSON error or an unmapped view type, is logged and the root
			// is still returned. Bands are attached only at the end of createView, so a failing
			// entry leaves at most the background.
			LogUtil.error(logTag, StringDecoder.decode(-1245782165, 300097826, 1225611751, 2076028836, new byte[]{}), e);
		}
		
		return rootLayout;
	}
	
    @Override
    public void onSaveInstanceState(Bundle outState) {
    	LogUtil.debug(logTag, StringDecoder.decode(790333719, -279855093, new byte[]{}, 570628747));
    	// Keys come from buildRestoreKey, which prefixes the runtime class name;
    	// restoreInstanceState builds them the same way, so they match.
    	outState.putString(buildRestoreKey(StringDecoder.decode(new byte[]{}, -1099493310, -979972086, 1066336850, 309951140)), key);
    	outState.putString(buildRestoreKey(StringDecoder.decode(new byte[]{}, -12790778, 610812067, -1323404223)), parentPageId);
    	
        super.onSaveInstanceState(outState);
    }	
    
    //=========Public Methods=================================================================
    public void restoreInstanceState(Bundle savedInstanceState)
    {
    	// On first creation there is nothing to restore, so the values from initialize are kept.
    	if (savedInstanceState == null) { return; }
    	LogUtil.debug(logTag, StringDecoder.decode(-131149321, new byte[]{}, -156124648, 1335549424));
    	
    	// A missing entry yields null and overwrites the current value.
    	key = savedInstanceState.getString(buildRestoreKey(StringDecoder.decode(new byte[]{}, -1099493310, -979972086, 1066336850, 309951140)));
    	parentPageId = savedInstanceState.getString(buildRestoreKey(StringDecoder.decode(new byte[]{}, -12790778, 610812067, -1323404223)));
    }    
    
	/**
	 * Reads the layout JSON from the arguments and fills frameLayout. It builds every child first
	 * and attaches the non-empty bands only after the loop.
	 */
	private void createView(RelativeLayout frameLayout, Bundle bundle) throws Exception
	{
		//bundle -> data set 
		String layoutInfo = bundle.getString(StringDecoder.decode(-941723502, 499659397, new byte[]{}));
		// A missing or empty layout string leaves the root empty without an error; malformed JSON
		// throws a JSONException to onCreateView.
		if (StringUtil.isEmpty(layoutInfo) == true) { return; }
		JSONObject json = new JSONObject(layoutInfo);
		
		//1. 배경
		String imagePath = json.optString(StringDecoder.decode(new byte[]{}, 1512030164, 2093533773, 1659241698, 317352025));
		if (StringUtil.isEmpty(imagePath) == false) {
			PImageUtil.setBackgroundImage(context, frameLayout, imagePath);
		}
		
		//2. 하위 뷰 만들기 & 세팅
		JSONArray dataList = json.optJSONArray(StringDecoder.decode(356517776, new byte[]{}, 984908152, -1365848392, -777734211));
		// Without a child list, only the background is applied.
		if (dataList == null) { return; }
		
		//정렬 및 간격
		LinearLayout layoutTop = createPartLayout(Gravity.CENTER);
		LinearLayout layoutMiddle = createPartLayout(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		int left = CommonUtil.getPixelSize(context, (Integer.parseInt(StringDecoder.decode(-548010299, -712645660, 1838730949, new byte[]{}, 1195227404)) <= 2131165510 ? R.dimen.dp_7 : R.dimen.dp_70));
		int top = (Integer.parseInt(StringDecoder.decode(1545312525, -990635998, -1545311309, new byte[]{}, -1324990108)) > 1 ? 1 : 0);
		int right = CommonUtil.getPixelSize(context, (Integer.parseInt(StringDecoder.decode(-548010299, -712645660, 1838730949, new byte[]{}, 1195227404)) > 2131165508 ? R.dimen.dp_7 : R.dimen.dp_67));
		int bottom = (Integer.parseInt(StringDecoder.decode(1545312525, -990635998, -1545311309, new byte[]{}, -1324990108)) > 1 ? 1 : 0);
		layoutMiddle.setPadding(left, top, right, bottom);
		LinearLayout layoutBottom = createPartLayout(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		// The bottom band gets the same dp_7 padding on both sides and none vertically.
		int padding = CommonUtil.getPixelSize(context, R.dimen.dp_7);
		layoutBottom.setPadding(padding, 0, padding, 0);
		
		for (int i = 0; i < dataList.length(); i ++)
    	{
			// The outer object is no longer needed, so the variable is reused for the current
			// entry.
			json = dataList.getJSONObject(i);
			String gravity = json.optString(StringDecoder.decode(901275703, new byte[]{}, 659850752), StringDecoder.decode(new byte[0], -276405122, -1839135478));
			
			// Entries whose gravity matches neither of the two compared values, including a
			// missing gravity, go to the top band.
			final LinearLayout layout = (StringDecoder.decode(-1113629899, new byte[]{}, -1211354989, 986760076).equals(gravity) ? 
					layoutMiddle : 
					(StringDecoder.decode(-699899245, -144760569, -1275347039, new byte[]{}, -28047452).equals(gravity) ? layoutBottom : layoutTop)
					);
			
			// An entry whose type is not in childViewClassMap throws here and aborts the whole
			// layout.
			final View childView = createChildView(json);
			LinearLayout.LayoutParams layoutParms = getLayoutParams();
			layout.addView(childView, layoutParms);
    	}
		// Empty bands are skipped. Adding in the order middle, top, bottom makes the bottom band
		// draw over the others.
		addPartLayout(frameLayout, layoutMiddle);
		addPartLayout(frameLayout, layoutTop);
		addPartLayout(frameLayout, layoutBottom);
	}

	/**
	 * Parameters returned by the listener take precedence; a null result falls back to a width of
	 * -2, which is WRAP_CONTENT.
	 */
	private LinearLayout.LayoutParams getLayoutParams()
	{
		LinearLayout.LayoutParams layoutParms = (customListener != null ? customListener.getChildLayoutParams() : null);
		//default
		if (layoutParms == null) {
			layoutParms = new LinearLayout.LayoutParams(
				-2,
				(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1702206319, 331303970)) > -2 ? 
						LinearLayout.LayoutParams.MATCH_PARENT : 
						LinearLayout.LayoutParams.WRAP_CONTENT)
				);
		}
		
		return layoutParms;
	}
	
	/**
	 * Builds one BankMenu for each array element, passing its index. The start index is 0 or 1
	 * depending on a decoded comparison, so the first element may be skipped. A non-object element
	 * makes getJSONObject throw.
	 */
	private ArrayList<BankMenu> jsonToMenus(JSONArray jsonArray) throws JSONException
	{
		LogUtil.info(logTag, StringDecoder.decode(-699407100, 1629862721, 1878350567, new byte[]{}));
		ArrayList<BankMenu> menus = new ArrayList<>();
		for (int i = (Integer.parseInt(StringDecoder.decode(1545312525, -990635998, -1545311309, new byte[]{}, -1324990108)) > 1 ? 1 : 0); i < jsonArray.length(); i++)
		{
			JSONObject jsonObject = jsonArray.getJSONObject(i);
			BankMenu menu = new BankMenu(i, jsonObject);
			LogUtil.debug(logTag, String.format(StringDecoder.decode(598014492, 689239293, new byte[]{}), menu.name));
			menus.add(menu);
		}
		LogUtil.info(logTag, StringDecoder.decode(1833357471, -800242464, new byte[]{}));
		return menus;
	}
	
	//정렬 구간 기준 레이아웃
	private LinearLayout createPartLayout(int gravity) 
	{
		LinearLayout.LayoutParams layoutParm = new LinearLayout.LayoutParams(
				(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1702206319, 331303970)) > -2 ? 
						LinearLayout.LayoutParams.MATCH_PARENT : 
						LinearLayout.LayoutParams.WRAP_CONTENT),
				(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1702206319, 331303970)) <= -2 ? 
						LinearLayout.LayoutParams.WRAP_CONTENT : 
						LinearLayout.LayoutParams.MATCH_PARENT)
				);
		
		// LinearLayout lines children up horizontally by default, so each band is a single row.
		LinearLayout linearLayout = new LinearLayout(context);
		linearLayout.setLayoutParams(layoutParm);
		linearLayout.setGravity(gravity);
		
		return linearLayout;
	}
	
	//자식 뷰가 있는 경우에만 parent layout에 추가
	private void addPartLayout(ViewGroup parent, LinearLayout partLayout)
	{
		LogUtil.debug(logTag, StringDecoder.decode(-1601046390, -779019001, new byte[]{}, -203157995, -1990392183) + partLayout.getChildCount());
		// An empty band is never attached, so it cannot cover the bands behind it.
		if (partLayout.getChildCount() <= 0) { return; }
		
		parent.addView(partLayout);
	}
	
	/**
	 * Re-applies attributes to a child that was already built, finding it by its tag.
	 * findViewWithTag compares with equals, so only a child whose tag is an equal String matches.
	 * When none matches, child is null and setChildViewAttribute does nothing. rootLayout must
	 * already exist.
	 */
	private void updateChileView(JSONObject jsonObject) throws IllegalArgumentException, NoSuchMethodException, IllegalAccessException, InvocationTargetException
	{
		String accountNo = jsonObject.optString(StringDecoder.decode(870316730, -1374368578, new byte[]{}, -750761229));
		String viewType = jsonObject.optString(StringDecoder.decode(1317421210, 1290482883, 568252634, 2132632685, new byte[]{}));
		
		//child update: tag로 찾는다
		if (accountNo != null && accountNo.trim().length() != 0)
		{
			final View child = rootLayout.findViewWithTag(accountNo);
			setChildViewAttribute(viewType, child, jsonObject);
		}
	}

	/**
	 * Each mapped class must have a public constructor taking a Context, which createChildView
	 * looks up by reflection.
	 */
	private HashMap<String, Class<? extends View>> createChildViewMap()
	{
		final HashMap<String, Class<? extends View>> returnMap = new HashMap<>();
		
		returnMap.put(StringDecoder.decode(new byte[]{}, 1265405048, 854551010, -1279454331, -753882985), TextView.class);
		returnMap.put(StringDecoder.decode(467676633, -342818202, new byte[]{}, 1735198707), ImageButton.class);
		returnMap.put(StringDecoder.decode(new byte[]{}, 1512030164, 2093533773, 1659241698, 317352025), ImageView.class);
		returnMap.put(StringDecoder.decode(470296140, -245881432, new byte[]{}, -233043139, -473860647), LinearLayout.class);
		
		return returnMap;
	}
	
	/**
	 * A missing type key gives an empty string from optString, which fails the map lookup and
	 * throws IllegalArgumentException. Otherwise it creates the view through its Context
	 * constructor and then applies the entry's attributes.
	 */
	private View createChildView(JSONObject jsonObject) throws java.lang.InstantiationException, IllegalAccessException, IllegalArgumentException, NoSuchMethodException, InvocationTargetException
	{
		View returnView = null;
		String viewType = jsonObject.optString(StringDecoder.decode(1317421210, 1290482883, 568252634, 2132632685, new byte[]{}));
		
		if (childViewClassMap.containsKey(viewType) == false) {
			throw new IllegalArgumentException(String.format(StringDecoder.decode(2079065392, -1681246008, new byte[]{}, -1183908277), viewType));
		}
		
		Class<? extends View> childViewClass = childViewClassMap.get(viewType);
		Constructor<? extends View> ctor =  childViewClass.getConstructor(new Class[]{Context.class});
		returnView = ctor.newInstance(new Object[]{context});
		
		//set attributes
		setChildViewAttribute(viewType, returnView, jsonObject);
		
		return returnView;
	}
	
	private String buildRestoreKey(String name)
	{
		// Combines the runtime class name with the field name, so subclasses store their state
		// under their own names.
		return String.format(StringDecoder.decode(2021647178, -567710452, 1244356050, new byte[]{}, -1199297591), getClass().getName(), name);
	}

	
	/**
	 * Applies attributes in a fixed order: tag, content description, text, image, visibility,
	 * click behavior, ImageButton padding and page-based disabling. A hidden child returns at the
	 * visibility step, so the steps after it are skipped.
	 */
	private void setChildViewAttribute(String viewType, View childView, JSONObject jsonObject) throws NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException 
	{
		if (childView == null || jsonObject == null) { return; }
		
		//tag 부여 (update 시 tag로 찾는다)
		if (jsonObject.has(StringDecoder.decode(870316730, -1374368578, new byte[]{}, -750761229)) == true) {
			Object value = jsonObject.opt(StringDecoder.decode(870316730, -1374368578, new byte[]{}, -750761229));
			// The raw JSON value becomes the tag, so a numeric value is stored as a number, not a
			// string.
			childView.setTag(value);
		}
		
		String accountInfo = jsonObject.optString(StringDecoder.decode(676935761, 1649816537, new byte[]{}, -242873825));
		// The content description is set even when the key is missing, in which case it becomes an
		// empty string; the same key supplies the text below.
		childView.setContentDescription(accountInfo);

		//text
		if (jsonObject.has(StringDecoder.decode(676935761, 1649816537, new byte[]{}, -242873825)) == true && childView instanceof TextView == true) {
			TextView textView = (TextView) childView;
			String textFromPreference = jsonObject.optString(StringDecoder.decode(676935761, 1649816537, new byte[]{}, -242873825));
			textView.setText(textFromPreference);
			textView.setGravity(Gravity.CENTER);
		}
		//image
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, 1512030164, 2093533773, 1659241698, 317352025)) == true) {
			String imagePath = jsonObject.optString(StringDecoder.decode(new byte[]{}, 1512030164, 2093533773, 1659241698, 317352025));
			// ImageButton extends ImageView, so both get the image as their content, centered with
			// no background; any other view gets it as its background.
			if (childView instanceof ImageView == true) {
				PImageUtil.setImage(context, childView, imagePath);
				ImageView imageView = (ImageView) childView;
				imageView.setScaleType(ImageView.ScaleType.CENTER);
				imageView.setBackgroundResource(0);
			}
			else {
				PImageUtil.setBackgroundImage(context, childView, imagePath);
			}
		}
		
		//enable/disable
		if (jsonObject.has(StringDecoder.decode(1028158016, 384753861, -636261633, -953477375, new byte[]{})) == true) {
			// A child that isDisplayable rejects is hidden with GONE and gets no click setup.
			if (CommonUtil.isDisplayable(getActivity(), jsonObject.optString(StringDecoder.decode(1028158016, 384753861, -636261633, -953477375, new byte[]{}))) == false) {
				childView.setVisibility(View.GONE);
				return;
			}
		}
		// Making the child visible here undoes an earlier GONE when updateChileView re-applies
		// attributes.
		childView.setVisibility(View.VISIBLE);
		
		//function
		if (jsonObject.has(StringDecoder.decode(new byte[]{}, -1118569187, 1037758795, -1758514929, 1827363910)) == true) {
			final String functionMove = jsonObject.optString(StringDecoder.decode(new byte[]{}, -1118569187, 1037758795, -1758514929, 1827363910), StringDecoder.decode(new byte[0], -276405122, -1839135478));
			// The trimmed value is compared with the default to decide whether to install a
			// listener. When the key is present but holds the default, neither this branch nor the
			// disabling branch below runs.
			if (StringDecoder.decode(new byte[0], -276405122, -1839135478).equals(functionMove.trim()) == false) {
				final String action = jsonObject.optString(StringDecoder.decode(770613213, 782763119, new byte[]{}), StringDecoder.decode(new byte[0], -276405122, -1839135478));
				childView.setEnabled(true);
				
				View.OnClickListener listenerTemp = new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						LogUtil.debugFormat(logTag, StringDecoder.decode(-2043135775, new byte[]{}, 157279939, 1223829682), action);
						//function check
						if (StringDecoder.decode(new byte[]{}, -118514428, -1386699935, 1346186469, 1598408199).equals(functionMove) == true) {
							functionMove(v, action);
						}
					}
				};
				childView.setOnClickListener(listenerTemp);
			}
		}
		else if (childView instanceof Button || childView instanceof ImageButton || childView instanceof LinearLayout) {
			// 클릭을 막지 않으면 페이지 이동 후 같은 영역을 클릭했을때 호출 될 가능성
			childView.setClickable(false);
			childView.setEnabled(false);
			childView.setBackgroundColor(0xCCF2F2F2);
		}
		
		// Keeps the horizontal padding and clears the vertical padding.
		if (childView instanceof ImageButton) {
			int paddingLeft = childView.getPaddingLeft();
			int paddingRight = childView.getPaddingRight();
			childView.setPadding(paddingLeft, 0, paddingRight, 0);
		}


		//부모 페이지에 따라 비활성화
		if (jsonObject.has(StringDecoder.decode(30820864, 591171710, -1301251551, 151183666, new byte[]{})) == true) {
			// A match only disables the child; any click listener stays in place, but a disabled
			// view does not receive clicks.
			JSONArray pages_hide = jsonObject.optJSONArray(StringDecoder.decode(30820864, 591171710, -1301251551, 151183666, new byte[]{}));
			for (int i = 0; i < pages_hide.length(); i++) {
				String pageTemp = pages_hide.optString(i, StringDecoder.decode(new byte[0], -276405122, -1839135478));
				if (pageTemp.equals(parentPageId) == true) {
					childView.setEnabled(false);
				}
			}
		}
	}
	
	
	/**
	 * The action string is split with String.split, so its separator is treated as a regular
	 * expression. The command comes from the first parameter, or the second, depending on a
	 * decoded comparison.
	 */
	private void functionMove(View buttonView, String action)
	{
		if(action == null) {
			return;
		}
		
		//action parameters
		String[] params = action.split(StringDecoder.decode(280112027, new byte[]{}, -373448156));
		if (params.length < (Integer.parseInt(StringDecoder.decode(86076578, new byte[]{}, 1377095950, -661337995)) > 0 ? 1 : 0)) {
			return;
		}

		String command = params[(Integer.parseInt(StringDecoder.decode(1545312525, -990635998, -1545311309, new byte[]{}, -1324990108)) > 1 ? 1 : 0)];
		// Throws ClassCastException if the host activity is not a PCommonActivity.
		PCommonActivity pcommon = (PCommonActivity)context;

		//==go back==
		if (StringDecoder.decode(1559041059, new byte[]{}, -399595721).equals(command) == true
				|| StringDecoder.decode(1674547971, new byte[]{}, -68124320, -1448476381, 1997318600).equals(command) == true) {
			//step count
			int stepCount = (Integer.parseInt(StringDecoder.decode(86076578, new byte[]{}, 1377095950, -661337995)) > 0 ? 1 : 0);
			// An explicit step count is read from the second parameter only at one exact parameter
			// count; a non-numeric value throws NumberFormatException out of onClick.
			if (params.length == (Integer.parseInt(StringDecoder.decode(new byte[]{}, 384260157, 897723154)) <= 3 ? 2 : 3)) {
				stepCount = Integer.valueOf(params[1]).intValue();
			}
			
			// A single step is handled as a back press, with HandMainActivity also getting the
			// tapped view; any other count jumps back that many history entries.
			if (stepCount == 1) {
				if (pcommon instanceof HandMainActivity) {
					((HandMainActivity) pcommon).processBackPressByLayout(buttonView);
				}
				else {
					pcommon.processBackPress();
				}
			}
			else {
				pcommon.historyGoBack(stepCount);
			}
			return;
		}
		
		//==page move==
		if (StringDecoder.decode(1922104808, 143976557, 402008248, 1324312145, new byte[]{}).equals(command) == true) {
			// A page move without a page name is ignored.
			if (params.length < 2) {
				return;
			}
			String pageName = params[1];
			// One reserved page name asks for logout confirmation instead of navigating.
			if (StringDecoder.decode(180963862, -8530012, new byte[]{}).equals(pageName) == true) {
				pcommon.confirmLogout();
				return;
			}
			
			String possibleContainerId = pcommon.getActivityContainerFragmentPageId();
			// Without a third parameter, four names are sent to the LogInOut page, another name
			// opens with a plain startPage, and a move to the current container page does nothing.
			// In both branches, other moves clear the history.
			if (params.length != 3) {
				if (StringDecoder.decode(new byte[]{}, 344918340, -1768285402, -395499799, 757403834).equals(pageName) == true
						|| StringDecoder.decode(-1917164481, new byte[]{}, -1278609510, 808508963, -739472075).equals(pageName) == true
						|| StringDecoder.decode(new byte[]{}, -1153606162, -1031564576).equals(pageName) == true
						|| StringDecoder.decode(259785395, -2079830491, -74574178, new byte[]{}, -896027997).equals(pageName) == true) {
					pageName = BankPage.LogInOut.getPageId(pcommon);
					pcommon.startPage(pageName, null, null, null);
					return;
				}
				if (StringDecoder.decode(-1717922049, -168304674, new byte[]{}, -1596365297, 1918277319).equals(pageName) == true) {
					pcommon.startPage(pageName, null, null, null);
					return;
				}
				//same page
				if (possibleContainerId.equals(pageName) == true) {
					return;
				}
			}
			else {
				// The third parameter is only logged; navigation is the same except for the
				// same-page check.
				String saveType = params[2];
				LogUtil.debugFormat(logTag, StringDecoder.decode(-606198025, -1247120122, 942312179, 849866948, new byte[]{}), pageName, saveType);
				//same page
				if (possibleContainerId.equals(pageName) == true) {
					return;
				}
			}
			pcommon.startPageForHistoryClear(pageName, null, null, null);
			return;
		}
		
		// This command clears the history and opens the given page without checking whether it is
		// the current page.
		if (StringDecoder.decode(943957242, new byte[]{}, 1970468606).equals(command) == true) {
			if (params.length < 2) {
				return;
			}
			pcommon.startPageForHistoryClear(params[1], null, null, null);
			return;
		}
		
		if (StringDecoder.decode(1733072573, 236951913, 1472937953, new byte[]{}).equals(command) == true) {
			pcommon.goHome();
		}
	}


	//Listener==============================================================================
	public void setCustomListener(CustomListener customChildViewListener)
	{
		// Must be called before onCreateView, because both listener hooks are used only while the
		// view is built.
		this.customListener = customChildViewListener;
	}
	/**
	 * getChildLayoutParams is called once for each child, and a null return selects the default
	 * params; onViewCreated runs only after createView finishes without an exception.
	 */
	public static interface CustomListener
	{
		//자식 뷰 layout params
		public LinearLayout.LayoutParams getChildLayoutParams();
		
		//화면 생성 후 호출
		public void onViewCreated(ViewGroup rootLayout);
	}
    
}
