/*
 * Adapts an EarnedReward to the earned-reward card. The package-private constructor lets
 * subclasses such as EarnedRewardItem reuse these getters under a different layout. Text getters
 * format dates and turn null strings into empty ones, and getId mixes the runtime class name with
 * the offer id.
 */
package com.selrinex.mobile.selrinex.activity.rewards.viewmodel;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.model.EarnedReward;
import com.selrinex.mobile.core.util.dates.DateFormats;
import com.selrinex.mobile.core.util.dates.DateUtils;
import com.selrinex.mobile.utils.StringUtils;

import java.util.Objects;

public class EarnedRewardViewModel extends RewardItem {

    EarnedReward earnedReward;

    public EarnedRewardViewModel(@NonNull EarnedReward earnedReward) {
        this(earnedReward, R.layout.view_earned_reward_card);
    }

    EarnedRewardViewModel(EarnedReward earnedReward, @LayoutRes int layoutRes) {
        super(layoutRes);
        this.earnedReward = earnedReward;
    }

    @Override
    public long getId() {
        // getClass() is used instead of a class literal, so a subclass hashes its own name. An
        // earned item and a redeemed item for the same offer therefore get different ids.
        return Objects.hash(EarnedRewardViewModel.this.getClass().toString(), getOfferId());
    }

    @Override
    @NonNull
    public RewardItemType getType() {
        return RewardItemType.EARNED_REWARD;
    }

    @NonNull
    public String getValidThruText(@NonNull Context context) {
        // Without a redeem-by date the label is empty rather than a prefix with no date.
        if (earnedReward != null && earnedReward.getRedeemByDate() != null) {
            return context.getString(R.string.reward_valid_thru_formatted, DateUtils.formatDate(earnedReward.getRedeemByDate(), DateFormats.DATE_FORMAT));
        }

        return "";
    }

    @NonNull
    public String getImageUrl() {
        // Unlike getOfferId, this getter and the other string getters read earnedReward without a
        // null check. They rely on the non-null reward that the public constructor declares.
        return StringUtils.nullToEmpty(earnedReward.getImageUrl());
    }

    @Override
    @NonNull
    public EarnedReward getReward() {
        return earnedReward;
    }

    public long getOfferId() {
        return earnedReward != null ? earnedReward.getSelrinexOfferId() : 0;
    }

    @NonNull
    public String getTerms() {
        return StringUtils.nullToEmpty(earnedReward.getTermsAndConditions());
    }

    @NonNull
    public String getTitle() {
        return StringUtils.nullToEmpty(earnedReward.getTitle()).trim();
    }

    public int getStatus() {
        return earnedReward.getRedeemedDate() != null ? 4 : 0;
    }
}
