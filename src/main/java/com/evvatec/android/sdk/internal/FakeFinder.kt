/*
 * Runs a single shared object that starts the fake-app detection SDK and passes calls on to the
 * two detection services it owns, a fake-app service and a remote-app service. Both services
 * receive this object as their FakeFinderInternalDelegate. Startup takes an application context,
 * gives it to the repository and preference holders, and builds the license core and server client
 * in initialize(). It then loads the system config in the background. A successful config sets
 * each service's mode and period and the filter level, raises the inherited isInitialized flag and
 * calls the ready callback. Any failure reports an error code and calls stopFakeFinder, which
 * disables both services and clears the flag.
 */
package com.evvatec.android.sdk.internal

import android.content.Context
import androidx.fragment.app.Fragment
import com.evvatec.android.sdk.base.FakeFinderBase
import com.evvatec.android.sdk.base.FakeFinderReadyCallback
import com.evvatec.android.sdk.base.exceptions.FakeFinderInitializeException
import com.evvatec.android.sdk.base.listener.FakeAppDetectListener
import com.evvatec.android.sdk.base.listener.RemoteAppDetectListener
import com.evvatec.android.sdk.base.log.EvvatecLog
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.evvatec.android.sdk.base.service.FakeFinderService
import com.evvatec.android.sdk.base.util.FakeFinderPreference
import com.evvatec.android.sdk.internal.api.EvvatecInternalClient
import com.evvatec.android.sdk.internal.repository.FakeFinderRepository
import com.evvatec.android.sdk.internal.service.FakeAppService
import com.evvatec.android.sdk.internal.service.RemoteAppService
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * The private constructor means every caller shares the one instance made by getInstance.
 */
class FakeFinder private constructor() : FakeFinderBase(), FakeFinderInternalDelegate {
    /**
     * Holds the config-fetch subscription that fetchFakeFinderConfig adds.
     */
    private val disposable = CompositeDisposable()
    private lateinit var evvatecCore: EvvatecInternalCore // app 실행 환경 관련정보(context, pakcagename, signature등)
    private lateinit var client: EvvatecInternalClient // 서버 api 호출용

    /**
     * Both services are built when the singleton is built, before any context or license check,
     * and are handed this object as their delegate.
     */
    private val fakeAppService = FakeAppService(this)
    private val remoteAppService = RemoteAppService(this)

    /**
     * Stays an empty map until a config fetch succeeds, and is read only through getClientParam,
     * which checks isInitialized first.
     */
    private var clientParam: Map<String, String> = mapOf()

    /**
     * Method used to start the main Fake App detection service.\
     * start {@link FakeAppService} and {@link RemoteAppService}
     *
     * fakeFinderReadyCallback is callback returns by FakeFinder is ready.
     */
    override fun startFakeFinder(fakeFinderReadyCallback: FakeFinderReadyCallback) {
        try {
            // context 생성
            val context = when {
                // The callback itself may be a Context. Only its application context is kept, so
                // the singleton does not hold the Activity.
                fakeFinderReadyCallback as? Context != null && (fakeFinderReadyCallback as Context).applicationContext != null -> (fakeFinderReadyCallback as Context).applicationContext
                // requireContext throws if the Fragment is not attached. The catch below then
                // reports that as code 101 through notifyOnReadyFail.
                fakeFinderReadyCallback as? Fragment != null -> (fakeFinderReadyCallback as Fragment).requireContext().applicationContext
                else -> null
            } ?: throw FakeFinderInitializeException(105)

            // The getContext()!! calls on the next two lines depend on this having stored the
            // context.
            setContext(context)
            FakeFinderRepository.setContext(getContext()!!)
            FakeFinderPreference.setContext(getContext()!!)
            // The Boolean result is ignored here, because the flag is still false before the
            // config loads. What matters is that a failed license check throws code 100 into the
            // catch.
            initialize()

            // Returns at once; success or failure reaches the callback later, on the main thread.
            fetchFakeFinderConfig(fakeFinderReadyCallback)
        } catch (e: Exception) {
            notifyOnReadyFail(e, fakeFinderReadyCallback)
        }
    }

    /**
     * Method used to start the main Fake App detection service.\n
     * start {@link FakeAppService} and {@link RemoteAppService}
     */
    fun startFakeFinderWithContext(context: Context, fakeFinderReadyCallback: FakeFinderReadyCallback) {
        try {
            // Unlike startFakeFinder, the repository and preference holders get the context
            // exactly as passed, not its application context.
            setContext(context.applicationContext)
            FakeFinderRepository.setContext(context)
            FakeFinderPreference.setContext(context)
            initialize()

            fetchFakeFinderConfig(fakeFinderReadyCallback)
        } catch (e: Exception) {
            notifyOnReadyFail(e, fakeFinderReadyCallback)
        }

    }

