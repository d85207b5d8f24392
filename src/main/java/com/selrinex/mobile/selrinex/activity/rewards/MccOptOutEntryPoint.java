/*
 * Declares one method that injects dependencies into an MccOptOutActivity.
 */
package com.selrinex.mobile.selrinex.activity.rewards;

public interface MccOptOutEntryPoint {
  /**
   * Injects the MccOptOutActivity
   */
  void inject(MccOptOutActivity mccOptOutActivity);
}
