/*
 * Backs the home card for one available reward. At construction it copies the reward's image URL,
 * title, description and achieve-time text into strings, using an empty string wherever the reward
 * or a field is missing. A card or button tap logs one analytics event and then asks the callback
 * to open a deep link by a fixed numeric code.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import androidx.compose.runtime.internal.StabilityInferred

import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.serverapi.response.home.card.AvailableRewardCard

@StabilityInferred(parameters = 0)
class AvailableRewardsViewModel(
    homeItemCallback: HomeAuthenticatedViewModel.Callback?,
    availableRewardCard: AvailableRewardCard,
    private val analyticsEngine: AnalyticsTracker,
) : HomeCardItem(R.layout.available_rewards_home_card, homeItemCallback) {

    override val type = Type.AVAILABLE_REWARDS

    override val colorResId: Int = R.color.legacy_green

    override val title: String? = null
    override val subtitle: String? = null
    override val actionButtonTitle: String? = null

    val rewardImageUrl: String = availableRewardCard.reward?.imageUrl ?: ""
    /**
     * Trimming drops leading and trailing characters at or below ' ', which covers spaces and
     * control characters.
     */
    val rewardTitle: String = availableRewardCard.reward?.title?.trim { it <= ' ' } ?: ""
    val rewardDescription: String =
        availableRewardCard.reward?.description?.takeUnless { it.isBlank() }?.trim { it <= ' ' } ?: ""
    val rewardAchieveTimeText: String = availableRewardCard.reward?.achieveTimeText ?: ""

    override fun onCardTapped() = onActionButtonTapped()

    override fun onActionButtonTapped() {
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("event: home available rewards"),
            TrackingFactory.createPage("menu"),
            TrackingFactory.createSection("menu")
        )
        callback?.onGoToDeepLink(168)
    }

}
