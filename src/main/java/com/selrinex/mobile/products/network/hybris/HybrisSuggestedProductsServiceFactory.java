/*
 * Supplies SuggestedProductsApi. get() resolves the base URL and OkHttpClient providers, and
 * createSuggestedProductsService forwards them to ApiModule.INSTANCE.createSuggestionsApi.
 */
package com.selrinex.mobile.products.network.hybris;

import com.selrinex.mobile.products.network.suggestedproducts.SuggestedProductsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class HybrisSuggestedProductsServiceFactory implements Factory<SuggestedProductsApi> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HybrisSuggestedProductsServiceFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public SuggestedProductsApi get() {
    // Both providers are consulted on every call, and this factory adds no scoping, so any sharing
    // of the API has to come from outside this class.
    return createSuggestedProductsService(baseUrlProvider.get(), clientProvider.get());
  }

  public static SuggestedProductsApi createSuggestedProductsService(HttpUrl baseUrl,
      OkHttpClient client) {
    // A null API from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createSuggestionsApi(baseUrl, client));
  }
}
