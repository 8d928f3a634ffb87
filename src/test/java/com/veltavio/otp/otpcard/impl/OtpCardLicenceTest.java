package com.veltavio.otp.otpcard.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Looper;

import com.solnoren.smartotp.hardware.NfcDevice;
import com.veltavio.otp.otpcard.ChipException;
import com.veltavio.otp.otpcard.Data.OTPResultData;
import com.veltavio.otp.otpcard.StandInCard;
import com.veltavio.otp.otpcard.smartcard.BleActionCallback;
import com.veltavio.otp.otpcard.smartcard.BleOTPService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The card operations run up to the OTP card library, whose stand-in refuses every licence: the
 * card is opened and closed, no command reaches it, and the listener hears the refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class OtpCardLicenceTest {

    /** The front ends are process-wide singletons that keep the first Application they see. */
    @Before
    public void freshFrontEnds() {
        for (Class<?> c : new Class<?>[] { NfcOTPCard.class, TOTPCard.class }) {
            ReflectionHelpers.setStaticField(c, "mThis", null);
            ReflectionHelpers.setStaticField(c, "mContext", null);
        }
    }

    /** A BLE card's events as the app hears them. */
    static class BleEvents implements BleActionCallback {
        Boolean initialized;
        int buttons, finalized;

        public void onLongLongButtonPress() { }
        public void onButtonPress() { buttons++; }
        public void onLongButtonPress() { }
        public void onFinalize() { finalized++; }
        public void onInitialize(boolean status) { initialized = status; }
        public void onBleError(byte errorCode) { }
    }

    private static OTPResultData await(OTPResultData[] got) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (got[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no result", got[0]);
        return got[0];
    }

    private static void assertRefused(OTPResultData result, String step) {
        assertEquals(-2, result.getResult());
        ChipException e = (ChipException) result.getData();
        assertEquals(ChipException.ERR_CHIP_UNKNOWN, e.getErrCode());
        assertEquals("****** Select Applet " + step + " failed (FFFF)", e.getErrMessage());
    }

    @Test
    public void otpGenerationOnAGivenCardEndsInTheLicenceRefusal() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInCard card = new StandInCard();
        TOTPCard otp = TOTPCard.getInstance("licence", app);
        assertTrue(otp.initialize(card));

        Bundle in = new Bundle();
        in.putString("OPin", "1A2B");
        in.putString("orgCode", "12345");
        in.putString("userPin", "1234");
        final OTPResultData[] got = new OTPResultData[1];
        assertTrue(otp.execute(40000, in, r -> got[0] = r));

        assertRefused(await(got), "AID_OTP");
        assertEquals("getAID: licence refused", ShadowLog.getLogsForTag("OTPCard").get(0).msg);
        assertEquals(1, card.connects);
        assertTrue(card.commands.isEmpty());
        assertEquals(1, card.disconnects);
    }

    @Test
    public void tagFromReaderModeOpensAnNfcCardSessionThatTheLicenceStops() throws Exception {
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_NFC, true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        shadowOf(adapter).setEnabled(true);

        final Tag[] seen = new Tag[1];
        NfcDevice nfc = new NfcDevice(activity);
        nfc.setNfcTagListener(tag -> seen[0] = tag);
        nfc.enableForegroundDispatch();
        assertTrue(shadowOf(adapter).isInReaderMode());

        // an ISO 14443-4 (IsoDep, tech 3) card comes near the phone
        Tag tag = ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag",
                ClassParameter.from(byte[].class, new byte[] { 1, 2, 3, 4 }),
                ClassParameter.from(int[].class, new int[] { 3 }),
                ClassParameter.from(Bundle[].class, new Bundle[] { new Bundle() }),
                ClassParameter.from(long.class, 0L));
        shadowOf(adapter).dispatchTagDiscovered(tag);
        assertSame(tag, seen[0]);

        Intent intent = nfc.getTagIntentForOnNewIntent(activity, seen[0]);
        NfcOTPCard card = NfcOTPCard.getInstance("licence", activity.getApplication());
        assertTrue(card.initialize(intent));
        assertFalse(card.initialize(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED)));

        final OTPResultData[] got = new OTPResultData[1];
        card.execute(70000, new Bundle(), r -> got[0] = r);
        assertRefused(await(got), "AID_AUTH");
    }

    @Test
    public void bleCardAnswersItsButtonOverGattAndItsOperationStopsAtTheLicence() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BleOTPService service = Robolectric.setupService(BleOTPService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BleOTPService.class),
                service.onBind(new Intent()));

        // a scan found the card
        Intent found = new Intent()
                .putExtra(BluetoothDevice.EXTRA_DEVICE, "00:11:22:33:AA:BB")
                .putExtra(BluetoothDevice.EXTRA_RSSI, -60);
        BleEvents events = new BleEvents();
        NfcOTPCard card = NfcOTPCard.getInstance("licence", app);
        assertFalse(card.initialize(found, NfcOTPCard.MODE_OTP_BLE, events));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, events.initialized);

        // the first press starts the link; the card then shows its serial-link service
        card.sendButtonReq();
        BluetoothGatt gatt = ReflectionHelpers.getField(service, "mGatt");
        BluetoothGattService link = new BluetoothGattService(BleOTPService.SERVICE_UUID,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic rx = new BluetoothGattCharacteristic(BleOTPService.RX_CHAR_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic tx = new BluetoothGattCharacteristic(BleOTPService.TX_CHAR_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        link.addCharacteristic(rx);
        link.addCharacteristic(tx);
        shadowOf(gatt).addDiscoverableService(link);
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS,
                BluetoothProfile.STATE_CONNECTED);
        assertEquals(BluetoothProfile.STATE_CONNECTED, service.getConnectState());

        card.sendButtonReq();
        assertArrayEquals(new byte[] { 0x01 }, shadowOf(gatt).getLatestWrittenBytes());
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, tx, new byte[] { 0x01 });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.buttons);

        final OTPResultData[] got = new OTPResultData[1];
        card.execute(10000, new Bundle(), r -> got[0] = r);
        assertRefused(await(got), "AID_OTP");
        // no APDU frame went out, and closing the card closed the link
        assertArrayEquals(new byte[] { 0x01 }, shadowOf(gatt).getLatestWrittenBytes());
        assertEquals(1, events.finalized);
    }
}
