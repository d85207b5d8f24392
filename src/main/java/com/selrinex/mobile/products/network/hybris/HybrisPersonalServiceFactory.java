/*
 * Supplies ProductsOccApi. get() resolves the base URL and OkHttpClient providers, and
 * createPersonalService passes them to ApiModule.INSTANCE.createProductsOccApi.
 */
package com.selrinex.mobile.products.network.hybris;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class HybrisPersonalServiceFactory implements Factory<ProductsOccApi> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HybrisPersonalServiceFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ProductsOccApi get() {
    return createPersonalService(baseUrlProvider.get(), clientProvider.get());
  }

  public static ProductsOccApi createPersonalService(HttpUrl baseUrl, OkHttpClient client) {
    // ProductsOccApi is resolved from this package without an import; a null from the module
    // raises NullPointerException through Dagger's provides check.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createProductsOccApi(baseUrl, client));
  }
}
