/*
 * Builds the AddressApi client from the backend service URL for "address" and the shared Retrofit
 * builder.
 */
package com.selrinex.mobile.api.di

import com.selrinex.mobile.api.AddressApi
import com.selrinex.mobile.selrinex.BackendSettings
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

object AddressApiModule {

    fun provideBaseUrl(): HttpUrl {
        return BackendSettings.serviceUrl("address")
    }

    /**
     * Each call builds a new Retrofit on the given base URL and client.
     */
    fun provideAddressApi(baseUrl: HttpUrl, okHttpClient: OkHttpClient): AddressApi {
        return AddressHybrisModule.baseRetrofitBuilder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
            .create(AddressApi::class.java)
    }
}
