/*
 * Static setters that write a RewardsRepository and a GetRewardClubTermsCall into an
 * AvailableMccDetailsActivity's fields. Each assigns its argument as given, with no null check.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

import com.selrinex.mobile.selrinex.repositories.rewards.RewardsRepository;
import com.selrinex.mobile.serverapi.rxjava.observables.reward.GetRewardClubTermsCall;


public final class AvailableMccDetailsMembersInjector {

  public static void injectRewardsRepository(AvailableMccDetailsActivity instance,
      RewardsRepository rewardsRepository) {
    instance.rewardsRepository = rewardsRepository;
  }

  public static void injectTermsCall(AvailableMccDetailsActivity instance,
      GetRewardClubTermsCall termsCall) {
    instance.termsCall = termsCall;
  }
}
