/*
 * Stand-in for the certificate relay SDK's InitializeException (com.crosscert.exception), which no package registry
 * serves: thrown by CertTransferMgr.SetAppInfo when the app key is refused.
 */
package com.crosscert.exception;

public class InitializeException extends Exception {

	public InitializeException(String message) {
		super(message);
	}
}
