/*
 * Component entry point that injects an AvailableMccDetailsActivity's members;
 * AvailableMccDetailsActivityBase calls it.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

public interface AvailableMccDetailsEntryPoint {
  void injectAvailableMccDetails(AvailableMccDetailsActivity availableMccDetailsActivity);
}
