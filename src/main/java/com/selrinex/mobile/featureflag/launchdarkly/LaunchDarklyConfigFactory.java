/*
 * Dagger factory with no dependencies that returns
 * LaunchDarklyClientFactory.INSTANCE.defaultConfig(), failing with a NullPointerException if that
 * call returns null.
 */
package com.selrinex.mobile.featureflag.launchdarkly;

import com.launchdarkly.sdk.android.LDConfig;

import dagger.internal.Preconditions;

public final class LaunchDarklyConfigFactory implements dagger.internal.Factory<LDConfig> {
  @Override
  public LDConfig get() {
    return provideClient();
  }

  public static LDConfig provideClient() {
    return Preconditions.checkNotNullFromProvides(LaunchDarklyClientFactory.INSTANCE.defaultConfig());
  }
}
