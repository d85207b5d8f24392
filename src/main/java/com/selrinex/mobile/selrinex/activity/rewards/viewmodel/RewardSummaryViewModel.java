/*
 * Section header for the earned or redeemed rewards list. It picks its title and subtitle strings
 * from the redeemed flag and from whether the list is empty. It carries no reward of its own, and
 * its id is keyed on the title resource, so the earned and redeemed headers get different ids.
 */
package com.selrinex.mobile.selrinex.activity.rewards.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.model.BaseReward;
import com.selrinex.mobile.selrinex.activity.rewards.model.EarnedReward;
import com.selrinex.mobile.core.util.dates.DateFormats;
import com.selrinex.mobile.core.util.dates.DateUtils;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class RewardSummaryViewModel extends RewardItem {
    private final List<EarnedReward> earnedRewards;
    private final boolean redeemed;

    public RewardSummaryViewModel(List<EarnedReward> earnedRewards, boolean redeemed) {
        super(R.layout.view_earned_rewards_section_header);

        this.earnedRewards = earnedRewards;
        this.redeemed = redeemed;
    }

    @Override
    public long getId() {
        // Two headers of the same kind hash to the same id, because only the title resource is
        // mixed in.
        return Objects.hash(RewardSummaryViewModel.class.toString(), getTitleRes());
    }

    @Override
    @NonNull
    public RewardItemType getType() {
        return RewardItemType.EARNED_REWARDS_SECTION_HEADER;
    }

    @NonNull
    public FormattedString getSubtitle() {
        if (!earnedRewards.isEmpty()) {
            if (redeemed) {
                // The range starts at the redeemed date of the list's last element and ends at the
                // current date. What that start date means therefore depends on how the caller
                // orders the list.
                return FormattedString
                        .format(R.string.rewards_redeemed_section_header_subtitle,
                                DateUtils.formatDateWithPattern(earnedRewards.get(earnedRewards.size() - 1).getRedeemedDate(), DateFormats.DATE_FORMAT, ""),
                                DateUtils.formatDateWithPattern(new Date(), DateFormats.DATE_FORMAT, ""));
            }
            return FormattedString
                    .format(R.string.rewards_earned_section_header_subtitle);
        } else {
            return FormattedString
                    .format(redeemed
                            ? R.string.rewards_redeemed_section_header_subtitle_empty
                            : R.string.rewards_earned_section_header_subtitle_empty);
        }
    }

    public int getTitleRes() {
        return redeemed
                ? R.string.rewards_redeemed_section_header_title
                : R.string.rewards_earned_section_header_title;
    }

    @Override
    @Nullable
    public BaseReward getReward() {
        // Returns null, so the getDescription inherited from RewardItem cannot be used on this
        // header.
        return null;
    }
}
