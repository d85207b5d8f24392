package com.selrinex.mobile.selrinex.dagger;

import android.content.Context;

import dagger.internal.d;
import dagger.internal.h;
import okhttp3.HttpUrl;

/**
 * Factory whose HttpUrl comes from ApiModule's provideMediaTaggingUrl, built from a Context.
 */
public final class LocalHttpUrlFactory implements d<HttpUrl> {
  public static HttpUrl provideLocalHttpUrl(Context context) {
    return h.e(ApiModule.INSTANCE.provideMediaTaggingUrl(context));
  }
}
