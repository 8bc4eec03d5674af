/*
 * Static holder for one Context; getContext returns null until setContext is called.
 */
package com.briletec.core.util;

import android.content.Context;

public final class AppContext {
  private static Context context;

  public static Context getContext() {
    return context;
  }

  public static void setContext(Context context) {
    AppContext.context = context;
  }
}
