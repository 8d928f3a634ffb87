package com.solnoren.minibank.view;

import android.os.Bundle;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.view.kbfarm.CFarmMain;
import com.solnoren.minibank.view.kbfarm.CFarmMainList;

/**
 * FarmMainActivity - the host of the Farm's pages: it opens on the Farm's main page over the list of the farms, and
 * stacks the pages that the Farm pushes.
 */
public class FarmMainActivity extends PCommonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farm_main);
        if (savedInstanceState == null) {
            // the farm list lies under the pages, out of their history: closing the main page shows it
            getSupportFragmentManager().beginTransaction()
                    .add(getPageContainerId(), CFarmMainList.newInstance(), CFarmMainList.TAG)
                    .commitNow();
            Bundle extras = getIntent().getExtras();
            pushView(CFarmMain.newInstance(extras != null ? extras : new Bundle()), CFarmMain.TAG);
        }
    }

    /** Leaves the Farm for the bank's menu of products. */
    public void goProduct() {
        goHome();
    }
}
