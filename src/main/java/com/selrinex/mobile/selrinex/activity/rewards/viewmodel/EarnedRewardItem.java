/*
 * Specializes the earned-reward item for redeemed rewards by swapping in the redeemed card layout
 * and the REDEEMED_REWARD type. It inherits the offer-based getId, which hashes the runtime class,
 * so its id differs from an EarnedRewardViewModel's for the same offer.
 */
package com.selrinex.mobile.selrinex.activity.rewards.viewmodel;

import androidx.annotation.NonNull;

import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.core.util.dates.DateFormats;
import com.selrinex.mobile.core.util.dates.DateUtils;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.model.EarnedReward;

public class EarnedRewardItem extends EarnedRewardViewModel {

    public EarnedRewardItem(EarnedReward earnedReward) {
        super(earnedReward, R.layout.view_redeemed_reward_card);
    }

    @Override
    @NonNull
    public RewardItemType getType() {
        return RewardItemType.REDEEMED_REWARD;
    }

    @NonNull
    public FormattedString getRedeemedDateText() {
        // A missing reward or a missing redeemed date yields empty text instead of a partly filled
        // label.
        if (getReward() == null || getReward().getRedeemedDate() == null) {
            return FormattedString.empty();
        }
        return FormattedString.format(R.string.reward_redeemed_date, DateUtils.formatDate(getReward().getRedeemedDate(), DateFormats.DATE_FORMAT));
    }
}
