/*
 * Click callbacks for a credit card program view model, a pharmacy program, a single reward item
 * and a self-remediation prompt. The credit card and reward callbacks also receive a data binding,
 * which may be null.
 */
package com.selrinex.mobile.selrinex.activity.rewards.listeners;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.PharmacyProgramViewModel2;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardItem;
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.MccProgramViewModel;

public interface RewardsClickListener {
    void onMccProgramClicked(
            @NonNull MccProgramViewModel creditCardProgram,
            @Nullable ViewDataBinding binding);

    void onPharmacyProgramClicked(@NonNull PharmacyProgramViewModel2 pharmacyProgram);

    void onRewardClicked(
            @NonNull RewardItem rewardViewModel, @Nullable ViewDataBinding binding);

    void onSelfRemediationPromptClicked();
}
