/*
 * Static helpers that each assign one dependency, either the start-earning reward call or the
 * store session, directly to the matching field of a PharmacyRewardsDetailActivity.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.serverapi.rxjava.observables.reward.StartEarningRewardCall;


public final class PharmacyRewardsDetailMembersInjector {

  public static void injectStartEarningRewardCall(PharmacyRewardsDetailActivity instance,
      StartEarningRewardCall startEarningRewardCall) {
    instance.startEarningRewardCall = startEarningRewardCall;
  }

  public static void injectStoreSession(PharmacyRewardsDetailActivity instance,
      StoreService2 storeSession) {
    instance.storeSession = storeSession;
  }
}
