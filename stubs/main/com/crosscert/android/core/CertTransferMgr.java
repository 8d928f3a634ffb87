/*
 * Stand-in for the certificate relay SDK's CertTransferMgr (com.crosscert.android.core), which no package registry
 * serves. The SDK moves a certificate from a PC to the phone through the vendor's relay server, after the app is
 * registered with SetAppInfo and a vendor-issued app key. No key is known here and no relay server is rebuilt, so
 * SetAppInfo refuses every key (it throws InitializeException), getInstance() stays null, and the transfer steps
 * fail with TransferException. Only the members that the project calls are here.
 */
package com.crosscert.android.core;

import android.content.Context;

import com.crosscert.exception.InitializeException;

public class CertTransferMgr {

	/** No relay connection could be made for the step that threw. */
	public static final int ERROR_NO_RELAY = -1;

	private CertTransferMgr() {
	}

	/** Registers the app with its relay app key; no key is accepted by this stand-in. */
	public static boolean SetAppInfo(Context context, String appKey) throws InitializeException {
		throw new InitializeException("app key refused: no certificate relay licence is known to this build");
	}

	/** The manager exists once SetAppInfo has accepted an app key, which never happens here. */
	public static CertTransferMgr getInstance() {
		return null;
	}

	public boolean transV2Init(String appKey, boolean useTestServer) throws TransferException {
		throw noRelay();
	}

	public boolean transV2SendReceiverInfo(String deviceId, String random, String approveNumber, int approveNumberLength)
			throws TransferException {
		throw noRelay();
	}

	public boolean transV2ImportCert() throws TransferException {
		throw noRelay();
	}

	public byte[] transGetSignCert() throws TransferException {
		throw noRelay();
	}

	public byte[] transGetSignPriKey() throws TransferException {
		throw noRelay();
	}

	public byte[] transGetKmCert() throws TransferException {
		throw noRelay();
	}

	public byte[] transGetKmPriKey() throws TransferException {
		throw noRelay();
	}

	public void transV2Finalize() {
	}

	private static TransferException noRelay() {
		return new TransferException(ERROR_NO_RELAY, "no certificate relay server in this build");
	}

	/** A failed transfer step, with the relay's error code. */
	public static class TransferException extends Exception {
		private final int code;

		public TransferException(int code, String message) {
			super(message);
			this.code = code;
		}

		public int getCode() {
			return code;
		}
	}
}
