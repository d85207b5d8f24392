package com.selrinex.mobile.core.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsEventsFactory implements Factory<Analytics2> {
    public static Analytics2 create(AdobeAnalyticsService adobeAnalyticsService) {
        // Wraps the Adobe service as Analytics2 and throws if the provider returns null.
        return Preconditions.checkNotNullFromProvides(AnalyticsProvider.INSTANCE.provideAnalyticsService(adobeAnalyticsService));
    }
}
