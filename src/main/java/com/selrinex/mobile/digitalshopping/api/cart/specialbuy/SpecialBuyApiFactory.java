/*
 * Dagger factory that supplies a SpecialBuyApi: get() pulls a base URL and an HTTP client from its
 * two providers and hands them to SpecialBuyModule.createSpecialBuyApi.
 */
package com.selrinex.mobile.digitalshopping.api.cart.specialbuy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class SpecialBuyApiFactory implements Factory<SpecialBuyApi> {

    private final Provider<HttpUrl> httpUrlProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public SpecialBuyApiFactory(Provider<HttpUrl> httpUrlProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.httpUrlProvider = httpUrlProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public SpecialBuyApi get() {
        return provideSpecialBuyApi(httpUrlProvider.get(), okHttpClientProvider.get());
    }

    public static SpecialBuyApi provideSpecialBuyApi(HttpUrl httpUrl, OkHttpClient okHttpClient) {

        // A null from the module becomes a NullPointerException here rather than being injected.
        return Preconditions.checkNotNullFromProvides(SpecialBuyModule.INSTANCE.createSpecialBuyApi(httpUrl, okHttpClient));
    }
}
