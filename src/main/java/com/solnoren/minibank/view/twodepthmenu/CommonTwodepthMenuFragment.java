/*
 * Shows a two-level bank menu as an expandable list inside a ScrollView and sends taps on its
 * items to pages of the host activity. When the view is created, the host's menu list is filtered
 * by menu permission into a group list and a child list that run in parallel, and both feed the
 * adapter. The list's height is then worked out by hand so it lays out fully inside the
 * ScrollView, and it is worked out again on each group click. Group taps with no children and
 * every child tap start pages, some with parameter bundles. Two call buttons check a runtime
 * permission before sending a call intent. Later callbacks handle delivered bundles and permission
 * results, and one path saves a notice date to shared preferences.
 */
package com.solnoren.minibank.view.twodepthmenu;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.application.PApplication;
import com.solnoren.minibank.base.util.CommonUtil;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.util.NetDataParseUtil;
import com.solnoren.minibank.base.util.PJsonUtil;
import com.solnoren.minibank.base.util.permission.RuntimePermissionUtil;
import com.solnoren.minibank.base.view.PNativeFragmentBase;
import com.solnoren.minibank.model.BankMenu;
import com.solnoren.minibank.util.PermissionUtil;
import com.solnoren.minibank.util.SsoManager;
import com.solnoren.minibank.view.HandMainActivity;
import com.solnoren.minibank.view.adapter.CommonTwodepthMenuAdapter;
import com.solnoren.minibank.view.ui.BizAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Registers itself as the list's group and child click listener, so both kinds of tap arrive at
 * the overrides below.
 */
public class CommonTwodepthMenuFragment extends PNativeFragmentBase implements ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener, View.OnClickListener {

    /**
     * Created in onCreateView from the filtered lists; onGroupClick uses it to count a group's
     * children.
     */
    public CommonTwodepthMenuAdapter adapter;
    // 1 이면 첫 번째 그룹을 펼친 상태로 보여준다
    public int expandMode = 0;

    /**
     * 메뉴 리스트
     */
    public ArrayList<BankMenu> menus;

    /**
     * 2 depth 메뉴
     */
    public ArrayList<ArrayList<BankMenu>> childMenus;
    /**
     * Holds the last URL cut out of a screen id in onGroupClick, from the marker onward.
     */
    public String mobileWebUrl;
    /**
     * Scratch list that getMenuListData rebuilds for each kept group before appending it to
     * childMenus.
     */
    public ArrayList<BankMenu> currentChildMenus;
    public ExpandableListView expandableListView;

    /**
     * 그룹 클릭 후 스크롤 처리에 사용하는 ScrollView
     */
    public ScrollView scrollView;

