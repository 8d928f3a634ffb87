package com.evvatec.android.sdk.base.listener

import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult

/** Receives the fake (danger) app results of each fetch and allow-list change. */
interface FakeAppDetectListener : DetectListener<FakeAppResult>
