/*
 * Builds LookupMPerksEmailCall objects for dependency injection through Dagger's Factory
 * interface, holding a Provider for the account server API and one for the system token gateway.
 * The injector either keeps a factory made by create and calls get, which resolves both providers
 * and passes the results to newInstance, or calls newInstance directly with values it already has.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.login;

import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookupMPerksEmailCall_Factory implements Factory<LookupMPerksEmailCall> {
  private final Provider<AccountServerAPIObservable> accountServerApiProvider;

  private final Provider<SystemTokenGateway> systemTokenGatewayProvider;

  public LookupMPerksEmailCall_Factory(
      Provider<AccountServerAPIObservable> accountServerApiProvider,
      Provider<SystemTokenGateway> systemTokenGatewayProvider) {
    this.accountServerApiProvider = accountServerApiProvider;
    this.systemTokenGatewayProvider = systemTokenGatewayProvider;
  }

  @Override
  public LookupMPerksEmailCall get() {
    // Each call resolves both providers afresh and builds a new LookupMPerksEmailCall; nothing in
    // this class caches the result.
    return newInstance(accountServerApiProvider.get(), systemTokenGatewayProvider.get());
  }

  public static LookupMPerksEmailCall_Factory create(
      Provider<AccountServerAPIObservable> accountServerApiProvider,
      Provider<SystemTokenGateway> systemTokenGatewayProvider) {
    return new LookupMPerksEmailCall_Factory(accountServerApiProvider, systemTokenGatewayProvider);
  }

  public static LookupMPerksEmailCall newInstance(
      AccountServerAPIObservable accountServerApi,
      SystemTokenGateway systemTokenGateway) {
    return new LookupMPerksEmailCall(accountServerApi, systemTokenGateway);
  }
}
