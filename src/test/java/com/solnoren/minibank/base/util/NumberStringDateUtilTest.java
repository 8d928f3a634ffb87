package com.solnoren.minibank.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Amount, account and date formatting that the transfer and inquiry pages show and send. */
public class NumberStringDateUtilTest {

	@Test
	public void addCommaGroupsThreeDigitsKeepingSignAndFraction() {
		assertEquals("1,234,567", NumberUtil.addComma("1234567"));
		assertEquals("-1,000.50", NumberUtil.addComma("-1000.50"));
		assertEquals("100", NumberUtil.addComma("0100"));
		assertEquals("1,234", NumberUtil.addComma("1,234"));
		assertEquals("abc", NumberUtil.addComma("abc"));
		assertEquals("12,000,000", NumberUtil.formatAmount(12000000L));
	}

	@Test
	public void numbersIgnoreCommasAndTreatJunkAsZero() {
		assertEquals(Long.valueOf(1500000L), NumberUtil.toLong("1,500,000"));
		assertEquals(1500000L, NumberUtil.toNumber("1,500,000").longValue());
		assertEquals(12.5, NumberUtil.toDouble("12.5"), 0.0);
		assertEquals(Long.valueOf(0L), NumberUtil.toLong(""));
		assertEquals(Long.valueOf(0L), NumberUtil.toLong(null));
	}

	@Test
	public void koreanAmountReadsEachGroupOfFourDigits() {
		assertEquals("일천이백삼십사만오천", StringUtil.toKoreanAmount(null, "12345000"));
		assertEquals("일억일십", StringUtil.toKoreanAmount(null, "100,000,010"));
		assertEquals("구", StringUtil.toKoreanAmount(null, "9"));
		assertEquals("", StringUtil.toKoreanAmount(null, "0"));
		assertEquals("", StringUtil.toKoreanAmount(null, "12a"));
	}

	@Test
	public void accountNumberIsGroupedSixTwoRest() {
		assertEquals("123456-12-123456", StringUtil.formatAccountNumber("12345612123456"));
		assertEquals("123456-12-123456", StringUtil.formatAccountNumber("123456-12-123456"));
		assertEquals("12345678", StringUtil.formatAccountNumber("1234-5678"));
	}

	@Test
	public void periodChecks() {
		assertFalse(DateUtil.isInvalidPeriod("20240101", "20240131"));
		assertTrue(DateUtil.isInvalidPeriod("20240201", "20240131"));
		assertTrue(DateUtil.isInvalidPeriod("20240230", "20240301"));
		assertTrue(DateUtil.isInvalidPeriod("", "20240301"));
		assertFalse(DateUtil.isOverYear("20230301", "20240301"));
		assertTrue(DateUtil.isOverYear("20230301", "20240302"));
		assertEquals("2024.01.05", DateUtil.formatDate("2024-01-05"));
		assertEquals("soon", DateUtil.formatDate("soon"));
		assertEquals(8, DateUtil.getToday().length());
	}
}
