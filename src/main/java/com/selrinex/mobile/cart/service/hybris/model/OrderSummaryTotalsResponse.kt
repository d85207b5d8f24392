/*
 * Holds the order summary totals payload: required total details plus optional tip and rate
 * details, which default to null.
 */
package com.selrinex.mobile.cart.service.hybris.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderSummaryTotalsResponse(
    @Json(name = "orderSummaryTotalDetails")
    val orderSummaryTotalDetails: OrderSummaryTotalDetails,
    @Json(name = "tipAndRateDetails")
    val tipAndRateDetails: TipAndRateDetails? = null,
)
