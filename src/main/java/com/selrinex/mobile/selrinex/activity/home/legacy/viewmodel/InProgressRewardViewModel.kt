/*
 * Backs the home card that shows one in-progress reward, wrapping the card's reward in a
 * RewardViewModel for the layout to bind. Taps on the reward and on the action button both go
 * through onCardTapped, which logs an analytics event and asks the callback to navigate; the other
 * reward click callbacks do nothing.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import androidx.annotation.ColorRes
import androidx.databinding.ViewDataBinding
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.rewards.listeners.RewardsClickListener
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.PharmacyProgramViewModel2
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardItem
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.RewardViewModel
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.meijercreditcard.MccProgramViewModel
import com.selrinex.mobile.serverapi.response.home.card.InProgressRewardCard

class InProgressRewardViewModel(
        callback: HomeAuthenticatedViewModel.Callback?,
        inProgressRewardCard: InProgressRewardCard,
        private val analyticsEngine: AnalyticsTracker
) : HomeCardItem(R.layout.in_progress_reward_home_card, callback), RewardsClickListener {

    /**
     * Fixed card appearance: no title, subtitle or button title, and the legacy green color.
     */
    override val type: HomeItem.Type = HomeItem.Type.IN_PROGRESS_REWARD
    override val title: String? = null
    override val subtitle: String? = null
    override val actionButtonTitle: String? = null
    @ColorRes override val colorResId: Int = R.color.legacy_green
    val rewardItem = RewardViewModel(inProgressRewardCard.reward, true, true)

    override fun onRewardClicked(item: RewardItem, binding: ViewDataBinding?) {
        onCardTapped()
    }

    override fun onMccProgramClicked(item: MccProgramViewModel, binding: ViewDataBinding?) {

    }

    override fun onSelfRemediationPromptClicked() {

    }

    override fun onPharmacyProgramClicked(item: PharmacyProgramViewModel2) {

    }

    /**
     * Tracking runs even when callback is null, in which case only the navigation step is skipped;
     * 166 is the deep link flag passed as is.
     */
    override fun onCardTapped() {
        analyticsEngine.trackEventWithItems(
                TrackingFactory.createAction("event: home your rewards"),
                TrackingFactory.createPage("menu"),
                TrackingFactory.createSection("menu")
        )
        callback?.onGoToDeepLink(166)
    }

    override fun onActionButtonTapped() {
        onCardTapped()
    }
}
