/*
 * Creates Retrofit services for the products and product-list APIs, each with its own Moshi setup
 * rather than the shared one.
 */
package com.selrinex.mobile.products.network.hybris

import com.selrinex.mobile.products.ProductListApi
import com.selrinex.mobile.products.ProductsApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.constructor.data.model.dataadapter.ResultDataAdapter
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object ProductApiModule {

    /**
     * JvmName gives this internal function an unmangled JVM name.
     */
    @JvmName("createProductsApi")
    internal fun createProductsApi(
        baseUrl: HttpUrl,
        okHttpClient: OkHttpClient
    ): ProductsApi {
        // This Moshi registers only ResultDataAdapter, with no Kotlin reflection factory, unlike
        // the one from createMoshi.
        val moshi = Moshi.Builder()
            .add(ResultDataAdapter())
            .build()
        return Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
            .create(ProductsApi::class.java)
    }

    fun createProductListApi(
        baseUrl: HttpUrl,
        gatewayClient: OkHttpClient
    ): ProductListApi {
        // createWithScheduler subscribes every call on the io scheduler, so ProductListApi
        // requests run off the calling thread without their own subscribeOn.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(gatewayClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(MoshiConverterFactory.create(createMoshi()))
            .build()
            .create(ProductListApi::class.java)
    }

    /**
     * Returns a new Moshi on each call, with the Kotlin reflection adapter factory.
     */
    internal fun createMoshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()


}
