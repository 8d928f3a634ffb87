package com.solnoren.minibank.view.ui.factory.security;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.LinearLayout;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.view.ui.EditHintStyleView;

/**
 * 보안매체(OTP) 번호 입력. 거래번호를 받으면 보이고, 6자리 번호와 거래번호를 요청 데이터로 돌려준다.
 */
public class SecurityMediaView extends LinearLayout {

	/** 보안매체 번호 요청 키 */
	public static final String KEY_MEDIA_NO = "scrtyMediaNo";
	/** 보안매체 거래번호 요청 키 */
	public static final String KEY_TRANSACTION_NO = "scrtyMediaTrnNo";
	/** 전자서명할 때 쓰는 보안매체 양식 이름 */
	public static final String TEMPLATE_FILE_NAME = "security_media";
	private static final int MEDIA_NO_LENGTH = 6;

	private final EditHintStyleView mediaNoField;
	private String transactionNo = "";

	public SecurityMediaView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		mediaNoField = new EditHintStyleView(context);
		mediaNoField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
		mediaNoField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MEDIA_NO_LENGTH)});
		mediaNoField.setHint(R.string.security_media_hint);
		addView(mediaNoField, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		setVisibility(GONE);
	}

	/** 보안매체 확인이 필요한 거래번호 (owner 는 이 뷰를 쓰는 화면) */
	public void initialize(Object owner, String transactionNo) {
		this.transactionNo = transactionNo == null ? "" : transactionNo;
		clear();
		setVisibility(this.transactionNo.length() > 0 ? VISIBLE : GONE);
	}

	/** 보안매체 확인이 필요 없으면 null */
	public Bundle getParamBundleData() {
		if (transactionNo.length() == 0) {
			return null;
		}
		Bundle bundle = new Bundle();
		bundle.putString(KEY_MEDIA_NO, mediaNoField.getText().toString());
		bundle.putString(KEY_TRANSACTION_NO, transactionNo);
		return bundle;
	}

	public String getTmpleFileNm() {
		return TEMPLATE_FILE_NAME;
	}

	public void clear() {
		mediaNoField.setText("");
	}

	/** 필요한 보안매체 번호를 6자리로 넣었는지. 아니면 알림을 띄우고 false */
	public boolean validation() {
		if (transactionNo.length() == 0 || mediaNoField.getText().length() == MEDIA_NO_LENGTH) {
			return true;
		}
		if (getContext() instanceof PCommonActivity) {
			((PCommonActivity) getContext()).showWarningDialog(getContext().getString(R.string.alert_error_security_card_1));
		}
		return false;
	}
}
