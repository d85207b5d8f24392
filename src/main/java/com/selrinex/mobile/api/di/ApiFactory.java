/*
 * Builds the address API from only a base URL and an HTTP client, with no Retrofit builder passed
 * in, and throws on a null result.
 */
package com.selrinex.mobile.api.di;

import com.selrinex.mobile.api.AddressApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class ApiFactory {
    public static AddressApi create(HttpUrl baseUrl, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(AddressApiModule.INSTANCE.provideAddressApi(baseUrl, okHttpClient));
    }
}
