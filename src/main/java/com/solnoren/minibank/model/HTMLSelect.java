package com.solnoren.minibank.model;

/** 서버가 내려준 HTML select 목록의 항목 */
public class HTMLSelect {

	/** option 태그 하나의 값 */
	public static class OptionTag {
		public final String value;

		public OptionTag(String value) {
			this.value = value;
		}
	}
}
