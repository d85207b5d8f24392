/*
 * Supplies Dagger a String read from NetworkModule.INSTANCE.getAppCode(), throwing an exception
 * instead of handing out null.
 */
package com.selrinex.mobile.selrinex.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUrlStringFactory implements Factory<String> {
  @Override
  public String get() {
    return provideBaseUrlString();
  }

  public static String provideBaseUrlString() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getAppCode());
  }
}
