/*
 * Holds the shopper's gas station rewards split into earned, in-progress and available lists,
 * along with the auto-start flag and the time of the last update.
 */
package com.selrinex.mobile.serverapi.response.gasstation;

import com.selrinex.mobile.selrinex.activity.rewards.model.AvailableReward;
import com.selrinex.mobile.selrinex.activity.rewards.model.EarnedReward;
import com.selrinex.mobile.selrinex.activity.rewards.model.InProgressReward;

import java.util.Date;
import java.util.List;

/**
 * A simple wrapper class for the {@link EarnedReward}, {@link InProgressReward}, and {@link AvailableReward}s
 * <p>
 * {@code isAutoStartEnabled} says whether auto-start is enabled for the rewards
 * <p>
 * {@code rewardsLastUpdated} says the date of the last rewards update
 */
public class GasStationRewardsResponse {

    public List<EarnedReward> earnedRewards;
    public List<InProgressReward> inProgressRewards;
    public List<AvailableReward> availableRewards;
    public boolean isAutoStartEnabled;
    public Date rewardsLastUpdated;

    /**
     * Keeps the given lists and Date by reference, without copying or null checks. Changes a
     * caller makes to them afterwards show up here, and null arguments stay null.
     */
    public GasStationRewardsResponse(List<EarnedReward> earnedRewards, List<InProgressReward> inProgressRewards, List<AvailableReward> availableRewards, boolean isAutoStartEnabled, Date rewardsLastUpdated) {
        this.earnedRewards = earnedRewards;
        this.inProgressRewards = inProgressRewards;
        this.availableRewards = availableRewards;
        this.isAutoStartEnabled = isAutoStartEnabled;
        this.rewardsLastUpdated = rewardsLastUpdated;
    }
}
