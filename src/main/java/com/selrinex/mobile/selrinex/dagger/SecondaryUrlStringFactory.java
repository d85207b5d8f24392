package com.selrinex.mobile.selrinex.dagger;

import dagger.internal.d;
import dagger.internal.h;

/**
 * Factory for a String value taken from NetworkModule.
 */
public final class SecondaryUrlStringFactory implements d<String> {
  public static String provideSecondaryUrlString() {
    // Returns NetworkModule's getClientSecret value.
    return h.e(NetworkModule.INSTANCE.getClientSecret());
  }
}
