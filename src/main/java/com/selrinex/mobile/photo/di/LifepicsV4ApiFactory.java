/*
 * Dagger factory that builds a LifepicsV4API through PhotoModule from a base URL and an
 * OkHttpClient, each taken from its own provider. The factory caches nothing, and a null result
 * from the module throws.
 */
package com.selrinex.mobile.photo.di;

import com.selrinex.mobile.photo.commands.LifepicsV4API;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class LifepicsV4ApiFactory implements dagger.internal.Factory<LifepicsV4API> {
  private final javax.inject.Provider<HttpUrl> baseUrlProvider;

  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public LifepicsV4ApiFactory(javax.inject.Provider<HttpUrl> baseUrlProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Both providers are read again on every call, so each get builds a new API. PhotoComponentImpl
   * wraps this factory in SingleCheck so that it runs once.
   */
  @Override
  public LifepicsV4API get() {
    return provideApi(baseUrlProvider.get(), okHttpClientProvider.get());
  }

  public static LifepicsV4ApiFactory create(javax.inject.Provider<HttpUrl> baseUrlProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    return new LifepicsV4ApiFactory(baseUrlProvider, okHttpClientProvider);
  }

  /**
   * Static, so the API can also be built directly from values already at hand. It throws
   * NullPointerException if the module returns null.
   */
  public static LifepicsV4API provideApi(HttpUrl baseUrl, OkHttpClient okHttpClient) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PhotoModule.INSTANCE.provideLifepicsV4Api(baseUrl, okHttpClient));
  }
}
