package com.selrinex.mobile.digitalshopping.api.orders

import com.selrinex.mobile.digitalshopping.di.RetrofitModule
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/**
 * Builds the placed-orders service on the given base URL and client.
 */
object OrdersApiModule {
    fun provideOrdersApi(baseUrl: HttpUrl, okHttpClient: OkHttpClient): OrdersApi = RetrofitModule.createRetrofitBuilder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .build()
        .create(OrdersApi::class.java)
}
