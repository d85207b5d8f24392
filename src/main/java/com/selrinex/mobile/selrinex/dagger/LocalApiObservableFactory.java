package com.selrinex.mobile.selrinex.dagger;

import com.selrinex.mobile.serverapi.rxjava.SelrinexLocalAPIObservable;

import dagger.internal.d;
import dagger.internal.h;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Factory for the observable local API, built from the injected base URL and HTTP client.
 */
public final class LocalApiObservableFactory implements d<SelrinexLocalAPIObservable> {
  public static SelrinexLocalAPIObservable provideLocalAPIObservable(
      HttpUrl baseUrl, OkHttpClient okHttpClient) {
    // Whichever HttpUrl and client are injected here decide the host and network settings this API
    // uses.
    return h.e(
        ApiModule.INSTANCE.provideLocalApi(baseUrl, okHttpClient));
  }
}
