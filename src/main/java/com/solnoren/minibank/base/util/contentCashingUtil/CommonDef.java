package com.solnoren.minibank.base.util.contentCashingUtil;

/** Values that the cache helpers share. */
public class CommonDef {
	/** The text a byte helper gives for no bytes. */
	public static final String DEFAULT_TEXT = "";

	private CommonDef() {
	}
}
