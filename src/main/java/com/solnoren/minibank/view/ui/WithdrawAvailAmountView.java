package com.solnoren.minibank.view.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** 출금가능금액: 조회 버튼과 조회한 금액 */
public class WithdrawAvailAmountView extends LinearLayout {

	private TextView amountText;
	private Button button;

	public WithdrawAvailAmountView(Context context) {
		super(context);
		init(context);
	}

	public WithdrawAvailAmountView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		button = new Button(context);
		amountText = new TextView(context);
		addView(button);
		addView(amountText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
	}

	/** 조회한 금액을 지운다 (출금계좌가 바뀌었을 때) */
	public void initailize() {
		amountText.setText("");
	}

	public void setButtonText(int textResId) {
		button.setText(textResId);
	}

	public void setButtonOnClickListener(View.OnClickListener listener) {
		button.setOnClickListener(listener);
	}

	/** 조회한 금액 (쉼표를 찍은 글자) */
	public void setAvailAmount(String amount) {
		amountText.setText(amount);
	}
}
