package io.constructor.injection.module;

import static dagger.internal.h.c;

import dagger.internal.d;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The type Http logging interceptor factory provides {@link HttpLoggingInterceptor}
 */
public final class HttpLoggingInterceptorFactory implements d<HttpLoggingInterceptor> {
  private final NetworkModule networkModule;

  /**
   * Instantiates a new Http logging interceptor factory.
   *
   * @param networkModule the network module
   */
  public HttpLoggingInterceptorFactory(NetworkModule networkModule) {
    // When created by DaggerAppComponent, networkModule is non-null, because build() rejects a
    // missing one.
    this.networkModule = networkModule;
  }

  /**
   * Create http logging interceptor factory.
   *
   * @param networkModule the network module
   * @return the http logging interceptor factory
   */
  public static HttpLoggingInterceptorFactory create(NetworkModule networkModule) {
    return new HttpLoggingInterceptorFactory(networkModule);
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Each call asks networkModule for an interceptor; the OkHttp client factory receives it
    // through httpLoggingInterceptorProvider, which DaggerAppComponent wraps with c.b.
    return c(networkModule.provideHttpLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
