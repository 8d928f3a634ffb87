/*
 * Shows a list of accounts grouped under collapsible headers and, when the screen was opened for a
 * result, hands the tapped account back to the caller. addViewInScrollView inflates the screen,
 * wires the adapter, the close button and a size listener, then setInitDataByBundle reads a
 * for-result flag and a JSON array string from the fragment arguments. setViewData walks that
 * array, inserting a generated header object before the first entry of each new group name, and
 * appends every entry to ResultArrayAdapter. Tapping a header runs toggleGroup, which updates the
 * expanded flag on the header and its entries; tapping an entry runs processMoveToCallPage. Most
 * framework calls go through AppSuitLinker invoke handles, and keys, format strings and small
 * numbers come from StringDecoder calls.
 */
package com.solnoren.minibank.view.transfer;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.util.CommonUtil;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.view.ui.AdaptableLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker2;
import unnamed.AppSuitLinker3;
import unnamed.AppSuitLinker4;
import unnamed.StringDecoder;

public class AssignAcnInq extends TransferBaseFragment {
	
	// 넘길 데이터 키 값
	public static final String groupLabel = StringDecoder.decodeBytesTwelve(1823664743, 2108749270, 1870913175, -206540947, new byte[] {});
	/**
	 * Read from the arguments in setInitDataByBundle; when false, tapping an account entry does
	 * nothing.
	 */
	public boolean isForResult;

	public View rootView;
	/**
	 * The list container that draws ResultArrayAdapter's entries; the size listener and
	 * toggleGroup both work on it.
	 */
	public AdaptableLinearLayout listView;
	public ResultArrayAdapter resultAdapter;
	/**
	 * Adapter index of the header most recently tapped; written by toggleGroup before the refresh,
	 * so the size listener sees the new value when the list height changes. Starts at 0 before any
	 * tap.
	 */
	public int lastToggledPosition = 0;

	@Override
	public void onInitialize(Bundle bundle) {
		// Do Nothing
	}

	@Override
	public void createView(LinearLayout root) {
			
		addScrollView(root);
	}

