package com.selrinex.mobile.products.PersonalizedProducts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * A provider-factory of {@link PersonalizedProductsApi} instance
 */
public final class PersonalizedProductsServiceFactory implements Factory<PersonalizedProductsApi> {
  public static PersonalizedProductsApi createService(HttpUrl baseUrl, OkHttpClient client) {
    // Builds the personalized products API from the given base URL and client; a null API fails at
    // creation.
    return Preconditions.checkNotNullFromProvides(PersonalizedProductsApiFactory.INSTANCE.createApi(baseUrl, client));
  }
}
