/*
 * Dagger factory with no dependencies that returns AzureApiModule.azureKey() and rejects a null
 * value with an exception.
 */
package com.selrinex.mobile.selrinex.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigStringFactory implements Factory<String> {
  @Override
  public String get() {
    return provideConfigString();
  }

  public static String provideConfigString() {
    return Preconditions.checkNotNullFromProvides(AzureApiModule.INSTANCE.azureKey());
  }
}
