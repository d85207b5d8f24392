/*
 * Holds a checkout tip that Moshi maps from JSON: a numeric value and whether it is a percentage.
 */
package com.selrinex.mobile.cart.model.hybris.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TipJson(
    @Json(name = "percent")
    val percent: Boolean,
    @Json(name = "value")
    val value: Double
)
