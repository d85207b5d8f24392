/*
 * Builds the orders API stack: a Moshi with the project's date, stringable, null and array
 * adapters, a Retrofit OrdersApi that returns RxJava2 types and parses with that Moshi, and an
 * OkHttpClient with timeouts and a chain of interceptors. createApi takes any OkHttpClient, such
 * as one from createHttpClient, and each createApi call builds a fresh Moshi.
 */
package com.selrinex.mobile.selrinex.activity.orders.api

import com.selrinex.mobile.core.util.moshi.DateAdapter
import com.selrinex.mobile.core.util.moshi.DateTimeJsonFormat
import com.selrinex.mobile.core.util.moshi.JsonAdapters
import com.selrinex.mobile.core.util.moshi.SerializedNulls
import com.selrinex.mobile.core.util.moshi.Stringable
import com.selrinex.mobile.core.util.networking.GlobalHeadersInterceptor
import com.selrinex.mobile.core.util.networking.NetworkConfig
import com.selrinex.mobile.core.util.networking.NetworkConnectivityInterceptor
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.occ.gateway.api.ApiSessionHolder
import com.selrinex.mobile.occ.gateway.api.ApiSessionInterceptor
import com.selrinex.mobile.occ.gateway.api.FeatureFlagInterceptor
import com.selrinex.mobile.occ.gateway.api.GatewayInterceptor
import com.selrinex.mobile.occ.gateway.api.SubscriptionKeyInterceptor
import com.squareup.moshi.Moshi
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit.SECONDS

object DigitalReceiptsApiFactory {

  /**
   * Moshi consults added adapters in the order they are added, so an earlier factory wins for any
   * type two of them can handle.
   */
  fun createMoshi(): Moshi = Moshi.Builder()
    .add(DateAdapter())
    .add(DateTimeJsonFormat.JsonAdapterFactory)
    .add(Stringable.StringableFactory)
    .add(SerializedNulls.SerializedNullsFactory)
    .add(JsonAdapters.ArrayJsonAdapterFactory)
    .build()

  fun createApi(baseUrl: HttpUrl, okHttpClient: OkHttpClient): OrdersApi = Retrofit.Builder()
    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    .addConverterFactory(MoshiConverterFactory.create(createMoshi()))
    .baseUrl(baseUrl)
    .client(okHttpClient)
    .build()
    .create(OrdersApi::class.java)

  /**
   * Application interceptors run in the order added, so the subscription key, session, gateway,
   * feature flag and global headers are applied before the connectivity check, and the logging
   * interceptor, added last, sees the request with all of them.
   */
  fun createHttpClient(
    subscriptionKey: String,
    globalHeaders: Headers,
    networkConnectivityManager: NetworkConfig,
    loggingInterceptor: HttpLoggingInterceptor,
    featureManager: FeatureFlagRepository,
  ): OkHttpClient = OkHttpClient.Builder()
    // 0 disables the overall call timeout; the per-phase timeouts below still apply
    .callTimeout(0, SECONDS)
    .connectTimeout(10, SECONDS)
    .readTimeout(20, SECONDS)
    .writeTimeout(10, SECONDS)
    .addInterceptor(SubscriptionKeyInterceptor(subscriptionKey))
    .addInterceptor(
      ApiSessionInterceptor(ApiSessionHolder())
    )
    .addInterceptor(GatewayInterceptor())
    .addInterceptor(FeatureFlagInterceptor(featureManager))
    .addInterceptor(GlobalHeadersInterceptor(globalHeaders))
    .addInterceptor(NetworkConnectivityInterceptor(networkConnectivityManager))
    .addInterceptor(loggingInterceptor)
    .build()
}
