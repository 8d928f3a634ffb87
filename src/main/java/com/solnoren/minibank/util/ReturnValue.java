package com.solnoren.minibank.util;

/** The outcome of a request that a listener is told about: whether it succeeded, and the value it gave. */
public class ReturnValue {
	public final boolean success;
	public final String value;

	public ReturnValue(boolean success, String value) {
		this.success = success;
		this.value = value;
	}
}
