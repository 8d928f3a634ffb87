/*
 * Runnable that sizes the half-screen portrait layout once the view has been laid out. It reads
 * layoutView's position in the window and hands its vertical offset, the button height from
 * displaySizeManager and a string built by decodeString to topLayout.xlargeHalfScreenOrientation.
 */
package com.melvivio.nfilter;

final class HalfScreenPortraitRunnable implements Runnable {
	private NFilterSerialNum activity;

	HalfScreenPortraitRunnable(NFilterSerialNum activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		int[] location = new int[2];
		activity.layoutView.getLocationInWindow(location);
		activity.topLayout.xlargeHalfScreenOrientation(decodeString(3, 7, 112), activity.displaySizeManager.getBtnHeight(), location[1]);
	}

	/**
	 * Because b is advanced before use, the deltas come from encodedData[offset + 1] onward. Each
	 * later byte is the previous one minus that entry minus 4, and the first byte is seed. The
	 * chars get a high byte of 0 and the result is interned.
	 */
	private static String decodeString(int offset, int length, int seed) {
		byte[] retArr = new byte[length];
		int b = offset;
		int k = seed;
		int pos = -1;
		for(;;){
			pos++;
			b++;
			retArr[pos] = (byte) k;
			if (pos == length - 1) break;
			k = k - encodedData[b] - 4;
		}
		return new String(retArr, 0).intern();
	}
	
	private static final byte[] encodedData = {43, -41, -53, -26, -3, -7, -6, 15, -12, -15};
}
