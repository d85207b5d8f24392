/*
 * Adds a second callback to the pharmacy view-model selection one; it receives a non-null
 * PharmacyReward together with a non-null data binding.
 */
package com.selrinex.mobile.selrinex.activity.rewards.listeners;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.rewards.model.PharmacyReward;

public interface PharmacyRewardBindingListener extends PharmacyViewModelListener {
    void onPharmacyRewardBound(@NonNull PharmacyReward reward, @NonNull ViewDataBinding viewBinding);
}
