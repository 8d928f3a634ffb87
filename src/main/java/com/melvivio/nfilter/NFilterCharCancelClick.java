package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class NFilterCharCancelClick
  implements View.OnClickListener
{
  /**
   * Table from which onClick builds the result extra name.
   */
  private static final byte[] stringData = { 90, -124, -42, 118, -3, 12, -12, 1, 6, -8, -2 };

  private NFilterChar owner;

  NFilterCharCancelClick(NFilterChar nfilterChar)
  {
    this.owner = nfilterChar;
  }

  /**
   * Cancel button handler. It removes the pending re-mask, then returns RESULT_CANCELED
   * with the value 110 under a name built from the table.
   */
  @Override
  public final void onClick(View view)
  {
    this.owner.handler.removeMessages(100);
    Intent resultIntent = this.owner.getIntent();
    byte[] data = stringData;
    int first = data[7] - 1;
    int second = -data[7];
    int length = 8 - first * 2;
    int current = 67 - (second + 1) * 4;
    int index = second + 4;
    byte[] out = new byte[length];
    int pos = 0;
    while (true)
    {
      int next = pos + 1;
      out[pos] = (byte) current;
      index++;
      if (next == length)
      {
    	  // The name is complete only once the last byte is written, so the result is set from
    	  // inside the loop.
    	  resultIntent.putExtra(new String(out, 0).intern(), 110);
	      this.owner.setResult(Activity.RESULT_CANCELED, resultIntent);
	      this.owner.finish();
	      return;
      }
      current = current + data[index] + 1;
      pos = next;
    }
  }
}
