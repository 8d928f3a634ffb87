package com.solnoren.minibank.view.kbfarm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.application.PApplication;
import com.solnoren.minibank.view.FarmMainActivity;

import org.json.JSONObject;

/**
 * CSaveDepositSecond - the second step of saving by an icon: confirms the saving that CSaveDeposit chose (its
 * amount, name and code in the arguments), sends it (TR KFK124AN4G) and, once the bank took it, shows the result.
 */
public class CSaveDepositSecond extends CFarmActivity {

    public static final String TAG = "CSaveDepositSecond";

    /** The transaction of a saving into the farm. */
    public static final String TR_SAVE = "KFK124AN4G";

    public View rootView;

    public static CSaveDepositSecond newInstance(Bundle bundle) {
        CSaveDepositSecond fragment = new CSaveDepositSecond();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ui_savedeposit_2, container, false);
        setTitle(rootView, v -> commonActivity.popView(TAG),
                v -> commonActivity.pushView(CFarmSetting.newInstance(), CFarmSetting.TAG),
                v -> commonActivity.pushView(CFarmHelp.newInstance(), CFarmHelp.TAG),
                v -> ((FarmMainActivity) getHostActivity()).goProduct());
        rootView.findViewById(R.id.farm_save_ok_btn).setOnClickListener(this);
        rootView.findViewById(R.id.farm_save_cancel_btn).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onFarmMenuClickListener(View v) {
        if (v.getId() == R.id.farm_save_ok_btn) {
            String data = new CFarmDataManager().buildBundle(getArguments());
            getHostActivity().updatePage(TAG, TR_SAVE, data, null);
        } else if (v.getId() == R.id.farm_save_cancel_btn) {
            commonActivity.popView(TAG);
        }
    }

    /** The bank's reply to the saving: on success, the result page with the same arguments. */
    @Override
    public void onResponse(Bundle bundle) {
        super.onResponse(bundle);
        JSONObject response = ((PApplication) getHostActivity().getApplicationContext()).getResponse();
        CDataKFK124AN4G saveData = new CDataKFK124AN4G();
        if (response != null && saveData.parseResponse(response)) {
            commonActivity.popView(TAG);
            commonActivity.pushView(CSaveDepositResult.newInstance(getArguments()), "CSaveDepositResult");
        }
    }
}
