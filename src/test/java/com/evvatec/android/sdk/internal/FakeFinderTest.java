package com.evvatec.android.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.evvatec.android.sdk.base.FakeFinderReadyCallback;
import com.evvatec.android.sdk.base.listener.FakeAppDetectListener;
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The licence check stays in force: no key is known to be good here, so a start fails with 100, and
 * so does every service call that a successful start would have opened.
 */
@RunWith(RobolectricTestRunner.class)
public class FakeFinderTest {
    private final FakeFinder fakeFinder = FakeFinder.getInstance();
    private final List<String> told = new ArrayList<>();

    private final FakeFinderReadyCallback callback = new FakeFinderReadyCallback() {
        @Override
        public void onFakeFinderReady() {
            told.add("ready");
        }

        @Override
        public void onFakeFinderReadyFail(int errorCode) {
            told.add("fail " + errorCode);
        }
    };

    private final FakeAppDetectListener listener = new FakeAppDetectListener() {
        @Override
        public void onDetectSuccess(String requestId, List<FakeAppResult> result) {
            told.add("result " + result.size());
        }

        @Override
        public void onDetectFail(String message, int errorCode) {
            told.add("detect fail " + errorCode);
        }
    };

    @Before
    public void setUp() {
        fakeFinder.setLicenseKey("a key nobody vouches for");
        fakeFinder.setSiteId("site-1");
    }

    @After
    public void tearDown() {
        fakeFinder.clearFakeAppDetectListener();
    }

    @Test
    public void startWithAKeyThatCannotBeValidatedFailsWith100() {
        Application app = RuntimeEnvironment.getApplication();

        fakeFinder.startFakeFinderWithContext(app, callback);

        assertEquals(List.of("fail 100"), told);
        assertEquals(null, fakeFinder.getClientParam());
    }

    @Test
    public void startFromACallbackThatGivesNoContextFailsWith105() {
        fakeFinder.startFakeFinder(callback);

        assertEquals(List.of("fail 105"), told);
    }

    @Test
    public void allowListAndFetchesAreRefusedWithoutAValidatedStart() {
        fakeFinder.startFakeFinderWithContext(RuntimeEnvironment.getApplication(), callback);
        fakeFinder.registerFakeAppDetectListener(listener);
        told.clear();

        fakeFinder.addUserAllowed("com.example.alpha");
        assertFalse(fakeFinder.isUserAllowed("com.example.alpha"));
        assertTrue(fakeFinder.getUserAllowedList().isEmpty());
        fakeFinder.fetchFakeAppResult();
        fakeFinder.fetchFakeAppResult();

        assertEquals(List.of("detect fail 100", "detect fail 100", "detect fail 100",
                "detect fail 100", "detect fail 100"), told);
    }
}
