/*
 * Dagger factory that builds a DigitalMperksApi through DigitalMperksMoshiModule from the provided
 * HttpUrl and OkHttpClient, reading both providers on every get(). DigitalMperksApiAltFactory
 * produces the same type through DigitalMperksGsonModule.
 */
package com.selrinex.mobile.selrinex.dagger;

import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class DigitalMperksApiFactory implements Factory<DigitalMperksApi> {
  private final Provider<HttpUrl> httpUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public DigitalMperksApiFactory(Provider<HttpUrl> httpUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.httpUrlProvider = httpUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public DigitalMperksApi get() {
    return provideDigitalMperksApi(httpUrlProvider.get(), clientProvider.get());
  }

  public static DigitalMperksApi provideDigitalMperksApi(HttpUrl httpUrl, OkHttpClient client) {
    // A null result from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(DigitalMperksMoshiModule.INSTANCE.provideDigitalMperksApi(httpUrl, client));
  }
}
