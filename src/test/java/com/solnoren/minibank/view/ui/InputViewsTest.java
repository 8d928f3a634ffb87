package com.solnoren.minibank.view.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.solnoren.minibank.R;
import com.solnoren.minibank.view.HandMainActivity;
import com.solnoren.minibank.view.ui.factory.mnrcvaccount.MnrcvAccountView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Input views of the transfer pages: what they accept and the warning the host shows when they don't. */
@RunWith(RobolectricTestRunner.class)
public class InputViewsTest {

	private final HandMainActivity host = Robolectric.buildActivity(HandMainActivity.class).setup().get();

	private String lastWarning() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null ? null : shadowOf(dialog).getMessage().toString();
	}

	@Test
	public void passwordNeedsTheKeypadResultWithTheSetLength() {
		EditPasswordView password = new EditPasswordView(host);
		password.setKeypad("pw", 4, 1L, 903);
		assertFalse(password.validation("empty", "format"));
		assertEquals("empty", lastWarning());

		password.setPlainText(new Intent().putExtra("enc", "c2VjcmV0").putExtra("len", 3), "enc", "len", "dummy");
		assertEquals("●●●", password.getText().toString());
		assertFalse(password.validation("empty", "format"));
		assertEquals("format", lastWarning());

		password.setPlainText(new Intent().putExtra("enc", "c2VjcmV0").putExtra("dummy", "****"), "enc", "len", "dummy");
		assertTrue(password.validation("empty", "format"));
		password.clear();
		assertFalse(password.validation());
		assertEquals(host.getString(R.string.alert_error_password_3), lastWarning());
	}

	@Test
	public void inquiryPeriodRejectsReversedAndOverAYear() {
		InquiryPeriodView period = new InquiryPeriodView(host);
		assertTrue(period.validation());
		assertEquals(8, period.getFromDateString().length());

		EditText from = (EditText) period.getChildAt(0);
		EditText to = (EditText) period.getChildAt(2);
		from.setText("2024.03.01");
		to.setText("2024.02.01");
		assertFalse(period.validation());
		assertEquals(host.getString(R.string.alert_error_date_1), lastWarning());
		from.setText("2022.01.01");
		assertFalse(period.validation());
		assertEquals(host.getString(R.string.year_check), lastWarning());
	}

	@Test
	public void depositAccountMustBeGivenAndDifferFromTheWithdrawalAccount() {
		MnrcvAccountView account = new MnrcvAccountView(host);
		account.initialize(this, "{\"" + MnrcvAccountView.KEY_ACCOUNT_NO + "\":\"123-456\"}");
		assertEquals("123456", account.getAccountNo());
		assertEquals("123456", account.getParamBundleData().getString(account.getAccountTagName()));
		assertFalse(account.validation("123-456"));
		assertEquals(host.getString(R.string.alert_error_dup_1), lastWarning());
		assertTrue(account.validation("999"));
		account.initialize(this, "");
		assertFalse(account.validation());
	}
}
