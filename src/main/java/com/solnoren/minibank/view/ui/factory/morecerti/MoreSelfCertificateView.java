package com.solnoren.minibank.view.ui.factory.morecerti;

import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;

/**
 * 추가 본인확인. 거래번호를 받으면(추가 확인이 필요한 거래) 확인란을 보이고, 사용자가 확인해야 다음으로 간다.
 * 요청 데이터는 추가 확인이 필요할 때만 {@link #KEY_TRANSACTION_NO}.
 */
public class MoreSelfCertificateView extends LinearLayout {

	/** 추가 본인확인 거래번호 요청 키 */
	public static final String KEY_TRANSACTION_NO = "moreCertiTrnNo";

	private final CheckBox confirmCheck;
	private String transactionNo = "";

	public MoreSelfCertificateView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		confirmCheck = new CheckBox(context);
		confirmCheck.setText(R.string.more_self_certificate);
		addView(confirmCheck);
		setVisibility(GONE);
	}

	/** 거래번호가 있으면 추가 본인확인을 받는다 (owner 는 이 뷰를 쓰는 화면) */
	public void initialize(Object owner, String transactionNo) {
		this.transactionNo = transactionNo == null ? "" : transactionNo;
		confirmCheck.setChecked(false);
		setVisibility(this.transactionNo.length() > 0 ? VISIBLE : GONE);
	}

	/** 추가 본인확인이 필요 없으면 null */
	public Bundle getParamBundleData() {
		if (transactionNo.length() == 0) {
			return null;
		}
		Bundle bundle = new Bundle();
		bundle.putString(KEY_TRANSACTION_NO, transactionNo);
		return bundle;
	}

	/** 필요한 추가 본인확인을 했는지. 안 했으면 알림을 띄우고 false */
	public boolean validation() {
		if (transactionNo.length() == 0 || confirmCheck.isChecked()) {
			return true;
		}
		if (getContext() instanceof PCommonActivity) {
			((PCommonActivity) getContext()).showWarningDialog(getContext().getString(R.string.questionnaire_check_alert));
		}
		return false;
	}
}
