package com.solnoren.minibank.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnoren.minibank.R;
import com.solnoren.minibank.view.kbfarm.CDataKFK124AD4H;
import com.solnoren.minibank.view.kbfarm.CFarmDataManager;
import com.solnoren.minibank.view.kbfarm.CFarmMain;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FarmMainActivityTest {

    @After
    public void forgetTheFarmList() {
        CFarmDataManager.farmData = null;
    }

    @Test
    public void theLaunchersFarmMenuOpensTheFarmOnItsMainPageWithTheSelectedFarm() {
        HandMainActivity launcher = Robolectric.buildActivity(HandMainActivity.class).setup().get();
        LinearLayout menu = launcher.findViewById(R.id.menu_list);
        TextView farmEntry = null;
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView entry = (TextView) menu.getChildAt(i);
            if ("Savings farm".contentEquals(entry.getText())) {
                farmEntry = entry;
            }
        }
        assertNotNull(farmEntry);
        farmEntry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(FarmMainActivity.class.getName(), started.getComponent().getClassName());

        CDataKFK124AD4H farms = new CDataKFK124AD4H();
        farms.allocate(1);
        farms.accountNumber = "1";
        farms.codes[0] = "123-45-678901";
        farms.names[0] = "Sunny";
        farms.types[0] = "2";
        CFarmDataManager.farmData = farms;

        FarmMainActivity farm = Robolectric.buildActivity(FarmMainActivity.class, started).setup().get();
        assertTrue(farm.getSupportFragmentManager().findFragmentByTag(CFarmMain.TAG) instanceof CFarmMain);
        TextView name = farm.findViewById(R.id.txt_farm_name);
        assertEquals("Farm 2 Sunny", name.getText().toString());
    }
}
