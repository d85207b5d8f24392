/*
 * Builds AccountGetAddressesCall objects for Dagger. It stores an account API provider and a user
 * token gateway provider, and each get() reads both and hands them to newInstance, which creates
 * the call.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts;

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountGetAddressesCall_Factory implements Factory<AccountGetAddressesCall> {
  /**
   * This provider is read on every get(), not cached here, so whether calls share one API depends
   * on how it is bound.
   */
  private final Provider<AccountServerAPIObservable> accountServerApiProvider;

  private final Provider<UserTokenGateway> userTokenGatewayProvider;

  public AccountGetAddressesCall_Factory(Provider<AccountServerAPIObservable> accountServerApiProvider,
      Provider<UserTokenGateway> userTokenGatewayProvider) {
    this.accountServerApiProvider = accountServerApiProvider;
    this.userTokenGatewayProvider = userTokenGatewayProvider;
  }

  @Override
  public AccountGetAddressesCall get() {
    // Each call returns a new AccountGetAddressesCall made from freshly read providers.
    return newInstance(accountServerApiProvider.get(), userTokenGatewayProvider.get());
  }

  public static AccountGetAddressesCall_Factory create(
      Provider<AccountServerAPIObservable> accountServerApiProvider,
      Provider<UserTokenGateway> userTokenGatewayProvider) {
    return new AccountGetAddressesCall_Factory(accountServerApiProvider, userTokenGatewayProvider);
  }

  /**
   * Lets the call be constructed without providers. get() uses it too.
   */
  public static AccountGetAddressesCall newInstance(AccountServerAPIObservable accountServerApi,
      UserTokenGateway userTokenGateway) {
    return new AccountGetAddressesCall(accountServerApi, userTokenGateway);
  }
}
