package com.selrinex.mobile.selrinex.activity.orders.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Dagger factory for OrdersApi, built against the injected base URL and HTTP client.
 */
public final class OrdersApiProvider implements Factory<OrdersApi> {
    public static OrdersApi provideOrdersApi(HttpUrl baseUrl, OkHttpClient client) {
        // A null API from the factory is rejected here rather than surfacing later at a call site.
        return Preconditions.checkNotNullFromProvides(DigitalReceiptsApiFactory.instance.createApi(baseUrl, client));
    }
}
