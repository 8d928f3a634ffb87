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
    public void entriesGoInKeyOrderJoinedByAmpersandWithTheirValuesEncoded() {
        Bundle bundle = new Bundle();
        bundle.putString("NICK", "a&b=c d");
        bundle.putString("NAME", "농가");
        bundle.putString("ACNO", "123456");
        bundle.putInt("STATUS", 2);
        assertEquals("ACNO=123456&NAME=%EB%86%8D%EA%B0%80&NICK=a%26b%3Dc+d&STATUS=2",
                dataManager.buildBundle(bundle));
    }

    @Test
    public void aNullValueIsSentEmptyAndAnEmptyBundleSendsNothing() {
        Bundle bundle = new Bundle();
        bundle.putString("ICON", null);
        assertEquals("ICON=", dataManager.buildBundle(bundle));
        assertEquals("", dataManager.buildBundle(new Bundle()));
    }
}
