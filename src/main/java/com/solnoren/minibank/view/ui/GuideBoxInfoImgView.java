package com.solnoren.minibank.view.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** 제목, 내용, 버튼 하나로 된 안내 상자 */
public class GuideBoxInfoImgView extends LinearLayout {

	private final TextView titleText;
	private final TextView contentText;
	private final Button button;

	public GuideBoxInfoImgView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
		titleText = new TextView(context);
		titleText.setTypeface(Typeface.DEFAULT_BOLD);
		contentText = new TextView(context);
		button = new Button(context);
		button.setVisibility(GONE);
		addView(titleText);
		addView(contentText);
		addView(button);
	}

	public void setTitleText(String text) {
		titleText.setText(text);
	}

	public void setContentText(String text) {
		contentText.setText(text);
	}

	public void setButtonText(String text, View.OnClickListener listener) {
		button.setText(text);
		button.setOnClickListener(listener);
		button.setVisibility(VISIBLE);
	}
}
