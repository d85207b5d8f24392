package com.selrinex.mobile.selrinex.dagger;

import dagger.internal.d;
import dagger.internal.h;
import okhttp3.HttpUrl;

/**
 * Factory that derives an HttpUrl from another injected HttpUrl.
 */
public final class HttpUrlFactory2 implements d<HttpUrl> {
  public static HttpUrl provideHttpUrl(HttpUrl httpUrl) {
    // The input URL is handed to ApiModule's buildDigitalMMALoggingUrl and not returned as is.
    return h.e(ApiModule.INSTANCE.buildDigitalMMALoggingUrl(httpUrl));
  }
}
