package com.melvivio.nfilter;

import android.view.View;

import com.melvivio.nfilter.util.NFilterAlert;

import java.util.HashMap;
import java.util.Map;

/**
 * Click handler for the Wi-Fi help icon. It hands the two drawable ids and fixed strings to
 * NFilterAlert.
 */
final class NFilterCharWifiHelpClick
  implements View.OnClickListener
{
  private static final short[] stringData = { 111, 40, -115, -108, -1514, -1499, -1523, -1510, -1505, 3801, 2555, -6552, -3584, 17756, -1457, -1494, -1547, -1477, -1585, -17756, 21, 13199, -17636, 265, -4676, -1523, -1501, -1520, -1519, -1523, -1488, -1522, -1506, -1513, -1555, -1517, -1525, -1516, -1494, -1558, -1517, -5317, -1516 };
  private NFilterChar owner;
  private final int firstId;
  private final int secondId;

  NFilterCharWifiHelpClick(NFilterChar nfilterChar, int firstId, int secondId)
  {
    this.owner = nfilterChar;
    this.firstId = firstId;
    this.secondId = secondId;
  }

  /**
   * Returns 16 - length chars. The first is value + 99. Each next one adds the next table value
   * plus 1512, read from index offset + 5. Example with a made-up step of -1510 and value 1: 100,
   * then 102.
   */
  private static String decodeString(int length, int offset, int value)
  {
    short[] data = stringData;
    int current = value + 99;
    int size = 16 - length;
    int index = offset + 4;
    char[] out = new char[size];
    int last = size - 1;
    int pos = 0;
    while (true)
    {
      out[pos] = (char) current;
      index++;
      if (pos == last)
      {
        return new String(out).intern(); }
      short step = data[index];
      pos++;
      current = current + step + 1512;
    }
  }

  @Override
  public final void onClick(View view)
  {
    NFilterAlert alert = new NFilterAlert(this.owner, this.owner.packageName);
    Map<String, String> map = new HashMap<>();

    // Resource ids are passed as decimal strings, because the map holds only String values.
    map.put(decodeString(8, 24, 9), new StringBuilder(String.valueOf(this.firstId)).toString());
    map.put(decodeString(10, 31, 19), new StringBuilder(String.valueOf(this.secondId)).toString());
    int i = stringData[20] - 1;
    map.put(decodeString(11, i, i - 3), decodeString(0, 4, 43933));
    map.put(decodeString(14, 37, 12), decodeString(14, 36, 54770));
    map.put(decodeString(10, -1, 0), decodeString(14, 19, 52613));

    alert.wifiCreate(map);
  }
}
