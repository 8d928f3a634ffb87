package com.melvivio.nfilter;

import android.app.Activity;
import android.view.View;

import com.melvivio.antivirus.DroidxRooting;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

/**
 * OK button handler. It acts only when at least one character was entered. With an empty input the
 * click does nothing and the keypad stays open.
 */
final class NFilterCharOkClick
  implements View.OnClickListener
{
  private static final byte[] stringData = {86, 119, 109, 70, -4, -11, 8, 5, 6, 4, -4, -8, -7, 9, -7, 13, -12, -4, -11, 8, 5, -41, 41, -11, -15, 17, 19, -4, -84, 26, 0, -26, 10, -35, 28, -11, 8, 5, -42, 29, 19, -19, -57, 76, -2, 3, -16, -60, -9, 80, -4, -11, 8, 5, -41, 41, -11, -15, 17, 19, -4, -84, 26, 0, -26, 10, -35, 28, -11, 8, 5, -42, 29, 19, -19, -57, 62, -5, 11, 7, -14, -60, -9, 80, -4, -11, 8, 5, -41, 41, -11, -15, 17, 19, -4, -84, 26, 0, -26, -4, -11, 8, 5, 6, 4, -4, 9, -3, -4, 9, 6, -15, 9, -11, 1, -3, 19, -19, 10, -35, 28, -11, 8, 5, -42, 29, 19, -19, -65, 26, 0, -26, 4, -4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 44, 5, 6, -15, 9, 6, -55, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 9, -11, 1, -3, 19, -19, -65, 26, 0, -26, 9, -11, 1, -3, 19, -19, -13, 12, -8, 4, -4, -84, 26, 0, -26, 9, -11, -31, 29, 19, -19, -65, 26, 0, -26, -4, -11, 8, 5, -26, 17, 19, -4, -40, 25, 9, -7, 13, -12, -72, 26, 0, -26, -1, -43, 41, -3, -6, 8, -67, 46, 19, -4, 18, -87, 86, -77, -9, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 17, -8, 0, 12, -21, -3, 19, -19, -4, -11, 8, 5, -32, 33, 3, -5, -12, 11, -24, 36, -4, -4, -11, 8, 5, 6, 4, -4, -8, -7, 9, -7, 13, -12, -72, 26, 0, -26, 4, 14, -14, 9, -11, 1, -3, 19, -19, -8, 35, 3, 8, -15, 13, -47, 37, -7, 17, -82, 78, -8, -18, 27, 1, -66, 49, 16, -4, -12, 3, 18, -6 };
  private static int seedValue = 118;
  private NFilterChar owner;

  NFilterCharOkClick(NFilterChar nfilterChar) {
    this.owner = nfilterChar;
  }

  /**
   * Returns length + 1 bytes. The first is value + 32. Each next one adds the next table byte,
   * read from index 304 - offset. Example with made-up bytes 3 and -2 and value 40: 72, 75, 73.
   * The String(byte[], 0) constructor turns each byte into a char whose high byte is zero.
   */
  private static String decodeString(int length, int offset, int value)
  {
    int current = value + 32;
    byte[] data = stringData;
    int size = length + 1;
    int index = 304 - offset;
    byte[] out = new byte[size];
    int last = size - 1;
    int pos = 0;
    while (true)
    {
      out[pos] = (byte) current;
      if (pos == last) {
        return new String(out, 0).intern(); }
      pos++;
      current += data[index];
      index++;
    }
  }

  @Override
  public final void onClick(View view)
  {
    NFilterLOG.i(decodeString(-stringData[275], stringData[30], stringData[231]), decodeString(stringData[270], stringData[49], stringData[49] - 1));

    NFilterLOG.i(decodeString(-stringData[275], stringData[30], stringData[231]), decodeString(stringData[234], seedValue & 491, stringData[49]) + this.owner.plainLength);
		
    if (this.owner.rootingCheck)
    {
      DroidxRooting mDroidxRooting = new DroidxRooting(this.owner);
      mDroidxRooting.rooting(false);
    }
    if (this.owner.plainLength > 0)
    {
      if (this.owner.plainNormalData != null)
      {
        // The decrypted plain text is attached only when plainNormalData was set by the last
        // keypad event.
        this.owner.intent.putExtra(decodeString(stringData[15], 39, stringData[49]), new String(NFilterUtils.getInstance().decrypt(this.owner.plainData)));
      }
				
      NFilterLOG.i(decodeString(-stringData[275], stringData[30], stringData[231]), decodeString(stringData[296], 186, 73) + this.owner.plainDataEnabled);
	
      // The stored plainData string itself is attached only when the caller enabled it.
      if(this.owner.plainDataEnabled)
      {
        NFilterLOG.i(decodeString(-stringData[275], stringData[30], stringData[231]), decodeString(stringData[270], 272, 73));
        this.owner.intent.putExtra(decodeString(stringData[79], 205, stringData[49]), this.owner.plainData);
      }else{
        NFilterLOG.i(decodeString(-stringData[275], stringData[30], stringData[231]), decodeString(seedValue & 0xab, (seedValue & 0xab) | 0xcd, ((seedValue & 0xab) | 0xcd) & 0x159)); }
			
      // The encrypted forms are always attached, even when null, so the caller can read every key.
      this.owner.intent.putExtra(decodeString(stringData[8], seedValue + 5, stringData[3] - 1), this.owner.encData);
      this.owner.intent.putExtra(decodeString(stringData[13], stringData[13], -stringData[128]), this.owner.aesEncData);
      this.owner.intent.putExtra(decodeString(stringData[188], 198, -stringData[230]), this.owner.clientEncData);
      NFilterLOG.i(decodeString(-stringData[275], stringData[30], stringData[231]), decodeString(stringData[32], stringData[2] - 1, stringData[3] - 1) + this.owner.encData);
			
      this.owner.intent.putExtra(decodeString(stringData[15], 300, stringData[49]), this.owner.plainLength);
      this.owner.intent.putExtra(decodeString(stringData[6], -stringData[310], seedValue & 0x1cd), this.owner.dummyData);
	
      this.owner.intent.putExtra(decodeString(-stringData[44], 172, -stringData[28]), this.owner.extraString);
      NFilterLOG.i(decodeString(-stringData[275], stringData[30], stringData[231]), decodeString(stringData[8], seedValue - 4, -stringData[28]) + this.owner.extraString);
			


      if (this.owner.fieldName != null)
      {
        this.owner.intent.putExtra(decodeString(stringData[45], seedValue - 1, stringData[315]), new String(this.owner.fieldName)); }
			
      // The result must be set before finish() for the caller to receive it.
      this.owner.setResult(Activity.RESULT_OK, this.owner.intent);

      NFilterLOG.i(decodeString(stringData[30], stringData[30] | 0x12c, stringData[30]), decodeString(stringData[30], stringData[30] | 0x12c, stringData[30]));
      NFilterLOG.i(decodeString(stringData[30], stringData[30] | 0x12c, stringData[30]), decodeString(stringData[30], stringData[30] | 0x12c, stringData[30]));
      NFilterLOG.i(decodeString(stringData[30], stringData[30] | 0x12c, stringData[30]), decodeString(stringData[30], stringData[30] | 0x12c, stringData[30]));

      NFilterLOG.i(decodeString(-stringData[275], stringData[30], stringData[231]), decodeString(stringData[311], 170, stringData[39]));

      NFilterLOG.i(decodeString(-stringData[275], stringData[30], stringData[231]), decodeString(stringData[32], 133, stringData[3] - 1) + this.owner.intent.getStringExtra(decodeString(stringData[8], seedValue + 5, stringData[3] - 1)));
      NFilterLOG.i(decodeString(-stringData[275], stringData[30], stringData[231]), decodeString(-stringData[24], -stringData[24] | 0x110, stringData[49]));
      NFilterLOG.i(decodeString(-stringData[275], stringData[30], stringData[231]), decodeString(stringData[25], stringData[29], stringData[49]) + this.owner.intent.getIntExtra(decodeString(stringData[15], 300, stringData[49]), 0));

      NFilterLOG.i(decodeString(stringData[30], stringData[30] | 0x12c, stringData[30]), decodeString(stringData[30], stringData[30] | 0x12c, stringData[30]));
      NFilterLOG.i(decodeString(stringData[30], stringData[30] | 0x12c, stringData[30]), decodeString(stringData[30], stringData[30] | 0x12c, stringData[30]));
      NFilterLOG.i(decodeString(stringData[30], stringData[30] | 0x12c, stringData[30]), decodeString(stringData[30], stringData[30] | 0x12c, stringData[30]));

      this.owner.handler.removeMessages(100);
      this.owner.finish();
    }
  }
}
