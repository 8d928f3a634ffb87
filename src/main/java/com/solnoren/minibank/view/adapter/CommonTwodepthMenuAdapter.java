package com.solnoren.minibank.view.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.solnoren.minibank.model.BankMenu;

import java.util.ArrayList;

/**
 * The two-depth menu: a row for each menu and, under it, a row for each of its sub-menus; rows show the menu's
 * name. The rows do not show choiceDate, the date of the news the user last chose.
 */
public class CommonTwodepthMenuAdapter extends BaseExpandableListAdapter {
	private final Activity activity;
	private final ArrayList<BankMenu> menus;
	private final ArrayList<ArrayList<BankMenu>> childMenus;

	public CommonTwodepthMenuAdapter(Activity activity, ArrayList<BankMenu> menus,
			ArrayList<ArrayList<BankMenu>> childMenus, String choiceDate) {
		this.activity = activity;
		this.menus = menus;
		this.childMenus = childMenus;
	}

	@Override
	public int getGroupCount() {
		return menus.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return groupPosition < childMenus.size() && childMenus.get(groupPosition) != null
				? childMenus.get(groupPosition).size() : 0;
	}

	@Override
	public BankMenu getGroup(int groupPosition) {
		return menus.get(groupPosition);
	}

	@Override
	public BankMenu getChild(int groupPosition, int childPosition) {
		return childMenus.get(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		return row(convertView, parent, android.R.layout.simple_expandable_list_item_1, getGroup(groupPosition));
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		return row(convertView, parent, android.R.layout.simple_list_item_1, getChild(groupPosition, childPosition));
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	private View row(View convertView, ViewGroup parent, int layout, BankMenu menu) {
		View row = convertView != null ? convertView : activity.getLayoutInflater().inflate(layout, parent, false);
		((TextView) row.findViewById(android.R.id.text1)).setText(menu.name);
		return row;
	}
}
