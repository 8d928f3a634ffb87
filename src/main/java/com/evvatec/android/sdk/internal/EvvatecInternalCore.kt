package com.evvatec.android.sdk.internal

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

import com.evvatec.android.sdk.base.util.FakeFinderUtil
import com.evvatec.android.sdk.internal.repository.FakeAppEntity

import org.json.JSONArray
import org.json.JSONObject

import java.security.MessageDigest

/**
 * The licence check and the request payloads: which apps are installed, with their installer,
 * version and signing certificate digest.
 */
class EvvatecInternalCore(private val licenseKey: String, private val siteId: String) {

    /**
     * The licence check. A key is good only when the vendor's licence verification vouches for it
     * for this site and app; that verification is not part of this build, so no key passes, and a
     * start ends with error 100.
     */
    fun validateLicenseKey(context: Context): Boolean {
        return false
    }

    /** Every installed app but this one and those already judged safe. */
    fun generateFakeAppSyncPayload(context: Context, negligibleAppIds: List<String>): FakeFinderPayload {
        val apps = installedPackages(context)
            .filter { it.packageName != context.packageName && !negligibleAppIds.contains(it.packageName) }
            .map { appInfo(context, it) }
        return FakeFinderPayload(appsPayload(context, apps))
    }

    fun generateFakeAppPayload(context: Context, packageIds: List<String>): FakeFinderPayload {
        val apps = installedPackages(context)
            .filter { packageIds.contains(it.packageName) }
            .map { appInfo(context, it) }
        return FakeFinderPayload(appsPayload(context, apps))
    }

    fun generateMstPayload(context: Context, installedApps: List<FakeAppEntity>): FakeFinderPayload {
        val apps = installedApps.map { JSONObject().put("packageId", it.packageId) }
        return FakeFinderPayload(appsPayload(context, apps))
    }

    /** The named apps that are not installed; no payload when all are. */
    fun generateNotFoundRemoteAppPayload(context: Context, packageNames: List<String>): FakeFinderPayload =
        remoteAppPayload(context, packageNames.filter { !isInstalled(context, it) })

    /** The named apps that are installed; no payload when none is. */
    fun generateFoundRemoteAppPayload(context: Context, packageNames: List<String>): FakeFinderPayload =
        remoteAppPayload(context, packageNames.filter { isInstalled(context, it) })

    private fun remoteAppPayload(context: Context, packageNames: List<String>): FakeFinderPayload {
        if (packageNames.isEmpty()) return FakeFinderPayload(null)
        return FakeFinderPayload(appsPayload(context, packageNames.map { appInfo(context, it, null) }))
    }

    private fun appsPayload(context: Context, apps: List<JSONObject>): String =
        JSONObject()
            .put("siteId", siteId)
            .put("packageName", context.packageName)
            .put("apps", JSONArray(apps))
            .toString()

    private fun installedPackages(context: Context): List<PackageInfo> =
        context.packageManager.getInstalledPackages(signingFlag())

    private fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private fun appInfo(context: Context, info: PackageInfo): JSONObject =
        appInfo(context, info.packageName, signatureDigest(info))

    private fun appInfo(context: Context, packageName: String, signature: String?): JSONObject {
        val packageInfo = FakeFinderUtil.getPackageInfo(context, packageName)
        return JSONObject()
            .put("packageId", packageName)
            .put("installer", packageInfo.installer ?: JSONObject.NULL)
            .put("versionCode", packageInfo.versionCode)
            .put("versionName", packageInfo.versionName ?: JSONObject.NULL)
            .put("signature", signature ?: JSONObject.NULL)
    }

    @Suppress("DEPRECATION")
    private fun signingFlag(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PackageManager.GET_SIGNING_CERTIFICATES
        else PackageManager.GET_SIGNATURES

    /** SHA-256 of the first signing certificate, in hex; null when the app shows none. */
    @Suppress("DEPRECATION")
    private fun signatureDigest(info: PackageInfo): String? {
        val signatures =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.signingInfo?.apkContentsSigners
            else info.signatures
        val certificate = signatures?.firstOrNull()?.toByteArray() ?: return null
        return MessageDigest.getInstance("SHA-256").digest(certificate)
            .joinToString("") { "%02x".format(it) }
    }
}
