package com.selrinex.mobile.selrinex.activity.rewards;

import com.selrinex.mobile.persistence.AppPrefManager;


public final class RewardsListFragmentMembersInjector {

  /**
   * Sets the fragment's preference manager. The field must be package-visible for this.
   */
  public static void injectAppPrefManager(RewardsListFragment instance,
      AppPrefManager appPrefManager) {
    instance.appPrefManager = appPrefManager;
  }
}
