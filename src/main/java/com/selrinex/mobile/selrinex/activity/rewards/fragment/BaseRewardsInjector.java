/*
 * Declares injection of dependencies into BaseRewardsFragment.
 */
package com.selrinex.mobile.selrinex.activity.rewards.fragment;

public interface BaseRewardsInjector {
    void inject(BaseRewardsFragment baseRewardsFragment);
}
