/*
 * Builds the home rewards card model from three optional rewards responses and a count of newly
 * started rewards. legacyDtoToDomain turns missing responses into empty lists and splits the
 * in-progress list into newly started and ongoing parts. It then derives per-category counts and a
 * total from those lists. Card id and title come from the component type, not from any response.
 */
package com.selrinex.mobile.selrinex.activity.home.api.models.domain

import com.selrinex.mobile.selrinex.activity.home.api.HomeComponent
import com.selrinex.mobile.selrinex.activity.rewards.model.AvailableReward
import com.selrinex.mobile.selrinex.activity.rewards.model.EarnedReward
import com.selrinex.mobile.selrinex.activity.rewards.model.InProgressReward
import com.selrinex.mobile.serverapi.response.rewards.AvailableRewardsResponse
import com.selrinex.mobile.serverapi.response.rewards.EarnedRewardsResponse
import com.selrinex.mobile.serverapi.response.rewards.InProgressRewardsResponse

data class HomeRewardCardResponse(
    override val cardId: String,
    override val cardTitle: String,
    override val componentType: HomeComponent,
    override val carouselBanner: String? = null,
    override val seeAllTitle: String? = null,
    override val seeAllDeepLink: String? = null,
    override val totalRewardCount: Int = 0,
    override val readyToRedeemRewards: List<EarnedReward> = emptyList(),
    override val inProgressRewards: List<InProgressReward> = emptyList(),
    override val newRewardsStarted: List<InProgressReward> = emptyList(),
    override val availableRewards: List<AvailableReward> = emptyList(),
    override val availableRewardCount: Int = 0,
    override val inProgressRewardCount: Int = 0,
    override val newStartedRewardCount: Int = 0,
    override val readyToRedeemCount: Int = 0
) : RewardCardData {
    companion object {
        fun legacyDtoToDomain(
            componentType: HomeComponent,
            earnedRewardsResponse: EarnedRewardsResponse?,
            inProgressRewardsResponse: InProgressRewardsResponse?,
            availableRewardsResponse: AvailableRewardsResponse?,
            newRewardsStartedCount: Int
        ): HomeRewardCardResponse {
            // A null response or a null rewards list becomes an empty list, so its count below is
            // zero.
            val readyToRedeemRewards = earnedRewardsResponse?.rewards ?: emptyList()
            // take and drop with the same count split the in-progress list without overlap: 5
            // rewards with a count of 2 give 2 newly started and 3 in progress. A count above the
            // list size puts everything in newRewardsStarted and leaves inProgressRewards empty.
            // take requires the count to be zero or more.
            val newRewardsStarted = inProgressRewardsResponse?.rewards?.take(newRewardsStartedCount) ?: emptyList()
            val inProgressRewards = inProgressRewardsResponse?.rewards?.drop(newRewardsStartedCount) ?: emptyList()
            val availableRewards = availableRewardsResponse?.rewards ?: emptyList()

            val availableCount = availableRewards.size
            val readyCount = readyToRedeemRewards.size
            val inProgressCount = inProgressRewards.size
            // The total uses the passed count, not the size of newRewardsStarted, so the two match
            // only when the in-progress list holds at least that many rewards. For example, 1
            // available, 2 ready, and 4 in progress with a count of 1 gives 1 + 3 + 2 + 1 = 7.
            val rewardCount = availableCount + inProgressCount + readyCount + newRewardsStartedCount

            return HomeRewardCardResponse(
                cardId = (componentType as? HomeComponent.RewardComponent)?.componentId ?: "",
                cardTitle = (componentType as? HomeComponent.RewardComponent)?.componentTitle ?: "",
                componentType = componentType,
                totalRewardCount = rewardCount,
                readyToRedeemRewards = readyToRedeemRewards,
                inProgressRewards = inProgressRewards,
                newRewardsStarted = newRewardsStarted,
                availableRewards = availableRewards,
                availableRewardCount = availableCount,
                inProgressRewardCount = inProgressCount,
                newStartedRewardCount = newRewardsStartedCount,
                readyToRedeemCount = readyCount,
            )
        }
    }
}
