package com.solnoren.minibank.view;

import android.os.Bundle;

import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.view.kbfarm.CFarmMain;

/**
 * FarmMainActivity - the host of the Farm's pages: it opens on the Farm's main page and stacks the pages that the
 * Farm pushes.
 */
public class FarmMainActivity extends PCommonActivity {

    /** The page of the bank's deposit and savings products. */
    public static final String PRODUCT_PAGE_ID = "FarmProduct";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            pushView(CFarmMain.newInstance(extras != null ? extras : new Bundle()), CFarmMain.TAG);
        }
    }

    /** Leaves the Farm for the bank's products. */
    public void goProduct() {
        startPage(PRODUCT_PAGE_ID, null, null, null);
    }
}
