package com.solnoren.minibank.base.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 금액, 수량 글자와 숫자를 오가는 도우미.
 * 글자 속의 쉼표와 공백은 무시하고, 숫자가 아니면 0 으로 본다.
 */
public class NumberUtil {

	/** "1,234,567" → 1234567 (소수점 아래가 있으면 그대로 담는다) */
	public static Number toNumber(String text) {
		BigDecimal value = parse(text);
		if (value.scale() <= 0 || value.stripTrailingZeros().scale() <= 0) {
			return value.longValue();
		}
		return value.doubleValue();
	}

	public static Double toDouble(String text) {
		return parse(text).doubleValue();
	}

	public static Long toLong(String text) {
		return parse(text).longValue();
	}

	/** 세 자리마다 쉼표: "1234567.5" → "1,234,567.5", "-1000" → "-1,000" */
	public static String addComma(String text) {
		if (text == null) {
			return "";
		}
		String plain = text.replaceAll("[,\\s]", "");
		if (!plain.matches("[-+]?\\d+(\\.\\d*)?")) {
			return text;
		}
		String sign = plain.startsWith("-") ? "-" : "";
		if (plain.startsWith("-") || plain.startsWith("+")) {
			plain = plain.substring(1);
		}
		int dot = plain.indexOf('.');
		String integer = dot < 0 ? plain : plain.substring(0, dot);
		String fraction = dot < 0 ? "" : plain.substring(dot);
		integer = integer.replaceFirst("^0+(?=\\d)", "");
		StringBuilder grouped = new StringBuilder();
		for (int i = 0; i < integer.length(); i++) {
			if (i > 0 && (integer.length() - i) % 3 == 0) {
				grouped.append(',');
			}
			grouped.append(integer.charAt(i));
		}
		return sign + grouped + fraction;
	}

	public static String formatNumber(String text) {
		return addComma(text);
	}

	public static String formatAmount(long amount) {
		return new DecimalFormat("#,##0").format(amount);
	}

	private static BigDecimal parse(String text) {
		if (text == null) {
			return BigDecimal.ZERO;
		}
		try {
			return new BigDecimal(text.replaceAll("[,\\s]", ""));
		} catch (NumberFormatException e) {
			return BigDecimal.ZERO;
		}
	}
}
