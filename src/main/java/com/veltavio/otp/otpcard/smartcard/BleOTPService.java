package com.veltavio.otp.otpcard.smartcard;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Bound service that talks to a BLE OTP card over GATT, as a serial link: the phone writes frames
 * to the card's RX characteristic, and the card answers with notifications on its TX
 * characteristic. A frame starts with its type: FRAME_APDU carries a command APDU (phone to card)
 * or its response (card to phone); FRAME_BUTTON, FRAME_LONG_BUTTON and FRAME_LONG_LONG_BUTTON
 * carry a button request, and the card's button events come back with the same types;
 * FRAME_ERROR carries one error byte. CardBLE binds it, passing the scan RSSI as
 * BluetoothDevice.EXTRA_RSSI, and BleOTPCardScan scans for serviceUuids.
 */
public class BleOTPService extends Service {
    private static final String TAG = "BleOTPService";

    /** The card's serial-link GATT service and its RX (write) and TX (notify) characteristics. */
    public static final UUID SERVICE_UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID RX_CHAR_UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID TX_CHAR_UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    private static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public static UUID[] serviceUuids = new UUID[] { SERVICE_UUID };

    static final byte FRAME_APDU = 0x00;
    static final byte FRAME_BUTTON = 0x01;
    static final byte FRAME_LONG_BUTTON = 0x02;
    static final byte FRAME_LONG_LONG_BUTTON = 0x03;
    static final byte FRAME_ERROR = (byte) 0xEE;

    /** How long an APDU exchange waits for the card's answer. */
    private static final int APDU_TIMEOUT_MS = 5000;
    private static final int MTU = 247;

    public class LocalBinder extends Binder {
        public BleOTPService getService() {
            return BleOTPService.this;
        }
    }

    private final IBinder mBinder = new LocalBinder();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothGatt mGatt;
    private BluetoothGattCharacteristic mRxCharacteristic;
    private BleActionCallback mCallback;
    private volatile int mConnectState = BluetoothProfile.STATE_DISCONNECTED;
    private int mRssi;

    private final Object mApduLock = new Object();
    private CountDownLatch mApduLatch;
    private byte[] mApduResponse;

    @Override
    public IBinder onBind(Intent intent) {
        mRssi = intent.getIntExtra(BluetoothDevice.EXTRA_RSSI, 0);
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        disconnect();
        return super.onUnbind(intent);
    }

    /**
     * False when the device has no Bluetooth adapter.
     */
    public boolean initialize() {
        if (mBluetoothAdapter == null) {
            BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (manager == null)
                return false;
            mBluetoothAdapter = manager.getAdapter();
        }
        return mBluetoothAdapter != null;
    }

    public void setBleActionCallback(BleActionCallback callback) {
        mCallback = callback;
    }

    public void setRssi(int rssi) {
        mRssi = rssi;
    }

    /**
     * Starts connecting to the card; the link is ready once getConnectState reports
     * STATE_CONNECTED and the card's service has been found.
     */
    public boolean connect(String address) {
        if (mBluetoothAdapter == null || address == null)
            return false;
        if (mGatt != null && mConnectState != BluetoothProfile.STATE_DISCONNECTED)
            return true;

        Log.d(TAG, "connect " + address + " rssi " + mRssi);
        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        mConnectState = BluetoothProfile.STATE_CONNECTING;
        mGatt = device.connectGatt(this, false, mGattCallback);
        if (mGatt == null) {
            mConnectState = BluetoothProfile.STATE_DISCONNECTED;
            return false;
        }
        return true;
    }

    public int getConnectState() {
        return mConnectState;
    }

    public void disconnect() {
        BluetoothGatt gatt = mGatt;
        mGatt = null;
        mRxCharacteristic = null;
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
        boolean wasConnected = mConnectState != BluetoothProfile.STATE_DISCONNECTED;
        mConnectState = BluetoothProfile.STATE_DISCONNECTED;
        releaseApdu(null);
        if (wasConnected)
            notifyCallback(FRAME_ERROR, null, true);
    }

