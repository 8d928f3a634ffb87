package com.evvatec.android.sdk.base.exceptions

/** A start or a call before a completed start failed; errorCode says why. */
class FakeFinderInitializeException(val errorCode: Int) :
    Exception("FakeFinder initialize error $errorCode")
