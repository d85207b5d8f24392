/*
 * Produces EnrollmentSpiffResendEmailCall instances backed by the account server API and the user
 * token gateway. This factory uses the account server observable rather than the shared API client
 * used by the other call factories here. get pulls both dependencies from their providers each
 * time and passes them through newInstance to the constructor.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.home;

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnrollmentSpiffResendEmailCall_Factory implements Factory<EnrollmentSpiffResendEmailCall> {
  private final Provider<AccountServerAPIObservable> accountServerAPIProvider;

  private final Provider<UserTokenGateway> userTokenGatewayProvider;

  public EnrollmentSpiffResendEmailCall_Factory(
      Provider<AccountServerAPIObservable> accountServerAPIProvider,
      Provider<UserTokenGateway> userTokenGatewayProvider) {
    this.accountServerAPIProvider = accountServerAPIProvider;
    this.userTokenGatewayProvider = userTokenGatewayProvider;
  }

  @Override
  public EnrollmentSpiffResendEmailCall get() {
    // Both providers are read on each call, in field order, and a fresh call object is built.
    // Nothing is cached by this factory.
    return newInstance(accountServerAPIProvider.get(), userTokenGatewayProvider.get());
  }

  public static EnrollmentSpiffResendEmailCall_Factory create(
      Provider<AccountServerAPIObservable> accountServerAPIProvider,
      Provider<UserTokenGateway> userTokenGatewayProvider) {
    return new EnrollmentSpiffResendEmailCall_Factory(accountServerAPIProvider, userTokenGatewayProvider);
  }

  /**
   * Argument order, account server API then user token gateway, must stay aligned with the
   * constructor it invokes.
   */
  public static EnrollmentSpiffResendEmailCall newInstance(AccountServerAPIObservable accountServerAPI,
      UserTokenGateway userTokenGateway) {
    return new EnrollmentSpiffResendEmailCall(accountServerAPI, userTokenGateway);
  }
}
