package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.solnoren.smartotp.hardware.DeviceAntennaInfo;

/** Dispatch table for the bitmap, animation and layout calls of the smart-OTP card view, in the style of AppSuitLinker2. */
public class OperationLinker {
	/** BitmapFactory.decodeResource(Resources, int) (AppSuitLinker3 -1609501435). */
	public static final int CREATE_BITMAP = -1609500670;
	public static final int BITMAP_WIDTH = -1609500669;
	public static final int BITMAP_HEIGHT = -1609500668;
	/**
	 * The antenna info's card direction (DeviceAntennaInfo.CARD_DIRECTION_*): the card view compares it with a
	 * one-digit value and picks the horizontal or the vertical card by it.
	 */
	public static final int GET_DEVICE_MODEL = -1609500667;
	public static final int SET_DURATION = -1609500666;
	public static final int SET_REPEAT_COUNT = -1609500665;
	public static final int SET_FILL_AFTER = -1609500664;
	public static final int START_ANIMATION = -1609500663;
	public static final int CLEAR_ANIMATION = -1609500662;
	public static final int GET_LAYOUT_PARAMS = -1609500661;
	public static final int SET_LAYOUT_PARAMS = -1609500660;
	public static final int FIND_VIEW_BY_TAG = -1609500659;
	public static final int REMOVE_VIEW = -1609500658;
	public static final int ADD_VIEW = -1609500657;

	public static Object invokeOperation(Object target, int code, Object[] args) throws Throwable {
		switch (code) {
			case CREATE_BITMAP:
				return BitmapFactory.decodeResource((Resources) args[0], (Integer) args[1]);
			case BITMAP_WIDTH:
				return ((Bitmap) target).getWidth();
			case BITMAP_HEIGHT:
				return ((Bitmap) target).getHeight();
			case GET_DEVICE_MODEL:
				return ((DeviceAntennaInfo) target).getDirection();
			case SET_DURATION:
				((Animation) target).setDuration((Long) args[0]);
				return null;
			case SET_REPEAT_COUNT:
				((Animation) target).setRepeatCount((Integer) args[0]);
				return null;
			case SET_FILL_AFTER:
				((Animation) target).setFillAfter((Boolean) args[0]);
				return null;
			case START_ANIMATION:
				((View) target).startAnimation((Animation) args[0]);
				return null;
			case CLEAR_ANIMATION:
				((View) target).clearAnimation();
				return null;
			case GET_LAYOUT_PARAMS:
				return ((View) target).getLayoutParams();
			case SET_LAYOUT_PARAMS:
				((View) target).setLayoutParams((ViewGroup.LayoutParams) args[0]);
				return null;
			case FIND_VIEW_BY_TAG:
				return ((View) target).findViewWithTag(args[0]);
			case REMOVE_VIEW:
				((ViewGroup) target).removeView((View) args[0]);
				return null;
			case ADD_VIEW:
				((ViewGroup) target).addView((View) args[0]);
				return null;
			default:
				return null;
		}
	}
}
