package com.soltato.dstoolkit.exception;

/**
 * The error of every toolkit call. Its message is the native's errBuff text or the Java check's own words.
 */
public class DSToolkitException extends Exception {

	public DSToolkitException(String msg) {
		super(msg);
	}
}
