/*
 * Three reward tabs, each pairing a fixed position with a title string resource.
 */
package com.selrinex.mobile.selrinex.activity.rewards.model;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.selrinex.mobile.selrinex.R;

public enum RewardPage {
  AVAILABLE(0, R.string.available),
  IN_PROGRESS(1, R.string.in_progress),
  EARNED(2, R.string.earned);

  public final int position;
  public final int titleResourceId;

  RewardPage(int position, @StringRes int titleResourceId) {
    this.position = position;
    this.titleResourceId = titleResourceId;
  }

  @Nullable
  public static RewardPage fromInt(int position) {

    // This is a linear scan, so a position with no matching constant, such as 3 or -1, returns
    // null.
    for (RewardPage rewardPage : values()) {
      if (rewardPage.position == position) {
        return rewardPage;
      }
    }

    return null;
  }
}
