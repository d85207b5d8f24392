/*
 * Dagger module that binds the analytics interfaces to concrete classes, each scoped as a
 * singleton within the component that installs it.
 */
package com.selrinex.mobile.core.analytics

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object AnalyticsProvider {
    /** Provides an instance of [AnalyticsTracker] */
    @Provides
    @Singleton
    fun provideTracker(analyticsEventManager: AnalyticsEventManager): AnalyticsTracker = analyticsEventManager

    /**
     * Any injected AnalyticsService is the AdobeAnalyticsService, which reports through Adobe's
     * MobileCore.
     */
    @Provides
    @Singleton
    fun provideAnalyticsService(adobeAnalyticsService: AdobeAnalyticsService): AnalyticsService = adobeAnalyticsService
}
