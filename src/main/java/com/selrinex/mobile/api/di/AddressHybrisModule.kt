/*
 * Provides a Retrofit builder that returns RxJava 2 types and converts JSON with a default Moshi
 * instance. Callers must still set the base URL and the client before calling build.
 */
package com.selrinex.mobile.api.di

import com.squareup.moshi.Moshi
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object AddressHybrisModule {

    fun baseRetrofitBuilder(): Retrofit.Builder {
        return Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(provideVertexMoshi()))
    }

    fun provideVertexMoshi(): Moshi {
        return Moshi.Builder().build()
    }
}
