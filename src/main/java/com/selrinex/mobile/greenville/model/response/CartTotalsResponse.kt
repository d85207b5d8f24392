/*
 * Holds cart-wide totals read from JSON. Every total is a required, non-null Double.
 */
package com.selrinex.mobile.greenville.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Two JSON keys differ from their property names: depositTotal fills cartDepositTotal, and
 * basketTotalWithTax fills cartTotalWithTax.
 */
@JsonClass(generateAdapter = true)
data class CartTotalsResponse(
    @Json(name = "cartWasTotal") val cartWasTotal: Double,
    @Json(name = "cartNowTotal") val cartNowTotal: Double,
    @Json(name = "cartSavingsTotal") val cartSavingsTotal: Double,
    @Json(name = "cartRewardTotal") val cartRewardTotal: Double,
    @Json(name = "cartTmdDiscount") val cartTmdDiscount: Double,
    @Json(name = "depositTotal") val cartDepositTotal: Double,
    @Json(name = "basketTotalWithTax") val cartTotalWithTax: Double
)
