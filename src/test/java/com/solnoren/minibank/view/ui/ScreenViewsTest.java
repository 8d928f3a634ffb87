package com.solnoren.minibank.view.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.solnoren.minibank.view.ui.factory.TemplateView;
import com.solnoren.minibank.view.ui.factory.security.SecureCardNumView;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The amount, security-card number and template views stop in initView at their first empty hidden number. */
@RunWith(RobolectricTestRunner.class)
public class ScreenViewsTest {

	private static void stopsInInitView(Class<?> view, ThrowingRunnable create) {
		NumberFormatException thrown = assertThrows(NumberFormatException.class, create);
		for (StackTraceElement frame : thrown.getStackTrace()) {
			if (frame.getClassName().startsWith("com.solnoren.minibank.")) {
				assertEquals(view.getName() + ".initView", frame.getClassName() + "." + frame.getMethodName());
				return;
			}
		}
		throw new AssertionError("no app frame", thrown);
	}

	@Test
	public void eachViewStopsInInitView() {
		Context context = RuntimeEnvironment.getApplication();
		stopsInInitView(EditAmountView.class, () -> new EditAmountView(context));
		stopsInInitView(SecureCardNumView.class, () -> new SecureCardNumView(context));
		stopsInInitView(TemplateView.class, () -> new TemplateView(context));
	}
}
