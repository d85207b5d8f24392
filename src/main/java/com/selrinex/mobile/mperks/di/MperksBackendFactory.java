/*
 * Supplies the backend API from the OkHttp client through MperksApiModule, throwing
 * NullPointerException if the module returns null.
 */
package com.selrinex.mobile.mperks.di;

import com.selrinex.mobile.mperks.backend.MperksBackendApi;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class MperksBackendFactory {
  public static MperksBackendApi provide(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(MperksApiModule.INSTANCE.provideMperksApi(okHttpClient));
  }
}
