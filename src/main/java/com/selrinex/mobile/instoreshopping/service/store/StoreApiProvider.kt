package com.selrinex.mobile.instoreshopping.service.store

import com.selrinex.mobile.instoreshopping.injection.InStoreShoppingModule
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/**
 * Provider singleton of the in-store-shopping [StoreAPI].
 */
object StoreApiProvider {

    /**
     * Creates and returns a new instance of the [StoreAPI].
     */
    fun createStoreApi(baseUrl: HttpUrl, okHttpClient: OkHttpClient): StoreAPI {
        // The builder from InStoreShoppingModule supplies the shared Retrofit setup, and baseUrl
        // and client are applied on top of it. A new StoreAPI is built on every call, so callers
        // should keep the instance they get.
        return InStoreShoppingModule
            .createRetrofitBuilder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
            .create(StoreAPI::class.java)
    }
}
