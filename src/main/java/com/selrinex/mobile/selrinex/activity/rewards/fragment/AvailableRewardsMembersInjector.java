/*
 * Sets the package-private dependencies of AvailableRewardsFragment directly, one static method
 * per field. Each method only assigns, so a call made after the fragment has used a field replaces
 * it from then on.
 */
package com.selrinex.mobile.selrinex.activity.rewards.fragment;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.serverapi.rxjava.observables.reward.StartEarningRewardCall;


public final class AvailableRewardsMembersInjector {
    /**
     * Fills analyticsTracker3, the tracker used for this fragment's own events. The base class's
     * analyticsTracker is separate and is set by BaseRewardsMembersInjector.
     */
    public static void injectAnalyticsTracker(AvailableRewardsFragment instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker3 = analyticsTracker;
    }

    public static void injectStartEarningRewardCall(AvailableRewardsFragment instance, StartEarningRewardCall startEarningRewardCall) {
        instance.startEarningRewardCall = startEarningRewardCall;
    }

    /**
     * The store service supplies the preferred store id sent with each start-earning request.
     */
    public static void injectStoreContext(AvailableRewardsFragment instance, StoreService2 storeContext) {
        instance.storeContext = storeContext;
    }
}
