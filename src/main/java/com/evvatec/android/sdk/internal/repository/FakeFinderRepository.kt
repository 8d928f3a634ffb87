package com.evvatec.android.sdk.internal.repository

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager

import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import org.json.JSONArray
import org.json.JSONObject

/**
 * The stored verdicts and the user's allow-list, kept in the app's SharedPreferences. Reads and
 * writes run when the returned source is subscribed; the nullable ones are null while no context
 * is set.
 */
object FakeFinderRepository {
    private const val PREFERENCE_NAME = "fakefinder_repository"
    private const val KEY_RESULTS = "fake_app_results"
    private const val KEY_USER_ALLOWED = "user_allowed"

    @Volatile
    private var context: Context? = null

    /** The least severity reported by getFakeAppResult (an ordinal of FakeAppResultStatus). */
    @Volatile
    private var filterLevel = FakeAppResultStatus.UNKNOWN.ordinal

    fun setContext(context: Context) {
        this.context = context.applicationContext ?: context
    }

    fun setFilterLevel(level: Int) {
        filterLevel = level
    }

    private fun preference(): SharedPreferences? =
        context?.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    private fun requirePreference(): SharedPreferences =
        preference() ?: throw IllegalStateException("FakeFinderRepository context is not set")

    private fun readResults(preference: SharedPreferences): MutableMap<String, FakeAppResult> {
        val results = LinkedHashMap<String, FakeAppResult>()
        val array = JSONArray(preference.getString(KEY_RESULTS, null) ?: "[]")
        for (i in 0 until array.length()) {
            val item = array.getJSONObject(i)
            val result = FakeAppResult(
                item.getString("packageId"),
                item.optString("reasonCode"),
                FakeAppResultStatus.from(item.optString("result"))
            )
            results[result.packageId] = result
        }
        return results
    }

    private fun writeResults(preference: SharedPreferences, results: Map<String, FakeAppResult>) {
        val array = JSONArray()
        results.values.forEach {
            array.put(
                JSONObject()
                    .put("packageId", it.packageId)
                    .put("reasonCode", it.reasonCode)
                    .put("result", it.result.name)
            )
        }
        preference.edit().putString(KEY_RESULTS, array.toString()).commit()
    }

    private fun readAllowed(preference: SharedPreferences): Set<String> =
        preference.getStringSet(KEY_USER_ALLOWED, null)?.toSet() ?: emptySet()

    private fun entities(): List<FakeAppEntity> =
        readResults(requirePreference()).values.map { FakeAppEntity(it.packageId, it) }

    private fun updateResults(change: (MutableMap<String, FakeAppResult>) -> Unit): Completable =
        Completable.fromAction {
            synchronized(this) {
                val preference = requirePreference()
                val results = readResults(preference)
                change(results)
                writeResults(preference, results)
            }
        }

    /** Apps already judged safe, which a sync need not send again. */
    fun getNegligiblePackageList(): Single<List<FakeAppEntity>>? = preference()?.let {
        Single.fromCallable { entities().filter { it.fakeAppResult.result == FakeAppResultStatus.SAFE } }
    }

    /** Stores the sync's verdicts and drops those of apps that are no longer installed. */
    fun synchronize(items: List<FakeAppResult>): Completable = updateResults { results ->
        val packageManager = context!!.packageManager
        results.keys.retainAll { isInstalled(packageManager, it) }
        items.forEach { results[it.packageId] = it }
    }

    fun getAllEntities(): Single<List<FakeAppEntity>> = Single.fromCallable { entities() }

    fun updateFakeAppResult(resultList: List<FakeAppResult>): Completable = updateResults { results ->
        resultList.forEach { results[it.packageId] = it }
    }

    /** Every stored app, or nothing when none is stored. */
    fun getMstAppItems(): Maybe<List<FakeAppEntity>> = Maybe.fromCallable {
        entities().takeIf { it.isNotEmpty() }
    }

    /** The verdicts at or above the filter level, leaving out the apps the user allowed. */
    fun getFakeAppResult(): Single<List<FakeAppResult>> = Single.fromCallable {
        val preference = requirePreference()
        val allowed = readAllowed(preference)
        readResults(preference).values.filter {
            !allowed.contains(it.packageId) && it.result.ordinal >= filterLevel
        }
    }

    /** The allowed apps, with their stored verdict, or UNKNOWN for an app never judged. */
    fun getUserAllowedList(): Single<List<FakeAppResult>>? = preference()?.let { preference ->
        Single.fromCallable {
            val results = readResults(preference)
            readAllowed(preference).sorted().map {
                results[it] ?: FakeAppResult(it, "", FakeAppResultStatus.UNKNOWN)
            }
        }
    }

    fun isUserAllowed(packageId: String): Single<Boolean>? = preference()?.let { preference ->
        Single.fromCallable { readAllowed(preference).contains(packageId) }
    }

    fun setUserAllowed(packageId: String, allowed: Boolean): Completable? = preference()?.let { preference ->
        Completable.fromAction {
            synchronized(this) {
                val ids = readAllowed(preference).toMutableSet()
                if (allowed) ids.add(packageId) else ids.remove(packageId)
                preference.edit().putStringSet(KEY_USER_ALLOWED, ids).commit()
            }
        }
    }

    fun clearUserAllowed(): Completable? = preference()?.let { preference ->
        Completable.fromAction {
            synchronized(this) { preference.edit().remove(KEY_USER_ALLOWED).commit() }
        }
    }

    fun clearFakeAppResult(): Completable? = preference()?.let { updateResults { it.clear() } }

    private fun isInstalled(packageManager: PackageManager, packageId: String): Boolean = try {
        packageManager.getPackageInfo(packageId, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
