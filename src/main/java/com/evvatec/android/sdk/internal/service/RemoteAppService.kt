/*
 * Fetches a remote app list from the server, then sends two reports built from it, first the apps
 * not found and then the apps found. It turns the final list of package names into results
 * carrying installer and version details read from the device. The chain runs inside
 * executeAsyncTask, which delivers the final Pair of request id and results on the main thread.
 * The mutable requestId and fetchedRemoteApp are shared across the chained steps.
 */
package com.evvatec.android.sdk.internal.service

import android.annotation.SuppressLint
import com.evvatec.android.sdk.base.exceptions.FakeFinderApiException
import com.evvatec.android.sdk.base.model.BaseResponse
import com.evvatec.android.sdk.base.model.NoDataResponse
import com.evvatec.android.sdk.base.model.remote_app.RemoteAppResult
import com.evvatec.android.sdk.base.util.FakeFinderUtil
import com.evvatec.android.sdk.internal.FakeFinderInternalDelegate
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

@SuppressLint("CheckResult")
class RemoteAppService(delegate: FakeFinderInternalDelegate) :
    FakeFinderInternalService<RemoteAppResult>(delegate) {

    fun fetchResult() {

        executeAsyncTask { config, core, client ->
            var requestId: String? = null
            val context = config.context
            var fetchedRemoteApp: List<String>? = null

            // Fetch the remote app list, report the apps not found, then the apps found,
            // and map the server's answer to installed package details
            Single.fromCallable { client.remoteApp }
                .subscribeOn(Schedulers.single()).observeOn(Schedulers.io())
                .flatMap {
                    // A nonzero errorCode aborts the chain, and the thrown exception reaches
                    // executeAsyncTask's error handler with that code.
                    if (it.errorCode != 0)
                        throw FakeFinderApiException(it.errorCode, it.requestId)

                    fetchedRemoteApp = it.data ?: emptyList()
                    Single.fromCallable {
                        core.generateNotFoundRemoteAppPayload(context, fetchedRemoteApp ?: emptyList())
                    }
                }
                .observeOn(Schedulers.io())
                .flatMap { fakeFinderPayload ->
                    if (fakeFinderPayload.payload.isNullOrEmpty()) Single.fromCallable { NoDataResponse(0, requestId ?: "") }
                    else {
                        // When the not-found payload is empty, no request is made and a response
                        // with code 0 is used instead; requestId is still null at that point, so
                        // the next step sets it to "".
                        fakeFinderPayload.installId = config.installId
                        Single.fromCallable { client.getNotFoundRemoteAppResult(fakeFinderPayload) }
                    }
                }
                .flatMap {remoteAppResult ->
                    if (remoteAppResult.errorCode != 0)
                        throw FakeFinderApiException(remoteAppResult.errorCode, remoteAppResult.requestId)
                    // Kept so the found-apps payload below carries the id returned by the
                    // not-found request.
                    requestId = remoteAppResult.requestId
                    Single.fromCallable {
                        core.generateFoundRemoteAppPayload(context, fetchedRemoteApp ?: emptyList())
                    }
                }
                .observeOn(Schedulers.io())
                .flatMap { fakeFinderPayload ->
                    if (fakeFinderPayload.payload.isNullOrEmpty()) Single.fromCallable { BaseResponse<List<String>>(0, requestId ?: "") }
                    else {
                        // An empty found payload likewise skips the request, and that response has
                        // no data, so the result list ends up empty.
                        fakeFinderPayload.installId = config.installId
                        fakeFinderPayload.requestId = requestId ?: ""
                        Single.fromCallable { client.getFoundRemoteAppResult(fakeFinderPayload) }
                    }
                }
                .flatMap {
                    if (it.errorCode != 0)
                        throw FakeFinderApiException(it.errorCode, it.requestId)
                    requestId = it.requestId

                    // Each returned package name is looked up on the device; for example, data
                    // ["a","b"] gives two RemoteAppResult items, while null data gives an empty
                    // list.
                    val result = it.data?.map { packageName ->
                        val info = FakeFinderUtil.getPackageInfo(context, packageName)
                        RemoteAppResult(packageName = packageName,
                            installer = info.installer,
                            versionCode = info.versionCode,
                            versionName = info.versionName)
                    } ?: emptyList()

                    Single.just(result)
                }
                .flatMap {
                    Single.fromCallable {
                        // requestId is read here after the last response set it, so the Pair holds
                        // the id of the last request made, or the earlier id when the found
                        // request was skipped.
                        Pair(requestId, it)
                    }
                }
        }
    }
}
