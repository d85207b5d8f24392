/*
 * Supplies Dagger a String taken from NetworkModule.INSTANCE.getClientSecret(). get() delegates to
 * the static method, which throws on a null value.
 */
package com.selrinex.mobile.selrinex.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondaryUrlStringFactory implements Factory<String> {
  @Override
  public String get() {
    return provideSecondaryUrlString();
  }

  public static String provideSecondaryUrlString() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getClientSecret());
  }
}
