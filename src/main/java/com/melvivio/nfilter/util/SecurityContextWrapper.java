/*
 * A ContextWrapper that passes system service lookups through SecurityHelper on API 21 and above.
 * On lower levels the services are returned unchanged. wrapApplication also wraps the application
 * context, and wrapInflater lets SecurityHelper wrap the layout inflater.
 */
package com.melvivio.nfilter.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

public class SecurityContextWrapper extends ContextWrapper {
  /**
   * Both flags are fixed at construction; the shorter constructors default them to false.
   */
  private final boolean wrapApplication;
  private final boolean wrapInflater;

  public SecurityContextWrapper(final Context base) {
    this(base, false);
  }

  public SecurityContextWrapper(final Context base, final boolean wrapApplication) {
    this(base, wrapApplication, false);
  }

  public SecurityContextWrapper(final Context base, final boolean wrapApplication,
                                final boolean wrapInflater) {
    super(base);
    this.wrapApplication = wrapApplication;
    this.wrapInflater = wrapInflater;
  }

  @Override
  public Context getApplicationContext() {
    Context appContext = super.getApplicationContext();
    if (this.wrapApplication) {
      // A new wrapper is made on each call, with wrapInflater left false for the application
      // context.
      appContext = new SecurityContextWrapper(appContext, true);
    }
    return appContext;
  }

  @Override
  public Object getSystemService(final String name) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Below LOLLIPOP the base service is returned as is.
      return SecurityHelper.getWrappedSystemService(super.getSystemService(name), name, this.wrapInflater);
    } else {
      return super.getSystemService(name);
    }
  }
}
