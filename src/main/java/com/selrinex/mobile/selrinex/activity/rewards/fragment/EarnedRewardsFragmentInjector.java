/*
 * Declares the single hook that supplies an EarnedRewardsFragment with its dependencies.
 */
package com.selrinex.mobile.selrinex.activity.rewards.fragment;

public interface EarnedRewardsFragmentInjector {
    void injectFragment(EarnedRewardsFragment fragment);
}
