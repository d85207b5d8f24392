/*
 * Builds CanNumberBeTextedCall objects for Dagger. The call is wired to a SystemTokenGateway
 * instead of a user token gateway, and each get() reads the API provider and the system gateway
 * provider and passes both to newInstance.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts;

import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CanNumberBeTextedCall_Factory implements Factory<CanNumberBeTextedCall> {
  private final Provider<AccountServerAPIObservable> accountAPIProvider;

  /**
   * A system token gateway is used here rather than a user one, so this call's dependencies do not
   * include the signed-in user's token.
   */
  private final Provider<SystemTokenGateway> systemTokenGatewayProvider;

  public CanNumberBeTextedCall_Factory(Provider<AccountServerAPIObservable> accountAPIProvider,
      Provider<SystemTokenGateway> systemTokenGatewayProvider) {
    this.accountAPIProvider = accountAPIProvider;
    this.systemTokenGatewayProvider = systemTokenGatewayProvider;
  }

  @Override
  public CanNumberBeTextedCall get() {
    // Each call builds a new CanNumberBeTextedCall from freshly read providers.
    return newInstance(accountAPIProvider.get(), systemTokenGatewayProvider.get());
  }

  public static CanNumberBeTextedCall_Factory create(Provider<AccountServerAPIObservable> accountAPIProvider,
      Provider<SystemTokenGateway> systemTokenGatewayProvider) {
    return new CanNumberBeTextedCall_Factory(accountAPIProvider, systemTokenGatewayProvider);
  }

  /**
   * Creates the call directly from resolved dependencies, in the order of the constructor's
   * parameters.
   */
  public static CanNumberBeTextedCall newInstance(AccountServerAPIObservable accountAPI,
      SystemTokenGateway systemTokenGateway) {
    return new CanNumberBeTextedCall(accountAPI, systemTokenGateway);
  }
}
