/*
 * Builds and runs the fake-app check as one RxJava chain: an install sync, an optional second
 * refresh sync, storing the returned items, a detail request for entries that need one, an
 * optional MST check, and then the stored results paired with the sync request id. The captured
 * requestId and meta are filled by earlier stages and read by later ones, which works because the
 * flatMap stages run one after another. The user-allowed methods read the repository by blocking
 * with a one-second timeout, while the mutating ones reload the results and pass them to
 * handleSuccess on the main thread.
 */
package com.evvatec.android.sdk.internal.service

import com.evvatec.android.sdk.base.model.BaseResponse
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResponse
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.evvatec.android.sdk.base.exceptions.FakeFinderApiException
import com.evvatec.android.sdk.base.service.FakeFinderService
import com.evvatec.android.sdk.base.util.FakeFinderPreference
import com.evvatec.android.sdk.internal.FakeFinderInternalDelegate
import com.evvatec.android.sdk.internal.repository.FakeFinderRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

internal class FakeAppService(delegate: FakeFinderInternalDelegate) :
    FakeFinderInternalService<FakeAppResult>(delegate) {

    /**
     * Starts as DISABLE, so the MST stage is skipped until setMstServiceMode changes it.
     */
    private val mstServiceMode = AtomicReference(FakeFinderService.ServiceMode.DISABLE)

    /**
     * Blocks the calling thread; if the repository returns null, an empty list is used, so no
     * package is left out of the sync payload.
     */
    private fun getNegligiblePackageList(): List<String> = FakeFinderRepository
        .getNegligiblePackageList()
        ?.blockingGet()
        ?.map { it.packageId }
        ?: emptyList()

    /**
     * Syncs the installed apps with the server, requests details for apps that need them,
     * checks MST apps unless that mode is disabled, and emits the stored results with the request id.
     */
    fun fetchResult() = executeAsyncTask { config, core, client ->
        val context = config.context
        // Set by later stages and read further down the same chain, so their values depend on the
        // order of the stages.
        var meta: String? = null
        var requestId: String? = null

        Single.fromCallable {
            val negligibleAppList = getNegligiblePackageList()
            return@fromCallable core.generateFakeAppSyncPayload(
                context = context,
                negligibleAppIds = negligibleAppList
            )
        }.subscribeOn(Schedulers.single())
            .observeOn(Schedulers.io())
            .flatMap {
                it.installId = config.installId
                // firstSynced is called only after a response with errorCode 0, so a failed sync
                // keeps this flag as it was for the next call.
                it.refresh = FakeFinderPreference.isFirstSync

                return@flatMap Single.fromCallable {
                    client.syncFakeApp(it)
                }
            }.flatMap { response ->
                if (response.errorCode != 0) {
                    // A nonzero code ends the whole chain with this error before the preference,
                    // requestId or meta change.
                    throw FakeFinderApiException(response.errorCode, response.requestId)
                }
                FakeFinderPreference.firstSynced()
                requestId = response.requestId
                meta = response.data?.meta
                return@flatMap Single.fromCallable {
                    // When the server sets isRefresh, a full payload is built with no negligible
                    // filtering; otherwise null is paired with the first response, which passes
                    // through unchanged.
                    val payload = if (response.data?.isRefresh == true) {
                        core.generateFakeAppSyncPayload(
                            context = context,
                            negligibleAppIds = emptyList()
                        )
                    } else null

                    return@fromCallable payload to response
                }
            }.subscribeOn(Schedulers.single()).observeOn(Schedulers.io())
            .flatMap { (smsPayload, smsResponse) ->
                return@flatMap Single.fromCallable {
                    // For example, if isRefresh is true, syncFakeApp is called a second time with
                    // refresh set and the first requestId, and its response replaces the first one
                    // downstream.
                    smsPayload?.let {
                        it.refresh = true
                        it.requestId = requestId ?: ""
                        it.installId = config.installId
                        client.syncFakeApp(it)
                    } ?: smsResponse
                }
            }
            .flatMapCompletable { response ->
                meta = response.data?.meta
                // Missing data gives an empty list, which is still passed to synchronize.
                val itemList = response.data?.items ?: emptyList()
                return@flatMapCompletable FakeFinderRepository.synchronize(itemList)
            }.andThen(FakeFinderRepository.getAllEntities())
            .observeOn(Schedulers.io())
            .flatMap { fakeAppEntityList ->
                val requireDetailInfoApps = fakeAppEntityList.filter {
                    // Only entities whose stored result reports needDetailCheck go into the detail
                    // request.
                    it.fakeAppResult.needDetailCheck()
                }
                // With nothing to check, a synthetic response with code 0 and no data is returned,
                // so the next stage produces an empty list and no request is sent.
                if (requireDetailInfoApps.isEmpty()) {
                    return@flatMap Single.fromCallable {
                        BaseResponse<FakeAppResponse>(0, requestId ?: "")
                    }
                }
                return@flatMap Single.fromCallable {
                    val payload = core.generateFakeAppPayload(
                        context = context,
                        packageIds = requireDetailInfoApps.map { it.packageId }
                    ).apply {
                        installId = config.installId
                        // Reuses the sync requestId and meta so the server can relate this detail
                        // request to that sync.
                        this.requestId = requestId ?: ""
                        this.meta = meta
                    }
                    client.getFakeAppResult(payload)
                }
            }
            .flatMap { response ->
                return@flatMap Single.fromCallable { response.data?.items ?: emptyList() }
            }
            .flatMapCompletable {
                FakeFinderRepository.updateFakeAppResult(resultList = it)
            }.andThen(
                when (mstServiceMode.get()) {
                    // The mode is read when the chain is assembled, not when it is subscribed;
                    // Maybe.empty makes the next flatMapCompletable complete without running its
                    // lambda.
                    FakeFinderService.ServiceMode.DISABLE -> Maybe.empty()
                    else -> FakeFinderRepository.getMstAppItems()
                }
            )
            .flatMapCompletable { items ->
                if (items.isEmpty()) Completable.complete()
                else {
                    // checkMstApp's return value is discarded; only failures affect the chain.
                    return@flatMapCompletable Completable.fromCallable {
                        val payload = core.generateMstPayload(
                            context = context,
                            installedApps = items
                        ).apply {
                            installId = config.installId
                            this.requestId = requestId ?: ""
                        }
                        client.checkMstApp(payload)
                    }
                }
            }
            .andThen(FakeFinderRepository.getFakeAppResult())
            .flatMap {
                Single.just(requestId to it)
            }
    }

    /**
     * Affects only fetchResult chains built after this call.
     */
    fun setMstServiceMode(mode: FakeFinderService.ServiceMode) = mstServiceMode.set(mode)

    /**
     * A repository read slower than one second yields an empty list, and so does a null repository
     * result.
     */
    fun getUserAllowedList(): List<FakeAppResult> = execute({ _, _, _ ->
        FakeFinderRepository.getUserAllowedList()
            ?.timeout(1L, TimeUnit.SECONDS, Single.just(emptyList()))
            ?.blockingGet() ?: emptyList()
    }, emptyList())

    /**
     * Gives false on a null repository result or after one second without an answer.
     */
    fun isUserAllowed(packageId: String): Boolean = execute({ _, _, _ ->
        FakeFinderRepository.isUserAllowed(packageId)
            ?.timeout(1L, TimeUnit.SECONDS, Single.just(false))
            ?.blockingGet() ?: false
    }, false)

    /**
     * After the flag is stored, the full result list is reloaded and delivered through
     * handleSuccess on the main thread; an error passes only its message to handleError, and the
     * subscription is added to disposable.
     */
    fun addUserAllowed(packageId: String) {
        execute { _, _, _ ->
            FakeFinderRepository.setUserAllowed(packageId, true)
                ?.andThen(FakeFinderRepository.getFakeAppResult())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ handleSuccess(null, it) }, { handleError(it.message) })
                ?.addTo(disposable)
        }
    }

    /**
     * Same flow as addUserAllowed, with the flag stored as false.
     */
    fun removeUserAllowed(packageId: String) {
        execute { _, _, _ ->
            FakeFinderRepository.setUserAllowed(packageId, false)
                ?.andThen(FakeFinderRepository.getFakeAppResult())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ handleSuccess(null, it) }, { handleError(it.message) })
                ?.addTo(disposable)
        }
    }

    /**
     * Same reload and delivery as addUserAllowed, run after the whole allowed list is cleared.
     */
    fun clearUserAllowedList() {
        execute { _, _, _ ->
            FakeFinderRepository.clearUserAllowed()
                ?.andThen(FakeFinderRepository.getFakeAppResult())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ handleSuccess(null, it) }, { handleError(it.message) })
                ?.addTo(disposable)
        }
    }

    /**
     * There is no fallback on the timeout, so after one second blockingGet throws a
     * TimeoutException inside the execute block.
     */
    fun clearFakeAppResult() {
        execute { _, _, _ ->
            FakeFinderRepository.clearFakeAppResult()
                ?.timeout(1, TimeUnit.SECONDS)
                ?.blockingGet()
        }
    }
}
