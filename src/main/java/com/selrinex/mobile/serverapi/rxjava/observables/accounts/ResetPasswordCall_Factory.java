/*
 * Builds ResetPasswordCall objects for Dagger. It holds a SystemTokenGateway provider and an
 * account API provider, and each get() reads both, gateway first, and passes them through
 * newInstance to the constructor.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts;

import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordCall_Factory implements Factory<ResetPasswordCall> {
  /**
   * A system token gateway is used rather than a user token gateway, so no signed-in user's token
   * is among this call's dependencies.
   */
  private final Provider<SystemTokenGateway> systemTokenGatewayProvider;

  private final Provider<AccountServerAPIObservable> accountServerApiProvider;

  public ResetPasswordCall_Factory(Provider<SystemTokenGateway> systemTokenGatewayProvider,
      Provider<AccountServerAPIObservable> accountServerApiProvider) {
    this.systemTokenGatewayProvider = systemTokenGatewayProvider;
    this.accountServerApiProvider = accountServerApiProvider;
  }

  @Override
  public ResetPasswordCall get() {
    // Each call returns a new ResetPasswordCall built from freshly read providers.
    return newInstance(systemTokenGatewayProvider.get(), accountServerApiProvider.get());
  }

  public static ResetPasswordCall_Factory create(Provider<SystemTokenGateway> systemTokenGatewayProvider,
      Provider<AccountServerAPIObservable> accountServerApiProvider) {
    return new ResetPasswordCall_Factory(systemTokenGatewayProvider, accountServerApiProvider);
  }

  /**
   * Constructs the call directly, gateway first, then API, matching the constructor.
   */
  public static ResetPasswordCall newInstance(SystemTokenGateway systemTokenGateway,
      AccountServerAPIObservable accountServerApi) {
    return new ResetPasswordCall(systemTokenGateway, accountServerApi);
  }
}
