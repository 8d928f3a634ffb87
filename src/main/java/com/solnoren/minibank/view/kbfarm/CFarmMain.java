package com.solnoren.minibank.view.kbfarm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.application.PApplication;
import com.solnoren.minibank.view.FarmMainActivity;

import org.json.JSONObject;

/**
 * CFarmMain - the Farm's main page: the selected farm, with the ways to save into it, to apply for a farm, to go
 * back to the list of the farms (CFarmMainList, under it) and to set them up. It loads the farm list (TR KFK124AD4H) when the Farm has none, and holds the
 * deposit icons (code, name, amount and use of each of the 20 icons).
 */
public class CFarmMain extends CFarmActivity {

    public static final String TAG = "CFarmMain";

    /** The transaction of the farm list. */
    public static final String TR_FARM_LIST = "KFK124AD4H";

    public static final int ICON_COUNT = 20;

    /** The smallest amount of a deposit icon. */
    public static final String DEFAULT_ICON_AMOUNT = "1000";

    public static final String ICON_USED = "Y";

    private static String[] farmIconCode = new String[ICON_COUNT];
    private static String[] farmIconName = new String[ICON_COUNT];
    private static String[] farmIconAmount = new String[ICON_COUNT];
    private static String[] farmIconUse = new String[ICON_COUNT];

    static {
        for (int i = 0; i < ICON_COUNT; i++) {
            farmIconCode[i] = String.valueOf(i + 1);
            farmIconName[i] = "Icon " + (i + 1);
            farmIconAmount[i] = DEFAULT_ICON_AMOUNT;
            farmIconUse[i] = ICON_USED;
        }
    }

    public View rootView;

    public CFarmMain() {
    }

    public static CFarmMain newInstance(Bundle bundle) {
        CFarmMain fragment = new CFarmMain();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static String[] getFarmIcon_Code() {
        return farmIconCode;
    }

    public static String[] getFarmIcon_Name() {
        return farmIconName;
    }

    public static String[] getFarmIcon_Amount() {
        return farmIconAmount;
    }

    public static String[] getFarmIcon_Use() {
        return farmIconUse;
    }

    public static void setFarmIcon_Amount(String[] amounts) {
        farmIconAmount = amounts;
    }

    public static void setFarmIcon_Use(String[] uses) {
        farmIconUse = uses;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ui_farm_main, container, false);
        setTitle(rootView, v -> {
                    if (farmCount() > 1) {
                        commonActivity.popView(TAG);
                    } else {
                        getHostActivity().finish();
                    }
                },
                v -> commonActivity.pushView(CFarmSetting.newInstance(), CFarmSetting.TAG),
                v -> commonActivity.pushView(CFarmHelp.newInstance(), CFarmHelp.TAG),
                v -> ((FarmMainActivity) getHostActivity()).goProduct());
        rootView.findViewById(R.id.farm_main_save_btn).setOnClickListener(this);
        rootView.findViewById(R.id.farm_main_apply_btn).setOnClickListener(this);
        rootView.findViewById(R.id.farm_main_list_btn).setOnClickListener(this);
        if (CFarmDataManager.farmData == null) {
            getHostActivity().updatePage(TAG, TR_FARM_LIST, null, null);
        } else {
            showFarm();
        }
        return rootView;
    }

    /** Shows the selected farm: its kind and its name. */
    public void showFarm() {
        CDataKFK124AD4H data = CFarmDataManager.farmData;
        int index = commonActivity.getFarmSelect();
        setCurFarmPageIndex(index);
        TextView name = rootView.findViewById(R.id.txt_farm_name);
        if (data.names == null || index >= data.names.length) {
            name.setText(R.string.farm_no_farm);
            return;
        }
        name.setText(getFarmTitle(data.types[index]) + " " + data.names[index]);
    }

    @Override
    public void onFarmMenuClickListener(View v) {
        int id = v.getId();
        if (id == R.id.farm_main_save_btn) {
            commonActivity.pushView(CSaveDeposit.newInstance(), CSaveDeposit.TAG);
        } else if (id == R.id.farm_main_apply_btn) {
            commonActivity.pushView(CFarmApply.newInstance(), CFarmApply.tag);
        } else if (id == R.id.farm_main_list_btn) {
            commonActivity.popView(TAG);
        }
    }

    /** The number of farms of the farm list, 0 while there is none. */
    public static int farmCount() {
        CDataKFK124AD4H data = CFarmDataManager.farmData;
        try {
            return data == null ? 0 : Integer.parseInt(data.accountNumber.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** The farm list came back: keeps it for the Farm's pages and shows the selected farm. */
    @Override
    public void onResponse(Bundle bundle) {
        super.onResponse(bundle);
        JSONObject response = ((PApplication) getHostActivity().getApplicationContext()).getResponse();
        CDataKFK124AD4H data = new CDataKFK124AD4H();
        if (response != null && data.parseResponse(response)) {
            CFarmDataManager.farmData = data;
            if (rootView != null) {
                showFarm();
            }
        }
    }
}
