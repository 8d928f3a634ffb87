package com.solnoren.minibank.view.ui;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.base.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 조회기간 입력: 시작일 ~ 종료일 (yyyy.MM.dd). 처음에는 한 달 전부터 오늘까지.
 * 날짜는 서버 형식 "yyyyMMdd" 로 돌려준다.
 */
public class InquiryPeriodView extends LinearLayout {

	private EditHintStyleView fromDate;
	private EditHintStyleView toDate;

	public InquiryPeriodView(Context context) {
		super(context);
		init(context);
	}

	public InquiryPeriodView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.KOREA);
		Calendar calendar = Calendar.getInstance(Locale.KOREA);
		String today = format.format(calendar.getTime());
		calendar.add(Calendar.MONTH, -1);
		fromDate = createDateField(context, format.format(calendar.getTime()));
		toDate = createDateField(context, today);
		TextView between = new TextView(context);
		between.setText(" ~ ");
		addView(fromDate, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		addView(between);
		addView(toDate, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
	}

	private EditHintStyleView createDateField(Context context, String date) {
		EditHintStyleView field = new EditHintStyleView(context);
		field.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
		field.setHint("yyyy.MM.dd");
		field.setText(date);
		return field;
	}

	public String getFromDateString() {
		return fromDate.getText().toString().replaceAll("[^0-9]", "");
	}

	public String getToDateString() {
		return toDate.getText().toString().replaceAll("[^0-9]", "");
	}

	/** 날짜가 맞는지, 시작일이 종료일보다 앞인지, 1년을 넘지 않는지. 틀리면 알림을 띄우고 false */
	public boolean validation() {
		String from = getFromDateString();
		String to = getToDateString();
		if (DateUtil.isInvalidPeriod(from, to)) {
			showWarning(R.string.alert_error_date_1);
			return false;
		}
		if (DateUtil.isOverYear(from, to)) {
			showWarning(R.string.year_check);
			return false;
		}
		return true;
	}

	private void showWarning(int messageId) {
		if (getContext() instanceof PCommonActivity) {
			((PCommonActivity) getContext()).showWarningDialog(getContext().getString(messageId));
		}
	}
}
