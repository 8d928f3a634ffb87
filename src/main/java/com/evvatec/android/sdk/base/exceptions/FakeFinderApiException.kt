package com.evvatec.android.sdk.base.exceptions

/** The security server answered a request with a nonzero error code. */
class FakeFinderApiException(val errorCode: Int, val requestId: String?) :
    Exception("FakeFinder api error $errorCode (request ${requestId ?: ""})")
