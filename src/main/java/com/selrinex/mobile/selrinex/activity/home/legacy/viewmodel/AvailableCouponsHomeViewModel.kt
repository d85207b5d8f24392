/*
 * Backs the home card that lists available coupons, built from an AvailableCouponCard. Tapping the
 * card, its action button or the footer records an analytics event and then asks the callback to
 * open the coupons destination. The nested item list is rebuilt on every read of coupons. It gets
 * a footer only when the card holds at least as many coupons as were requested.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import androidx.compose.runtime.internal.StabilityInferred

import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.navigation.NavigationDestination
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.home.legacy.listener.FooterNestedItemListener
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel.CouponNestedItem
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel.FooterNestedItem
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel.HomeNestedItem
import com.selrinex.mobile.serverapi.response.home.card.AvailableCouponCard

@StabilityInferred(parameters = 0)
class AvailableCouponsHomeViewModel(
    homeItemCallback: HomeAuthenticatedViewModel.Callback?,
    private val availableCouponCard: AvailableCouponCard,
    private val analyticsEngine: AnalyticsTracker,
    private val requestedCouponListSize: Int,
) : HomeCardItem(R.layout.available_coupons_home_card, homeItemCallback), FooterNestedItemListener {

    override val type = Type.AVAILABLE_COUPONS

    override val colorResId: Int = R.color.legacy_blue

    override val title: String? = null
    override val subtitle: String? = null
    override val actionButtonTitle: String? = null

    /**
     * Card taps reuse the action-button path, so both log the same CTA event.
     */
    override fun onCardTapped() = onActionButtonTapped()

    override fun onActionButtonTapped() {
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("event: home available coupons CTA"),
            TrackingFactory.createPage("menu"),
            TrackingFactory.createSection("menu")
        )
        navigateToCoupons()
    }

    /**
     * The FooterNestedItem added in coupons calls this back, and it logs a separate event before
     * the same navigation.
     */
    override fun onFooterClicked() {
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("event: home available coupons more"),
            TrackingFactory.createPage("menu"),
            TrackingFactory.createSection("menu")
        )
        navigateToCoupons()
    }

    val coupons: List<HomeNestedItem>
        get() = mutableListOf<HomeNestedItem>().apply {
            availableCouponCard.homeCoupons?.let {
                it.forEach { add(CouponNestedItem(callback, it!!, analyticsEngine)) }
                if (it.size >= requestedCouponListSize) add(FooterNestedItem(this@AvailableCouponsHomeViewModel))
            }
        }

    private fun navigateToCoupons() {
        // Nothing happens when no callback is set.
        callback?.onGoToDeepLink(NavigationDestination.COUPONS.intentCode)
    }

}
