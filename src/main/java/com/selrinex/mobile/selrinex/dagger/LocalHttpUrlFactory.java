/*
 * Turns a Context into an HttpUrl via ApiModule.provideMediaTaggingUrl, throwing if the module
 * gives back null.
 */
package com.selrinex.mobile.selrinex.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.HttpUrl;

public final class LocalHttpUrlFactory {
  public static HttpUrl provideLocalHttpUrl(Context context) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMediaTaggingUrl(context));
  }
}
