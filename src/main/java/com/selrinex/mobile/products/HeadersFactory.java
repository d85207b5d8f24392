/*
 * Supplies OkHttp Headers to Dagger by delegating to ApiHeadersProvider.INSTANCE.getHeaders(),
 * turning a null result into NullPointerException.
 */
package com.selrinex.mobile.products;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Headers;

public final class HeadersFactory implements Factory<Headers> {
  @Override
  public Headers get() {
    return createHeaders();
  }

  public static Headers createHeaders() {
    return Preconditions.checkNotNullFromProvides(ApiHeadersProvider.INSTANCE.getHeaders());
  }
}
