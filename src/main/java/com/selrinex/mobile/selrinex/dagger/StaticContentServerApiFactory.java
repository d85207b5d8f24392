/*
 * Dagger factory that builds a StaticContentServerAPI through StaticContentModule from the
 * provided HttpUrl and OkHttpClient. It reads both providers on each get() and keeps no instance.
 */
package com.selrinex.mobile.selrinex.dagger;

import com.selrinex.mobile.serverapi.StaticContentServerAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class StaticContentServerApiFactory implements Factory<StaticContentServerAPI> {
  private final Provider<HttpUrl> httpUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public StaticContentServerApiFactory(Provider<HttpUrl> httpUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.httpUrlProvider = httpUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public StaticContentServerAPI get() {
    return provideStaticContentServerApi(httpUrlProvider.get(), clientProvider.get());
  }

  public static StaticContentServerAPI provideStaticContentServerApi(HttpUrl httpUrl,
      OkHttpClient client) {
    // A null result from the module raises an exception instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(StaticContentModule.INSTANCE.provideStaticContentApi(httpUrl, client));
  }
}
