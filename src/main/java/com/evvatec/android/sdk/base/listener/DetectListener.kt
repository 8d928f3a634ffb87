package com.evvatec.android.sdk.base.listener

/**
 * What a detection service delivers to its listeners: the results of one request, or the error
 * that ended it.
 */
interface DetectListener<T> {
    fun onDetectSuccess(requestId: String?, result: List<@JvmSuppressWildcards T>)
    fun onDetectFail(message: String?, errorCode: Int)
}
