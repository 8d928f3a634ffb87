package com.evvatec.android.sdk.base

/**
 * Told once a start ends: ready, or failed with an error code (100 licence refused, 101 initialize
 * or config failure, 105 no context to start with, 106 not initialized).
 */
interface FakeFinderReadyCallback {
    fun onFakeFinderReady()
    fun onFakeFinderReadyFail(errorCode: Int)
}
