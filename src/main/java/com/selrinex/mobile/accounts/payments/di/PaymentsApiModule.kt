/*
 * Builds the networking stack for PaymentsApi in three steps. provideMoshi creates the JSON
 * configuration, and createRetrofitBuilder wraps it in a Retrofit builder that also accepts RxJava
 * 2 return types. providePaymentsApi then completes that builder with a base URL and an HTTP
 * client and creates the API implementation. The calls must run in this order, since each step
 * takes the result of the one before it.
 */
package com.selrinex.mobile.accounts.payments.di

import com.selrinex.mobile.accounts.payments.api.PaymentsApi
import com.selrinex.mobile.core.util.moshi.DateAdapter
import com.selrinex.mobile.core.util.moshi.DateTimeJsonFormat
import com.selrinex.mobile.core.util.moshi.JsonAdapters
import com.selrinex.mobile.core.util.moshi.SerializedNulls
import com.selrinex.mobile.core.util.moshi.Stringable
import com.squareup.moshi.Moshi
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object PaymentsApiModule {
  fun createRetrofitBuilder(
      paymentsMoshi: Moshi): Retrofit.Builder = Retrofit.Builder()
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .addConverterFactory(MoshiConverterFactory.create(paymentsMoshi))

  fun providePaymentsApi(
      retrofitBuilder: Retrofit.Builder,
      baseUrl: HttpUrl,
      okHttpClient: OkHttpClient): PaymentsApi =
      retrofitBuilder
          .baseUrl(baseUrl)
          .client(okHttpClient)
          .build()
          .create(PaymentsApi::class.java)

  /**
   * Moshi asks factories in the order they are added, and before its built-in adapters, so when
   * two can handle the same type the earlier one wins.
   */
  fun provideMoshi(): Moshi = Moshi.Builder()
          .add(DateAdapter())
          .add(DateTimeJsonFormat.JsonAdapterFactory)
          .add(Stringable.StringableFactory)
          .add(SerializedNulls.SerializedNullsFactory.instance)
          .add(JsonAdapters.Factory)
          .build()
}
