/*
 * Request body setting whether an offer is hidden; both fields are required and have no defaults.
 */
package com.selrinex.mobile.coupons.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HideCouponRequest(
    @Json(name = "selrinexOfferId")
    val selrinexOfferId: String,
    @Json(name = "hidden")
    val hidden: Boolean
)
