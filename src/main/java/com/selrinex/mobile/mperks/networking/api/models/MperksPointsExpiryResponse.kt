/*
 * Models a points-expiry reply: a required success flag and a required, non-null list of
 * ExpiringPointsResponse entries.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MperksPointsExpiryResponse(
    @Json(name = "success")
    public val success: Boolean,
    @Json(name = "payload")
    public val payload: List<ExpiringPointsResponse>,
)
