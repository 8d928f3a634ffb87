package com.melvivio.nfilter;

/**
 * Posted from the landscape half-screen path. It runs after layout so the overlay has been placed.
 */
final class NFilterCharHalfScreenLandscapeRunnable
  implements Runnable
{
  private static final byte[] stringData = { 55, -12, -125, 47, 11, -13, 10, -15, 16, 2, -15, 11 };
  private NFilterChar owner;

  NFilterCharHalfScreenLandscapeRunnable(NFilterChar nfilterChar)
  {
    this.owner = nfilterChar;
  }

  @Override
  public final void run()
  {
    int[] location = new int[2];
    // Screen-relative y, unlike the portrait Runnable, which uses window coordinates.
    this.owner.overlayView.getLocationOnScreen(location);

    NFilterCharTopLayout layout = this.owner.topLayout;
    byte[] data = stringData;
    byte[] out = new byte[9];
    int current = 108;
    int index = 3;
    int pos = 0;
    while (true)
    {
      out[pos] = (byte) current;
      if (pos == 8)
      {
    	  layout.xlargeHalfScreenOrientation(new String(out, 0).intern(), this.owner.sizeManager.getBtnHeight(), location[1]);
        return;
      }
      pos++;
      index++;
      current -= data[index];
    }
  }
}
