package com.solnoren.minibank.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.application.PApplication;
import com.solnoren.minibank.base.view.PNativeFragmentBase;
import com.solnoren.minibank.common.BankPage;
import com.solnoren.minibank.model.BankMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class HandMainActivityTest {

	private static List<String> menuTexts(HandMainActivity activity) {
		LinearLayout list = activity.findViewById(R.id.menu_list);
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			texts.add(((TextView) list.getChildAt(i)).getText().toString());
		}
		return texts;
	}

	@Test
	public void launcherShowsTheMainMenuOfTheDataFile() {
		PApplication app = (PApplication) RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertNotNull(launch);
		assertEquals(HandMainActivity.class.getName(), launch.getComponent().getClassName());

		HandMainActivity activity = Robolectric.buildActivity(HandMainActivity.class, launch).setup().get();
		List<String> expected = new ArrayList<>();
		for (BankMenu group : activity.getMenus(HandMainActivity.MAIN_MENU)) {
			expected.add(group.name);
			if (group.subMenus != null) {
				for (BankMenu entry : group.subMenus) {
					expected.add(entry.name);
				}
			}
		}
		assertTrue(expected.size() > 20);
		assertEquals(expected, menuTexts(activity));
		assertEquals("Transfer", expected.get(0));
		assertEquals("Designated accounts", expected.get(1));
	}

	@Test
	public void everyMenuEntryNamesAPageAndEveryPageIsInTheMainMenu() {
		HandMainActivity activity = Robolectric.buildActivity(HandMainActivity.class).setup().get();
		Set<BankPage> inMainMenu = EnumSet.noneOf(BankPage.class);
		for (String menuNumber : new String[] {HandMainActivity.MAIN_MENU, BankPage.CommonTwodepthMenu.name()}) {
			for (BankMenu group : activity.getMenus(menuNumber)) {
				List<BankMenu> entries = group.subMenus == null ? List.of(group) : group.subMenus;
				for (BankMenu entry : entries) {
					BankPage page = BankPage.find(entry.screenId);
					assertNotNull(menuNumber + ": " + entry.name + " -> " + entry.screenId, page);
					if (menuNumber.equals(HandMainActivity.MAIN_MENU)) {
						inMainMenu.add(page);
					}
				}
			}
		}
		assertEquals(EnumSet.allOf(BankPage.class), inMainMenu);
		assertEquals(null, activity.getMenus("no such menu"));
	}

	private static void choose(HandMainActivity activity, String name) {
		LinearLayout list = activity.findViewById(R.id.menu_list);
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			if (row instanceof Button && name.contentEquals(((Button) row).getText())) {
				row.performClick();
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		throw new AssertionError("no entry " + name);
	}

	@Test
	public void choosingAnEntryStartsItsPageThroughBankPage() {
		HandMainActivity activity = Robolectric.buildActivity(HandMainActivity.class).setup().get();

		// an activity page is started with its page id
		choose(activity, "Mobile web");
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(BankPage.MobileWeb.getPageClass().getName(), started.getComponent().getClassName());
		assertEquals("MobileWeb", started.getStringExtra(PNativeFragmentBase.ARG_PAGE_ID));

		// a fragment page is shown over the menu, knows its page id, and the back key returns to the menu
		choose(activity, "Certificate import");
		Fragment page = activity.getCurrentPage();
		assertEquals(BankPage.CertificateImport.getPageClass(), page.getClass());
		assertEquals("CertificateImport", ((PNativeFragmentBase) page).getPageId());
		assertEquals(View.GONE, activity.findViewById(R.id.menu_scroll).getVisibility());
		activity.onBackPressed();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.menu_scroll).getVisibility());
		assertEquals(null, activity.getCurrentPage());
	}
}
