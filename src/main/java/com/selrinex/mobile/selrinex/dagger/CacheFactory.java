package com.selrinex.mobile.selrinex.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Cache;

/**
 * Factory for the OkHttp response cache, built from the Android Context.
 */
public final class CacheFactory implements Factory<Cache> {
  public static Cache provideCache(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpCache(context));
  }
}
