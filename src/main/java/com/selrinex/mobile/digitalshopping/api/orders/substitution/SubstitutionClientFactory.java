/*
 * Dagger factory for the OkHttpClient built by SubstitutionApiModule.instance.provideOkHttpClient
 * from a NetworkConfig and an HttpLoggingInterceptor.
 */
package com.selrinex.mobile.digitalshopping.api.orders.substitution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.selrinex.mobile.core.util.networking.NetworkConfig;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class SubstitutionClientFactory implements Factory<OkHttpClient> {

    private final Provider<NetworkConfig> networkConfigProvider;

    private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    public SubstitutionClientFactory(
            Provider<NetworkConfig> networkConfigProvider,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
        this.networkConfigProvider = networkConfigProvider;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Both providers are resolved on every get(), so config and interceptor are looked up
        // afresh each time; whether the resulting client is reused depends on the providers and
        // the module, not on this class.
        return provideSubstitutionClient(networkConfigProvider.get(), httpLoggingInterceptorProvider.get());
    }

    public static OkHttpClient provideSubstitutionClient(
            NetworkConfig networkConfig, HttpLoggingInterceptor httpLoggingInterceptor) {

        // A null client from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(SubstitutionApiModule.instance.provideOkHttpClient(networkConfig, httpLoggingInterceptor));
    }
}
