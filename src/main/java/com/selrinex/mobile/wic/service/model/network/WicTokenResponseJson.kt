/*
 * Holds the five fields of a token response, all required and non-null, each mapped to its
 * same-named JSON key for WicTokenResponseJsonJsonAdapter.
 */
package com.selrinex.mobile.wic.service.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WicTokenResponseJson(
    @Json(name = "access_token")
    val access_token: String,
    @Json(name = "expires_in")
    val expires_in: Int,
    @Json(name = "refresh_token")
    val refresh_token: String,
    @Json(name = "scope")
    val scope: String,
    @Json(name = "token_type")
    val token_type: String
)
