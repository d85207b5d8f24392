/*
 * Dagger factory that builds a DigitalMperksApi through DigitalMperksGsonModule from the provided
 * HttpUrl and OkHttpClient. DigitalMperksApiFactory yields the same type through
 * DigitalMperksMoshiModule instead.
 */
package com.selrinex.mobile.selrinex.dagger;

import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class DigitalMperksApiAltFactory implements Factory<DigitalMperksApi> {
  private final Provider<HttpUrl> httpUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public DigitalMperksApiAltFactory(Provider<HttpUrl> httpUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.httpUrlProvider = httpUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public DigitalMperksApi get() {
    return provideDigitalMperksApi(httpUrlProvider.get(), clientProvider.get());
  }

  public static DigitalMperksApi provideDigitalMperksApi(HttpUrl httpUrl, OkHttpClient client) {
    // checkNotNullFromProvides rejects a null module result with an exception.
    return Preconditions.checkNotNullFromProvides(DigitalMperksGsonModule.INSTANCE.provideDigitalMperksApi(httpUrl, client));
  }
}
