/*
 * Dagger factory that builds a MperksNotificationsDataSource from a token provider and the
 * notifications API. get() pulls one value from each Provider per call and hands them to
 * newInstance, so every call yields a new data source. The static create and newInstance methods
 * let generated components wire this class without calling the constructor directly.
 */
package com.selrinex.mobile.selrinex.async.commands.mPerks;

import com.selrinex.mobile.core.util.authentication.TokenProvider;
import com.selrinex.mobile.serverapi.MperksNotificationsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MperksNotificationsDataSource_Factory implements Factory<MperksNotificationsDataSource> {
  private final Provider<TokenProvider> authProvider;

  private final Provider<MperksNotificationsAPI> apiProvider;

  public MperksNotificationsDataSource_Factory(Provider<TokenProvider> authProvider,
      Provider<MperksNotificationsAPI> apiProvider) {
    this.authProvider = authProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public MperksNotificationsDataSource get() {
    // Providers are read in constructor-argument order: the token provider first, then the API.
    return newInstance(authProvider.get(), apiProvider.get());
  }

  public static MperksNotificationsDataSource_Factory create(
      Provider<TokenProvider> authProvider, Provider<MperksNotificationsAPI> apiProvider) {
    return new MperksNotificationsDataSource_Factory(authProvider, apiProvider);
  }

  public static MperksNotificationsDataSource newInstance(TokenProvider auth,
      MperksNotificationsAPI api) {
    return new MperksNotificationsDataSource(auth, api);
  }
}
