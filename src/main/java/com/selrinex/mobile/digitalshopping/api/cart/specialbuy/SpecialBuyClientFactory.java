/*
 * Dagger factory for an OkHttpClient: get() resolves a NetworkConfig and a logging interceptor,
 * then SpecialBuyModule.createOkHttpClient builds the client from them.
 */
package com.selrinex.mobile.digitalshopping.api.cart.specialbuy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.selrinex.mobile.core.util.networking.NetworkConfig;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

public final class SpecialBuyClientFactory implements Factory<OkHttpClient> {

    private final Provider<NetworkConfig> networkConfigProvider;

    private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    public SpecialBuyClientFactory(
            Provider<NetworkConfig> networkConfigProvider,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
        this.networkConfigProvider = networkConfigProvider;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Both providers are consulted on every get(), so whether the same client comes back each
        // time depends on those providers and the module, not on this class.
        return provideSpecialBuyClient(networkConfigProvider.get(), httpLoggingInterceptorProvider.get());
    }

    public static OkHttpClient provideSpecialBuyClient(
            NetworkConfig networkConfig, HttpLoggingInterceptor httpLoggingInterceptor) {

        return Preconditions.checkNotNullFromProvides(SpecialBuyModule.INSTANCE.createOkHttpClient(networkConfig, httpLoggingInterceptor));
    }
}
