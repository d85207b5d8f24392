/*
 * Lists the store feature's needs, the only set here that includes an Android Context. It also
 * takes a notification helper, a store info repository, the event bus and an OkHttp client,
 * alongside the shared user, preference, analytics and store accessors.
 */
package com.selrinex.mobile.selrinex.dagger.feature

import android.content.Context
import com.selrinex.mobile.content.SelrinexIntent
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.models.store.StoreService2
import com.selrinex.mobile.core.util.rxjava.RxEventBus
import com.selrinex.mobile.selrinex.managers.NotificationHelper2
import com.selrinex.mobile.persistence.AppPrefManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository
import okhttp3.OkHttpClient

//region Feature component interface definitions
interface StoreFeatureDependencies {
    fun notificationHelper(): NotificationHelper2
    fun storeInfoApi(): StoreInfoRepository
    fun persistenceComponent(): UserManager
    fun contentComponent(): SelrinexIntent
    fun analyticsComponent(): AnalyticsTracker
    fun persistenceAccessComponent(): AppPrefManager
    fun storeComponent(): StoreService2
    fun rxEventBus(): RxEventBus
    /**
     * This is a third method name, after okHttpClientProvider and httpClient elsewhere, that
     * returns an OkHttpClient.
     */
    fun okHttpClient(): OkHttpClient
    /**
     * This is the only accessor across these interfaces that hands out a Context. Its name
     * suggests the application context, but nothing in the signature enforces that.
     */
    fun applicationContext(): Context
    /**
     * The fully qualified type is the same AppManager returned by shoppingManagerComponent in the
     * other interfaces.
     */
    fun shoppingManagerComponent(): com.selrinex.mobile.selrinex.managers.AppManager
}
//endregion
