/*
 * Static helper that puts a StoreService2 into a RewardDetailBaseActivity's storeService field,
 * which its store-selected check reads.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

import com.selrinex.mobile.core.models.store.StoreService2;


public final class RewardsActivityInjector {

  public static void injectStoreService(RewardDetailBaseActivity instance,
      StoreService2 storeService) {
    instance.storeService = storeService;
  }
}
