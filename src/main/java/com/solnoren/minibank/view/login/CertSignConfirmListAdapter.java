package com.solnoren.minibank.view.login;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solnoren.minibank.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The label and value pairs that the user signs, one row each: a row shows the texts of its map (the page's label
 * and value, under keys of the page's own).
 */
public class CertSignConfirmListAdapter extends BaseAdapter {
	private final Context context;
	private ArrayList<HashMap<String, String>> listData = new ArrayList<>();

	public CertSignConfirmListAdapter(Context context) {
		this.context = context;
	}

	public void setListData(ArrayList<HashMap<String, String>> listData) {
		this.listData = listData == null ? new ArrayList<>() : listData;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return listData.size();
	}

	@Override
	public HashMap<String, String> getItem(int position) {
		return listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView
				: View.inflate(context, R.layout.cert_sign_confirm_list_adapter, null);
		((TextView) row.findViewById(R.id.text_label)).setText(TextUtils.join(" ", getItem(position).values()));
		return row;
	}
}
