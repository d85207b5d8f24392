package com.selrinex.mobile.digitalshopping.api.orders;

import com.selrinex.mobile.core.util.networking.NetworkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OrdersClientFactory implements Factory<OkHttpClient> {

    /**
     * Orders client is built by the orders module from the shared network config; null is
     * rejected.
     */
    public static OkHttpClient provideOrdersClient(
            NetworkConfig networkConfig, HttpLoggingInterceptor httpLoggingInterceptor) {

        return Preconditions.checkNotNullFromProvides(OrdersModule.INSTANCE.provideOkHttpClient(networkConfig, httpLoggingInterceptor));
    }
}
