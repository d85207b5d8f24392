/*
 * Adds a callback to the reward click callbacks that receives the non-null view model of an
 * available reward card.
 */
package com.selrinex.mobile.selrinex.activity.rewards.listeners;

import androidx.annotation.NonNull;

import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.AvailableRewardViewModel;

public interface SelrinexCreditCardListener extends RewardsClickListener {
    void onRewardCardClicked(@NonNull AvailableRewardViewModel cardViewModel);
}
