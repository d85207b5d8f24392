/*
 * Holds the total points balance; an absent totalPoints key gives 0.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetBalancePayload(
    @Json(name = "totalPoints")
    val totalPoints: Int = 0,
)
