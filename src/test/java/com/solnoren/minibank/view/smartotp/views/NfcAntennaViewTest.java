package com.solnoren.minibank.view.smartotp.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.solnoren.smartotp.data.SharedPreUtil;
import com.solnoren.smartotp.hardware.DeviceAntennaInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Where the OTP card goes: the antenna centre that the card view animates the card to. */
@RunWith(RobolectricTestRunner.class)
public class NfcAntennaViewTest {

	private static Point layOut(NfcAntennaView view, int width, int height) {
		view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, width, height);
		return view.getCenterPoint();
	}

	@Test
	public void centreIsTheMiddleOfTheAntennaPointsScaledToTheView() {
		Context context = RuntimeEnvironment.getApplication();
		// a 10 x 20 grid with the antenna around (4, 5)..(6, 7); the view is 200 x 400 px
		SharedPreUtil.setPrefTaggingInfoWidth(context, "10");
		SharedPreUtil.setPrefTaggingInfoHeight(context, "20");
		SharedPreUtil.setPrefTaggingInfoCoordinates(context, "4,5/6,7");
		DeviceAntennaInfo info = DeviceAntennaInfo.loadDeviceAntennaInfo(context);
		List<Point> told = new ArrayList<>();
		assertEquals(new Point(100, 120), layOut(new NfcAntennaView(context, info, told::add), 200, 400));
		assertEquals(List.of(new Point(100, 120)), told);

		// no known antenna: the middle of the view
		SharedPreUtil.setPrefTaggingInfoCoordinates(context, "");
		DeviceAntennaInfo none = DeviceAntennaInfo.loadDeviceAntennaInfo(context);
		assertEquals(new Point(150, 50), layOut(new NfcAntennaView(context, none, null), 300, 100));
	}

	@Test
	public void cardViewStopsAtItsFirstHiddenNumber() {
		NumberFormatException thrown = assertThrows(NumberFormatException.class,
				() -> new MainAnimationCardView(RuntimeEnvironment.getApplication()));
		assertEquals("For input string: \"\"", thrown.getMessage());
	}
}
