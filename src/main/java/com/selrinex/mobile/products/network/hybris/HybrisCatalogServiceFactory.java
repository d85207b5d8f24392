/*
 * Supplies ProductsApi. get() resolves the base URL and OkHttpClient providers, and
 * createCatalogService passes them to ProductApiModule.INSTANCE.createProductsApi.
 */
package com.selrinex.mobile.products.network.hybris;

import com.selrinex.mobile.products.ProductsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class HybrisCatalogServiceFactory implements Factory<ProductsApi> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HybrisCatalogServiceFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ProductsApi get() {
    // The providers are queried on every call, URL first and then client; this class keeps no
    // instance of its own.
    return createCatalogService(baseUrlProvider.get(), clientProvider.get());
  }

  public static ProductsApi createCatalogService(HttpUrl baseUrl, OkHttpClient client) {
    // A null API from the module fails with NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ProductApiModule.INSTANCE.createProductsApi(baseUrl, client));
  }
}
