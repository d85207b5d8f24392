/*
 * Dagger members injector that sets ShoppingListFragment.analytics. injectMembers asks the
 * provider for an AnalyticsTracker on every call, while the static injectAnalytics assigns a
 * tracker it is given directly.
 */
package com.selrinex.mobile.selrinex.activity.shoppinglist;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import javax.inject.Provider;

public final class ShoppingListFragment_MembersInjector implements dagger.MembersInjector<ShoppingListFragment> {
    /**
     * Held as a Provider, so the tracker is fetched at injection time rather than when this
     * injector is built.
     */
    private final Provider<AnalyticsTracker> analyticsProvider;

    public ShoppingListFragment_MembersInjector(Provider<AnalyticsTracker> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public void injectMembers(ShoppingListFragment instance) {
        injectAnalytics(instance, analyticsProvider.get());
    }
    public static void injectAnalytics(ShoppingListFragment instance,
            AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }
}
