package com.selrinex.mobile.digitalshopping.api.orders.flybuy;

import com.selrinex.mobile.core.util.networking.NetworkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class FlybuyClientFactory implements Factory<OkHttpClient> {

    /**
     * Flybuy client is built from network config and the logging interceptor; a null client is
     * rejected.
     */
    public static OkHttpClient provideFlybuyClient(
            NetworkConfig networkConfig, HttpLoggingInterceptor httpLoggingInterceptor) {

        return Preconditions.checkNotNullFromProvides(FlyBuyApiFactory.instance.createOkHttpClient(networkConfig, httpLoggingInterceptor));
    }
}
