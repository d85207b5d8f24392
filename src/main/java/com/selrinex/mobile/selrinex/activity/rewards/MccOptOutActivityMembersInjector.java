/*
 * Static helper that puts a given RewardsRepository into an MccOptOutActivity's optOutRepository
 * field.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

import com.selrinex.mobile.selrinex.repositories.rewards.RewardsRepository;


public final class MccOptOutActivityMembersInjector {

  public static void injectOptOutRepository(MccOptOutActivity instance,
      RewardsRepository optOutRepository) {
    instance.optOutRepository = optOutRepository;
  }
}
