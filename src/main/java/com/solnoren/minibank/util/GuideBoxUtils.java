package com.solnoren.minibank.util;

import android.content.Context;
import android.view.View;

import com.solnoren.minibank.base.util.contentCashingUtil.CashingUtil;
import com.solnoren.minibank.view.ui.DotNotificationView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 화면별 안내문구. 안내문구는 서버에서 받아 저장해 둔 콘텐츠 "guide_<화면 id>.json" 에 있고
 * ({@link CashingUtil}), 상자 이름마다 문구 배열(또는 문구 하나)을 담는다:
 * {"상자 이름": ["문구", "문구"], ...}.
 * 화면마다 다른 이름(getGuideInfo, applyGuideBox ...)으로 부르지만 읽기는 {@link #getGuideData},
 * 채우기는 {@link #setGuideBox} 하나다.
 */
public class GuideBoxUtils {

	public static final String GUIDE_FILE_FORMAT = "guide_%s.json";

	/** 화면의 안내문구. 없거나 읽을 수 없으면 빈 객체 */
	public static JSONObject getGuideData(Context context, String pageId) {
		byte[] data = CashingUtil.readCache(context, String.format(GUIDE_FILE_FORMAT, pageId));
		if (data != null) {
			try {
				return new JSONObject(new String(data, "UTF-8"));
			} catch (JSONException e) {
				return new JSONObject();
			} catch (java.io.UnsupportedEncodingException e) {
				return new JSONObject();
			}
		}
		return new JSONObject();
	}

	public static JSONObject getGuideInfo(Context context, String pageId) {
		return getGuideData(context, pageId);
	}

	public static JSONObject loadGuideInfo(Context context, String pageId) {
		return getGuideData(context, pageId);
	}

	public static JSONObject loadGuideData(Context context, String pageId) {
		return getGuideData(context, pageId);
	}

	public static JSONObject getGuideBoxInfo(Context context, String pageId) {
		return getGuideData(context, pageId);
	}

	/** guide 의 key 문구들로 상자를 채운다. 채운 문구가 있으면 true */
	public static boolean setGuideBox(Context context, JSONObject guide, String key, DotNotificationView box) {
		return fill(guide, key, box, false);
	}

	public static boolean applyGuideBox(Context context, JSONObject guide, String key, DotNotificationView box) {
		return setGuideBox(context, guide, key, box);
	}

	public static boolean applyGuideText(Context context, JSONObject guide, String key, DotNotificationView box) {
		return setGuideBox(context, guide, key, box);
	}

	/** setGuideBox 와 같고, grayDot 이면 회색 점으로 */
	public static boolean applyDotNotification(Context context, JSONObject guide, String key, DotNotificationView box,
			boolean grayDot) {
		return fill(guide, key, box, grayDot);
	}

	/** 화면 id 의 안내문구로 상자를 채운다 */
	public static boolean showGuideBox(Context context, String pageId, String key, DotNotificationView box) {
		return setGuideBox(context, getGuideData(context, pageId), key, box);
	}

	public static boolean setupGuideBox(Context context, String pageId, String key, DotNotificationView box) {
		return showGuideBox(context, pageId, key, box);
	}

	private static boolean fill(JSONObject guide, String key, DotNotificationView box, boolean grayDot) {
		if (guide == null || box == null || key == null) {
			return false;
		}
		JSONArray texts = guide.optJSONArray(key);
		if (texts == null) {
			String text = guide.optString(key, "");
			texts = new JSONArray();
			if (text.length() > 0) {
				texts.put(text);
			}
		}
		int added = 0;
		for (int i = 0; i < texts.length(); i++) {
			String text = texts.optString(i, "");
			if (text.length() == 0) {
				continue;
			}
			if (grayDot) {
				box.addContentGrayDot(text);
			} else {
				box.addContent(text);
			}
			added++;
		}
		if (added > 0) {
			box.setVisibility(View.VISIBLE);
		}
		return added > 0;
	}
}
