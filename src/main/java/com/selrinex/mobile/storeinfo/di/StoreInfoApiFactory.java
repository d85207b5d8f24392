package com.selrinex.mobile.storeinfo.di;

import com.selrinex.mobile.storeinfo.api.StoreInfoApi;

import dagger.internal.d;
import dagger.internal.h;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Dagger factory for the store info API, built from a base URL and an OkHttpClient.
 */
public final class StoreInfoApiFactory implements d<StoreInfoApi> {

  public static StoreInfoApi provideStoreInfoService(HttpUrl httpUrl, OkHttpClient client) {
    return h.e(StoreInfoModule.INSTANCE.provideStoreInfoApi(httpUrl, client));
  }
}
