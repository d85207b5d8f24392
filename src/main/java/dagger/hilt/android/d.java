package dagger.hilt.android;

import android.content.Context;

/**
 * Static helper for getting entry points from the application of a given context.
 */
public final class d {
  /**
   * Unlike c.a, this does no holder check and no annotation check before delegating.
   */
  public static <T> T a(Context context, Class<T> entryPointClass) {
    return dagger.hilt.EntryPoints.get(dagger.hilt.android.internal.Contexts.getApplication(context.getApplicationContext()),
        entryPointClass);
  }
}
