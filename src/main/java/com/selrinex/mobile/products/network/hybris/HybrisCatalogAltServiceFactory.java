/*
 * Supplies ProductListApi by combining an injected base URL and OkHttpClient in
 * ProductApiModule.INSTANCE.createProductListApi. get() resolves both providers, and the static
 * createCatalogAltService makes the call and checks for null.
 */
package com.selrinex.mobile.products.network.hybris;

import com.selrinex.mobile.products.ProductListApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class HybrisCatalogAltServiceFactory implements Factory<ProductListApi> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HybrisCatalogAltServiceFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ProductListApi get() {
    return createCatalogAltService(baseUrlProvider.get(), clientProvider.get());
  }

  public static ProductListApi createCatalogAltService(HttpUrl baseUrl, OkHttpClient client) {
    // Uses the same module as the ProductsApi factory but calls createProductListApi; a null
    // result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProductApiModule.INSTANCE.createProductListApi(baseUrl, client));
  }
}