    /**Method used to start Fake App detection timer service. {@link FakeFinderRealtimeService} */
    fun startFakeAppRealtimeService(context: Context, callback: FakeFinderReadyCallback) {
        // Passes straight to FakeFinderRealtimeService, with no initialization check in this
        // class.
        FakeFinderRealtimeService.startFakeAppService(context, callback)
    }

    /**Method used to stop Fake App detection timer/loop service. {@link FakeFinderRealtimeService} */
    fun stopFakeAppRealtimeService() {
        FakeFinderRealtimeService.stopFakeAppService()
    }

    /**Method used to start Remote App detection loop service. {@link FakeFinderRealtimeService}*/
    fun startRemoteAppLoopService(context: Context, interval: Long, callback: FakeFinderReadyCallback) {
        FakeFinderRealtimeService.startRemoteAppService(context, interval, callback)
    }

    /**Method used to stop Remote App detection timer/loop service. {@link FakeFinderRealtimeService}*/
    fun stopRemoteAppLoopService() {
        FakeFinderRealtimeService.stopRemoteAppLoop()
    }


    /**
     * This method and the members below it up to fetchRemoteAppResult only forward to
     * fakeAppService or remoteAppService and do no initialization check here.
     */
    override fun addUserAllowed(packageId: String) {
        fakeAppService.addUserAllowed(packageId)
    }

    override fun removeUserAllowed(packageId: String) {
        fakeAppService.removeUserAllowed(packageId)
    }

    override fun isUserAllowed(packageId: String): Boolean {
        return fakeAppService.isUserAllowed(packageId)
    }

    override fun clearUserAllowedList() {
        fakeAppService.clearUserAllowedList()
    }

    override fun getUserAllowedList(): List<FakeAppResult> {
        return fakeAppService.getUserAllowedList()
    }

    override fun clearFakeAppResult() {
        fakeAppService.clearFakeAppResult()
    }

    override fun clearFakeAppDetectListener() {
        fakeAppService.clearListener()
    }

    override fun registerFakeAppDetectListener(detectListener: FakeAppDetectListener): Boolean {
        return fakeAppService.registerListener(detectListener)
    }

    override fun unRegisterFakeAppDetectListener(detectListener: FakeAppDetectListener): Boolean {
        return fakeAppService.unRegisterListener(detectListener)
    }

    override fun clearRemoteAppDetectListener() {
        remoteAppService.clearListener()
    }

    override fun registerRemoteAppDetectListener(detectListener: RemoteAppDetectListener): Boolean {
        return remoteAppService.registerListener(detectListener)
    }

    override fun unRegisterRemoteAppDetectListener(detectListener: RemoteAppDetectListener): Boolean {
        return remoteAppService.unRegisterListener(detectListener)
    }

    override fun fetchFakeAppResult() {
        // start only fake app service
        fakeAppService.fetchResult()
    }

    override fun fetchRemoteAppResult() {
        // start only remote app service
        remoteAppService.fetchResult()
    }


    /**
     * Method used to get user (developer) identification.\n
     * return installId that created new install
     * return--> app install id(unique value)
     */
    fun getInstallId(): String? {
        return try {
            // Any exception from reading the config, logged with its message, turns into a null
            // result.
            getFakeFinderConfig().installId
        } catch (e: Exception) {
            EvvatecLog.e(TAG, "[FakeFinder fail to getInstalledId] ${e.message ?: ""}")
            null
        }
    }

