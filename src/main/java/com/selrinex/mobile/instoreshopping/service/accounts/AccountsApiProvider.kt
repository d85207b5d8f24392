package com.selrinex.mobile.instoreshopping.service.accounts

import com.selrinex.mobile.instoreshopping.injection.InStoreShoppingModule
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/**
 * Provides instances of the instoreshopping api service
 */
object AccountsApiProvider {

    /**
     * Creates an instance of the accounts API retrofit service
     *
     * @return AccountsAPI the api retrofit interface
     */
    fun createAccountsApi(baseUrl: HttpUrl, okHttpClient: OkHttpClient): AccountsAPI {
        // Each call builds a new Retrofit instance and service proxy; the caller supplies base URL
        // and client.
        return InStoreShoppingModule
            .createRetrofitBuilder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
            .create(AccountsAPI::class.java)
    }
}
