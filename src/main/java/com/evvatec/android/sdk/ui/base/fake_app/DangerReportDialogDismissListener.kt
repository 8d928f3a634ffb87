/*
 * Callbacks for a dismissal that carries the ignore-today flag and the remaining apps, or for an
 * empty list.
 */
package com.evvatec.android.sdk.ui.base.fake_app

import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult

interface DangerReportDialogDismissListener {
    fun onDismiss(isIgnoreToday: Boolean, remainDangerAppList: List<FakeAppResult>)
    fun onEmptyDangerApp()
}