    /**
     * Method used to fetch FakeFinder related status from server using Client Api, restart {@link FakeAppService} and {@link RemoteAppService}.\n
     */
    private fun fetchFakeFinderConfig(fakeFinderReadyCallback: FakeFinderReadyCallback) {
        // The server call runs on the io scheduler and its result is delivered on the main thread,
        // so both ready callbacks run on the main thread.
        Single
            .fromCallable {
                getEvvatecClient().getSystemConfig(getContext()!!.packageName)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                try {
                    // A null response is treated as failure code 101.
                    if (response == null) throw FakeFinderInitializeException(101)
                    with(response) {
                        // fake app service setting
                        fakeAppService.mode = FakeFinderService.ServiceMode.from(fakeAppStatus)
                        // The mst mode is set through its own setter, from a separate status in
                        // the response.
                        fakeAppService.setMstServiceMode(FakeFinderService.ServiceMode.from(mstServiceStatus))
                        fakeAppService.requestPeriod = requestPeriod

                        // remote app service setting
                        remoteAppService.mode = FakeFinderService.ServiceMode.from(response.remoteAppStatus)
                        // Both services get the same request period from one response.
                        remoteAppService.requestPeriod = requestPeriod

                        // local engine fake app filter level setting
                        FakeFinderRepository.setFilterLevel(filterLevel)

                        // set is initialized (complete initialize)
                        isInitialized.set(true)

                        // Stored results are cleared only when the server's timestamp is newer.
                        // For example, stored 100 and server 150 clears the results and stores
                        // 150, while equal values keep them.
                        if (FakeFinderPreference.getLastUpdateTime() < lastUpdateTime) {
                            fakeAppService.clearFakeAppResult()
                            FakeFinderPreference.setLastUpdateTime(lastUpdateTime)
                        }
                        this@FakeFinder.clientParam = response.clientParam
                        // The callback runs after isInitialized is set, so code in it can use the
                        // services.
                        fakeFinderReadyCallback.onFakeFinderReady()
                        EvvatecLog.d(TAG, "FakeFinder initialize complete")
                    }
                } catch (e: Exception) {
                    // This also catches an exception thrown by onFakeFinderReady itself, so the
                    // caller can receive onFakeFinderReadyFail after ready, with both services
                    // stopped.
                    notifyOnReadyFail(e, fakeFinderReadyCallback)
                }
            }, { error ->
                var errorCode = 101
                // A FakeFinderInitializeException keeps its own code; any other error becomes 101.
                if (error is FakeFinderInitializeException) {
                    errorCode = error.errorCode
                }
                notifyOnReadyFail(FakeFinderInitializeException(errorCode), fakeFinderReadyCallback)
            })
            .addTo(disposable)
    }

    /** Notify clients that FakeFinder initialize fail. \n*/
    private fun notifyOnReadyFail(e: Exception, callback: FakeFinderReadyCallback) {
        // Uses the same mapping as the error branch above, so callbacks only ever receive a
        // FakeFinderInitializeException code or 101.
        val errorCode = when (e) {
            is FakeFinderInitializeException -> e.errorCode
            else -> 101
        }
        EvvatecLog.e(TAG, "[FakeFinder fail to initialize] ${e.message ?: ""}")
        callback.onFakeFinderReadyFail(errorCode)
        // Every startup failure path ends here, leaving both services disabled and the flag false.
        stopFakeFinder()
    }

    /**
     * Method used to stop all detection services.
     */
    override fun stopFakeFinder() {
        // Only the modes and the flag change. Listeners, the allow list, the core and the client
        // are kept, so a later start reuses them.
        fakeAppService.mode = FakeFinderService.ServiceMode.DISABLE
        remoteAppService.mode = FakeFinderService.ServiceMode.DISABLE

        isInitialized.set(false)
    }

    override fun getClientParam(): Map<String, String>? {
        return try {
            // Before a successful config, or after stopFakeFinder, this returns null instead of
            // throwing.
            if (!isInitialized.get()) throw FakeFinderInitializeException(106)
            clientParam
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun getEvvatecCore() = evvatecCore
    override fun getEvvatecClient() = client

    override fun checkInitialized() {
        // Runs the full initialize() each time, so the license is checked again. It throws 100 for
        // a rejected license and 106 while the config is not yet loaded.
        if (!initialize()) {
            throw FakeFinderInitializeException(106)
        }
    }

    override fun initialize(): Boolean {
        val context = getFakeFinderConfig().context

        // The core is built only on the first call, so a later call keeps the license key and site
        // id from that first call.
        if (!this::evvatecCore.isInitialized) {
            evvatecCore = EvvatecInternalCore(getLicenseKey()!!, getSiteId()!!)
        }

        // Validation runs on every call, even when the core already exists.
        if (!evvatecCore.validateLicenseKey(context)) {
            throw FakeFinderInitializeException(100)
        }

        if (!this::client.isInitialized) {
            client = EvvatecInternalClient(getLicenseKey()!!, getSiteId()!!)
        }

        if (!this::evvatecCore.isInitialized) {
            throw FakeFinderInitializeException(101)
        }

        // Returns the flag that fetchFakeFinderConfig sets, not the outcome of the checks above.
        return isInitialized.get()
    }

    companion object {
        private const val TAG = "FakeFinder"
        @Volatile
        private var instance: FakeFinder? = null

        /**
         * Method used to get FakeFinder instance.
         * @return return FakeFinder instance
         */
        @JvmStatic
        fun getInstance(): FakeFinder = instance ?: synchronized(this) {
            instance ?: FakeFinder().also { instance = it }
        }
    }
}
