package com.evvatec.android.sdk.ui.base.remote_app

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evvatec.android.sdk.base.model.remote_app.RemoteAppResult

class RemoteAppReportDialogViewModel(private val context: Context) : ViewModel() {
    private val _remoteAppResult = MutableLiveData<List<RemoteAppItem>>()

    val remoteAppList: LiveData<List<RemoteAppItem>> = _remoteAppResult

    lateinit var remoteAppResult: List<RemoteAppResult>

    data class RemoteAppItem(val packageId: String, val appName: String, val appIcon: Drawable)

    private fun toRemoteAppItem(remoteAppResult: RemoteAppResult): RemoteAppItem {
        val pm = context.packageManager
        // For a package that is not installed, this throws NameNotFoundException, so the lookup
        // sits inside the try below.
        val appName = try {
            val ai = pm.getApplicationInfo(remoteAppResult.packageId, 0)
            pm.getApplicationLabel(ai).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }

        // The icon is looked up by package name and throws the same way for an unknown package,
        // in which case the default activity icon is used.
        val appIcon = try {
            pm.getApplicationIcon(remoteAppResult.packageId)
        } catch (e: PackageManager.NameNotFoundException) {
            pm.defaultActivityIcon
        }

        return  RemoteAppItem(
            packageId = remoteAppResult.packageId,
            appName = appName,
            appIcon = appIcon
        )
    }

    /**
     * The raw results are kept alongside the mapped items. Mapping runs synchronously with package
     * lookups.
     */
    fun setRemoteAppList(remoteAppList: List<RemoteAppResult>) {
        remoteAppResult = remoteAppList

        // setValue must be called on the main thread.
        _remoteAppResult.value = remoteAppList.map { toRemoteAppItem(it) }
    }

}
