package com.evvatec.android.sdk.internal

/**
 * A request body for the security server: the JSON that the core built (null when there is
 * nothing to send), and the fields the services fill in before the call.
 */
class FakeFinderPayload(val payload: String?) {
    var installId: String? = null
    var requestId: String = ""
    var refresh: Boolean = false
    var meta: String? = null
}
