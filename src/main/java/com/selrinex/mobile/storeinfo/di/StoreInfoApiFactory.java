/*
 * Dagger factory for StoreInfoApi. get() pulls a base HttpUrl and an OkHttpClient from its
 * providers, and provideStoreInfoService hands both to
 * StoreInfoModule.INSTANCE.provideStoreInfoApi, then null-checks the result.
 */
package com.selrinex.mobile.storeinfo.di;

import com.selrinex.mobile.storeinfo.api.StoreInfoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class StoreInfoApiFactory implements Factory<StoreInfoApi> {

  private final Provider<HttpUrl> httpUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public StoreInfoApiFactory(Provider<HttpUrl> httpUrlProvider, Provider<OkHttpClient> clientProvider) {
    this.httpUrlProvider = httpUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public StoreInfoApi get() {
    // The providers are read on every call, so each get() builds through the module again unless
    // the graph wraps this factory.
    return provideStoreInfoService(httpUrlProvider.get(), clientProvider.get());
  }

  public static StoreInfoApi provideStoreInfoService(HttpUrl httpUrl, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(StoreInfoModule.INSTANCE.provideStoreInfoApi(httpUrl, client));
  }
}
