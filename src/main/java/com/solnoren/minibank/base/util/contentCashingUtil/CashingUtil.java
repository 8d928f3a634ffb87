package com.solnoren.minibank.base.util.contentCashingUtil;

import android.content.Context;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;

/**
 * 서버에서 받아 기기에 저장해 둔 콘텐츠(안내문, 목록 등)를 읽는다.
 * 콘텐츠는 앱 내부 저장소의 {@link #CACHE_DIR} 폴더에 이름 그대로 저장된다. 없으면 null.
 */
public class CashingUtil {

	public static final String CACHE_DIR = "contents";

	public static byte[] readCache(Context context, String name) {
		if (context == null || name == null) {
			return null;
		}
		File file = new File(new File(context.getFilesDir(), CACHE_DIR), name);
		if (!file.isFile()) {
			return null;
		}
		InputStream in = null;
		try {
			in = new FileInputStream(file);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int read;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
			return out.toByteArray();
		} catch (IOException e) {
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

	public static byte[] loadCache(Context context, String name) {
		return readCache(context, name);
	}

	public static byte[] getCachedContent(Context context, String name) {
		return readCache(context, name);
	}

	public static byte[] readContent(Context context, String name) {
		return readCache(context, name);
	}

	/** "키=값&키=값" 을 Bundle 로 (값은 글자 그대로, '=' 이 없는 항목은 값이 "") */
	public static Bundle toBundle(String query) {
		Bundle bundle = new Bundle();
		if (query == null || query.length() == 0) {
			return bundle;
		}
		for (String pair : query.split("&")) {
			if (pair.length() == 0) {
				continue;
			}
			int eq = pair.indexOf('=');
			if (eq < 0) {
				bundle.putString(pair, "");
			} else {
				bundle.putString(pair.substring(0, eq), pair.substring(eq + 1));
			}
		}
		return bundle;
	}
}
