/*
 * Builds a DigitalMperksApi whose bodies go through Gson first and Moshi second. The Gson setup
 * comes from ApiModule with Eastern time handling. The Moshi setup is taken from
 * DigitalMperksMoshiModule, so the two modules share the same adapter factory.
 */
package com.selrinex.mobile.selrinex.dagger

import com.google.gson.Gson
import com.selrinex.mobile.core.util.dates.TimeUnits
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi
import com.selrinex.mobile.serverapi.rxjava.callAdapters.RxJavaErrorHandlingCallAdapterFactory
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object DigitalMperksGsonModule {
    /**
     * Builds a new Gson on each call. provideDigitalMperksApi calls it once per API it builds.
     */
    fun provideGson(): Gson = ApiModule.createGsonBuilderWithCards(TimeUnits.EASTERN)
        .create()

    fun provideDigitalMperksApi(
        digitalMPerksMmaUrl: HttpUrl,
        okHttpClient: OkHttpClient
    ): DigitalMperksApi {
        // Retrofit tries converter factories in the order they are added. The Gson factory accepts
        // any type, so the Moshi factory after it only gets bodies that Gson turns down.
        return Retrofit.Builder()
            .baseUrl(digitalMPerksMmaUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(provideGson()))
            .addConverterFactory(MoshiConverterFactory.create(DigitalMperksMoshiModule.provideMoshi()))
            .addCallAdapterFactory(RxJavaErrorHandlingCallAdapterFactory.create())
            .build()
            .create(DigitalMperksApi::class.java)
    }
}
