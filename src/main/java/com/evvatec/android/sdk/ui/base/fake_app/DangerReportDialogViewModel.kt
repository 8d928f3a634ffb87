/*
 * Turns a list of flagged FakeAppResult entries into displayable items with a label and icon from
 * the PackageManager, and publishes them through LiveData for a dialog. setDangerAppList must run
 * first, because it fills both the raw list and the displayed list. Removal takes two steps:
 * removePackage records the package and emits a one-shot Remove event, and packageRemoved later
 * drops that package from both lists. syncAppList prunes both lists against the packages installed
 * at that moment.
 */
package com.evvatec.android.sdk.ui.base.fake_app

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult

internal class DangerReportDialogViewModel(private val context: Context) : ViewModel() {
    sealed class InvalidItemAction {
        data class Remove(val packageId: String) : InvalidItemAction()
    }

    data class DangerAppItem(
        val packageId: String,
        val appName: String,
        val appIcon: Drawable,
        val reasonCode: String
    )

    private val _dangerAppList = MutableLiveData<List<DangerAppItem>>()

    val dangerAppList: LiveData<List<DangerAppItem>>
        get() = _dangerAppList

    private val _invalidItemActionEvent = MutableLiveData<Event<InvalidItemAction>>()
    val invalidItemActionEvent: LiveData<Event<InvalidItemAction>>
        get() = _invalidItemActionEvent

    /**
     * Read by packageRemoved and syncAppList, so both throw if setDangerAppList has not run yet.
     */
    lateinit var fakeAppResult: List<FakeAppResult>

    /**
     * Set by removePackage and read by packageRemoved, so the two must be called in that order.
     */
    var currentRemovedPackageId: String? = null

    private fun toDangerAppItem(result: FakeAppResult): DangerAppItem {
        val packageManager = context.packageManager

        // Throws NameNotFoundException for a package that is not installed, and setDangerAppList
        // catches it and skips that entry.
        val applicationInfo = packageManager.getApplicationInfo(result.packageId, 0)
        var appName = ""
        try {
            appName = packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (e: PackageManager.NameNotFoundException) {
        }
        val appIcon = packageManager.getApplicationIcon(result.packageId)
        return DangerAppItem(result.packageId, appName, appIcon, result.reasonCode)
    }

    private fun getCurrentPackageInfo(): List<String> {
        val packageManager = context.packageManager
        // Gives syncAppList the set of installed package names to keep entries against.
        return packageManager.getInstalledApplications(PackageManager.GET_META_DATA).filter {
            (it.packageName != null)
        }.map {
            it.packageName
        }
    }

    fun packageRemoved() {
        fakeAppResult = fakeAppResult.filter { it.packageId != currentRemovedPackageId }
        // If the displayed list was never set, it stays null.
        _dangerAppList.value =
            _dangerAppList.value?.filter { it.packageId != currentRemovedPackageId }
    }

    fun removePackage(packageId: String) {
        currentRemovedPackageId = packageId
        // Wrapped in Event so an observer reacts to this removal once, not again when it
        // re-subscribes.
        _invalidItemActionEvent.value = Event(InvalidItemAction.Remove(packageId))
    }

    fun setDangerAppList(dangerAppList: List<FakeAppResult>) {
        this.fakeAppResult = dangerAppList
        // Failed lookups are left out of the displayed items but kept in fakeAppResult; for
        // example, three results with one uninstalled package give two items.
        _dangerAppList.value = dangerAppList.mapNotNull {
            try {
                toDangerAppItem(it)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }
    }

    // Drops entries whose packages are no longer installed.
    fun syncAppList() {
        val packageNameList = getCurrentPackageInfo()

        fakeAppResult = fakeAppResult.filter { packageNameList.contains(it.packageId) }
        _dangerAppList.value =
            _dangerAppList.value?.filter { packageNameList.contains(it.packageId) }
    }
}
