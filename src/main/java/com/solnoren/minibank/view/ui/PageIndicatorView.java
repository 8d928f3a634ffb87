package com.solnoren.minibank.view.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** 여러 단계 화면의 진행 표시: 단계 수만큼 점을 찍고 현재 단계(0부터)만 진하게 */
public class PageIndicatorView extends LinearLayout {

	public static final int CURRENT_COLOR = Color.rgb(0x1E, 0x5A, 0xC8);
	public static final int OTHER_COLOR = Color.rgb(0xCC, 0xCC, 0xCC);

	public PageIndicatorView(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
	}

	public PageIndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
	}

	public void setIndicater(int total, int current) {
		removeAllViews();
		for (int i = 0; i < total; i++) {
			TextView dot = new TextView(getContext());
			dot.setText("●");
			dot.setTextColor(i == current ? CURRENT_COLOR : OTHER_COLOR);
			dot.setSelected(i == current);
			dot.setContentDescription((i + 1) + "/" + total);
			addView(dot);
		}
	}
}
