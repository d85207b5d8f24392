/*
 * Supplies MperksOffersApi from a base URL and OkHttpClient by delegating to
 * ApiModule.INSTANCE.createMperksOffersApi. The same ApiModule also builds the department,
 * personal and suggestion APIs in sibling factories.
 */
package com.selrinex.mobile.products.network.hybris;

import com.selrinex.mobile.products.network.mperksoffersservices.MperksOffersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class HybrisMperksOffersServiceFactory implements Factory<MperksOffersApi> {
  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HybrisMperksOffersServiceFactory(Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public MperksOffersApi get() {
    // Resolves the URL and then the client on each call and forwards them unchanged; the static
    // method can also be called with values already in hand.
    return createMperksOffersService(baseUrlProvider.get(), clientProvider.get());
  }

  public static MperksOffersApi createMperksOffersService(HttpUrl baseUrl, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createMperksOffersApi(baseUrl, client));
  }
}
