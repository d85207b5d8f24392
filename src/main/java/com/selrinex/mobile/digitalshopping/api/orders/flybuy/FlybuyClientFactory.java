/*
 * Dagger factory that produces the OkHttpClient built by
 * FlyBuyApiFactory.instance.createOkHttpClient from a NetworkConfig and a logging interceptor.
 */
package com.selrinex.mobile.digitalshopping.api.orders.flybuy;

import com.selrinex.mobile.core.util.networking.NetworkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class FlybuyClientFactory implements Factory<OkHttpClient> {

    private final Provider<NetworkConfig> networkConfigProvider;

    private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    public FlybuyClientFactory(
            Provider<NetworkConfig> networkConfigProvider,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
        this.networkConfigProvider = networkConfigProvider;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Each get() resolves both providers again before building, so the client is shared only
        // if the providers or the builder choose to share it.
        return provideFlybuyClient(networkConfigProvider.get(), httpLoggingInterceptorProvider.get());
    }

    public static OkHttpClient provideFlybuyClient(
            NetworkConfig networkConfig, HttpLoggingInterceptor httpLoggingInterceptor) {

        // FlyBuyApiFactory, with a capital B, is a distinct class from this one; a null from it
        // throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(FlyBuyApiFactory.instance.createOkHttpClient(networkConfig, httpLoggingInterceptor));
    }
}
