/*
 * Builds the pharmacy card that announces available reward credits. The earned-credits text is
 * fixed at construction. The expiring-credits text and its visibility start out null and hidden,
 * and the init block fills them in only when the card reports expiring credits. A tap on the card
 * or on its button logs one analytics event and then asks the callback to show pharmacy rewards.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import android.view.View
import androidx.databinding.ObservableInt
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.serverapi.response.home.card.PharmacyCreditEarnedCard

class PharmacyRewardAvailableViewModel(callback: HomeAuthenticatedViewModel.Callback?, pharmacyCreditEarnedCard: PharmacyCreditEarnedCard, private val analyticsEngine: AnalyticsTracker) :
    HomeCardItem(R.layout.pharmacy_available_reward_home_card, callback) {
    override val title: String? = null
    override val subtitle: String? = null // The view uses the credit text helpers instead

    /**
     * Exactly 1 credit picks the singular string, and any other value, 0 included, picks the
     * plural one. The count itself is passed as the format argument.
     */
    val creditsEarnedTextHelper: FormattedString = if (pharmacyCreditEarnedCard.credits == 1) {
        FormattedString.format(R.string.pharmacy_available_credit_earned, pharmacyCreditEarnedCard.credits)
    } else {
        FormattedString.format(R.string.pharmacy_available_credits_earned, pharmacyCreditEarnedCard.credits)
    }

    var creditsExpiringTextHelper: FormattedString? = null

    @JvmField
    var creditExpiringVisibility = ObservableInt(View.GONE)
    override val actionButtonTitle: String? = null
    override val type: HomeItem.Type = HomeItem.Type.PHARMACY_AVAILABLE

    override val colorResId: Int = R.color.legacy_red

    init {
        // With 0 or fewer expiring credits nothing changes, so the helper stays null and the row
        // stays hidden. For example, 1 expiring credit gives the singular string and 3 give the
        // plural.
        if (pharmacyCreditEarnedCard.expiringCreditsCount > 0) {
            creditExpiringVisibility.set(View.VISIBLE)
            val expiringCredits = pharmacyCreditEarnedCard.expiringCreditsCount
            creditsExpiringTextHelper = if (expiringCredits == 1) {
                FormattedString.format(R.string.pharmacy_available_reward_card_credit_expiring, expiringCredits)
            } else {
                FormattedString.format(R.string.pharmacy_available_reward_card_credits_expiring, expiringCredits)
            }
        }
    }

    override fun onCardTapped() {
        onActionButtonTapped()
    }

    override fun onActionButtonTapped() {
        analyticsEngine.trackEvent(
            TrackingFactory.createAction("event: home choose a reward"),
            TrackingFactory.createPage("menu"),
            TrackingFactory.createSection("menu"),
        )
        callback?.onShowPharmacyRewards()
    }
}
