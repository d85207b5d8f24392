package com.selrinex.mobile.selrinex.activity.rewards;

import com.selrinex.mobile.core.models.store.StoreService2;

import dagger.MembersInjector;

/**
 * Writes the store service into RewardDetailBaseActivity. It overwrites any existing value.
 */
public final class RewardsActivityInjector implements MembersInjector<RewardDetailBaseActivity> {

  public static void injectStoreService(RewardDetailBaseActivity instance,
      StoreService2 storeService) {
    instance.storeService = storeService;
  }
}
