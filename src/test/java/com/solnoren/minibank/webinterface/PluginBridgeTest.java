package com.solnoren.minibank.webinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solnoren.minibank.base.view.PCustomWebView;
import com.solnoren.minibank.view.HandMainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The web page's calls into the app's plugins, and what goes back to the page. */
@RunWith(RobolectricTestRunner.class)
public class PluginBridgeTest {

	@Test
	public void resultsGoBackToThePageCallbackAndBadCallsAnswerError() throws Exception {
		HandMainActivity host = Robolectric.buildActivity(HandMainActivity.class).setup().get();
		PCustomWebView webView = new PCustomWebView(host);
		PluginBridge bridge = webView.getBridge();

		assertEquals("minibankBridgeCallback(\"cb1\",\"OK\",{\"a\":\"x\\\"y\"});",
				new PluginResult(PluginResult.Status.OK, new JSONObject().put("a", "x\"y")).toCallbackString("cb1"));
		assertEquals("minibankBridgeCallback(\"cb2\",\"OK\",\"it's \\\"v\\\"\");",
				new PluginResult(PluginResult.Status.OK, "it's \"v\"").toCallbackString("cb2"));

		PluginResult unknown = bridge.run("NoSuchPlugin", "get", "{}", "cb3");
		assertTrue(unknown.toCallbackString("cb3").startsWith("minibankBridgeCallback(\"cb3\",\"ERROR\","));
		assertEquals("javascript:" + unknown.toCallbackString("cb3"), shadowOf(webView).getLastLoadedUrl());
		// a class of the package that is no plugin, and arguments that are no JSON object
		assertTrue(bridge.run("PluginBridge", "get", "{}", "cb4").toCallbackString("cb4").contains("\"ERROR\""));
		assertTrue(bridge.run("UserPreference", "get", "[1]", "cb5").toCallbackString("cb5").contains("\"ERROR\""));

		// a plugin runs with the page's host: device information stops at the permission check's hidden SDK switch
		assertThrows(NumberFormatException.class, () -> bridge.run("SystemInfoManager", "", "{}", "cb6"));
	}
}
