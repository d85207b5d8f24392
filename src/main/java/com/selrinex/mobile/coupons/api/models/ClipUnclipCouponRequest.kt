/*
 * Carries an offer id, a store id and a cartIsActive flag that defaults to true when not given.
 */
package com.selrinex.mobile.coupons.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClipUnclipCouponRequest(
    @Json(name = "selrinexOfferId") val selrinexOfferId: Long,
    @Json(name = "storeId") val storeId: Int,
    @Json(name = "cartIsActive") val cartIsActive: Boolean = true
)
