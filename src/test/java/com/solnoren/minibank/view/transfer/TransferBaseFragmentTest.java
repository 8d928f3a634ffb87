package com.solnoren.minibank.view.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.ScrollView;

import com.solnoren.minibank.view.HandMainActivity;
import com.solnoren.minibank.view.ui.EditPasswordView;
import com.solnoren.minibank.view.ui.WithdrawAvailAmountView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The base of the transfer and inquiry pages: its screen frame, the keypad result and the available amount. */
@RunWith(RobolectricTestRunner.class)
public class TransferBaseFragmentTest {

	/** A page as the transfer pages build one: a password field and the available-amount view in the scroll area. */
	public static class Page extends TransferBaseFragment {
		ScrollView scrollView;

		@Override
		public void addViewInScrollView(ScrollView scrollView) {
			this.scrollView = scrollView;
			accountPasswordView = new EditPasswordView(getActivity());
			accountPasswordView.setKeypad("pw", 4, 1L, 903);
			withdrawAvailAmountView = new WithdrawAvailAmountView(getActivity());
			scrollView.addView(withdrawAvailAmountView);
		}
	}

	private Page show() {
		HandMainActivity host = Robolectric.buildActivity(HandMainActivity.class).setup().get();
		Page page = new Page();
		host.replaceNativeFragment(page, "Page");
		return page;
	}

	@Test
	public void keypadResultGoesToThePasswordOfItsRequestOnly() {
		Page page = show();
		assertNotNull(page.scrollView);
		Intent result = new Intent().putExtra(TransferBaseFragment.KEYPAD_ENCRYPTED_DATA, "x")
				.putExtra(TransferBaseFragment.KEYPAD_INPUT_LENGTH, 4);
		page.onActivityResult(901, Activity.RESULT_OK, result);
		assertEquals("", page.accountPasswordView.getText().toString());
		page.onActivityResult(903, Activity.RESULT_CANCELED, result);
		assertEquals("", page.accountPasswordView.getText().toString());
		page.onActivityResult(903, Activity.RESULT_OK, result);
		assertEquals("●●●●", page.accountPasswordView.getText().toString());
	}

	@Test
	public void availableAmountIsShownUnlessItIsTheFirstReply() throws Exception {
		Page page = show();
		JSONObject reply = new JSONObject().put(TransferBaseFragment.KEY_AVAIL_AMOUNT, "1500000");
		page.processInqAvailAmoutResult(reply, true);
		assertEquals("", amountText(page));
		page.processInqAvailAmoutResult(reply, true, true);
		assertEquals("1,500,000원", amountText(page));
		page.withdrawAvailAmountView.initailize();
		page.processInqAvailAmoutResult(reply, false);
		assertEquals("1,500,000원", amountText(page));
	}

	@Test
	public void signedDataJoinsEachNamedParameterWithItsValue() {
		assertEquals("acno=123&amt=5000&memo=",
				new Page().buildSignedData(new String[] {"acno", "", "amt", "memo"},
						new String[] {"Account", "Note", "Amount", "Memo"}, new String[] {"123", "x", "5000", null}));
	}

	private static String amountText(Page page) {
		return ((android.widget.TextView) page.withdrawAvailAmountView.getChildAt(1)).getText().toString();
	}
}
