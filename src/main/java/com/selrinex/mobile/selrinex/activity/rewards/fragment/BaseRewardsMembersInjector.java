/*
 * Assigns the package-private dependencies of BaseRewardsFragment: the tracker, the app manager
 * that shouldLoad consults, and the rewards repository that subclasses fetch from.
 */
package com.selrinex.mobile.selrinex.activity.rewards.fragment;

import com.selrinex.mobile.core.analytics.AnalyticsTracker;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.selrinex.repositories.rewards.RewardsRepository;


public final class BaseRewardsMembersInjector {
    public static void injectAnalyticsTracker(BaseRewardsFragment instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    /**
     * shouldLoad calls isReturningFromBackground on this field, so it must be set before the first
     * resume.
     */
    public static void injectSessionManager(BaseRewardsFragment instance, AppManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectRewardsRepository(BaseRewardsFragment instance, RewardsRepository rewardsRepository) {
        instance.rewardsRepository = rewardsRepository;
    }
}
