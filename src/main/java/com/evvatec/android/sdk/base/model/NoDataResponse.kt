package com.evvatec.android.sdk.base.model

/** A security server answer that carries no data. */
class NoDataResponse(errorCode: Int, requestId: String) : BaseResponse<Unit>(errorCode, requestId)
