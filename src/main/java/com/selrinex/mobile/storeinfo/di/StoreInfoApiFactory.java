package com.selrinex.mobile.storeinfo.di;

import com.selrinex.mobile.storeinfo.api.StoreInfoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Dagger factory for the store info API, built from a base URL and an OkHttpClient.
 */
public final class StoreInfoApiFactory implements Factory<StoreInfoApi> {

  public static StoreInfoApi provideStoreInfoService(HttpUrl httpUrl, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(StoreInfoModule.INSTANCE.provideStoreInfoApi(httpUrl, client));
  }
}
