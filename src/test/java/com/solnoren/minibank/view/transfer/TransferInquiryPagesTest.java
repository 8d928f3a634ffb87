package com.solnoren.minibank.view.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.solnoren.minibank.common.BankPage;
import com.solnoren.minibank.view.HandMainActivity;
import com.solnoren.minibank.view.inquiry.FundPengagCnclFundCncl3;
import com.solnoren.minibank.view.inquiry.InquiryFragmentBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The launcher starts a transfer page and an inquiry page through BankPage. Each builds its screen through the
 * fragment base (createView, addScrollView, addViewInScrollView) and stops there at its first empty hidden number
 * (Integer.parseInt("")), as the first commit has it.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferInquiryPagesTest {

	@Test
	public void transferPageIsShownThroughTheBaseUpToItsFirstHiddenNumber() {
		HandMainActivity host = Robolectric.buildActivity(HandMainActivity.class).setup().get();
		NumberFormatException stop = assertThrows(NumberFormatException.class,
				() -> host.startPage(BankPage.AssignAcnInq.name(), null, null, null));
		assertEquals("For input string: \"\"", stop.getMessage());
		assertTrue(calledFrom(stop, AssignAcnInq.class, "addViewInScrollView"));
		assertTrue(calledFrom(stop, TransferBaseFragment.class, "addScrollView"));
		assertTrue(shown(host, AssignAcnInq.class));
	}

	@Test
	public void inquiryPageIsShownThroughTheBaseUpToItsFirstHiddenNumber() {
		HandMainActivity host = Robolectric.buildActivity(HandMainActivity.class).setup().get();
		NumberFormatException stop = assertThrows(NumberFormatException.class,
				() -> host.startPage(BankPage.FundPengagCnclFundCncl3.name(), null, null, null));
		assertTrue(calledFrom(stop, FundPengagCnclFundCncl3.class, "addViewInScrollView"));
		assertTrue(InquiryFragmentBase.class.isAssignableFrom(FundPengagCnclFundCncl3.class));
		assertTrue(shown(host, FundPengagCnclFundCncl3.class));
	}

	private static boolean calledFrom(Throwable thrown, Class<?> type, String method) {
		for (StackTraceElement element : thrown.getStackTrace()) {
			if (element.getClassName().equals(type.getName()) && element.getMethodName().equals(method)) {
				return true;
			}
		}
		return false;
	}

	private static boolean shown(HandMainActivity host, Class<?> page) {
		for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
			if (page.isInstance(fragment)) {
				return true;
			}
		}
		return false;
	}
}
