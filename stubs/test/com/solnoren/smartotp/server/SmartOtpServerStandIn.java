/*
 * Stand-in for the bank's smart-OTP server, which can't be had here. It serves the
 * /mquics?QAction=... requests that com.solnoren.smartotp.network.TransactionManager sends, on
 * 127.0.0.1 at a port the system picks, and answers in the envelope the client parses:
 * {"msg":{"common":{"status":"S"}},"servicedata":{...}} as UTF-8 JSON. It keeps the state the
 * transactions imply: registered OTP devices bound to a device id (a request names its device
 * by the unique_device_info field that the client adds), issued O-PINs and their error
 * counts, transactions waiting for an OTP signature, the OTPs sent for them, smart-pass requests
 * and push registrations. A business refusal comes back as ERR_BIT/ERR_CODE/ERR_MSG in the service
 * data; a request that lacks a required field gets common status "F" with an error code; any other
 * path gets HTTP 404. It reads the wire names only (TransactionManager hands, e.g., the O-PIN's
 * transaction data in otp_no and the bank code in vendor_cd). Tests start it with start(), point TransactionManager.setBaseUrl at baseUrl()
 * and stop it with stop().
 */
package com.solnoren.smartotp.server;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class SmartOtpServerStandIn {
    public static final String ERR_NOT_REGISTERED = "E100";
    public static final String ERR_OTHER_DEVICE = "E101";
    public static final String ERR_NO_OPIN = "E110";
    public static final String ERR_NO_TRANSACTION = "E200";
    public static final String ERR_BAD_AUTH = "E300";
    public static final String ERR_NO_PHONE = "E310";
    public static final String ERR_NO_CHALLENGE = "E320";
    public static final String ERR_MISSING_FIELD = "E900";
    public static final int OPIN_ERROR_LIMIT = 5;

    static final String STATUS_INIT = "00";
    static final String STATUS_READY = "01";
    static final String STATUS_COMPLETED = "02";

    private static final ObjectMapper JSON = new ObjectMapper();

    private static class Device {
        String otpNo, vendor, deviceId, phone, status, regDate, opin;
        int opinErrors;
    }

    private static class Transaction {
        String otpNo, transNo, serviceName, account, totalCount, totalAmount, otp;
        Map<String, String> info = new LinkedHashMap<>();
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Device> devices = new HashMap<>();
    private final Map<String, Transaction> transactions = new LinkedHashMap<>();
    private final Map<String, String> storedOtpByDevice = new HashMap<>();
    private final Map<String, String> phoneByCi = new HashMap<>();
    private final Map<String, String> pushServiceByCi = new HashMap<>();
    private final Map<String, String> smartPassCodeByCi = new HashMap<>();
    private final Map<String, String> challengeByService = new HashMap<>();
    private final Map<String, Map<String, String>> antennaByModel = new HashMap<>();
    private String latestVersion = "1.0.0";
    private HttpServer server;

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server != null)
            server.stop(0);
        server = null;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The bank side puts a transaction that the OTP owner is asked to sign; returns its number. */
    public synchronized String postTransaction(String otpNo, String serviceName, String account, String amount,
                                               Map<String, String> info) {
        Transaction t = new Transaction();
        t.otpNo = otpNo;
        t.transNo = String.format("%012d", Math.abs(random.nextLong() % 1_000_000_000_000L));
        t.serviceName = serviceName;
        t.account = account;
        t.totalCount = "1";
        t.totalAmount = amount;
        t.info.putAll(info);
        transactions.put(t.transNo, t);
        return t.transNo;
    }

    /** The OTP sent for a transaction, or null while it waits. */
    public synchronized String signedOtp(String transNo) {
        Transaction t = transactions.get(transNo);
        return t == null ? null : t.otp;
    }

    public synchronized void putAntennaInfo(String model, Map<String, String> info) {
        antennaByModel.put(model, new LinkedHashMap<>(info));
    }

    public synchronized void setLatestVersion(String version) {
        latestVersion = version;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> p = parseForm(ex.getRequestURI().getRawQuery());
            p.putAll(parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            String action = ex.getRequestURI().getPath().equals("/mquics") ? p.get("QAction") : null;
            ObjectNode body = (action == null) ? null : answer(action, p);
            byte[] out = (body == null) ? "not found".getBytes(StandardCharsets.UTF_8) : JSON.writeValueAsBytes(body);
            ex.getResponseHeaders().set("Content-Type",
                    (body == null) ? "text/plain; charset=UTF-8" : "application/json; charset=UTF-8");
            ex.sendResponseHeaders(body == null ? 404 : 200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    private synchronized ObjectNode answer(String action, Map<String, String> p) {
        ObjectNode data = JSON.createObjectNode();
        String missing;
        switch (action) {
            case "712102": // registration inquiry
                if ((missing = missing(p, "otp_no", "vendor_cd")) != null) return failed(missing);
                Device d = devices.get(p.get("otp_no"));
                data.put("status_cd", d == null ? STATUS_INIT : d.status);
                if (d != null) {
                    data.put("phone_no", d.phone);
                    data.put("device_id", d.deviceId);
                    data.put("reg_dt", d.regDate);
                }
                return ok(data);
            case "712103": // register
                if ((missing = missing(p, "otp_no", "vendor_cd", "req_tp", "unique_device_info")) != null)
                    return failed(missing);
                d = devices.get(p.get("otp_no"));
                if (d != null && !d.deviceId.equals(p.get("unique_device_info")))
                    return refused(data, ERR_OTHER_DEVICE, "다른 기기에 등록된 OTP입니다.");
                if (d == null)
                    d = new Device();
                d.otpNo = p.get("otp_no");
                d.vendor = p.get("vendor_cd");
                d.deviceId = p.get("unique_device_info");
                d.phone = p.get("ip_addr");
                d.status = STATUS_READY.equals(p.get("req_tp")) ? STATUS_READY : STATUS_COMPLETED;
                d.regDate = now();
                devices.put(p.get("otp_no"), d);
                return ok(data);
            case "712105": // reset
                if ((missing = missing(p, "otp_no", "vendor_cd")) != null) return failed(missing);
                if (devices.remove(p.get("otp_no")) == null)
                    return refused(data, ERR_NOT_REGISTERED, "등록되지 않은 OTP입니다.");
                return ok(data);
            case "712106": // O-PIN
            case "713664": // O-PIN for display
                if ((missing = missing(p, "otp_no", "vendor_cd")) != null) return failed(missing);
                d = ownDevice(p, data);
                if (d == null) return ok(data);
                d.opin = String.format("%04X", random.nextInt(0x10000));
                d.opinErrors = 0;
                data.put("pin", d.opin);
                data.put("hti", Long.toHexString(random.nextLong()));
                data.put("res_dt", now());
                return ok(data);
            case "712120": // O-PIN error report
                if ((missing = missing(p, "otp_no", "vendor_cd", "err_cnt")) != null) return failed(missing);
                d = ownDevice(p, data);
                if (d == null) return ok(data);
                if (d.opin == null)
                    return refused(data, ERR_NO_OPIN, "발급된 O-PIN이 없습니다.");
                d.opinErrors = Integer.parseInt(p.get("err_cnt"));
                if (d.opinErrors >= OPIN_ERROR_LIMIT)
                    d.opin = null;
                return ok(data);
            case "712111": // transaction to sign
                if ((missing = missing(p, "otp_no", "vendor_cd")) != null) return failed(missing);
                if ((d = ownDevice(p, data)) == null) return ok(data);
                Transaction t = pending(d.otpNo);
                if (t == null)
                    return refused(data, ERR_NO_TRANSACTION, "서명할 거래가 없습니다.");
                data.put("hti", Long.toHexString(random.nextLong()));
                data.put("trans_no", t.transNo);
                data.put("service_nm", t.serviceName);
                data.put("account", t.account);
                data.put("total_cnt", t.totalCount);
                data.put("total_amt", t.totalAmount);
                data.put("SMART통합인증", "Y");
                ArrayNode items = data.putArray("trans_info");
                for (Map.Entry<String, String> e : t.info.entrySet())
                    items.addObject().put("label", e.getKey()).put("value", e.getValue());
                return ok(data);
            case "712110": // OTP for a transaction
                if ((missing = missing(p, "otp_no", "vendor_cd", "trans_no", "otp_pwd")) != null)
                    return failed(missing);
                if ((d = ownDevice(p, data)) == null) return ok(data);
                t = transactions.get(p.get("trans_no"));
                if (t == null || t.otp != null || !t.otpNo.equals(d.otpNo) || !d.otpNo.equals(p.get("otp_no")))
                    return refused(data, ERR_NO_TRANSACTION, "서명할 거래가 없습니다.");
                t.otp = p.get("otp_pwd");
                storedOtpByDevice.put(d.deviceId, p.get("otp_no") + "|" + t.otp);
                return ok(data);
            case "712109": // the OTP stored for this device
                if ((missing = missing(p, "unique_device_info")) != null) return failed(missing);
                String stored = storedOtpByDevice.get(p.get("unique_device_info"));
                if (stored == null)
                    return refused(data, ERR_NOT_REGISTERED, "저장된 OTP가 없습니다.");
                data.put("otp_no", stored.substring(0, stored.indexOf('|')));
                data.put("otp_pwd", stored.substring(stored.indexOf('|') + 1));
                return ok(data);
            case "712671": // latest app version
                if ((missing = missing(p, "app_gb", "client_version", "model")) != null) return failed(missing);
                data.put("new_version", latestVersion);
                data.put("client_version", p.get("client_version"));
                data.put("update_dstic", compareVersions(p.get("client_version"), latestVersion) < 0 ? "Y" : "N");
                data.put("msg_txt", "");
                return ok(data);
            case "714765": // NFC antenna of a phone model
                if ((missing = missing(p, "model")) != null) return failed(missing);
                Map<String, String> antenna = antennaByModel.get(p.get("model"));
                if (antenna == null)
                    return refused(data, ERR_NOT_REGISTERED, "등록되지 않은 모델입니다.");
                data.put("model", p.get("model"));
                for (Map.Entry<String, String> e : antenna.entrySet()) {
                    if (e.getKey().equals("coordinates")) {
                        ArrayNode coords = data.putArray("coordinates");
                        for (String c : e.getValue().split(","))
                            coords.add(c);
                    } else {
                        data.put(e.getKey(), e.getValue());
                    }
                }
                return ok(data);
            case "715101": // AppSuit challenge, first and second step
            case "715102":
                if ((missing = missing(p, "service_nm")) != null) return failed(missing);
                String challenge = Long.toHexString(random.nextLong());
                challengeByService.put(p.get("service_nm"),
                        action.equals("715101") ? challenge : challengeByService.get(p.get("service_nm")) + challenge);
                data.put("challenge", challenge);
                return ok(data);
            case "715103": // AppSuit verify: the object must carry the issued challenges
                if ((missing = missing(p, "verify_obj")) != null) return failed(missing);
                for (Map.Entry<String, String> e : challengeByService.entrySet()) {
                    if (p.get("verify_obj").contains(e.getValue())) {
                        challengeByService.remove(e.getKey());
                        data.put("service_nm", e.getKey());
                        return ok(data);
                    }
                }
                return refused(data, ERR_NO_CHALLENGE, "검증할 챌린지가 없습니다.");
            case "715202": // phone number of a verified user
                if ((missing = missing(p, "user_ci", "phone_no")) != null) return failed(missing);
                phoneByCi.put(p.get("user_ci"), p.get("phone_no"));
                return ok(data);
            case "715203": // phone number check
                if ((missing = missing(p, "user_ci")) != null) return failed(missing);
                if (!phoneByCi.containsKey(p.get("user_ci")))
                    return refused(data, ERR_NO_PHONE, "인증된 전화번호가 없습니다.");
                data.put("phone_no", phoneByCi.get(p.get("user_ci")));
                return ok(data);
            case "715204": // push service registration
                if ((missing = missing(p, "svc_cd", "svc_url", "user_ci")) != null) return failed(missing);
                if (!phoneByCi.containsKey(p.get("user_ci")))
                    return refused(data, ERR_NO_PHONE, "인증된 전화번호가 없습니다.");
                pushServiceByCi.put(p.get("user_ci"), p.get("svc_cd"));
                return ok(data);
            case "715201": // push enabled?
                if ((missing = missing(p, "response_json")) != null) return failed(missing);
                boolean enabled = false;
                for (String ci : pushServiceByCi.keySet())
                    enabled |= p.get("response_json").contains(ci);
                data.put("push_yn", enabled ? "Y" : "N");
                return ok(data);
            case "715301": // smart-pass authentication request: a code is sent to the user
                if ((missing = missing(p, "user_ci")) != null) return failed(missing);
                String code = String.format("%06d", random.nextInt(1_000_000));
                smartPassCodeByCi.put(p.get("user_ci"), code);
                data.put("auth_cd", code);
                return ok(data);
            case "715302": // smart-pass code check
                if ((missing = missing(p, "user_ci", "auth_cd")) != null) return failed(missing);
                if (!p.get("auth_cd").equals(smartPassCodeByCi.get(p.get("user_ci"))))
                    return refused(data, ERR_BAD_AUTH, "인증번호가 일치하지 않습니다.");
                smartPassCodeByCi.remove(p.get("user_ci"));
                return ok(data);
            default:
                return null;
        }
    }

    /**
     * The device asking, found by the device id that the client adds to its requests (the
     * unique_device_info default field); it must have completed its registration.
     */
    private Device ownDevice(Map<String, String> p, ObjectNode data) {
        for (Device d : devices.values()) {
            if (d.deviceId.equals(p.get("unique_device_info")) && STATUS_COMPLETED.equals(d.status))
                return d;
        }
        refused(data, ERR_NOT_REGISTERED, "등록되지 않은 OTP입니다.");
        return null;
    }

    private Transaction pending(String otpNo) {
        for (Transaction t : transactions.values())
            if (t.otpNo.equals(otpNo) && t.otp == null)
                return t;
        return null;
    }

    private static String missing(Map<String, String> p, String... keys) {
        for (String k : keys)
            if (p.get(k) == null || p.get(k).isEmpty())
                return k;
        return null;
    }

    private static ObjectNode envelope(String status, String errorCode, String errorMessage, ObjectNode data) {
        ObjectNode root = JSON.createObjectNode();
        ObjectNode common = root.putObject("msg").putObject("common");
        common.put("status", status);
        if (errorCode != null) {
            common.put("errorcode", errorCode);
            common.put("errormessage", errorMessage);
        }
        root.set("servicedata", data);
        return root;
    }

    private static ObjectNode ok(ObjectNode data) {
        return envelope("S", null, null, data);
    }

    private static ObjectNode refused(ObjectNode data, String code, String message) {
        data.removeAll();
        data.put("ERR_BIT", "true");
        data.put("ERR_CODE", code);
        data.put("ERR_MSG", message);
        return ok(data);
    }

    private static ObjectNode failed(String field) {
        return envelope("F", ERR_MISSING_FIELD, "필수 항목이 없습니다: " + field, JSON.createObjectNode());
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int xi = i < x.length ? parseOrZero(x[i]) : 0, yi = i < y.length ? parseOrZero(y[i]) : 0;
            if (xi != yi)
                return Integer.compare(xi, yi);
        }
        return 0;
    }

    private static int parseOrZero(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> out = new HashMap<>();
        if (form == null || form.isEmpty())
            return out;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }
}
