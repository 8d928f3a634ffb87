package com.solnoren.minibank.view.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.EditText;

/** 안내 글(hint)을 연한 회색으로 보이는 입력칸 */
public class EditHintStyleView extends EditText {

	public EditHintStyleView(Context context) {
		super(context);
		setHintTextColor(Color.rgb(0xAA, 0xAA, 0xAA));
	}

	public EditHintStyleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHintTextColor(Color.rgb(0xAA, 0xAA, 0xAA));
	}
}
