package com.solnoren.minibank.view.kbfarm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solnoren.minibank.R;
import com.solnoren.minibank.view.FarmMainActivity;

/**
 * CFarmHelp - how the Farm works. Opened from a setting page, it offers no way to the settings again.
 */
public class CFarmHelp extends CFarmActivity {

    public static final String TAG = "CFarmHelp";

    public boolean nowShowingSetting = false;

    public View rootView;

    public static CFarmHelp newInstance() {
        CFarmHelp fragment = new CFarmHelp();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public void setNowShowingSetting(boolean showing) {
        nowShowingSetting = showing;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ui_farm_help, container, false);
        setTitle(rootView, v -> commonActivity.popView(TAG),
                nowShowingSetting ? null : v -> commonActivity.pushView(CFarmSetting.newInstance(), CFarmSetting.TAG),
                null,
                v -> ((FarmMainActivity) getHostActivity()).goProduct());
        return rootView;
    }
}
