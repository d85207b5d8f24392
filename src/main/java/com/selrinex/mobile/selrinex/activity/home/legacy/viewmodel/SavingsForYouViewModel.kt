/*
 * Backs the savings-for-you home card: it wraps each coupon of the SavingsForYouCard in a nested
 * item and acts as the callback for those items and for an optional footer. Coupon taps, footer
 * taps, card taps and action-button taps each log their own analytics event. They then forward to
 * HomeAuthenticatedViewModel.Callback, either to show one coupon's details or the personalized
 * coupon list. The forwarding is skipped when the callback is null.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.home.legacy.listener.FooterNestedItemListener
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel.CouponNestedItem
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel.FooterNestedItem
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.nestedviewmodel.HomeNestedItem
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.serverapi.response.home.card.SavingsForYouCard

/**
 * ViewModel to set up bindings to savings_for_you_home_card layout.
 */
class SavingsForYouViewModel(
    callback: HomeAuthenticatedViewModel.Callback?,
    private val card: SavingsForYouCard,
    private val analyticsEngine: AnalyticsTracker,
    private val requestedCouponListSize: Int,
) : HomeCardItem(R.layout.savings_for_you_home_card, callback), CouponNestedItem.Callback,
    FooterNestedItemListener {

    override val type = HomeItem.Type.SAVINGS_FOR_YOU
    override val title = ""
    override val colorResId = R.color.legacy_blue
    override val subtitle: String? = null
    override val actionButtonTitle: String? = null

    /**
     * Rebuilt on every read, so each access yields new CouponNestedItem and FooterNestedItem
     * objects.
     */
    val coupons: List<HomeNestedItem>
        get() {
            // A null coupon list gives an empty list with no footer, because the footer check
            // below is never reached.
            if (card.homeCoupons == null) {
                return ArrayList()
            }
            val nestedCoupons: MutableList<HomeNestedItem> = ArrayList()
            for (coupon in card.homeCoupons) {
                // Passing this as the item's callback routes a coupon tap back to
                // onShowCouponDetails.
                nestedCoupons.add(CouponNestedItem(this, coupon, analyticsEngine))
            }

            // The footer is added only when the coupon count reaches requestedCouponListSize. With
            // a requested size of 10, ten coupons get a footer and nine do not. A requested size
            // of 0 adds a footer even to an empty, non-null list.
            if (nestedCoupons.size >= requestedCouponListSize) {
                nestedCoupons.add(FooterNestedItem(this))
            }

            return nestedCoupons
        }

    override fun onActionButtonTapped() {
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("event: home savings for you CTA"),
            TrackingFactory.createPage("menu"),
            TrackingFactory.createSection("menu")
        )
        callback?.onShowPersonalizedCoupons()
    }

    override fun onCardTapped() {
        onActionButtonTapped()
    }

    // CouponNestedItem Callback
    override fun onShowCouponDetails(coupon: Coupon) {
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("event: home savings for you: coupon detail view"),
            TrackingFactory.createPage("menu"),
            TrackingFactory.createSection("menu")
        )
        callback?.onShowCouponDetails(coupon)
    }

    // FooterNestedItem Listener
    override fun onFooterClicked() {
        // Opens the same destination as the action button but logs a different event name, so
        // footer taps can be told apart.
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("event: home savings for you more"),
            TrackingFactory.createPage("menu"),
            TrackingFactory.createSection("menu")
        )
        callback?.onShowPersonalizedCoupons()
    }
}
