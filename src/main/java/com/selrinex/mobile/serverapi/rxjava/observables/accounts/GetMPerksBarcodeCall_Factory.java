/*
 * Builds GetMPerksBarcodeCall objects for Dagger. It keeps providers for the account API and the
 * user token gateway, and each get() reads both and passes them through newInstance to the
 * constructor.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts;

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMPerksBarcodeCall_Factory implements Factory<GetMPerksBarcodeCall> {
  /**
   * Read anew on every get(), so sharing of the API object depends on how this provider is bound.
   */
  private final Provider<AccountServerAPIObservable> accountServerAPIObservableProvider;

  /**
   * The name ends in RxJava, but the field holds the plain UserTokenGateway type that the other
   * user-token call factories use.
   */
  private final Provider<UserTokenGateway> userTokenGatewayRxJavaProvider;

  public GetMPerksBarcodeCall_Factory(
      Provider<AccountServerAPIObservable> accountServerAPIObservableProvider,
      Provider<UserTokenGateway> userTokenGatewayRxJavaProvider) {
    this.accountServerAPIObservableProvider = accountServerAPIObservableProvider;
    this.userTokenGatewayRxJavaProvider = userTokenGatewayRxJavaProvider;
  }

  @Override
  public GetMPerksBarcodeCall get() {
    // Each call produces a separate GetMPerksBarcodeCall. Argument order matches the constructor's
    // parameters.
    return newInstance(accountServerAPIObservableProvider.get(), userTokenGatewayRxJavaProvider.get());
  }

  public static GetMPerksBarcodeCall_Factory create(
      Provider<AccountServerAPIObservable> accountServerAPIObservableProvider,
      Provider<UserTokenGateway> userTokenGatewayRxJavaProvider) {
    return new GetMPerksBarcodeCall_Factory(accountServerAPIObservableProvider, userTokenGatewayRxJavaProvider);
  }

  /**
   * Builds the call straight from resolved dependencies. get() routes through it.
   */
  public static GetMPerksBarcodeCall newInstance(
      AccountServerAPIObservable accountServerAPIObservable,
      UserTokenGateway userTokenGatewayRxJava) {
    return new GetMPerksBarcodeCall(accountServerAPIObservable, userTokenGatewayRxJava);
  }
}
