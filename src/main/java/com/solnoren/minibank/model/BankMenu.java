package com.solnoren.minibank.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One entry of the app's menus (the menu data file, assets/menu.json): a name, the page it opens, the right it
 * needs, and its second-level entries.
 */
public class BankMenu {

	public static final String KEY_NAME = "name";

	public static final String KEY_SCREEN_ID = "screenId";

	public static final String KEY_AUTH_CODE = "authCode";

	public static final String KEY_SUB_MENUS = "subMenus";

	/** Position in its list. */
	public final int index;

	public String name;

	/** Id of the page that the entry opens (see common.BankPage), "" for a group. */
	public String screenId;

	/** Right that the entry needs, "" for none. */
	public String authCode;

	/** Second-level entries, or null. */
	public ArrayList<BankMenu> subMenus;

	public BankMenu(int index, JSONObject json) {
		this.index = index;
		this.name = json.optString(KEY_NAME, "");
		this.screenId = json.optString(KEY_SCREEN_ID, "");
		this.authCode = json.optString(KEY_AUTH_CODE, "");
		JSONArray subs = json.optJSONArray(KEY_SUB_MENUS);
		if (subs != null) {
			subMenus = new ArrayList<>();
			for (int i = 0; i < subs.length(); i++) {
				JSONObject sub = subs.optJSONObject(i);
				if (sub != null) {
					subMenus.add(new BankMenu(i, sub));
				}
			}
		}
	}

	@Override
	public String toString() {
		return name;
	}
}
