/*
 * Maps reward summary states, which Gson reads from JSON codes "0" to "6", to a subtitle string
 * resource and the rewards page to open.
 */
package com.selrinex.mobile.models;

import com.google.gson.annotations.SerializedName;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.rewards.model.RewardPage;

public enum RewardSummaryType {
    @SerializedName("0")
    NONE(
            R.string.customer_summary_rewards_browse_available,
            RewardPage.AVAILABLE
    ),
    @SerializedName("1")
    EARNED(
            R.string.customer_summary_soonest_expiring,
            RewardPage.EARNED
    ),
    /**
     * Several states share targets: NONE, EXPIRED and AVAILABLE all open AVAILABLE with the browse
     * subtitle.
     */
    @SerializedName("2")
    EXPIRED(
            R.string.customer_summary_rewards_browse_available,
            RewardPage.AVAILABLE
    ),
    @SerializedName("3")
    IN_PROGRESS(
            R.string.customer_summary_rewards_view_progress,
            RewardPage.IN_PROGRESS
    ),
    @SerializedName("4")
    AVAILABLE(
            R.string.customer_summary_rewards_browse_available,
            RewardPage.AVAILABLE
    ),
    @SerializedName("5")
    PENDING(
            R.string.customer_summary_rewards_view_progress,
            RewardPage.IN_PROGRESS
    ),
    /**
     * CLIPPED behaves like EARNED, and PENDING like IN_PROGRESS, for both subtitle and
     * destination.
     */
    @SerializedName("6")
    CLIPPED(
            R.string.customer_summary_soonest_expiring,
            RewardPage.EARNED
    );

    /**
     * Android string resource ID shown as the subtitle.
     */
    public final int subtitleResourceId;
    /**
     * Page the rewards screen opens for this state.
     */
    public final RewardPage rewardPageDestination;

    RewardSummaryType(int subTitleId, RewardPage destination) {
        this.subtitleResourceId = subTitleId;
        this.rewardPageDestination = destination;
    }
}
