package com.selrinex.mobile.selrinex.activity.shoppinglist;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;

public final class ShoppingListFragment_MembersInjector implements dagger.MembersInjector<ShoppingListFragment> {
    /**
     * Writes the analytics field directly, so the field must stay visible to this package.
     */
    public static void injectAnalytics(ShoppingListFragment instance,
            AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }
}
