package com.selrinex.mobile.selrinex.dagger;

import com.selrinex.mobile.serverapi.DigitalMMALoggingAPI;

import dagger.internal.d;
import dagger.internal.h;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Factory for the logging API, built from the injected base URL and HTTP client by ApiModule.
 */
public final class DigitalMMALoggingApiFactory implements d<DigitalMMALoggingAPI> {
  public static DigitalMMALoggingAPI provideDigitalMMALoggingAPI(HttpUrl baseUrl,
      OkHttpClient okHttpClient) {
    // The module's result passes through h.e before it is returned to the caller.
    return h.e(ApiModule.INSTANCE.provideDigitalMMALoggingApi(baseUrl, okHttpClient));
  }
}
