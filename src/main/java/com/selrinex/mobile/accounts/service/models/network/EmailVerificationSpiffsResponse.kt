/*
 * Holds the result of an email verification check; success is @Transient, so JSON never sets it
 * and it stays true.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailVerificationSpiffsResponse(
    @Transient
    val success: Boolean = true,
    @Json(name = "emailVerified")
    val emailVerified: Boolean = false,
    @Json(name = "spiffs")
    val spiffs: List<SpiffItemJson> = emptyList(),
)
