/*
 * Runs a Bluetooth LE scan limited to BleOTPService.serviceUuids and passes each device found,
 * with its RSSI, to the registered listener. startScan also posts a timeout of SCAN_PERIOD
 * milliseconds (90000, so 90 seconds), which reports onScanTimeResult(true) and stops the scan.
 * The context and adapter are static, so later instances share the adapter fetched by the first
 * one.
 */
package com.veltavio.otp.otpcard.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.veltavio.otp.otpcard.smartcard.BleOTPService;

import java.util.Timer;

public class BleOTPCardScan {
	/* Context */
	private static Context mContext = null;
	
	/* 블루투스 */
	private static BluetoothAdapter mBtAdapter = null;
	
	private boolean mScanning = false;
	private Handler mHandler;
	private Timer mTimer = null;
	private int SCAN_PERIOD = 90000;
	private boolean isScanTimeout = true;
	
	/* BLE 장비 스캔 callback */
	private BleOTPCardScanListener mScanListener = null;

	/**
	 * Constructor
	 */
	public BleOTPCardScan(Context context) {
		mContext = context;
		mHandler = new Handler();
		init();
	}

	/**
	 * 처리 시작
	 */
	public static void init() {
		// The adapter is fetched only once, and mContext must already be set, as the constructor
		// does.
		if (mBtAdapter == null) {
			final BluetoothManager bluetoothManager =
					(BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
			mBtAdapter = bluetoothManager.getAdapter();
		}
	}
	
	/**
	 * BLE 장비 스캔 callback 등록
	 */
	public void setOnScanListener(BleOTPCardScanListener listener) {
		mScanListener = listener;
	}
	
	/**
	 * 스캔 시작
	 */
	public void startScan() {
		Log.d("BleOTPCardScan", "onScanStart()");

		// A call made while scanning does nothing, so no second timeout is posted.
		if (!mScanning) {

			/* 지정된 시간 이후 handler 처리 */
			mHandler.postDelayed(new Runnable() {
			    @Override
			    public void run() {
					if (mScanning) {
						Log.d("BleOTPCardScan", "SCAN_PERIOD : timeout");

						if (mScanListener != null) {
							isScanTimeout = true;
							mScanListener.onScanTimeResult(isScanTimeout);
						}

						stopScan();
					}
			    }
			}, SCAN_PERIOD);

			mScanning = true;
			mBtAdapter.startLeScan(BleOTPService.serviceUuids, mLeScanCallback);
		}
	}

	/**
	 * 스캔 종료
	 */
	public void stopScan() {
		Log.d("BleOTPCardScan", "onScanStop()");
		
		if (mScanning) {
			mScanning = false;
			isScanTimeout = false;
			// Removes every pending message on this handler, including the scan timeout, so a
			// manual stop reports nothing to the listener.
			mHandler.removeCallbacksAndMessages(null);
			mBtAdapter.stopLeScan(mLeScanCallback);
		}
	}
	
	
	private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {

		@Override
		public void onLeScan(BluetoothDevice device, int rssi,
				byte[] scanRecord) {

			if (mScanListener != null) {
				// Results that arrive after stopScan are dropped.
				if (mScanning) {
					mScanListener.onScanResult(device, rssi);
				}
			}
		}
	};

}
