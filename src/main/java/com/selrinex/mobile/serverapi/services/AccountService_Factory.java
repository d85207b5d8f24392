/*
 * Builds AccountService objects for Dagger from six providers, one per constructor parameter. The
 * providers are stored at construction and resolved only inside get(), so each call can receive
 * whatever the bindings supply at that moment. newInstance() is the single point that maps
 * resolved values onto the AccountService constructor, and get() and create() route through it or
 * through the constructor. Each get() call yields a new AccountService.
 */
package com.selrinex.mobile.serverapi.services;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway;
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.PreferencesAPIObservable;
import com.selrinex.mobile.serverapi.rxjava.TokenServerAPIObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountService_Factory implements Factory<AccountService> {
  /**
   * Providers rather than resolved objects are held, so no gateway or API is created until get()
   * runs.
   */
  private final Provider<UserTokenGateway> userTokenGatewayProvider;

  private final Provider<TokenServerAPIObservable> tokenServerAPIProvider;

  private final Provider<AccountServerAPIObservable> accountServerAPIProvider;

  private final Provider<PreferencesAPIObservable> preferencesAPIProvider;

  private final Provider<SystemTokenGateway> systemTokenGatewayProvider;

  private final Provider<AnalyticsTracker> analyticsEngineProvider;

  /**
   * Stores the providers as given without null checks, so a null provider surfaces only at get()
   * time.
   */
  public AccountService_Factory(Provider<UserTokenGateway> userTokenGatewayProvider,
      Provider<TokenServerAPIObservable> tokenServerAPIProvider,
      Provider<AccountServerAPIObservable> accountServerAPIProvider,
      Provider<PreferencesAPIObservable> preferencesAPIProvider,
      Provider<SystemTokenGateway> systemTokenGatewayProvider,
      Provider<AnalyticsTracker> analyticsEngineProvider) {
    this.userTokenGatewayProvider = userTokenGatewayProvider;
    this.tokenServerAPIProvider = tokenServerAPIProvider;
    this.accountServerAPIProvider = accountServerAPIProvider;
    this.preferencesAPIProvider = preferencesAPIProvider;
    this.systemTokenGatewayProvider = systemTokenGatewayProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
  }

  /**
   * Equivalent to the constructor; every call returns a separate factory with no shared state.
   */
  public static AccountService_Factory create(Provider<UserTokenGateway> userTokenGatewayProvider,
      Provider<TokenServerAPIObservable> tokenServerAPIProvider,
      Provider<AccountServerAPIObservable> accountServerAPIProvider,
      Provider<PreferencesAPIObservable> preferencesAPIProvider,
      Provider<SystemTokenGateway> systemTokenGatewayProvider,
      Provider<AnalyticsTracker> analyticsEngineProvider) {
    return new AccountService_Factory(userTokenGatewayProvider, tokenServerAPIProvider, accountServerAPIProvider, preferencesAPIProvider, systemTokenGatewayProvider, analyticsEngineProvider);
  }

  /**
   * The parameter order is user token gateway, token API, account API, preferences API, system
   * token gateway, then tracker. It must stay aligned with the AccountService constructor because
   * values are passed by position.
   */
  public static AccountService newInstance(UserTokenGateway userTokenGateway,
      TokenServerAPIObservable tokenServerAPI, AccountServerAPIObservable accountServerAPI,
      PreferencesAPIObservable preferencesAPI, SystemTokenGateway systemTokenGateway,
      AnalyticsTracker analyticsEngine) {
    return new AccountService(userTokenGateway, tokenServerAPI, accountServerAPI, preferencesAPI, systemTokenGateway, analyticsEngine);
  }

  @Override
  public AccountService get() {
    // Resolves the six providers left to right on each call. If one throws, the providers before
    // it have already been asked and no AccountService is returned.
    return newInstance(userTokenGatewayProvider.get(), tokenServerAPIProvider.get(), accountServerAPIProvider.get(), preferencesAPIProvider.get(), systemTokenGatewayProvider.get(), analyticsEngineProvider.get());
  }
}
