package com.solnoren.minibank.view.kbfarm.sns;

import android.app.Activity;
import android.content.Context;

import com.facebook.FacebookRequestError;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.solnoren.minibank.view.kbfarm.MquicsConfigManager;

import java.util.Arrays;

/**
 * SNSFacebook - the Farm's Facebook account (Facebook SDK 3.x): sign-in, sign-out and posting a status.
 */
public class SNSFacebook {

    /** Signed out; the data is empty. */
    public static final int RESULT_LOGOUT = 0;
    /** Signed in; the data is the access token. */
    public static final int RESULT_LOGIN = 1;
    /** Posted; the data is the post's id. */
    public static final int RESULT_POSTED = 2;
    /** Failed; the data is Facebook's error message, or null. */
    public static final int RESULT_ERROR = 5;

    /** The setting that holds the Facebook app id. */
    public static final String FACEBOOK_APP_ID = "facebook_app_id";

    private static SNSFacebook instance;

    private final Context context;
    private Session session;

    private SNSFacebook(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized SNSFacebook getInstance(Context context) {
        if (instance == null) {
            instance = new SNSFacebook(context);
        }
        return instance;
    }

    public static synchronized SNSFacebook getInstance() {
        return instance;
    }

    public boolean isOpened() {
        Session current = session != null ? session : Session.getActiveSession();
        return current != null && current.isOpened();
    }

    /**
     * A new session for the activity that signs in, for the Facebook app id of the settings
     * (MquicsConfigManager, key facebook_app_id); it becomes the active session. Without an app id there is none.
     */
    public void createSession(Activity activity) {
        String appId = MquicsConfigManager.getConfigValue(FACEBOOK_APP_ID);
        session = appId.isEmpty() ? null : new Session.Builder(activity).setApplicationId(appId).build();
        Session.setActiveSession(session);
        openRequest = new Session.OpenRequest(activity);
    }

    private Session.OpenRequest openRequest;

    /** Signs in with the right to publish; the callback gets RESULT_LOGIN or RESULT_ERROR. */
    public void login(final FacebookCallback callback) {
        if (session == null) {
            callback.onCompleted(RESULT_ERROR, "no Facebook app id in the settings");
            return;
        }
        openRequest.setPermissions(Arrays.asList("publish_actions"));
        openRequest.setCallback(new Session.StatusCallback() {
            @Override
            public void call(Session s, SessionState state, Exception exception) {
                if (exception != null) {
                    callback.onCompleted(RESULT_ERROR, exception.getMessage());
                } else if (state.isOpened()) {
                    callback.onCompleted(RESULT_LOGIN, s.getAccessToken());
                }
            }
        });
        session.openForPublish(openRequest);
    }

    /** Signs out and forgets the token; the callback gets RESULT_LOGOUT. */
    public void logout(FacebookCallback callback) {
        Session current = session != null ? session : Session.getActiveSession();
        if (current != null) {
            current.closeAndClearTokenInformation();
        }
        session = null;
        callback.onCompleted(RESULT_LOGOUT, "");
    }

    /** Posts a status on the user's timeline; the callback gets RESULT_POSTED or RESULT_ERROR. */
    public void postMessage(String message, final FacebookCallback callback) {
        Session current = session != null ? session : Session.getActiveSession();
        Request.newStatusUpdateRequest(current, message, new Request.Callback() {
            @Override
            public void onCompleted(Response response) {
                FacebookRequestError error = response.getError();
                if (error != null) {
                    callback.onCompleted(RESULT_ERROR, error.getErrorMessage());
                } else {
                    callback.onCompleted(RESULT_POSTED, String.valueOf(response.getGraphObject().getProperty("id")));
                }
            }
        }).executeAsync();
    }
}
