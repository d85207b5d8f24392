/*
 * Builds the Retrofit client for the account-linking API. createMoshi supplies the JSON adapters,
 * createRetrofitBuilder wraps them with an RxJava 2 call adapter and a Moshi converter, and
 * createApi binds that builder to a base URL and an OkHttp client to produce the AccountLinkingApi
 * implementation. Callers must therefore run createMoshi, then createRetrofitBuilder, then
 * createApi.
 */
package com.selrinex.mobile.accountlinking.di

import com.selrinex.mobile.accountlinking.api.AccountLinkingApi
import com.selrinex.mobile.core.util.moshi.DateAdapter
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.core.util.moshi.DateTimeJsonFormat
import com.selrinex.mobile.core.util.moshi.JsonAdapters
import com.selrinex.mobile.core.util.moshi.SerializedNulls
import com.selrinex.mobile.core.util.moshi.Stringable
import com.squareup.moshi.Moshi
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object AccountLinkingModule {
    fun createRetrofitBuilder(
        accountLinkingMoshi: Moshi
    ): Retrofit.Builder =
        Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(accountLinkingMoshi))

    /**
     * Retrofit.Builder setters change and return the same builder, so a builder passed here keeps
     * this base URL and client if it is reused later.
     */
    fun createApi(
        retrofitBuilder: Retrofit.Builder,
        baseUrl: HttpUrl,
        okHttpClient: OkHttpClient
    ): AccountLinkingApi =
        retrofitBuilder
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
            .create(AccountLinkingApi::class.java)

    /**
     * toHttpUrl throws IllegalArgumentException on a malformed string, and Retrofit rejects a base
     * URL whose path lacks the trailing slash.
     */
    fun baseUrl(): HttpUrl = BackendSettings.serviceUrl("accountlinking")

    /**
     * Moshi checks adapters in the order they are added, so an earlier entry wins whenever two of
     * them handle the same type.
     */
    fun createMoshi(): Moshi = Moshi.Builder()
        .add(DateAdapter())
        .add(DateTimeJsonFormat.JsonAdapterFactory)
        .add(JsonAdapters.Factory)
        .add(SerializedNulls.SerializedNullsFactory)
        .add(Stringable.StringableFactory)
        .build()
}
