/*
 * Wraps a possibly null available reward as a list item bound to the available-reward card layout,
 * with display getters that fall back to a default value when no reward is present. getId combines
 * the class name with the offer id, and getType reports AVAILABLE_REWARD, so the item belongs to
 * the REWARD category.
 */
package com.selrinex.mobile.selrinex.activity.rewards.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.model.AvailableReward;

import java.util.Objects;

public class AvailableRewardViewModel
        extends RewardItem {

    AvailableReward availableReward;

    public AvailableRewardViewModel(@Nullable AvailableReward availableReward) {
        super(R.layout.view_available_personal_reward_card);

        this.availableReward = availableReward;
    }

    @Override
    public long getId() {
        // Objects.hash returns an int, which widens to long here. A null reward gives offer id 0,
        // so every item built on a null reward shares one id.
        return Objects.hash(AvailableRewardViewModel.class.toString(), getOfferId());
    }

    @Override
    @NonNull
    public RewardItemType getType() {
        return RewardItemType.AVAILABLE_REWARD;
    }

    @Nullable
    public String getAchieveTime() {
        // Returns null when the reward is null, since the constructor accepts null.
        return availableReward != null ? availableReward.getAchieveTimeText() : null;
    }

    @Override
    @Nullable
    public AvailableReward getReward() {
        return availableReward;
    }

    public long getOfferId() {
        return availableReward != null ? availableReward.getSelrinexOfferId() : 0;
    }

    @Nullable
    public String getTerms() {
        // Unlike getAchieveTime, a null reward yields an empty string here. The result can still
        // be null if the reward's own terms are null.
        return availableReward != null ? availableReward.getTermsAndConditions() : "";
    }

    @NonNull
    public String getTitle() {
        return availableReward != null && availableReward.getTitle() != null
                ? availableReward.getTitle().trim() : "";
    }

    public boolean isAutoStart() {
        // Like hasRelatedCoupons below, this returns false for a null reward.
        return availableReward != null && availableReward.isAutoStartEnabled();
    }

    public boolean hasRelatedCoupons() {
        return availableReward != null && availableReward.getHasRelatedCoupons();
    }
}
