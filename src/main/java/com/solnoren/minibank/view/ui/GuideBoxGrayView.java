package com.solnoren.minibank.view.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

/** 회색 바탕의 안내 상자: 안내 문구 목록과 그 아래 버튼 */
public class GuideBoxGrayView extends DotNotificationView {

	public GuideBoxGrayView(Context context) {
		super(context);
		setBoxColor();
	}

	public GuideBoxGrayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBoxColor();
	}

	protected void setBoxColor() {
		setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
	}

	public void addButton(String text, View.OnClickListener listener) {
		Button button = new Button(getContext());
		button.setText(text);
		button.setOnClickListener(listener);
		addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}
}
