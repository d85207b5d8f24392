/*
 * Builds the Retrofit service for the store info API. A Moshi instance is set up with the shared
 * date, null-handling and stringable adapters, then used as the converter in a builder that also
 * returns RxJava2 types. provideStoreInfoApi sets the base URL and the HTTP client on that builder
 * and creates the StoreInfoApi implementation. Each call to baseRetrofit builds a fresh Moshi.
 */
package com.selrinex.mobile.storeinfo.di

import com.selrinex.mobile.core.util.moshi.DateAdapter
import com.selrinex.mobile.core.util.moshi.DateTimeJsonFormat
import com.selrinex.mobile.core.util.moshi.JsonAdapters
import com.selrinex.mobile.core.util.moshi.SerializedNulls
import com.selrinex.mobile.core.util.moshi.Stringable
import com.selrinex.mobile.storeinfo.api.StoreInfoApi
import com.squareup.moshi.Moshi
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object StoreInfoModule {

    /**
     * Moshi consults the added adapters and factories in the order they are added, so earlier
     * entries win for a type that several could handle.
     */
    fun provideStoreInfoMoshi(): Moshi = Moshi.Builder()
        .add(DateAdapter())
        .add(DateTimeJsonFormat.JsonAdapterFactory)
        .add(JsonAdapters.Factory)
        .add(SerializedNulls.SerializedNullsFactory)
        .add(Stringable.StringableFactory)
        .build()

    /**
     * Returns the builder unbuilt and without a base URL, because Retrofit refuses to build
     * without one.
     */
    fun baseRetrofit() = Retrofit.Builder()
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create(provideStoreInfoMoshi()))

    fun provideStoreInfoApi(
        baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
    ): StoreInfoApi {
        return baseRetrofit()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
            .create(StoreInfoApi::class.java)
    }
}
