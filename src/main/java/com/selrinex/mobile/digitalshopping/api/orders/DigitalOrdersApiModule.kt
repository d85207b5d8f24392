package com.selrinex.mobile.digitalshopping.api.orders

import com.selrinex.mobile.digitalshopping.di.RetrofitModule
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/**
 * Builds the digital orders service (tip notifications, cancel and edit checks) on the given base
 * URL and client.
 */
object DigitalOrdersApiModule {
    fun provideDigitalOrdersApi(baseUrl: HttpUrl, okHttpClient: OkHttpClient): DigitalOrdersApi = RetrofitModule.createRetrofitBuilder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .build()
        .create(DigitalOrdersApi::class.java)
}
