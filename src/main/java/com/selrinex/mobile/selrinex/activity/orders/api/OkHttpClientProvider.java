package com.selrinex.mobile.selrinex.activity.orders.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.selrinex.mobile.core.util.networking.NetworkConfig;
import com.selrinex.mobile.featureflag.FeatureFlagRepository;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory for the orders OkHttpClient; all configuration is left to
 * DigitalReceiptsApiFactory.createHttpClient.
 */
public final class OkHttpClientProvider implements Factory<OkHttpClient> {
    public static OkHttpClient provideOkHttpClient(String userAgent, Headers authHeaders,
            NetworkConfig networkConfig, HttpLoggingInterceptor loggingInterceptor,
            FeatureFlagRepository featureFlagRepository) {
        // Arguments pass through in the same order as declared, so reordering parameters here must
        // match createHttpClient's signature.
        return Preconditions.checkNotNullFromProvides(DigitalReceiptsApiFactory.instance.createHttpClient(userAgent,
                authHeaders, networkConfig, loggingInterceptor, featureFlagRepository));
    }
}
