/*
 * Callback interface that receives button-press, initialization, finalization and error events
 * from a Bluetooth LE card.
 */
package com.veltavio.otp.otpcard.smartcard;

public interface BleActionCallback {
    void onLongLongButtonPress();
    void onButtonPress();
    void onLongButtonPress();
    void onFinalize();
    void onInitialize(boolean status);
    void onBleError(byte errorCode);
}
