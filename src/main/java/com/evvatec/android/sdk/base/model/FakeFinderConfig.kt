package com.evvatec.android.sdk.base.model

import android.content.Context

/** The running SDK's context and this app install's id, as the detection services read them. */
data class FakeFinderConfig(val context: Context, val installId: String?)
