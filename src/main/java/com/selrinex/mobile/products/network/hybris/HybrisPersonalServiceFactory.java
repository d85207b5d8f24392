package com.selrinex.mobile.products.network.hybris;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class HybrisPersonalServiceFactory implements Factory<ProductsOccApi> {
  public static ProductsOccApi createPersonalService(HttpUrl baseUrl, OkHttpClient client) {
    // Builds the OCC products API for the given base URL and client; null is rejected.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createProductsOccApi(baseUrl, client));
  }
}
