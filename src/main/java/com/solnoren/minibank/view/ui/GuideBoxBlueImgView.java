package com.solnoren.minibank.view.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/** 파란 바탕의 안내 상자 (결과 화면 안내) */
public class GuideBoxBlueImgView extends GuideBoxGrayView {

	public GuideBoxBlueImgView(Context context) {
		super(context);
	}

	public GuideBoxBlueImgView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void setBoxColor() {
		setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xFC));
	}
}
