/*
 * Builds the pharmacy progress card, which shows how many prescriptions remain before the next
 * reward. The point getters read the stored card on every access, while the header string is
 * derived from them only once, at construction. A tap on the card or on its button logs an
 * analytics event and asks the callback to show pharmacy rewards.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import androidx.annotation.VisibleForTesting
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.serverapi.response.home.card.PharmacyProgressCard

class PharmacyRewardsInProgressViewModel(
    callback: HomeAuthenticatedViewModel.Callback?,
    private val pharmacyProgressCard: PharmacyProgressCard,
    private val analyticsEngine: AnalyticsTracker,
) : HomeCardItem(R.layout.pharmacy_rewards_inprogress_home_card, callback) {
    override val title: String? = null
    override val subtitle: String? = null // The view uses pharmacyInProgressHeader instead
    override val actionButtonTitle: String? = null

    override val type: HomeItem.Type = HomeItem.Type.PHARMACY_INPROGRESS
    override val colorResId: Int = R.color.legacy_red

    val progressPoints: Int
        get() = pharmacyProgressCard.progress

    val totalProgressPoints: Int
        get() = pharmacyProgressCard.progressTarget

    /**
     * The remaining count is target minus progress; for example, a target of 10 with progress 7
     * gives 3.
     */
    @get:VisibleForTesting
    val prescriptionsLeft: Int
        get() = totalProgressPoints - progressPoints

    /**
     * Only a remaining count of exactly 1 uses the singular wording. For example, target 5 with
     * progress 4 gives 1 and the singular string, while 0 or 2 pick the plural one.
     */
    val pharmacyInProgressHeader: FormattedString = if (prescriptionsLeft == 1) {
        FormattedString.format(R.string.pharmacy_inprogres_reward_card_subtitle_singular, prescriptionsLeft)
    } else {
        FormattedString.format(R.string.pharmacy_inprogres_reward_card_subtitle_plural, prescriptionsLeft)
    }

    override fun onCardTapped() {
        onActionButtonTapped()
    }

    override fun onActionButtonTapped() {
        analyticsEngine.trackEvent(
            TrackingFactory.createAction("event: home pharmacy progress"),
            TrackingFactory.createPage("menu"),
            TrackingFactory.createSection("menu"),
        )
        callback?.onShowPharmacyRewards()
    }
}
