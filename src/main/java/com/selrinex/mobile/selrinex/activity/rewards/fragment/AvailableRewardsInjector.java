/*
 * Declares injection of dependencies into AvailableRewardsFragment.
 */
package com.selrinex.mobile.selrinex.activity.rewards.fragment;

public interface AvailableRewardsInjector {
    void inject(AvailableRewardsFragment availableRewardsFragment);
}
