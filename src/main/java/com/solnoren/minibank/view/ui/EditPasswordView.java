package com.solnoren.minibank.view.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.melvivio.nfilter.NFilter;
import com.melvivio.nfilter.util.NFilterUtils;
import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;

/**
 * 보안키패드로 받는 비밀번호 칸. 누르면 호스트 화면이 보안키패드를 띄우고({@link #setKeypad}),
 * 키패드의 결과(Intent)를 {@link #setPlainText} 로 받는다. 받은 값은 키패드가 암호화한 그대로 두었다가
 * {@link #getPlainText()} 에서 NFilter 로 풀어 준다 (CertSign 이 키패드 결과를 푸는 것과 같다). 화면에는 입력한 자릿수만큼 '●' 를 보인다.
 */
public class EditPasswordView extends TextView {

	/** setKeypad 의 기본 요청 코드 (보안카드처럼 요청 코드를 주지 않을 때) */
	public static final int DEFAULT_REQUEST_CODE = 903;
	private static final long DEFAULT_KEYPAD_TYPE = NFilter.KEYPADNUM;

	private String label;
	private int maxLength;
	private long keypadType = DEFAULT_KEYPAD_TYPE;
	private int requestCode = DEFAULT_REQUEST_CODE;
	private EditPasswordView nextView;
	private String encryptedText;

	public EditPasswordView(Context context) {
		super(context);
		init();
	}

	public EditPasswordView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setHintTextColor(Color.rgb(0xAA, 0xAA, 0xAA));
		setClickable(true);
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showKeypad();
			}
		});
	}

	/** 키패드 설정: 안내 글, 최대 자릿수, 키패드 종류, 결과를 받을 요청 코드 */
	public void setKeypad(String label, int maxLength, long keypadType, int requestCode) {
		this.label = label;
		this.maxLength = maxLength;
		this.keypadType = keypadType;
		this.requestCode = requestCode;
		setHint(label);
	}

	/** 보안카드 두 칸용: 두 칸의 안내 글과 다음 칸. 두 자리씩 받는다 */
	public void setKeypad(String label, String nextLabel, EditPasswordView nextView) {
		this.label = label + " " + nextLabel;
		this.maxLength = 2;
		this.nextView = nextView;
		setHint(label);
	}

	public int getRequestCode() {
		return requestCode;
	}

	private void showKeypad() {
		if (getContext() instanceof PCommonActivity) {
			((PCommonActivity) getContext()).onShowKeypadByKBSecurityKeypad(this, label, maxLength, keypadType, requestCode);
		}
	}

	/**
	 * 키패드 결과를 받는다.
	 * @param data 키패드 결과
	 * @param encryptedKey 암호화된 입력값의 키
	 * @param lengthKey 입력한 자릿수(int)의 키
	 * @param dummyKey 화면에 보일 가림 글자의 키 (없으면 자릿수만큼 '●')
	 */
	public void setPlainText(Intent data, String encryptedKey, String lengthKey, String dummyKey) {
		if (data == null) {
			clear();
			return;
		}
		encryptedText = data.getStringExtra(encryptedKey);
		String dummy = data.getStringExtra(dummyKey);
		if (dummy == null) {
			StringBuilder mask = new StringBuilder();
			for (int i = 0; i < data.getIntExtra(lengthKey, 0); i++) {
				mask.append('●');
			}
			dummy = mask.toString();
		}
		setText(dummy);
		if (nextView != null && encryptedText != null && nextView.encryptedText == null) {
			nextView.performClick();
		}
	}

	/** 키패드로 받은 비밀번호를 풀어서. 받은 것이 없으면 "" */
	public String getPlainText() {
		if (encryptedText == null || encryptedText.length() == 0) {
			return "";
		}
		byte[] plain = NFilterUtils.getInstance().decrypt(encryptedText);
		return plain == null ? "" : new String(plain);
	}

	public void clear() {
		encryptedText = null;
		setText("");
	}

	/** 입력했는지 본다. 안 했으면 알림을 띄우고 false */
	public boolean validation() {
		String message = getContext().getString(R.string.alert_error_password_3);
		return validation(message, message);
	}

	/**
	 * 입력했는지, 자릿수가 맞는지 본다.
	 * @param emptyErrorMsg 입력하지 않았을 때의 알림
	 * @param formatErrorMsg 자릿수가 틀렸을 때의 알림
	 */
	public boolean validation(String emptyErrorMsg, String formatErrorMsg) {
		if (encryptedText == null || encryptedText.length() == 0) {
			showWarning(emptyErrorMsg);
			return false;
		}
		if (maxLength > 0 && length() != maxLength) {
			showWarning(formatErrorMsg);
			return false;
		}
		return true;
	}

	private void showWarning(String message) {
		if (getContext() instanceof PCommonActivity) {
			((PCommonActivity) getContext()).showWarningDialog(message);
		}
	}
}
