/*
 * Static setters that write a StoreService2, a StartEarningRewardCall and a RewardsRepository into
 * a PharmacyRewardsActivity's fields. Each assigns its argument as given, without null checks, so
 * whatever calls them decides the values and the order.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.selrinex.repositories.rewards.RewardsRepository;
import com.selrinex.mobile.serverapi.rxjava.observables.reward.StartEarningRewardCall;


public final class PharmacyRewardsMembersInjector {

  public static void injectStore(PharmacyRewardsActivity instance, StoreService2 store) {
    instance.store = store;
  }

  public static void injectStartEarningRewardCall(PharmacyRewardsActivity instance,
      StartEarningRewardCall startEarningRewardCall) {
    instance.startEarningRewardCall = startEarningRewardCall;
  }

  public static void injectRewardsRepository(PharmacyRewardsActivity instance,
      RewardsRepository rewardsRepository) {
    instance.rewardsRepository = rewardsRepository;
  }
}