    public void sendButton() {
        writeFrame(FRAME_BUTTON, new byte[0]);
    }

    public void sendLongButton() {
        writeFrame(FRAME_LONG_BUTTON, new byte[0]);
    }

    public void sendLongLongButton() {
        writeFrame(FRAME_LONG_LONG_BUTTON, new byte[0]);
    }

    /**
     * Sends one command APDU and waits for the card's response APDU.
     */
    public byte[] writeRXCharacteristic(byte[] apdu) throws IOException {
        synchronized (mApduLock) {
            mApduLatch = new CountDownLatch(1);
            mApduResponse = null;
            if (!writeFrame(FRAME_APDU, apdu))
                throw new IOException("BLE card not connected");
            try {
                if (!mApduLatch.await(APDU_TIMEOUT_MS, TimeUnit.MILLISECONDS))
                    throw new IOException("BLE card did not answer");
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException("interrupted", e);
            }
            if (mApduResponse == null)
                throw new IOException("BLE link lost");
            return mApduResponse;
        }
    }

    private boolean writeFrame(byte type, byte[] payload) {
        BluetoothGatt gatt = mGatt;
        BluetoothGattCharacteristic rx = mRxCharacteristic;
        if (gatt == null || rx == null || mConnectState != BluetoothProfile.STATE_CONNECTED)
            return false;

        byte[] frame = new byte[payload.length + 1];
        frame[0] = type;
        System.arraycopy(payload, 0, frame, 1, payload.length);
        rx.setValue(frame);
        rx.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        return gatt.writeCharacteristic(rx);
    }

    private void releaseApdu(byte[] response) {
        mApduResponse = response;
        CountDownLatch latch = mApduLatch;
        if (latch != null)
            latch.countDown();
    }

    private void notifyCallback(final byte type, final byte[] data, final boolean finalize) {
        final BleActionCallback callback = mCallback;
        if (callback == null)
            return;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (finalize) {
                    callback.onFinalize();
                    return;
                }
                switch (type) {
                    case FRAME_BUTTON:
                        callback.onButtonPress();
                        break;
                    case FRAME_LONG_BUTTON:
                        callback.onLongButtonPress();
                        break;
                    case FRAME_LONG_LONG_BUTTON:
                        callback.onLongLongButtonPress();
                        break;
                    default:
                        callback.onBleError((data != null && data.length > 0) ? data[0] : type);
                        break;
                }
            }
        });
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            Log.d(TAG, "onConnectionStateChange status " + status + " state " + newState);
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.requestMtu(MTU);
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                disconnect();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattService service = gatt.getService(SERVICE_UUID);
            BluetoothGattCharacteristic tx = (service == null) ? null : service.getCharacteristic(TX_CHAR_UUID);
            BluetoothGattCharacteristic rx = (service == null) ? null : service.getCharacteristic(RX_CHAR_UUID);
            if (status != BluetoothGatt.GATT_SUCCESS || tx == null || rx == null) {
                Log.e(TAG, "OTP card service not found");
                notifyCallback(FRAME_ERROR, new byte[] { (byte) status }, false);
                disconnect();
                return;
            }

            gatt.setCharacteristicNotification(tx, true);
            BluetoothGattDescriptor cccd = tx.getDescriptor(CCCD_UUID);
            if (cccd != null) {
                cccd.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(cccd);
            }
            mRxCharacteristic = rx;
            mConnectState = BluetoothProfile.STATE_CONNECTED;
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            onFrame(characteristic, characteristic.getValue());
        }

        /** From API 33 the value comes as an argument and the one-value form is not called. */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            onFrame(characteristic, value);
        }

        private void onFrame(BluetoothGattCharacteristic characteristic, byte[] frame) {
            if (!TX_CHAR_UUID.equals(characteristic.getUuid()) || frame == null || frame.length == 0)
                return;

            byte[] payload = Arrays.copyOfRange(frame, 1, frame.length);
            if (frame[0] == FRAME_APDU)
                releaseApdu(payload);
            else
                notifyCallback(frame[0], payload, false);
        }
    };
}
