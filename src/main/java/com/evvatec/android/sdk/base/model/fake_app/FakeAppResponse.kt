package com.evvatec.android.sdk.base.model.fake_app

/**
 * The data of a fake app sync or detail answer: the server's meta token for the next request,
 * whether it wants the full app list again, and its verdicts.
 */
data class FakeAppResponse(
    val meta: String? = null,
    val isRefresh: Boolean? = null,
    val items: List<FakeAppResult>? = null
)
