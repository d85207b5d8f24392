package com.selrinex.mobile.selrinex.activity.rewards.listeners;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.PharmacyProgramViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.MccProgramViewModel;

/**
 * Clicks shared by all reward lists, and a binding may be passed as null when none is available.
 */
public interface RewardsClickListener {
    void onMccProgramClicked(
            @NonNull MccProgramViewModel creditCardProgram,
            @Nullable ViewDataBinding binding);

    void onPharmacyProgramClicked(@NonNull PharmacyProgramViewModel pharmacyProgram);

    void onRewardClicked(
            @NonNull RewardViewModel rewardViewModel, @Nullable ViewDataBinding binding);

    void onSelfRemediationPromptClicked();
}
