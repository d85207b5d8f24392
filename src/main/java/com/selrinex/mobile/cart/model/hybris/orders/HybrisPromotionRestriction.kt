/*
 * Two optional strings, both defaulting to null, bound by Moshi to the JSON keys description and
 * restrictionType.
 */
package com.selrinex.mobile.cart.model.hybris.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybrisPromotionRestriction(
        @Json(name = "description")
        val description: String? = null,
        @Json(name = "restrictionType")
        val restrictionType: String? = null
)
