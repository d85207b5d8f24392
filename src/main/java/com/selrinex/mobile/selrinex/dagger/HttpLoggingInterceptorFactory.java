package com.selrinex.mobile.selrinex.dagger;

import dagger.internal.d;
import dagger.internal.h;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Factory for the HTTP logging interceptor supplied by NetworkModule.
 */
public final class HttpLoggingInterceptorFactory implements d<HttpLoggingInterceptor> {
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    return h.e(NetworkModule.INSTANCE.provideLoggingInterceptor());
  }
}
