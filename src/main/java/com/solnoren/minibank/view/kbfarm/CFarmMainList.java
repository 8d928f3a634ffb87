package com.solnoren.minibank.view.kbfarm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.solnoren.minibank.R;
import com.solnoren.minibank.view.FarmMainActivity;

/**
 * CFarmMainList - the list of the farms, under the main page (FarmMainActivity puts it there): a tap selects the
 * farm and shows it on the main page.
 */
public class CFarmMainList extends CFarmActivity {

    public static final String TAG = "CFarmMainList";

    public View rootView;

    public static CFarmMainList newInstance() {
        CFarmMainList fragment = new CFarmMainList();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ui_farm_detail, container, false);
        setTitle(rootView, v -> getHostActivity().finish(),
                v -> commonActivity.pushView(CFarmSetting.newInstance(), CFarmSetting.TAG),
                v -> commonActivity.pushView(CFarmHelp.newInstance(), CFarmHelp.TAG),
                v -> ((FarmMainActivity) getHostActivity()).goProduct());
        CDataKFK124AD4H data = CFarmDataManager.farmData;
        String[] items = new String[data == null || data.names == null ? 0 : data.names.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = getFarmTitle(data.types[i]) + " " + data.names[i] + "\n" + data.codes[i];
        }
        ListView list = rootView.findViewById(R.id.farm_list);
        list.setAdapter(new ArrayAdapter<>(getHostActivity(), android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener((parent, view, position, id) -> {
            commonActivity.setFarmSelect(position);
            commonActivity.pushView(CFarmMain.newInstance(new Bundle()), CFarmMain.TAG);
        });
        return rootView;
    }
}
