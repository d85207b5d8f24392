/*
 * Builds the static-content Retrofit interface with the standard RxJava2 adapter and a Moshi
 * converter.
 */
package com.selrinex.mobile.selrinex.dagger

import com.selrinex.mobile.serverapi.StaticContentServerAPI
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object StaticContentModule {
    fun provideStaticContentApi(
        baseUrl: HttpUrl,
        okHttpClient: OkHttpClient
    ): StaticContentServerAPI {
        // MoshiConverterFactory.create() uses a default Moshi with no custom adapters, unlike the
        // Digital mPerks build.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(StaticContentServerAPI::class.java)
    }
}
