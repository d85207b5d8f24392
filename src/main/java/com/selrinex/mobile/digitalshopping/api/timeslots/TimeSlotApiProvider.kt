/*
 * Builds TimeSlotApi instances from a Retrofit builder with the RxJava 2 call adapter and a Moshi
 * converter, then applies the caller's base URL and OkHttp client. A new builder and a new Moshi
 * are made on every call, so nothing is shared between instances.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots

import com.selrinex.mobile.core.util.moshi.DateAdapter
import com.selrinex.mobile.core.util.moshi.DateTimeJsonFormat
import com.selrinex.mobile.core.util.moshi.JsonAdapters
import com.selrinex.mobile.core.util.moshi.SerializedNulls
import com.squareup.moshi.Moshi
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object TimeSlotApiProvider {

    private fun createRetrofitBuilder(): Retrofit.Builder = Retrofit.Builder()
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(
            MoshiConverterFactory.create(createTimeSlotsMoshi())
        )

    /**
     * Retrofit rejects a base URL whose path does not end in a slash.
     */
    fun createTimeSlotApi(baseUrl: HttpUrl, okHttpClient: OkHttpClient): TimeSlotApi {
        return createRetrofitBuilder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
            .create(TimeSlotApi::class.java)
    }

    /**
     * Moshi consults adapters in the order they were added, so DateAdapter wins over the factories
     * wherever their types overlap.
     */
    fun createTimeSlotsMoshi(): Moshi {
        return Moshi.Builder()
            .add(DateAdapter())
            .add(DateTimeJsonFormat.JsonAdapterFactory.instance)
            .add(JsonAdapters.JsonAdapterFactory.instance)
            .add(SerializedNulls.SerializedNullsFactory.instance)
            .build()
    }
}
