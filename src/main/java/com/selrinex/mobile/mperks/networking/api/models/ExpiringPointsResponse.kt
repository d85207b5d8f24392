/*
 * Holds points due to expire and their expiry text; these default to 0 and null when absent.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpiringPointsResponse(
    @Json(name = "points")
    val points: Int = 0,
    @Json(name = "expiresOn")
    val expiresOn: String? = null,
)
