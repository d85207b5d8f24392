/*
 * Declares one method that injects dependencies into a RewardsListFragment.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

public interface RewardsFragmentEntryPoint {
  /**
   * Injects the RewardsListFragment
   */
  void inject(RewardsListFragment rewardsListFragment);
}
