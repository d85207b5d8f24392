/*
 * Result of a preference update; all three fields have defaults, so an empty JSON object parses as
 * false, 0 and null.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerPreferenceUpdateResponseJson(
    @Json(name = "isSuccess")
    val isSuccess: Boolean = false,
    @Json(name = "preferenceId")
    val preferenceId: Int = 0,
    @Json(name = "message")
    val message: String? = null
)
