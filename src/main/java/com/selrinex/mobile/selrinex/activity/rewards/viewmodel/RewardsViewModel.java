/*
 * Row showing when in-progress reward data was last refreshed, bound to the last-updated text
 * layout and typed IN_PROGRESS_REWARDS_LAST_UPDATED_TEXT. Its id hashes only the class name, so
 * all such rows share one id. It carries no reward.
 */
package com.selrinex.mobile.selrinex.activity.rewards.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.model.InProgressReward;
import com.selrinex.mobile.core.util.dates.DateFormats;
import com.selrinex.mobile.core.util.dates.DateUtils;

import java.util.Date;
import java.util.Objects;

public class RewardsViewModel extends RewardItem {

    private Date lastUpdated;

    public RewardsViewModel(Date lastUpdated) {
        super(R.layout.view_in_progress_rewards_last_updated_text);

        this.lastUpdated = lastUpdated;
    }

    @Override
    public long getId() {
        return Objects.hash(RewardsViewModel.class.toString());
    }

    @Override
    @NonNull
    public RewardItemType getType() {
        return RewardItemType.IN_PROGRESS_REWARDS_LAST_UPDATED_TEXT;
    }

    @NonNull
    public String getLastUpdatedText(@NonNull Context context) {
        // replaceFirst changes only the first "thru " match. If the formatted resource text has no
        // match, the string comes back unchanged.
        return context.getResources()
                .getString(R.string.reward_progress_last_updated, DateUtils.
                                formatDate(lastUpdated, DateFormats.TIMESTAMP_FORMAT)).
                // Provide a custom tricky line break
                        replaceFirst("thru ", "thru\n");
    }

    @Override
    @Nullable
    public InProgressReward getReward() {
        return null;
    }
}
