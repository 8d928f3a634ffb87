package com.solnoren.minibank.base.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

/** 글자 도우미 */
public class StringUtil {

	/** 영문자와 숫자만 받는 입력 필터 (아파트 동, 호수 입력) */
	public static final InputFilter inputCharFilter = new InputFilter() {
		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			StringBuilder kept = new StringBuilder();
			boolean changed = false;
			for (int i = start; i < end; i++) {
				char c = source.charAt(i);
				if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
					kept.append(c);
				} else {
					changed = true;
				}
			}
			return changed ? kept : null;
		}
	};

	private static final String[] DIGITS = {"", "일", "이", "삼", "사", "오", "육", "칠", "팔", "구"};
	private static final String[] SMALL_UNITS = {"", "십", "백", "천"};
	private static final String[] LARGE_UNITS = {"", "만", "억", "조", "경"};

	public static boolean isEmpty(String text) {
		return text == null || text.length() == 0;
	}

	/** null, 빈 글자, 공백뿐인 글자 */
	public static boolean isNullOrEmpty(String text) {
		return text == null || text.trim().length() == 0;
	}

	/** null 은 "", 앞뒤 공백은 뗀다 */
	public static String normalize(String text) {
		return text == null ? "" : text.trim();
	}

	public static String formatNumber(String text) {
		return NumberUtil.addComma(text);
	}

	/** 계좌번호를 숫자만 남겨 6-2-나머지 자리로 나눈다: "12345612123456" → "123456-12-123456" (9자리 미만은 숫자만) */
	public static String formatAccountNumber(String accountNumber) {
		if (accountNumber == null) {
			return "";
		}
		String digits = accountNumber.replaceAll("[^0-9]", "");
		if (digits.length() < 9) {
			return digits;
		}
		return digits.substring(0, 6) + "-" + digits.substring(6, 8) + "-" + digits.substring(8);
	}

	/** 금액 숫자를 한글로 읽는다: "12345000" → "일천이백삼십사만오천" (단위 "원"은 붙이지 않는다). 숫자가 아니면 "" */
	public static String toKoreanAmount(Context context, String amount) {
		String digits = amount == null ? "" : amount.replaceAll("[,\\s]", "").replaceFirst("^0+", "");
		if (digits.length() == 0 || !digits.matches("\\d+") || digits.length() > LARGE_UNITS.length * 4) {
			return "";
		}
		StringBuilder korean = new StringBuilder();
		int groups = (digits.length() + 3) / 4;
		for (int group = groups - 1; group >= 0; group--) {
			int end = digits.length() - group * 4;
			int start = Math.max(0, end - 4);
			String part = digits.substring(start, end);
			StringBuilder partText = new StringBuilder();
			for (int i = 0; i < part.length(); i++) {
				int digit = part.charAt(i) - '0';
				if (digit != 0) {
					partText.append(DIGITS[digit]).append(SMALL_UNITS[part.length() - 1 - i]);
				}
			}
			if (partText.length() > 0) {
				korean.append(partText).append(LARGE_UNITS[group]);
			}
		}
		return korean.toString();
	}
}
