/*
 * Receives each scanned device with its RSSI, and a notice when the scan times out.
 */
package com.veltavio.otp.otpcard.utils;

import android.bluetooth.BluetoothDevice;

public interface BleOTPCardScanListener {
	public void onScanResult(BluetoothDevice device, int rssi);
	public void onScanTimeResult(boolean isScanTimeOut);
}
