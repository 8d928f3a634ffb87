package com.solnoren.minibank.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.application.PApplication;

/** 화면 공통 도우미 */
public class CommonUtil {

	/** 스타뱅킹 바로가기 대상: 앱이 깔려 있으면 앱, 없으면 마켓, 마켓도 없으면 없음 */
	public enum MOVE_FOR_STARBANKING {
		STARBANKING, MARKET, NONE
	}

	/** root 안의 id 인 TextView 에 글자를 넣는다. 그런 뷰가 없으면 아무것도 하지 않는다. */
	public static void setText(View root, int id, String text) {
		if (root == null) {
			return;
		}
		View view = root.findViewById(id);
		if (view instanceof TextView) {
			((TextView) view).setText(text == null ? "" : text);
		}
	}

	public static void setViewText(View root, int id, String text) {
		setText(root, id, text);
	}

	/** dimen 리소스를 픽셀로 */
	public static int getPixelSize(Context context, int dimenResId) {
		return context.getResources().getDimensionPixelSize(dimenResId);
	}

	public static int dimenToPx(Context context, int dimenResId) {
		return getPixelSize(context, dimenResId);
	}

	/** 화면 크기 (가로, 세로) 픽셀 */
	public static Pair<Integer, Integer> getScreenSize(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return new Pair<Integer, Integer>(metrics.widthPixels, metrics.heightPixels);
	}

	/** 연속 클릭 막기: 뷰를 끄고 delayMillis 뒤에 다시 켠다 */
	public static void preventDoubleClick(final View view, int delayMillis) {
		if (view == null) {
			return;
		}
		view.setEnabled(false);
		view.postDelayed(new Runnable() {
			@Override
			public void run() {
				view.setEnabled(true);
			}
		}, delayMillis);
	}

	/** 스타뱅킹 앱(패키지 이름은 설정 R.string.starbanking_package)이 깔려 있는지, 마켓을 열 수 있는지 본다 */
	public static MOVE_FOR_STARBANKING getMoveForStarbanking(Activity activity) {
		String packageName = activity.getString(R.string.starbanking_package);
		PackageManager packageManager = activity.getPackageManager();
		if (packageName.length() > 0 && packageManager.getLaunchIntentForPackage(packageName) != null) {
			return MOVE_FOR_STARBANKING.STARBANKING;
		}
		Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
		if (market.resolveActivity(packageManager) != null) {
			return MOVE_FOR_STARBANKING.MARKET;
		}
		return MOVE_FOR_STARBANKING.NONE;
	}

	/**
	 * 메뉴를 쓸 수 있는지 본다: 권한 코드가 없으면 누구나, 있으면 로그인한(인증서를 고른, 로그아웃하면 -1) 사용자만 쓴다
	 */
	public static boolean isMenuEnabled(Activity activity, String authCode) {
		return authCode == null || authCode.length() == 0
				|| ((PApplication) activity.getApplicationContext()).getCertIndex() >= 0;
	}

	/** 생성 화면의 뷰를 보일지 본다: 조건이 없으면 보이고, 있으면 로그인했을 때만 보인다 */
	public static boolean isDisplayable(Activity activity, String condition) {
		return isMenuEnabled(activity, condition);
	}
}
