/*
 * Adds one more callback to the reward click callbacks, which receives a non-null earned reward
 * item.
 */
package com.selrinex.mobile.selrinex.activity.rewards.listeners;

import androidx.annotation.NonNull;

import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.EarnedRewardItem;

public interface RewardSelectionListener extends RewardsClickListener {
    void onRewardDetailClicked(@NonNull EarnedRewardItem rewardViewModel);
}
