package com.selrinex.mobile.digitalshopping.api.orders

import com.selrinex.mobile.core.util.moshi.Stringable
import com.selrinex.mobile.products.network.ProductsNetworkModule
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the digital orders service (tip notifications, cancel and edit checks) on the given base
 * URL and client. Its answers carry booleans as strings, so its Moshi reads Stringable values.
 */
object DigitalOrdersApiModule {
    fun provideMoshi() = ProductsNetworkModule.provideMoshi().newBuilder().add(Stringable.StringableFactory).build()

    fun provideDigitalOrdersApi(baseUrl: HttpUrl, okHttpClient: OkHttpClient): DigitalOrdersApi = Retrofit.Builder()
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create(provideMoshi()))
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .build()
        .create(DigitalOrdersApi::class.java)
}
