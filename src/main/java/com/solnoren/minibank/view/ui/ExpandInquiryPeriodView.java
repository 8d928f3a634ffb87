package com.solnoren.minibank.view.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnoren.minibank.R;

/** 펼쳐지는 조회기간: 제목을 누르면 기간 입력과 조회 버튼이 보였다 숨었다 한다 */
public class ExpandInquiryPeriodView extends LinearLayout {

	private InquiryPeriodView inquiryPeriodView;
	private LinearLayout body;
	private Button inquiryButton;

	public ExpandInquiryPeriodView(Context context) {
		super(context);
		init(context);
	}

	public ExpandInquiryPeriodView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(VERTICAL);
		TextView title = new TextView(context);
		title.setText(R.string.inquiry_period_title);
		body = new LinearLayout(context);
		body.setOrientation(VERTICAL);
		inquiryPeriodView = new InquiryPeriodView(context);
		inquiryButton = new Button(context);
		inquiryButton.setText(R.string.inquiry_button);
		body.addView(inquiryPeriodView);
		body.addView(inquiryButton);
		title.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				body.setVisibility(body.getVisibility() == VISIBLE ? GONE : VISIBLE);
			}
		});
		addView(title);
		addView(body);
	}

	public void setInquiryButtonListener(View.OnClickListener listener) {
		inquiryButton.setOnClickListener(listener);
	}

	public InquiryPeriodView getInquiryPeriodView() {
		return inquiryPeriodView;
	}
}
