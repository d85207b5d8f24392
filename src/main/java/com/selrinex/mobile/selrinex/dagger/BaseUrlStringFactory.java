package com.selrinex.mobile.selrinex.dagger;

import dagger.internal.d;
import dagger.internal.h;

/**
 * Factory for a String value taken from NetworkModule.
 */
public final class BaseUrlStringFactory implements d<String> {
  public static String provideBaseUrlString() {
    // Returns NetworkModule's getAppCode value, whatever the method name suggests.
    return h.e(NetworkModule.INSTANCE.getAppCode());
  }
}
