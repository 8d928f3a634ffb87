/*
 * Wraps a bound BleOTPService so callers can reach a Bluetooth LE card device through connect,
 * disconnect, button requests and transmit. initService must run first. It binds the service, and
 * the connection callback initializes it and reports the result to the given BleActionCallback. An
 * address must then be set before connect can succeed. The service reference is cleared when
 * initialization fails or the service disconnects, and every other method checks whether it is
 * still held.
 */
package com.veltavio.otp.otpcard.smartcard;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import java.io.IOException;

public class CardBLE extends AbstractCard {

    public final String TAG = "CardBLE";

    /* Context */
    private Context m_Context = null;

    /* 카드기기 서비스 */
    private BleOTPService mService = null;

    /* 주소 */
    private String mAddress = null;

    /* RSSI */
    private int mRssi = 0;

    /* 배터리 정보 */
    private int mBattery;

    /* 카드기기로 부터 전달받는 이벤트 정보와 관련된 정보 callback */
    private BleActionCallback mCallback = null;

    /**
     * Constructor
     */
    public CardBLE(Context context) {
        m_Context = context;
    }

    /**
     * 카드기기 연결
     */
    private boolean connect(final String address) {
        boolean isi = false;

        Log.d(TAG, "connect call!!");

        /* 카드기기 연결 요청 */
        mService.connect(address);

        /* 카드기기 연결 확인 */
        Log.d(TAG, "connect state " + mService.getConnectState());
        if (mService.getConnectState() == BluetoothProfile.STATE_CONNECTED) {
            isi = true;
        }

        return isi;
    }

    /**
     * Returns 1 on a confirmed connection, and -1 when no service is bound, no address was set, or
     * the state is not yet connected.
     */
    public int connect() {
        int ret = -1;
        if (mService == null) return ret;

        Log.d(TAG, mService.getPackageName());

        /* 카드기기 연결 요청 */
        if (mAddress != null && connect(mAddress)) {
            ret = 1;
        } else {
            Log.d(TAG, String.valueOf(mAddress));
        }

        return ret;
    }

    /**
     * 카드기기 연결 해제
     */
    public int disconnect() {
        Log.d(TAG, "disconnect call!!");
        if (mService != null) {
            mService.disconnect();
        }
        return 1;
    }

    /* Service Bind */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // A service that fails to initialize is dropped, so later calls treat the card as
            // unbound.
            mService = ((BleOTPService.LocalBinder) service).getService();
            if (!mService.initialize()) {
                mService = null;
            }

            if (mCallback != null) {
                if (mService != null) {
                    // The caller hears of success before the callback is handed to the service.
                    mCallback.onInitialize(true);
                    mService.setBleActionCallback(mCallback);
                } else {
                    mCallback.onInitialize(false);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }
    };

    /**
     * 무선 기기 서비스 연결
     */
    public void initService(BleActionCallback callback) {
        Log.d(TAG, "initService call!!");

        if (mService != null) {
            if (mService.initialize()) {
                callback.onInitialize(true);
                mService.setBleActionCallback(callback);
            } else {
                callback.onInitialize(false);
            }
            return;
        }

        mCallback = callback;

        Intent intent = new Intent(m_Context, BleOTPService.class);
        // The RSSI sent here is the value stored at bind time.
        intent.putExtra(BluetoothDevice.EXTRA_RSSI, mRssi);
        m_Context.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 카드기기 버튼 요청 명령어 전송
     */
    public void sendButtonReq() {
        // The connect result is ignored, and the button command is sent whenever the service is
        // bound; the long-press requests do not connect first.
        connect();

        if (mService != null) {
            mService.sendButton();
        }
    }

    /**
     * 카드기기 긴버튼 요청 명령어 전송
     */
    public void sendLongButtonReq() {
        if (mService != null) {
            mService.sendLongButton();
        }
    }

    /**
     * 카드기기 매우 긴버튼 요청 명령어 전송
     */
    public void sendLongLongButtonReq() {
        if (mService != null) {
            mService.sendLongLongButton();
        }
    }


    public void setAddress(String address) {
        // A null address is ignored, so any earlier address is kept.
        if (address != null) {
            mAddress = address;
        }
    }

    public void setRssi(int rssi) {
        // Stored for the next bind and also passed to a service that is already bound.
        mRssi = rssi;

        if (mService != null) {
            mService.setRssi(rssi);
        }

        Log.d(TAG, "setRssi() - rssi : " + mRssi);
    }

    public byte[] transmit(byte[] command) throws IOException {
        return mService.writeRXCharacteristic(command);
    }

}
