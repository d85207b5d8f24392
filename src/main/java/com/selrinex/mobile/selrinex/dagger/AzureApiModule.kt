/*
 * Builds the Retrofit interface for the Azure endpoints from a base URL and a shared OkHttpClient.
 */
package com.selrinex.mobile.selrinex.dagger

import com.selrinex.mobile.serverapi.rxjava.AzureAPIObservable
import com.selrinex.mobile.serverapi.rxjava.callAdapters.RxJavaErrorHandlingCallAdapterFactory
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object AzureApiModule {
    /**
     * Returns a fixed literal, which provideAzureApi does not read.
     */
    fun azureKey() = "AZURE_API_KEY_PLACEHOLDER"

    fun provideAzureApi(
        baseUrl: HttpUrl,
        okHttpClient: OkHttpClient
    ): AzureAPIObservable {
        // A default Gson converter parses bodies, and the error-handling adapter wraps calls into
        // RxJava types.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaErrorHandlingCallAdapterFactory.create())
            .build()
            .create(AzureAPIObservable::class.java)
    }
}
