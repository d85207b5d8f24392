package com.selrinex.mobile.wic.service.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Network layer representation of an error response from the WIC API, carrying an `error` message.
 */
@JsonClass(generateAdapter = true)
data class WicErrorResponseJson(
    @Json(name = "error")
    val error: String
)
