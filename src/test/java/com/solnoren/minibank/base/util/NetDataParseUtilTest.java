package com.solnoren.minibank.base.util;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.solnoren.minibank.base.util.contentCashingUtil.CashingUtil;
import com.solnoren.minibank.model.HTMLSelect;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The request encoder under its ten names, its decoder, the option-tag reader and the JSON helpers. */
@RunWith(RobolectricTestRunner.class)
public class NetDataParseUtilTest {

	@Test
	public void encodesEveryPairUnderEachName() {
		Bundle bundle = new Bundle();
		bundle.putString("acno", "123-45");
		bundle.putInt("count", 3);
		String query = NetDataParseUtil.toQueryString(bundle);
		java.util.Set<String> pairs = new java.util.HashSet<String>(java.util.Arrays.asList(query.split("&")));
		assertEquals(new java.util.HashSet<String>(java.util.Arrays.asList("acno=123-45", "count=3")), pairs);
		assertEquals(query, NetDataParseUtil.convertBundle(bundle));
		assertEquals(query, NetDataParseUtil.bundleToJsonString(bundle));
		assertEquals("", NetDataParseUtil.toQueryString(null));
	}

	@Test
	public void queryStringEscapesSeparators() {
		Bundle bundle = new Bundle();
		bundle.putString("k", "a&b=c 월");
		assertEquals("k=a%26b%3Dc+%EC%9B%94", NetDataParseUtil.toQueryString(bundle));
		Bundle back = CashingUtil.toBundle("x=1&flag&y=");
		assertEquals("1", back.getString("x"));
		assertEquals("", back.getString("flag"));
		assertEquals("", back.getString("y"));
	}

	@Test
	public void readsOptionValuesOrTheirText() throws Exception {
		List<HTMLSelect.OptionTag> options = NetDataParseUtil.parseOptionTags(
				"<select><option value=\"2023\">2023년</option><option selected=\"selected\">2024</option></select>");
		assertEquals(2, options.size());
		assertEquals("2023", options.get(0).value);
		assertEquals("2024", options.get(1).value);
		assertEquals(0, NetDataParseUtil.parseOptionTags("").size());
	}

	@Test
	public void jsonHelpersGiveEmptyValuesForMissingKeysAndThrowOnWrongTypes() throws JSONException {
		JSONObject json = new JSONObject("{\"name\":\"kim\",\"n\":\"7\",\"nil\":null,\"obj\":{\"a\":1},\"arr\":[1,2]}");
		assertEquals("kim", PJsonUtil.getString(json, "name"));
		assertEquals("", PJsonUtil.getString(json, "nil"));
		assertEquals("", PJsonUtil.getString(json, "none"));
		assertEquals(7, PJsonUtil.getInt(json, "n"));
		assertEquals(0, PJsonUtil.getInt(json, "none"));
		assertEquals(1, PJsonUtil.getJsonObject(json, "obj").getInt("a"));
		assertEquals(0, PJsonUtil.getJSONObject(json, "none").length());
		assertEquals(2, PJsonUtil.getJSONArray(json, "arr").length());
		assertEquals(new JSONArray().length(), PJsonUtil.getJSONArray(null, "arr").length());
		try {
			PJsonUtil.getJSONArray(json, "obj");
			throw new AssertionError("an object is not an array");
		} catch (JSONException expected) {
			// the callers catch it
		}
	}
}
