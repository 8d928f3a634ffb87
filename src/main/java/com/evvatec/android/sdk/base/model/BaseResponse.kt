package com.evvatec.android.sdk.base.model

/** A security server answer: errorCode 0 on success, the request id, and the answer's data. */
open class BaseResponse<T>(val errorCode: Int, val requestId: String, val data: T? = null)
