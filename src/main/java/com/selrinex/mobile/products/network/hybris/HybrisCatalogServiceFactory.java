package com.selrinex.mobile.products.network.hybris;

import com.selrinex.mobile.products.ProductsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class HybrisCatalogServiceFactory implements Factory<ProductsApi> {
  public static ProductsApi createCatalogService(HttpUrl baseUrl, OkHttpClient client) {
    // Catalog products API from the product API module; null fails here.
    return Preconditions.checkNotNullFromProvides(ProductApiModule.INSTANCE.createProductsApi(baseUrl, client));
  }
}
