/*
 * Builds the Retrofit-backed mPerks API client. A Gson instance that parses Date fields with the
 * SQL-format deserializer is wrapped in a converter. That converter is combined with an RxJava
 * call adapter that handles errors, the caller's OkHttpClient and a fixed base URL, and Retrofit
 * then generates the interface implementation.
 */
package com.selrinex.mobile.mperks.di

import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.selrinex.mobile.mperks.backend.MperksAPIObservable
import com.selrinex.mobile.serverapi.rxjava.callAdapters.RxJavaErrorHandlingCallAdapterFactory
import com.selrinex.mobile.serverapi.util.DateDeserializer
import java.util.Date
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

public object MperksApiModule  {
    @VisibleForTesting
    public fun provideGson(): Gson {
        return GsonBuilder().registerTypeAdapter(Date::class.java, DateDeserializer(
            DateDeserializer.DateDeserializerFormat.SQL_FORMAT)).create()
    }

    public fun provideMperksApi(okHttpClient: OkHttpClient): MperksAPIObservable {
        val rxAdapter = RxJavaErrorHandlingCallAdapterFactory.create()
        // provideGson builds a new Gson on every call, so each API instance gets its own
        // converter.
        val converter = GsonConverterFactory.create(provideGson())
        // Retrofit requires the base URL to end with a slash so that relative endpoint paths
        // resolve beneath it.
        return  Retrofit.Builder().client(okHttpClient).addCallAdapterFactory(rxAdapter).addConverterFactory(converter)
        .baseUrl("https://backend.example/api/")
        .build().create(MperksAPIObservable::class.java)
    }
}
