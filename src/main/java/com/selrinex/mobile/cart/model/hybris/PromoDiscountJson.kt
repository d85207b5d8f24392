/*
 * Holds a promotion's optional description and number, plus a reward amount that is 0.0 when
 * absent.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoDiscountJson(
    @Json(name = "promoDesc") val promoDesc: String? = null,
    @Json(name = "promoNum") val promoNum: String? = null,
    @Json(name = "rewardAmount") val rewardAmount: Double = 0.0,
)
