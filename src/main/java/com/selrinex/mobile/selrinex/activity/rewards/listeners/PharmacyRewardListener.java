/*
 * Two callbacks: one receives a non-null PharmacyReward on a click, and one takes no arguments for
 * the empty case.
 */
package com.selrinex.mobile.selrinex.activity.rewards.listeners;

import androidx.annotation.NonNull;

import com.selrinex.mobile.selrinex.activity.rewards.model.PharmacyReward;

public interface PharmacyRewardListener {
    void onPharmacyRewardClicked(@NonNull PharmacyReward reward);

    void onEmpty();
}
