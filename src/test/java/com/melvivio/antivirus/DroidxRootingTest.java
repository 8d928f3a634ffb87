package com.melvivio.antivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The rooting check as far as Robolectric stands in for the device. The antivirus app's package and
 * service names and the extra's key come from the classes' own tables and are not spelled out here:
 * the tests read the one extra the check writes, whatever its key. The branches past "installed"
 * depend on root files of the real file system, so those tests fix the two device answers with a
 * test shadow of DroidxManager and keep its other methods real. Starting the antivirus service
 * (autoStart on an installed, unrooted device) sends an implicit service Intent, which Android 5
 * and later refuse with IllegalArgumentException; that stays as the code has it (README).
 */
@RunWith(RobolectricTestRunner.class)
public class DroidxRootingTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class, new Intent()).setup().get();
        DeviceShadow.rooted = false;
    }

    /** The one boolean extra that rooting() put on the activity's own Intent. */
    private Boolean resultExtra() {
        Bundle extras = activity.getIntent().getExtras();
        assertNotNull(extras);
        assertEquals(1, extras.size());
        return (Boolean) extras.get(extras.keySet().iterator().next());
    }

    @Test
    public void withoutTheAntivirusAppTheCheckFailsAndStartsNothing() {
        assertFalse(new DroidxRooting(activity).rooting(true));

        assertFalse(resultExtra());
        assertNull(shadowOf(activity).getNextStartedService());
    }

    @Test
    @Config(shadows = DeviceShadow.class)
    public void installedNotRootedAndServiceNotRunningFailsWithoutAutoStart() {
        assertFalse(new DroidxRooting(activity).rooting(false));

        assertFalse(resultExtra());
        assertNull(shadowOf(activity).getNextStartedService());
    }

    @Test
    @Config(shadows = DeviceShadow.class)
    public void aRootedDeviceFailsEvenWithAutoStart() {
        DeviceShadow.rooted = true;

        assertFalse(new DroidxRooting(activity).rooting(true));
        assertFalse(resultExtra());
        assertNull(shadowOf(activity).getNextStartedService());
    }

    /** The device's answers: the antivirus app is installed; root files present or not. */
    @Implements(DroidxManager.class)
    public static class DeviceShadow {
        static boolean rooted;

        @Implementation
        public boolean isInstallPackage() {
            return true;
        }

        @Implementation
        public boolean isRooting() {
            return rooted;
        }
    }
}
