/*
 * Component entry point that injects a PharmacyRewardsActivity's members;
 * PharmacyRewardsActivityBase calls it.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

public interface PharmacyRewardsEntryPoint {
  void injectPharmacyRewards(PharmacyRewardsActivity pharmacyRewardsActivity);
}
