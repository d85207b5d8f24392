/*
 * Builds UpdateMPerksPINCall objects for Dagger. It keeps a user token gateway provider and an
 * account API provider, and each get() reads both, gateway first, and passes them to newInstance
 * to construct the call.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts;

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMPerksPINCall_Factory implements Factory<UpdateMPerksPINCall> {
  /**
   * Declared before the API provider because the constructor takes the token gateway first.
   */
  private final Provider<UserTokenGateway> userTokenGatewayProvider;

  private final Provider<AccountServerAPIObservable> accountServerApiProvider;

  public UpdateMPerksPINCall_Factory(Provider<UserTokenGateway> userTokenGatewayProvider,
      Provider<AccountServerAPIObservable> accountServerApiProvider) {
    this.userTokenGatewayProvider = userTokenGatewayProvider;
    this.accountServerApiProvider = accountServerApiProvider;
  }

  @Override
  public UpdateMPerksPINCall get() {
    // Each call produces a new UpdateMPerksPINCall. Whether the API or gateway instance is shared
    // is left to their bindings.
    return newInstance(userTokenGatewayProvider.get(), accountServerApiProvider.get());
  }

  public static UpdateMPerksPINCall_Factory create(Provider<UserTokenGateway> userTokenGatewayProvider,
      Provider<AccountServerAPIObservable> accountServerApiProvider) {
    return new UpdateMPerksPINCall_Factory(userTokenGatewayProvider, accountServerApiProvider);
  }

  /**
   * Builds the call from resolved dependencies in the constructor's order: gateway, then API.
   */
  public static UpdateMPerksPINCall newInstance(UserTokenGateway userTokenGateway,
      AccountServerAPIObservable accountServerApi) {
    return new UpdateMPerksPINCall(userTokenGateway, accountServerApi);
  }
}
