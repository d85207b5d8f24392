package com.selrinex.mobile.selrinex.activity.rewards;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.activity.rewards.model.AvailableReward;
import com.selrinex.mobile.selrinex.activity.rewards.model.EarnedReward;
import com.selrinex.mobile.selrinex.activity.rewards.model.InProgressReward;
import com.selrinex.mobile.selrinex.activity.rewards.model.MccProgram;
import com.selrinex.mobile.selrinex.activity.rewards.model.PharmacyProgram;
import com.selrinex.mobile.selrinex.activity.rewards.model.PharmacyReward;
import com.selrinex.mobile.selrinex.activity.rewards.model.RewardPage;
import com.selrinex.mobile.selrinex.activity.rewards.model.RewardProgram;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Factory for the intents that open rewards screens, along with the extra keys the receivers read.
 */
public class RewardsIntents {

  /**
   * Allows specifying which tab should be selected when rewards list is shown.
   */
  public static final String EXTRA_REWARDS_PAGE = "com.selrinex.intent.extra.REWARDS_PAGE";

  /**
   * If choose the tab at launch
   */
  static final String EXTRA_SHOULD_CHOOSE_TAB = "com.selrinex.intent.extra.SHOULD_CHOOSE_TAB";

  /**
   * Only its presence is checked, so the boolean value is never read.
   */
  public static final String EXTRA_MCC_PROGRAM_DETAIL = "com.selrinex.intent.extra.EXTRA_MCC_PROGRAM_DETAIL";

  public static final String EXTRA_MCC_PROGRAM = "com.selrinex.intent.extra.EXTRA_MCC_PROGRAM";

  /**
   * Holds a RewardProgram. Only PHARMACY triggers behaviour in RewardsListFragment.
   */
  public static final String EXTRA_REWARDS_PROGRAM_DETAIL = "com.selrinex.intent.extra.EXTRA_REWARDS_PROGRAM_DETAIL";

  public static final String EXTRA_RX_PROGRAM = "com.selrinex.intent.extra.RX_PROGRAM";

  public static final String EXTRA_RX_REWARD = "com.selrinex.intent.extra.RX_REWARD";

  public static final String EXTRA_REWARD_IN_PROGRESS = "com.selrinex.intent.extra.REWARD_IN_PROGRESS";

  /**
   * Holds a Date. It may be null for in-progress rewards.
   */
  public static final String EXTRA_REWARD_LAST_UPDATED = "com.selrinex.intent.extra.REWARD_LAST_UPDATED";

  public static final String EXTRA_REWARDS = "com.selrinex.intent.extra.REWARDS";

  /**
   * Create an intent to show the rewards list and choose the tab once the rewards are loaded.
   *
   * @param context   The context.
   * @return The intent.
   */
  @NonNull
  public static Intent createRewardsChooseTabIntent(@NonNull final Context context) {
    // RewardsListFragment hides the content until the in-progress page reports, then picks a tab.
    Intent intent = new Intent(context, RewardsActivity.class);
    intent.putExtra(EXTRA_SHOULD_CHOOSE_TAB, true);
    return intent;
  }

  @NonNull
  public static Intent createAvailableMccDetailsIntent(@NonNull final Context context) {
    // Named by class name (as SelrinexIntent names screens) until the sign-up screen joins the build.
    return new Intent().setClassName(context, "com.selrinex.mobile.selrinex.activity.rewards.AvailableMccDetailsActivity");
  }

  @NonNull
  public static Intent createEarnedRewardDetailIntent(
          @NonNull final Context context,
          @NonNull final EarnedReward rewardInProgress) {
    // The reward detail screens are named by class name until they join the build (they open the
    // reward's coupons through CouponIntents).
    Intent intent = new Intent().setClassName(context, "com.selrinex.mobile.selrinex.activity.rewards.EarnedRewardsDetailActivity");
    // The earned and available detail intents reuse the in-progress key, so receivers read it for
    // all three types.
    intent.putExtra(EXTRA_REWARD_IN_PROGRESS, rewardInProgress);
    return intent;
  }

  @NonNull
  public static Intent createExpiredRewardsIntent(@NonNull final Context context,
      @NonNull final List<InProgressReward> expiredRewards) {
    final Intent expiredActivityIntent = new Intent(context, ExpiredRewardsActivity.class);
    // The cast requires that callers pass an ArrayList. Any other List implementation throws a
    // ClassCastException.
    expiredActivityIntent.putParcelableArrayListExtra(EXTRA_REWARDS, (ArrayList<InProgressReward>) expiredRewards);
    return expiredActivityIntent;
  }

  @NonNull
  public static Intent createInProgressMccDetailIntent(@NonNull final Context context,
      final MccProgram mccProgram) {
    Intent intent = new Intent().setClassName(context, "com.selrinex.mobile.selrinex.activity.rewards.InProgressMccDetailActivity");
    intent.putExtra(EXTRA_MCC_PROGRAM, mccProgram);
    return intent;
  }

