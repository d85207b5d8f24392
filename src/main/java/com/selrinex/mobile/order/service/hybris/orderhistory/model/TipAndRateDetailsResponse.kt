/*
 * Groups whether the partner can be tipped with tip and rate details; every property has a
 * default, and the nested ones are built from their own no-argument constructors.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TipAndRateDetailsResponse(
    @Json(name = "tippablePartner") val tippablePartner : Boolean = false,
    @Json(name = "tip") val tipDetails : TipDetailsResponse = TipDetailsResponse(),
    @Json(name = "rate") val rateDetails : RateDetailsResponse = RateDetailsResponse()
)
