package com.selrinex.mobile.rateandtip.service.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Rate and tip - Shopper Error Data Transfer Object */
@JsonClass(generateAdapter = true)
data class RateAndTipShopperErrorResponseJson(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "error_type") val errorType: String? = null,
    @Json(name = "message") val message: String? = null
)
