/*
 * Dagger factory that builds Picasso by calling providePicasso on a held NetworkModule instance
 * with the provided Context and OkHttpClient. Both providers are read on every get(), and this
 * class keeps no Picasso instance.
 */
package com.selrinex.mobile.selrinex.dagger;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PicassoFactory implements Factory<Picasso> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  public PicassoFactory(NetworkModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Picasso get() {
    return providePicasso(module, contextProvider.get(), clientProvider.get());
  }

  public static Picasso providePicasso(NetworkModule instance, Context context,
      OkHttpClient client) {
    // A null result from the module fails with an exception.
    return Preconditions.checkNotNullFromProvides(instance.providePicasso(context, client));
  }
}
