package com.selrinex.mobile.digitalshopping.di

import com.selrinex.mobile.core.util.moshi.DateTimeJsonFormat
import com.selrinex.mobile.products.network.ProductsNetworkModule
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Provides a Retrofit builder set up with an RxJava2 call adapter and a Moshi converter
 * that uses the products Moshi instance, with the date and time formats the cart models name.
 */
object RetrofitModule {
    /**
     * Each call returns a new builder, so callers can set their own base URL and client without
     * affecting one another.
     */
    fun createRetrofitBuilder(): Retrofit.Builder = Retrofit.Builder()
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(
            MoshiConverterFactory.create(
                ProductsNetworkModule.provideMoshi().newBuilder().add(DateTimeJsonFormat.JsonAdapterFactory).build(),
            ),
        )
}
