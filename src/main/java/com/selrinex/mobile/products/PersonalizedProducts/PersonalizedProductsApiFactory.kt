/*
 * Builds the HTTP stack for product requests: an OkHttp client with header, connectivity and
 * logging interceptors, plus Retrofit services that use RxJava2 call adapters and the products
 * Moshi instance. A client built by createHttpClient can be passed to createApi or
 * createLegacyApi, which differ only in the service interface they create.
 */
package com.selrinex.mobile.products.PersonalizedProducts

import com.selrinex.mobile.core.util.networking.GlobalHeadersInterceptor
import com.selrinex.mobile.core.util.networking.NetworkConfig
import com.selrinex.mobile.core.util.networking.NetworkConnectivityInterceptor
import com.selrinex.mobile.products.ProductsApiLegacy
import com.selrinex.mobile.products.network.ProductsNetworkModule
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object PersonalizedProductsApiFactory {

    fun createHttpClient(
        globalHeaders: Headers,
        loggingInterceptor: HttpLoggingInterceptor,
        networkConnectivityManager: NetworkConfig
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order they are added, so the logging
        // interceptor sees each request only after the headers and connectivity interceptors have
        // handled it.
        return OkHttpClient.Builder()
            .addInterceptor(GlobalHeadersInterceptor(globalHeaders))
            .addInterceptor(NetworkConnectivityInterceptor(networkConnectivityManager))
            .addInterceptor(loggingInterceptor)
            .build()
    }

    fun createApi(
        baseUrl: HttpUrl,
        gatewayClient: OkHttpClient
    ): PersonalizedProductsApi {
        // Each call builds a new Retrofit instance and a new Moshi from ProductsNetworkModule, so
        // callers that want one shared service should keep the returned instance.
        return Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(ProductsNetworkModule.provideMoshi()))
            .baseUrl(baseUrl)
            .client(gatewayClient)
            .build()
            .create(PersonalizedProductsApi::class.java)
    }

    fun createLegacyApi(
        baseUrl: HttpUrl,
        okHttpClient: OkHttpClient
    ): ProductsApiLegacy {
        return Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(ProductsNetworkModule.provideMoshi()))
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
            .create(ProductsApiLegacy::class.java)
    }

}
