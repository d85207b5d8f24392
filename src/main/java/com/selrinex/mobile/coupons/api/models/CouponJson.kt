/*
 * Carries one coupon: a required offer, flags for suggested, hidden, clipped and special-offer
 * state, optional group tags and a redemption date. Only offer lacks a default, and isHidden and
 * isClipped stay mutable.
 */
package com.selrinex.mobile.coupons.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponJson(
    @Json(name = "offer") val offer: OfferJson,
    @Json(name = "isSuggested") val isSuggested: Boolean = false,
    @Json(name = "isHidden") var isHidden: Boolean = false,
    @Json(name = "couponInclusionGroupTag") val couponInclusionGroupTag: String? = null,
    @Json(name = "couponExpirationGroupTag") val couponExpirationGroupTag: String? = null,
    @Json(name = "isClipped") var isClipped: Boolean = false,
    @Json(name = "isSpecialOffer") val isSpecialOffer: Boolean = false,
    @Json(name = "redemptionDate") val redemptionDate: String? = null
    )
