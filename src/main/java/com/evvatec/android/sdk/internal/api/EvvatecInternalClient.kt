package com.evvatec.android.sdk.internal.api

import com.evvatec.android.sdk.base.BuildConfig
import com.evvatec.android.sdk.base.exceptions.FakeFinderApiException
import com.evvatec.android.sdk.base.model.BaseResponse
import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import com.evvatec.android.sdk.base.model.NoDataResponse
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResponse
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.evvatec.android.sdk.internal.FakeFinderPayload

import org.json.JSONObject

import java.net.HttpURLConnection
import java.net.URL

/**
 * The security server's API: JSON over HTTP POST to `baseUrl` + path, with the licence key and site
 * id in headers. Answers are `{"errorCode": 0, "requestId": "...", "data": ...}`.
 */
class EvvatecInternalClient(private val licenseKey: String, private val siteId: String) {

    fun getSystemConfig(packageName: String): SystemConfigResponse {
        val answer = post("/v1/config", JSONObject().put("packageName", packageName))
        val errorCode = answer.optInt("errorCode", -1)
        if (errorCode != 0) throw FakeFinderApiException(errorCode, answer.optString("requestId"))
        val data = answer.getJSONObject("data")
        val clientParam = LinkedHashMap<String, String>()
        data.optJSONObject("clientParam")?.let { params ->
            params.keys().forEach { clientParam[it] = params.getString(it) }
        }
        return SystemConfigResponse(
            fakeAppStatus = data.optString("fakeAppStatus"),
            mstServiceStatus = data.optString("mstServiceStatus"),
            requestPeriod = data.optLong("requestPeriod"),
            remoteAppStatus = data.optString("remoteAppStatus"),
            filterLevel = data.optInt("filterLevel", FakeAppResultStatus.UNKNOWN.ordinal),
            lastUpdateTime = data.optLong("lastUpdateTime"),
            clientParam = clientParam
        )
    }

    fun syncFakeApp(payload: FakeFinderPayload): BaseResponse<FakeAppResponse> =
        fakeAppResponse(post("/v1/fake-app/sync", body(payload)))

    fun getFakeAppResult(payload: FakeFinderPayload): BaseResponse<FakeAppResponse> =
        fakeAppResponse(post("/v1/fake-app/result", body(payload)))

    fun checkMstApp(payload: FakeFinderPayload): NoDataResponse =
        noDataResponse(post("/v1/mst-app/check", body(payload)))

    /** The package names of the remote-control apps that the server looks for. */
    val remoteApp: BaseResponse<List<String>>
        get() = packageListResponse(post("/v1/remote-app", JSONObject().put("siteId", siteId)))

    fun getNotFoundRemoteAppResult(payload: FakeFinderPayload): NoDataResponse =
        noDataResponse(post("/v1/remote-app/not-found", body(payload)))

    fun getFoundRemoteAppResult(payload: FakeFinderPayload): BaseResponse<List<String>> =
        packageListResponse(post("/v1/remote-app/found", body(payload)))

    private fun body(payload: FakeFinderPayload): JSONObject = JSONObject()
        .put("siteId", siteId)
        .put("installId", payload.installId ?: JSONObject.NULL)
        .put("requestId", payload.requestId)
        .put("refresh", payload.refresh)
        .put("meta", payload.meta ?: JSONObject.NULL)
        .put("payload", payload.payload?.let { JSONObject(it) } ?: JSONObject.NULL)

    private fun fakeAppResponse(answer: JSONObject): BaseResponse<FakeAppResponse> {
        val data = answer.optJSONObject("data")?.let { data ->
            val items = data.optJSONArray("items")?.let { array ->
                (0 until array.length()).map { i ->
                    val item = array.getJSONObject(i)
                    FakeAppResult(
                        item.getString("packageId"),
                        item.optString("reasonCode"),
                        FakeAppResultStatus.from(item.optString("result"))
                    )
                }
            }
            FakeAppResponse(
                meta = if (data.isNull("meta")) null else data.optString("meta"),
                isRefresh = data.optBoolean("isRefresh"),
                items = items
            )
        }
        return BaseResponse(answer.optInt("errorCode", -1), answer.optString("requestId"), data)
    }

    private fun packageListResponse(answer: JSONObject): BaseResponse<List<String>> {
        val data = answer.optJSONArray("data")?.let { array -> (0 until array.length()).map { array.getString(it) } }
        return BaseResponse(answer.optInt("errorCode", -1), answer.optString("requestId"), data)
    }

    private fun noDataResponse(answer: JSONObject): NoDataResponse =
        NoDataResponse(answer.optInt("errorCode", -1), answer.optString("requestId"))

    private fun post(path: String, body: JSONObject): JSONObject {
        val connection = URL(baseUrl.trimEnd('/') + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.setRequestProperty("X-License-Key", licenseKey)
            connection.setRequestProperty("X-Site-Id", siteId)
            connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
            val text = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: ""
            if (text.isBlank()) throw FakeFinderApiException(connection.responseCode, null)
            return JSONObject(text)
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        private const val TIMEOUT_MS = 15_000

        /**
         * The server's address: the system property `evvatec.api.url` where it is set, else the
         * build's API_URL.
         */
        @JvmStatic
        var baseUrl: String = System.getProperty("evvatec.api.url") ?: BuildConfig.API_URL
    }
}
