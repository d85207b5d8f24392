/*
 * Creates the SelrinexLocalAPIObservable client from a base HttpUrl and an OkHttpClient by
 * delegating to ApiModule.provideSelrinexLocalApi. A null result throws instead of being returned.
 */
package com.selrinex.mobile.selrinex.dagger;

import com.selrinex.mobile.serverapi.rxjava.SelrinexLocalAPIObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class LocalApiObservableFactory {
  public static SelrinexLocalAPIObservable provideLocalAPIObservable(
      HttpUrl baseUrl, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(
        ApiModule.INSTANCE.provideSelrinexLocalApi(baseUrl, okHttpClient));
  }
}
