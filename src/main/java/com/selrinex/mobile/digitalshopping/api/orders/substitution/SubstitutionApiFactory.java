/*
 * Dagger factory for OrderSubstitutionApi: get() resolves a base URL and OkHttpClient from its
 * providers and passes them to SubstitutionApiModule.instance.provideSubstitutionApi.
 */
package com.selrinex.mobile.digitalshopping.api.orders.substitution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class SubstitutionApiFactory implements Factory<OrderSubstitutionApi> {

    private final Provider<HttpUrl> httpUrlProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public SubstitutionApiFactory(Provider<HttpUrl> httpUrlProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.httpUrlProvider = httpUrlProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public OrderSubstitutionApi get() {
        return provideSubstitutionApi(httpUrlProvider.get(), okHttpClientProvider.get());
    }

    public static OrderSubstitutionApi provideSubstitutionApi(HttpUrl httpUrl, OkHttpClient okHttpClient) {

        // Callers that already hold a URL and client can use this static form directly; a null
        // from the module surfaces as a NullPointerException instead of an injected null.
        return Preconditions.checkNotNullFromProvides(SubstitutionApiModule.instance.provideSubstitutionApi(httpUrl, okHttpClient));
    }
}
