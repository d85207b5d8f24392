/*
 * Dagger factory for an OkHttpClient built by OrdersModule.provideOkHttpClient from a
 * NetworkConfig and a logging interceptor, both resolved from providers when get() is called.
 */
package com.selrinex.mobile.digitalshopping.api.orders;

import com.selrinex.mobile.core.util.networking.NetworkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OrdersClientFactory implements Factory<OkHttpClient> {

    private final Provider<NetworkConfig> networkConfigProvider;

    private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    public OrdersClientFactory(
            Provider<NetworkConfig> networkConfigProvider,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
        this.networkConfigProvider = networkConfigProvider;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // The providers are resolved on each call, so config and interceptor are looked up afresh
        // every time this factory is asked; whether the client is shared is decided by those
        // providers or the module.
        return provideOrdersClient(networkConfigProvider.get(), httpLoggingInterceptorProvider.get());
    }

    public static OkHttpClient provideOrdersClient(
            NetworkConfig networkConfig, HttpLoggingInterceptor httpLoggingInterceptor) {

        return Preconditions.checkNotNullFromProvides(OrdersModule.INSTANCE.provideOkHttpClient(networkConfig, httpLoggingInterceptor));
    }
}
