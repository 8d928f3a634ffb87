package com.solnoren.minibank.view.kbfarm.sns;

/**
 * The result of a Twitter request of SNSTwitter: 0 no PIN or cancelled, 1 sign-in failed, 2 post failed,
 * 3 signed in, 4 posted.
 */
public interface TwitterCallback {
    void onTwitResult(int nResult);
}
