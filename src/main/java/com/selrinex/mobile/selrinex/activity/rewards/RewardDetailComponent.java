/*
 * Declares injection of a RewardDetailBaseActivity; HiltRewardsActivityBase casts its component to
 * this.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

public interface RewardDetailComponent {
  void inject(RewardDetailBaseActivity rewardDetailBaseActivity);
}
