/*
 * Builds AccountSaveAddressCall objects for Dagger from three providers: the user manager, the
 * account API and the user token gateway. Each get() reads all three in that order and passes them
 * to newInstance, whose argument order matches the AccountSaveAddressCall constructor.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts;

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSaveAddressCall_Factory implements Factory<AccountSaveAddressCall> {
  /**
   * Unlike the two-dependency address factories, this call also receives a UserManager.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AccountServerAPIObservable> accountServerAPIObservableProvider;

  /**
   * The name ends in RxJava, but the field holds the same UserTokenGateway type that the other
   * user-token factories use.
   */
  private final Provider<UserTokenGateway> userTokenGatewayRxJavaProvider;

  public AccountSaveAddressCall_Factory(Provider<UserManager> userManagerProvider,
      Provider<AccountServerAPIObservable> accountServerAPIObservableProvider,
      Provider<UserTokenGateway> userTokenGatewayRxJavaProvider) {
    this.userManagerProvider = userManagerProvider;
    this.accountServerAPIObservableProvider = accountServerAPIObservableProvider;
    this.userTokenGatewayRxJavaProvider = userTokenGatewayRxJavaProvider;
  }

  @Override
  public AccountSaveAddressCall get() {
    // Each call reads every provider once and builds a new AccountSaveAddressCall, so no instance
    // is kept between calls.
    return newInstance(userManagerProvider.get(), accountServerAPIObservableProvider.get(), userTokenGatewayRxJavaProvider.get());
  }

  public static AccountSaveAddressCall_Factory create(Provider<UserManager> userManagerProvider,
      Provider<AccountServerAPIObservable> accountServerAPIObservableProvider,
      Provider<UserTokenGateway> userTokenGatewayRxJavaProvider) {
    return new AccountSaveAddressCall_Factory(userManagerProvider, accountServerAPIObservableProvider, userTokenGatewayRxJavaProvider);
  }

  /**
   * Takes dependencies that are already resolved. Its parameter order is user manager, API, then
   * gateway, and this must stay in step with the constructor.
   */
  public static AccountSaveAddressCall newInstance(UserManager userManager,
      AccountServerAPIObservable accountServerAPIObservable,
      UserTokenGateway userTokenGatewayRxJava) {
    return new AccountSaveAddressCall(userManager, accountServerAPIObservable, userTokenGatewayRxJava);
  }
}