    /**
     * Order matters here: saved state is restored first, then the menus are loaded, then the
     * adapter is bound, and only after that is the list height computed, because the height step
     * reads the adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        restoreInstanceState(savedInstanceState);

        // The layout resource is chosen by comparing a number parsed from a decoded string; a
        // decoded value that is not numeric makes parseInt throw NumberFormatException.
        int resourceId = Integer.parseInt(StringDecoder.decode(-1042791118, 1740280181, new byte[]{}, -1690291752)) <= 2131492961
                ? R.layout.common_two_depth_menu : R.layout.common_two_depth_menu_child_row;
        // The attach-to-root flag is also taken from a parsed decoded value.
        View root = inflater.inflate(resourceId, container,
                Integer.parseInt(StringDecoder.decode(new byte[]{}, -320184624, 897384028)) > 1);
        scrollView = (ScrollView) root.findViewById(Integer.parseInt(StringDecoder.decode(1000961833, -1053054424, new byte[]{}, 474075397)) > 2131297977
                ? R.id.scrollview : R.id.scrollable);

        // The arguments are read without a null check, so the fragment must be created with an
        // arguments Bundle or the containsKey call fails.
        Bundle receivedBundle = getArguments();

        if (receivedBundle.containsKey(StringDecoder.decode(2013681566, 955951056, -1515730842, new byte[]{}))) {
            expandMode = receivedBundle.getInt(StringDecoder.decode(2013681566, 955951056, -1515730842, new byte[]{}));
        }

        // Both lists are created fresh on each view creation, so recreating the view rebuilds the
        // menu instead of appending to the old one.
        menus = new ArrayList<>();
        childMenus = new ArrayList<>();

        // 1 뎁스에 해당하는 메뉴 리스트를 가져 온다.
        getMenuListData();

        expandableListView = (ExpandableListView) root.findViewById(R.id.expandableListView);

        // 최신공지 선택 날짜 저장하기 위해서...
        if (receivedBundle.containsKey(StringDecoder.decode(170767003, -1230190593, new byte[]{}))) {
            // choiceDate is read before the adapter is built because the adapter receives it in
            // its constructor.
            choiceDate = receivedBundle.getString(StringDecoder.decode(170767003, -1230190593, new byte[]{}));
        }

        adapter = new CommonTwodepthMenuAdapter(getActivity(), menus, childMenus, choiceDate);
        expandableListView.setAdapter(adapter);

        // 펼침이 필요한 경우에는 0 번째 건을 열어 주면 됨
        if (1 == expandMode) {
            // Group 0 is expanded before the height is measured, so the measurement below already
            // counts its children.
            expandableListView.expandGroup(0);
        }

        // The value -1 matches no group index, so only groups that are already expanded have their
        // children counted.
        setExpandableListViewHeight(expandableListView, -1);

        expandableListView.setOnGroupClickListener(this);
        expandableListView.setOnChildClickListener(this);

        LinearLayout layout_cs = (LinearLayout) root.findViewById(R.id.layout_cs);

        // 특정 메뉴 번호인 경우에만 layout_cs 영역을 보여준다
        if (null != getTwoDepthMenuNumber() && true == getTwoDepthMenuNumber().equals(StringDecoder.decode(new byte[]{}, 1958978003, -1812396411))) {
            // The menu number comes from getTwoDepthMenuNumber, which can be null; the null check
            // before equals guards that case.
            layout_cs.setVisibility(View.VISIBLE);
        }

        ImageView domestic_call = (ImageView) root.findViewById(R.id.layout_domestic_call);
        domestic_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 체크해야되는 권한 처리
                String[] permissionList = new String[Integer.parseInt(StringDecoder.decode(-863905757, 777370496, new byte[]{})) > 0 ? 1 : 0];
                // Both the array length (1 or 0) and the slot written (1 or 0) come from parsed
                // decoded values.
                permissionList[Integer.parseInt(StringDecoder.decode(-1141106569, -929047854, 1024457336, new byte[]{})) > 1 ? 1 : 0]
                        = StringDecoder.decode(-1208004604, 75685929, new byte[]{});

                PermissionUtil permissionUtil = new PermissionUtil(getHostActivity(), permissionList);
                // The call is placed only when checkPermissions returns true; otherwise nothing
                // happens here and any permission result arrives in onRequestPermissionsResult.
                if (true == permissionUtil.checkPermissions(getClass().getSimpleName(), null, null, null)) {
                    // 국내콜 처리
                    setActionCall(StringDecoder.decode(465652496, -750036193, -945566869, new byte[]{}, 1866745943));
                }
            }
        });

        ImageView international_call = (ImageView) root.findViewById(R.id.layout_international_call);
        international_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 체크해야되는 권한 처리
                String[] permissionList = new String[Integer.parseInt(StringDecoder.decode(857728142, 802549452, -1289693343, new byte[]{})) > 0 ? 1 : 0];
                permissionList[Integer.parseInt(StringDecoder.decode(-2024780028, -693974337, 675672712, 762787631, new byte[]{})) > 1 ? 1 : 0]
                        = StringDecoder.decode(new byte[]{}, -237197097, -1357227277);

                PermissionUtil permissionUtil = new PermissionUtil(getHostActivity(), permissionList);
                // Same flow as the domestic button, except the number comes from a string resource
                // chosen by a parsed decoded value.
                if (true == permissionUtil.checkPermissions(getClass().getSimpleName(), null, null, null)) {
                    // 해외콜 처리
                    setActionCall(CommonTwodepthMenuFragment.this.getString(
                            Integer.parseInt(StringDecoder.decode(-1115281720, new byte[]{}, -836784981, 546242746, -420862653)) > 2131689918
                                    ? R.string.center_phone_call : R.string.catch__notification_title));
                }
            }
        });

        return root;
    }


    /**
     * Handles a bundle pushed to this fragment after it is shown. A null bundle, or one without
     * the expected key, does nothing.
     */
    @Override
    public void onBundleReceived(Bundle bundle) {
        if (null == bundle) {
            return;
        }

        if (true == bundle.containsKey(StringDecoder.decode(635445268, 1260089389, new byte[]{}, -1874898836, -1858695466))) {
            // The response JSON is read from shared state on the PApplication object, not from the
            // bundle; the bundle key only acts as the trigger.
            PApplication application = (PApplication) getActivity().getApplicationContext();
            JSONObject dataJson = application.getResponse();
            LogUtil.debug(logTag, StringDecoder.decode(-807040925, -713436054, 1736657084, new byte[]{}) + dataJson);

            try {
                JSONObject resJson = PJsonUtil.getJSONObject(dataJson, StringDecoder.decode(574527155, new byte[]{}, 1305876964));
                // The page is opened only when the nested response object has the first key. The
                // other four values are read without a has() check.
                if (true == resJson.has(StringDecoder.decode(1387310228, new byte[]{}, -2117204902, 1649270332))) {
                    String firstValue = PJsonUtil.getString(resJson, StringDecoder.decode(1387310228, new byte[]{}, -2117204902, 1649270332));
                    String secondValue = PJsonUtil.getString(resJson, StringDecoder.decode(-1477299192, 1904896645, new byte[]{}, 1039992565));
                    String thirdValue = PJsonUtil.getString(resJson, StringDecoder.decode(-1029859447, 1421099718, 1792921218, new byte[]{}));
                    String fourthValue = PJsonUtil.getString(resJson, StringDecoder.decode(-1729023084, -377300501, new byte[]{}, 2129831416, 259701896));
                    String fifthValue = PJsonUtil.getString(resJson, StringDecoder.decode(new byte[]{}, 106081845, 707699255, -311860901));

                    // 화면 전환
                    Bundle pageParam = new Bundle();
                    // The five values are copied under the same keys they were read from, so the
                    // target page sees the response fields unchanged.
                    pageParam.putString(StringDecoder.decode(1387310228, new byte[]{}, -2117204902, 1649270332), firstValue);
                    pageParam.putString(StringDecoder.decode(-1477299192, 1904896645, new byte[]{}, 1039992565), secondValue);
                    pageParam.putString(StringDecoder.decode(-1029859447, 1421099718, 1792921218, new byte[]{}), thirdValue);
                    pageParam.putString(StringDecoder.decode(-1729023084, -377300501, new byte[]{}, 2129831416, 259701896), fourthValue);
                    pageParam.putString(StringDecoder.decode(new byte[]{}, 106081845, 707699255, -311860901), fifthValue);

                    getHostActivity().startPage(StringDecoder.decode(29013320, -1632584686, 1051332446, 1114231915, new byte[]{}), null, null, pageParam);
                }
            } catch (JSONException e) {
                // A malformed response is only logged; no page is opened.
                LogUtil.error(logTag, e.getMessage(), e);
            }
        }
    }

