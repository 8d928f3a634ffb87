package com.solnoren.minibank.view.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/** 항목명과 값을 한 줄씩 쌓는 표 (이체 확인, 조회 결과) */
public class TableLayoutView extends LinearLayout {

	private static final int LABEL_COLOR = Color.rgb(0x66, 0x66, 0x66);
	private static final int VALUE_COLOR = Color.rgb(0x22, 0x22, 0x22);

	public TableLayoutView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public TableLayoutView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void addTableRow(String label, String value) {
		addRow(label, value);
	}

	/** 값 글자에 스타일(R.style...)을 입힌 줄 */
	public void addTableRow(String label, String value, int valueStyleResId) {
		TextView valueText = addRow(label, value);
		valueText.setTextAppearance(valueStyleResId);
	}

	/** 값 아래에 안내 글과 체크박스가 붙은 줄. 체크박스를 돌려준다 */
	public CheckBox addTableRow(String label, String value, String checkMessage, String checkText) {
		addRow(label, value);
		TextView message = new TextView(getContext());
		message.setText(checkMessage);
		message.setTextColor(LABEL_COLOR);
		addView(message);
		CheckBox checkBox = new CheckBox(getContext());
		checkBox.setText(checkText);
		addView(checkBox);
		return checkBox;
	}

	private TextView addRow(String label, String value) {
		LinearLayout row = new LinearLayout(getContext());
		row.setOrientation(HORIZONTAL);
		TextView labelText = new TextView(getContext());
		labelText.setText(label);
		labelText.setTextColor(LABEL_COLOR);
		TextView valueText = new TextView(getContext());
		valueText.setText(value);
		valueText.setTextColor(VALUE_COLOR);
		row.addView(labelText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		row.addView(valueText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
		addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		return valueText;
	}
}
