package com.melvivio.nfilter;

final class NFilterNumHalfScreenPortraitRunnable implements Runnable
{

	private static final byte[] offsets = 
	{
		38, 60, 126, 126, -3, -7, -6, 15, -12, -15	
	}; 
	 
	private NFilterNum owner;
	
	NFilterNumHalfScreenPortraitRunnable(NFilterNum owner)
	{
		this.owner= owner;
	}
	/**
	 * Runs posted to btnView, after layout. location[1], btnView's vertical window position, is
	 * passed along with the current button height.
	 */
	public final void run()
	{
		int[] location = new int[2];
		owner.btnView.getLocationInWindow(location);
		// Decodes the layout mode string from the offsets table.
		byte[] decoded = new byte[7];
		int val = 112, ofs = 4;
		for(int i = 0; i < decoded.length; i++)
		{
			decoded[i] = (byte) val;
			if(i < decoded.length - 1)
			{
				val = val - offsets[ofs++] - 4;
			}
		}
		owner.layout.xlargeHalfScreenOrientation(new String(decoded, 0).intern(), owner.displayManager.getBtnHeight(), location[1]);
	}
}
