package com.selrinex.mobile.selrinex.dagger;

import com.selrinex.mobile.serverapi.DigitalMMALoggingAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Factory for the logging API, built from the injected base URL and HTTP client by ApiModule.
 */
public final class DigitalMMALoggingApiFactory {
  public static DigitalMMALoggingAPI provideDigitalMMALoggingAPI(HttpUrl baseUrl,
      OkHttpClient okHttpClient) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned to the caller.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideDigitalMMALoggingApi(baseUrl, okHttpClient));
  }
}
