/*
 * Component entry point that injects a PharmacyRewardsDetailActivity's members;
 * PharmacyRewardsDetailActivityBase calls it.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

public interface PharmacyRewardsDetailEntryPoint {
  void injectPharmacyRewardsDetail(PharmacyRewardsDetailActivity pharmacyRewardDetailActivity);
}
