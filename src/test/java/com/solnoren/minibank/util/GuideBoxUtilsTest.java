package com.solnoren.minibank.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.solnoren.minibank.base.util.contentCashingUtil.CashingUtil;
import com.solnoren.minibank.view.ui.DotNotificationView;
import com.solnoren.minibank.view.ui.GuideBoxGrayView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** Guide texts read from the saved contents and put into the pages' guide boxes. */
@RunWith(RobolectricTestRunner.class)
public class GuideBoxUtilsTest {

	private final Application context = RuntimeEnvironment.getApplication();

	@Test
	public void fillsABoxFromThePagesSavedGuide() throws Exception {
		File dir = new File(context.getFilesDir(), CashingUtil.CACHE_DIR);
		dir.mkdirs();
		FileOutputStream out = new FileOutputStream(new File(dir, "guide_HistoryInqTrsacc.json"));
		out.write("{\"notice\":[\"첫째\",\"\",\"둘째\"],\"one\":\"하나\"}".getBytes("UTF-8"));
		out.close();

		GuideBoxGrayView box = new GuideBoxGrayView(context);
		box.setVisibility(View.GONE);
		assertTrue(GuideBoxUtils.showGuideBox(context, "HistoryInqTrsacc", "notice", box));
		assertEquals(View.VISIBLE, box.getVisibility());
		assertEquals(2, box.getChildCount());
		assertEquals("둘째", lastText((LinearLayout) box.getChildAt(1)));

		DotNotificationView dots = new DotNotificationView(context);
		JSONObject guide = GuideBoxUtils.getGuideData(context, "HistoryInqTrsacc");
		assertTrue(GuideBoxUtils.applyDotNotification(context, guide, "one", dots, true));
		assertEquals(DotNotificationView.GRAY_DOT_COLOR,
				((TextView) ((LinearLayout) dots.getChildAt(0)).getChildAt(0)).getCurrentTextColor());
	}

	@Test
	public void missingGuideLeavesTheBoxAlone() {
		DotNotificationView box = new DotNotificationView(context);
		assertEquals(0, GuideBoxUtils.getGuideInfo(context, "NoSuchPage").length());
		assertFalse(GuideBoxUtils.setGuideBox(context, new JSONObject(), "notice", box));
		assertEquals(0, box.getChildCount());
	}

	private static String lastText(LinearLayout row) {
		return ((TextView) row.getChildAt(row.getChildCount() - 1)).getText().toString();
	}
}
