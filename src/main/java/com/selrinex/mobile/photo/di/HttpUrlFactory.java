/*
 * Dagger factory for the base HttpUrl returned by PhotoModule.INSTANCE.provideLifePicsUrl(),
 * throwing if it is null. getInstance returns one shared instance from a lazily initialized
 * holder.
 */
package com.selrinex.mobile.photo.di;

import okhttp3.HttpUrl;

public final class HttpUrlFactory implements dagger.internal.Factory<HttpUrl> {
  @Override
  public HttpUrl get() {
    return provideBaseUrl();
  }

  public static HttpUrlFactory getInstance() {
    return HttpUrlFactoryHolder.getInstance();
  }

  public static HttpUrl provideBaseUrl() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PhotoModule.INSTANCE.provideLifePicsUrl());
  }

  private static final class HttpUrlFactoryHolder {
    private static final HttpUrlFactory INSTANCE = new HttpUrlFactory();

    static HttpUrlFactory getInstance() {
      return INSTANCE;
    }
  }
}
