/*
 * Holds one named boolean account flag as read from or written to JSON, both keys required.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountFlagResponseJson(
    @Json(name = "flagName") val flagName: String,
    @Json(name = "value") val value: Boolean,
)
