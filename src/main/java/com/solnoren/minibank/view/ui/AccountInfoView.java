package com.solnoren.minibank.view.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** 조회 화면 위쪽의 계좌번호 표시 */
public class AccountInfoView extends TextView {

	private String accountNumber = "";

	public AccountInfoView(Context context) {
		super(context);
	}

	public AccountInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber == null ? "" : accountNumber;
		setText(this.accountNumber);
	}
}
