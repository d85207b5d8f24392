/*
 * Builds the MediaTaggingAPI client from a base HttpUrl and an OkHttpClient through
 * ApiModule.provideMediaTaggingApi, throwing when that call returns null.
 */
package com.selrinex.mobile.selrinex.dagger;

import com.selrinex.mobile.serverapi.rxjava.MediaTaggingAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class MediaTaggingApiFactory {
  public static MediaTaggingAPI provideMediaTaggingAPI(HttpUrl baseUrl, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMediaTaggingApi(baseUrl, okHttpClient));
  }
}
