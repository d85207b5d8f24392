/*
 * Builds the notifications Retrofit interface on the shared OkHttpClient with the standard RxJava2
 * call adapter.
 */
package com.selrinex.mobile.selrinex.dagger

import com.selrinex.mobile.serverapi.MperksNotificationsAPI
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object MperksNotificationsModule {
    fun provideMperksNotificationsApi(
        mPerksNotificationUrl: HttpUrl,
        okHttpClient: OkHttpClient
    ): MperksNotificationsAPI {
        // No converter factory is added, so the interface can only use body types that Retrofit
        // handles on its own, such as ResponseBody.
        return Retrofit.Builder()
            .baseUrl(mPerksNotificationUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
            .create(MperksNotificationsAPI::class.java)
    }
}
