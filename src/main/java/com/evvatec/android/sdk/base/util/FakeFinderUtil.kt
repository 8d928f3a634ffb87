package com.evvatec.android.sdk.base.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

object FakeFinderUtil {
    /** Installer and version of an installed package; a package that is not installed gives -1. */
    data class AppPackageInfo(val installer: String?, val versionCode: Long, val versionName: String?)

    fun getPackageInfo(context: Context, packageName: String): AppPackageInfo {
        val packageManager = context.packageManager
        return try {
            val info = packageManager.getPackageInfo(packageName, 0)
            val versionCode =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode
                else @Suppress("DEPRECATION") info.versionCode.toLong()
            AppPackageInfo(getInstaller(packageManager, packageName), versionCode, info.versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            AppPackageInfo(null, -1L, null)
        }
    }

    private fun getInstaller(packageManager: PackageManager, packageName: String): String? = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            packageManager.getInstallSourceInfo(packageName).installingPackageName
        else @Suppress("DEPRECATION") packageManager.getInstallerPackageName(packageName)
    } catch (e: Exception) {
        null
    }
}
