package com.selrinex.mobile.digitalshopping.api.orders.substitution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.selrinex.mobile.core.util.networking.NetworkConfig;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class SubstitutionClientFactory implements Factory<OkHttpClient> {

    /**
     * Substitution client is built from network config and the logging interceptor; null is
     * rejected.
     */
    public static OkHttpClient provideSubstitutionClient(
            NetworkConfig networkConfig, HttpLoggingInterceptor httpLoggingInterceptor) {

        return Preconditions.checkNotNullFromProvides(SubstitutionApiModule.instance.provideOkHttpClient(networkConfig, httpLoggingInterceptor));
    }
}
