/*
 * Extends carousel cards with a coupon list and a separate total.
 */
package com.selrinex.mobile.selrinex.activity.home.api.models.domain

import com.selrinex.mobile.models.Coupon

interface CouponCardData: CarouselCardData {

    /**
     * This is held apart from coupons, so it is not tied to coupons.size.
     */
    val totalCount: Int

    val coupons: List<Coupon>

}
