package com.evvatec.android.sdk.internal.repository

import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult

/** A stored verdict, keyed by the app's package id. */
data class FakeAppEntity(val packageId: String, val fakeAppResult: FakeAppResult)
