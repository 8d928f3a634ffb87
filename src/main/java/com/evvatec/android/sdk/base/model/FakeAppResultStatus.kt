package com.evvatec.android.sdk.base.model

/** The verdict on an installed app, in rising severity. UNKNOWN still needs a detail check. */
enum class FakeAppResultStatus {
    SAFE, UNKNOWN, DANGER;

    companion object {
        fun from(value: String?): FakeAppResultStatus =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
