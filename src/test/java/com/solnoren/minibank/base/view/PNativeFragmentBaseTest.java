package com.solnoren.minibank.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PNativeFragmentBaseTest {

	static class Page extends PNativeFragmentBase {
		final List<String> seen = new ArrayList<>();

		@Override
		public void onBundleReceived(Bundle bundle) {
			seen.add("onBundleReceived " + bundle.getBoolean("success"));
		}
	}

	@Test
	public void replyReachesTheHookThePageOverridesAndSurvivesRecreation() {
		Page page = new Page();
		Bundle reply = new Bundle();
		reply.putBoolean("success", true);
		page.onResponse(reply);
		assertEquals(List.of("onBundleReceived true"), page.seen);

		Bundle saved = new Bundle();
		page.onSaveInstanceState(saved);
		Page recreated = new Page();
		recreated.restoreInstanceState(saved);
		assertEquals(List.of("onBundleReceived true"), recreated.seen);

		Page fresh = new Page();
		fresh.restoreInstanceState(new Bundle());
		fresh.restoreInstanceState(null);
		assertTrue(fresh.seen.isEmpty());
	}
}
