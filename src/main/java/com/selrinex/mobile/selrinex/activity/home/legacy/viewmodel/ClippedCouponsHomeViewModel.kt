/*
 * Backs the home card for clipped coupons, built from a ClippedCouponCard, with a header showing
 * the total clipped count. Card taps, action-button taps and footer clicks each log an analytics
 * event and then ask the callback for a deep link by a fixed numeric code. The coupons list is
 * rebuilt on each read, and a footer is appended only when the card has at least the requested
 * number of coupons.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableField

import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.home.legacy.listener.FooterNestedItemListener
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel.CouponNestedItem
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel.FooterNestedItem
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel.HomeNestedItem
import com.selrinex.mobile.serverapi.response.home.card.ClippedCouponCard

@StabilityInferred(parameters = 0)
class ClippedCouponsHomeViewModel(
    homeItemCallback: HomeAuthenticatedViewModel.Callback?,
    private val clippedCouponCard: ClippedCouponCard,
    private val analyticsEngine: AnalyticsTracker,
    private val requestedClippedCouponListSize: Int,
) : HomeCardItem(R.layout.clipped_coupons_home_card, homeItemCallback), FooterNestedItemListener {

    override val type = Type.CLIPPED_COUPONS

    override val subtitle: String? = null

    /**
     * The header is filled once at construction from totalClippedCouponCount, and it changes only
     * if something sets the field later.
     */
    val clippedCouponCountHeader: ObservableField<FormattedString> =
        ObservableField(
            FormattedString.create(R.string.clipped_coupon_count, clippedCouponCard.totalClippedCouponCount)
        )

    override val colorResId: Int = R.color.legacy_blue

    /**
     * Unlike the subtitle, the title and button text are empty strings, not null.
     */
    override val title: String = ""
    override val actionButtonTitle: String = ""

    override fun onCardTapped() = onActionButtonTapped()

    override fun onActionButtonTapped() {
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("event: home clipped coupons CTA"),
            TrackingFactory.createPage("menu"),
            TrackingFactory.createSection("menu")
        )
        navigateToClippedCoupons()
    }

    /**
     * The FooterNestedItem appended in coupons calls this back.
     */
    override fun onFooterClicked() {
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("event: home clipped coupons more"),
            TrackingFactory.createPage("menu"),
            TrackingFactory.createSection("menu")
        )
        navigateToClippedCoupons()
    }

    val coupons: List<HomeNestedItem>
        get() = mutableListOf<HomeNestedItem>().apply {
            clippedCouponCard.homeCoupons?.let {
                it.forEach { add(CouponNestedItem(callback, it!!, analyticsEngine)) }
                if (it.size >= requestedClippedCouponListSize) add(FooterNestedItem(this@ClippedCouponsHomeViewModel))
            }
        }

    private fun navigateToClippedCoupons() {
        // Nothing happens when callback is null.
        callback?.onGoToDeepLink(536871042)
    }

}
