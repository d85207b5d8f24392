/*
 * Dagger factory for UrlShortenerApi: get() resolves a base URL and OkHttpClient from its
 * providers and passes them to OrdersModule.provideUrlShortenerApi.
 */
package com.selrinex.mobile.digitalshopping.api.orders;

import com.selrinex.mobile.digitalshopping.api.orders.shortener.UrlShortenerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class ShortenerApiFactory implements Factory<UrlShortenerApi> {

    private final Provider<HttpUrl> httpUrlProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public ShortenerApiFactory(Provider<HttpUrl> httpUrlProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.httpUrlProvider = httpUrlProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public UrlShortenerApi get() {
        return provideShortenerApi(httpUrlProvider.get(), okHttpClientProvider.get());
    }

    public static UrlShortenerApi provideShortenerApi(HttpUrl httpUrl, OkHttpClient okHttpClient) {

        // Callers that already hold a URL and client can use this static form directly; a null
        // module result surfaces here as a NullPointerException.
        return Preconditions.checkNotNullFromProvides(OrdersModule.INSTANCE.provideUrlShortenerApi(httpUrl, okHttpClient));
    }
}
