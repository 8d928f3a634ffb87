package com.evvatec.android.sdk.internal.api

/** The security server's settings for this app: which services run, how often, and its params. */
data class SystemConfigResponse(
    val fakeAppStatus: String?,
    val mstServiceStatus: String?,
    val requestPeriod: Long,
    val remoteAppStatus: String?,
    val filterLevel: Int,
    val lastUpdateTime: Long,
    val clientParam: Map<String, String>
)
