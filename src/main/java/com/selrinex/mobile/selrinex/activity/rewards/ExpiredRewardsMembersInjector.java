/*
 * Static setter that writes a RewardsRepository straight into an ExpiredRewardsActivity's field,
 * with no null check.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

import com.selrinex.mobile.selrinex.repositories.rewards.RewardsRepository;


public final class ExpiredRewardsMembersInjector {

  public static void injectRewardsRepository(ExpiredRewardsActivity instance,
      RewardsRepository rewardsRepository) {
    instance.rewardsRepository = rewardsRepository;
  }
}
