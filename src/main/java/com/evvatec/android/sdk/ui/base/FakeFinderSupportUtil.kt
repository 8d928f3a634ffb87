package com.evvatec.android.sdk.ui.base

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.evvatec.android.sdk.base.model.remote_app.RemoteAppResult
import com.evvatec.android.sdk.ui.base.fake_app.DangerReportDialog
import com.evvatec.android.sdk.ui.base.fake_app.DangerReportDialogDismissListener
import com.evvatec.android.sdk.ui.base.remote_app.RemoteAppReportDialog

object FakeFinderSupportUtil {
    private var context: Context? = null

    /**
     * FakeFinderSupportUtil이 활성화되어 있는지
     * 비활성화일 경우 위험앱 리포트 다이어로그가 출력되지 않음
     */
    @JvmStatic
    val enabled: Boolean
        get() {
            // Before initialize the preferences cannot be read, so the feature reports itself as
            // enabled.
            return if (context != null) {
                FakeFinderSupportSharedPreference.supportUtilEnabled
            } else {
                true
            }
        }

    /**
     * "오늘은 그냥 넘어가기"를 클릭 하였는지
     * 마지막으로 클릭한 시점이 24시간 이내이면 true, 아니면 false
     */
    @JvmStatic
    val ignoredToday: Boolean
        get() = if (context != null) FakeFinderSupportSharedPreference.isIgnoredToday() else false

    /**
     * FakeFinderSupportUtil 초기화
     */
    @JvmStatic
    fun initialize(context: Context) {
        this.context = context.also {
            // The preference object receives the context here, before its preferences are first
            // opened.
            FakeFinderSupportSharedPreference.context = it
        }
    }

    /**
     * FakeFinderSupportUtil 활성화 여부 설정하기
     * 비활성화 시 위험앱 리포트 다이어로그가 출력되지 않게 됨.
     */
    @JvmStatic
    fun setEnabled(value: Boolean) {
        if (context != null) {
            FakeFinderSupportSharedPreference.supportUtilEnabled = value
        } else {
            throw Exception("FakeFinderSupportUtil context is not set!")
        }
    }

    /**
     * 위험앱 리포트 다이어로그 출력
     * @param fm FragmentManager
     * @param resultList 위험앱 후보 목록
     */
    @JvmStatic
    fun showDangerReportDialog(
        fm: FragmentManager,
        resultList: List<FakeAppResult>,
    ) = showDangerReportDialog(fm, resultList, null, null)

    /**
     * 위험앱 리포트 다이어로그 출력
     * @param fm FragmentManager
     * @param resultList 위험앱 후보 목록
     * @param dangerAppDisplayLimit 위험앱 다이어로그 노출 제한 개수
     */
    @JvmStatic
    fun showDangerReportDialog(
        fm: FragmentManager,
        resultList: List<FakeAppResult>,
        dangerAppDisplayLimit: Int,
    ) = showDangerReportDialog(fm, resultList, dangerAppDisplayLimit, null)

    /**
     * 위험앱 리포트 다이어로그 출력
     * @param fm FragmentManager
     * @param resultList 위험앱 후보 목록
     * @param listener 다이어로그 상호작용 결과 콜백
     */
    @JvmStatic
    fun showDangerReportDialog(
        fm: FragmentManager,
        resultList: List<FakeAppResult>,
        listener: DangerReportDialogDismissListener,
    ) = showDangerReportDialog(fm, resultList, null, listener)

    /**
     * 위험앱 리포트 다이어로그 출력
     * @param fm FragmentManager
     * @param resultList 위험앱 후보 목록
     * @param listener 다이어로그 상호작용 결과 콜백
     */
    @JvmStatic
    fun showDangerReportDialog(
        fm: FragmentManager,
        resultList: List<FakeAppResult>,
        dangerAppDisplayLimit: Int?,
        listener: DangerReportDialogDismissListener?,
    ) {
        // Throws if initialize was never called. When disabled or ignored within 24 hours it
        // returns with no dialog and no callback.
        context?.let { context: Context ->
            if (enabled && !ignoredToday) {
                val dangerAppList = resultList.filter { it.result == FakeAppResultStatus.DANGER }

                // 위험앱 후보 출력하지 않음
                if (dangerAppList.isEmpty()) {
                    // Reached only when enabled and not ignored, so an empty result is reported
                    // through the listener instead of a dialog.
                    listener?.onEmptyDangerApp()
                    return
                }

                // While the shared flag is true, a second call shows nothing and calls no
                // listener.
                if (!DangerReportDialog.isShowing.get()) {
                    // Only the first chunk is shown. For example, 25 danger apps with a limit of
                    // 10 chunk into 10, 10 and 5, and the dialog gets the first 10. A limit of
                    // zero or less makes chunked throw.
                    val splitList = dangerAppList.chunked(dangerAppDisplayLimit ?: 10)
                    DangerReportDialog()
                        .onConfirm { ignoredToday, remainDangerAppList ->
                            listener?.onDismiss(ignoredToday, remainDangerAppList)
                        }
                        .also {
                            val bundle = Bundle().apply {
                                putParcelableArrayList("result", ArrayList(splitList[0]))
                            }

                            it.arguments = bundle
                            it.show(fm, it.tag)
                            // Set right after show so a call arriving before dismiss is skipped.
                            DangerReportDialog.isShowing.set(true)
                        }
                    return
                }

                when (DangerReportDialog.isShowing.get()) {
                    // 위험앱 다이어로그 이미 출력되고 있음
                    true -> {}
                }
            }
        } ?: run {
            throw Exception("FakeFinderSupportUtil is not initialized!")
        }
    }

    /**
     * 사용자 지정 앱 리포트 다이어로그 출력
     * @param fm FragmentManager
     * @param resultList 위험앱 후보 목록
     */
    @JvmStatic
    fun showRemoteAppReportDialog(
        fm: FragmentManager,
        resultList: List<RemoteAppResult>,
    ) {
        context?.let { context: Context ->
            if (enabled) {
                // Unlike the danger dialog, this skips the "ignored today" check and gives no
                // callback on an empty list. Only the first 10 results are shown.
                if (resultList.isNotEmpty() && !RemoteAppReportDialog.isShowing.get()) {
                    RemoteAppReportDialog()
                        .also {
                            val bundle = Bundle().apply {
                                putParcelableArrayList(
                                    "result",
                                    ArrayList(resultList.chunked(10)[0])
                                )
                            }

                            it.arguments = bundle
                            it.show(fm, it.tag)
                            RemoteAppReportDialog.isShowing.set(true)
                        }
                }
            }
        } ?: run {
            throw Exception("FakeFinderSupportUtil is not initialized!")
        }
    }
}
