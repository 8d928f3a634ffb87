package com.solnoren.minibank.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvivio.nfilter.NFilter;
import com.melvivio.nfilter.NFilterChar;
import com.solnoren.minibank.R;
import com.solnoren.minibank.base.application.PApplication;
import com.solnoren.minibank.base.view.PNativeFragmentBase;
import com.solnoren.minibank.view.HandMainActivity;
import com.solnoren.minibank.view.ui.BizAlertDialog;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PCommonActivityTest {

	/** A page that records what the host hands it; it overrides one of the response hook's names. */
	public static class RecordingPage extends PNativeFragmentBase {
		final List<String> calls = new ArrayList<>();

		Bundle response;

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			return new View(inflater.getContext());
		}

		@Override
		public void handleResponse(Bundle bundle) {
			response = bundle;
			calls.add("response");
		}

		@Override
		public void onPageEnter(String fromPageId, JSONObject json) {
			calls.add("enter " + fromPageId + " " + json);
		}

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			calls.add("result " + requestCode + " " + resultCode + " " + data.getStringExtra("pw"));
		}

		@Override
		public void onResponseErrorChild(String errCode, String errMessage, String errUrl, String responseData) {
			calls.add("error " + errCode + " " + responseData);
		}
	}

	private HandMainActivity activity;

	private HttpServer server;

	private final List<String> requests = new ArrayList<>();

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(HandMainActivity.class).setup().get();
	}

	@After
	public void tearDown() {
		if (server != null) {
			server.stop(0);
		}
	}

	private RecordingPage push(String pageId) {
		RecordingPage page = new RecordingPage();
		Bundle args = new Bundle();
		args.putString(PNativeFragmentBase.ARG_PAGE_ID, pageId);
		page.setArguments(args);
		activity.replaceNativeFragment(page, pageId);
		return page;
	}

	private void serve(int status, String body) throws Exception {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			ByteArrayOutputStream in = new ByteArrayOutputStream();
			try (InputStream stream = exchange.getRequestBody()) {
				stream.transferTo(in);
			}
			synchronized (requests) {
				requests.add(exchange.getRequestURI() + " " + in.toString(StandardCharsets.UTF_8));
			}
			byte[] reply = body.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(status, reply.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(reply);
			}
		});
		server.start();
		PApplication app = activity.getPApplication();
		app.getSettings().edit().putString(PApplication.PREF_SERVER_URL,
				"http://127.0.0.1:" + server.getAddress().getPort() + "/bank").commit();
	}

	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void pageHistoryGoesBackAndCloses() {
		View menu = activity.findViewById(R.id.menu_scroll);
		RecordingPage a = push("A");
		push("B");
		push("C");
		assertEquals(View.GONE, menu.getVisibility());
		assertEquals("C", activity.getActivityContainerFragmentPageId());

		activity.historyGoBack(2);
		assertSame(a, activity.getCurrentPage());
		assertEquals("A", activity.getActivityContainerFragmentPageId());

		activity.popView("A");
		assertEquals("", activity.getActivityContainerFragmentPageId());
		assertEquals(View.VISIBLE, menu.getVisibility());
		assertFalse(activity.isFinishing());

		activity.processBackPress();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void finishPageForResultHandsTheResultToThePageBelow() throws Exception {
		RecordingPage a = push("A");
		push("B");
		activity.finishPageForResult("B", new JSONObject("{\"k\":1}"));
		assertSame(a, activity.getCurrentPage());
		assertEquals(List.of("enter B {\"k\":1}"), a.calls);

		push("C");
		push("D");
		activity.finishPageForResult("D", null, "A");
		assertSame(a, activity.getCurrentPage());
		assertEquals("enter D null", a.calls.get(1));
	}

	@Test
	public void backPressListenerUnderEitherNameComesFirst() {
		push("A");
		push("B");
		List<String> seen = new ArrayList<>();
		activity.setOnBackpressListener(new PCommonActivity.OnBackpressListener() {
			@Override
			public boolean onBackPressed() {
				seen.add("onBackPressed");
				return true;
			}
		});
		activity.onBackPressed();
		assertEquals("B", activity.getActivityContainerFragmentPageId());

		activity.setOnBackpressListener(new PCommonActivity.OnBackpressListener() {
			@Override
			public boolean onBackpress() {
				seen.add("onBackpress");
				return false;
			}
		});
		activity.onBackPressed();
		assertEquals("A", activity.getActivityContainerFragmentPageId());
		assertEquals(List.of("onBackPressed", "onBackpress"), seen);
	}

	@Test
	public void replyOfTheBankServerIsKeptAndHandedToThePage() throws Exception {
		serve(200, "{\"balance\":\"1,000\"}");
		RecordingPage page = push("A");
		activity.updatePage("Inq01", "TR 9", "acct=12", null);
		assertTrue(activity.isProgressBarShown());
		waitFor(() -> page.response != null);

		assertEquals(List.of("/bank/Inq01?code=TR+9 acct=12"), requests);
		assertTrue(page.response.getBoolean(PCommonActivity.RESPONSE_SUCCESS));
		assertEquals("1,000", activity.getPApplication().getResponse().getString("balance"));
		assertFalse(activity.isProgressBarShown());
	}

	@Test
	public void failedRequestGoesToThePageAndAnErrorDialog() throws Exception {
		serve(500, "down");
		RecordingPage page = push("A");
		activity.getPApplication().setResponse(new JSONObject("{\"old\":1}"));
		activity.updatePage("Inq01", null, "", null);
		waitFor(() -> !page.calls.isEmpty());

		assertEquals(List.of("error 500 down"), page.calls);
		assertEquals(1, activity.getPApplication().getResponse().getInt("old"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.error_server_status, 500), shadowOf(dialog).getMessage().toString());

		page.calls.clear();
		serve(200, "not json");
		activity.updatePage("Inq01", null, "", null);
		waitFor(() -> !page.calls.isEmpty());
		assertEquals(List.of("error 200 not json"), page.calls);
		assertNull(page.response);
	}

	@Test
	public void activityResultsGoToThePageInFront() {
		RecordingPage page = push("A");
		Intent keypad = new Intent(Intent.ACTION_PICK);
		activity.startActivityForResult(keypad, 901);
		shadowOf(activity).receiveResult(keypad, Activity.RESULT_OK, new Intent().putExtra("pw", "enc"));
		assertEquals(List.of("result 901 -1 enc"), page.calls);
	}

	@Test
	public void keypadOpensWithThePublicKeySettingOnly() {
		View anchor = activity.findViewById(R.id.menu_list);
		activity.onShowKeypadByKBSecurityKeypad(anchor, "PIN", InputType.TYPE_TEXT_VARIATION_PASSWORD,
				NFilter.KEYPADCHAR, 901);
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		assertEquals(activity.getString(R.string.keypad_not_available),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		activity.getPApplication().getSettings().edit()
				.putString(PApplication.PREF_NFILTER_PUBLIC_KEY, "0123456789abcdef".repeat(4) + "01234567").commit();
		activity.onShowKeypadByKBSecurityKeypad(anchor, "PIN", InputType.TYPE_TEXT_VARIATION_PASSWORD,
				NFilter.KEYPADCHAR, 901);
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(NFilterChar.class.getName(), started.intent.getComponent().getClassName());
		assertEquals(901, started.requestCode);
	}

	@Test
	public void permissionCheckAnswersLikeDefineAndAsksWhenTold() {
		String phone = android.Manifest.permission.READ_PHONE_STATE;
		assertEquals('1', activity.isCheckPermission("info", phone, false));
		assertNull(shadowOf(activity).getLastRequestedPermission());
		assertEquals('1', activity.isCheckPermission("info", phone, true));
		assertEquals(phone, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
		shadowOf(activity.getApplication()).grantPermissions(phone);
		assertEquals('0', activity.isCheckPermission("info", phone, true));
	}

	@Test
	public void unknownPageIsReportedNotShown() {
		activity.startPage("NoSuchPage", null, "a=1", null);
		assertFalse(activity.isProgressBarShown());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		assertEquals(activity.getString(R.string.page_not_available, "NoSuchPage"),
				shadowOf(dialog).getMessage().toString());
		assertEquals("", activity.getActivityContainerFragmentPageId());
	}

	@Test
	public void dialogButtonsCallOnClickOrOnConfirm() {
		List<String> seen = new ArrayList<>();
		BizAlertDialog dialog = activity.showConfirmDialog("T", "M", "Yes", "No",
				new BizAlertDialog.OnClickListener() {
					@Override
					public void onConfirm(DialogInterface d) {
						seen.add("confirm");
					}
				}, d -> seen.add("cancel"));
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		dialog = activity.showConfirmDialog("T", "M", "Yes", "No", null, d -> seen.add("cancel"));
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("confirm", "cancel"), seen);
	}
}
