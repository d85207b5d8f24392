package com.selrinex.mobile.digitalshopping.api.cart.specialbuy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.selrinex.mobile.core.util.networking.NetworkConfig;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class SpecialBuyClientFactory implements Factory<OkHttpClient> {

    /**
     * Builds the client from network config and logging interceptor; null results are rejected.
     */
    public static OkHttpClient provideSpecialBuyClient(
            NetworkConfig networkConfig, HttpLoggingInterceptor httpLoggingInterceptor) {

        return Preconditions.checkNotNullFromProvides(SpecialBuyModule.INSTANCE.createOkHttpClient(networkConfig, httpLoggingInterceptor));
    }
}
