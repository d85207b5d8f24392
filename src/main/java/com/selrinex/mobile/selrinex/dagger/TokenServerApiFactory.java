/*
 * Dagger factory that builds the plain TokenServerAPI through TokenServerModule from the provided
 * HttpUrl and OkHttpClient. TokenServerApiObservableFactory builds the Rx variant from the same
 * inputs.
 */
package com.selrinex.mobile.selrinex.dagger;

import com.selrinex.mobile.serverapi.TokenServerAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class TokenServerApiFactory implements Factory<TokenServerAPI> {
  private final Provider<HttpUrl> httpUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public TokenServerApiFactory(Provider<HttpUrl> httpUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.httpUrlProvider = httpUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public TokenServerAPI get() {
    return provideTokenServerApi(httpUrlProvider.get(), clientProvider.get());
  }

  public static TokenServerAPI provideTokenServerApi(HttpUrl httpUrl, OkHttpClient client) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(TokenServerModule.INSTANCE.provideTokenServerApi(httpUrl, client));
  }
}
