package com.solnoren.minibank.view.ui.factory.mnrcvaccount;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.widget.LinearLayout;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.view.ui.EditHintStyleView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 입금계좌 입력. 서버가 준 입금계좌(계좌번호 글자, 또는 {@link #KEY_ACCOUNT_NO} 를 가진 JSON 객체)로 채우고,
 * 조건 버튼을 보이면 사용자가 고쳐 쓸 수 있다. 요청 데이터는 {@link #KEY_ACCOUNT_NO}.
 */
public class MnrcvAccountView extends LinearLayout {

	/** 입금계좌번호 요청 키 */
	public static final String KEY_ACCOUNT_NO = "mnrcvAcno";

	private final EditHintStyleView accountField;
	public MnrcvAccountView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		accountField = new EditHintStyleView(context);
		accountField.setInputType(InputType.TYPE_CLASS_NUMBER);
		accountField.setHint(R.string.deposit_accnt_num);
		addView(accountField, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/** 입금계좌로 채운다 (owner 는 이 뷰를 쓰는 화면) */
	public void initialize(Object owner, String accountInfo) {
		String accountNo = accountInfo == null ? "" : accountInfo.trim();
		if (accountNo.startsWith("{")) {
			try {
				accountNo = new JSONObject(accountNo).optString(KEY_ACCOUNT_NO);
			} catch (JSONException e) {
				accountNo = "";
			}
		}
		accountField.setText(accountNo);
	}

	/** 조건 버튼(직접 입력)을 보이면 계좌번호를 고칠 수 있다 */
	public void showConditionButtons(boolean show) {
		accountField.setEnabled(show);
	}

	/** 입력한 계좌번호 (숫자만) */
	public String getAccountNo() {
		return accountField.getText().toString().replaceAll("[^0-9]", "");
	}

	/** 요청 데이터에서 입금계좌번호를 담는 키 */
	public String getAccountTagName() {
		return KEY_ACCOUNT_NO;
	}

	public Bundle getParamBundleData() {
		Bundle bundle = new Bundle();
		bundle.putString(KEY_ACCOUNT_NO, getAccountNo());
		return bundle;
	}

	/** 계좌번호를 넣었는지. 안 넣었으면 알림을 띄우고 false */
	public boolean validation() {
		if (getAccountNo().length() == 0) {
			showWarning(R.string.alert_error_select);
			return false;
		}
		return true;
	}

	/** 계좌번호를 넣었고 출금 계좌(카드)번호와 다른지 */
	public boolean validation(String withdrawNumber) {
		if (!validation()) {
			return false;
		}
		if (withdrawNumber != null && getAccountNo().equals(withdrawNumber.replaceAll("[^0-9]", ""))) {
			showWarning(R.string.alert_error_dup_1);
			return false;
		}
		return true;
	}

	private void showWarning(int messageId) {
		if (getContext() instanceof PCommonActivity) {
			((PCommonActivity) getContext()).showWarningDialog(getContext().getString(messageId));
		}
	}
}
