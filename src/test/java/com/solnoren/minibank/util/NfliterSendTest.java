package com.solnoren.minibank.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solnoren.minibank.base.application.PApplication;
import com.solnoren.minibank.view.HandMainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The security-card screen readies its keypad with the keypad's server key, which the app's settings give. */
@RunWith(RobolectricTestRunner.class)
public class NfliterSendTest {

	@Test
	public void listenerGetsTheServerKeyAndIsToldWhenThereIsNone() {
		HandMainActivity host = Robolectric.buildActivity(HandMainActivity.class).setup().get();
		List<ReturnValue> told = new ArrayList<>();
		host.getPApplication().getSettings().edit().putString(PApplication.PREF_NFILTER_PUBLIC_KEY, "c2VydmVyLWtleQ==").commit();
		NfliterSend.getInstance(host).requestNfilter(told::add);
		assertTrue(told.get(0).success);
		assertEquals("c2VydmVyLWtleQ==", told.get(0).value);

		host.getPApplication().getSettings().edit().putString(PApplication.PREF_NFILTER_PUBLIC_KEY, "").commit();
		NfliterSend.getInstance(host).requestNfilter(told::add);
		assertFalse(told.get(1).success);
	}
}
