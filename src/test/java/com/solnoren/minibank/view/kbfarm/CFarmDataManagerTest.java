package com.solnoren.minibank.view.kbfarm;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The request data that the Farm's transactions send (CFarmApply and CFarmNameSetting build it). */
@RunWith(RobolectricTestRunner.class)
public class CFarmDataManagerTest {

    private final CFarmDataManager dataManager = new CFarmDataManager();

    @Test
    public void entriesGoInKeyOrderJoinedByAmpersand() {
        Bundle bundle = new Bundle();
        bundle.putString("NICK", "farm");
        bundle.putString("ACNO", "123456");
        bundle.putInt("STATUS", 2);
        assertEquals("ACNO=123456&NICK=farm&STATUS=2", dataManager.buildBundle(bundle));
    }
}
