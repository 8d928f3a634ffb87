package com.solnoren.minibank.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnoren.minibank.R;
import com.solnoren.minibank.view.kbfarm.CDataKFK124AD4H;
import com.solnoren.minibank.view.kbfarm.CFarmDataManager;
import com.solnoren.minibank.view.kbfarm.CFarmMain;
import com.solnoren.minibank.view.kbfarm.CFarmMainList;

import com.solnoren.minibank.base.application.PApplication;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FarmMainActivityTest {

    private HttpServer server;

    @After
    public void forgetTheFarmList() {
        CFarmDataManager.farmData = null;
        if (server != null) {
            server.stop(0);
        }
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

    @Test
    public void withTwoFarmsTheMainPagesBackShowsTheFarmListAndATapShowsThatFarm() {
        CDataKFK124AD4H farms = new CDataKFK124AD4H();
        farms.allocate(2);
        farms.accountNumber = "2";
        farms.codes[0] = "111-11-111111";
        farms.names[0] = "Sunny";
        farms.types[0] = "1";
        farms.codes[1] = "222-22-222222";
        farms.names[1] = "Rainy";
        farms.types[1] = "3";
        CFarmDataManager.farmData = farms;

        FarmMainActivity farm = Robolectric.buildActivity(FarmMainActivity.class).setup().get();
        farm.findViewById(R.id.farm_title_back).performClick();
        assertTrue(farm.getCurrentPage() instanceof CFarmMainList);
        assertFalse(farm.isFinishing());
        ListView list = farm.findViewById(R.id.farm_list);
        assertEquals(2, list.getAdapter().getCount());

        list.performItemClick(null, 1, 1);
        assertEquals(1, farm.getFarmSelect());
        assertTrue(farm.getCurrentPage() instanceof CFarmMain);
        assertEquals("Farm 3 Rainy", ((TextView) farm.findViewById(R.id.txt_farm_name)).getText().toString());
    }

    @Test
    public void withoutAFarmListTheMainPageAsksTheBankForIt() throws Exception {
        List<String> requests = new ArrayList<>();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            synchronized (requests) {
                requests.add(exchange.getRequestURI().toString());
            }
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        server.start();
        PApplication app = (PApplication) RuntimeEnvironment.getApplication();
        app.getSettings().edit().putString(PApplication.PREF_SERVER_URL,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/bank").commit();

        Robolectric.buildActivity(FarmMainActivity.class).setup();
        long end = System.currentTimeMillis() + 10000;
        while (requestCount(requests) == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        synchronized (requests) {
            assertEquals(List.of("/bank/CFarmMain?code=KFK124AD4H"), requests);
        }
    }

    private static int requestCount(List<String> requests) {
        synchronized (requests) {
            return requests.size();
        }
    }
}
