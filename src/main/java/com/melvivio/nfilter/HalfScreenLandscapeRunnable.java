/*
 * Runnable that sizes the half-screen landscape layout only after the view has been laid out. When
 * the posted task runs, it reads the window position of the activity's layoutView and passes its
 * vertical offset, the keypad button height and a string built by decodeString to
 * topLayout.xlargeHalfScreenOrientation.
 */
package com.melvivio.nfilter;

final class HalfScreenLandscapeRunnable implements Runnable {
	private NFilterSerialNum activity;

	HalfScreenLandscapeRunnable(NFilterSerialNum activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		int[] location = new int[2];
		activity.layoutView.getLocationInWindow(location);
		activity.topLayout.xlargeHalfScreenOrientation(decodeString(4, 9, 108), activity.displaySizeManager.getBtnHeight(), location[1]);
	}

	/**
	 * Builds length bytes. The first byte is seed, and each later byte adds the next entry of
	 * encodedData, starting at index offset. The bytes become chars with a high byte of 0, and the
	 * resulting String is interned.
	 */
	private static String decodeString(int offset, int length, int seed) {
		byte[] retArr = new byte[length];
		int b = offset;
		int k = seed;
		int pos = 0;
		for(;;){
			retArr[pos] = (byte) k;
			if (pos == length - 1) break;
			k += encodedData[b];
			pos++;
			b++;
		}
		return new String(retArr, 0).intern();
	}
	
	private static final byte[] encodedData = {34, 20, 107, 73, -11, 13, -10, 15, -16, -2, 15, -11};
}
