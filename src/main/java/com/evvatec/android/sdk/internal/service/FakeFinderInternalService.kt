/*
 * Runs service work only after an initialization check, handing the delegate's config, core and
 * client to a caller-supplied function, and drives one asynchronous request at a time. Inherited
 * delegate members hold the shared state: isOnProgress gates entry, onProcessStart and
 * onProcessComplete bracket the work, and handleSuccess or handleError report the outcome on the
 * main thread. Subscriptions are collected in the shared disposable.
 */
package com.evvatec.android.sdk.internal.service

import android.annotation.SuppressLint
import com.evvatec.android.sdk.base.exceptions.FakeFinderApiException
import com.evvatec.android.sdk.base.log.EvvatecLog
import com.evvatec.android.sdk.base.model.FakeFinderConfig
import com.evvatec.android.sdk.base.service.FakeFinderService
import com.evvatec.android.sdk.internal.FakeFinderInternalDelegate
import com.evvatec.android.sdk.internal.EvvatecInternalCore
import com.evvatec.android.sdk.internal.api.EvvatecInternalClient
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

@SuppressLint("CheckResult")
open class FakeFinderInternalService<T>(delegate: FakeFinderInternalDelegate)
    : FakeFinderService<T>(), FakeFinderInternalDelegate by delegate {

    fun <T> execute(
        func: (config: FakeFinderConfig, core: EvvatecInternalCore, client: EvvatecInternalClient) -> T,
        o: T
    ): T {
        // Delegates to _excute with checkInitialized as the guard and o as its last argument; the
        // work lambda reads config, core and client only when it is invoked.
        return _excute({checkInitialized()}, {
            func(getFakeFinderConfig(), getEvvatecCore(), getEvvatecClient())
        }, o)
    }

    fun execute(
        func: (config: FakeFinderConfig, core: EvvatecInternalCore, client: EvvatecInternalClient) -> Unit
    ) {
        return execute(func, Unit)
    }

    fun executeAsyncTask(
        func: (config: FakeFinderConfig, core: EvvatecInternalCore, client: EvvatecInternalClient) -> Single<Pair<String?, List<T>>>
    ) {
        // Only one task may run at a time
        if (isOnProgress()) handleError(null, 200)
        else {
            onProcessStart()
            // With null passed as o, every step below uses a safe call, so the whole chain is
            // skipped when execute yields null.
            execute(func, null)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ (requestId, result) ->
                    onProcessComplete()
                    handleSuccess(requestId, result)
                }, { e ->
                    when(e) {
                        is FakeFinderApiException ->
                            handleError(e.message, e.errorCode)
                        else ->
                            handleError(e.message, ERROR_API)
                    }
                    // On failure the error is reported before progress is cleared, the reverse of
                    // the success order; a FakeFinderApiException keeps its own code, while any
                    // other error is reported as ERROR_API.
                    onProcessComplete()
                    EvvatecLog.e(e, "FakeAppService", "Api call error")
                })?.addTo(disposable)
        }
    }

}
