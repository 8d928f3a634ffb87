package unnamed;

import android.content.Context;

import com.solnoren.smartotp.hardware.DeviceAntennaInfo;

/** Dispatch table for the antenna info of the smart-OTP card view, in the style of AppSuitLinker2. */
public class AntennaLinker {
	/** DeviceAntennaInfo.getDeviceAntennaInfo(Context) (AppSuitLinker4 -1609501211). */
	public static final int GET_DEVICE_ANTENNA_INFO = -1609500680;

	public static Object invokeByCode(Object target, int code, Object[] args) throws Throwable {
		switch (code) {
			case GET_DEVICE_ANTENNA_INFO:
				return DeviceAntennaInfo.getDeviceAntennaInfo((Context) args[0]);
			default:
				return null;
		}
	}
}
