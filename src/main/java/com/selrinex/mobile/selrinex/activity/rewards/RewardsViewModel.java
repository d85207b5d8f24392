package com.selrinex.mobile.selrinex.activity.rewards;

/**
 * Actions exposed to the rewards views.
 */
public interface RewardsViewModel {

  /**
   * Open the credit card Url
   */
  void openCreditCardUrl();

}
