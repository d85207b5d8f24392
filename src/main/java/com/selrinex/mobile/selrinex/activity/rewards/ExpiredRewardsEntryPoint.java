/*
 * Component entry point that injects an ExpiredRewardsActivity's members;
 * ExpiredRewardsActivityBase calls it.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

public interface ExpiredRewardsEntryPoint {
  void injectExpiredRewards(ExpiredRewardsActivity expiredRewardsActivity);
}
