package com.evvatec.android.sdk.base.service

import com.evvatec.android.sdk.base.exceptions.FakeFinderApiException
import com.evvatec.android.sdk.base.exceptions.FakeFinderInitializeException
import com.evvatec.android.sdk.base.listener.DetectListener
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A detection service: its mode and request period as the server set them, its listeners, and
 * whether one of its tasks is running.
 */
open class FakeFinderService<T> {
    enum class ServiceMode {
        DISABLE, ENABLE;

        companion object {
            /** The server's status for a service; anything unknown disables it. */
            fun from(status: String?): ServiceMode =
                values().firstOrNull { it.name.equals(status, ignoreCase = true) } ?: DISABLE
        }
    }

    var mode: ServiceMode = ServiceMode.DISABLE

    /** Milliseconds between two scheduled requests. */
    var requestPeriod: Long = 0L

    val disposable = CompositeDisposable()

    private val listeners = CopyOnWriteArraySet<DetectListener<T>>()
    private val onProgress = AtomicBoolean(false)

    fun isOnProgress(): Boolean = onProgress.get()

    fun onProcessStart() {
        onProgress.set(true)
    }

    fun onProcessComplete() {
        onProgress.set(false)
    }

    fun registerListener(listener: DetectListener<T>): Boolean = listeners.add(listener)

    fun unRegisterListener(listener: DetectListener<T>): Boolean = listeners.remove(listener)

    fun clearListener() {
        listeners.clear()
    }

    fun handleSuccess(requestId: String?, result: List<T>) {
        listeners.forEach { it.onDetectSuccess(requestId, result) }
    }

    fun handleError(message: String?, errorCode: Int) {
        listeners.forEach { it.onDetectFail(message, errorCode) }
    }

    fun handleError(message: String?) = handleError(message, ERROR_API)

    /**
     * Runs func once check passes. A failing check or func is reported to the listeners with its
     * code, ends the running task, and gives o.
     */
    fun <R> _excute(check: () -> Unit, func: () -> R, o: R): R {
        return try {
            check()
            func()
        } catch (e: Exception) {
            val errorCode = when (e) {
                is FakeFinderInitializeException -> e.errorCode
                is FakeFinderApiException -> e.errorCode
                else -> ERROR_API
            }
            onProcessComplete()
            handleError(e.message, errorCode)
            o
        }
    }

    companion object {
        const val ERROR_API = 102
    }
}
