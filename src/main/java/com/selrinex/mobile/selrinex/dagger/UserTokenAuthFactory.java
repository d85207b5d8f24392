/*
 * Dagger factory that exposes a UserTokenGateway as a TokenProvider through
 * AuthModule.bindJwtAuthProvider. SystemTokenAuthFactory does the same for the system gateway, and
 * a null result throws.
 */
package com.selrinex.mobile.selrinex.dagger;

import com.selrinex.mobile.core.util.authentication.TokenProvider;
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserTokenAuthFactory implements Factory<TokenProvider> {
  private final Provider<UserTokenGateway> authProvider;

  public UserTokenAuthFactory(Provider<UserTokenGateway> authProvider) {
    this.authProvider = authProvider;
  }

  @Override
  public TokenProvider get() {
    return provideAuthenticator(authProvider.get());
  }

  public static TokenProvider provideAuthenticator(UserTokenGateway auth) {
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.bindJwtAuthProvider(auth));
  }
}
