/*
 * Reward card contract extending CarouselCardData, exposing rewards in four groups, each as a list
 * paired with its own count.
 */
package com.selrinex.mobile.selrinex.activity.home.api.models.domain

import com.selrinex.mobile.selrinex.activity.rewards.model.AvailableReward
import com.selrinex.mobile.selrinex.activity.rewards.model.EarnedReward
import com.selrinex.mobile.selrinex.activity.rewards.model.InProgressReward

sealed interface RewardCardData : CarouselCardData {
    val readyToRedeemRewards: List<EarnedReward>
    /**
     * Each count is a separate value and is not derived from its list's size here, so
     * implementations must keep the two consistent.
     */
    val readyToRedeemCount: Int
    val newRewardsStarted: List<InProgressReward>
    val newStartedRewardCount: Int
    val availableRewards: List<AvailableReward>
    val availableRewardCount: Int
    val inProgressRewards: List<InProgressReward>
    val inProgressRewardCount: Int
    /**
     * Nothing here ties this total to the sum of the four group counts.
     */
    val totalRewardCount: Int
}
