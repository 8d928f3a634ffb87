package com.solnoren.minibank.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** 날짜 도우미. 서버와 주고받는 날짜는 "yyyyMMdd" 이다. */
public class DateUtil {

	private static final String SERVER_FORMAT = "yyyyMMdd";
	private static final String DISPLAY_FORMAT = "yyyy.MM.dd";

	/** 오늘 날짜 "yyyyMMdd" */
	public static String getToday() {
		return new SimpleDateFormat(SERVER_FORMAT, Locale.KOREA).format(new Date());
	}

	public static String getCurrentDate() {
		return getToday();
	}

	/** "20240105", "2024-01-05", "2024/01/05" → "2024.01.05"; 날짜가 아니면 받은 그대로 */
	public static String formatDate(String date) {
		Date parsed = parse(date);
		return parsed == null ? date : new SimpleDateFormat(DISPLAY_FORMAT, Locale.KOREA).format(parsed);
	}

	/** 조회기간이 잘못되었는지: 날짜가 아니거나 시작일이 종료일보다 뒤 */
	public static boolean isInvalidPeriod(String fromDate, String toDate) {
		Date from = parse(fromDate);
		Date to = parse(toDate);
		return from == null || to == null || from.after(to);
	}

	/** 조회기간이 1년을 넘는지 */
	public static boolean isOverYear(String fromDate, String toDate) {
		Date from = parse(fromDate);
		Date to = parse(toDate);
		if (from == null || to == null) {
			return false;
		}
		Calendar limit = Calendar.getInstance(Locale.KOREA);
		limit.setTime(from);
		limit.add(Calendar.YEAR, 1);
		return to.after(limit.getTime());
	}

	private static Date parse(String date) {
		if (date == null) {
			return null;
		}
		String digits = date.replaceAll("[^0-9]", "");
		if (digits.length() != 8) {
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat(SERVER_FORMAT, Locale.KOREA);
		format.setLenient(false);
		try {
			return format.parse(digits);
		} catch (ParseException e) {
			return null;
		}
	}
}
