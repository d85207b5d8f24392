/*
 * Dagger factory that exposes a SystemTokenGateway as a TokenProvider through
 * AuthModule.bindGatewayAuthProvider, so consumers depend only on the interface. A null result
 * throws.
 */
package com.selrinex.mobile.selrinex.dagger;

import com.selrinex.mobile.core.util.authentication.TokenProvider;
import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemTokenAuthFactory implements Factory<TokenProvider> {
  private final Provider<SystemTokenGateway> authProvider;

  public SystemTokenAuthFactory(Provider<SystemTokenGateway> authProvider) {
    this.authProvider = authProvider;
  }

  @Override
  public TokenProvider get() {
    return provideAuthenticator(authProvider.get());
  }

  public static TokenProvider provideAuthenticator(SystemTokenGateway auth) {
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.bindGatewayAuthProvider(auth));
  }
}
