/*
 * Dagger module that supplies two configuration strings and the weekly ad Retrofit API. The API is
 * built on the injected OkHttpClient, with an RxJava error-handling call adapter and a Gson
 * converter that parses Date fields in SQL format.
 */
package com.selrinex.mobile.weeklyad.di

import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.serverapi.WeeklyAdAPIObservable
import com.selrinex.mobile.serverapi.rxjava.callAdapters.RxJavaErrorHandlingCallAdapterFactory
import com.selrinex.mobile.serverapi.util.DateDeserializer
import dagger.Module
import dagger.Provides
import java.util.Date
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object WeeklyAdModule {
    @Provides
    fun getApiKey(): String = "YOUR_API_KEY"

    @Provides
    fun getClientName(): String = "YOUR_CLIENT_NAME"

    /**
     * Registers a date deserializer that uses the SQL date format.
     */
    @VisibleForTesting
    fun createGson(): Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, DateDeserializer(DateDeserializer.DateDeserializerFormat.SQL_FORMAT))
        .create()

    @Provides
    fun createWeeklyAdApi(httpClient: OkHttpClient): WeeklyAdAPIObservable {
        return Retrofit.Builder()
            .client(httpClient)
            .addCallAdapterFactory(RxJavaErrorHandlingCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .baseUrl(BackendSettings.serviceUrl("flipp").resolve("flyerkit/v2.0/")!!)
            .build().create(WeeklyAdAPIObservable::class.java)
    }
}
