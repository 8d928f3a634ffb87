/*
 * Decides by service name whether a system service is wrapped. It swaps in a
 * SecurityWindowManagerWrapper for the service cast to WindowManager, unless a Dialog subclass is
 * on the current call stack. For the service cast to LayoutInflater, and only when wrapInflater is
 * set, it returns an inflater cloned onto a SecurityContextWrapper with both flags on. Every other
 * service passes through unchanged.
 */
package com.melvivio.nfilter.util;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.WindowManager;

public class SecurityHelper {
  public static Object getWrappedSystemService(final Object obj, final String name) {
    // The two-argument form never wraps the inflater.
    return getWrappedSystemService(obj, name, false);
  }


  private static final byte[] byteTable = new byte[]{ 65, -40, 2, 12, 28, 8, 28, 7, 1, 21, 15, -39, 39, 17, 14, -1, 23, -4, 15, 0, 21, 18, 18, -2, -4, 23, 14, -3, 4, 12, -1, 34, 0, 16, 9, 21, -12, 15, 2, 16, -1, 29, -5, 23, 23, -2, -4, 23, 14, -3, 4, 12, 28, 8, 28, 7, 1, 21, 15, -24, 28, 15, 0, 21, 18, -32, 30, 23, -3, 16, 8, 23, -17, 37, -7, 25, 10, -1, 23, -1, 34, 0, 16, 9, -11, 20, 15, 2, 16, -1, 29, -5, 23, -4, 15, 0, 21, 18 };
  private static int seed = 18;

  /**
   * Wraps the window manager when no dialog is on the call stack, and the layout
   * inflater when wrapInflater is set; any other service is returned unchanged.
   */
  public static Object getWrappedSystemService(final Object obj, final String name, final boolean wrapInflater) {
    Object retObj = obj;
    // Calling equals on the decoded constant means a null name just fails the match.
    if (decodeString(byteTable[19], byteTable[19] | 0x58, (byteTable[19] | 0x58) >>> 2).equals(name)) {
      NFilterLOG.i(decodeString(seed << 1, byteTable[15], byteTable[14]), decodeString(-byteTable[65], byteTable[3], byteTable[14]));
      boolean show = true;
      // Loads the class of every stack frame; one frame whose class extends Dialog is enough to
      // leave the service unwrapped.
      for (StackTraceElement e : Thread.currentThread().getStackTrace()) {
        try {
          if (Dialog.class.isAssignableFrom(Class.forName(e.getClassName()))) {
            show = false;
            break;
          }
        } catch (ClassNotFoundException classnotfoundexception) {
          // frames whose class cannot be loaded are skipped
        }

      }

      if (show) {
        NFilterLOG.i(decodeString(seed << 1, byteTable[15], byteTable[14]), decodeString(seed << 1, (seed << 1) | 0xb, byteTable[19]));
        retObj = new SecurityWindowManagerWrapper((WindowManager) obj);
      }
    }
    
    else if (decodeString(-byteTable[84], 74, seed - 5).equals(name) && wrapInflater) {
      NFilterLOG.i(decodeString(seed << 1, byteTable[15], byteTable[14]), decodeString(43, byteTable[75], -byteTable[42]));
      final LayoutInflater layoutinflater = (LayoutInflater) obj;
      // The clone's context has wrapInflater set, so services looked up through it, including the
      // inflater again, are wrapped too.
      retObj = layoutinflater.cloneInContext(new SecurityContextWrapper(layoutinflater.getContext(), true, true));
    }

    return retObj;
  }
  
  // Decodes a string constant from the byte table.
  private static String decodeString(int a, int len, int hash) {
    // Builds 28 - hash bytes: the first is 119 - a, and each later one adds byteTable[index] - 10,
    // with the first read at len + 5.
    int length = 28 - hash;
    int index = len + 4;
    int key = 119 - a;
    byte bt[] = new byte[length];
    
    int j = 0;

    do {
      index++;
      bt[j] = (byte)key;
      
      if (++j == length) break;
            
      key = key + byteTable[index] - 10;
    } while (true);
    
    return (new String(bt, 0)).intern();
  }

}
