package com.solnoren.smartotp.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.solnoren.smartotp.data.SharedPreUtil;
import com.solnoren.smartotp.hardware.DeviceAntennaInfo;
import com.solnoren.smartotp.network.response.InquiryDeviceNfcInfoResponse;
import com.solnoren.smartotp.network.response.InquiryLastAppVersionResponse;
import com.solnoren.smartotp.network.response.InquiryRegisterOtpDeviceResponse;
import com.solnoren.smartotp.network.response.InquiryStoredOtpResponse;
import com.solnoren.smartotp.network.response.IssueOpinForDisplayResponse;
import com.solnoren.smartotp.network.response.IssueOpinResponse;
import com.solnoren.smartotp.network.response.TransactionInfoResponse;
import com.solnoren.smartotp.network.response.base.BaseResponse;
import com.solnoren.smartotp.server.SmartOtpServerStandIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TransactionManagerTest {
    private static final String SERIAL = "OTP000012345";
    private static final String VENDOR = "004";
    private static final String ANDROID_ID = "a1b2c3d4e5f60708";

    private final SmartOtpServerStandIn server = new SmartOtpServerStandIn();
    private Application app;
    private TransactionManager tm;

    /** Records what the client hands to its ITransactionHandler. */
    static class Result implements ITransactionHandler {
        boolean started;
        BaseResponse response;
        TransactionError error;

        public void onStartTransaction() { started = true; }
        public void onReceiveTransaction(BaseResponse r) { response = r; }
        public void onErrorTransaction(TransactionError e) { error = e; }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("+82-10-1234-5678");
        server.start();
        tm = new TransactionManager(app);
        tm.setBaseUrl(server.baseUrl());
    }

    @After
    public void tearDown() {
        tm.cancelAllRequest();
        server.stop();
    }

    /** Volley answers on the main looper: idle it until the handler has heard back. */
    private static Result await(Result r) throws InterruptedException {
        assertTrue(r.started);
        long end = System.currentTimeMillis() + 15000;
        while (r.response == null && r.error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer", r.response != null || r.error != null);
        return r;
    }

    private <T extends BaseResponse> T ok(Result r, Class<T> type) throws InterruptedException {
        await(r);
        assertNull(r.error == null ? null : r.error.getErrorCode() + " " + r.error.getMessage(), r.error);
        return type.cast(r.response);
    }

    private String errorCode(Result r) throws InterruptedException {
        await(r);
        assertNull(r.response);
        return r.error.getErrorCode();
    }

    private void register() throws InterruptedException {
        Result r = new Result();
        assertTrue(tm.requestRegisterOtpDevice(SERIAL, VENDOR, "02", r));
        ok(r, BaseResponse.class);
    }

    @Test
    public void registrationBindsTheOtpToThisDeviceUntilReset() throws Exception {
        Result r = new Result();
        tm.requestInquiryRegisterOtpDevice(SERIAL, VENDOR, r);
        assertEquals(InquiryRegisterOtpDeviceResponse.STATUS_CODE_INIT,
                ok(r, InquiryRegisterOtpDeviceResponse.class).getStatusCode());

        register();

        r = new Result();
        tm.requestInquiryRegisterOtpDevice(SERIAL, VENDOR, r);
        InquiryRegisterOtpDeviceResponse inquiry = ok(r, InquiryRegisterOtpDeviceResponse.class);
        assertEquals(InquiryRegisterOtpDeviceResponse.STATUS_CODE_COMPLETED, inquiry.getStatusCode());
        // the default fields: the device id is the upper-cased ANDROID_ID, the +82 number a local one
        assertEquals(ANDROID_ID.toUpperCase(), inquiry.getDeviceId());
        assertEquals("01012345678", inquiry.getPhoneNo());

        r = new Result();
        assertTrue(tm.requestResetOtpDevice(SERIAL, "reset", r));
        ok(r, BaseResponse.class);
        r = new Result();
        tm.requestInquiryRegisterOtpDevice(SERIAL, VENDOR, r);
        assertEquals(InquiryRegisterOtpDeviceResponse.STATUS_CODE_INIT,
                ok(r, InquiryRegisterOtpDeviceResponse.class).getStatusCode());
    }

    @Test
    public void opinIsIssuedForARegisteredDeviceAndItsErrorsReported() throws Exception {
        register();

        Result r = new Result();
        assertTrue(tm.requestIssueOpin("tx-1", VENDOR, r));
        IssueOpinResponse opin = ok(r, IssueOpinResponse.class);
        assertTrue(opin.getOpin(), opin.getOpin().matches("[0-9A-F]{4}"));
        assertNotNull(opin.getHti());

        r = new Result();
        assertTrue(tm.requestIssueOpinForDisplay("auth", VENDOR, r));
        assertTrue(ok(r, IssueOpinForDisplayResponse.class).getOpin().matches("[0-9A-F]{4}"));

        r = new Result();
        assertTrue(tm.requestReportOpinError("opin", VENDOR, 1, r));
        ok(r, BaseResponse.class);
    }

    @Test
    public void errBitInTheServiceDataReachesOnErrorTransactionWithItsCode() throws Exception {
        Result r = new Result();
        tm.requestIssueOpin("tx-1", VENDOR, r);
        assertEquals(SmartOtpServerStandIn.ERR_NOT_REGISTERED, errorCode(r));
        assertEquals("등록되지 않은 OTP입니다.", r.error.getMessage());
    }

    @Test
    public void statusOtherThanSReachesOnErrorTransactionWithTheCommonCode() throws Exception {
        Result r = new Result();
        tm.requestSimplePushRegister("", "https://svc", "01012345678", "20260101", "ci-1", "P1", r);
        assertEquals(SmartOtpServerStandIn.ERR_MISSING_FIELD, errorCode(r));
    }

    @Test
    public void httpErrorReachesOnErrorTransactionWithTheStatusCode() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("fido_key", "k");
        Result r = new Result();
        tm.requestFidoCommonAction(params, "/fido/unknown", r);
        assertEquals("404", errorCode(r));
    }

    @Test
    public void emptyRequiredArgumentsAreRefusedBeforeAnythingIsSent() {
        Result r = new Result();
        assertFalse(tm.requestIssueOpin("", VENDOR, r));
        assertFalse(tm.requestTransmitOtp(SERIAL, "resp", "rinfo", null, r));
        assertFalse(tm.requestReportOpinError("opin", VENDOR, -1, r));
        assertFalse(r.started);
    }

    @Test
    public void transactionToSignIsShownThenSignedWithTheOtp() throws Exception {
        register();
        Map<String, String> info = new LinkedHashMap<>();
        info.put("받는 분", "홍길동");
        info.put("금액", "50,000");
        String transNo = server.postTransaction(SERIAL, "이체", "123-45-6789", "50000", info);

        Result r = new Result();
        assertTrue(tm.requestTransactionInfo("info", "sign", r));
        TransactionInfoResponse tx = ok(r, TransactionInfoResponse.class);
        assertEquals(transNo, tx.getTransactionNumber());
        assertEquals("이체", tx.getServiceName());
        assertEquals("Y", tx.getSmartOneFlag());
        assertEquals(2, tx.getTransactionInfoArray().size());
        assertEquals("홍길동", tx.getTransactionInfoArray().get(0).getValue());

        r = new Result();
        assertTrue(tm.requestTransmitOtp(SERIAL, VENDOR, transNo, "123456", r));
        ok(r, BaseResponse.class);
        assertEquals("123456", server.signedOtp(transNo));

        r = new Result();
        tm.requestInquiryStoredOtp(r);
        InquiryStoredOtpResponse stored = ok(r, InquiryStoredOtpResponse.class);
        assertEquals(SERIAL, stored.getOtpSerial());
        assertEquals("123456", stored.getOtp());

        r = new Result();
        tm.requestTransactionInfo("info", "sign", r);
        assertEquals(SmartOtpServerStandIn.ERR_NO_TRANSACTION, errorCode(r));
    }

    @Test
    public void antennaInfoOfThePhoneModelIsStoredAndLoaded() throws Exception {
        Map<String, String> antenna = new LinkedHashMap<>();
        antenna.put("nick", "Pixel");
        antenna.put("direction", DeviceAntennaInfo.CARD_DIRECTION_VERTICAL);
        antenna.put("width", "70");
        antenna.put("height", "40");
        antenna.put("coordinates", "10,20,30,40");
        server.putAntennaInfo("SM-G991N", antenna);

        Result r = new Result();
        assertTrue(tm.requestInquiryDeviceNfcInfo("SM-G991N", r));
        InquiryDeviceNfcInfoResponse nfc = ok(r, InquiryDeviceNfcInfoResponse.class);

        // the app keeps the answer in its preferences, as "x,y/x,y"
        SharedPreUtil.setPrefTaggingInfoModel(app, nfc.getModelName());
        SharedPreUtil.setPrefTaggingInfoNick(app, nfc.getNickName());
        SharedPreUtil.setPrefTaggingInfoDirection(app, nfc.getCardDirection());
        SharedPreUtil.setPrefTaggingInfoWidth(app, nfc.getWidth());
        SharedPreUtil.setPrefTaggingInfoHeight(app, nfc.getHeight());
        StringBuilder coords = new StringBuilder();
        for (int i = 0; i < nfc.getCoordinates().size(); i += 2)
            coords.append(i == 0 ? "" : "/").append(nfc.getCoordinates().get(i)).append(',').append(nfc.getCoordinates().get(i + 1));
        SharedPreUtil.setPrefTaggingInfoCoordinates(app, coords.toString());

        DeviceAntennaInfo loaded = DeviceAntennaInfo.loadDeviceAntennaInfo(app);
        assertFalse(loaded.isDefaultAntennaInfo());
        assertEquals("SM-G991N", loaded.getModel());
        assertEquals(70, loaded.getWidth());
        assertEquals(2, loaded.getCoordinates().size());
        assertEquals(30, loaded.getCoordinates().get(1).x);

        r = new Result();
        assertTrue(tm.requestLastAppVersion("2", "0.9.0", "SM-G991N", r));
        InquiryLastAppVersionResponse version = ok(r, InquiryLastAppVersionResponse.class);
        assertEquals("1.0.0", version.getNewAppVersion());
        assertEquals("Y", version.getUpdateDescription());
    }

    @Test
    public void smartPassCodeMustMatchTheOneSentForTheUser() throws Exception {
        Result r = new Result();
        tm.requestSmartPassAuth("ci-1", r);
        String code = new JSONObject(ok(r, BaseResponse.class).getJsonString()).getString("auth_cd");

        r = new Result();
        tm.requestSmartPassPin("auth", "ci-1", code.equals("000000") ? "000001" : "000000", r);
        assertEquals(SmartOtpServerStandIn.ERR_BAD_AUTH, errorCode(r));

        r = new Result();
        tm.requestSmartPassPin("auth", "ci-1", code, r);
        ok(r, BaseResponse.class);
    }

    @Test
    public void pushIsEnabledOnceTheVerifiedUserRegistersAService() throws Exception {
        Result r = new Result();
        tm.requestSimplePhoneNumCheck("ci-1", "1.0.0", r);
        assertEquals(SmartOtpServerStandIn.ERR_NO_PHONE, errorCode(r));

        r = new Result();
        tm.requestPushPhoneVerify("ci-1", "01012345678", r);
        ok(r, BaseResponse.class);
        r = new Result();
        tm.requestSimplePhoneNumCheck("ci-1", "1.0.0", r);
        assertEquals("01012345678", new JSONObject(ok(r, BaseResponse.class).getJsonString()).getString("phone_no"));

        r = new Result();
        tm.requestSimplePushRegister("SVC01", "https://svc", "01012345678", "20260101", "ci-1", "P1", r);
        ok(r, BaseResponse.class);
        r = new Result();
        tm.requestIsPushEnabled("{\"user_ci\":\"ci-1\"}", r);
        assertEquals("Y", new JSONObject(ok(r, BaseResponse.class).getJsonString()).getString("push_yn"));
    }

    @Test
    public void appSuitVerifyNeedsBothIssuedChallenges() throws Exception {
        Result r = new Result();
        tm.requestAppSuitChallenge1("svc", r);
        String c1 = new JSONObject(ok(r, BaseResponse.class).getJsonString()).getString("challenge");
        r = new Result();
        tm.requestAppSuitChallenge2("svc", r);
        String c2 = new JSONObject(ok(r, BaseResponse.class).getJsonString()).getString("challenge");

        r = new Result();
        tm.requestAppSuitVerify(c2, r);
        assertEquals(SmartOtpServerStandIn.ERR_NO_CHALLENGE, errorCode(r));

        r = new Result();
        tm.requestAppSuitVerify("{\"v\":\"" + c1 + c2 + "\"}", r);
        ok(r, BaseResponse.class);
    }
}
