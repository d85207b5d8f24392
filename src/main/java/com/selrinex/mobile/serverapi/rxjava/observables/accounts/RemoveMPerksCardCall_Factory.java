/*
 * Builds RemoveMPerksCardCall objects for Dagger from a user token gateway provider and an account
 * API provider. Each get() reads both and passes them to newInstance. Here the gateway comes
 * before the API, the reverse of most sibling factories.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts;

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveMPerksCardCall_Factory implements Factory<RemoveMPerksCardCall> {
  /**
   * Declared first because the RemoveMPerksCardCall constructor takes the gateway before the API.
   */
  private final Provider<UserTokenGateway> userTokenGatewayRxJavaProvider;

  private final Provider<AccountServerAPIObservable> accountServerAPIObservableProvider;

  public RemoveMPerksCardCall_Factory(Provider<UserTokenGateway> userTokenGatewayRxJavaProvider,
      Provider<AccountServerAPIObservable> accountServerAPIObservableProvider) {
    this.userTokenGatewayRxJavaProvider = userTokenGatewayRxJavaProvider;
    this.accountServerAPIObservableProvider = accountServerAPIObservableProvider;
  }

  @Override
  public RemoveMPerksCardCall get() {
    // Each call builds a new RemoveMPerksCardCall. The providers are read in constructor order:
    // gateway, then API.
    return newInstance(userTokenGatewayRxJavaProvider.get(), accountServerAPIObservableProvider.get());
  }

  public static RemoveMPerksCardCall_Factory create(
      Provider<UserTokenGateway> userTokenGatewayRxJavaProvider,
      Provider<AccountServerAPIObservable> accountServerAPIObservableProvider) {
    return new RemoveMPerksCardCall_Factory(userTokenGatewayRxJavaProvider, accountServerAPIObservableProvider);
  }

  /**
   * The parameter order (gateway, then API) must match the constructor. The two types differ, so a
   * swap fails to compile rather than miswiring at runtime.
   */
  public static RemoveMPerksCardCall newInstance(UserTokenGateway userTokenGatewayRxJava,
      AccountServerAPIObservable accountServerAPIObservable) {
    return new RemoveMPerksCardCall(userTokenGatewayRxJava, accountServerAPIObservable);
  }
}
