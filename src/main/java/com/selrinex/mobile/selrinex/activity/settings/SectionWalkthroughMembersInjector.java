/*
 * Sets the RewardsRepository field of a SectionWalkthroughActivity with a plain, unchecked
 * assignment.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import com.selrinex.mobile.selrinex.repositories.rewards.RewardsRepository;


public final class SectionWalkthroughMembersInjector {
  public static void injectRewardsRepository(SectionWalkthroughActivity instance,
      RewardsRepository rewardsRepository) {
    instance.rewardsRepository = rewardsRepository;
  }
}
