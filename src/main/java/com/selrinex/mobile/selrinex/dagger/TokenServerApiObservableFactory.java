/*
 * Dagger factory that builds the TokenServerAPIObservable through
 * TokenServerModule.provideTokenServerObservable from the provided HttpUrl and OkHttpClient. This
 * is the type BaseTokenGateway and SystemTokenGateway call to fetch tokens.
 */
package com.selrinex.mobile.selrinex.dagger;

import com.selrinex.mobile.serverapi.rxjava.TokenServerAPIObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class TokenServerApiObservableFactory implements Factory<TokenServerAPIObservable> {
  private final Provider<HttpUrl> httpUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public TokenServerApiObservableFactory(Provider<HttpUrl> httpUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.httpUrlProvider = httpUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public TokenServerAPIObservable get() {
    return provideTokenServerApiObservable(httpUrlProvider.get(), clientProvider.get());
  }

  public static TokenServerAPIObservable provideTokenServerApiObservable(HttpUrl httpUrl,
      OkHttpClient client) {
    // A null result from the module throws rather than reaching the gateways.
    return Preconditions.checkNotNullFromProvides(TokenServerModule.INSTANCE.provideTokenServerObservable(httpUrl, client));
  }
}
