/*
 * Builds the networking stack for the shopping list feature: a Moshi instance with the shared date
 * and null-handling adapters, an OkHttp client with connectivity, global-header and logging
 * interceptors, and a Retrofit builder that pairs RxJava2 call adaptation with that Moshi.
 * provideShoppingListApi takes the client and base URL from the caller and returns a generated
 * ShoppingListNetworkAPI implementation.
 */
package com.selrinex.mobile.shoppinglist.di

import com.selrinex.mobile.core.util.moshi.DateAdapter
import com.selrinex.mobile.core.util.moshi.DateTimeJsonFormat
import com.selrinex.mobile.core.util.moshi.SerializedNulls
import com.selrinex.mobile.core.util.networking.GlobalHeadersInterceptor
import com.selrinex.mobile.core.util.networking.NetworkConfig
import com.selrinex.mobile.core.util.networking.NetworkConnectivityInterceptor
import com.selrinex.mobile.shoppinglist.BuildConfig
import com.selrinex.mobile.shoppinglist.service.ShoppingListNetworkAPI
import com.squareup.moshi.Moshi

import java.util.concurrent.TimeUnit

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object NetworkModule {

  fun provideShoppingListApi(
    baseUrl: HttpUrl,
    okHttpClient: OkHttpClient
  ): ShoppingListNetworkAPI {
    // baseRetrofit returns a fresh builder on each call, so setting the URL and client here does
    // not affect any other user of it.
    val retrofitBuilder = baseRetrofit()
    return retrofitBuilder
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .build()
        .create(ShoppingListNetworkAPI::class.java)
  }

  fun provideOkHttpClient(
    loggingInterceptor: HttpLoggingInterceptor,
    globalHeaders: Headers,
    networkConnectivityManager: NetworkConfig
  ): OkHttpClient {
    // Only the read timeout varies: 30 seconds for the playstore and prod flavors, 60 for any
    // other flavor, while connect and write timeouts keep the OkHttp defaults.
    val timeout = if (BuildConfig.FLAVOR == "playstore" || BuildConfig.FLAVOR == "prod") {
      30L
    } else {
      60L
    }
    // Application interceptors run in the order added, so NetworkConnectivityInterceptor runs
    // first and the logging interceptor, added last, sees the request as the other two pass it on.
    return OkHttpClient.Builder()
        .readTimeout(timeout, TimeUnit.SECONDS)
        .addInterceptor(NetworkConnectivityInterceptor(networkConnectivityManager))
        .addInterceptor(GlobalHeadersInterceptor(globalHeaders))
        .addInterceptor(loggingInterceptor)
        .build()
  }

  fun baseRetrofit(): Retrofit.Builder = Retrofit.Builder()
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .addConverterFactory(MoshiConverterFactory.create(provideMoshi()))

  fun provideMoshi(): Moshi {
    val moshi = Moshi.Builder()
        .add(DateAdapter())
        .add(DateTimeJsonFormat.JsonAdapterFactory.instance)
        .add(SerializedNulls.SerializedNullsFactory.instance)
        .build()
    return moshi
  }
}
