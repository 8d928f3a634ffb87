package com.evvatec.android.sdk.internal

import android.content.Context

import com.evvatec.android.sdk.base.FakeFinderReadyCallback

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * Repeated detection: starts FakeFinder with the given context and, once it is ready, fetches the
 * fake app results (every FAKE_APP_PERIOD_MS) or the remote app results (at the caller's interval)
 * until stopped. The results go to the registered listeners.
 */
internal object FakeFinderRealtimeService {
    private const val FAKE_APP_PERIOD_MS = 30 * 60 * 1000L

    private var fakeAppLoop: Disposable? = null
    private var remoteAppLoop: Disposable? = null
    private var fakeAppGeneration = 0
    private var remoteAppGeneration = 0

    @Synchronized
    fun startFakeAppService(context: Context, callback: FakeFinderReadyCallback) {
        stopFakeAppService()
        val generation = fakeAppGeneration
        startThen(context, callback) {
            if (generation == fakeAppGeneration) {
                fakeAppLoop = loop(FAKE_APP_PERIOD_MS) { FakeFinder.getInstance().fetchFakeAppResult() }
            }
        }
    }

    @Synchronized
    fun stopFakeAppService() {
        fakeAppGeneration++
        fakeAppLoop?.dispose()
        fakeAppLoop = null
    }

    @Synchronized
    fun startRemoteAppService(context: Context, interval: Long, callback: FakeFinderReadyCallback) {
        stopRemoteAppLoop()
        val generation = remoteAppGeneration
        startThen(context, callback) {
            if (generation == remoteAppGeneration) {
                remoteAppLoop = loop(interval) { FakeFinder.getInstance().fetchRemoteAppResult() }
            }
        }
    }

    @Synchronized
    fun stopRemoteAppLoop() {
        remoteAppGeneration++
        remoteAppLoop?.dispose()
        remoteAppLoop = null
    }

    private fun startThen(context: Context, callback: FakeFinderReadyCallback, onReady: () -> Unit) {
        FakeFinder.getInstance().startFakeFinderWithContext(context, object : FakeFinderReadyCallback {
            override fun onFakeFinderReady() {
                synchronized(this@FakeFinderRealtimeService) { onReady() }
                callback.onFakeFinderReady()
            }

            override fun onFakeFinderReadyFail(errorCode: Int) {
                callback.onFakeFinderReadyFail(errorCode)
            }
        })
    }

    private fun loop(periodMs: Long, fetch: () -> Unit): Disposable =
        Observable.interval(0L, periodMs, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { fetch() }
}
