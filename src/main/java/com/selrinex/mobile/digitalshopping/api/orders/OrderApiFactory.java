/*
 * Static helper that builds a DigitalOrdersApi from a base URL and client through
 * DigitalOrdersApiModule, throwing NullPointerException if the module returns null.
 */
package com.selrinex.mobile.digitalshopping.api.orders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class OrderApiFactory {

    public static DigitalOrdersApi provideOrderApi(HttpUrl httpUrl, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(DigitalOrdersApiModule.INSTANCE.provideDigitalOrdersApi(httpUrl, okHttpClient));
    }
}
