/*
 * Builds two Retrofit interfaces for the same token-service URL and client. Both use ApiModule's
 * Gson. Only the observable variant wraps calls with the error-handling RxJava adapter. Each call
 * builds a new Retrofit and Gson.
 */
package com.selrinex.mobile.selrinex.dagger

import com.selrinex.mobile.serverapi.TokenServerAPI
import com.selrinex.mobile.serverapi.rxjava.TokenServerAPIObservable
import com.selrinex.mobile.serverapi.rxjava.callAdapters.RxJavaErrorHandlingCallAdapterFactory
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object TokenServerModule {
    fun provideTokenServerObservable(
        tokenServicesUrl: HttpUrl,
        okHttpClient: OkHttpClient
    ): TokenServerAPIObservable {
        // With the error-handling adapter, the interface can return RxJava types, and failures are
        // mapped by that factory.
        return Retrofit.Builder()
            .baseUrl(tokenServicesUrl)
            .addConverterFactory(GsonConverterFactory.create(ApiModule.createGson()))
            .addCallAdapterFactory(RxJavaErrorHandlingCallAdapterFactory.create())
            .client(okHttpClient)
            .build()
            .create(TokenServerAPIObservable::class.java)
    }

    fun provideTokenServerApi(
        tokenServicesUrl: HttpUrl,
        okHttpClient: OkHttpClient
    ): TokenServerAPI {
        // No call adapter is added, so this interface must use Retrofit's built-in return types,
        // such as Call.
        return Retrofit.Builder()
            .baseUrl(tokenServicesUrl)
            .addConverterFactory(GsonConverterFactory.create(ApiModule.createGson()))
            .client(okHttpClient)
            .build()
            .create(TokenServerAPI::class.java)
    }
}
