package com.solnoren.minibank.base.util;

import android.os.Bundle;

import com.solnoren.minibank.model.HTMLSelect;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 화면이 서버로 보내는 요청 데이터를 만드는 도우미.
 * Bundle 의 키와 값을 키 순서대로 "키=값&키=값" 형식(application/x-www-form-urlencoded, UTF-8)으로 만든다.
 * 화면마다 다른 이름(convertBundle, makeParam ...)으로 부르지만 모두 같은 {@link #toQueryString(Bundle)} 이다.
 */
public class NetDataParseUtil {

	private static final String CHARSET = "UTF-8";

	public static String toQueryString(Bundle bundle) {
		StringBuilder builder = new StringBuilder();
		if (bundle == null) {
			return "";
		}
		List<String> keys = new ArrayList<>(bundle.keySet());
		Collections.sort(keys);
		for (String key : keys) {
			Object value = bundle.get(key);
			if (builder.length() > 0) {
				builder.append('&');
			}
			builder.append(encode(key)).append('=').append(encode(value == null ? "" : String.valueOf(value)));
		}
		return builder.toString();
	}

	public static String convertBundle(Bundle bundle) {
		return toQueryString(bundle);
	}

	public static String makeParam(Bundle bundle) {
		return toQueryString(bundle);
	}

	public static String encodeBundle(Bundle bundle) {
		return toQueryString(bundle);
	}

	public static String toRequestParams(Bundle bundle) {
		return toQueryString(bundle);
	}

	public static String bundleToString(Bundle bundle) {
		return toQueryString(bundle);
	}

	public static String toPostData(Bundle bundle) {
		return toQueryString(bundle);
	}

	public static String makeRequestData(Bundle bundle) {
		return toQueryString(bundle);
	}

	public static String bundleToJsonString(Bundle bundle) {
		return toQueryString(bundle);
	}

	public static String toParamString(Bundle bundle) {
		return toQueryString(bundle);
	}

	private static String encode(String text) {
		try {
			return URLEncoder.encode(text, CHARSET);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 서버가 내려준 HTML select 의 option 태그들을 순서대로 읽는다 (select 태그는 있어도 없어도 된다).
	 * value 속성이 없으면 태그 안의 글자를 값으로 쓴다.
	 */
	public static List<HTMLSelect.OptionTag> parseOptionTags(String html) throws XmlPullParserException, IOException {
		List<HTMLSelect.OptionTag> options = new ArrayList<HTMLSelect.OptionTag>();
		if (html == null || html.trim().length() == 0) {
			return options;
		}
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader("<options>" + html + "</options>"));
		String value = null;
		StringBuilder text = null;
		for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			if (event == XmlPullParser.START_TAG && "option".equalsIgnoreCase(parser.getName())) {
				value = parser.getAttributeValue(null, "value");
				text = new StringBuilder();
			} else if (event == XmlPullParser.TEXT && text != null) {
				text.append(parser.getText());
			} else if (event == XmlPullParser.END_TAG && "option".equalsIgnoreCase(parser.getName()) && text != null) {
				options.add(new HTMLSelect.OptionTag(value != null ? value : text.toString().trim()));
				text = null;
			}
		}
		return options;
	}
}
