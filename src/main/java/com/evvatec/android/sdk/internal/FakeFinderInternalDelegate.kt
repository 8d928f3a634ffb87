/*
 * Gives detection services the shared config, license core, server client and an initialization
 * check, all implemented by FakeFinder.
 */
package com.evvatec.android.sdk.internal

import com.evvatec.android.sdk.base.model.FakeFinderConfig
import com.evvatec.android.sdk.internal.api.EvvatecInternalClient

interface FakeFinderInternalDelegate {
	fun getFakeFinderConfig(): FakeFinderConfig
	fun getEvvatecCore(): EvvatecInternalCore
	fun getEvvatecClient(): EvvatecInternalClient
	fun checkInitialized()
}
