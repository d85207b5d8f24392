/*
 * Dagger factory for FlyBuyApi2 that resolves a base URL and client from its providers on each
 * get() and leaves construction to FlyBuyApiFactory.instance.createFlyBuyApi.
 */
package com.selrinex.mobile.digitalshopping.api.orders.flybuy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class FlybuyApiFactory implements Factory<FlyBuyApi2> {

    private final Provider<HttpUrl> httpUrlProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public FlybuyApiFactory(Provider<HttpUrl> httpUrlProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.httpUrlProvider = httpUrlProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public FlyBuyApi2 get() {
        return provideFlybuyApi(httpUrlProvider.get(), okHttpClientProvider.get());
    }

    public static FlyBuyApi2 provideFlybuyApi(HttpUrl httpUrl, OkHttpClient okHttpClient) {

        // FlyBuyApiFactory, with a capital B, is a separate class from this FlybuyApiFactory, and
        // a null it returns becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(FlyBuyApiFactory.instance.createFlyBuyApi(httpUrl, okHttpClient));
    }
}
