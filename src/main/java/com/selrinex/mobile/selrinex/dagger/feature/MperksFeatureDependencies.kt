/*
 * Lists what the Mperks feature can request: two token gateways, an OkHttp client, the
 * DigitalMperksApi, a logging utility, and the store, shopping list and navigation objects.
 * Several accessors reuse the core interface's names and types, so one implementation can serve
 * both.
 */
package com.selrinex.mobile.selrinex.dagger.feature

import com.selrinex.mobile.content.SelrinexIntent
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.featurenavigation.NavigationIntentFactory
import com.selrinex.mobile.core.models.store.StoreService2
import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.selrinex.managers.AppManager
import com.selrinex.mobile.selrinex.repositories.shoppinglist.ShoppingListRepository
import com.selrinex.mobile.persistence.AppPrefManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi
import com.selrinex.mobile.utils.FirebaseLoggingUtil
import okhttp3.OkHttpClient

//region Feature component interface definitions
interface MperksFeatureDependencies {
    /**
     * Two gateways are exposed under unrelated names: mperksGateway returns the SystemTokenGateway
     * and asyncGateway, further down, returns the UserTokenGateway, so callers must choose by
     * return type.
     */
    fun mperksGateway(): SystemTokenGateway
    fun persistenceComponent(): UserManager
    fun contentComponent(): SelrinexIntent
    fun featureFlagsComponent(): FeatureFlagRepository
    fun analyticsComponent(): AnalyticsTracker
    fun persistenceAccessComponent(): AppPrefManager
    fun storeComponent(): StoreService2
    fun shoppingManagerComponent(): AppManager
    fun shoppingListRepository(): ShoppingListRepository
    fun featureNavigationComponent(): NavigationIntentFactory
    /**
     * This returns the same OkHttpClient type as CoreFeatureDependencies.okHttpClientProvider but
     * under another name, so a class implementing both interfaces must provide each method
     * separately.
     */
    fun httpClient(): OkHttpClient
    fun asyncGateway(): UserTokenGateway
    fun digitalMperksApi(): DigitalMperksApi
    /**
     * Despite its name, this returns a FirebaseLoggingUtil.
     */
    fun utilsComponent(): FirebaseLoggingUtil
}
//endregion
