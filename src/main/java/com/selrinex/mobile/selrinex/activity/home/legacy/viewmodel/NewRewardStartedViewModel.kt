/*
 * Builds the home card shown when rewards have started, with singular or plural wording chosen
 * from the card's started count and the card's transaction date in the message. Every value is
 * computed once, in the constructor. A tap on the card or on its button records one analytics
 * event and then asks the callback to open a deep link.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import androidx.databinding.ObservableField
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.dates.DateFormats
import com.selrinex.mobile.core.util.dates.formatDateWithPatternInZone
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.serverapi.response.home.card.NewRewardsStartedCard

class NewRewardStartedViewModel(callback: HomeAuthenticatedViewModel.Callback?, rewardsStartedCard: NewRewardsStartedCard, private val analyticsEngine: AnalyticsTracker) :
    HomeCardItem(R.layout.new_reward_started_home_card, callback) {
    override val title: String? = null
    override val subtitle: String? = null // The view uses subtitleResource, which depends on the number of rewards started

    /**
     * A count of exactly 1 picks the single-reward message, and every other count, including 0,
     * picks the multiple-reward one. Both variants format the same transaction date with the
     * CONGRATS_DATE pattern, so only the string resource differs.
     */
    val rewardMessage: ObservableField<FormattedString> = ObservableField(
        if (rewardsStartedCard.rewardStartedCount == 1) {
            FormattedString.format(R.string.single_reward_started_congrat_msg, rewardsStartedCard.getTransactionDate().formatDateWithPatternInZone(DateFormats.CONGRATS_DATE, ""))
        } else {
            FormattedString.format(R.string.multiple_reward_started_congrat_msg, rewardsStartedCard.getTransactionDate().formatDateWithPatternInZone(DateFormats.CONGRATS_DATE, ""))
        },
    )
    override val actionButtonTitle: String? = null
    /**
     * This uses the same count == 1 test as rewardMessage, so the subtitle and the message always
     * agree on singular or plural.
     */
    val subtitleResource = if (rewardsStartedCard.rewardStartedCount == 1) R.string.single_reward_started_subtitle else R.string.multiple_reward_started_subtitle
    override val type = HomeItem.Type.NEW_REWARD_STARTED
    override val colorResId = R.color.legacy_green

    override fun onCardTapped() {
        onActionButtonTapped()
    }

    override fun onActionButtonTapped() {
        analyticsEngine.trackEvent(
            TrackingFactory.createAction("event: home in progress rewards"),
            TrackingFactory.createPage("menu"),
            TrackingFactory.createSection("menu"),
        )
        // The fixed code goes to the callback unchanged. A null callback skips navigation, but the
        // event above is still tracked.
        callback?.onGoToDeepLink(166)
    }
}
