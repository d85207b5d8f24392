/*
 * Builds a Moshi set up with MoshiAdapterFactory and a DigitalMperksApi that uses only that Moshi
 * for bodies. DigitalMperksGsonModule also reuses provideMoshi, so a change here affects both API
 * builds.
 */
package com.selrinex.mobile.selrinex.dagger

import com.selrinex.mobile.core.util.moshi.MoshiAdapterFactory
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi
import com.selrinex.mobile.serverapi.rxjava.callAdapters.RxJavaErrorHandlingCallAdapterFactory
import com.squareup.moshi.Moshi
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object DigitalMperksMoshiModule {
    /**
     * Builds a new Moshi on each call. Custom adapters come from MoshiAdapterFactory, and Moshi's
     * built-ins cover the rest.
     */
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(MoshiAdapterFactory)
        .build()

    fun provideDigitalMperksApi(
        digitalMPerksMmaUrl: HttpUrl,
        okHttpClient: OkHttpClient
    ): DigitalMperksApi {
        // Here Moshi is the only converter, unlike the Gson-first build of the same interface.
        return Retrofit.Builder()
            .baseUrl(digitalMPerksMmaUrl)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(provideMoshi()))
            .addCallAdapterFactory(RxJavaErrorHandlingCallAdapterFactory.create())
            .build()
            .create(DigitalMperksApi::class.java)
    }
}
