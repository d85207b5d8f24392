/*
 * Declares the hook a component uses to inject an InProgressRewardsFragment.
 */
package com.selrinex.mobile.selrinex.activity.rewards.fragment;

public interface InProgressRewardsInjector {

    void inject(InProgressRewardsFragment fragment);
}
