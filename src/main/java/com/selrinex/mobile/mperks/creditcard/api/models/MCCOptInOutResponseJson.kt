package com.selrinex.mobile.mperks.creditcard.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param statusCode - MCC response code
 */
@JsonClass(generateAdapter = true)
data class MCCOptInOutResponseJson(
    @Json(name = "statusCodeEnum")
    val statusCode: Int? = null,
    @Json(name = "message")
    val message: String? = null
)
