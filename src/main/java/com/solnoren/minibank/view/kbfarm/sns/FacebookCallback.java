package com.solnoren.minibank.view.kbfarm.sns;

/**
 * The result of a Facebook request of SNSFacebook, with its data: see SNSFacebook's RESULT_ codes.
 */
public interface FacebookCallback {
    void onCompleted(int resultCode, String data);
}
