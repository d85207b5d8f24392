package com.selrinex.mobile.selrinex.activity.rewards;

/**
 * User actions available from the rewards screens.
 */
public interface RewardsActionsHandler {
  /**
   * Open the rewards help/FAQ
   */
  void openHelpPage();

  /**
   * Enter a receipt code for rewards
   */
  void onEnterReceipt();

  /**
   * Open the rewards FAQ page
   */
  void openRewardsFaq();

  /**
   * Open external help
   */
  void openExternalHelp();
}
