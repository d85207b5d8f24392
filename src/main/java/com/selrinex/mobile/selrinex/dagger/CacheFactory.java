package com.selrinex.mobile.selrinex.dagger;

import android.content.Context;

import dagger.internal.d;
import dagger.internal.h;
import okhttp3.Cache;

/**
 * Factory for the OkHttp response cache, built from the Android Context.
 */
public final class CacheFactory implements d<Cache> {
  public static Cache provideCache(Context context) {
    return h.e(NetworkModule.INSTANCE.provideHttpCache(context));
  }
}
