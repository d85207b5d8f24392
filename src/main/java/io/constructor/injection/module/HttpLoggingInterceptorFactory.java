package io.constructor.injection.module;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The type Http logging interceptor factory provides {@link HttpLoggingInterceptor}
 */
public final class HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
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
    return checkNotNull(networkModule.provideHttpLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
