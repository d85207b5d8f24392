/*
 * Declares the objects a feature can obtain from whatever implements this interface: each
 * no-argument method returns one shared dependency, from user and preference managers to feature
 * flags, analytics, navigation, token provider and an OkHttp client.
 */
package com.selrinex.mobile.selrinex.dagger.feature

import com.selrinex.mobile.content.SelrinexIntent
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.featurenavigation.NavigationIntentFactory
import com.selrinex.mobile.selrinex.managers.AppManager
import com.selrinex.mobile.persistence.AppPrefManager
import com.selrinex.mobile.persistence.UserManager
import okhttp3.OkHttpClient

//region Feature component interface definitions
interface CoreFeatureDependencies {
    /**
     * Method names here do not always match their types: persistenceComponent yields a UserManager
     * while persistenceAccessComponent yields an AppPrefManager, so callers should pick by return
     * type.
     */
    fun persistenceComponent(): UserManager
    fun contentComponent(): SelrinexIntent
    fun featureFlagsComponent(): FeatureFlagRepository
    fun analyticsComponent(): AnalyticsTracker
    fun persistenceAccessComponent(): AppPrefManager
    fun shoppingManagerComponent(): AppManager
    fun featureNavigationComponent(): NavigationIntentFactory
    fun authenticationComponent(): TokenProvider
    fun okHttpClientProvider(): OkHttpClient
}
//endregion
