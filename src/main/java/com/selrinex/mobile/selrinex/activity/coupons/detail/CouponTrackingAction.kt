/*
 * Fills tracking data for one coupon: it tags the coupons section, adds the offer id and title as
 * one extra, and adds the view model's previous track action when set.
 */
package com.selrinex.mobile.selrinex.activity.coupons.detail

import com.selrinex.mobile.core.analytics.tracking.TrackingData
import com.selrinex.mobile.models.Coupon

class CouponTrackingAction(
    private val coupon: Coupon,
    private val model: CouponDetailViewModel
) : (TrackingData) -> Unit {

    override fun invoke(tracking: TrackingData) {
        tracking.addSection("coupons")
        // For offer id 12 and title Save, the extra reads "12: Save".
        tracking.addExtra("couponID", "${coupon.selrinexOfferId}: ${coupon.title}")
        model.previousTrackAction?.let {
            tracking.addExtra("previousTrackAction", it)
        }
    }
}
