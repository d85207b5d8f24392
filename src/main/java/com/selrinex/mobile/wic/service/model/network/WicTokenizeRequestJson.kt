/*
 * Request body pairing a required auth token and refresh token under camelCase JSON keys.
 */
package com.selrinex.mobile.wic.service.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WicTokenizeRequestJson(
    @Json(name = "authToken")
    val authToken: String,
    @Json(name = "refreshToken")
    val refreshToken: String
)
