/*
 * Card link contract: open and close a link, and swap command bytes for response bytes.
 */
package com.veltavio.otp.otpcard.smartcard;

import java.io.IOException;

public interface InterfaceCard {
	public int connect();
	public int disconnect();
	public byte[] transmit(byte[] command) throws IOException;
}