  /**
   * To show the list of rewards for the mcc program.
   * @param context the context
   * @return the intent for this activity
   */
  @NonNull
  public static Intent createMccProgramDetailIntent(@NonNull final Context context) {
    Intent intent = new Intent(context, RewardsActivity.class);
    // Hides the rewards list until MCC program data arrives, then opens the matching MCC detail
    // screen.
    intent.putExtra(EXTRA_MCC_PROGRAM_DETAIL, true);
    return intent;
  }

  @NonNull
  public static Intent createMccOptOutIntent(@NonNull Context context) {
    return new Intent(context, MccOptOutActivity.class);
  }

  /**
   * Create an intent to show the credit card help (FAQ) page.
   *
   * @param context The context.
   * @return The intent.
   */
  @NonNull
  public static Intent createCreditCardHelpIntent(@NonNull final Context context) {
    return new Intent(context, SelrinexCreditCardHelpActivity.class);
  }

  @NonNull
  public static Intent createPharmacyRewardsIntent(@NonNull final Context context) {
    return new Intent(context, PharmacyRewardsActivity.class);
  }

  @NonNull
  public static Intent createPharmacyRewardsWithProgramIntent(
      @NonNull final Context context,
      PharmacyProgram pharmacyProgram,
      Date lastUpdated) {
    Intent intent = new Intent(context, PharmacyRewardsActivity.class);
    intent.putExtra(EXTRA_RX_PROGRAM, pharmacyProgram);
    intent.putExtra(EXTRA_REWARD_LAST_UPDATED, lastUpdated);
    return intent;
  }

  @NonNull
  public static Intent createPharmacyRewardDetailIntent(
      @NonNull final Context context,
      @NonNull final PharmacyReward rxReward) {
    Intent intent = new Intent(context, PharmacyRewardsDetailActivity.class);
    intent.putExtra(EXTRA_RX_REWARD, rxReward);
    return intent;
  }

  @NonNull
  public static Intent createPharmacyHelpIntent(@NonNull final Context context) {
    return new Intent(context, PharmacyHelpActivity.class);
  }

  @NonNull
  public static Intent createPharmacyProgramDetailIntent(@NonNull final Context context) {
    Intent intent = new Intent(context, RewardsActivity.class);
    // RewardsListFragment reacts to this by opening PharmacyRewardsActivity itself.
    intent.putExtra(EXTRA_REWARDS_PROGRAM_DETAIL, RewardProgram.PHARMACY);
    return intent;
  }

  @NonNull
  public static Intent createPurgatoryMccDetailIntent(@NonNull final Context context,
      final MccProgram mccProgram) {
    Intent intent = new Intent(context, PurgatoryMccDetailActivity.class);
    intent.putExtra(EXTRA_MCC_PROGRAM, mccProgram);
    return intent;
  }

  @NonNull
  public static Intent createAvailableRewardDetailIntent(
          @NonNull final Context context,
          @NonNull final AvailableReward rewardInProgress) {
    Intent intent = new Intent().setClassName(context, "com.selrinex.mobile.selrinex.activity.rewards.AvailableRewardsDetailActivity");
    intent.putExtra(EXTRA_REWARD_IN_PROGRESS, rewardInProgress);
    return intent;
  }

  @NonNull
  public static Intent createInProgressRewardDetailIntent(
          @NonNull final Context context,
          @NonNull final InProgressReward rewardInProgress,
          @Nullable final Date lastUpdated) {
    // Dollar-based progress opens the dollars screen. All other progress types open the points
    // screen.
    Intent intent = new Intent().setClassName(
            context,
            "com.selrinex.mobile.selrinex.activity.rewards."
                + (rewardInProgress.isDollarsProgressType() ? "InProgressRewardsDetailActivity" : "InProgressPointsRewardsDetailActivity"));
    intent.putExtra(EXTRA_REWARD_IN_PROGRESS, rewardInProgress);
    intent.putExtra(EXTRA_REWARD_LAST_UPDATED, lastUpdated);
    return intent;
  }

  /**
   * Create an intent to show the rewards help page.
   *
   * @param context   The context.
   * @return The intent.
   */
  @NonNull
  public static Intent createRewardsHelpIntent(@NonNull final Context context) {
    return new Intent(context, RewardsHelpActivity.class);
  }

  /**
   * Create an intent to show all of the rewards for the specified page.
   *
   * @param context   The context.
   * @param rewardPage The rewards page to show.
   * @return The intent.
   */
  @NonNull
  public static Intent createRewardsPageIntent(@NonNull final Context context,
      @NonNull final RewardPage rewardPage) {
    Intent intent = new Intent(context, RewardsActivity.class);
    // The page extra both selects the tab and is the only page that isPageEnabled reports as
    // enabled.
    intent.putExtra(EXTRA_REWARDS_PAGE, rewardPage);
    return intent;
  }
}