    /**
     * 2 depth 가 있는 경우의 메뉴 펼침 조저을 위한 처리
     */
    private void setExpandableListViewHeight(ExpandableListView listView, int group) {
        // Works out the full pixel height of the list so the ExpandableListView inside the
        // ScrollView shows every row instead of scrolling on its own. group is the group being
        // clicked, and its expanded state is treated as already flipped. Without an adapter the
        // height is left as it is.
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        if (null == listAdapter) {
            return;
        }

        int listviewMaxWidth = listView.getMeasuredWidth();
        // The starting height (1 or 0) and the measure-spec mode come from parsed decoded values.
        int totalHeight = Integer.parseInt(StringDecoder.decode(new byte[]{}, -320184624, 897384028)) > 1 ? 1 : 0;
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listviewMaxWidth,
                Integer.parseInt(StringDecoder.decode(new byte[]{}, -320184624, 897384028)) > 1 ? 1 : 0);

        View groupItem = null;

        // The starting index comes from the same parsed value, so group 0 is measured only when
        // that value gives 0.
        for (int i = Integer.parseInt(StringDecoder.decode(new byte[]{}, -320184624, 897384028)) > 1 ? 1 : 0; i < listAdapter.getGroupCount(); i++) {
            // Passing the previous groupItem back as the convertView lets the adapter reuse one
            // view to measure every group.
            groupItem = listAdapter.getGroupView(i, Integer.parseInt(StringDecoder.decode(new byte[]{}, -320184624, 897384028)) > 1, groupItem, listView);
            if (0 == i) {
                // Only the first measured row gets explicit layout params; reused views keep them
                // on later passes.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                groupItem.setLayoutParams(params);
            }
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

            totalHeight += groupItem.getMeasuredHeight();

            // Predicts the state after the click. A group counts if it is expanded and not the
            // clicked one, or collapsed and the clicked one. Example: groups 0 to 2 with group 1
            // expanded, and a click on group 1: group 1 is about to collapse, so its children are
            // skipped. A click on group 2 counts both group 1 and group 2.
            if (listView.isGroupExpanded(i) && i != group
                    || false == listView.isGroupExpanded(i) && i == group) {
                View childItem = null;
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    childItem = listAdapter.getChildView(i, j, false, childItem, listView);
                    // Children are measured with a zero-height layout param and unspecified specs,
                    // so their natural content height is used.
                    ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(desiredWidth, 0);
                    childItem.setLayoutParams(params1);
                    childItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    totalHeight += childItem.getMeasuredHeight();
                }
            }
        }

        ViewGroup.LayoutParams params2 = listView.getLayoutParams();

        // One divider is added between each pair of groups. Three groups add two divider heights;
        // child dividers are not counted.
        int height = totalHeight + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));

        params2.height = height;

        listView.setLayoutParams(params2);
        // requestLayout makes the new height take effect on the next layout pass.
        listView.requestLayout();
    }

    /**
     * Builds an intent whose action and URI prefix come from decoded strings, appends the number
     * to the URI and starts it.
     */
    private void setActionCall(String number) {
        String actionString = StringDecoder.decode(1848523550, -1151336314, new byte[]{}, 1981044906);
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, -430324837, 2102006203, -1321561686, -239065980) + number);
        Intent intent = new Intent(actionString, uri);
        startActivity(intent);
    }

    /**
     * Fills menus and childMenus from the host menu list. A group is kept only if its auth code is
     * enabled and its screen id differs from one decoded value. Every kept group gets exactly one
     * child list, possibly empty, so the two lists stay the same size and index-aligned, which the
     * adapter and onChildClick depend on.
     */
    private void getMenuListData() {
        ArrayList<BankMenu> menuList = getMenus();
        if (null == menuList) {
            // A null host menu list leaves both lists empty, so the adapter shows no groups.
            return;
        }
        // The starting index comes from a parsed decoded value.
        int menuCnt = menuList.size();
        // 시작 인덱스는 복호화된 값에 따라 정해진다
        for (int i = Integer.parseInt(StringDecoder.decode(new byte[]{}, -320184624, 897384028)) > 1 ? 1 : 0; i < menuCnt; i++) {
            BankMenu bankMenu = menuList.get(i);
            if (false == CommonUtil.isMenuEnabled(getActivity(), bankMenu.authCode)) {
                continue;
            }

            if (false == StringDecoder.decode(new byte[]{}, -1229734083, -793711485, 1351015017, -1794084304).equals(bankMenu.screenId)) {
                menus.add(bankMenu);

                ArrayList<BankMenu> sub_depthList = bankMenu.subMenus;
                // A new list is made for each kept group so that child lists are never shared
                // between groups.
                currentChildMenus = new ArrayList<>();

                // 2depth 메뉴가 있는 경우에는 접근 권한이 되는 메뉴만 처리해 준다.
                if (null != sub_depthList) {
                    // The child loop starts from the same parsed decoded index as the group loop.
                    for (int j = Integer.parseInt(StringDecoder.decode(new byte[]{}, -320184624, 897384028)) > 1 ? 1 : 0; j < sub_depthList.size(); j++) {
                        BankMenu subMenu = sub_depthList.get(j);
                        if (false == CommonUtil.isMenuEnabled(getActivity(), subMenu.authCode)) {
                            continue;
                        }
                        currentChildMenus.add(subMenu);
                    }
                    childMenus.add(currentChildMenus);
                } else {
                    // 2depth 메뉴가 없는 경우에도 빈 목록을 추가해 그룹 수와 맞춘다.
                    childMenus.add(currentChildMenus);
                }
            }
        }
    }



    /**
     * Returns the base class's menu number unchanged; it can be null, and the caller in
     * onCreateView checks for that.
     */
    public String getTwoDepthMenuNumber() {
        String menuNum = getMenuNumber();
        return menuNum;
    }

    /**
     * <pre>
     *
     * 메뉴 List를 구한다.
     * </pre>
     */
    public ArrayList<BankMenu> getMenus() {
        // Casts the activity to HandMainActivity, so the fragment may only be hosted by that
        // activity; another host causes a ClassCastException.
        ArrayList<BankMenu> menuList = ((HandMainActivity) getActivity()).getMenus(getMenuNumber());
        return menuList;
    }

    /**
     * <pre>
     *
     * 최신공지 선택 날짜 정보 처리를 위한 데이터 변수
     * </pre>
     * */
    public String choiceDate;

    /**
     * Returns false so that ExpandableListView still toggles the group itself. The height above is
     * therefore computed for the state after the toggle, as set up in setExpandableListViewHeight.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // 그룹 펼침 상태에 맞게 리스트 높이를 다시 계산
        setExpandableListViewHeight(parent, groupPosition);

        Handler handler = new Handler();
        // The 50 ms delay gives the toggle and the new height time to lay out before the
        // ScrollView scrolls to y = 130; the x position comes from a parsed decoded value.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 높이 변경 후 스크롤 위치 조정
                scrollView.smoothScrollTo(Integer.parseInt(StringDecoder.decode(920829899, new byte[]{}, -765958830, 1140599566, 704534816)) > 1 ? 1 : 0, 130);
            }
        }, 50L);

        // Only groups without children navigate; groups with children just expand or collapse.
        if (0 == adapter.getChildrenCount(groupPosition)) {
            // 메뉴 클릭시 해당메뉴로 이동이 처리되도록...
            BankMenu bankMenu = menus.get(groupPosition);

            String screenId = bankMenu.screenId;
            // This screen is opened through updatePage with a request bundle that carries two
            // fixed values, the app version name and the device model. The version name uses the
            // same key as the first value in onBundleReceived.
            if (true == screenId.equals(StringDecoder.decode(29013320, -1632584686, 1051332446, 1114231915, new byte[]{}))) {
                Bundle param = new Bundle();
                param.putString(StringDecoder.decode(-320599735, -1425444308, 1685294017, new byte[]{}, 893982307),
                        StringDecoder.decode(-558516846, -1109066851, new byte[]{}, 993583908, 500216418));
                param.putString(StringDecoder.decode(new byte[]{}, 75120952, 6323914, 118302228, 1222016258),
                        StringDecoder.decode(-610265725, new byte[]{}, -838662002, 1407212548, 1842246941));
                param.putString(StringDecoder.decode(1387310228, new byte[]{}, -2117204902, 1649270332),
                        getHostActivity().getVersionName());
                param.putString(StringDecoder.decode(-1246784332, 778347959, 1948155273, new byte[]{}, 29435769), Build.MODEL);

                getHostActivity().updatePage(StringDecoder.decode(new byte[]{}, 882726713, 666734395, -301760356, -1328956812),
                        StringDecoder.decode(-539663156, -1308572718, new byte[]{}, -823264898),
                        NetDataParseUtil.convertBundle(param), null);
            } else if (true == screenId.contains(StringDecoder.decode(328887312, new byte[]{}, -1231901087))) {
                // 모바일웹 연결
                int startIndex = screenId.indexOf(StringDecoder.decode(1185194116, new byte[]{}, -200731768, 1284370129, -450828754)) + 5;
                // The URL is cut from five characters after the start of the marker to the end of
                // the string. Example: a marker found at index 3 gives a substring from index 8.
                // If indexOf finds nothing it returns -1, so the cut starts at index 4.
                int endIndex = screenId.length();
                mobileWebUrl = screenId.substring(startIndex, endIndex);
                // The same confirmation string resource is passed for both text arguments.
                SsoManager.getInstance(getHostActivity()).openWebPage(StringDecoder.decode(-1490214921, 1031048434, -635158082, 2062393374, new byte[]{}),
                        1, mobileWebUrl, getString(R.string.alert_confirm_go_mobileweb), getString(R.string.alert_confirm_go_mobileweb));
            } else {
                if (true == screenId.equals(StringDecoder.decode(new byte[]{}, 1486376483, -1302550241, 310635627, -1250483132))) {
                    // The chosen notice date is saved before the page starts, only for this one
                    // screen id.
                    newNewsDataWrite(choiceDate);
                }
                getHostActivity().startPage(screenId, null, null, null);
            }
        }

        return false;
    }

    /**
     * Children are read from childMenus using the group position, which relies on the alignment
     * kept by getMenuListData. Every path starts a page and returns false.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // 자식(2depth) 클릭시에는 해당 페이지로 이동이 처리되어야 한다.
        BankMenu bankMenu = childMenus.get(groupPosition).get(childPosition);

        String screenId = bankMenu.screenId;
        Bundle bundle;
        // Two known screen ids each get a bundle that puts a different fixed value under the same
        // key.
        if (true == screenId.equals(StringDecoder.decode(-286049654, new byte[]{}, -644809705, -730802015))) {
            bundle = new Bundle();
            bundle.putString(StringDecoder.decode(-354737641, 576683461, -1758531877, new byte[]{}),
                    StringDecoder.decode(1538740338, new byte[]{}, -269738423, 1440764520, -1416176942));
        } else if (true == screenId.equals(StringDecoder.decode(new byte[]{}, -625143413, -1214025546, 266838026))) {
            bundle = new Bundle();
            bundle.putString(StringDecoder.decode(-354737641, 576683461, -1758531877, new byte[]{}),
                    StringDecoder.decode(-1037122127, new byte[]{}, 1985009536, -2027865246));
        } else {
            // Any other screen id, apart from one more known id, starts with no parameters and
            // returns early.
            if (false == screenId.equals(StringDecoder.decode(-1892277123, new byte[]{}, -769596317, 101623165, -2080627756))) {
                getHostActivity().startPage(screenId, null, null, null);
                return false;
            }
            // The third known id also gets a bundle with that same key and its own fixed value.
            bundle = new Bundle();
            bundle.putString(StringDecoder.decode(-354737641, 576683461, -1758531877, new byte[]{}),
                    StringDecoder.decode(-1253811791, new byte[]{}, 1330614186));
        }

        getHostActivity().startPage(screenId, null, null, bundle);

        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
        // an interrupted request delivers empty arrays: it is a cancellation
        if (0 == grantResults.length) return;
        // Only the first permission and its first grant result are logged and used; the rest of
        // the arrays are ignored.
        LogUtil.debug(logTag, StringDecoder.decode(-479293036, 1729157735, -1002211341, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, 606885389, 2038781827, 183711094, -68493363)
                + permissions[Integer.parseInt(StringDecoder.decode(new byte[]{}, -320184624, 897384028)) > 1 ? 1 : 0]
                + StringDecoder.decode(-807794582, 425164776, new byte[]{}, 201620974) + grantResults[0]
                + StringDecoder.decode(new byte[]{}, -1969952931, 1232293938));

        // Parameters cached under a decoded key by the permission helper; a denial is acted on
        // only when this cache is present.
        HashMap<String, Object> map = RuntimePermissionUtil.getCachedParams(StringDecoder.decode(1154852675, new byte[]{}, 268899342));

        LogUtil.debug(logTag, StringDecoder.decode(new byte[]{}, 780528243, -1159550717) + map);

        // A granted result, or no cached parameters, ends the method without a dialog.
        if (null != map && PackageManager.PERMISSION_GRANTED != grantResults[0]) {
            // Both branches show the same confirm dialog. Whether a rationale should be shown only
            // changes the extra debug log line.
            if (true == RuntimePermissionUtil.shouldShowRationale(getHostActivity(), permissions)) {
                LogUtil.debug(logTag, StringDecoder.decode(1028493543, new byte[]{}, -1851338387, -1036563188));

                getHostActivity().showConfirmDialog(getHostActivity().getString(R.string.permission_deny) + StringDecoder.decode(-1956275381, 624758600, new byte[]{}, 696105217) + getHostActivity().getString(R.string.permission_setting), null, getHostActivity().getString(R.string.access_accept), getHostActivity().getString(R.string.close), new BizAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog) {
                        // The accept button opens the app's settings screen so the user can grant
                        // the permission there.
                        getHostActivity().goAppSetting();
                        dialog.dismiss();
                    }
                }, new BizAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog) {
                        // The close button goes back in the host's page history.
                        getHostActivity().historyGoBack();
                        dialog.dismiss();
                    }
                }, false);
            } else {
                getHostActivity().showConfirmDialog(getHostActivity().getString(R.string.permission_deny) + StringDecoder.decode(-1956275381, 624758600, new byte[]{}, 696105217) + getHostActivity().getString(R.string.permission_setting), null, getHostActivity().getString(R.string.access_accept), getHostActivity().getString(R.string.close), new BizAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog) {
                        getHostActivity().goAppSetting();
                        dialog.dismiss();
                    }
                }, new BizAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog) {
                        getHostActivity().historyGoBack();
                        dialog.dismiss();
                    }
                }, false);
            }
        }
            } catch (Throwable thrown) {
            // the permission cache and rationale calls declare Throwable
            throw CommonTwodepthMenuFragment.<RuntimeException>rethrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable without wrapping it. At the call site T is inferred as
     * RuntimeException, so the compiler needs no throws clause, while the object thrown at run
     * time is still the original one, with its own type.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Saves the given notice date to the default shared preferences under a decoded key, for later
     * reads elsewhere.
     */
    private void newNewsDataWrite(String newsDate) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(StringDecoder.decode(-1342830026, -340267059, new byte[]{}, 329837810), newsDate); // key, value를 이용하여 저장하는 형태
        // commit writes synchronously on the calling thread, here the UI thread, and returns
        // whether the write succeeded; the result is not checked.
        editor.commit();
    }

    @Override
    public void onClick(View v) {

    }
}
