/*
 * Dagger factory for SendEmailVerificationCall from a token gateway provider and an account server
 * API provider. get() resolves both on each call and passes them to newInstance, which constructs
 * a new SendEmailVerificationCall every time.
 */
package com.selrinex.mobile.serverapi.rxjava.observables;

import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating
 * {@link SendEmailVerificationCall} objects.
 */
public final class SendEmailVerificationCall_Factory implements Factory<SendEmailVerificationCall> {
  private final Provider<UserTokenGateway> tokenGatewayProvider;

  private final Provider<AccountServerAPIObservable> accountServerAPIProvider;

  public SendEmailVerificationCall_Factory(Provider<UserTokenGateway> tokenGatewayProvider,
      Provider<AccountServerAPIObservable> accountServerAPIProvider) {
    this.tokenGatewayProvider = tokenGatewayProvider;
    this.accountServerAPIProvider = accountServerAPIProvider;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SendEmailVerificationCall get() {
    // The gateway comes first, then the account server API, matching the parameter order of
    // newInstance.
    return newInstance(tokenGatewayProvider.get(), accountServerAPIProvider.get());
  }

  /**
   * Stores the two providers without calling them; resolution waits for get().
   */
  public static SendEmailVerificationCall_Factory create(Provider<UserTokenGateway> tokenGatewayProvider,
      Provider<AccountServerAPIObservable> accountServerAPIProvider) {
    return new SendEmailVerificationCall_Factory(tokenGatewayProvider, accountServerAPIProvider);
  }

  /**
   * Lets callers construct the call from instances they already hold, skipping the providers.
   */
  public static SendEmailVerificationCall newInstance(UserTokenGateway tokenGateway,
      AccountServerAPIObservable accountServerAPI) {
    return new SendEmailVerificationCall(tokenGateway, accountServerAPI);
  }
}
