package com.evvatec.android.sdk.base.log

import android.util.Log

object EvvatecLog {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }

    fun e(throwable: Throwable, tag: String, message: String) {
        Log.e(tag, message, throwable)
    }
}
