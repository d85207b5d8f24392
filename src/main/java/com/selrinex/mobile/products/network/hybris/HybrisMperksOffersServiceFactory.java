package com.selrinex.mobile.products.network.hybris;

import com.selrinex.mobile.products.network.mperksoffersservices.MperksOffersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class HybrisMperksOffersServiceFactory implements Factory<MperksOffersApi> {
  public static MperksOffersApi createMperksOffersService(HttpUrl baseUrl, OkHttpClient client) {
    // mPerks offers API bound to the given base URL and client; null fails at creation.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createMperksOffersApi(baseUrl, client));
  }
}
