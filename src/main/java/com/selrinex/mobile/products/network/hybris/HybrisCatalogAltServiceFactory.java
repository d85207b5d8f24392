package com.selrinex.mobile.products.network.hybris;

import com.selrinex.mobile.products.ProductListApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class HybrisCatalogAltServiceFactory implements Factory<ProductListApi> {
  public static ProductListApi createCatalogAltService(HttpUrl baseUrl, OkHttpClient client) {
    // Product list API shares the catalog module's base URL and client inputs.
    return Preconditions.checkNotNullFromProvides(ProductApiModule.INSTANCE.createProductListApi(baseUrl, client));
  }
}
