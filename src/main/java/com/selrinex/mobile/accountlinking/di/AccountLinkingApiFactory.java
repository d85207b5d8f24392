/*
 * Builds the account-linking API by passing a Retrofit builder, base URL and HTTP client to the
 * module's createApi, and throws if that returns null.
 */
package com.selrinex.mobile.accountlinking.di;

import com.selrinex.mobile.accountlinking.api.AccountLinkingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AccountLinkingApiFactory {
    public static AccountLinkingApi create(Retrofit.Builder retrofitBuilder, HttpUrl baseUrl, OkHttpClient client) {
        return Preconditions.checkNotNullFromProvides(AccountLinkingModule.INSTANCE.createApi(retrofitBuilder, baseUrl, client));
    }
}
