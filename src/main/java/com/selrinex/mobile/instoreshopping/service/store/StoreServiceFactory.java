/*
 * Dagger factory that builds StoreAPI by passing the injected HttpUrl and OkHttpClient to
 * StoreApiProvider.INSTANCE.createStoreApi. Both providers are read on every get(), and a null
 * StoreAPI is rejected with NullPointerException.
 */
package com.selrinex.mobile.instoreshopping.service.store;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class StoreServiceFactory implements dagger.internal.Factory<StoreAPI> {
  private final Provider<HttpUrl> baseUrlProvider;
  private final Provider<OkHttpClient> clientProvider;

  public StoreServiceFactory(Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public StoreAPI get() {
    return provideStoreService(baseUrlProvider.get(), clientProvider.get());
  }

  public static StoreAPI provideStoreService(HttpUrl baseUrl, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(StoreApiProvider.INSTANCE.createStoreApi(baseUrl, client));
  }
}
