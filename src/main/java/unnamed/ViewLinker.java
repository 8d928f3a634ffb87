package unnamed;

import android.view.View;

import com.solnoren.smartotp.hardware.DeviceAntennaInfo;

/** Dispatch table for the view calls of the smart-OTP card view, in the style of AppSuitLinker2. */
public class ViewLinker {
	/** Whether the antenna info is the default one (no antenna position known; AppSuitLinker2 -1609501643). */
	public static final int IS_AVAILABLE = -1609500690;
	public static final int SET_VISIBILITY = -1609500689;

	public static Object dispatch(Object target, int code, Object[] args) throws Throwable {
		switch (code) {
			case IS_AVAILABLE:
				return ((DeviceAntennaInfo) target).isDefaultAntennaInfo();
			case SET_VISIBILITY:
				((View) target).setVisibility((Integer) args[0]);
				return null;
			default:
				return null;
		}
	}
}
