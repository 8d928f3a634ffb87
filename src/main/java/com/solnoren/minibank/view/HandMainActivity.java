package com.solnoren.minibank.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.activity.PCommonActivity;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.view.PNativeFragmentBase;
import com.solnoren.minibank.model.BankMenu;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The start screen (the launcher): the main menu from the menu data file assets/menu.json; choosing an entry
 * opens its page. Pages are shown over the menu, in the page container.
 */
public class HandMainActivity extends PCommonActivity {

	private static final String TAG = "HandMainActivity";

	/** The menu data file in assets. */
	public static final String MENU_FILE = "menu.json";

	/** Menu number of the main menu; other numbers are the menus of two-depth menu pages. */
	public static final String MAIN_MENU = "main";

	private JSONObject menuData;

	private View menuScroll;

	private View pageContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hand_main);
		menuScroll = findViewById(R.id.menu_scroll);
		pageContainer = findViewById(R.id.page_container);
		showMenus((LinearLayout) findViewById(R.id.menu_list), getMenus(MAIN_MENU));
		onPageHistoryChanged();
		if (savedInstanceState == null) {
			openPageOf(getIntent());
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		openPageOf(intent);
	}

	/** Opens the page that another activity handed over (PCommonActivity.EXTRA_PAGE_ID). */
	private void openPageOf(Intent intent) {
		String pageId = intent == null ? null : intent.getStringExtra(EXTRA_PAGE_ID);
		if (!TextUtils.isEmpty(pageId)) {
			startPage(pageId, intent.getStringExtra(EXTRA_PAGE_TITLE), null, intent.getBundleExtra(EXTRA_PAGE_EXTRAS));
		}
	}

	private void showMenus(LinearLayout list, ArrayList<BankMenu> menus) {
		list.removeAllViews();
		if (menus == null) {
			return;
		}
		LayoutInflater inflater = LayoutInflater.from(this);
		for (BankMenu menu : menus) {
			if (menu.subMenus == null) {
				list.addView(menuButton(inflater, list, menu));
				continue;
			}
			TextView group = (TextView) inflater.inflate(R.layout.item_menu_group, list, false);
			group.setText(menu.name);
			list.addView(group);
			for (BankMenu sub : menu.subMenus) {
				list.addView(menuButton(inflater, list, sub));
			}
		}
	}

	private View menuButton(LayoutInflater inflater, LinearLayout list, final BankMenu menu) {
		Button button = (Button) inflater.inflate(R.layout.item_menu_entry, list, false);
		button.setText(menu.name);
		button.setOnClickListener(v -> startPage(menu.screenId, menu.name, null, null));
		return button;
	}

	@Override
	protected void onPageHistoryChanged() {
		super.onPageHistoryChanged();
		if (menuScroll == null) {
			return;
		}
		boolean paged = getSupportFragmentManager().getBackStackEntryCount() > 0;
		menuScroll.setVisibility(paged ? View.GONE : View.VISIBLE);
		pageContainer.setVisibility(paged ? View.VISIBLE : View.GONE);
	}

	/**
	 * The menus under a menu number in the menu data file, or null when it has none.
	 */
	public ArrayList<BankMenu> getMenus(String menuNumber) {
		JSONArray entries = loadMenuData().optJSONArray(menuNumber == null ? "" : menuNumber);
		if (entries == null) {
			return null;
		}
		ArrayList<BankMenu> menus = new ArrayList<>();
		for (int i = 0; i < entries.length(); i++) {
			JSONObject entry = entries.optJSONObject(i);
			if (entry != null) {
				menus.add(new BankMenu(i, entry));
			}
		}
		return menus;
	}

	private JSONObject loadMenuData() {
		if (menuData == null) {
			try (InputStream in = getAssets().open(MENU_FILE)) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				int n;
				while ((n = in.read(buffer)) > 0) {
					out.write(buffer, 0, n);
				}
				menuData = new JSONObject(out.toString("UTF-8"));
			} catch (IOException | JSONException e) {
				LogUtil.error(TAG, "cannot read " + MENU_FILE, e);
				menuData = new JSONObject();
			}
		}
		return menuData;
	}

	/** The back button of a page's header: the same as the back key. */
	public void processBackPressByLayout(View buttonView) {
		processBackPress();
	}

	/**
	 * The id of the nearest page below the current one that is not a native page (a web or layout page), which
	 * waits for the native pages above it; null when there is none.
	 */
	public String getHybridFragmentPageId() {
		FragmentManager fm = getSupportFragmentManager();
		for (int i = fm.getBackStackEntryCount() - 2; i >= 0; i--) {
			String name = fm.getBackStackEntryAt(i).getName();
			Fragment page = fm.findFragmentByTag(name);
			if (page != null && !(page instanceof PNativeFragmentBase)) {
				return name;
			}
		}
		return null;
	}
}
