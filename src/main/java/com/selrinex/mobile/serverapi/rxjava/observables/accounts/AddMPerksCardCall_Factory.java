/*
 * Builds AddMPerksCardCall objects for Dagger. It holds an account API provider and a user token
 * gateway provider, and on each get() it reads both and passes them through newInstance to the
 * constructor.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts;

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMPerksCardCall_Factory implements Factory<AddMPerksCardCall> {
  /**
   * This provider is read on every get(). Whether calls share an API instance therefore depends on
   * the binding's scope.
   */
  private final Provider<AccountServerAPIObservable> accountServerApiProvider;

  private final Provider<UserTokenGateway> userTokenGatewayProvider;

  public AddMPerksCardCall_Factory(Provider<AccountServerAPIObservable> accountServerApiProvider,
                                   Provider<UserTokenGateway> userTokenGatewayProvider) {
    this.accountServerApiProvider = accountServerApiProvider;
    this.userTokenGatewayProvider = userTokenGatewayProvider;
  }

  @Override
  public AddMPerksCardCall get() {
    // Each call yields a new AddMPerksCardCall. The providers are read in the order of the
    // constructor's parameters.
    return newInstance(accountServerApiProvider.get(), userTokenGatewayProvider.get());
  }

  public static AddMPerksCardCall_Factory create(
          Provider<AccountServerAPIObservable> accountServerApiProvider,
          Provider<UserTokenGateway> userTokenGatewayProvider) {
    return new AddMPerksCardCall_Factory(accountServerApiProvider, userTokenGatewayProvider);
  }

  /**
   * Constructs the call from concrete dependencies. get() delegates here so both paths build it
   * the same way.
   */
  public static AddMPerksCardCall newInstance(AccountServerAPIObservable accountServerApi,
                                              UserTokenGateway userTokenGateway) {
    return new AddMPerksCardCall(accountServerApi, userTokenGateway);
  }
}
