/*
 * Provides the app's AnalyticsService from the Adobe service: get pulls an AdobeAnalyticsService
 * from the injected provider on each call and hands it to create, which asks AnalyticsProvider to
 * build the service.
 */
package com.selrinex.mobile.core.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsEventsFactory implements Factory<AnalyticsService> {
    /**
     * Read again on every get, because the factory caches nothing itself.
     */
    private final Provider<AdobeAnalyticsService> adobeAnalyticsServiceProvider;

    public AnalyticsEventsFactory(Provider<AdobeAnalyticsService> adobeAnalyticsServiceProvider) {
        this.adobeAnalyticsServiceProvider = adobeAnalyticsServiceProvider;
    }

    @Override
    public AnalyticsService get() {
        return create(adobeAnalyticsServiceProvider.get());
    }

    public static AnalyticsService create(AdobeAnalyticsService adobeAnalyticsService) {
        // Wraps the Adobe service as AnalyticsService and throws if the provider returns null.
        return Preconditions.checkNotNullFromProvides(AnalyticsProvider.INSTANCE.provideAnalyticsService(adobeAnalyticsService));
    }
}
