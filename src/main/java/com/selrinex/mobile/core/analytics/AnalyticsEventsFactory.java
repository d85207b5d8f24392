package com.selrinex.mobile.core.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsEventsFactory implements Factory<Analytics2> {
    private final Provider<AdobeAnalyticsService> adobeAnalyticsServiceProvider;

    public AnalyticsEventsFactory(Provider<AdobeAnalyticsService> adobeAnalyticsServiceProvider) {
        this.adobeAnalyticsServiceProvider = adobeAnalyticsServiceProvider;
    }

    @Override
    public Analytics2 get() {
        return create(adobeAnalyticsServiceProvider.get());
    }

    public static Analytics2 create(AdobeAnalyticsService adobeAnalyticsService) {
        // Wraps the Adobe service as Analytics2 and throws if the provider returns null.
        return Preconditions.checkNotNullFromProvides(AnalyticsProvider.INSTANCE.provideAnalyticsService(adobeAnalyticsService));
    }
}
