/*
 * Provides an AnalyticsTracker built from an AnalyticsEventManager: get fetches the manager from
 * its provider on each call and passes it to create, which calls AnalyticsProvider and throws on a
 * null result.
 */
package com.selrinex.mobile.core.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
    private final Provider<AnalyticsEventManager> analyticsEventManagerProvider;

    public AnalyticsTrackerFactory(Provider<AnalyticsEventManager> analyticsEventManagerProvider) {
        this.analyticsEventManagerProvider = analyticsEventManagerProvider;
    }

    @Override
    public AnalyticsTracker get() {
        return create(analyticsEventManagerProvider.get());
    }

    /**
     * Being static, this can be called with a manager already in hand, bypassing the provider.
     */
    public static AnalyticsTracker create(AnalyticsEventManager analyticsEventManager) {
        return Preconditions.checkNotNullFromProvides(AnalyticsProvider.INSTANCE.provideTracker(analyticsEventManager));
    }
}
