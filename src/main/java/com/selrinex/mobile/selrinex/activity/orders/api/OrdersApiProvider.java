/*
 * Dagger factory for OrdersApi: get resolves the base URL and OkHttpClient providers and passes
 * them to DigitalReceiptsApiFactory.createApi, rejecting a null result.
 */
package com.selrinex.mobile.selrinex.activity.orders.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class OrdersApiProvider implements Factory<OrdersApi> {
    private final javax.inject.Provider<HttpUrl> baseUrl;
    private final javax.inject.Provider<OkHttpClient> client;

    public OrdersApiProvider(javax.inject.Provider<HttpUrl> baseUrl, javax.inject.Provider<OkHttpClient> client) {
        this.baseUrl = baseUrl;
        this.client = client;
    }

    public static OrdersApi provideOrdersApi(HttpUrl baseUrl, OkHttpClient client) {
        return Preconditions.checkNotNullFromProvides(DigitalReceiptsApiFactory.INSTANCE.createApi(baseUrl, client));
    }

    @Override
    public OrdersApi get() {
        // Both providers are queried on every call, base URL first, and this factory caches
        // nothing.
        return provideOrdersApi(baseUrl.get(), client.get());
    }
}
