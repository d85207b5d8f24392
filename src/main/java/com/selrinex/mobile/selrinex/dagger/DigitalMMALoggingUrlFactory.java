/*
 * Derives an HttpUrl from the given one through ApiModule.buildDigitalMMALoggingUrl and throws if
 * the module returns null.
 */
package com.selrinex.mobile.selrinex.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.HttpUrl;

public final class DigitalMMALoggingUrlFactory {
  public static HttpUrl provideHttpUrl(HttpUrl httpUrl) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.buildDigitalMMALoggingUrl(httpUrl));
  }
}
