/*
 * Dagger factory that builds a LifepicsV4ApiObservable through PhotoModule from a base URL and an
 * OkHttpClient, each read from a provider. It holds no result of its own, and a null from the
 * module throws.
 */
package com.selrinex.mobile.photo.di;

import com.selrinex.mobile.photo.commands.LifepicsV4ApiObservable;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class LifepicsV4ApiObservableFactory implements dagger.internal.Factory<LifepicsV4ApiObservable> {
  private final javax.inject.Provider<HttpUrl> baseUrlProvider;

  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public LifepicsV4ApiObservableFactory(javax.inject.Provider<HttpUrl> baseUrlProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Reads both providers on every call and builds a new instance each time. PhotoComponentImpl
   * caches the result through SingleCheck, and every call object it creates shares that one
   * instance.
   */
  @Override
  public LifepicsV4ApiObservable get() {
    return provideApiObservable(baseUrlProvider.get(), okHttpClientProvider.get());
  }

  public static LifepicsV4ApiObservableFactory create(javax.inject.Provider<HttpUrl> baseUrlProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    return new LifepicsV4ApiObservableFactory(baseUrlProvider, okHttpClientProvider);
  }

  /**
   * Same path as get, but with the URL and client passed in directly; throws on a null result.
   */
  public static LifepicsV4ApiObservable provideApiObservable(HttpUrl baseUrl,
      OkHttpClient okHttpClient) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PhotoModule.INSTANCE.provideLifepicsV4ApiObservable(baseUrl, okHttpClient));
  }
}
