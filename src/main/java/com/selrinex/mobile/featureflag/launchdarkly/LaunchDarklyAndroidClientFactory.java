/*
 * Dagger factory that builds the LaunchDarkly Android LDClient. Each get() pulls the Application,
 * LDConfig and LDUser from their providers and hands them to provideAndroidClient, which delegates
 * to LaunchDarklyClientFactory.INSTANCE.initClient. Preconditions.checkNotNullFromProvides throws
 * a NullPointerException if initClient returns null, so no null client reaches an injection site.
 * The static method also serves callers that already hold all three inputs.
 */
package com.selrinex.mobile.featureflag.launchdarkly;

import android.app.Application;

import com.launchdarkly.sdk.LDUser;
import com.launchdarkly.sdk.android.LDClient;
import com.launchdarkly.sdk.android.LDConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LaunchDarklyAndroidClientFactory implements dagger.internal.Factory<LDClient> {
  private final Provider<Application> applicationProvider;
  private final Provider<LDConfig> configProvider;
  private final Provider<LDUser> userProvider;

  public LaunchDarklyAndroidClientFactory(Provider<Application> applicationProvider,
      Provider<LDConfig> configProvider, Provider<LDUser> userProvider) {
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.userProvider = userProvider;
  }

  @Override
  public LDClient get() {
    return provideAndroidClient(applicationProvider.get(), configProvider.get(), userProvider.get());
  }

  public static LDClient provideAndroidClient(Application application, LDConfig config, LDUser user) {
    return Preconditions.checkNotNullFromProvides(LaunchDarklyClientFactory.INSTANCE.initClient(application, config, user));
  }
}
