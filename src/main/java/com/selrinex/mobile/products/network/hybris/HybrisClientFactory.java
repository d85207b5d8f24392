package com.selrinex.mobile.products.network.hybris;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HybrisClientFactory implements Factory<OkHttpClient> {
  public static OkHttpClient createClient(HttpLoggingInterceptor interceptor) {
    // Only the logging interceptor is needed; the module builds the rest of the client.
    return Preconditions.checkNotNullFromProvides(CriteoModule.INSTANCE.createHttpClient(interceptor));
  }
}
