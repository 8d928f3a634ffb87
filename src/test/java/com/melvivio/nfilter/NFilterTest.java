package com.melvivio.nfilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.melvivio.NSafer;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterView;
import com.melvivio.nfilter.command.view.NFilterViewTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NFilterTest {

    /**
     * The type names that getLocalEncdata takes are hidden in NFilter's own table and are not
     * decoded here: an unknown type gives no data, after the key exchange has run.
     */
    @Test
    public void localEncdataGivesNothingForATypeItDoesNotKnow() {
        NSafer server = new NSafer();
        String serverPublic = server.Base64Encode(server.GenerateKeypair()[0]);
        NFilter nFilter = new NFilter(RuntimeEnvironment.getApplication());
        assertEquals("", nFilter.getLocalEncdata(serverPublic, "no such type", "1234".getBytes()));
    }

    @Test
    public void inlineKeypadRefusesABadServerKeyWith990() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout keypadView = new FrameLayout(activity);
        activity.setContentView(keypadView);
        final List<NFilterTO> events = new ArrayList<>();

        byte[] badKey = new NSafer().Base64Encode(new NSafer().GenerateKeypair()[0]).getBytes();
        badKey[10] = (byte) (badKey[10] == 'A' ? 'B' : 'A');
        NFilterViewTO to = new NFilterViewTO();
        to.setKeypadType(NFilter.KEYPADNUM);
        to.setMaxLength(6);
        to.setServerPublickKey(badKey);
        to.setView(keypadView);
        to.setnFilterOnClickListener(events::add);

        new NFilterView(activity, to);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("a bad key is reported before any keypad resource is looked up", alert);
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, events.size());
        assertEquals(NFilter.PUBLIC_KEY_IS_INVALID, events.get(0).getErrorCode());
        assertEquals(android.view.View.GONE, keypadView.getVisibility());
    }

    private static Button key(View view, String label) {
        if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = key(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void inlineCharKeypadSendsAKeystrokeThatTheServerOpens() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout keypadView = new FrameLayout(activity);
        activity.setContentView(keypadView);
        final List<NFilterTO> events = new ArrayList<>();
        NSafer server = new NSafer();
        byte[][] serverPair = server.GenerateKeypair();

        NFilterViewTO to = new NFilterViewTO();
        to.setKeypadType(NFilter.KEYPADCHAR);
        to.setMaxLength(1);
        to.setServerPublickKey(server.Base64Encode(serverPair[0]).getBytes());
        to.setView(keypadView);
        to.setnFilterOnClickListener(events::add);
        new NFilterView(activity, to);

        key(keypadView, "q").performClick();
        key(keypadView, "w").performClick();
        assertEquals("input stops at the maximum length", 1, events.size());
        NFilterTO typed = events.get(0);
        assertEquals(1, typed.getPlainLength());
        assertEquals(NFilter.KEYPADCHAR, typed.getKeyPadType());

        String encData = java.net.URLDecoder.decode(typed.getEncData());
        server.DeriveKey(server.Base64Decode(encData.substring(0, 72)), serverPair[1]);
        String codes = new String(server.decrypt(server.Base64Decode(encData.substring(72))));
        // the server steps the same seed to find the slot that holds the key's code
        server.setSeed(server.getSecureKey());
        byte[] pad = server.GenPadString(1, 10);
        assertEquals(2 * (pad[0] & 0xFF), codes.length());
        int slot = pad[1] & 0xFF;
        assertEquals("16", codes.substring(2 * slot, 2 * slot + 2));
    }
}
