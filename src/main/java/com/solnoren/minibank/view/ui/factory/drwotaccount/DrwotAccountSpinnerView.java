package com.solnoren.minibank.view.ui.factory.drwotaccount;

import android.content.Context;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 출금계좌 선택. 서버가 준 계좌 목록(JSON 배열: 계좌번호 글자, 또는 {@link #KEY_ACCOUNT_NO} 를 가진 객체)을
 * 스피너로 보이고, 고른 계좌를 요청 데이터({@link #KEY_ACCOUNT_NO})로 돌려준다.
 */
public class DrwotAccountSpinnerView extends LinearLayout {

	/** 출금계좌번호 요청 키 */
	public static final String KEY_ACCOUNT_NO = "drwotAcno";

	private final Spinner spinner;
	private final List<String> accounts = new ArrayList<String>();
	private final ArrayAdapter<String> adapter;

	public DrwotAccountSpinnerView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		spinner = new Spinner(context);
		adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, accounts);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		addView(spinner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/** 계좌 목록을 채운다 (owner 는 이 뷰를 쓰는 화면). 목록이 JSON 배열이 아니면 비운다 */
	public void initialize(Object owner, String accountList) {
		accounts.clear();
		try {
			JSONArray array = new JSONArray(accountList == null ? "[]" : accountList);
			for (int i = 0; i < array.length(); i++) {
				Object item = array.get(i);
				accounts.add(item instanceof JSONObject ? ((JSONObject) item).optString(KEY_ACCOUNT_NO) : String.valueOf(item));
			}
		} catch (JSONException e) {
			accounts.clear();
		}
		adapter.notifyDataSetChanged();
		if (!accounts.isEmpty()) {
			spinner.setSelection(0);
		}
	}

	public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
		spinner.setOnItemSelectedListener(listener);
	}

	/** 고른 계좌. 없으면 "" */
	private String getSelectedAccount() {
		int position = spinner.getSelectedItemPosition();
		return position < 0 || position >= accounts.size() ? "" : accounts.get(position);
	}

	public Bundle getParamBundleData() {
		Bundle bundle = new Bundle();
		bundle.putString(KEY_ACCOUNT_NO, getSelectedAccount().replaceAll("[^0-9]", ""));
		return bundle;
	}

	/** 계좌를 골랐는지. 안 골랐으면 알림을 띄우고 false */
	public boolean validation() {
		if (getSelectedAccount().length() > 0) {
			return true;
		}
		if (getContext() instanceof PCommonActivity) {
			((PCommonActivity) getContext()).showWarningDialog(getContext().getString(R.string.alert_error_select));
		}
		return false;
	}
}
