/*
 * Backs the hand-picked offers home card. It keeps the card's coupons as a list, builds the
 * see-offers label from the total offer count, and returns coupon image URLs and savings texts by
 * position. Taps must go through the overloads that take a View, which log an analytics action and
 * pass the offers URL and the tapped view to the callback. The no-argument base overrides throw.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import android.view.View
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.serverapi.response.home.card.HandPickedOfferCard

class HandPickedOffersViewModel(
    callback: HomeAuthenticatedViewModel.Callback?,
    handPickedOfferCard: HandPickedOfferCard,
    val specialOffersUrl: String,
    private val analyticsEngine: AnalyticsTracker,
) : HomeCardItem(R.layout.hand_picked_offers_card, callback) {

    /**
     * Positions 0 to 2 for coupon lookups; a position past the end of the coupon list gives empty
     * strings, not an exception.
     */
    companion object {
        const val FIRST_COUPON = 0
        const val SECOND_COUPON = 1
        const val THIRD_COUPON = 2
    }

    override val type: Type
        get() = Type.HAND_PICKED_OFFERS

    override val title: String?
        get() = null

    override val subtitle: String?
        get() = null

    override val actionButtonTitle: String?
        get() = null

    override val colorResId: Int
        get() = 0

    /**
     * A null offer collection becomes an empty list, so the position lookups below simply return
     * empty strings.
     */
    private val specialOffers: List<Coupon> = handPickedOfferCard.handPickedOffers?.toList().orEmpty()
    val callToActionText: FormattedString =
        FormattedString.fromResource(R.string.see_offers, handPickedOfferCard.totalHandPickedOffersCount)
    val specialOffersDefaultResource: Int = R.drawable.ic_img_placeholder_banner_home_600x212
    val defaultCouponResource: Int = R.drawable.ic_img_placeholder_plp_104x104

    override fun onCardTapped() {
        // Throws because the callback needs the tapped view, which this signature cannot supply.
        throw RuntimeException("Method not supported, use onCardTapped(View view)")
    }

    override fun onActionButtonTapped() {
        throw RuntimeException("Method not supported, use onActionButtonTapped(View view)")
    }

    fun onCardTapped(view: View) {
        onActionButtonTapped(view)
    }

    fun onActionButtonTapped(view: View) {
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("event: home hand picked offers detail"),
            TrackingFactory.createPage("menu"),
            TrackingFactory.createSection("menu")
        )
        callback?.onShowSpecialOffers(specialOffersUrl, view)
    }

    fun getCouponImage(position: Int): String {
        return specialOffers.getOrNull(position)?.imageURL.orEmpty()
    }

    fun getCouponTitle(position: Int): String {
        // A coupon with no savings text yields an empty string.
        return specialOffers.getOrNull(position)?.savingsValueDisplayText?.toString().orEmpty()
    }
}
