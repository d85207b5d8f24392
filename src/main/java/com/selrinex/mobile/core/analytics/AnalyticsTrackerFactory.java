package com.selrinex.mobile.core.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
    public static AnalyticsTracker create(AnalyticsEventManager analyticsEventManager) {
        // The tracker is built over the event manager; a null provider result throws here instead
        // of reaching injection sites.
        return Preconditions.checkNotNullFromProvides(AnalyticsProvider.INSTANCE.provideTracker(analyticsEventManager));
    }
}
