/*
 * Dagger factory for OkHttpClient that gathers five dependencies through providers and hands them
 * to DigitalReceiptsApiFactory.createHttpClient. get resolves the providers and calls the static
 * provideOkHttpClient, which can also be called directly with ready values. A null result from the
 * factory fails at once instead of flowing into the graph.
 */
package com.selrinex.mobile.selrinex.activity.orders.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.selrinex.mobile.core.util.networking.NetworkConfig;
import com.selrinex.mobile.featureflag.FeatureFlagRepository;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientProvider implements Factory<OkHttpClient> {
    /**
     * The providers are stored unresolved, and nothing is fetched until get is called.
     */
    private final javax.inject.Provider<String> userAgent;
    private final javax.inject.Provider<Headers> authHeaders;
    private final javax.inject.Provider<NetworkConfig> networkConfig;
    private final javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptor;
    private final javax.inject.Provider<FeatureFlagRepository> featureFlagRepository;

    public OkHttpClientProvider(javax.inject.Provider<String> userAgent, javax.inject.Provider<Headers> authHeaders,
            javax.inject.Provider<NetworkConfig> networkConfig, javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptor,
            javax.inject.Provider<FeatureFlagRepository> featureFlagRepository) {
        this.userAgent = userAgent;
        this.authHeaders = authHeaders;
        this.networkConfig = networkConfig;
        this.loggingInterceptor = loggingInterceptor;
        this.featureFlagRepository = featureFlagRepository;
    }

    public static OkHttpClient provideOkHttpClient(String userAgent, Headers authHeaders,
            NetworkConfig networkConfig, HttpLoggingInterceptor loggingInterceptor,
            FeatureFlagRepository featureFlagRepository) {
        // checkNotNullFromProvides throws NullPointerException if createHttpClient returns null.
        return Preconditions.checkNotNullFromProvides(DigitalReceiptsApiFactory.INSTANCE.createHttpClient(userAgent,
                authHeaders, networkConfig, loggingInterceptor, featureFlagRepository));
    }

    @Override
    public OkHttpClient get() {
        // Each call resolves all five providers again, in parameter order, before the client is
        // built.
        return provideOkHttpClient(userAgent.get(), authHeaders.get(), networkConfig.get(), loggingInterceptor.get(),
                featureFlagRepository.get());
    }
}
