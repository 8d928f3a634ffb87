package com.evvatec.android.sdk.base.util

import android.content.Context
import android.content.SharedPreferences

import java.util.UUID

/** The SDK's own settings: last server update time, whether a sync has succeeded, the install id. */
object FakeFinderPreference {
    private const val PREFERENCE_NAME = "fakefinder_preference"
    private const val KEY_LAST_UPDATE_TIME = "last_update_time"
    private const val KEY_FIRST_SYNCED = "first_synced"
    private const val KEY_INSTALL_ID = "install_id"

    private var preference: SharedPreferences? = null

    fun setContext(context: Context) {
        preference = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    private fun requirePreference(): SharedPreferences =
        preference ?: throw IllegalStateException("FakeFinderPreference context is not set")

    fun getLastUpdateTime(): Long = requirePreference().getLong(KEY_LAST_UPDATE_TIME, 0L)

    fun setLastUpdateTime(time: Long) {
        requirePreference().edit().putLong(KEY_LAST_UPDATE_TIME, time).apply()
    }

    /** True until a sync has been answered with errorCode 0. */
    val isFirstSync: Boolean
        get() = !requirePreference().getBoolean(KEY_FIRST_SYNCED, false)

    fun firstSynced() {
        requirePreference().edit().putBoolean(KEY_FIRST_SYNCED, true).apply()
    }

    /** Made once per install and kept; null before a context is set. */
    fun getInstallId(): String? {
        val preference = preference ?: return null
        return synchronized(this) {
            preference.getString(KEY_INSTALL_ID, null)
                ?: UUID.randomUUID().toString().also { preference.edit().putString(KEY_INSTALL_ID, it).apply() }
        }
    }
}
