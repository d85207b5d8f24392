/*
 * Builds the payments API by passing a Retrofit builder, base URL and HTTP client to the module's
 * providePaymentsApi, and throws if it yields null.
 */
package com.selrinex.mobile.accounts.payments.di;

import com.selrinex.mobile.accounts.payments.api.PaymentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class PaymentsApiFactory {
    public static PaymentsApi create(Retrofit.Builder retrofitBuilder, HttpUrl baseHttpUrl, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(PaymentsApiModule.INSTANCE.providePaymentsApi(retrofitBuilder, baseHttpUrl, okHttpClient));
    }
}
