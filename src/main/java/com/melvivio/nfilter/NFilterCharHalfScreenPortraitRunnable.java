package com.melvivio.nfilter;

/**
 * Posted from the portrait half-screen path. It runs after layout, so the overlay's position is
 * valid.
 */
final class NFilterCharHalfScreenPortraitRunnable
  implements Runnable
{
  private static final byte[] stringData = { 13, 91, -101, 32, -2, -6, -5, -1, 14, -11, -14 };
  private NFilterChar owner;

  NFilterCharHalfScreenPortraitRunnable(NFilterChar nfilterChar)
  {
    this.owner = nfilterChar;
  }

  @Override
  public final void run()
  {
    int[] location = new int[2];
    // Window-relative y, unlike the landscape Runnable, which uses screen coordinates.
    this.owner.overlayView.getLocationInWindow(location);
    NFilterCharTopLayout layout = this.owner.topLayout;


    byte[] data = stringData;
    int base = data[7] + 1;
    int length = base * 2 + 8;
    int scaled = base * 3;
    int index = 4 - scaled;
    int current = scaled + 112;
    byte[] out = new byte[length];
    int last = length - 1;
    int pos = 0;
    while (true)
    {
      out[pos] = (byte) current;
      if (pos == last)
      {
    	  layout.xlargeHalfScreenOrientation(new String(out, 0).intern(), this.owner.sizeManager.getBtnHeight(), location[1]);
        return;
      }
      pos++;
      byte step = data[index];
      index++;
      current = current - step - 3;
    }
  }
}
