/*
 * Backs the home card for earned rewards that are ready to redeem: it picks one redeem message
 * from the EarnedRewardCard at construction and sends taps to a deep link. The message is chosen
 * once in getRewardRedeemMsg and held in an ObservableField for binding. A tap on the card or its
 * action button logs one analytics event and then asks the callback to open deep link 164.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import androidx.databinding.ObservableField
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.serverapi.response.home.card.EarnedRewardCard

/**
 * ViewModel to set up bindings to rewards_ready_to_redeem_home_card layout.
 */
class RewardReadyToRedeemViewModel(
    callback: HomeAuthenticatedViewModel.Callback?,
    earnedRewardCard: EarnedRewardCard,
    private val analyticsEngine: AnalyticsTracker,
) : HomeCardItem(R.layout.rewards_ready_to_redeem_home_card, callback) {

    override val type = HomeItem.Type.REWARD_READY_TO_REDEEM
    override val title: String? = null

    override val colorResId = R.color.legacy_green
    override val subtitle: String? = null
    override val actionButtonTitle: String? = null

    /**
     * Computed once during construction, so later changes to the card's fields do not reach this
     * field.
     */
    val rewardRedeemMsg = ObservableField(getRewardRedeemMsg(earnedRewardCard))

    override fun onActionButtonTapped() {
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("event: home earned rewards"),
            TrackingFactory.createPage("menu"),
            TrackingFactory.createSection("menu")
        )
        // With a null callback nothing is opened, but the event above has already been tracked.
        callback?.onGoToDeepLink(164)
    }

    override fun onCardTapped() {
        onActionButtonTapped()
    }

    private fun getRewardRedeemMsg(card: EarnedRewardCard): FormattedString {
        // Three cases: without additional savings, the dollar message with redeemableSavings, even
        // when it is 0. With additional savings and a positive amount, the additional-savings
        // dollar message. Otherwise, the percent message with no argument. For example,
        // additionalSavings true with redeemableSavings 0 gives the percent message.
        return if (!card.additionalSavings) {
            FormattedString.format(R.string.dollar_offer_redeem_message, card.redeemableSavings)
        } else {
            if (card.redeemableSavings > 0) {
                FormattedString.format(R.string.dollar_offer_redeem_message_additional_savings, card.redeemableSavings)
            } else {
                FormattedString.format(R.string.percent_offer_redeem_message)
            }
        }
    }
}
