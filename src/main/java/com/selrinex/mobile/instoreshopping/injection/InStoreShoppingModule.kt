/*
 * Supplies the shared Retrofit and OkHttp setup for the in-store shopping services. The builder
 * adapts calls to RxJava2 and converts JSON with Moshi. It has no base URL or client, so each
 * caller adds both before build.
 */
package com.selrinex.mobile.instoreshopping.injection

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Provides dependency injection in a single place for the instoreshopping module.
 */
object InStoreShoppingModule {

    fun createRetrofitBuilder(): Retrofit.Builder {
        return Retrofit
            .Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create())
    }

    /**
     * Only the given logging interceptor is added; every other setting keeps OkHttp's defaults.
     */
    fun createHttpClient(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .build()
    }
}
