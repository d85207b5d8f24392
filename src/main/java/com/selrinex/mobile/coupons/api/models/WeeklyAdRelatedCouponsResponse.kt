/*
 * Holds the weekly-ad related coupons reply, keyed in JSON as adsWithOffers, statusCodeEnum and
 * message; every field has a default, so absent keys still build an object.
 */
package com.selrinex.mobile.coupons.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeeklyAdRelatedCouponsResponse(
    @Json(name = "adsWithOffers")
    val adBlockWithCouponsList: List<AdBlockWithCoupons>? = emptyList(),

    @Json(name = "statusCodeEnum")
    val responseCode: Int = 0,

    @Json(name = "message")
    val message: String? = null

) {
    /**
     * One ad block's id and its offer ids, both defaulting when absent.
     */
    @JsonClass(generateAdapter = true)
    data class AdBlockWithCoupons (
        @Json(name = "adBlockId")
        val adBlockId: Long = 0,
        @Json(name = "selrinexOfferIds")
        val selrinexOfferIds: List<Long> = emptyList()
    )
}
