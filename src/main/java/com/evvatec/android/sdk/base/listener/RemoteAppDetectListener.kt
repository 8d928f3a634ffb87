package com.evvatec.android.sdk.base.listener

import com.evvatec.android.sdk.base.model.remote_app.RemoteAppResult

/** Receives the installed remote-control apps that each fetch finds. */
interface RemoteAppDetectListener : DetectListener<RemoteAppResult>
