/*
 * Dagger factory that supplies the base HttpUrl from ServiceUrls.INSTANCE.baseUrl() and rejects a
 * null result with NullPointerException.
 */
package com.selrinex.mobile.instoreshopping.injection;

import okhttp3.HttpUrl;

public final class BaseUrlFactory implements dagger.internal.Factory<HttpUrl> {
  @Override
  public HttpUrl get() {
    return provideBaseUrl();
  }

  public static HttpUrl provideBaseUrl() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceUrls.INSTANCE.baseUrl());
  }
}
