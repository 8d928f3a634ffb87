package com.solnoren.minibank.view.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** 점(•)으로 시작하는 안내 문구 목록. 파란 점은 일반 안내, 회색 점은 보조 안내. */
public class DotNotificationView extends LinearLayout {

	public static final int DOT_COLOR = Color.rgb(0x1E, 0x5A, 0xC8);
	public static final int GRAY_DOT_COLOR = Color.rgb(0x88, 0x88, 0x88);
	private static final int TEXT_COLOR = Color.rgb(0x33, 0x33, 0x33);

	public DotNotificationView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public DotNotificationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void addContent(String text) {
		addDotRow(text, DOT_COLOR);
	}

	public void addContentGrayDot(String text) {
		addDotRow(text, GRAY_DOT_COLOR);
	}

	public void clearContents() {
		removeAllViews();
	}

	private void addDotRow(String text, int dotColor) {
		LinearLayout row = new LinearLayout(getContext());
		row.setOrientation(HORIZONTAL);
		TextView dot = new TextView(getContext());
		dot.setText("• ");
		dot.setTextColor(dotColor);
		TextView content = new TextView(getContext());
		content.setText(text);
		content.setTextColor(TEXT_COLOR);
		row.addView(dot);
		row.addView(content, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}
}
