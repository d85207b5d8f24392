/*
 * Supplies ProductUrlApi from an OkHttpClient alone, and no base URL is injected here. It
 * delegates to the same module singleton that HybrisClientFactory uses, and a null result throws
 * NullPointerException.
 */
package com.selrinex.mobile.products.network.hybris;

import com.selrinex.mobile.products.ProductUrlApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * A provider-factory of {@link ProductUrlApi} instance
 */
public final class HybrisProductsServiceFactory implements Factory<ProductUrlApi> {
  private final Provider<OkHttpClient> clientProvider;

  public HybrisProductsServiceFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ProductUrlApi get() {
    return createProductsService(clientProvider.get());
  }

  public static ProductUrlApi createProductsService(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(CriteoModule.INSTANCE.createCriteoApi(client));
  }
}
