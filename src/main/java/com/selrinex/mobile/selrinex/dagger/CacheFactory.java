/*
 * Builds the OkHttp Cache for Dagger. get() pulls a Context from its provider, and the static
 * method passes that Context to NetworkModule.provideHttpCache.
 */
package com.selrinex.mobile.selrinex.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;

public final class CacheFactory implements Factory<Cache> {
  private final Provider<Context> contextProvider;

  public CacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideCache(contextProvider.get());
  }

  public static Cache provideCache(Context context) {
    // A null cache from the module throws here rather than reaching the client that would use it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpCache(context));
  }
}
