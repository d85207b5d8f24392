package com.selrinex.mobile.shoppinglist.di

import com.selrinex.mobile.core.util.networking.NetworkConfig
import com.selrinex.mobile.shoppinglist.service.ShoppingListNetworkAPI

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The app component's provides for the shopping list service: its client and its API, built by
 * [NetworkModule].
 */
object ShoppingListModule {

  fun provideShoppingListClient(
    networkLoggingInterceptor: HttpLoggingInterceptor,
    userAgentHeaders: Headers,
    networkConfig: NetworkConfig
  ): OkHttpClient = NetworkModule.provideOkHttpClient(networkLoggingInterceptor, userAgentHeaders, networkConfig)

  fun provideShoppingListService(url: HttpUrl, client: OkHttpClient): ShoppingListNetworkAPI =
    NetworkModule.provideShoppingListApi(url, client)
}
