package com.solnoren.minibank.view.kbfarm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.solnoren.minibank.R;
import com.solnoren.minibank.view.FarmMainActivity;
import com.solnoren.minibank.view.kbfarm.sns.FacebookCallback;
import com.solnoren.minibank.view.kbfarm.sns.SNSFacebook;
import com.solnoren.minibank.view.kbfarm.sns.SNSTwitter;
import com.solnoren.minibank.view.kbfarm.sns.TwitterCallback;

/**
 * CFarmSNSSetting - links the Farm to a Twitter or Facebook account, or unlinks it.
 */
public class CFarmSNSSetting extends CFarmActivity {

    public static final String TAG = "CFarmSNSSetting";

    public View rootView;

    private final TwitterCallback twitterCallback = result -> Toast.makeText(getHostActivity(),
            result == 3 ? R.string.farm_sns_linked : R.string.ui_farm_sns_send_post_error_1, Toast.LENGTH_SHORT).show();

    private final FacebookCallback facebookCallback = (resultCode, data) -> Toast.makeText(getHostActivity(),
            resultCode == SNSFacebook.RESULT_LOGIN ? R.string.farm_sns_linked
                    : resultCode == SNSFacebook.RESULT_LOGOUT ? R.string.ui_farm_sns_logout_success
                    : R.string.ui_farm_sns_send_post_error_1, Toast.LENGTH_SHORT).show();

    public static CFarmSNSSetting newInstance() {
        CFarmSNSSetting fragment = new CFarmSNSSetting();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ui_farm_sns_setting, container, false);
        setTitle(rootView, v -> commonActivity.popView(TAG),
                null,
                v -> commonActivity.pushView(CFarmHelp.newInstance(), CFarmHelp.TAG),
                v -> ((FarmMainActivity) getHostActivity()).goProduct());
        rootView.findViewById(R.id.farm_sns_twitter_btn).setOnClickListener(this);
        rootView.findViewById(R.id.farm_sns_facebook_btn).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onFarmMenuClickListener(View v) {
        try {
            if (v.getId() == R.id.farm_sns_twitter_btn) {
                SNSTwitter twitter = SNSTwitter.getInstance();
                twitter.ctx = getHostActivity().getApplicationContext();
                if (twitter.hasAccessToken()) {
                    twitter.requestLogout();
                    Toast.makeText(getHostActivity(), R.string.ui_farm_sns_logout_success, Toast.LENGTH_SHORT).show();
                } else {
                    twitter.requestOAuth(getHostActivity(), twitterCallback);
                }
            } else if (v.getId() == R.id.farm_sns_facebook_btn) {
                SNSFacebook facebook = SNSFacebook.getInstance(getHostActivity());
                if (facebook.isOpened()) {
                    facebook.logout(facebookCallback);
                } else {
                    facebook.createSession(getHostActivity());
                    facebook.login(facebookCallback);
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
