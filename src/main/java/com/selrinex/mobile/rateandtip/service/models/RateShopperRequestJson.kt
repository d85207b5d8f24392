package com.selrinex.mobile.rateandtip.service.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data Transfer Object describing the request body for rating a shopper.
 */
@JsonClass(generateAdapter = true)
internal data class RateShopperRequestJson(
    @Json(name = "shopperName") val shopperName: String,
    @Json(name = "rate") val rate: String
)
