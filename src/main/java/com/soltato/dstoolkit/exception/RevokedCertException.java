package com.soltato.dstoolkit.exception;

/**
 * Thrown by CertPathValidator when a certificate of the path is revoked.
 */
public class RevokedCertException extends DSToolkitException {

	public RevokedCertException(String msg) {
		super(msg);
	}
}
