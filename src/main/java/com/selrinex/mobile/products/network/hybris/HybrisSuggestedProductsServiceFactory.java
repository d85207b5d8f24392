package com.selrinex.mobile.products.network.hybris;

import com.selrinex.mobile.products.network.suggestedproducts.SuggestedProductsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class HybrisSuggestedProductsServiceFactory implements Factory<SuggestedProductsApi> {
  public static SuggestedProductsApi createSuggestedProductsService(HttpUrl baseUrl,
      OkHttpClient client) {
    // Suggestions API bound to the given base URL and client; null is rejected.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createSuggestionsApi(baseUrl, client));
  }
}