    @Override
	public void addViewInScrollView(final ScrollView rootScrollView) {

    	// Any Throwable from the invoke calls below, checked or not, is rethrown unchanged by
    	// sneakyThrow instead of being wrapped.
    	try {
        // 최상위 뷰 가져옴
		int layoutId = Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {}, 1999365318, -713164500)) > 2131492987 ? 
			R.layout.facc_acn_inq_group : R.layout.facc_acn_inq;
		// The array size and each slot index below come from comparing parsed decoded numbers with
		// fixed thresholds; the slots end up holding the activity, the chosen layout id and a null
		// parent for viewInflate.
		Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThree(-136047940, 1750755090, new byte[] {})) <= 4 ? 3 : 4];
		inflateArgs[Integer.parseInt(StringDecoder.decodeBytesTen(-1833443180, -1285091802, new byte[] {}, 1792201519, 116201894)) > 1 ? 1 : 0] = activity;
		inflateArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(-2135344951, -1844636111, 1622009459, new byte[] {}, -2002890558)) > 0 ? 1 : 0] = layoutId;
		inflateArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(-838259151, 866237277, -1490568509, new byte[] {}, 2121016787)) <= 3 ? 2 : 3] = null;
		// Because the parent passed to viewInflate is null, the inflated root is not attached yet;
		// the addViewInScrollView call below attaches it with explicit layout params.
		rootView = (View) AppSuitLinker1.invoke(null, AppSuitLinker1.viewInflate, inflateArgs);
        
        // add the view
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
        Integer.parseInt(StringDecoder.decodeBytesTwelve(1589882830, -2022013877, -1504833316, -392687303, new byte[] {})) > -2 ? 
		ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Same pattern as the inflate arguments: size and indices are decoded, and the slots carry
		// the inflated root and its layout params for viewGroupAddView.
		Object[] addViewArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(-838259151, 866237277, -1490568509, new byte[] {}, 2121016787)) <= 1 ? 1 : 2];
		addViewArgs[Integer.parseInt(StringDecoder.decodeBytesTen(-1833443180, -1285091802, new byte[] {}, 1792201519, 116201894)) > 1 ? 1 : 0] = rootView;
		addViewArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(-2135344951, -1844636111, 1622009459, new byte[] {}, -2002890558)) > 0 ? 1 : 0] = lp;
		AppSuitLinker1.invoke(rootScrollView, AppSuitLinker1.viewGroupAddView, addViewArgs);
		
		// adapter
		int adapterResId = Integer.parseInt(StringDecoder.decodeBytesFive(-660905698, new byte[] {}, -276125656, -416708435)) > 2131492987 ? 
			R.layout.facc_acn_inq_item :R.layout.facc_acn_inq_group;
		// Starts with an empty backing list; setViewData fills it later, and entries are only ever
		// appended, so an entry's adapter position never changes after it is added.
		resultAdapter = new ResultArrayAdapter(activity, adapterResId, new ArrayList<JSONObject>());
		listView = (AdaptableLinearLayout) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[] {R.id.listview});
		// When the adapter stays empty, for example when there are no arguments or the JSON fails
		// to parse before its first entry, this no-result layout is shown.
		listView.setEmptyView(R.layout.view_inquiry_nothing_bottom_line);
		listView.setShowEmptyView(true);
		listView.setAdapter(resultAdapter);

		View closeButton = (View) AppSuitLinker1.invoke(rootView, AppSuitLinker1.viewFindViewById, new Object[] {R.id.btn_close});
		AppSuitLinker1.invoke(closeButton, AppSuitLinker1.viewSetOnClickListener, 
		new Object[] {new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// The close button goes back through the activity's own back handling instead of
				// returning a result.
				activity.processBackPress();
			}
		}});

		listView.setOnSizeChangeListener(new AdaptableLinearLayout.OnSizeChangeListener() {				
			@Override
			public void onSizeChanged(int w, int h, int oldw, int oldh) {
				// 크기가 바뀌면 마지막으로 토글한 항목에 접근성 이벤트 전송
				if (oldh != 0) {
					// Uses the index recorded by toggleGroup to find the child for the header just
					// tapped, so the accessibility announcement follows the header the user
					// touched.
					View selectedView = listView.getChildAt(lastToggledPosition);
					activity.performSendAccessibilityEvent(selectedView);
				}
			}
		});
		
	    // Runs last, after the adapter is attached to listView, so the entries that setViewData
	    // adds go straight into the visible list.
	    setInitDataByBundle();
    	} catch (Throwable throwable) { throw sneakyThrow(throwable); }
    }

	/** 초기 데이터 셋팅*/
	private void setInitDataByBundle() {
		try {
        // With no arguments the list stays empty and isForResult keeps its default of false.
        Bundle data = getArguments();
        if (data == null) return;

        Object[] forResultArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(-2135344951, -1844636111, 1622009459, new byte[] {}, -2002890558)) > 0 ? 1 : 0];
        forResultArgs[Integer.parseInt(StringDecoder.decodeBytesTen(-1833443180, -1285091802, new byte[] {}, 1792201519, 116201894)) > 1 ? 1 : 0] = 
	        StringDecoder.decodeBytesTwo(455451702, new byte[] {}, -252173170);
        // The key for the boolean is decoded separately from the JSON key; a missing key yields
        // the Bundle's default of false.
        this.isForResult = (boolean) AppSuitLinker1.invoke(data, AppSuitLinker1.bundleGetBoolean, forResultArgs);
        Object[] containsArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(-2135344951, -1844636111, 1622009459, new byte[] {}, -2002890558)) > 0 ? 1 : 0];
        containsArgs[Integer.parseInt(StringDecoder.decodeBytesTen(-1833443180, -1285091802, new byte[] {}, 1792201519, 116201894)) > 1 ? 1 : 0] = 
		        StringDecoder.decodeBytesTwelve(1823664743, 2108749270, 1870913175, -206540947, new byte[] {});
        // The JSON string is only read and parsed when its key is present, so a missing key leaves
        // the list empty instead of passing null to setViewData.
        boolean hasResult = (boolean) AppSuitLinker2.invoke(data, AppSuitLinker2.bundleContainsKey, containsArgs);
        if (hasResult) {
	        Object[] jsonArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(-2135344951, -1844636111, 1622009459, new byte[] {}, -2002890558)) > 0 ? 1 : 0];
	        jsonArgs[Integer.parseInt(StringDecoder.decodeBytesTen(-1833443180, -1285091802, new byte[] {}, 1792201519, 116201894)) > 1 ? 1 : 0] = 
	        		StringDecoder.decodeBytesTwelve(1823664743, 2108749270, 1870913175, -206540947, new byte[] {});
	        String jsonStr = (String) AppSuitLinker1.invoke(data, AppSuitLinker1.bundleGetString, jsonArgs);
	        setViewData(jsonStr);
        }
		} catch (Throwable throwable) { throw sneakyThrow(throwable); }
	}

	/** 데이터 맞추기 */
	private void setViewData(String json) {
		// Maps each group name to its generated header so a header is created only once per name,
		// even when entries of one group are not next to each other in the input.
		HashMap<String, JSONObject> groupDataMap = new HashMap<String, JSONObject>();
		
		try {

			// A malformed string throws right here and nothing is added; a failure later in the
			// loop keeps whatever entries were already added.
			JSONArray outData = new JSONArray(json);

			// The start index comes from a decoded comparison; each pass reads one entry object
			// from the array.
			for (int i = Integer.parseInt(StringDecoder.decodeBytesTen(-1833443180, -1285091802, new byte[] {}, 1792201519, 116201894)) > 1 ? 1 : 0; i < outData.length(); i++) {
				JSONObject data = outData.getJSONObject(i);
				
				// getString throws JSONException when an entry lacks the group-name key, which
				// ends the whole loop through the catch below.
				String groupName = data.getString(StringDecoder.decodeBytesTwo(-711731489, new byte[] {}, -193875650));
				if (!groupDataMap.containsKey(groupName)) {
					// 그룹화 데이터
					JSONObject groupData = createGroupData(groupName);
					groupDataMap.put(groupName, groupData);
					// The header is appended before the entry that introduced its group, so with
					// input groups A, B, A the adapter order is header A, A1, header B, B1, A2.
					resultAdapter.add(groupData);
				} 
				
				// data 추가
				data.put(StringDecoder.decodeBytesTwelve(471930343, -252017311, 1659389175, -1632283578, new byte[] {}), 
				Integer.parseInt(StringDecoder.decodeBytesTen(-1833443180, -1285091802, new byte[] {}, 1792201519, 116201894)) > 1);
				// Sets the entry's expanded flag under the same key toggleGroup later rewrites, so
				// entries start in the same state that createGroupData gives new headers.
				data.put(StringDecoder.decodeBytesSix(-1632692620, -1228372238, new byte[] {}, 1075844601), 
				Integer.parseInt(StringDecoder.decodeBytesEleven(-2135344951, -1844636111, 1622009459, new byte[] {}, -2002890558)) > 0);
				resultAdapter.add(data);
			}

		} catch (JSONException e) {
			// A parse failure is only logged; the screen stays up with the entries added so far,
			// or with the empty view.
			LogUtil.e(TAG, StringDecoder.decodeBytesThree(1885919561, -1041313632, new byte[] {}), e);
		}
	}

	/** 그룹 데이터 생성 */
	private JSONObject createGroupData(String name) throws JSONException {
		try {
		// Builds the header object that setViewData places before the first entry of each group;
		// it holds a group-indicator flag, the name and an expanded flag.
		JSONObject data = new JSONObject();
		Object[] groupArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(-838259151, 866237277, -1490568509, new byte[] {}, 2121016787)) > 3 ? 3 : 2];
		groupArgs[Integer.parseInt(StringDecoder.decodeBytesTen(-1833443180, -1285091802, new byte[] {}, 1792201519, 116201894)) > 1 ? 1 : 0] = 
		StringDecoder.decodeBytesTwelve(471930343, -252017311, 1659389175, -1632283578, new byte[] {});
		groupArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(-2135344951, -1844636111, 1622009459, new byte[] {}, -2002890558)) > 0 ? 1 : 0] = 
		Integer.parseInt(StringDecoder.decodeBytesEleven(-2135344951, -1844636111, 1622009459, new byte[] {
		84 }, -2002890558)) > 0;
		// Writes the header's group-indicator flag under the key that toggleGroup reads with
		// optBoolean to skip headers while updating entries.
		AppSuitLinker4.invoke(data, AppSuitLinker4.jsonObjectPutBoolean, groupArgs);
		Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(-838259151, 866237277, -1490568509, new byte[] {}, 2121016787)) > 3 ? 3 : 2];
		nameArgs[Integer.parseInt(StringDecoder.decodeBytesTen(-1833443180, -1285091802, new byte[] {}, 1792201519, 116201894)) > 1 ? 1 : 0] = 
		StringDecoder.decodeBytesFive(-238541417, new byte[] {}, 1799772027, 299926389);
		nameArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(-2135344951, -1844636111, 1622009459, new byte[] {}, -2002890558)) > 0 ? 1 : 0] = name;
		// Stores the group name under the key that toggleGroup reads back from the header and
		// compares with each entry's group-name field.
		AppSuitLinker3.invoke(data, AppSuitLinker3.jsonObjectPut, nameArgs);
		Object[] expandArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(-838259151, 866237277, -1490568509, new byte[] {}, 2121016787)) > 3 ? 3 : 2];
		expandArgs[Integer.parseInt(StringDecoder.decodeBytesTen(-1833443180, -1285091802, new byte[] {}, 1792201519, 116201894)) > 1 ? 1 : 0] = 
		StringDecoder.decodeBytesSix(-1632692620, -1228372238, new byte[] {}, 1075844601);
		expandArgs[1] = 
		Integer.parseInt(StringDecoder.decodeBytesEleven(-2135344951, -1844636111, 1622009459, new byte[] {}, -2002890558)) > 0;
		// The expanded flag goes under the same key setViewData uses for entries, so a header and
		// its entries begin in matching states.
		AppSuitLinker4.invoke(data, AppSuitLinker4.jsonObjectPutBoolean, expandArgs);
		return data;
		} catch (Throwable throwable) { throw sneakyThrow(throwable); }
	}

	/**
	 * 리스트 아이템 클릭시, 결과로 넘기고 페이지 종료
	 * @param position 해당 리스트 아이템 position값
	 */
	private void processMoveToCallPage(final int position) {

		// Outside for-result mode a tap on an entry is ignored and the page stays open.
		if (isForResult) {
			JSONObject data = resultAdapter.getItem(position);
			// Passes the tapped entry's whole JSON object, including the two flags setViewData
			// added, back with this page's key and closes the page.
			activity.finishPageForResult(getPageKey(), data);
		}
	}

	/**
	 * 그룹 클릭시, 그룹 안의 아이템 show/hidden 토글 하기
	 * @param position 해당 리스트 아이템 position값
	 */
	private void toggleGroup(int position) {
		// Recorded first, even if a JSON error follows, so the size listener announces this header
		// once the list height changes.
		lastToggledPosition = position;

		try {
			JSONObject group = resultAdapter.getItem(position);
			// optBoolean returns false when the key is absent, so a header without the flag counts
			// as collapsed.
			boolean isExpanded = group.optBoolean(StringDecoder.decodeBytesSix(-1632692620, -1228372238, new byte[] {}, 1075844601));
			String groupName= group.optString(StringDecoder.decodeBytesFive(-238541417, new byte[] {}, 1799772027, 299926389),
			StringDecoder.decodeBytesEleven(1227477047, 544638634, 2127633648, new byte[0], -953579842));
			// The new state is one of two decoded comparisons, chosen by the header's current
			// flag; the same value is then written to the header and to all of its entries.
			boolean toggled = !isExpanded ? Integer.parseInt(StringDecoder.decodeBytesEleven(-2135344951, -1844636111, 1622009459, new byte[] {}, -2002890558)) > 0 : 
				Integer.parseInt(StringDecoder.decodeBytesTen(-1833443180, -1285091802, new byte[] {}, 1792201519, 116201894)) > 1;
			group.put(StringDecoder.decodeBytesSix(-1632692620, -1228372238, new byte[] {}, 1075844601), toggled);

			// 디테일 아이템 show/hidden 토글링
			for (int i = Integer.parseInt(StringDecoder.decodeBytesTen(-1833443180, -1285091802, new byte[] {}, 1792201519, 116201894)) > 1 ? 1 : 0; i < resultAdapter.getCount(); i++) {
				JSONObject item = resultAdapter.getItem(i);
				// Headers are skipped by their group-indicator flag; an entry matches when its
				// group-name field equals this header's name, with both sides falling back to the
				// same decoded default when absent.
				if (!item.optBoolean(StringDecoder.decodeBytesTwelve(471930343, -252017311, 1659389175, -1632283578, new byte[] {})) &&
					groupName.equals(item.optString(StringDecoder.decodeBytesTwo(-711731489, new byte[] {}, -193875650),
				    StringDecoder.decodeBytesEleven(1227477047, 544638634, 2127633648, new byte[0], -953579842)))) { 
						item.put(StringDecoder.decodeBytesSix(-1632692620, -1228372238, new byte[] {}, 1075844601), toggled);
				}
			}
			// Redraws the list so getView reapplies the new flag: entries switch between VISIBLE
			// and GONE and the header swaps its icons, which changes the list height and triggers
			// the size listener.
			listView.performRefresh();
		} catch (JSONException e) {
			LogUtil.e(TAG, StringDecoder.decodeBytesThree(1885919561, -1041313632, new byte[] {}), e);
		}

	}

	// 체크 예외를 선언 없이 그대로 다시 던진다
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets the compiler infer a runtime exception type at each call site,
		// and the RuntimeException return type lets callers write throw sneakyThrow(...) so their
		// method visibly ends there.
		throw (T) thrown;
	}

	/** 조회 결과 내부 클래스 */
	public class ResultArrayAdapter extends ArrayAdapter<JSONObject> {
		/**
		 * The layout id passed here only reaches the ArrayAdapter superclass; getView below
		 * inflates its own layouts.
		 */
		public ResultArrayAdapter(Context context, int textViewResourceId, List<JSONObject> objects) {
			super(context, textViewResourceId, objects);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			try {
			final JSONObject item = getItem(position);
			Object[] expandArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {}, -1509146750, 207941652)) > 1 ? 2 : 1];
			expandArgs[Integer.parseInt(StringDecoder.decodeBytesNine(1169100527, new byte[] {}, -1891825912, -1464093884, 416470503)) > 1 ? 1 : 0] = 
			StringDecoder.decodeBytesFour(new byte[] {21, 28}, 471018634, -2112503806, -936483178);
			expandArgs[Integer.parseInt(StringDecoder.decodeBytesTwo(-943102493, new byte[] {}, 954890657)) > 0 ? 1 : 0] = 
			Integer.parseInt(StringDecoder.decodeBytesNine(1169100527, new byte[] {
			-7 }, -1891825912, -1464093884, 416470503)) > 1;
			// Reads the expanded flag with a decoded default, so an item without the key gets that
			// default.
			boolean isExpanded = (boolean) AppSuitLinker2.invoke(item, AppSuitLinker2.jsonObjectOptBooleanWithDefault, expandArgs);
			Object[] groupArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesTwo(-943102493, new byte[] {}, 954890657)) > 0 ? 1 : 0];
			groupArgs[Integer.parseInt(StringDecoder.decodeBytesNine(1169100527, new byte[] {}, -1891825912, -1464093884, 416470503)) > 1 ? 1 : 0] = 
			StringDecoder.decodeBytesTen(-2119854289, -602718675, new byte[] {}, -1082787779, 1208487676);
			// Reads the group flag with optBoolean, so an item without it is drawn as an entry.
			boolean isGroup = (boolean) AppSuitLinker3.invoke(item, AppSuitLinker3.jsonObjectOptBoolean, groupArgs);
			View view;

			if (isGroup) {
				// 그룹 레이아웃 처리

				int groupLayoutResId = Integer.parseInt(StringDecoder.decodeBytesOne(new byte[] {}, 800690308, -1483003347)) > 2131492988 ? 
				R.layout.facc_acn_inq_item : R.layout.facc_acn_inq_group;
				Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSeven(-1435885404, -265938241, -988715816, new byte[] {})) > 4 ? 4 : 3];
				inflateArgs[Integer.parseInt(StringDecoder.decodeBytesNine(1169100527, new byte[] {}, -1891825912, -1464093884, 416470503)) > 1 ? 1 : 0] = activity;
				inflateArgs[Integer.parseInt(StringDecoder.decodeBytesTwo(-943102493, new byte[] {}, 954890657)) > 0 ? 1 : 0] = groupLayoutResId;
				inflateArgs[2] = null;
				view = (View) AppSuitLinker1.invoke(null, AppSuitLinker1.viewInflate, inflateArgs);

				AppSuitLinker2.invoke(view, AppSuitLinker2.viewSetEnabled, new Object[] {true});
				// Header taps go to toggleGroup, which updates the flags and refreshes, so the
				// icons below are redrawn on the next getView call.
				AppSuitLinker1.invoke(view, AppSuitLinker1.viewSetOnClickListener, new Object[] {new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						
						toggleGroup(position);
					}
				}});

				String groupName = (String) AppSuitLinker1.invoke(item, AppSuitLinker1.jsonObjectOptString, new Object[] {
						StringDecoder.decodeBytesThree(-2073384521, -643083157, new byte[] {}),
						StringDecoder.decodeBytesThree(2128984010, -1023252291, new byte[0])});
				CommonUtil.setText(view, R.id.group_name, groupName);
				// The icon pair and the content description both follow the expanded flag, so what
				// is shown and what accessibility reads stay in step.
				if (isExpanded) {
					AppSuitLinker2.invoke((ImageView) AppSuitLinker1.invoke(view, AppSuitLinker1.viewFindViewById, new Object[] {R.id.img_icon}), 
							AppSuitLinker2.imageViewSetImageResource, new Object[] {R.drawable.bullet_on});
					// 그룹 내 보여지는 아이템들이 있을경우 (+) 사인을 (-) 사인으로 바꿔준다.
					AppSuitLinker2.invoke((ImageView) AppSuitLinker1.invoke(view, AppSuitLinker1.viewFindViewById, new Object[] {R.id.img_group_indicator}), 
							AppSuitLinker2.imageViewSetImageResource, new Object[] {R.drawable.toggle_minus});

					String desc = StringDecoder.decodeBytesTen(1810453262, 940670373, new byte[] {}, 1352624699, 539264087);
					// Fills the decoded format string with the group name via String.format, so
					// screen readers hear the name together with the expanded state.
					desc = (String) AppSuitLinker1.invoke(null, AppSuitLinker1.stringFormat, new Object[]{desc, new Object[] {
						(String) AppSuitLinker1.invoke(item, AppSuitLinker1.jsonObjectOptString, new Object[] {
						StringDecoder.decodeBytesThree(-2073384521, -643083157, new byte[] {}),
						StringDecoder.decodeBytesThree(2128984010, -1023252291, new byte[0])})}});

					AppSuitLinker2.invoke(view, AppSuitLinker2.viewSetContentDescription, new Object[] {desc});
				} else {
					AppSuitLinker2.invoke((ImageView) AppSuitLinker1.invoke(view, AppSuitLinker1.viewFindViewById, new Object[] {R.id.img_icon}), 
							AppSuitLinker2.imageViewSetImageResource, new Object[] {R.drawable.bullet_off});
					// 그룹 선택시 (-) 사인을 (+) 사인으로 바꿔준다.
					AppSuitLinker2.invoke((ImageView) AppSuitLinker1.invoke(view, AppSuitLinker1.viewFindViewById, new Object[] {R.id.img_group_indicator}), 
							AppSuitLinker2.imageViewSetImageResource, new Object[] {R.drawable.toggle_plus});

					// Collapsed headers use a different decoded format string but the same name
					// argument.
					String desc = StringDecoder.decodeBytesNine(475872727, new byte[] {}, -629981080, -849704594, -967003605);
					desc = (String) AppSuitLinker1.invoke(null, AppSuitLinker1.stringFormat, new Object[]{desc, new Object[] {
						(String) AppSuitLinker1.invoke(item, AppSuitLinker1.jsonObjectOptString, new Object[] {
						StringDecoder.decodeBytesThree(-2073384521, -643083157, new byte[] {}),
						StringDecoder.decodeBytesThree(2128984010, -1023252291, new byte[0])})}});

					AppSuitLinker2.invoke(view, AppSuitLinker2.viewSetContentDescription, new Object[] {desc});
				}

			} else {
				// 아이템 레이아웃 처리
				view = (View) AppSuitLinker1.invoke(null, AppSuitLinker1.viewInflate, 
						new Object[] {activity, R.layout.facc_acn_inq_item, null});
				AppSuitLinker2.invoke(view, AppSuitLinker2.viewSetEnabled, new Object[] {true});
				// Entry taps go to processMoveToCallPage, which acts only in for-result mode.
				AppSuitLinker1.invoke(view, AppSuitLinker1.viewSetOnClickListener, new Object[] {new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						
						processMoveToCallPage(position);
					}
				}});

				String accountAlias = (String) AppSuitLinker1.invoke(item, AppSuitLinker1.jsonObjectOptString, new Object[] {
						StringDecoder.decodeBytesSeven(-1138333989, 1470365867, -610293403, new byte[] {}), 
						StringDecoder.decodeBytesThree(2128984010, -1023252291, new byte[0])});
				CommonUtil.setText(view, R.id.text_accnt_nickname, accountAlias);
				// 계좌명
				String prodNm = (String) AppSuitLinker1.invoke(item, AppSuitLinker1.jsonObjectOptString, new Object[] {
					StringDecoder.decodeBytesSix(129084804, 2073032816, new byte[] {}, -169758319),
					StringDecoder.decodeBytesThree(2128984010, -1023252291, new byte[0])});
					CommonUtil.setText(view, R.id.text_accnt_name, prodNm);		
				// 계좌번호
				String account = (String) AppSuitLinker1.invoke(item, AppSuitLinker1.jsonObjectOptString, new Object[] {
						StringDecoder.decodeBytesTwo(-2022777120, new byte[] {}, -1846523925),
						StringDecoder.decodeBytesThree(2128984010, -1023252291, new byte[0])});
				CommonUtil.setText(view, R.id.text_accnt_num, account);
				// 은행명
				String bankName = (String) AppSuitLinker1.invoke(null, AppSuitLinker1.stringFormat, new Object[] {
						StringDecoder.decodeBytesNine(-63201257, new byte[] {}, -875489944, 1661741431, 765341495),
						new Object[] {(String) AppSuitLinker1.invoke(item, AppSuitLinker1.jsonObjectOptString, new Object[] {
								StringDecoder.decodeBytesEleven(407401546, -109603005, 1860468792, new byte[] {}, 1320180244),
								StringDecoder.decodeBytesThree(2128984010, -1023252291, new byte[0])})}});				
				CommonUtil.setText(view, R.id.text_bank_name, bankName);

				// 그룹이 펼쳐져 있을 때만 아이템을 보여준다.
				if (isExpanded) {
					AppSuitLinker1.invoke(view, AppSuitLinker1.viewSetVisibility, new Object[] {View.VISIBLE});
				} else {
					AppSuitLinker1.invoke(view, AppSuitLinker1.viewSetVisibility, new Object[] {View.GONE});
				}
			}

			// 마지막 아이템 바텀라인 안보이게
			if (position == getCount() - 1) {
				AppSuitLinker1.invoke((View) AppSuitLinker1.invoke(view, AppSuitLinker1.viewFindViewById, new Object[] {R.id.bottom_line}), 
						AppSuitLinker1.viewSetVisibility, new Object[] {View.GONE});
			} else {
				AppSuitLinker1.invoke((View) AppSuitLinker1.invoke(view, AppSuitLinker1.viewFindViewById, new Object[] {R.id.bottom_line}), 
						AppSuitLinker1.viewSetVisibility, new Object[] {View.VISIBLE});
			}
			
			return view;
			} catch (Throwable throwable) { throw sneakyThrow(throwable); }
		}

		// 체크 예외를 선언 없이 그대로 다시 던진다
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
