package com.solnoren.minibank.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.solnoren.minibank.R;
import com.solnoren.minibank.common.BankPage;
import com.solnoren.minibank.view.certificateCenter.CertificateImportApproveNumberFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each screen of the certificate centre, login and transfer signatures, ARS approval, menus, generated layout, mobile web and
 * security card is started from the launcher through BankPage, and runs until the first hidden string that the
 * first commit leaves empty (Integer.parseInt("") in the screen's own code).
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensFromBankPageTest {

	@Test
	public void eachScreenRunsUntilItsFirstHiddenNumber() {
		HandMainActivity main = Robolectric.buildActivity(HandMainActivity.class).setup().get();

		stopsAtHiddenNumber(() -> main.startPage(BankPage.LogInOut.name(), null, null, null),
				"view.login.CertSignConformFragmentPage", "onCreateView");
		stopsAtHiddenNumber(() -> main.startPage(BankPage.CertificateManagerDetail.name(), null, null, null),
				"view.certificateCenter.CertificateManagerDetailFragment", "onCreateView");
		stopsAtHiddenNumber(() -> main.startPage(BankPage.ARSApproval.name(), null, null, null),
				"view.morecerti.ARSApproval", "onCreateView");
		stopsAtHiddenNumber(() -> main.startPage(BankPage.CommonTwodepthMenu.name(), null, null, null),
				"view.twodepthmenu.CommonTwodepthMenuFragment", "onCreateView");
		stopsAtHiddenNumber(() -> main.startPage(BankPage.GenerateLayout.name(), null, null, null),
				"view.layout.GenerateLayoutFragment", "onCreateView");
		stopsAtHiddenNumber(() -> main.startPage(BankPage.CertSign.name(), null, null, null),
				"view.transfer.CertSign", "addViewInScrollView");

		// the import page is shown; importing stops before the relay is asked
		main.startPage(BankPage.CertificateImport.name(), null, null, null);
		shadowOf(Looper.getMainLooper()).idle();
		Fragment page = main.getCurrentPage();
		assertTrue(String.valueOf(page), page instanceof CertificateImportApproveNumberFragment);
		EditText number = page.requireView().findViewById(R.id.edit_approve_number);
		number.setText("1234567890123");
		stopsAtHiddenNumber(() -> page.requireView().findViewById(R.id.btn_confirm).performClick(),
				"view.certificateCenter.CertificateImportApproveNumberBaseFragment", "importCert");

		// activities: the page's intent, then the activity it starts
		for (BankPage activityPage : new BankPage[] {BankPage.MobileWeb, BankPage.SecurityCardPass}) {
			main.startPage(activityPage.name(), null, null, null);
			Intent started = shadowOf(main).getNextStartedActivity();
			assertNotNull(activityPage.name(), started);
			assertEquals(activityPage.getPageClass().getName(), started.getComponent().getClassName());
			@SuppressWarnings("unchecked")
			Class<? extends Activity> type = (Class<? extends Activity>) activityPage.getPageClass();
			stopsAtHiddenNumber(() -> Robolectric.buildActivity(type, started).setup(),
					activityPage.getPageClass().getName().substring("com.solnoren.minibank.".length()), "onCreate");
		}
	}

	/** Runs start, which must throw the NumberFormatException of an empty hidden string in screen.method. */
	private static void stopsAtHiddenNumber(Runnable start, String screen, String method) {
		try {
			start.run();
			shadowOf(Looper.getMainLooper()).idle();
		} catch (Throwable thrown) {
			Throwable cause = thrown;
			while (!(cause instanceof NumberFormatException) && cause.getCause() != null) {
				cause = cause.getCause();
			}
			assertTrue(screen + ": " + thrown, cause instanceof NumberFormatException);
			assertEquals("For input string: \"\"", cause.getMessage());
			String className = "com.solnoren.minibank." + screen;
			for (StackTraceElement frame : cause.getStackTrace()) {
				if (frame.getClassName().startsWith("com.solnoren.minibank.")) {
					assertEquals(screen, className, frame.getClassName());
					assertEquals(screen, method, frame.getMethodName());
					return;
				}
			}
			fail(screen + ": no app frame in " + cause);
		}
		fail(screen + " ran past its hidden numbers");
	}
}
