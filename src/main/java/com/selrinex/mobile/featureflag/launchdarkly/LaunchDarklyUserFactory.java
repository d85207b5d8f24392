/*
 * Dagger factory that builds the LaunchDarkly LDUser from the persistence UserManager and the
 * OkHttp Headers. Each get() reads both providers and passes their values to
 * LaunchDarklyClientFactory.INSTANCE.createUser. A null user is rejected by
 * checkNotNullFromProvides with a NullPointerException.
 */
package com.selrinex.mobile.featureflag.launchdarkly;

import com.launchdarkly.sdk.LDUser;
import com.selrinex.mobile.persistence.UserManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Headers;

public final class LaunchDarklyUserFactory implements dagger.internal.Factory<LDUser> {
  private final Provider<UserManager> userManagerProvider;
  private final Provider<Headers> headersProvider;

  public LaunchDarklyUserFactory(Provider<UserManager> userManagerProvider, Provider<Headers> headersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public LDUser get() {
    return provideUser(userManagerProvider.get(), headersProvider.get());
  }

  public static LDUser provideUser(UserManager userManager, Headers headers) {
    return Preconditions.checkNotNullFromProvides(LaunchDarklyClientFactory.INSTANCE.createUser(userManager, headers));
  }
}
