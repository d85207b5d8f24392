/*
 * Static helper that builds an OrdersApi from a base URL and client through OrdersApiModule,
 * throwing NullPointerException if the module returns null.
 */
package com.selrinex.mobile.digitalshopping.api.orders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class OrderHistoryApiFactory {

    public static OrdersApi provideOrderHistoryApi(
            HttpUrl httpUrl, OkHttpClient okHttpClient) {

        return Preconditions.checkNotNullFromProvides(OrdersApiModule.INSTANCE.provideOrdersApi(httpUrl, okHttpClient));
    }
}
