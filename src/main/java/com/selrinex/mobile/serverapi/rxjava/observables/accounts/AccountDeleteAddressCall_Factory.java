/*
 * Builds AccountDeleteAddressCall objects as a Dagger Factory. The factory keeps two providers,
 * and each get() reads the account API and the user token gateway from them and passes both to
 * newInstance, which runs the constructor.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts;

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDeleteAddressCall_Factory implements Factory<AccountDeleteAddressCall> {
  /**
   * This provider is read again on every get(), so the scope of its binding decides whether
   * separate calls share one API object.
   */
  private final Provider<AccountServerAPIObservable> accountServerApiProvider;

  private final Provider<UserTokenGateway> userTokenGatewayProvider;

  public AccountDeleteAddressCall_Factory(Provider<AccountServerAPIObservable> accountServerApiProvider,
      Provider<UserTokenGateway> userTokenGatewayProvider) {
    this.accountServerApiProvider = accountServerApiProvider;
    this.userTokenGatewayProvider = userTokenGatewayProvider;
  }

  @Override
  public AccountDeleteAddressCall get() {
    // Each call creates a new AccountDeleteAddressCall. The providers are read in the order of the
    // constructor's parameters.
    return newInstance(accountServerApiProvider.get(), userTokenGatewayProvider.get());
  }

  public static AccountDeleteAddressCall_Factory create(
      Provider<AccountServerAPIObservable> accountServerApiProvider,
      Provider<UserTokenGateway> userTokenGatewayProvider) {
    return new AccountDeleteAddressCall_Factory(accountServerApiProvider, userTokenGatewayProvider);
  }

  /**
   * Builds the call directly from dependencies that are already resolved. get() also goes through
   * here, so both paths construct it the same way.
   */
  public static AccountDeleteAddressCall newInstance(AccountServerAPIObservable accountServerApi,
      UserTokenGateway userTokenGateway) {
    return new AccountDeleteAddressCall(accountServerApi, userTokenGateway);
  }
}
