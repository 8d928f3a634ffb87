package com.evvatec.android.sdk.base

import android.content.Context

import com.evvatec.android.sdk.base.exceptions.FakeFinderInitializeException
import com.evvatec.android.sdk.base.listener.FakeAppDetectListener
import com.evvatec.android.sdk.base.listener.RemoteAppDetectListener
import com.evvatec.android.sdk.base.model.FakeFinderConfig
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.evvatec.android.sdk.base.util.FakeFinderPreference

import java.util.concurrent.atomic.AtomicBoolean

/**
 * What an app sets and calls on FakeFinder: its licence key and site id, the start, the allow-list,
 * the detection listeners and fetches.
 */
abstract class FakeFinderBase {
    @Volatile
    private var appContext: Context? = null
    @Volatile
    private var licenseKeyValue: String? = null
    @Volatile
    private var siteIdValue: String? = null

    /** Set once the server config has been fetched after a start; cleared by a stop. */
    protected val isInitialized = AtomicBoolean(false)

    fun setContext(context: Context) {
        appContext = context
    }

    fun getContext(): Context? = appContext

    fun setLicenseKey(licenseKey: String) {
        licenseKeyValue = licenseKey
    }

    fun getLicenseKey(): String? = licenseKeyValue

    fun setSiteId(siteId: String) {
        siteIdValue = siteId
    }

    fun getSiteId(): String? = siteIdValue

    /** Throws 101 while no start has given a context. */
    fun getFakeFinderConfig(): FakeFinderConfig {
        val context = appContext ?: throw FakeFinderInitializeException(101)
        return FakeFinderConfig(context, FakeFinderPreference.getInstallId())
    }

    abstract fun startFakeFinder(fakeFinderReadyCallback: FakeFinderReadyCallback)
    abstract fun stopFakeFinder()
    abstract fun initialize(): Boolean
    abstract fun getClientParam(): Map<String, String>?

    abstract fun addUserAllowed(packageId: String)
    abstract fun removeUserAllowed(packageId: String)
    abstract fun isUserAllowed(packageId: String): Boolean
    abstract fun clearUserAllowedList()
    abstract fun getUserAllowedList(): List<FakeAppResult>
    abstract fun clearFakeAppResult()

    abstract fun clearFakeAppDetectListener()
    abstract fun registerFakeAppDetectListener(detectListener: FakeAppDetectListener): Boolean
    abstract fun unRegisterFakeAppDetectListener(detectListener: FakeAppDetectListener): Boolean
    abstract fun clearRemoteAppDetectListener()
    abstract fun registerRemoteAppDetectListener(detectListener: RemoteAppDetectListener): Boolean
    abstract fun unRegisterRemoteAppDetectListener(detectListener: RemoteAppDetectListener): Boolean

    abstract fun fetchFakeAppResult()
    abstract fun fetchRemoteAppResult()
}
