package com.evvatec.android.sdk.ui.base

import android.content.Context
import android.content.SharedPreferences

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

internal object FakeFinderSupportSharedPreference {
    private const val PREFERENCE_NAME = "fakefinder_support_shared_preferecne"
    private const val PREF_KEY_IGNORED_DATE = "property_fakefinder_support_util_ignored_date"
    private const val PREF_KEY_SUPPORT_UTIL_ENABLED = "property_fakefinder_support_util_enabled"

    /**
     * Opened on first use, so context must be set through initialize before any read or write, or
     * the lateinit access throws.
     */
    private val preference: SharedPreferences by lazy {
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    }
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)

    lateinit var context: Context

    // 기능 활성화 여부
    var supportUtilEnabled: Boolean
        set(isEnabled) = setBooleanPref(PREF_KEY_SUPPORT_UTIL_ENABLED, isEnabled)
        get() = getBooleanPref(PREF_KEY_SUPPORT_UTIL_ENABLED, true)

    // 오늘 하루 (24시간) 내로 무시한 날이 있는지 여부 확인
    fun isIgnoredToday(): Boolean {
        return try {
            preference
                .getString(PREF_KEY_IGNORED_DATE, null)
                ?.let {
                    val currentTime = Date(System.currentTimeMillis()).time
                    // A stored string that fails to parse lands in the catch and reads as not
                    // ignored.
                    val ignoredTime = simpleDateFormat.parse(it)!!.time
                    // Whole seconds, so "today" means within 24 hours, not the calendar day: 86399
                    // s gives 0 (ignored), 86400 s gives 1 (not ignored). abs also counts a stored
                    // time in the future as recent.
                    val deltaTime = abs(currentTime - ignoredTime) / 1000

                    deltaTime / 60 / 60 / 24 < 1
                } ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    // 오늘은 그냥 넘어가기 클릭했을 때, 날짜를 저장에서 이 날짜일 때는 무시되도록 한다.
    fun setIgnoredDate() {
        preference.edit()
            .putString(PREF_KEY_IGNORED_DATE, getCurrentDate())
            .apply()
    }

    // 현재 날짜를 "yyyy-MM-dd HH:mm:ss" 형식으로 반환한다.
    private fun getCurrentDate(): String {
        return simpleDateFormat.format(Date(System.currentTimeMillis()))
    }

    // 특정 키 값에 해당하는 boolean 값이 있으면 반환 없으면 주어진 기본 값(defValue)을 반환
    private fun getBooleanPref(key: String, defValue: Boolean = false): Boolean {
        return preference.getBoolean(key, defValue)
    }

    // preference에 boolean value값을 저장
    private fun setBooleanPref(key: String, value: Boolean) {
        preference.edit().putBoolean(key, value).apply()
    }
}
