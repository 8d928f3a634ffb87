/*
 * Stand-in for Kakao's sharing client (com.kakao.sdk.share.ShareClient), which no package registry serves. Sharing
 * goes through KakaoTalk and Kakao's servers, a share service that is not rebuilt here: this client reports that
 * KakaoTalk sharing is not available, and a share request ends at once with that error in its callback.
 * Only the members that the project calls (unnamed.AppSuitLinker4 and the Farm's CFarmActivity.linkKakaoTalk) are here.
 */
package com.kakao.sdk.share

import android.content.Context

class ShareClient private constructor() {

    /** KakaoTalk is never installed for this stand-in. */
    fun isKakaoTalkSharingAvailable(context: Context): Boolean = false

    /** Ends the request at once: [callback] gets no result and the reason. */
    fun shareCustom(
        context: Context,
        templateId: Long,
        templateArgs: Map<String, String>? = null,
        serverCallbackArgs: Map<String, String>? = null,
        callback: kotlin.jvm.functions.Function2<Any?, Any?, Unit>
    ) {
        callback.invoke(null, UnsupportedOperationException("KakaoTalk sharing is not available"))
    }

    companion object {
        val instance: ShareClient by lazy { ShareClient() }
    }
}
